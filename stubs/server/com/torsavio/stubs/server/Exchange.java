// Stand-in for the app's REST server (tests and the start command): the request a handler answers.
package com.torsavio.stubs.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Map;

import okhttp3.HttpUrl;
import okhttp3.mockwebserver.RecordedRequest;

/** One request as a handler sees it: path parameters, query, JSON body and the caller's user. */
public final class Exchange {
    public final String method;
    public final String path;
    public final String body;
    private final RecordedRequest request;
    private final Map<String, String> pathParams;
    private final StoredUser user;
    private JsonElement json;
    private boolean parsed;

    Exchange(RecordedRequest request, String path, String body, Map<String, String> pathParams, StoredUser user) {
        this.request = request;
        this.method = request.getMethod();
        this.path = path;
        this.body = body;
        this.pathParams = pathParams;
        this.user = user;
    }

    /** The user whose token came in the Authorization header; never null on a route that needs one. */
    public StoredUser user() {
        if (user == null) throw Reply.fail(401, "Unauthorized", "Missing or unknown access token");
        return user;
    }

    public StoredUser userOrNull() {
        return user;
    }

    public String header(String name) {
        return request.getHeader(name);
    }

    /** The host the app called (the main domain or a mirror): HTTP/2's :authority, else Host. */
    public String host() {
        HttpUrl url = request.getRequestUrl();
        String h = request.getHeader(":authority");
        if (h == null || h.isEmpty()) h = request.getHeader("Host");
        if (h != null && !h.isEmpty()) return h.replaceFirst(":\\d+$", "");
        return url != null ? url.host() : "";
    }

    public String pathParam(String name) {
        return pathParams.get(name);
    }

    public long pathLong(String name) {
        try {
            return Long.parseLong(pathParams.get(name));
        } catch (NumberFormatException e) {
            throw Reply.fail(404, "Not found", "Bad " + name + ": " + pathParams.get(name));
        }
    }

    public String query(String name) {
        HttpUrl url = request.getRequestUrl();
        return url == null ? null : url.queryParameter(name);
    }

    public Double queryDouble(String name) {
        String v = query(name);
        if (v == null || v.isEmpty()) return null;
        try {
            return Double.valueOf(v);
        } catch (NumberFormatException e) {
            throw Reply.fail(422, "Invalid request", "Bad " + name + ": " + v);
        }
    }

    public Long queryLong(String name) {
        Double d = queryDouble(name);
        return d == null ? null : d.longValue();
    }

    public JsonElement json() {
        if (!parsed) {
            json = Json.parse(body);
            parsed = true;
        }
        return json;
    }

    /** The body as an object; an empty object when the body is none. */
    public JsonObject jsonObject() {
        JsonElement e = json();
        return e != null && e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
    }
}
