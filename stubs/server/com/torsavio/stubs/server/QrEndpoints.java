// Stand-in for the app's REST server (tests and the start command): what the rider's scanned QR codes reach.
package com.torsavio.stubs.server;

import com.google.gson.JsonObject;

import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

/**
 * A driver's ride code (driver/{driver_id}/basic with the code's token, then ride/match), the web
 * login code (PUT auth/login/qr-scan) and promo codes (promo/getcheck). All need a token.
 */
final class QrEndpoints {
    private final State state;

    /** Drivers who show a ride code: Driver JSON plus their code's token under "qr_token". */
    final Table drivers = new Table();
    /** Driver ids whose valid code each rider has scanned; ride/match takes only those. */
    private final Map<Long, Set<Long>> scannedDrivers = new HashMap<>();
    /** Web login codes shown by the web page: token -> id of the rider who confirmed it, 0 while unconfirmed. */
    final Map<String, Long> webLogins = new LinkedHashMap<>();
    /** Promo codes promo/getcheck knows: upper-case code -> Promo {id, code, value}. */
    final Map<String, JsonObject> promos = new LinkedHashMap<>();
    private long nextPromoId = 1;

    QrEndpoints(State state) {
        this.state = state;
    }

    void register(Router r) {
        r.user("GET", "driver/{driver_id}/basic", this::driverBasic);
        r.user("POST", "ride/match", this::match);
        r.user("PUT", "auth/login/qr-scan", this::webLogin);
        r.user("GET", "promo/getcheck", this::promoCheck);
    }

    void reset() {
        drivers.clear();
        scannedDrivers.clear();
        webLogins.clear();
        promos.clear();
        nextPromoId = 1;
    }

    JsonObject addDriver(String firstName, String lastName, String carModel, String plates) {
        String token = newToken();
        JsonObject car = Json.obj("car_model", carModel, "car_make", "Stand-in", "car_color", "White", "car_type", 1, "plates", plates);
        JsonObject row = drivers.insert(Json.obj("id", 2000 + drivers.size() + 1, "firstName", firstName, "lastName", lastName,
                "phone", "+38160" + (2_000_000 + drivers.size() + 1), "rating", 4.9, "car", car, "plates", plates,
                "num_of_rides", 250, "lat", state.city.lat, "lng", state.city.lng, "lastLat", state.city.lat,
                "lastLng", state.city.lng, "in_drive", 0, "qr_token", token));
        car.addProperty("user_id", Json.lng(row, "id"));
        return drivers.update(Json.lng(row, "id"), Json.obj("car", car));
    }

    String newWebLogin() {
        String token = newToken();
        webLogins.put(token, 0L);
        return token;
    }

    JsonObject addPromo(String code, int value) {
        JsonObject promo = Json.obj("id", nextPromoId++, "code", code.trim().toUpperCase(), "value", value);
        promos.put(code.trim().toUpperCase(), promo);
        return promo.deepCopy();
    }

    private String newToken() {
        byte[] bytes = new byte[12];
        state.random.nextBytes(bytes);
        StringBuilder sb = new StringBuilder();
        for (byte b : bytes) sb.append(String.format("%02x", b));
        return sb.toString();
    }

    private static JsonObject publicDriver(JsonObject driver) {
        JsonObject out = driver.deepCopy();
        out.remove("qr_token");
        return out;
    }

    /** Q: token (the code's) -> Driver; a token that is not this driver's code is refused. */
    private Reply driverBasic(Exchange ex) {
        StoredUser user = ex.user();
        JsonObject driver = drivers.get(ex.pathLong("driver_id"));
        String token = ex.query("token");
        if (driver == null || token == null || !token.equals(Json.str(driver, "qr_token"))) {
            throw Reply.fail(403, "Invalid QR code", "This code does not belong to a driver");
        }
        scannedDrivers.computeIfAbsent(user.id, k -> new HashSet<>()).add(Json.lng(driver, "id"));
        return Reply.ok(publicDriver(driver));
    }

    /**
     * QRRideRequest {app_version, driver_id, charged_from, card_id, company_pib, coupon_id} -> RideInfo:
     * a ride with the scanned driver, accepted at once (the rider is with the driver).
     */
    private Reply match(Exchange ex) {
        StoredUser user = ex.user();
        JsonObject in = ex.jsonObject();
        Long driverId = Json.lng(in, "driver_id");
        Set<Long> scanned = scannedDrivers.getOrDefault(user.id, Set.of());
        JsonObject driver = driverId == null ? null : drivers.get(driverId);
        if (driver == null || !scanned.contains(driverId)) {
            throw Reply.fail(403, "Invalid QR code", "Scan the driver's QR code first");
        }
        for (JsonObject r : state.rides.where("driver_id", driverId)) {
            if (!"true".equals(Json.str(r, "finished")) && !"true".equals(Json.str(r, "canceled"))) {
                throw Reply.fail(409, "Driver busy", "This driver is already on a ride");
            }
        }
        String payment = state.ridePayment(in);
        JsonObject card = state.rideCard(user, payment, in);
        JsonObject coupon = null;
        String couponId = Json.str(in, "coupon_id");
        if (couponId != null) {
            for (JsonObject c : state.coupons.where("user_id", user.id)) {
                if (couponId.equals(Json.str(c, "coupon_id"))) coupon = c;
            }
            if (coupon == null) throw Reply.fail(422, "Unknown coupon", "This coupon is not yours");
        }
        JsonObject pub = publicDriver(driver);
        String location = "Ride with " + Json.str(driver, "firstName");
        JsonObject ride = Json.obj("user_id", user.id, "driver_id", driverId, "driver", pub, "car", pub.get("car"),
                "location", location, "lat", Json.dbl(driver, "lat"), "lng", Json.dbl(driver, "lng"),
                "car_type", Json.integer(pub.getAsJsonObject("car"), "car_type"), "charged_from", payment,
                "company_pib", Json.str(in, "company_pib"), "app_version", Json.str(in, "app_version"),
                "accepted", true, "arrived", true, "finished", false, "canceled", false, "status", "accepted",
                "scheduled", 0, "created_at", State.now(), "pickup_time", State.now());
        if (card != null) ride.add("card", card);
        if (coupon != null) ride.add("coupon", coupon);
        JsonObject row = state.rides.insert(ride);
        scanned.remove(driverId);
        drivers.update(driverId, Json.obj("in_drive", 1));
        return Reply.ok(row);
    }

    /** QRDetails {type: "auth-web-login", token} -> the web page's session is the caller's. */
    private Reply webLogin(Exchange ex) {
        StoredUser user = ex.user();
        JsonObject in = ex.jsonObject();
        String token = Json.str(in, "token");
        if (!"auth-web-login".equals(Json.str(in, "type")) || token == null || !webLogins.containsKey(token)) {
            throw Reply.fail(404, "Invalid QR code", "This web login code is unknown");
        }
        long confirmedBy = webLogins.get(token);
        if (confirmedBy != 0 && confirmedBy != user.id) throw Reply.fail(409, "Used QR code", "This code was used by another account");
        webLogins.put(token, user.id);
        return Reply.ok(Json.obj("success", true, "message", "Logged in on the web"));
    }

    /** Q: promo, user_id, lat, lng -> Promo {code, value, id, title, message}, or {error} for a code it doesn't know. */
    private Reply promoCheck(Exchange ex) {
        StoredUser user = ex.user();
        Long asked = ex.queryLong("user_id");
        if (asked != null && asked != user.id) throw Reply.fail(403, "Forbidden", "This token belongs to another user");
        String code = ex.query("promo");
        JsonObject promo = code == null ? null : promos.get(code.trim().toUpperCase());
        if (promo == null) return Reply.ok(Json.obj("code", code, "error", "The promo code " + code + " is not valid"));
        JsonObject out = promo.deepCopy();
        out.addProperty("title", "Bravo!");
        out.addProperty("message", "Promo code " + Json.str(promo, "code") + " gives you " + Json.str(promo, "value") + " RSD off");
        return Reply.ok(out);
    }
}
