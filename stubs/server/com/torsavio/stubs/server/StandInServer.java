// Stand-in for the app's REST server (tests and the start command): start, stop, and what tests set and read.
package com.torsavio.stubs.server;

import com.google.gson.JsonObject;

import java.io.Closeable;
import java.io.IOException;
import java.net.InetAddress;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.logging.Logger;
import java.util.regex.Pattern;

import okhttp3.mockwebserver.MockWebServer;

/**
 * An in-memory HTTPS server answering the endpoints the app calls at https://api.service.example/
 * (restapi/BuildConfig.BASE_URL), on 127.0.0.1:443. It keeps what it is sent and answers from that;
 * it has no canned answers. Use:
 * <pre>
 *   StandInServer server = StandInServer.start();   // also installs trust and checks the host mapping
 *   ... the app, or any default OkHttpClient, calls https://api.service.example/ ...
 *   server.lastSmsCode(); server.requests("POST", "user/{id}/check-token"); ...
 *   server.close();
 * </pre>
 * Only one can listen on a port at a time. The JVM needs -Djdk.net.hosts.file (see {@link StandInTls}).
 */
public final class StandInServer implements Closeable {
    private static final Logger LOG = Logger.getLogger(StandInServer.class.getName());
    public static final String HOST = StandInTls.HOST;
    public static final int PORT = 443;
    public static final String BASE_URL = "https://" + HOST + "/";

    private final MockWebServer web = new MockWebServer();
    private final State state = new State();
    private final Router router = new Router(state);
    private final AuthEndpoints auth = new AuthEndpoints(state);
    private final QrEndpoints qr = new QrEndpoints(state);
    private final RideEndpoints ordering = new RideEndpoints(state);
    private final DeliveryEndpoints delivery = new DeliveryEndpoints(state);
    private final TvEndpoints tv = new TvEndpoints(state);
    private final ProfileEndpoints profile = new ProfileEndpoints(state);
    private final InRideEndpoints inRide = new InRideEndpoints(state);
    private final DirectionEndpoints direction = new DirectionEndpoints(state);
    private final PaymentEndpoints payments = new PaymentEndpoints(state);

    private StandInServer() {
        new CommonEndpoints(state).register(router);
        auth.register(router);
        new UserEndpoints(state).register(router);
        new LocationEndpoints(state).register(router);
        qr.register(router);
        ordering.register(router);
        delivery.register(router);
        tv.register(router);
        profile.register(router);
        inRide.register(router);
        direction.register(router);
        payments.register(router);
        web.setDispatcher(router);
    }

    /** Starts on 127.0.0.1:443 after installing this JVM's trust in its CA and checking that the app's hosts resolve to loopback. */
    public static StandInServer start() throws IOException {
        return start(PORT);
    }

    public static StandInServer start(int port) throws IOException {
        StandInTls.installJvmTrust();
        StandInTls.installHostMapping();
        StandInServer s = new StandInServer();
        s.web.useHttps(StandInTls.serverCertificates().sslSocketFactory(), false);
        // The loopback address the hosts file gives the app's host (127.0.0.1 unless a run maps another).
        s.web.start(InetAddress.getByName(HOST), port);
        LOG.info("stand-in REST server listening on " + s.baseUrl());
        return s;
    }

    /** The static part of {@link #start()}: trust in the stand-in's CA and the host mapping, without a server. */
    public static void installTrustAndHosts() {
        StandInTls.installJvmTrust();
        StandInTls.installHostMapping();
    }

    @Override
    public void close() throws IOException {
        web.shutdown();
    }

    public void shutdown() throws IOException {
        close();
    }

    public String baseUrl() {
        return web.getPort() == 443 ? BASE_URL : "https://" + HOST + ":" + web.getPort() + "/";
    }

    public int port() {
        return web.getPort();
    }

    /** The dispatcher, for a test or a later stand-in part to add routes: {@code routes().open("GET", "x/{id}", ex -> ...)}. */
    public Router routes() {
        return router;
    }

    /** Direct access to the tables; take its lock ({@code synchronized (server.state())}) while the app may be calling. */
    public State state() {
        return state;
    }

    /** Forgets every account, token, code, record and recorded request; city, versions and flags go back to their defaults. */
    public void reset() {
        synchronized (state) {
            state.reset();
            auth.reset();
            qr.reset();
            ordering.reset();
            delivery.reset();
            tv.reset();
            profile.reset();
            inRide.reset();
            direction.reset();
            payments.reset();
        }
        router.clearCalls();
    }

    // ---- start-up ----

    /** app/version's action: "FORCE_UPDATE", "UPDATE" or null (none). Overrides {@link #setAppVersions}. */
    public void setAppVersionAction(String action) {
        synchronized (state) {
            state.appVersionAction = action;
            state.appVersionActionSet = true;
        }
    }

    /** Versions app/version reports; with no explicit action, an app below minimal gets FORCE_UPDATE, below latest UPDATE. Null: the app's own version. */
    public void setAppVersions(String minimal, String latest) {
        synchronized (state) {
            state.minimalVersion = minimal;
            state.latestVersion = latest;
            state.appVersionAction = null;
            state.appVersionActionSet = false;
        }
    }

    /** app/version answers {@code millis} late, as after a device's round trips, holding up no other request. */
    public void setAppVersionDelay(long millis) {
        synchronized (state) {
            state.appVersionDelayMillis = millis;
        }
    }

    /** activeUri answers available:false for {@code host} (the app then tries its next mirror). */
    public void setDomainAvailable(String host, boolean available) {
        synchronized (state) {
            if (available) state.unavailableHosts.remove(host);
            else state.unavailableHosts.add(host);
        }
    }

    /** The city allCityOptions lists (centre, radius, classes, payment methods, ...). Change it before the app asks. */
    public CityConfig city() {
        return state.city;
    }

    public JsonObject addCar(double lat, double lng, int carType) {
        synchronized (state) {
            return state.addCar(lat, lng, carType);
        }
    }

    public void clearCars() {
        synchronized (state) {
            state.cars.clear();
        }
    }

    // ---- payments ----

    /** Payments and subscriptions fail (unpaid) unless a test allows them. */
    public void setPaymentsAllowed(boolean allowed) {
        synchronized (state) {
            state.paymentsAllowed = allowed;
        }
    }

    public boolean isPaymentsAllowed() {
        synchronized (state) {
            return state.paymentsAllowed;
        }
    }

    /** A blocked payment of {@code amount} on card {@code cardId}, listed by user/get-blocked-payments. */
    public JsonObject addBlockedPayment(long userId, long cardId, double amount) {
        synchronized (state) {
            String now = State.now();
            return state.blockedPayments.insert(Json.obj("user_id", userId, "account_id", String.valueOf(userId),
                    "card_id", String.valueOf(cardId), "created_at", now, "updated_at", now,
                    "transaction", Json.obj("id", "tx-" + (state.blockedPayments.size() + 1), "amount", amount)));
        }
    }

    // ---- accounts ----

    /** The code last "sent" by SMS (also written to the log), or null. */
    public String lastSmsCode() {
        synchronized (state) {
            return state.lastSmsCode;
        }
    }

    /** The code waiting for the account with this phone number, or null. */
    public String smsCode(String phone) {
        synchronized (state) {
            StoredUser u = state.userByPhone(phone);
            return u == null ? null : state.smsCodes.get(u.id);
        }
    }

    public StoredUser user(long id) {
        synchronized (state) {
            return state.user(id);
        }
    }

    public StoredUser userByPhone(String phone) {
        synchronized (state) {
            return state.userByPhone(phone);
        }
    }

    public List<StoredUser> users() {
        synchronized (state) {
            return new ArrayList<>(state.users.values());
        }
    }

    /** A finished sign-up without going through login: verified phone, names, ToS accepted. */
    public StoredUser createUser(String phone, String firstName, String lastName, String email) {
        synchronized (state) {
            StoredUser u = state.newUser();
            u.phone = phone;
            u.firstName = firstName;
            u.lastName = lastName;
            u.email = email;
            u.phoneVerifiedAt = State.now();
            u.acceptedTos = true;
            return u;
        }
    }

    /** A new token for the user, as login would give ({@code Authorization: <token>}). */
    public String issueToken(long userId) {
        synchronized (state) {
            StoredUser u = state.user(userId);
            if (u == null) throw new IllegalArgumentException("no user " + userId);
            return state.issueToken(u);
        }
    }

    /** Tokens stop working (401), as after a logout on the server side. */
    public void revokeTokens(long userId) {
        synchronized (state) {
            StoredUser u = state.user(userId);
            if (u != null) state.revokeTokens(u);
        }
    }

    /** A ride of this user; without finished/canceled true it counts as active (user/active-rides). */
    public JsonObject addRide(long userId, JsonObject ride) {
        synchronized (state) {
            JsonObject row = ride.deepCopy();
            row.addProperty("user_id", userId);
            return state.rides.insert(row);
        }
    }

    /** An announcement announcement/all lists: type "screen" or "event", value the screen's or event's name. */
    public JsonObject addAnnouncement(String title, String body, String type, String value) {
        synchronized (state) {
            return state.announcements.insert(Json.obj("title", title, "body", body, "persistent", 0, "type", type, "value", value));
        }
    }

    // ---- ordering a ride ----

    /** The tariff of a car class: entrance price and price per km (RSD); prices and estimates follow it. */
    public void setTariff(int carType, int entrance, int perKm) {
        synchronized (state) {
            ordering.tariffs.put(carType, new RideEndpoints.Tariff(entrance, perKm));
        }
    }

    /** The price label drive/estimate-price-by-class and drive/fare-estimate give for this class and these ends. */
    public String priceLabel(int carType, double lat, double lng, double destinationLat, double destinationLng) {
        synchronized (state) {
            return RideEndpoints.priceLabel(ordering.tariffs.get(carType),
                    Geo.distanceMeters(lat, lng, destinationLat, destinationLng) / 1000.0);
        }
    }

    /** An area whose rides cost extra, a polygon of {@code lat, lng} pairs; drive/extra-charge-info reports it. */
    public void addExtraChargeZone(String title, String message, double... latLngPairs) {
        List<double[]> points = new ArrayList<>();
        for (int i = 0; i + 1 < latLngPairs.length; i += 2) points.add(new double[]{latLngPairs[i], latLngPairs[i + 1]});
        synchronized (state) {
            ordering.zones.add(new RideEndpoints.Zone(title, message, points));
        }
    }

    /** A coupon of the user (PromoCode {coupon_id, coupon_value, name, expire_date}). */
    public JsonObject addCoupon(long userId, String name, String value, String expireDate) {
        synchronized (state) {
            return ordering.addCoupon(userId, name, value, expireDate);
        }
    }

    /** A saved contact of the user (Contact {id, user_id, name, phone, safety}). */
    public JsonObject addContact(long userId, String name, String phone) {
        synchronized (state) {
            return ordering.addContact(userId, name, phone, 0);
        }
    }

    public List<JsonObject> contacts(long userId) {
        synchronized (state) {
            return state.contacts.where("user_id", userId);
        }
    }

    /** The user's rides as stored (RideInfo form), oldest first. */
    public List<JsonObject> rides(long userId) {
        synchronized (state) {
            return state.rides.where("user_id", userId);
        }
    }

    /** drive/rideStatus polls a request waits before a driver takes it or none is found (default 2). */
    public void setPollsBeforeDispatch(int polls) {
        synchronized (state) {
            ordering.pollsBeforeDispatch = polls;
        }
    }

    /** The next {@code count} ride requests find no driver, whatever cars are free. */
    public void leaveNextRideRequestsUnmatched(int count) {
        synchronized (state) {
            ordering.unmatchedRequests = count;
        }
    }

    /** The card's provider holds {@code amount}: requesting a ride with it fails until it is unblocked. */
    public void blockCard(long cardId, double amount) {
        synchronized (state) {
            ordering.blockedCards.put(cardId, amount);
        }
    }

    public boolean isCardBlocked(long cardId) {
        synchronized (state) {
            return ordering.blockedCards.containsKey(cardId);
        }
    }

    // ---- delivery ----

    /** delivery/service/status: 1 is open; anything else shows the out-of-order page with this title and message. */
    public void setDeliveryServiceStatus(int status, String title, String message) {
        synchronized (state) {
            delivery.setServiceStatus(status, title, message);
        }
    }

    /** A place ("restaurant" or "shop") with no products yet; returns it with its id. Opens 08:00-22:00, delivery 150, cash taken. */
    public JsonObject addDeliveryPlace(String name, String type, double lat, double lng, double minimumOrder, String... categories) {
        synchronized (state) {
            return delivery.addPlace(name, type, lat, lng, minimumOrder, categories);
        }
    }

    /** Changes fields of a place (e.g. "orderCash", false or "closed", true). */
    public void updateDeliveryPlace(long placeId, Object... keysAndValues) {
        synchronized (state) {
            JsonObject place = delivery.places.get(placeId);
            JsonObject fields = Json.obj(keysAndValues);
            for (String key : fields.keySet()) if (!key.equals("id")) place.add(key, fields.get(key));
        }
    }

    /** A product in the place's group, with one option "Regular" at its price; returns it with its id. */
    public JsonObject addDeliveryItem(long placeId, String group, String name, double price) {
        synchronized (state) {
            return delivery.addItem(placeId, group, name, price);
        }
    }

    /** Another option of a product; add-on groups: {@code deliveryAddonGroup("Extras", 2, "Cheese", 50.0, "Bacon", 80.0)}. */
    public void addDeliveryOption(long itemId, String name, double price, JsonObject... addonGroups) {
        synchronized (state) {
            delivery.addOption(itemId, name, price, addonGroups);
        }
    }

    public static JsonObject deliveryAddonGroup(String name, int limit, Object... namesAndPrices) {
        return DeliveryEndpoints.addonGroup(name, limit, namesAndPrices);
    }

    public JsonObject addDeliveryOffer(long placeId, String title, String description) {
        synchronized (state) {
            return delivery.addOffer(placeId, title, description);
        }
    }

    /** type: ITEMS_DISCOUNT, DELIVERY_DISCOUNT or TOTAL_DISCOUNT; amount in percent or in money. */
    public void addDeliveryPromoCode(String code, String type, int amount, boolean percentage) {
        synchronized (state) {
            delivery.addPromoCode(code, type, amount, percentage);
        }
    }

    /** The delivery orders as the app sent them, with user_id, status, driver_status and the reviews. */
    public List<JsonObject> deliveryOrders() {
        synchronized (state) {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject o : delivery.orders.values()) out.add(o.deepCopy());
            return out;
        }
    }

    /** Puts an order in a state: status accepted / denied / canceled; driverStatus null, PICKED_UP or DELIVERED. */
    public void setDeliveryOrderState(long orderId, String status, String driverStatus, String rejectionReason) {
        synchronized (state) {
            delivery.setOrderState(orderId, status, driverStatus, rejectionReason);
        }
    }

    /** An order of the user as if placed through the app (cash), for screens that open on a running order. */
    public long addDeliveryOrder(long userId, long placeId, double lat, double lng, String location) {
        synchronized (state) {
            return delivery.addOrder(userId, placeId, lat, lng, location);
        }
    }

    // ---- tv ----

    /** A TV channel the channel list shows; its stream (channels/{id}/watch) is {@code streamUrl}. */
    public JsonObject addTvChannel(String name, String image, String streamUrl) {
        synchronized (state) {
            return tv.addChannel(name, image, streamUrl);
        }
    }

    /** A paid "tv" subscription of this user, as a bought one is kept (listed in the user's subscriptions). */
    public JsonObject addTvSubscription(long userId) {
        synchronized (state) {
            String now = State.now();
            return state.subscriptions.insert(Json.obj("user_id", userId, "service", TvEndpoints.TV,
                    "period", TvEndpoints.PERIOD_DAYS, "created_at", now, "updated_at", now));
        }
    }

    public boolean hasTvSubscription(long userId) {
        synchronized (state) {
            return tv.hasSubscription(userId);
        }
    }

    // ---- profile ----

    /** A coupon code that coupon/add-new accepts: PromoCode {coupon_value, name, expire_date}. */
    public void addCouponCode(String code, double value, String name, String expireDate) {
        synchronized (state) {
            profile.couponCodes.put(code.toUpperCase(), Json.obj("coupon_value", value, "name", name, "expire_date", expireDate));
        }
    }

    /** This month's challenge of the user: {@code total} rides to take, with rewards / info / list_of_points as the app's Challenge reads them. */
    public void setMonthlyChallenge(long userId, int total, JsonObject rewards, JsonObject info) {
        synchronized (state) {
            JsonObject c = Json.obj("total", total);
            if (rewards != null) c.add("rewards", rewards);
            if (info != null) c.add("info", info);
            profile.challenges.put(userId, c);
        }
    }

    // ---- in-ride ----

    /** A driver ({@code user.Driver} JSON: firstName, lastName, phone, car, plates, ...) that rides can be given to. */
    public JsonObject addDriver(JsonObject driver) {
        synchronized (state) {
            return inRide.drivers.insert(driver);
        }
    }

    /** The stored ride row, or null. */
    public JsonObject ride(long rideId) {
        synchronized (state) {
            return state.rides.get(rideId);
        }
    }

    /** The driver takes the ride and is on the way (WAITING_DRIVER). */
    public JsonObject driverAccepts(long rideId, long driverId) {
        synchronized (state) {
            return inRide.accept(rideId, driverId);
        }
    }

    /** The driver is at the pickup (DRIVER_ARRIVED). */
    public JsonObject driverArrives(long rideId) {
        synchronized (state) {
            return inRide.update(rideId, Json.obj("arrived", true, "started_at", InRideEndpoints.NOT_STARTED, "status", "Arrived"));
        }
    }

    /** The rider is in the car (IN_RIDE). */
    public JsonObject startRide(long rideId) {
        synchronized (state) {
            return inRide.update(rideId, Json.obj("arrived", true, "started_at", State.now(), "status", "In ride"));
        }
    }

    /** The driver ends the ride at {@code price}; it is unrated until the rider rates it (FINISHED), and carries the rider's monthly challenge. */
    public JsonObject finishRide(long rideId, String price) {
        synchronized (state) {
            JsonObject row = inRide.update(rideId, Json.obj("finished", true, "finished_at", State.now(), "price", price,
                    "rated", false, "tipped", false, "status", "Finished"));
            JsonObject monthly = profile.challengeAnnouncement(Json.lng(row, "user_id"));
            return monthly == null ? row : inRide.update(rideId, Json.obj("monthly", monthly));
        }
    }

    /** The driver (or dispatch) cancels the ride (CANCELED). */
    public JsonObject driverCancels(long rideId) {
        synchronized (state) {
            return inRide.update(rideId, Json.obj("canceled", true, "status", "Canceled", "canceled_by", "driver"));
        }
    }

    /** The data of the push the server sends the rider about the ride ({@code type}: "drive-arrived", ...), from its state. */
    public java.util.Map<String, String> ridePush(String type, long rideId) {
        synchronized (state) {
            return inRide.push(type, rideId);
        }
    }

    /** The driver profile as driver/{id}/profile answers it. */
    public JsonObject driverProfile(long driverId) {
        synchronized (state) {
            JsonObject d = inRide.drivers.get(driverId);
            return d == null ? null : inRide.profile(d);
        }
    }

    // ---- direction ----

    /** A street address the geocoder knows (geocode, reverse, route and snap answer from these). */
    public JsonObject addPlace(String name, double lat, double lng) {
        synchronized (state) {
            return direction.addPlace(name, lat, lng);
        }
    }

    // ---- payment methods ----

    /** A card the provider has saved for the user, as finishing its card form does; provider "stripe" or "fdcard". */
    public JsonObject addCard(long userId, String provider, String brand, String last4, String expiration) {
        synchronized (state) {
            return payments.addCard(userId, provider, brand, last4, expiration);
        }
    }

    /** The user's cards as stored (default, pib, ...). */
    public List<JsonObject> cards(long userId) {
        synchronized (state) {
            return state.cards.where("user_id", userId);
        }
    }

    /** The add-card token auth/token gave last, or null. */
    public String lastAddCardToken() {
        synchronized (state) {
            return payments.lastToken();
        }
    }

    /** An unpaid (blocked) payment for ride {@code driveId}; listed until paid. */
    public JsonObject addUnpaidRide(long userId, long cardId, long driveId, double amount) {
        synchronized (state) {
            JsonObject row = addBlockedPayment(userId, cardId, amount);
            return state.blockedPayments.update(Json.lng(row, "id"), Json.obj("drive_id", String.valueOf(driveId)));
        }
    }

    /** The user's blocked payments, paid ones (deleted_at set) included. */
    public List<JsonObject> blockedPayments(long userId) {
        synchronized (state) {
            return state.blockedPayments.where("user_id", userId);
        }
    }

    // ---- QR codes ----

    /** A driver whose ride code the rider can scan: Driver {id, firstName, ...} plus the code's token under "qr_token". */
    public JsonObject addQrDriver(String firstName, String lastName, String carModel, String plates) {
        synchronized (state) {
            return qr.addDriver(firstName, lastName, carModel, plates);
        }
    }

    /** The JSON of the ride code {@code driver} shows (QRDetails, type "ride-new-qr"). */
    public static String rideQrCode(JsonObject driver) {
        return Json.obj("type", "ride-new-qr", "driver_id", Json.lng(driver, "id"), "token", Json.str(driver, "qr_token")).toString();
    }

    /** A web page waiting to be logged in by a scan: the token its QR code carries. */
    public String newWebLogin() {
        synchronized (state) {
            return qr.newWebLogin();
        }
    }

    /** The JSON of the web page's login code (QRDetails, type "auth-web-login"). */
    public static String webLoginQrCode(String token) {
        return Json.obj("type", "auth-web-login", "token", token).toString();
    }

    /** The id of the rider who confirmed this web login, or null while unconfirmed or unknown. */
    public Long webLoginUser(String token) {
        synchronized (state) {
            Long id = qr.webLogins.get(token);
            return id == null || id == 0 ? null : id;
        }
    }

    /** A promo code promo/getcheck accepts: Promo {id, code, value}. */
    public JsonObject addPromo(String code, int value) {
        synchronized (state) {
            return qr.addPromo(code, value);
        }
    }

    // ---- recorded requests ----

    /** Every request received, oldest first. */
    public List<RecordedCall> requests() {
        return new ArrayList<>(router.calls());
    }

    /** The requests with this method (null: any) and path; the path may hold {params}: "user/{id}/check-token". */
    public List<RecordedCall> requests(String method, String path) {
        Pattern p = pathPattern(path);
        List<RecordedCall> out = new ArrayList<>();
        for (RecordedCall c : router.calls()) {
            if ((method == null || method.equals(c.method)) && p.matcher(c.path).matches()) out.add(c);
        }
        return out;
    }

    public RecordedCall lastRequest(String method, String path) {
        List<RecordedCall> list = requests(method, path);
        return list.isEmpty() ? null : list.get(list.size() - 1);
    }

    /** Waits until such a request has arrived (counting those before the call); null on timeout. */
    public RecordedCall awaitRequest(String method, String path, long timeout, TimeUnit unit) throws InterruptedException {
        long end = System.nanoTime() + unit.toNanos(timeout);
        while (true) {
            RecordedCall c = lastRequest(method, path);
            if (c != null) return c;
            if (System.nanoTime() > end) return null;
            Thread.sleep(20);
        }
    }

    public void clearRequests() {
        router.clearCalls();
    }

    private static Pattern pathPattern(String path) {
        String p = path.replaceFirst("^/", "");
        StringBuilder re = new StringBuilder();
        for (String part : p.split("(?=\\{)|(?<=\\})")) {
            if (part.startsWith("{") && part.endsWith("}")) re.append("[^/]+");
            else re.append(Pattern.quote(part));
        }
        return Pattern.compile(re.toString());
    }

    /** The start command: {@code [--port N]}; runs until the JVM is stopped. */
    public static void main(String[] args) throws Exception {
        int port = PORT;
        for (int i = 0; i < args.length; i++) {
            if (args[i].equals("--port") && i + 1 < args.length) port = Integer.parseInt(args[++i]);
        }
        if (System.getProperty("jdk.net.hosts.file") == null) {
            System.setProperty("jdk.net.hosts.file", StandInTls.dir().resolve("hosts").toString());
        }
        StandInServer server = start(port);
        CountDownLatch stopped = new CountDownLatch(1);
        Runtime.getRuntime().addShutdownHook(new Thread(() -> {
            try {
                server.close();
            } catch (IOException ignored) {
                // exiting anyway
            }
            stopped.countDown();
        }));
        System.out.println("stand-in REST server on " + server.baseUrl() + " (127.0.0.1:" + server.port() + "); CA: "
                + StandInTls.dir().resolve("root.pem") + "; hosts file: " + System.getProperty("jdk.net.hosts.file"));
        stopped.await();
    }
}
