// Stand-in for the app's REST server (tests and the start command): the delivery service.
package com.torsavio.stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * ButlerService: service status, places and offers, a place, the delivery price (with a promo code),
 * the user's card for the city, orders, their status and their reviews. All need a token.
 * An order moves on by one state each time its status is asked (the store accepts it, the courier
 * picks it up, the courier delivers it); a denial or cancellation comes only from a test.
 */
final class DeliveryEndpoints {
    /** Order states the app reads from {@code status}; the courier's part is {@code driver.status}. */
    static final String REQUESTED = "requested";
    static final String ACCEPTED = "accepted";
    static final String DENIED = "denied";
    static final String CANCELED = "canceled";
    static final String PICKED_UP = "PICKED_UP";
    static final String DELIVERED = "DELIVERED";

    private final State state;
    /** Status {status, title, message, imageUrl}: 1 is open, anything else is out of order. */
    private JsonObject serviceStatus;
    /** Place rows by id (Place JSON with its groups, items, options and add-ons). */
    final Map<Long, JsonObject> places = new LinkedHashMap<>();
    /** Offer rows {title, description, imageUrl, placeId}. */
    final List<JsonObject> offers = new ArrayList<>();
    /** The orders as sent, with user_id, status, driver_status, rejectionReason, price and the reviews. */
    final Map<Long, JsonObject> orders = new LinkedHashMap<>();
    /** PromoCode rows {code, type, amount, percentage} by code. */
    final Map<String, JsonObject> promoCodes = new LinkedHashMap<>();
    private long nextEntryId;

    DeliveryEndpoints(State state) {
        this.state = state;
        reset();
    }

    void reset() {
        serviceStatus = Json.obj("status", 1, "title", "", "message", "", "imageUrl", "");
        places.clear();
        offers.clear();
        orders.clear();
        promoCodes.clear();
        nextEntryId = 1;
    }

    private JsonObject insert(Map<Long, JsonObject> table, JsonObject row) {
        long id = nextEntryId++;
        row.addProperty("id", id);
        table.put(id, row);
        return row;
    }

    void register(Router r) {
        r.user("GET", "delivery/service/status", ex -> Reply.ok(serviceStatus.deepCopy()));
        r.user("GET", "delivery/places", this::places);
        r.user("GET", "delivery/place/{placeId}", this::place);
        r.user("POST", "delivery/place/{placeId}/price", this::price);
        r.user("GET", "user/{userId}/card", this::card);
        r.user("POST", "delivery/order", this::order);
        r.user("GET", "delivery/orders", this::userOrders);
        r.user("GET", "delivery/order/{orderID}/status", this::orderStatus);
        r.user("POST", "delivery/order/{orderId}/review/delivery", ex -> review(ex, "delivery_review"));
        r.user("POST", "delivery/order/{orderId}/review/store", ex -> review(ex, "store_review"));
    }

    // ---- what tests set ----

    void setServiceStatus(int status, String title, String message) {
        serviceStatus = Json.obj("status", status, "title", title, "message", message, "imageUrl", "");
    }

    JsonObject addPlace(String name, String type, double lat, double lng, double minimumOrder, String... categories) {
        JsonArray cats = new JsonArray();
        // Category ids above the app's fixed tag codes, so a category keeps the name it is given.
        for (String c : categories) cats.add(Json.obj("id", 1000 + nextEntryId++, "name", c));
        return insert(places, Json.obj("name", name, "description", name + " delivers to your door.",
                "lat", lat, "lng", lng, "location", "Knez Mihailova 1", "phone", "+381111234567",
                "categories", cats, "imageUrl", "", "minimumOrder", minimumOrder,
                "workingHours", Json.arr("Mon-Sun 08:00-22:00"), "orders", 0, "rating", 4.5,
                "available", true, "offline", false, "closed", false,
                "termsOfServiceUrl", "https://deliveries.example/terms", "privacyPolicyUrl", "https://deliveries.example/privacy",
                "groups", new JsonArray(), "priceRange", 2, "deliveryCost", 150.0, "deliveryDiscount", 0,
                "deliveryTime", "30", "deliveryZone", new JsonArray(), "webSite", "https://deliveries.example",
                "closeTime", "22:00", "openTime", "08:00", "orderCash", true, "type", type.toUpperCase(Locale.ROOT))).deepCopy();
    }

    /** An item in the place's group (made when missing), with one option "Regular" at the item's price. */
    JsonObject addItem(long placeId, String groupName, String name, double price) {
        JsonObject place = placeOrFail(placeId);
        JsonObject group = null;
        for (JsonElement g : place.getAsJsonArray("groups")) {
            if (groupName.equals(Json.str(g.getAsJsonObject(), "name"))) group = g.getAsJsonObject();
        }
        if (group == null) {
            group = Json.obj("id", nextEntryId++, "name", groupName, "active", true, "items", new JsonArray());
            place.getAsJsonArray("groups").add(group);
        }
        JsonObject item = Json.obj("id", nextEntryId++, "price", price, "maxCount", 10, "options", new JsonArray(),
                "imageUrl", "", "name", name, "description", "", "group_id", Json.lng(group, "id"), "orders", 0,
                "active", true, "discount", 0, "alcohol", false);
        item.getAsJsonArray("options").add(option("Regular", price));
        group.getAsJsonArray("items").add(item);
        return item.deepCopy();
    }

    /** Another option of the item, with add-on groups made by {@link #addonGroup}. */
    void addOption(long itemId, String name, double price, JsonObject... addonGroups) {
        for (JsonObject place : places.values()) {
            JsonObject item = findItem(place, itemId);
            if (item == null) continue;
            JsonObject option = option(name, price);
            for (JsonObject g : addonGroups) option.getAsJsonArray("addonsGroups").add(g.deepCopy());
            item.getAsJsonArray("options").add(option);
            return;
        }
        throw new IllegalArgumentException("no item " + itemId);
    }

    static JsonObject option(String name, double price) {
        return Json.obj("name", name, "description", "", "active", true, "price", price, "addonsGroups", new JsonArray(), "discount", 0);
    }

    static JsonObject addonGroup(String name, int limit, Object... namesAndPrices) {
        JsonArray addons = new JsonArray();
        for (int i = 0; i + 1 < namesAndPrices.length; i += 2) {
            addons.add(Json.obj("name", namesAndPrices[i], "price", namesAndPrices[i + 1], "active", true));
        }
        return Json.obj("name", name, "description", "", "priority", 1, "limit", limit, "options", addons);
    }

    JsonObject addOffer(long placeId, String title, String description) {
        placeOrFail(placeId);
        JsonObject offer = Json.obj("title", title, "description", description, "imageUrl", "", "placeId", placeId);
        offers.add(offer);
        return offer.deepCopy();
    }

    void addPromoCode(String code, String type, int amount, boolean percentage) {
        promoCodes.put(code.toUpperCase(Locale.ROOT), Json.obj("code", code, "type", type, "amount", amount, "percentage", percentage));
    }

    long addOrder(long userId, long placeId, double lat, double lng, String location) {
        placeOrFail(placeId);
        JsonObject order = insert(orders, Json.obj("user_id", userId, "place_id", placeId, "lat", lat, "lng", lng,
                "location", location, "payment_method", "cash", "items", new JsonArray(), "status", REQUESTED,
                "driver_status", null, "rejectionReason", null, "price", 0.0, "created_at", State.now()));
        return Json.lng(order, "id");
    }

    void setOrderState(long orderId, String status, String driverStatus, String rejectionReason) {
        JsonObject order = orders.get(orderId);
        if (order == null) throw new IllegalArgumentException("no delivery order " + orderId);
        order.addProperty("status", status);
        order.add("driver_status", Json.of(driverStatus));
        order.add("rejectionReason", Json.of(rejectionReason));
    }

    // ---- handlers ----

    /** Q: lat, lng, type ("restaurant", "shop" or both, comma separated), search -> PlacesResponse {places, offers}. */
    private Reply places(Exchange ex) {
        Double lat = ex.queryDouble("lat");
        Double lng = ex.queryDouble("lng");
        if (lat == null || lng == null) throw Reply.fail(422, "Invalid request", "lat and lng are required");
        String types = ex.query("type") == null ? "" : ex.query("type").toUpperCase(Locale.ROOT);
        String search = ex.query("search") == null ? "" : ex.query("search").trim().toLowerCase(Locale.ROOT);
        JsonArray found = new JsonArray();
        List<Long> ids = new ArrayList<>();
        for (JsonObject p : places.values()) {
            if (!types.isEmpty() && !List.of(types.split(",")).contains(Json.str(p, "type"))) continue;
            if (!search.isEmpty() && !matches(p, search)) continue;
            JsonObject copy = p.deepCopy();
            copy.addProperty("distance", Math.round(Geo.distanceMeters(lat, lng, Json.dbl(p, "lat"), Json.dbl(p, "lng"))) / 1000.0);
            found.add(copy);
            ids.add(Json.lng(p, "id"));
        }
        JsonArray offered = new JsonArray();
        for (JsonObject o : offers) if (ids.contains(Json.lng(o, "placeId"))) offered.add(o.deepCopy());
        return Reply.ok(Json.obj("places", found, "offers", offered));
    }

    private static boolean matches(JsonObject place, String search) {
        if (Json.str(place, "name").toLowerCase(Locale.ROOT).contains(search)) return true;
        for (JsonElement c : place.getAsJsonArray("categories")) {
            if (Json.str(c.getAsJsonObject(), "name").toLowerCase(Locale.ROOT).contains(search)) return true;
        }
        return false;
    }

    /** Q: lat, lng -> the Place with its groups and its distance from there. */
    private Reply place(Exchange ex) {
        JsonObject place = placeOrFail(ex.pathLong("placeId")).deepCopy();
        Double lat = ex.queryDouble("lat");
        Double lng = ex.queryDouble("lng");
        if (lat != null && lng != null) {
            place.addProperty("distance", Math.round(Geo.distanceMeters(lat, lng, Json.dbl(place, "lat"), Json.dbl(place, "lng"))) / 1000.0);
        }
        return Reply.ok(place);
    }

    /**
     * DeliveryPriceRequest {place_id, lat, lng, items, promoCode, ...} -> DeliveryPriceResponse. An unknown
     * promo code is refused (422) with a message the promo dialog shows.
     */
    private Reply price(Exchange ex) {
        JsonObject body = ex.jsonObject();
        JsonObject place = placeOrFail(placeId(ex, body));
        return Reply.ok(priceOf(place, body));
    }

    private long placeId(Exchange ex, JsonObject body) {
        Long id = Json.lng(body, "place_id");
        if (id == null) id = ex.pathLong("placeId");
        return id;
    }

    private JsonObject priceOf(JsonObject place, JsonObject body) {
        double itemsPrice = 0;
        JsonArray items = body.has("items") && body.get("items").isJsonArray() ? body.getAsJsonArray("items") : new JsonArray();
        for (JsonElement e : items) itemsPrice += linePrice(place, e.getAsJsonObject());
        double deliveryOriginal = Json.dbl(place, "deliveryCost");
        double delivery = deliveryOriginal * (100 - Json.integer(place, "deliveryDiscount")) / 100.0;
        JsonObject promo = null;
        String code = Json.str(body, "promoCode");
        if (code != null && !code.isEmpty()) {
            promo = promoCodes.get(code.trim().toUpperCase(Locale.ROOT));
            if (promo == null) throw Reply.fail(422, "Promo code", "The promo code " + code + " is not valid.");
        }
        double itemsDiscounted = itemsPrice;
        double total = itemsPrice + delivery;
        if (promo != null) {
            String type = Json.str(promo, "type");
            if ("ITEMS_DISCOUNT".equals(type)) itemsDiscounted = discounted(itemsPrice, promo);
            if ("DELIVERY_DISCOUNT".equals(type)) delivery = discounted(delivery, promo);
            total = "TOTAL_DISCOUNT".equals(type) ? discounted(itemsPrice + delivery, promo) : itemsDiscounted + delivery;
        }
        return Json.obj("totalPrice", total, "itemsPrice", itemsDiscounted, "itemsOriginalPrice", itemsPrice,
                "deliveryPrice", delivery, "deliveryOriginalPrice", deliveryOriginal,
                "deliveryTime", Integer.parseInt(Json.str(place, "deliveryTime")), "deliveryDistance", 1.0,
                "promoCode", promo, "cashAvailable", place.get("orderCash").getAsBoolean() ? 1 : 0);
    }

    private static double discounted(double price, JsonObject promo) {
        double amount = Json.dbl(promo, "amount");
        double off = promo.get("percentage").getAsBoolean() ? price * amount / 100.0 : amount;
        return Math.max(0, price - off);
    }

    /** OrderItem {id, count, option, addons[{name, group}]}: the option's price less its discount plus the add-ons, times count. */
    private static double linePrice(JsonObject place, JsonObject line) {
        JsonObject item = findItem(place, Json.lng(line, "id"));
        if (item == null) throw Reply.fail(422, "Invalid request", "No item " + Json.str(line, "id") + " in this place");
        JsonObject option = null;
        for (JsonElement o : item.getAsJsonArray("options")) {
            if (option == null || Json.str(o.getAsJsonObject(), "name").equals(Json.str(line, "option"))) option = o.getAsJsonObject();
        }
        double price = option == null ? Json.dbl(item, "price")
                : Json.dbl(option, "price") * (100 - Json.integer(option, "discount")) / 100.0;
        if (option != null && line.has("addons") && line.get("addons").isJsonArray()) {
            for (JsonElement a : line.getAsJsonArray("addons")) {
                String addonName = Json.str(a.getAsJsonObject(), "name");
                for (JsonElement g : option.getAsJsonArray("addonsGroups")) {
                    for (JsonElement addon : g.getAsJsonObject().getAsJsonArray("options")) {
                        if (Json.str(addon.getAsJsonObject(), "name").equals(addonName)) price += Json.dbl(addon.getAsJsonObject(), "price");
                    }
                }
            }
        }
        Integer count = Json.integer(line, "count");
        return price * (count == null ? 0 : count);
    }

    private static JsonObject findItem(JsonObject place, Long id) {
        for (JsonElement g : place.getAsJsonArray("groups")) {
            for (JsonElement i : g.getAsJsonObject().getAsJsonArray("items")) {
                if (Json.lng(i.getAsJsonObject(), "id").equals(id)) return i.getAsJsonObject();
            }
        }
        return null;
    }

    /** Q: city_id -> the caller's card (the default one first) as CreditCard; 404 when the user has none. */
    private Reply card(Exchange ex) {
        long userId = ex.pathLong("userId");
        if (userId != ex.user().id) throw Reply.fail(403, "Forbidden", "Not your account");
        JsonObject chosen = null;
        for (JsonObject c : state.cards.where("user_id", userId)) {
            if (c.has("deleted_at") && !c.get("deleted_at").isJsonNull()) continue;
            boolean isDefault = c.has("defaultCard") && c.get("defaultCard").getAsBoolean();
            if (chosen == null || isDefault) chosen = c;
        }
        if (chosen == null) throw Reply.fail(404, "No card", "Add a card to pay by card.");
        return Reply.ok(chosen.deepCopy());
    }

    /**
     * Order {place_id, lat, lng, location, items, payment_method, card_id, promoCode, comment, leave_outside, ...}
     * -> OrderDeliveryResponse {orderId, orderSerial, orderStatus}. Refused below the place's minimum order; a card
     * order stays unpaid (402) unless a test allowed payments.
     */
    private Reply order(Exchange ex) {
        JsonObject body = ex.jsonObject();
        Long placeId = Json.lng(body, "place_id");
        if (placeId == null) throw Reply.fail(422, "Invalid request", "place_id is required");
        JsonObject place = placeOrFail(placeId);
        if (!body.has("items") || body.getAsJsonArray("items").size() == 0) throw Reply.fail(422, "Empty cart", "Add something to your cart first.");
        JsonObject price = priceOf(place, body);
        if (Json.dbl(price, "itemsOriginalPrice") < Json.dbl(place, "minimumOrder")) {
            throw Reply.fail(422, "Minimum order", "The minimum order for " + Json.str(place, "name") + " is " + Json.dbl(place, "minimumOrder") + ".");
        }
        String method = Json.str(body, "payment_method");
        if ("card".equals(method)) {
            Long cardId = Json.lng(body, "card_id");
            JsonObject card = cardId == null ? null : state.cards.get(cardId);
            if (card == null || !Long.valueOf(ex.user().id).equals(Json.lng(card, "user_id"))) {
                throw Reply.fail(422, "Card", "Choose a card to pay with.");
            }
            if (!state.paymentsAllowed) throw Reply.fail(402, "Payment failed", "The card could not be charged.");
        } else if (!"cash".equals(method)) {
            throw Reply.fail(422, "Invalid request", "payment_method must be card or cash");
        } else if (!place.get("orderCash").getAsBoolean()) {
            throw Reply.fail(422, "Cash", Json.str(place, "name") + " does not take cash.");
        }
        JsonObject order = body.deepCopy();
        order.addProperty("user_id", ex.user().id);
        order.addProperty("status", REQUESTED);
        order.add("driver_status", Json.of(null));
        order.add("rejectionReason", Json.of(null));
        order.addProperty("price", Json.dbl(price, "totalPrice"));
        order.addProperty("created_at", State.now());
        order = insert(orders, order);
        long id = Json.lng(order, "id");
        order.addProperty("serial", String.format(Locale.ROOT, "D-%05d", id));
        return Reply.ok(Json.obj("orderId", id, "orderSerial", Json.str(order, "serial"), "orderStatus", REQUESTED));
    }

    /** The caller's orders as UserOrder {id, status, price, created_at, store}. */
    private Reply userOrders(Exchange ex) {
        JsonArray list = new JsonArray();
        for (JsonObject o : orders.values()) {
            if (!Long.valueOf(ex.user().id).equals(Json.lng(o, "user_id"))) continue;
            list.add(Json.obj("id", Json.lng(o, "id"), "status", Json.str(o, "status"), "price", Json.dbl(o, "price"),
                    "created_at", Json.str(o, "created_at"), "store", store(o)));
        }
        return Reply.ok(list);
    }

    /** OrderStatus {orderId, timeLeft, status, target, store, driver, rejectionReason, ...}; the order then moves one state on. */
    private Reply orderStatus(Exchange ex) {
        JsonObject order = ownOrder(ex, "orderID");
        String status = Json.str(order, "status");
        String driverStatus = Json.str(order, "driver_status");
        if (REQUESTED.equals(status)) {
            status = ACCEPTED;
            order.addProperty("status", status);
            order.addProperty("accepted_at", State.now());
        } else if (ACCEPTED.equals(status) && driverStatus == null) {
            driverStatus = PICKED_UP;
            order.addProperty("driver_status", driverStatus);
        } else if (ACCEPTED.equals(status) && PICKED_UP.equals(driverStatus)) {
            driverStatus = DELIVERED;
            order.addProperty("driver_status", driverStatus);
        }
        JsonObject place = places.get(Json.lng(order, "place_id"));
        int deliveryTime = place == null ? 30 : Integer.parseInt(Json.str(place, "deliveryTime"));
        JsonObject driver = null;
        if (driverStatus != null) {
            double lat = DELIVERED.equals(driverStatus) ? Json.dbl(order, "lat") : place == null ? Json.dbl(order, "lat") : Json.dbl(place, "lat");
            double lng = DELIVERED.equals(driverStatus) ? Json.dbl(order, "lng") : place == null ? Json.dbl(order, "lng") : Json.dbl(place, "lng");
            driver = Json.obj("status", driverStatus, "lat", lat, "lng", lng);
        }
        return Reply.ok(Json.obj("orderId", Json.lng(order, "id"), "timeLeft", DELIVERED.equals(driverStatus) ? 0 : deliveryTime,
                "prepTime", 15, "deliveryTime", deliveryTime, "acceptedAt", Json.str(order, "accepted_at"),
                "requestedAt", Json.str(order, "created_at"), "status", status,
                "target", Json.obj("latitude", Json.dbl(order, "lat"), "longitude", Json.dbl(order, "lng"),
                        "address", Json.str(order, "location"), "apartment", Json.str(order, "apartment"),
                        "floor", Json.str(order, "floor"), "phone", Json.str(order, "phone")),
                "store", store(order), "driver", driver, "rejectionReason", Json.str(order, "rejectionReason")));
    }

    /** RateRequest {rating 1-5, feedback}: kept on the order; a delivered order only, once each. */
    private Reply review(Exchange ex, String key) {
        JsonObject order = ownOrder(ex, "orderId");
        JsonObject body = ex.jsonObject();
        Integer rating = Json.integer(body, "rating");
        if (rating == null || rating < 1 || rating > 5) throw Reply.fail(422, "Invalid request", "rating must be 1 to 5");
        if (!DELIVERED.equals(Json.str(order, "driver_status"))) throw Reply.fail(422, "Not delivered", "Only a delivered order can be rated.");
        if (order.has(key)) throw Reply.fail(422, "Already rated", "This order has been rated.");
        order.add(key, Json.obj("rating", rating, "feedback", Json.str(body, "feedback")));
        return Reply.ok(new JsonObject());
    }

    private JsonObject ownOrder(Exchange ex, String param) {
        JsonObject order = orders.get(ex.pathLong(param));
        if (order == null || !Long.valueOf(ex.user().id).equals(Json.lng(order, "user_id"))) {
            throw Reply.fail(404, "Not found", "No such order");
        }
        return order;
    }

    private JsonObject store(JsonObject order) {
        JsonObject place = places.get(Json.lng(order, "place_id"));
        if (place == null) return null;
        return Json.obj("id", Json.lng(place, "id"), "name", Json.str(place, "name"), "lat", Json.dbl(place, "lat"), "lng", Json.dbl(place, "lng"));
    }

    private JsonObject placeOrFail(long id) {
        JsonObject place = places.get(id);
        if (place == null) throw Reply.fail(404, "Not found", "No place " + id);
        return place;
    }
}
