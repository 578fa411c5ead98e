// Stand-in for the app's REST server (tests and the start command): routes requests to handlers.
package com.torsavio.stubs.server;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.logging.Level;
import java.util.logging.Logger;

import okhttp3.HttpUrl;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * The MockWebServer dispatcher. Paths are written as the app's Retrofit constants, without the
 * leading slash ({@code user/{id}/check-token}); a literal segment wins over a {param}, and of two routes
 * alike the one added last (a test's own route overrides the stand-in's). Routes added
 * with {@link #open} answer anyone; those added with {@link #user} need {@code Authorization: <token>}.
 * Every request is recorded, and handlers run one at a time under the state's lock.
 */
public final class Router extends Dispatcher {
    private static final Logger LOG = Logger.getLogger(StandInServer.class.getName());

    public interface Handler {
        Reply handle(Exchange ex);
    }

    private static final class Route {
        final String method;
        final String[] segments;
        final boolean needsUser;
        final Handler handler;
        final int params;
        final int order;

        Route(String method, String pattern, boolean needsUser, Handler handler, int order) {
            this.method = method;
            this.segments = pattern.replaceFirst("^/", "").split("/", -1);
            this.needsUser = needsUser;
            this.handler = handler;
            int p = 0;
            for (String s : segments) if (isParam(s)) p++;
            this.params = p;
            this.order = order;
        }

        Map<String, String> match(List<String> path) {
            if (path.size() != segments.length) return null;
            Map<String, String> values = new HashMap<>();
            for (int i = 0; i < segments.length; i++) {
                if (isParam(segments[i])) values.put(segments[i].substring(1, segments[i].length() - 1), path.get(i));
                else if (!segments[i].equals(path.get(i))) return null;
            }
            return values;
        }

        static boolean isParam(String s) {
            return s.startsWith("{") && s.endsWith("}");
        }
    }

    private final State state;
    private final List<Route> routes = new ArrayList<>();
    private final List<RecordedCall> calls = new CopyOnWriteArrayList<>();

    Router(State state) {
        this.state = state;
    }

    /** A route that answers without a token (start-up and login). */
    public Router open(String method, String pattern, Handler handler) {
        return add(method, pattern, false, handler);
    }

    /** A route that needs a valid token; {@link Exchange#user()} is its owner. */
    public Router user(String method, String pattern, Handler handler) {
        return add(method, pattern, true, handler);
    }

    private synchronized Router add(String method, String pattern, boolean needsUser, Handler handler) {
        routes.add(new Route(method, pattern, needsUser, handler, routes.size()));
        routes.sort(Comparator.<Route>comparingInt(r -> r.params).thenComparingInt(r -> -r.order));
        return this;
    }

    List<RecordedCall> calls() {
        return Collections.unmodifiableList(calls);
    }

    void clearCalls() {
        calls.clear();
    }

    @Override
    public MockResponse dispatch(RecordedRequest request) {
        HttpUrl url = request.getRequestUrl();
        String path = url == null ? "" : url.encodedPath().replaceFirst("^/", "");
        String body = request.getBody().clone().readUtf8();
        Reply reply;
        try {
            reply = route(request, url, path, body);
        } catch (Reply.Failure f) {
            reply = f.reply;
        } catch (RuntimeException e) {
            LOG.log(Level.WARNING, "stand-in handler failed for " + request.getMethod() + " " + path, e);
            reply = Reply.error(500, "Server error", String.valueOf(e));
        }
        calls.add(new RecordedCall(request.getMethod(), path, url == null ? null : url.encodedQuery(),
                request.getHeaders(), body, reply.status));
        return reply.toMockResponse();
    }

    private Reply route(RecordedRequest request, HttpUrl url, String path, String body) {
        List<String> segments = url == null ? List.of("") : url.pathSegments();
        boolean pathKnown = false;
        List<Route> snapshot;
        synchronized (this) {
            snapshot = new ArrayList<>(routes);
        }
        for (Route r : snapshot) {
            Map<String, String> params = r.match(segments);
            if (params == null) continue;
            pathKnown = true;
            if (!r.method.equals(request.getMethod())) continue;
            synchronized (state) {
                StoredUser user = state.userForToken(request.getHeader("Authorization"));
                if (r.needsUser && user == null) {
                    return Reply.error(401, "Unauthorized", "Missing or unknown access token");
                }
                return r.handler.handle(new Exchange(request, path, body, params, user));
            }
        }
        if (pathKnown) return Reply.error(405, "Method not allowed", request.getMethod() + " " + path);
        return Reply.error(404, "Not found", "The stand-in server has no endpoint " + request.getMethod() + " " + path);
    }
}
