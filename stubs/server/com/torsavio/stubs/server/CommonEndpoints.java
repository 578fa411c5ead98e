// Stand-in for the app's REST server (tests and the start command): domain check and version check.
package com.torsavio.stubs.server;

import com.google.gson.JsonObject;

/** CommonService: activeUri, app/version; UserService's allLanguages. They answer without a token (the splash screen calls them). */
final class CommonEndpoints {
    private final State state;

    CommonEndpoints(State state) {
        this.state = state;
    }

    void register(Router r) {
        r.open("POST", "activeUri", this::activeUri);
        r.open("GET", "app/version", this::appVersion);
        r.open("GET", "allLanguages", this::allLanguages);
    }

    /** Languages {languages: [{id, short_name, full_name}]}: the ids the app maps ("sr" is 1, any other 2). */
    private Reply allLanguages(Exchange ex) {
        com.google.gson.JsonArray languages = new com.google.gson.JsonArray();
        languages.add(Json.obj("id", 1, "short_name", "sr", "full_name", "Srpski"));
        languages.add(Json.obj("id", 2, "short_name", "en", "full_name", "English"));
        JsonObject body = new JsonObject();
        body.add("languages", languages);
        return Reply.ok(body);
    }

    /** DomainRequest {baseUrl} -> DomainResponse {available, server}; available unless a test took the host down. */
    private Reply activeUri(Exchange ex) {
        String baseUrl = Json.str(ex.jsonObject(), "baseUrl");
        boolean available = !state.unavailableHosts.contains(ex.host());
        return Reply.ok(Json.obj("available", available, "server", baseUrl != null ? baseUrl : "https://" + ex.host() + "/"));
    }

    /** Q: platform, version -> CheckForUpdatesResponse {platform, version, action, minimal, latest}. */
    private Reply appVersion(Exchange ex) {
        String platform = ex.query("platform");
        String version = ex.query("version");
        String latest = state.latestVersion != null ? state.latestVersion : version;
        String minimal = state.minimalVersion != null ? state.minimalVersion : latest;
        String action;
        if (state.appVersionActionSet) {
            action = state.appVersionAction;
        } else if (version != null && state.minimalVersion != null && compareVersions(version, state.minimalVersion) < 0) {
            action = "FORCE_UPDATE";
        } else if (version != null && state.latestVersion != null && compareVersions(version, state.latestVersion) < 0) {
            action = "UPDATE";
        } else {
            action = null;
        }
        JsonObject body = Json.obj("platform", platform, "version", version, "action", action,
                "minimal", minimal, "latest", latest);
        return Reply.ok(body).delayed(state.appVersionDelayMillis);
    }

    /** Compares dotted numbers, ignoring anything after the first '-' ("4.9.5-prod" equals "4.9.5"). */
    static int compareVersions(String a, String b) {
        String[] x = a.split("-", 2)[0].split("\\.");
        String[] y = b.split("-", 2)[0].split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int c = Long.compare(part(x, i), part(y, i));
            if (c != 0) return c;
        }
        return 0;
    }

    private static long part(String[] parts, int i) {
        if (i >= parts.length) return 0;
        String d = parts[i].replaceAll("\\D.*", "");
        return d.isEmpty() ? 0 : Long.parseLong(d);
    }
}
