// Stand-in for the app's REST server (tests and the start command): one HTTP answer.
package com.torsavio.stubs.server;

import com.google.gson.JsonElement;

import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.MockResponse;

/** Status plus JSON body. Errors use the shape the app's ErrorResponse reads: {title, message}. */
public final class Reply {
    public final int status;
    public final String body;
    private final String contentType;
    private long delayMillis;

    private Reply(int status, String body) {
        this(status, body, "application/json; charset=utf-8");
    }

    private Reply(int status, String body, String contentType) {
        this.status = status;
        this.body = body;
        this.contentType = contentType;
    }

    /** A web page (the pages the app opens in a WebView). */
    public static Reply html(int status, String html) {
        return new Reply(status, html, "text/html; charset=utf-8");
    }

    public static Reply ok(JsonElement json) {
        return new Reply(200, Json.GSON.toJson(json));
    }

    public static Reply status(int status, JsonElement json) {
        return new Reply(status, json == null ? "" : Json.GSON.toJson(json));
    }

    public static Reply error(int status, String title, String message) {
        return status(status, Json.obj("title", title, "message", message));
    }

    /** Thrown by a handler to answer with an error at once. */
    public static Failure fail(int status, String title, String message) {
        return new Failure(error(status, title, message));
    }

    /** This answer, sent {@code millis} later; the handler's lock is not held meanwhile. */
    Reply delayed(long millis) {
        delayMillis = millis;
        return this;
    }

    MockResponse toMockResponse() {
        MockResponse r = new MockResponse().setResponseCode(status).setHeadersDelay(delayMillis, TimeUnit.MILLISECONDS);
        if (!body.isEmpty()) r.setHeader("Content-Type", contentType).setBody(body);
        return r;
    }

    @Override
    public String toString() {
        return status + " " + body;
    }

    public static final class Failure extends RuntimeException {
        public final Reply reply;

        Failure(Reply reply) {
            super(reply.toString(), null, false, false);
            this.reply = reply;
        }
    }
}
