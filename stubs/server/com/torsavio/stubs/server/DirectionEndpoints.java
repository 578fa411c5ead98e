// Stand-in for the app's REST server (tests and the start command): geocoding, routes and snapping.
package com.torsavio.stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

/**
 * LocationService's direction/ paths. The map data is the places the server has been given
 * ({@link StandInServer#addPlace}), the city's popular addresses and the caller's saved addresses;
 * the autocomplete of the address screen is a geocode of the typed text. Open: the map works before login.
 */
final class DirectionEndpoints {
    /** A reverse geocode or a snap takes the nearest place within this distance. */
    static final double NEAR_METERS = 150;
    /** Speed of a route's duration, in km/h. */
    static final double CITY_SPEED_KMH = 30;
    /** Results of a geocode without a limit. */
    static final int DEFAULT_LIMIT = 10;

    private final State state;
    /** Place rows {id, name, lat, lng}. */
    final Table places = new Table();

    DirectionEndpoints(State state) {
        this.state = state;
    }

    void register(Router r) {
        r.open("POST", "direction/geocoder/geocode", this::geocode);
        r.open("POST", "direction/geocoder/reverse", this::reverse);
        r.open("POST", "direction/route/get", this::route);
        r.open("POST", "direction/snap/get", this::snap);
    }

    void reset() {
        places.clear();
    }

    JsonObject addPlace(String name, double lat, double lng) {
        return places.insert(Json.obj("name", name, "lat", lat, "lng", lng));
    }

    /**
     * GeocodeRequest {query, city, lang, countryCodes, bounds, location "lat,lng", limit} -> [GeocodeResult]:
     * the known addresses whose name holds every word of the query, the caller's saved ones first
     * (favorite), then the nearest to {@code location}. A city other than the served one finds nothing.
     */
    private Reply geocode(Exchange ex) {
        JsonObject body = ex.jsonObject();
        String query = Json.str(body, "query");
        if (query == null || query.trim().isEmpty()) throw Reply.fail(422, "Invalid request", "query is required");
        String city = Json.str(body, "city");
        JsonArray out = new JsonArray();
        if (city != null && !city.isEmpty() && !city.equalsIgnoreCase(state.city.name)) return Reply.ok(out);
        double[] near = point(Json.str(body, "location"));
        String[] words = normalize(query).split("\\s+");
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject candidate : known(ex.userOrNull())) {
            String name = normalize(Json.str(candidate, "formattedAddress"));
            boolean all = true;
            for (String w : words) all &= name.contains(w);
            if (all && !contains(found, candidate)) found.add(candidate);
        }
        Comparator<JsonObject> order = Comparator.comparing(c -> !c.get("favorite").getAsBoolean());
        if (near != null) order = order.thenComparingDouble(c -> distance(c, near[0], near[1]));
        found.sort(order);
        Integer limit = Json.integer(body, "limit");
        for (JsonObject c : found.subList(0, Math.min(found.size(), limit == null || limit <= 0 ? DEFAULT_LIMIT : limit))) out.add(c);
        return Reply.ok(out);
    }

    /** ReverseRequest {lat, lng, lang} -> GeocodeResult of the nearest known address within {@link #NEAR_METERS}. */
    private Reply reverse(Exchange ex) {
        JsonObject body = ex.jsonObject();
        Double lat = Json.dbl(body, "lat");
        Double lng = Json.dbl(body, "lng");
        if (lat == null || lng == null) throw Reply.fail(422, "Invalid request", "lat and lng are required");
        JsonObject nearest = nearest(known(ex.userOrNull()), lat, lng);
        if (nearest == null) throw Reply.fail(404, "Not found", "No address near " + lat + "," + lng);
        return Reply.ok(nearest);
    }

    /**
     * RouteRequest {origin, destination "lat,lng", waypoints ["lat,lng"], ...} -> one Route: straight legs
     * through the points, their length and the time at {@link #CITY_SPEED_KMH}.
     */
    private Reply route(Exchange ex) {
        JsonObject body = ex.jsonObject();
        List<double[]> points = new ArrayList<>();
        double[] origin = point(Json.str(body, "origin"));
        double[] destination = point(Json.str(body, "destination"));
        if (origin == null || destination == null) throw Reply.fail(422, "Invalid request", "origin and destination are required");
        points.add(origin);
        if (body.has("waypoints") && body.get("waypoints").isJsonArray()) {
            for (JsonElement w : body.getAsJsonArray("waypoints")) {
                double[] p = point(w.isJsonNull() ? null : w.getAsString());
                if (p == null) throw Reply.fail(422, "Invalid request", "Bad waypoint: " + w);
                points.add(p);
            }
        }
        points.add(destination);
        List<JsonObject> all = known(ex.userOrNull());
        JsonArray waypoints = new JsonArray();
        JsonArray shape = new JsonArray();
        double meters = 0;
        for (int i = 0; i < points.size(); i++) {
            double[] p = points.get(i);
            JsonObject place = nearest(all, p[0], p[1]);
            waypoints.add(Json.obj("name", place == null ? null : Json.str(place, "formattedAddress"), "lat", p[0], "lng", p[1]));
            shape.add(p[0] + "," + p[1]);
            if (i > 0) meters += Geo.distanceMeters(points.get(i - 1)[0], points.get(i - 1)[1], p[0], p[1]);
        }
        int seconds = (int) Math.round(meters / (CITY_SPEED_KMH * 1000 / 3600));
        JsonObject route = Json.obj("waypoints", waypoints,
                "duration", Math.max(1, Math.round(seconds / 60.0)) + " min",
                "distance", String.format(Locale.US, "%.1f km", meters / 1000),
                "durationRaw", seconds, "distanceRaw", (int) Math.round(meters), "shape", shape);
        return Reply.ok(Json.arr(route));
    }

    /** SnapToRoad {points ["lat,lng"]} -> the same, each point moved onto the nearest known address within {@link #NEAR_METERS}. */
    private Reply snap(Exchange ex) {
        JsonObject body = ex.jsonObject();
        if (!body.has("points") || !body.get("points").isJsonArray()) throw Reply.fail(422, "Invalid request", "points are required");
        List<JsonObject> all = known(ex.userOrNull());
        JsonArray out = new JsonArray();
        for (JsonElement e : body.getAsJsonArray("points")) {
            double[] p = point(e.isJsonNull() ? null : e.getAsString());
            if (p == null) throw Reply.fail(422, "Invalid request", "Bad point: " + e);
            JsonObject place = nearest(all, p[0], p[1]);
            out.add(place == null ? p[0] + "," + p[1] : Json.dbl(place, "lat") + "," + Json.dbl(place, "lng"));
        }
        return Reply.ok(Json.obj("points", out));
    }

    /** Every known address as a GeocodeResult {id (numeric), lat, lng, formattedAddress, type, favorite}. */
    private List<JsonObject> known(StoredUser user) {
        List<JsonObject> out = new ArrayList<>();
        if (user != null) {
            for (JsonObject a : state.addresses.where("user_id", user.id)) out.add(result(a, "saved", true));
        }
        for (JsonObject a : state.city.popularAddresses) out.add(result(a, "popular", false));
        for (JsonObject p : places.all()) out.add(result(p, "address", false));
        return out;
    }

    private static JsonObject result(JsonObject row, String type, boolean favorite) {
        return Json.obj("id", String.valueOf(Json.lng(row, "id")), "lat", Json.dbl(row, "lat"), "lng", Json.dbl(row, "lng"),
                "formattedAddress", Json.str(row, "name"), "type", type, "favorite", favorite);
    }

    private static boolean contains(List<JsonObject> found, JsonObject candidate) {
        for (JsonObject f : found) {
            if (Json.str(f, "formattedAddress").equalsIgnoreCase(Json.str(candidate, "formattedAddress"))) return true;
        }
        return false;
    }

    private static JsonObject nearest(List<JsonObject> all, double lat, double lng) {
        JsonObject best = null;
        for (JsonObject c : all) {
            if (distance(c, lat, lng) <= NEAR_METERS && (best == null || distance(c, lat, lng) < distance(best, lat, lng))) best = c;
        }
        return best;
    }

    private static double distance(JsonObject c, double lat, double lng) {
        return Geo.distanceMeters(lat, lng, Json.dbl(c, "lat"), Json.dbl(c, "lng"));
    }

    /** "lat,lng" -> {lat, lng}; null when absent or malformed. */
    private static double[] point(String s) {
        if (s == null) return null;
        String[] parts = s.split(",");
        if (parts.length != 2) return null;
        try {
            return new double[]{Double.parseDouble(parts[0].trim()), Double.parseDouble(parts[1].trim())};
        } catch (NumberFormatException e) {
            return null;
        }
    }

    private static String normalize(String s) {
        return s == null ? "" : s.trim().toLowerCase(Locale.ROOT);
    }
}
