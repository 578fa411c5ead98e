// Stand-in for the app's REST server (tests and the start command): city options and cars nearby.
package com.torsavio.stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/** LocationService: allCityOptions and cars/availability. Open: the map shows them before login. */
final class LocationEndpoints {
    /** Cars farther than this from the rider are not offered. */
    static final double NEARBY_METERS = 5_000;
    /** Speed used for the ETA of a car class, in km/h. */
    static final double CITY_SPEED_KMH = 30;

    private final State state;

    LocationEndpoints(State state) {
        this.state = state;
    }

    void register(Router r) {
        r.open("GET", "allCityOptions", ex -> Reply.ok(Json.arr(state.city.toJson(State.now()))));
        r.open("GET", "cars/availability", this::carsAvailability);
    }

    /**
     * Q: lat, lng, city_id -> CarsAvailability {cars, classes, scheduleClasses}: the free cars within
     * {@link #NEARBY_METERS}, nearest first, and per class their count and the nearest one's ETA.
     */
    private Reply carsAvailability(Exchange ex) {
        Double lat = ex.queryDouble("lat");
        Double lng = ex.queryDouble("lng");
        Long cityId = ex.queryLong("city_id");
        if (lat == null || lng == null) throw Reply.fail(422, "Invalid request", "lat and lng are required");
        CityConfig city = state.city;
        if (cityId != null && cityId != city.id) throw Reply.fail(404, "Unknown city", "No city with id " + cityId);
        JsonArray cars = new JsonArray();
        JsonArray classes = new JsonArray();
        JsonArray scheduled = new JsonArray();
        List<JsonObject> near = new ArrayList<>();
        if (city.contains(lat, lng)) {
            for (JsonObject car : state.cars.all()) {
                if (!car.has("availability") || !car.get("availability").getAsBoolean()) continue;
                double d = Geo.distanceMeters(lat, lng, Json.dbl(car, "lat"), Json.dbl(car, "lng"));
                if (d > NEARBY_METERS) continue;
                car.addProperty("distance", Math.round(d) / 1000.0);
                near.add(car);
            }
            near.sort(Comparator.comparingDouble(c -> Json.dbl(c, "distance")));
            for (JsonObject car : near) cars.add(car);
            for (CityConfig.CarClassConfig c : city.carClasses) {
                int count = 0;
                Double nearestKm = null;
                for (JsonObject car : near) {
                    if (!Integer.valueOf(c.carType).equals(Json.integer(car, "car_type"))) continue;
                    count++;
                    if (nearestKm == null) nearestKm = Json.dbl(car, "distance");
                }
                Integer eta = nearestKm == null ? null : (int) Math.max(1, Math.ceil(nearestKm / CITY_SPEED_KMH * 60));
                classes.add(c.toJson(count, eta));
                if (city.scheduledCarTypes.contains(c.carType)) scheduled.add(c.toJson(null, null));
            }
        }
        return Reply.ok(Json.obj("cars", cars, "classes", classes, "scheduleClasses", scheduled));
    }
}
