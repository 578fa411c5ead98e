// Stand-in for the app's REST server (tests and the start command): everything it has been sent.
package com.torsavio.stubs.server;

import com.google.gson.JsonObject;

import java.security.SecureRandom;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.logging.Logger;

/**
 * The server's memory: accounts, tokens, SMS codes and one table per kind of record the app
 * sends (rides, addresses, contacts, cards, coupons, orders, ...). Rows that belong to a rider
 * carry {@code user_id}. The Router holds this object's lock while a handler runs; tests that
 * change it while the app is calling should do so through {@link StandInServer}, which takes it.
 */
public final class State {
    private static final Logger LOG = Logger.getLogger(StandInServer.class.getName());
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    final SecureRandom random = new SecureRandom();
    final Map<Long, StoredUser> users = new LinkedHashMap<>();
    final Map<String, Long> tokens = new HashMap<>();
    /** The pending SMS code per user id. */
    final Map<Long, String> smsCodes = new HashMap<>();
    String lastSmsCode;
    private long nextUserId = 1;

    public final Table rides = new Table();
    public final Table addresses = new Table();
    public final Table contacts = new Table();
    public final Table cards = new Table();
    public final Table coupons = new Table();
    public final Table orders = new Table();
    public final Table subscriptions = new Table();
    public final Table blockedPayments = new Table();
    /** Announcement rows {id, title, body, persistent, button_text, type, value}: for every rider. */
    public final Table announcements = new Table();
    /** CarLocation rows {id, lat, lng, car_class, car_type, availability, user_id (the driver), ...}. */
    public final Table cars = new Table();

    CityConfig city = new CityConfig();
    /** app/version: an explicit action (FORCE_UPDATE, UPDATE, or null for "none"), else one worked out from the versions. */
    String appVersionAction;
    boolean appVersionActionSet;
    String minimalVersion;
    String latestVersion;
    /** How long app/version waits before it answers. */
    long appVersionDelayMillis;
    boolean paymentsAllowed;
    final Set<String> unavailableHosts = new HashSet<>();

    State() {
        seedCars();
    }

    synchronized void reset() {
        users.clear();
        tokens.clear();
        smsCodes.clear();
        lastSmsCode = null;
        nextUserId = 1;
        for (Table t : new Table[]{rides, addresses, contacts, cards, coupons, orders, subscriptions, blockedPayments, cars, announcements}) {
            t.clear();
        }
        city = new CityConfig();
        appVersionAction = null;
        appVersionActionSet = false;
        minimalVersion = null;
        latestVersion = null;
        appVersionDelayMillis = 0;
        paymentsAllowed = false;
        unavailableHosts.clear();
        seedCars();
    }

    static String now() {
        return LocalDateTime.now().format(TIME);
    }

    // ---- accounts and tokens ----

    StoredUser newUser() {
        StoredUser u = new StoredUser(nextUserId++, now());
        users.put(u.id, u);
        return u;
    }

    StoredUser user(long id) {
        return users.get(id);
    }

    StoredUser userByPhone(String phone) {
        String wanted = digits(phone);
        if (wanted.isEmpty()) return null;
        for (StoredUser u : users.values()) if (wanted.equals(digits(u.phone))) return u;
        return null;
    }

    StoredUser userBySocialId(String socialId) {
        if (socialId == null) return null;
        for (StoredUser u : users.values()) if (socialId.equals(u.socialId)) return u;
        return null;
    }

    StoredUser userForToken(String token) {
        if (token == null || token.isEmpty()) return null;
        Long id = tokens.get(token);
        return id == null ? null : users.get(id);
    }

    String issueToken(StoredUser u) {
        byte[] bytes = new byte[20];
        random.nextBytes(bytes);
        StringBuilder sb = new StringBuilder();
        for (byte b : bytes) sb.append(String.format("%02x", b));
        String token = sb.toString();
        tokens.put(token, u.id);
        return token;
    }

    /** The newest token issued to {@code u}, or null. */
    String tokenOf(StoredUser u) {
        String found = null;
        for (Map.Entry<String, Long> e : tokens.entrySet()) if (e.getValue() == u.id) found = e.getKey();
        return found;
    }

    void revokeTokens(StoredUser u) {
        tokens.values().removeIf(id -> id == u.id);
    }

    /** Makes a new 6-digit code (the app has six code fields) for {@code u}, keeps it and writes it to the log (the stand-in's "SMS"). */
    String sendSmsCode(StoredUser u) {
        String code = String.format("%06d", random.nextInt(1_000_000));
        smsCodes.put(u.id, code);
        lastSmsCode = code;
        LOG.info("SMS to " + u.phone + " (user " + u.id + "): code " + code);
        return code;
    }

    /** True, and the code is used up, when {@code code} is the one last sent to {@code u}. */
    boolean takeSmsCode(StoredUser u, String code) {
        String expected = smsCodes.get(u.id);
        if (expected == null || code == null || !expected.equals(code.trim())) return false;
        smsCodes.remove(u.id);
        return true;
    }

    // ---- rides ----

    /** How a ride is paid (charged_from): one of the city's payment methods. */
    String ridePayment(JsonObject in) {
        String payment = Json.str(in, "charged_from");
        if (payment == null || payment.isEmpty()) throw Reply.fail(422, "No payment method", "Choose how you will pay");
        if (!city.paymentMethods.contains(payment)) {
            throw Reply.fail(422, "Payment not available", "Paying with " + payment + " is not possible in this city");
        }
        return payment;
    }

    /** For a ride paid by card (fdcard, stripe): the rider's own card named by card_id; otherwise null. */
    JsonObject rideCard(StoredUser user, String payment, JsonObject in) {
        if (!payment.equals("fdcard") && !payment.equals("stripe")) return null;
        Long cardId = Json.lng(in, "card_id");
        JsonObject card = cardId == null ? null : cards.get(cardId);
        if (card == null || !String.valueOf(user.id).equals(Json.str(card, "user_id"))) {
            throw Reply.fail(422, "Unknown card", "Choose one of your cards");
        }
        return card;
    }

    List<JsonObject> activeRides(long userId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject r : rides.where("user_id", userId)) {
            if (!flag(r, "finished") && !flag(r, "canceled")) out.add(r);
        }
        return out;
    }

    List<JsonObject> finishedRides(long userId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject r : rides.where("user_id", userId)) if (flag(r, "finished")) out.add(r);
        return out;
    }

    long sumOverFinishedRides(long userId, String key) {
        double sum = 0;
        for (JsonObject r : finishedRides(userId)) {
            Double v = Json.dbl(r, key);
            if (v != null) sum += v;
        }
        return Math.round(sum);
    }

    static boolean flag(JsonObject o, String key) {
        return o.has(key) && o.get(key).isJsonPrimitive() && "true".equalsIgnoreCase(o.get(key).getAsString());
    }

    // ---- cars ----

    /** A few free cars of each class around the city centre, at fixed offsets. */
    void seedCars() {
        double[][] offsets = {{0.004, 0.003}, {-0.006, 0.005}, {0.009, -0.007}, {-0.003, -0.010},
                {0.012, 0.011}, {-0.014, 0.002}, {0.002, -0.016}, {0.018, -0.004}};
        int i = 0;
        for (double[] o : offsets) {
            CityConfig.CarClassConfig c = city.carClasses.get(i % city.carClasses.size());
            addCar(Math.round((city.lat + o[0]) * 1e6) / 1e6, Math.round((city.lng + o[1]) * 1e6) / 1e6, c.carType);
            i++;
        }
    }

    JsonObject addCar(double lat, double lng, int carType) {
        CityConfig.CarClassConfig c = city.carClass(carType);
        long n = cars.size() + 1;
        return cars.insert(Json.obj(
                "lat", lat, "lng", lng, "lastLat", lat, "lastLng", lng,
                "car_class", c != null ? c.name : null,
                "car_type", carType,
                "availability", true,
                "user_id", 1000 + n,
                "car_model", "Car " + n));
    }

    static String digits(String s) {
        return s == null ? "" : s.replaceAll("\\D", "");
    }
}
