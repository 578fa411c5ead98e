// Stand-in for the app's REST server (tests and the start command): the rider's profile and account screens.
package com.torsavio.stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * UserService endpoints of the profile: photo upload, delete account, monthly challenge, ride
 * history and preview, contacts, coupons, saved addresses, medical card. All need a token.
 * Contacts, addresses, coupons and rides live in {@link State}'s tables (the user JSON lists them);
 * the coupon codes that can be redeemed and the challenges are kept here; a bought medical card on the user.
 */
final class ProfileEndpoints {
    static final int HISTORY_PAGE_SIZE = 10;

    private final State state;
    /** Redeemable coupon codes: code -> {coupon_value, name, expire_date}. */
    final Map<String, JsonObject> couponCodes = new LinkedHashMap<>();
    /** The month's challenge per user: {total, rewards, info, list_of_points}; accomplished counts the finished rides. */
    final Map<Long, JsonObject> challenges = new HashMap<>();
    private int uploads;

    ProfileEndpoints(State state) {
        this.state = state;
    }

    void reset() {
        couponCodes.clear();
        challenges.clear();
        uploads = 0;
    }

    void register(Router r) {
        r.user("POST", "user/{id}/image/upload", this::uploadPhoto);
        r.user("GET", "user/{id}/delete-account", this::deleteAccount);
        r.user("GET", "user/monthly-challenge", this::monthlyChallenge);
        r.user("GET", "user/history-rides", this::historyPage);
        r.user("GET", "user/history/{ride_id}", this::ridePreview);
        r.user("POST", "user/delete-ride-from-history", this::deleteFromHistory);
        r.user("POST", "user/contact", this::saveContact);
        r.user("PUT", "user/contact/{contact_id}", this::editContact);
        r.user("DELETE", "user/contact/{contact_id}", this::deleteContact);
        r.user("GET", "user/get-coupons", ex -> Reply.ok(Json.arr(state.coupons.where("user_id", ex.user().id))));
        r.user("POST", "coupon/add-new", this::addCoupon);
        r.user("POST", "user/address", this::saveAddresses);
        r.user("PUT", "user/address/{address_id}", this::editAddress);
        r.user("DELETE", "user/address/{address_id}", this::deleteAddress);
        r.user("POST", "medical/buy", this::buyMedical);
    }

    private static Reply success(String message) {
        return Reply.ok(Json.obj("success", true, "message", message));
    }

    private StoredUser own(Exchange ex) {
        StoredUser u = ex.user();
        if (ex.pathLong("id") != u.id) throw Reply.fail(403, "Forbidden", "This token belongs to another user");
        return u;
    }

    /** A row of {@code table} that belongs to the caller, or 404. */
    private static JsonObject owned(Table table, long id, StoredUser u, String what) {
        JsonObject row = table.get(id);
        if (row == null || !Long.valueOf(u.id).equals(Json.lng(row, "user_id"))) {
            throw Reply.fail(404, "Not found", "No " + what + " " + id);
        }
        return row;
    }

    /** Multipart: image (file) and image_type; -> UploadProfilePhotoResponse {url, title, message}. */
    private Reply uploadPhoto(Exchange ex) {
        StoredUser u = own(ex);
        if (!ex.body.contains("name=\"image\"")) throw Reply.fail(422, "Missing image", "The image part is required");
        u.image = StandInServer.BASE_URL + "images/user-" + u.id + "-" + (++uploads) + ".jpg";
        return Reply.ok(Json.obj("url", u.image, "title", "Photo", "message", "Photo uploaded"));
    }

    /** Forgets the account, its tokens and its rows. */
    private Reply deleteAccount(Exchange ex) {
        StoredUser u = own(ex);
        for (Table t : new Table[]{state.contacts, state.addresses, state.coupons, state.rides, state.cards}) {
            for (JsonObject row : t.where("user_id", u.id)) t.delete(Json.lng(row, "id"));
        }
        challenges.remove(u.id);
        state.revokeTokens(u);
        state.users.remove(u.id);
        return success("Your account has been deleted");
    }

    /** Challenge {points {accomplished, total}, list_of_points, rewards, info}. */
    private Reply monthlyChallenge(Exchange ex) {
        StoredUser u = ex.user();
        JsonObject template = challenges.get(u.id);
        if (template == null) throw Reply.fail(404, "No challenge", "There is no challenge this month");
        JsonObject out = new JsonObject();
        out.add("points", points(u.id, template));
        out.add("list_of_points", template.has("list_of_points") ? template.get("list_of_points") : new JsonArray());
        if (template.has("rewards")) out.add("rewards", template.get("rewards"));
        if (template.has("info")) out.add("info", template.get("info"));
        return Reply.ok(out);
    }

    /** {accomplished, total}: the user's finished rides count towards the challenge's total. */
    private JsonObject points(long userId, JsonObject template) {
        int total = Json.integer(template, "total");
        return Json.obj("accomplished", Math.min(state.finishedRides(userId).size(), total), "total", total);
    }

    /** ChallengeAnnouncement {title, text, subtext, collected_points, achieved_points, max_points} of the user's progress, or null without a challenge. */
    JsonObject challengeAnnouncement(long userId) {
        JsonObject template = challenges.get(userId);
        if (template == null) return null;
        JsonObject points = points(userId, template);
        int total = Json.integer(points, "total");
        int done = Json.integer(points, "accomplished");
        JsonObject info = template.has("info") ? template.getAsJsonObject("info") : new JsonObject();
        return Json.obj("title", Json.str(info, "title"), "text", Json.str(info, "text"), "subtext", done + " of " + total + " rides",
                "collected_points", done, "achieved_points", done, "max_points", total);
    }

    /** The caller's finished or canceled rides not removed from the history, newest first. */
    private List<JsonObject> history(long userId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject r : state.rides.where("user_id", userId)) {
            if (State.flag(r, "deleted_from_history")) continue;
            if (State.flag(r, "finished") || State.flag(r, "canceled")) out.add(0, r);
        }
        return out;
    }

    /** Q: page (1-based) -> RidesHistoryResponse {total, per_page, current_page, last_page, from, to, data}. */
    private Reply historyPage(Exchange ex) {
        List<JsonObject> all = history(ex.user().id);
        Long p = ex.queryLong("page");
        int page = p == null || p < 1 ? 1 : p.intValue();
        int lastPage = Math.max(1, (all.size() + HISTORY_PAGE_SIZE - 1) / HISTORY_PAGE_SIZE);
        int from = (page - 1) * HISTORY_PAGE_SIZE;
        List<JsonObject> data = from >= all.size() ? new ArrayList<>() : all.subList(from, Math.min(all.size(), from + HISTORY_PAGE_SIZE));
        String base = StandInServer.BASE_URL + "user/history-rides?page=";
        return Reply.ok(Json.obj("total", all.size(), "per_page", HISTORY_PAGE_SIZE, "current_page", page,
                "last_page", lastPage, "from", data.isEmpty() ? null : from + 1, "to", data.isEmpty() ? null : from + data.size(),
                "next_page_url", page < lastPage ? base + (page + 1) : null, "prev_page_url", page > 1 ? base + (page - 1) : null,
                "data", Json.arr(data)));
    }

    private Reply ridePreview(Exchange ex) {
        return Reply.ok(owned(state.rides, ex.pathLong("ride_id"), ex.user(), "ride"));
    }

    /** DeleteRideFromHistory {drive_id}. */
    private Reply deleteFromHistory(Exchange ex) {
        Long id = Json.lng(ex.jsonObject(), "drive_id");
        if (id == null) throw Reply.fail(422, "Invalid request", "drive_id is required");
        owned(state.rides, id, ex.user(), "ride");
        state.rides.update(id, Json.obj("deleted_from_history", true));
        return success("Removed from history");
    }

    /** Contact {id, user_id, name, phone, safety}: a name and a phone are required. */
    private static JsonObject contactFields(Exchange ex) {
        JsonObject in = ex.jsonObject();
        String name = Json.str(in, "name");
        String phone = Json.str(in, "phone");
        if (name == null || name.trim().isEmpty()) throw Reply.fail(422, "Missing name", "Enter the contact's name");
        if (phone == null || !phone.replaceAll("[\\s-]", "").matches("\\+?\\d{6,15}")) {
            throw Reply.fail(422, "Invalid phone", "Enter a valid phone number");
        }
        JsonObject row = Json.obj("name", name.trim(), "phone", phone.trim());
        if (in.has("safety")) row.add("safety", in.get("safety"));
        return row;
    }

    private Reply saveContact(Exchange ex) {
        JsonObject row = contactFields(ex);
        row.addProperty("user_id", ex.user().id);
        state.contacts.insert(row);
        return success("Contact saved");
    }

    private Reply editContact(Exchange ex) {
        long id = ex.pathLong("contact_id");
        owned(state.contacts, id, ex.user(), "contact");
        state.contacts.update(id, contactFields(ex));
        return success("Contact updated");
    }

    private Reply deleteContact(Exchange ex) {
        long id = ex.pathLong("contact_id");
        owned(state.contacts, id, ex.user(), "contact");
        state.contacts.delete(id);
        return success("Contact deleted");
    }

    /** AddPromoCodeRequest {code} -> AddPromoCodeResponse {success, message}; a code counts once per rider. */
    private Reply addCoupon(Exchange ex) {
        StoredUser u = ex.user();
        String code = Json.str(ex.jsonObject(), "code");
        JsonObject coupon = code == null ? null : couponCodes.get(code.trim().toUpperCase());
        if (coupon == null) return Reply.ok(Json.obj("success", false, "message", "This promo code is not valid"));
        for (JsonObject row : state.coupons.where("user_id", u.id)) {
            if (code.trim().equalsIgnoreCase(Json.str(row, "code"))) {
                return Reply.ok(Json.obj("success", false, "message", "You have already added this promo code"));
            }
        }
        JsonObject row = coupon.deepCopy();
        row.addProperty("user_id", u.id);
        row.addProperty("code", code.trim().toUpperCase());
        JsonObject stored = state.coupons.insert(row);
        state.coupons.update(Json.lng(stored, "id"), Json.obj("coupon_id", Json.lng(stored, "id")));
        return Reply.ok(Json.obj("success", true, "message", "Promo code added"));
    }

    /** Address {id, name, nickname, icon, lat, lng, type}: a name and coordinates are required. */
    private static JsonObject addressFields(JsonObject in) {
        String name = Json.str(in, "name");
        if (name == null || name.trim().isEmpty()) throw Reply.fail(422, "Missing address", "Enter the address");
        if (Json.dbl(in, "lat") == null || Json.dbl(in, "lng") == null) throw Reply.fail(422, "Missing location", "lat and lng are required");
        JsonObject row = in.deepCopy();
        row.remove("id");
        row.remove("user_id");
        return row;
    }

    /** A JSON array of Address. */
    private Reply saveAddresses(Exchange ex) {
        JsonElement body = ex.json();
        if (body == null || !body.isJsonArray() || body.getAsJsonArray().size() == 0) {
            throw Reply.fail(422, "Invalid request", "Send a list of addresses");
        }
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement e : body.getAsJsonArray()) {
            if (!e.isJsonObject()) throw Reply.fail(422, "Invalid request", "Send a list of addresses");
            JsonObject row = addressFields(e.getAsJsonObject());
            row.addProperty("user_id", ex.user().id);
            rows.add(row);
        }
        for (JsonObject row : rows) state.addresses.insert(row);
        return success("Address saved");
    }

    private Reply editAddress(Exchange ex) {
        long id = ex.pathLong("address_id");
        owned(state.addresses, id, ex.user(), "address");
        state.addresses.update(id, addressFields(ex.jsonObject()));
        return success("Address updated");
    }

    private Reply deleteAddress(Exchange ex) {
        long id = ex.pathLong("address_id");
        owned(state.addresses, id, ex.user(), "address");
        state.addresses.delete(id);
        return success("Address deleted");
    }

    /** Billing: unpaid unless the test allowed payments; then a card valid for a year. */
    private Reply buyMedical(Exchange ex) {
        StoredUser u = ex.user();
        if (u.medicalCard != null) throw Reply.fail(409, "Already bought", "You already have a medical card");
        if (!state.paymentsAllowed) throw Reply.fail(402, "Payment failed", "The payment was not completed");
        String now = State.now();
        JsonObject card = Json.obj("id", u.id, "user_id", u.id, "serial", String.format("MC-%06d", u.id),
                "transaction_id", state.random.nextInt(Integer.MAX_VALUE), "created_at", now, "updated_at", now,
                "expires_at", java.time.LocalDateTime.now().plusYears(1).format(java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")));
        u.medicalCard = card;
        return Reply.ok(card);
    }
}
