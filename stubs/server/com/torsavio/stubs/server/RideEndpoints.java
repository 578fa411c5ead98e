// Stand-in for the app's REST server (tests and the start command): ordering a ride and its dispatch.
package com.torsavio.stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * What ordering a ride calls: prices per car class and the fare estimate (worked out from the
 * straight-line distance and each class's tariff), the extra-charge zones, the ride request (with
 * the rider's coupon and contact), its status, its cancellation, scheduled rides, and unblocking a card.
 * <p>
 * A requested ride is a row of {@link State#rides} in the app's RideInfo form. The stand-in is a
 * plain dispatcher: the ride waits while the app polls drive/rideStatus; at the
 * {@link #pollsBeforeDispatch}-th poll the nearest free car of the class (within
 * {@link LocationEndpoints#NEARBY_METERS}) accepts it, its driver goes into the row and the car is
 * no longer free. With no such car, or when the test has asked for unmatched requests, that poll
 * answers canceled (no driver found). A card the test has blocked refuses the request with the
 * provider's error; unblocking charges it, which answers unpaid unless payments are allowed.
 */
final class RideEndpoints {
    static final String CURRENCY = "RSD";
    private static final DateTimeFormatter SCHEDULE_TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    /** Tariff of a car class: entrance price and price per km, in RSD. */
    static final class Tariff {
        final int entrance;
        final int perKm;

        Tariff(int entrance, int perKm) {
            this.entrance = entrance;
            this.perKm = perKm;
        }
    }

    /** An area whose rides cost extra: a polygon of lat/lng points. */
    static final class Zone {
        final String title;
        final String message;
        final List<double[]> points;

        Zone(String title, String message, List<double[]> points) {
            this.title = title;
            this.message = message;
            this.points = points;
        }

        boolean contains(double lat, double lng) {
            boolean inside = false;
            for (int i = 0, j = points.size() - 1; i < points.size(); j = i++) {
                double[] a = points.get(i);
                double[] b = points.get(j);
                if ((a[1] > lng) != (b[1] > lng) && lat < (b[0] - a[0]) * (lng - a[1]) / (b[1] - a[1]) + a[0]) {
                    inside = !inside;
                }
            }
            return inside;
        }

        JsonArray shape() {
            JsonArray a = new JsonArray();
            for (double[] p : points) a.add(p[0] + " " + p[1]);
            return a;
        }
    }

    private final State state;
    final Map<Integer, Tariff> tariffs = new HashMap<>();
    final List<Zone> zones = new ArrayList<>();
    /** Status polls a request waits before it is dispatched. */
    int pollsBeforeDispatch;
    /** How many of the next requests find no driver whatever cars there are. */
    int unmatchedRequests;
    /** Requests that will find no driver. */
    private final Set<Long> unmatched = new HashSet<>();
    /** Status polls seen per waiting ride. */
    private final Map<Long, Integer> polls = new HashMap<>();
    /** Amount held on a blocked card, per card id. */
    final Map<Long, Double> blockedCards = new HashMap<>();

    RideEndpoints(State state) {
        this.state = state;
        reset();
    }

    void reset() {
        tariffs.clear();
        tariffs.put(1, new Tariff(150, 60));
        tariffs.put(2, new Tariff(180, 70));
        tariffs.put(4, new Tariff(250, 110));
        tariffs.put(10, new Tariff(200, 80));
        zones.clear();
        pollsBeforeDispatch = 2;
        unmatchedRequests = 0;
        unmatched.clear();
        polls.clear();
        blockedCards.clear();
    }

    void register(Router r) {
        r.user("POST", "drive/estimate-price-by-class", this::pricePerClass);
        r.user("POST", "drive/fare-estimate", this::fareEstimate);
        r.user("POST", "drive/extra-charge-info", this::extraChargeInfo);
        r.user("POST", "drive", this::requestRide);
        r.user("PUT", "drive/rideStatus", this::rideStatus);
        r.user("PUT", "drive/cancel-request", this::cancelRequest);
        r.user("GET", "fd/unblock", ex -> unblockCards(ex, "fdcard"));
        r.user("GET", "stripe/unblock", ex -> unblockCards(ex, "stripe"));
    }

    // ---- prices ----

    private static double coordinate(JsonObject in, String key) {
        Double v = Json.dbl(in, key);
        if (v == null) throw Reply.fail(422, "Invalid request", key + " is required");
        return v;
    }

    /** Straight-line km between the request's pickup and destination. */
    private static double km(JsonObject in) {
        return Geo.distanceMeters(coordinate(in, "lat"), coordinate(in, "lng"),
                coordinate(in, "destination_lat"), coordinate(in, "destination_lng")) / 1000.0;
    }

    private Tariff tariff(int carType) {
        Tariff t = tariffs.get(carType);
        if (t == null || state.city.carClass(carType) == null) {
            throw Reply.fail(422, "Unknown car class", "No car class " + carType + " in this city");
        }
        return t;
    }

    /** The lower end of the price: entrance plus the distance at the class's rate. */
    static long price(Tariff t, double km) {
        return Math.round(t.entrance + t.perKm * km);
    }

    /** The label the app shows: the price and 15 % above it, "430-495". */
    static String priceLabel(Tariff t, double km) {
        long low = price(t, km);
        return low + "-" + Math.round(low * 1.15);
    }

    static String duration(double km) {
        return (int) Math.max(1, Math.ceil(km / LocationEndpoints.CITY_SPEED_KMH * 60)) + " min";
    }

    /** PriceEstimateByClassRequest {lat, lng, destination_lat, destination_lng, city_id} -> {estimations_per_class: [EstimateForClass]}. */
    private Reply pricePerClass(Exchange ex) {
        JsonObject in = ex.jsonObject();
        double km = km(in);
        Long cityId = Json.lng(in, "city_id");
        if (cityId != null && cityId != state.city.id) throw Reply.fail(404, "Unknown city", "No city with id " + cityId);
        JsonArray list = new JsonArray();
        for (CityConfig.CarClassConfig c : state.city.carClasses) {
            Tariff t = tariffs.get(c.carType);
            if (t == null) continue;
            list.add(Json.obj("name", c.name, "price", priceLabel(t, km), "currency", CURRENCY,
                    "duration", duration(km), "entrance_price", String.valueOf(t.entrance)));
        }
        return Reply.ok(Json.obj("estimations_per_class", list));
    }

    /** FareEstimateRequest {lat, lng, destination_lat, destination_lng, car_type} (strings) -> FareEstimate. */
    private Reply fareEstimate(Exchange ex) {
        JsonObject in = ex.jsonObject();
        double km = km(in);
        Integer carType = Json.integer(in, "car_type");
        if (carType == null) throw Reply.fail(422, "Invalid request", "car_type is required");
        Tariff t = tariff(carType);
        return Reply.ok(Json.obj("title", state.city.carClass(carType).name,
                "message", String.format(java.util.Locale.US, "%.1f km", km),
                "duration", duration(km), "entrancePrice", t.entrance, "price", priceLabel(t, km)));
    }

    /** AdditionalChargeInfoRequest {lat, lng, destination_lat, destination_lng} -> AdditionalChargeInfoResponse. */
    private Reply extraChargeInfo(Exchange ex) {
        JsonObject in = ex.jsonObject();
        Zone start = zoneAt(coordinate(in, "lat"), coordinate(in, "lng"));
        Zone end = zoneAt(coordinate(in, "destination_lat"), coordinate(in, "destination_lng"));
        if (start == null && end == null) return Reply.ok(Json.obj("in_charged_area", false));
        Zone shown = start != null ? start : end;
        return Reply.ok(Json.obj("in_charged_area", true, "title", shown.title, "message", shown.message,
                "start_area_shape", start != null ? start.shape() : new JsonArray(),
                "destination_area_shape", end != null ? end.shape() : new JsonArray()));
    }

    private Zone zoneAt(double lat, double lng) {
        for (Zone z : zones) if (z.contains(lat, lng)) return z;
        return null;
    }

    // ---- coupons and contacts (the profile stand-in answers their endpoints) ----

    JsonObject addCoupon(long userId, String name, String value, String expireDate) {
        JsonObject row = state.coupons.insert(Json.obj("user_id", userId, "name", name, "coupon_value", value,
                "expire_date", expireDate));
        return state.coupons.update(Json.lng(row, "id"), Json.obj("coupon_id", Json.str(row, "id")));
    }

    JsonObject addContact(long userId, String name, String phone, int safety) {
        return state.contacts.insert(Json.obj("user_id", String.valueOf(userId), "name", name, "phone", phone,
                "safety", safety));
    }

    // ---- the ride request ----

    /** RideRequest -> RideRequestResponse {drive_id, success}; scheduled=1 books the ride for scheduled_time. */
    private Reply requestRide(Exchange ex) {
        StoredUser user = ex.user();
        JsonObject in = ex.jsonObject();
        String location = Json.str(in, "location");
        String destination = Json.str(in, "destination");
        if (location == null || destination == null) throw Reply.fail(422, "Invalid request", "Pickup and destination are required");
        double lat = coordinate(in, "lat");
        double lng = coordinate(in, "lng");
        double destinationLat = coordinate(in, "destinationLat");
        double destinationLng = coordinate(in, "destinationLng");
        if (!state.city.contains(lat, lng)) throw Reply.fail(422, "Out of area", "We don't drive from this address yet");
        Integer carType = Json.integer(in, "car_type");
        if (carType == null) throw Reply.fail(422, "Invalid request", "car_type is required");
        Tariff t = tariff(carType);
        String payment = state.ridePayment(in);
        if (payment.equals("company") && user.company == null) throw Reply.fail(422, "No company", "You are not on a company account");
        if (carType == 10 && !payment.equals("cash")) throw Reply.fail(422, "Cash only", "Taxi rides are paid in cash");
        JsonObject card = state.rideCard(user, payment, in);
        if (card != null) {
            Double held = blockedCards.get(Json.lng(card, "id"));
            if (held != null) {
                String code = payment.equals("fdcard") ? "blocked_fd_card" : "blocked_stripe_card";
                throw new Reply.Failure(Reply.status(402, Json.obj("title", "Blocked card", "error", code,
                        "message", code + ":" + String.format(java.util.Locale.US, "%.2f", held))));
            }
        }
        boolean scheduled = Integer.valueOf(1).equals(Json.integer(in, "scheduled"));
        JsonObject scheduleInfo = null;
        if (scheduled) {
            scheduleInfo = scheduleInfo(in);
        } else {
            for (JsonObject r : state.activeRides(user.id)) {
                if (isWaiting(r)) throw Reply.fail(409, "Already searching", "A driver is already being looked for");
            }
        }

        double km = Geo.distanceMeters(lat, lng, destinationLat, destinationLng) / 1000.0;
        JsonObject ride = Json.obj(
                "user_id", user.id,
                "location", location, "lat", lat, "lng", lng,
                "destination", destination, "destinationLat", destinationLat, "destinationLng", destinationLng,
                "car_type", carType, "charged_from", payment,
                "child_seat", flag(in, "child_seat"), "pet_friendly", flag(in, "pet_friendly"),
                "priority", flag(in, "priority"), "extra_baggage", flag(in, "extra_baggage"),
                "price", String.valueOf(price(t, km) + (flag(in, "priority") == 1 ? priorityPrice(carType) : 0)),
                "currency", CURRENCY,
                "accepted", false, "arrived", false, "finished", false, "canceled", false,
                "scheduled", scheduled ? 1 : 0, "scheduled_activated", 0,
                "created_at", State.now(),
                "company_pib", Json.str(in, "company_pib"),
                "app_version", Json.str(in, "app_version"));
        if (card != null) ride.add("card", card);
        Integer contactId = Json.integer(in, "contact_id");
        if (contactId != null) {
            JsonObject contact = state.contacts.get(contactId);
            if (contact == null || !String.valueOf(user.id).equals(Json.str(contact, "user_id"))) {
                throw Reply.fail(422, "Unknown contact", "Choose one of your contacts");
            }
            ride.addProperty("contact_id", contactId);
            ride.add("contact", contact);
        }
        String couponId = Json.str(in, "coupon_id");
        if (couponId != null) {
            JsonObject coupon = null;
            for (JsonObject c : state.coupons.where("user_id", user.id)) {
                if (couponId.equals(Json.str(c, "coupon_id"))) coupon = c;
            }
            if (coupon == null) throw Reply.fail(422, "Unknown coupon", "This coupon is not yours");
            ride.add("coupon", coupon);
        }
        if (scheduleInfo != null) ride.add("schedule_info", scheduleInfo);
        JsonObject row = state.rides.insert(ride);
        long id = Json.lng(row, "id");
        if (scheduleInfo != null) {
            scheduleInfo.addProperty("id", id);
            scheduleInfo.addProperty("ride_id", id);
            state.rides.update(id, Json.obj("schedule_info", scheduleInfo,
                    "pickup_time", Json.str(scheduleInfo, "scheduled_time")));
        } else if (unmatchedRequests > 0) {
            unmatchedRequests--;
            unmatched.add(id);
        }
        return Reply.ok(Json.obj("drive_id", id, "success", true));
    }

    private static int flag(JsonObject in, String key) {
        Integer v = Json.integer(in, key);
        return v != null && v == 1 ? 1 : 0;
    }

    private int priorityPrice(int carType) {
        CityConfig.CarClassConfig c = state.city.carClass(carType);
        return c == null ? 0 : c.priorityPrice;
    }

    /** scheduled_time "yyyy-MM-dd HH:mm:ss" in the future, 1-4 passengers, 0-4 pieces of luggage. */
    private static JsonObject scheduleInfo(JsonObject in) {
        String time = Json.str(in, "scheduled_time");
        try {
            if (time == null || !LocalDateTime.parse(time, SCHEDULE_TIME).isAfter(LocalDateTime.now())) {
                throw Reply.fail(422, "Invalid time", "Choose a time in the future");
            }
        } catch (DateTimeParseException e) {
            throw Reply.fail(422, "Invalid time", "Bad scheduled_time: " + time);
        }
        Integer passengers = Json.integer(in, "num_of_passengers");
        Integer baggage = Json.integer(in, "num_of_baggage");
        if (passengers == null || passengers < 1 || passengers > 4) throw Reply.fail(422, "Invalid request", "1 to 4 passengers");
        if (baggage == null || baggage < 0 || baggage > 4) throw Reply.fail(422, "Invalid request", "0 to 4 pieces of luggage");
        return Json.obj("flight_number", Json.str(in, "flight_number"), "scheduled_time", time,
                "num_of_passengers", passengers, "num_of_baggage", baggage,
                "additional_comment", Json.str(in, "additional_comment"),
                "scheduled_ride_title", "Scheduled", "scheduled_ride_body", "A driver will be assigned before " + time);
    }

    /** A request still looking for a driver. */
    private static boolean isWaiting(JsonObject r) {
        return "0".equals(Json.str(r, "scheduled")) && !"true".equals(Json.str(r, "accepted"))
                && !"true".equals(Json.str(r, "canceled")) && !"true".equals(Json.str(r, "finished"));
    }

    private JsonObject waitingRide(long userId) {
        JsonObject found = null;
        for (JsonObject r : state.rides.where("user_id", userId)) if (isWaiting(r)) found = r;
        return found;
    }

    /** {"user_id": "<id>"} -> RideStatus {id, accepted, canceled, data: Driver} of the caller's waiting request. */
    private Reply rideStatus(Exchange ex) {
        StoredUser user = ex.user();
        String asked = Json.str(ex.jsonObject(), "user_id");
        if (asked != null && !asked.equals(String.valueOf(user.id))) throw Reply.fail(403, "Forbidden", "This token belongs to another user");
        JsonObject ride = waitingRide(user.id);
        if (ride == null) throw Reply.fail(404, "No request", "No ride is being requested");
        long id = Json.lng(ride, "id");
        int seen = polls.merge(id, 1, Integer::sum);
        if (seen < pollsBeforeDispatch) return Reply.ok(Json.obj("id", id, "accepted", false, "canceled", false));
        polls.remove(id);
        JsonObject car = unmatched.remove(id) ? null : nearestFreeCar(ride);
        if (car == null) {
            state.rides.update(id, Json.obj("canceled", true, "cancel_reason", 99, "status", "no_driver"));
            return Reply.ok(Json.obj("id", id, "accepted", false, "canceled", true));
        }
        JsonObject driver = driver(car);
        state.cars.update(Json.lng(car, "id"), Json.obj("availability", false, "ride_id", id));
        state.rides.update(id, Json.obj("accepted", true, "driver", driver, "car", driver.get("car"),
                "started_at", InRideEndpoints.NOT_STARTED, "pickup_time", State.now(), "status", "accepted"));
        return Reply.ok(Json.obj("id", id, "accepted", true, "canceled", false, "data", driver));
    }

    private JsonObject nearestFreeCar(JsonObject ride) {
        double lat = Json.dbl(ride, "lat");
        double lng = Json.dbl(ride, "lng");
        Integer carType = Json.integer(ride, "car_type");
        JsonObject best = null;
        double bestDistance = LocationEndpoints.NEARBY_METERS;
        for (JsonObject car : state.cars.all()) {
            if (!car.has("availability") || !car.get("availability").getAsBoolean()) continue;
            if (carType == null || !carType.equals(Json.integer(car, "car_type"))) continue;
            double d = Geo.distanceMeters(lat, lng, Json.dbl(car, "lat"), Json.dbl(car, "lng"));
            if (d <= bestDistance) {
                bestDistance = d;
                best = car;
            }
        }
        return best;
    }

    /** The stand-in driver of a car: Driver {id, firstName, lastName, phone, rating, car, plates, lat, lng, in_drive}. */
    private static JsonObject driver(JsonObject car) {
        long driverId = Json.lng(car, "user_id");
        String plates = "BG-" + (1000 + Json.lng(car, "id")) + "-TX";
        JsonObject carJson = Json.obj("user_id", driverId, "car_model", Json.str(car, "car_model"),
                "car_make", "Stand-in", "car_color", "White", "car_type", Json.integer(car, "car_type"), "plates", plates);
        return Json.obj("id", driverId, "firstName", "Driver", "lastName", String.valueOf(driverId),
                "phone", "+38160" + (1_000_000 + driverId), "rating", 4.8, "car", carJson, "plates", plates,
                "num_of_rides", 120, "lat", Json.dbl(car, "lat"), "lng", Json.dbl(car, "lng"),
                "lastLat", Json.dbl(car, "lat"), "lastLng", Json.dbl(car, "lng"), "in_drive", 2);
    }

    /** CancelRequest {cancel_reason_id} -> RideInfo: the caller's waiting request (or the one no driver took) ends. */
    private Reply cancelRequest(Exchange ex) {
        StoredUser user = ex.user();
        Integer reason = Json.integer(ex.jsonObject(), "cancel_reason_id");
        JsonObject ride = waitingRide(user.id);
        if (ride == null) {
            JsonObject last = null;
            for (JsonObject r : state.rides.where("user_id", user.id)) if ("0".equals(Json.str(r, "scheduled"))) last = r;
            if (last != null && "true".equals(Json.str(last, "canceled"))) return Reply.ok(last);
            throw Reply.fail(404, "No request", "No ride is being requested");
        }
        long id = Json.lng(ride, "id");
        polls.remove(id);
        unmatched.remove(id);
        JsonObject fields = Json.obj("canceled", true, "status", "canceled");
        fields.add("cancel_reason", reason == null ? com.google.gson.JsonNull.INSTANCE : Json.of(reason));
        return Reply.ok(state.rides.update(id, fields));
    }

    // ---- blocked cards ----

    /** Charges the held amounts of the caller's blocked cards of this provider -> Success; unpaid unless payments are allowed. */
    private Reply unblockCards(Exchange ex, String provider) {
        StoredUser user = ex.user();
        if (provider.equals("stripe")) {
            Long cityId = ex.queryLong("city_id");
            if (cityId == null || cityId != state.city.id) throw Reply.fail(404, "Unknown city", "No city with id " + cityId);
        }
        List<Long> cards = new ArrayList<>();
        for (JsonObject c : state.cards.where("user_id", user.id)) {
            long id = Json.lng(c, "id");
            if (blockedCards.containsKey(id) && provider.equals(Json.str(c, "provider"))) cards.add(id);
        }
        if (cards.isEmpty()) return Reply.ok(Json.obj("success", true, "message", "None of your cards is blocked"));
        if (!state.paymentsAllowed) throw Reply.fail(402, "Payment failed", "The blocked amount could not be charged to your card");
        for (Long id : cards) blockedCards.remove(id);
        return Reply.ok(Json.obj("success", true, "message", "Your card is unblocked"));
    }
}
