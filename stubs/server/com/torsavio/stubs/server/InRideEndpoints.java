// Stand-in for the app's REST server (tests and the start command): a ride while it runs and after it.
package com.torsavio.stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Ride info, share link, driver profile and compliments, cancel with a reason, rate and tips, over
 * the rides of {@link State#rides}. Drivers live here; a ride row carries its driver as {@code driver}
 * and its status as the RideInfo flags (accepted, arrived, started_at, finished, canceled).
 */
final class InRideEndpoints {
    /** started_at of a ride whose driver has arrived but not started (the app reads this value). */
    static final String NOT_STARTED = "0000-00-00 00:00:00";

    private final State state;
    final Table drivers = new Table();
    /** Compliment kinds riders may give: id -> {id, name, title}. */
    final Map<String, JsonObject> compliments = new LinkedHashMap<>();

    InRideEndpoints(State state) {
        this.state = state;
        reset();
    }

    void reset() {
        drivers.clear();
        compliments.clear();
        addCompliment("1", "COOL_CAR", "Cool car");
        addCompliment("2", "GREAT_CONVERSATION", "Great conversation");
        addCompliment("3", "EXPERT_NAVIGATION", "Expert navigation");
        addCompliment("4", "GREAT_MUSIC", "Great music");
    }

    private void addCompliment(String id, String name, String title) {
        compliments.put(id, Json.obj("id", id, "name", name, "title", title));
    }

    void register(Router r) {
        r.user("GET", "ride/{id}/info", this::rideInfo);
        r.user("GET", "shared-ride/{rideId}/generate-url", this::shareLink);
        r.user("GET", "driver/{driver_id}/profile", this::driverProfile);
        r.user("GET", "driver-compliments", ex -> Reply.ok(Json.obj("compliments", Json.arr(compliments.values()))));
        r.user("PUT", "drive/{id}/user-cancel", this::cancel);
        r.user("POST", "ride/{id}/send-rate", this::rate);
        r.user("POST", "ride/{id}/send-tips", this::tip);
    }

    /** The caller's ride {@code id}, or 404. */
    private JsonObject ownRide(Exchange ex, String param) {
        JsonObject ride = state.rides.get(ex.pathLong(param));
        if (ride == null || !String.valueOf(ex.user().id).equals(Json.str(ride, "user_id"))) {
            throw Reply.fail(404, "Unknown ride", "No ride with id " + ex.pathParam(param));
        }
        return ride;
    }

    /** RideInfoResponse {ride, driver, pickup_time}. */
    private Reply rideInfo(Exchange ex) {
        JsonObject ride = ownRide(ex, "id");
        return Reply.ok(Json.obj("ride", ride, "driver", ride.get("driver"), "pickup_time", Json.str(ride, "pickup_time")));
    }

    /** ShareRideResponse {success, url}: one link per ride, kept on the ride. */
    private Reply shareLink(Exchange ex) {
        JsonObject ride = ownRide(ex, "rideId");
        if (flag(ride, "finished") || flag(ride, "canceled")) throw Reply.fail(422, "Ride is over", "Only a running ride can be shared");
        String url = Json.str(ride, "share_url");
        if (url == null) {
            url = "https://" + ex.host() + "/shared-ride/" + ride.get("id").getAsLong() + "-" + Long.toHexString(state.random.nextLong() & Long.MAX_VALUE);
            state.rides.update(ride.get("id").getAsLong(), Json.obj("share_url", url));
        }
        return Reply.ok(Json.obj("success", true, "url", url));
    }

    /** user.Driver with driver_compliments: the compliments riders gave this driver in their ratings. */
    private Reply driverProfile(Exchange ex) {
        JsonObject driver = drivers.get(ex.pathLong("driver_id"));
        if (driver == null) throw Reply.fail(404, "Unknown driver", "No driver with id " + ex.pathParam("driver_id"));
        return Reply.ok(profile(driver));
    }

    JsonObject profile(JsonObject driver) {
        long id = driver.get("id").getAsLong();
        JsonArray given = new JsonArray();
        int rides = 0;
        double sum = 0;
        int rated = 0;
        for (JsonObject ride : state.rides.all()) {
            JsonElement d = ride.get("driver");
            if (d == null || !d.isJsonObject() || !Long.valueOf(id).equals(Json.lng(d.getAsJsonObject(), "id"))) continue;
            if (flag(ride, "finished")) rides++;
            Double rate = Json.dbl(ride, "rating");
            if (rate != null) {
                sum += rate;
                rated++;
            }
            if (ride.has("compliment_ids")) {
                for (JsonElement c : ride.getAsJsonArray("compliment_ids")) {
                    JsonObject kind = compliments.get(c.getAsString());
                    if (kind != null) given.add(kind);
                }
            }
        }
        JsonObject out = driver.deepCopy();
        out.add("driver_compliments", given);
        out.addProperty("num_of_rides", rides);
        if (rated > 0) out.addProperty("rating", Math.round(sum / rated * 10) / 10.0);
        return out;
    }

    /** CancelRequest {cancel_reason_id} -> the cancelled RideInfo. A running ride needs one of the city's reasons. */
    private Reply cancel(Exchange ex) {
        JsonObject ride = ownRide(ex, "id");
        if (flag(ride, "finished") || flag(ride, "canceled")) throw Reply.fail(422, "Ride is over", "This ride can't be cancelled any more");
        Integer reason = Json.integer(ex.jsonObject(), "cancel_reason_id");
        boolean scheduled = "1".equals(Json.str(ride, "scheduled")) && !"1".equals(Json.str(ride, "scheduled_activated"));
        if (!scheduled && (reason == null || !validReasons().contains(reason))) {
            throw Reply.fail(422, "Reason required", "Pick a cancellation reason");
        }
        return Reply.ok(state.rides.update(ride.get("id").getAsLong(),
                Json.obj("canceled", true, "cancel_reason", reason, "status", "Canceled", "canceled_by", "user")));
    }

    private List<Integer> validReasons() {
        List<Integer> ids = new ArrayList<>();
        int n = state.city.cancelReasonsBeforeArrival.size() + state.city.cancelReasonsAfterArrival.size();
        for (int i = 1; i <= n; i++) ids.add(i);
        return ids;
    }

    /** SendRateRequest {rate, message, compliment_ids} -> Success. A finished ride is rated once; below 4 needs a message. */
    private Reply rate(Exchange ex) {
        JsonObject ride = ownRide(ex, "id");
        if (!flag(ride, "finished")) throw Reply.fail(422, "Ride not finished", "Only a finished ride can be rated");
        if (flag(ride, "rated")) throw Reply.fail(422, "Already rated", "This ride has been rated");
        JsonObject in = ex.jsonObject();
        Integer rate = Json.integer(in, "rate");
        String message = Json.str(in, "message");
        if (rate == null || rate < 1 || rate > 5) throw Reply.fail(422, "Invalid rating", "Rate the ride with 1 to 5 stars");
        if (rate < 4 && (message == null || message.isBlank())) throw Reply.fail(422, "Comment required", "Tell us what went wrong");
        JsonArray ids = new JsonArray();
        if (in.has("compliment_ids") && in.get("compliment_ids").isJsonArray()) {
            for (JsonElement c : in.getAsJsonArray("compliment_ids")) {
                if (!compliments.containsKey(c.getAsString())) throw Reply.fail(422, "Unknown compliment", "No compliment " + c.getAsString());
                ids.add(c.getAsString());
            }
        }
        state.rides.update(ride.get("id").getAsLong(), Json.obj("rated", true, "rating", String.valueOf(rate),
                "rate_message", message, "compliment_ids", ids));
        return Reply.ok(Json.obj("success", true, "message", "Thank you for rating"));
    }

    /** SendTipRequest {tip} -> Success. Charging the tip answers unpaid unless payments are allowed. */
    private Reply tip(Exchange ex) {
        JsonObject ride = ownRide(ex, "id");
        if (!flag(ride, "finished")) throw Reply.fail(422, "Ride not finished", "Only a finished ride can be tipped");
        if (flag(ride, "tipped")) throw Reply.fail(422, "Already tipped", "This ride has been tipped");
        Integer tip = Json.integer(ex.jsonObject(), "tip");
        if (tip == null || tip <= 0) throw Reply.fail(422, "Invalid tip", "The tip must be above zero");
        Integer max = ride.has("tip") && ride.get("tip").isJsonObject() ? Json.integer(ride.getAsJsonObject("tip"), "tip_max") : null;
        if (max != null && tip > max) throw Reply.fail(422, "Tip too high", "The tip can be at most " + max);
        if (!state.paymentsAllowed) throw Reply.fail(402, "Payment failed", "The tip could not be charged");
        state.rides.update(ride.get("id").getAsLong(), Json.obj("tipped", true, "tip_captured", String.valueOf(tip)));
        return Reply.ok(Json.obj("success", true, "message", "Thank you for the tip"));
    }

    // ---- moving a ride (the driver's side) ----

    JsonObject update(long rideId, JsonObject fields) {
        JsonObject row = state.rides.update(rideId, fields);
        if (row == null) throw new IllegalArgumentException("no ride " + rideId);
        return row;
    }

    JsonObject accept(long rideId, long driverId) {
        JsonObject driver = drivers.get(driverId);
        if (driver == null) throw new IllegalArgumentException("no driver " + driverId);
        return update(rideId, Json.obj("accepted", true, "arrived", false, "driver", driver, "car", driver.get("car"),
                "started_at", NOT_STARTED, "status", "Accepted"));
    }

    /** The push the server sends the rider on a ride event: type, drive_id and the ride-progress widget's content. */
    Map<String, String> push(String type, long rideId) {
        JsonObject ride = state.rides.get(rideId);
        if (ride == null) throw new IllegalArgumentException("no ride " + rideId);
        Map<String, String> data = new LinkedHashMap<>();
        data.put("type", type);
        data.put("drive_id", String.valueOf(rideId));
        data.put("widget_data", Json.arr(widgetData(ride)).toString());
        return data;
    }

    /** WidgetRideData {drive_id, status, status_text, eta, progress, car_name, car_plates, address} from the ride's state. */
    private static JsonObject widgetData(JsonObject ride) {
        String started = Json.str(ride, "started_at");
        boolean inCar = started != null && !NOT_STARTED.equals(started);
        String status;
        String text;
        if (flag(ride, "canceled")) {
            status = "canceled";
            text = "Your ride was cancelled";
        } else if (flag(ride, "finished")) {
            status = "finished";
            text = "You have arrived";
        } else if (inCar) {
            status = "dropoff";
            text = "On the way to " + Json.str(ride, "destination");
        } else if (flag(ride, "arrived")) {
            status = "arrived";
            text = "Your driver has arrived";
        } else if (flag(ride, "accepted")) {
            status = "arriving";
            text = "Your driver is on the way";
        } else {
            status = "searching";
            text = "Looking for a driver";
        }
        JsonObject driver = ride.has("driver") && ride.get("driver").isJsonObject() ? ride.getAsJsonObject("driver") : new JsonObject();
        JsonObject car = ride.has("car") && ride.get("car").isJsonObject() ? ride.getAsJsonObject("car") : new JsonObject();
        return Json.obj("drive_id", Json.lng(ride, "id"), "status", status, "status_text", text,
                "eta", Json.str(ride, "pickup_time"), "progress", "finished".equals(status) || "canceled".equals(status) ? 1 : 0,
                "car_name", Json.str(car, "name"), "car_plates", Json.str(driver, "plates"),
                "address", Json.str(ride, inCar ? "destination" : "location"));
    }

    static boolean flag(JsonObject o, String key) {
        return o.has(key) && o.get(key).isJsonPrimitive() && "true".equalsIgnoreCase(o.get(key).getAsString());
    }
}
