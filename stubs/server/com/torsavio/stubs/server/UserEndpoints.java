// Stand-in for the app's REST server (tests and the start command): the rider's own account.
package com.torsavio.stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

/** UserService endpoints of start-up: user/{id} (GET, PUT), check-token, update-app-info, active rides, blocked payments, announcements. All need a token. */
final class UserEndpoints {
    private final State state;

    UserEndpoints(State state) {
        this.state = state;
    }

    void register(Router r) {
        r.user("GET", "user/{id}", this::fetchUser);
        r.user("PUT", "user/{id}", this::updateUser);
        r.user("POST", "user/{id}/check-token", this::checkToken);
        r.user("POST", "user/update-app-info", this::updateAppInfo);
        r.user("GET", "user/active-rides", this::activeRides);
        r.user("GET", "user/get-blocked-payments", this::blockedPayments);
        r.user("GET", "announcement/all", ex -> Reply.ok(Json.arr(state.announcements.all())));
    }

    /** The caller may only read and change its own account. */
    private StoredUser own(Exchange ex) {
        StoredUser u = ex.user();
        if (ex.pathLong("id") != u.id) throw Reply.fail(403, "Forbidden", "This token belongs to another user");
        return u;
    }

    private Reply fetchUser(Exchange ex) {
        StoredUser u = own(ex);
        return Reply.ok(u.toJson(state, ex.header("Authorization")));
    }

    /** UpdateUser: name, lastname, email, or languageId alone (camelCase and snake_case spellings accepted). */
    private Reply updateUser(Exchange ex) {
        StoredUser u = own(ex);
        JsonObject in = ex.jsonObject();
        String first = Json.str(in, "name", "firstName", "first_name");
        String last = Json.str(in, "lastname", "lastName", "last_name");
        String email = Json.str(in, "email");
        Integer lang = Json.integer(in, "languageId", "language_id", "language");
        if (first == null && last == null && email == null && lang == null) {
            throw Reply.fail(422, "Nothing to update", "Send a name, last name, e-mail or language");
        }
        if (email != null && !email.trim().matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) {
            throw Reply.fail(422, "Invalid e-mail", "Enter a valid e-mail address");
        }
        if (first != null && first.trim().isEmpty() || last != null && last.trim().isEmpty()) {
            throw Reply.fail(422, "Missing data", "Names can't be empty");
        }
        if (first != null) u.firstName = first.trim();
        if (last != null) u.lastName = last.trim();
        if (email != null) u.email = email.trim();
        if (lang != null) u.languageId = lang;
        return Reply.ok(u.toJson(state, ex.header("Authorization")));
    }

    /** CheckTokenRequest {device_token, app_version, push_provider} -> Success with result "OK" (the app needs `result`). */
    private Reply checkToken(Exchange ex) {
        StoredUser u = own(ex);
        JsonObject in = ex.jsonObject();
        String token = Json.str(in, "device_token");
        if (token == null || token.isEmpty()) throw Reply.fail(422, "Missing device token", "device_token is required");
        u.deviceToken = token;
        String v;
        if ((v = Json.str(in, "app_version")) != null) u.appVersion = v;
        if ((v = Json.str(in, "push_provider")) != null) u.pushProvider = v;
        return Reply.ok(Json.obj("result", "OK", "success", true, "message", "Device token saved"));
    }

    /** UpdateAppInfoRequest {device_type, device_version, device_name, push_provider, app_version} -> Success. */
    private Reply updateAppInfo(Exchange ex) {
        StoredUser u = ex.user();
        JsonObject in = ex.jsonObject();
        String v;
        if ((v = Json.str(in, "device_type")) != null) u.deviceType = v;
        if ((v = Json.str(in, "device_version")) != null) u.deviceVersion = v;
        if ((v = Json.str(in, "device_name")) != null) u.deviceName = v;
        if ((v = Json.str(in, "push_provider")) != null) u.pushProvider = v;
        if ((v = Json.str(in, "app_version")) != null) u.appVersion = v;
        return Reply.ok(Json.obj("success", true, "message", "App info saved"));
    }

    /** List<RideInfo> of the caller's rides that are neither finished nor canceled. */
    private Reply activeRides(Exchange ex) {
        return Reply.ok(Json.arr(state.activeRides(ex.user().id)));
    }

    /** BlockedPaymentsResponse {blocked_payments: [...], total_amount}: the caller's rows without deleted_at. */
    private Reply blockedPayments(Exchange ex) {
        JsonArray list = new JsonArray();
        double total = 0;
        for (JsonObject row : state.blockedPayments.where("user_id", ex.user().id)) {
            if (row.has("deleted_at") && !row.get("deleted_at").isJsonNull()) continue;
            list.add(row);
            if (row.has("transaction") && row.get("transaction").isJsonObject()) {
                Double amount = Json.dbl(row.getAsJsonObject("transaction"), "amount");
                if (amount != null) total += amount;
            }
        }
        return Reply.ok(Json.obj("blocked_payments", list, "total_amount", total));
    }
}
