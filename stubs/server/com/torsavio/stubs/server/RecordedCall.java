// Stand-in for the app's REST server (tests and the start command): one request it received.
package com.torsavio.stubs.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import okhttp3.Headers;

/** What the server was sent, and the status it answered with. */
public final class RecordedCall {
    public final String method;
    /** Without the leading slash, as the app's path constants are written: {@code user/5/check-token}. */
    public final String path;
    /** The raw query string, or null. */
    public final String query;
    public final Headers headers;
    public final String body;
    public final int status;

    RecordedCall(String method, String path, String query, Headers headers, String body, int status) {
        this.method = method;
        this.path = path;
        this.query = query;
        this.headers = headers;
        this.body = body;
        this.status = status;
    }

    public JsonElement json() {
        return Json.parse(body);
    }

    /** The body as a JSON object, or null when it is none. */
    public JsonObject jsonObject() {
        JsonElement e = json();
        return e != null && e.isJsonObject() ? e.getAsJsonObject() : null;
    }

    public String header(String name) {
        return headers.get(name);
    }

    @Override
    public String toString() {
        return method + " " + path + (query != null ? "?" + query : "") + " -> " + status
                + (body.isEmpty() ? "" : " " + body);
    }
}
