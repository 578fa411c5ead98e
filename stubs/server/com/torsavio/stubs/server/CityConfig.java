// Stand-in for the app's REST server (tests and the start command): the one city it serves.
package com.torsavio.stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The city allCityOptions lists: a circle of {@link #radiusKm} around {@link #lat}/{@link #lng},
 * its car classes, payment methods, services and cancel reasons. Tests change the public fields
 * (or call the setters) before the app asks.
 */
public final class CityConfig {
    public long id = 1;
    public String name = "Belgrade";
    public String alternateName = "Beograd";
    public double lat = 44.8125;
    public double lng = 20.4612;
    public double radiusKm = 25;
    public String currencyId = "1";
    public String languageId = "1";
    public String countryId = "1";
    public int delivery = 1;
    public String language = "sr";
    /** PaymentOption names: company, cargocredit, fdcard, stripe, card, cash. */
    public List<String> paymentMethods = new ArrayList<>(Arrays.asList("cash", "fdcard", "stripe"));
    public final List<CarClassConfig> carClasses = new ArrayList<>(Arrays.asList(
            new CarClassConfig("Mini", 1, 4, 1, "Small car for up to 3 passengers", 0, 0, 0, 0),
            new CarClassConfig("Eco", 2, 4, 2, "Everyday rides at a fair price", 1, 1, 0, 0),
            new CarClassConfig("Biz", 4, 4, 3, "Premium cars", 1, 1, 1, 150),
            new CarClassConfig("Taxi", 10, 4, 2, "Licensed taxi", 0, 1, 1, 0)));
    /** car_type values offered for scheduled rides (scheduled_config). */
    public List<Integer> scheduledCarTypes = new ArrayList<>(Arrays.asList(2, 4));
    /** CityService entries {name, action, status, title, message, ...}; an "inactive" one is hidden by the app. */
    public final List<JsonObject> services = new ArrayList<>(Arrays.asList(
            Json.obj("name", "ride", "action", "request_ride", "status", "active", "title", "Ride",
                    "message", "Order a ride", "short_title", "Ride", "short_message", "Order a ride"),
            Json.obj("name", "misterd", "status", "active", "title", "Delivery",
                    "message", "Food and shop delivery", "short_title", "Delivery", "short_message", "Food and shops")));
    public List<String> cancelReasonsBeforeArrival = new ArrayList<>(Arrays.asList(
            "I changed my mind", "The driver is too far away", "I found another ride", "I entered a wrong address"));
    public List<String> cancelReasonsAfterArrival = new ArrayList<>(Arrays.asList(
            "The driver was late", "I couldn't find the driver", "The car is not as described"));
    /** Weather {status (1 sunny .. 8 sleet), temperature} and air quality {status (1 good .. 6 hazardous), aqi}. */
    public int weatherStatus = 1;
    public String temperature = "21°C";
    public int airQualityStatus = 1;
    public int aqi = 35;
    /** Address {id, name, nickname, icon, lat, lng} entries of popular_addresses. */
    public final List<JsonObject> popularAddresses = new ArrayList<>();
    public List<String> lowRateMessages = new ArrayList<>(Arrays.asList(
            "Driver was late", "Car was not clean", "Unsafe driving", "Unpleasant driver"));

    public CityConfig setCenter(double lat, double lng) {
        this.lat = lat;
        this.lng = lng;
        return this;
    }

    public CityConfig setRadiusKm(double radiusKm) {
        this.radiusKm = radiusKm;
        return this;
    }

    public CityConfig setPaymentMethods(String... methods) {
        this.paymentMethods = new ArrayList<>(Arrays.asList(methods));
        return this;
    }

    public CityConfig addPopularAddress(String name, String nickname, double lat, double lng) {
        popularAddresses.add(Json.obj("id", popularAddresses.size() + 1, "name", name, "nickname", nickname,
                "icon", "PIN", "lat", lat, "lng", lng));
        return this;
    }

    private static JsonArray addresses(List<JsonObject> list) {
        JsonArray a = new JsonArray();
        for (JsonObject o : list) a.add(o.deepCopy());
        return a;
    }

    public boolean contains(double pointLat, double pointLng) {
        return Geo.distanceMeters(lat, lng, pointLat, pointLng) < radiusKm * 1000.0;
    }

    public CarClassConfig carClass(int carType) {
        for (CarClassConfig c : carClasses) if (c.carType == carType) return c;
        return null;
    }

    /** One CityOptions entry of allCityOptions. */
    JsonObject toJson(String createdAt) {
        JsonArray classes = new JsonArray();
        for (CarClassConfig c : carClasses) classes.add(c.toJson(null, null));
        JsonArray scheduled = new JsonArray();
        for (CarClassConfig c : carClasses) if (scheduledCarTypes.contains(c.carType)) scheduled.add(c.toJson(null, null));
        JsonArray serviceList = new JsonArray();
        for (JsonObject s : services) serviceList.add(s.deepCopy());
        return Json.obj(
                "city", Json.obj(
                        "id", id,
                        "name", name,
                        "created_at", createdAt,
                        "updated_at", createdAt,
                        "alternateName", alternateName,
                        "lat", lat,
                        "long", lng,
                        "radius", radiusKm,
                        "currencyID", currencyId,
                        "languageID", languageId,
                        "countryID", countryId,
                        "delivery", delivery),
                "language", language,
                "carClasses", classes,
                "scheduled_config", scheduled,
                "paymentMethods", Json.arr(paymentMethods),
                "services", serviceList,
                "weather", Json.obj("status", weatherStatus, "temperature", temperature),
                "air_quality", Json.obj("status", airQualityStatus, "aqi", aqi),
                "popular_addresses", addresses(popularAddresses),
                "cancel_reasons_before_driver_arrive", reasons(cancelReasonsBeforeArrival, 1),
                "cancel_reasons_after_driver_arrive", reasons(cancelReasonsAfterArrival, 1 + cancelReasonsBeforeArrival.size()),
                "low_rate_messages", Json.arr(lowRateMessages));
    }

    private static JsonArray reasons(List<String> texts, int firstId) {
        JsonArray a = new JsonArray();
        for (int i = 0; i < texts.size(); i++) a.add(Json.obj("id", firstId + i, "text", texts.get(i)));
        return a;
    }

    /** A car class: CarClass {car_class, car_type, count, duration, num_of_passenger, num_of_baggage, options, description}. */
    public static final class CarClassConfig {
        public String name;
        public int carType;
        public int passengers;
        public int baggage;
        public String description;
        public int petFriendly;
        public int childSeat;
        public int extraBaggage;
        public int priorityPrice;

        public CarClassConfig(String name, int carType, int passengers, int baggage, String description,
                              int petFriendly, int childSeat, int extraBaggage, int priorityPrice) {
            this.name = name;
            this.carType = carType;
            this.passengers = passengers;
            this.baggage = baggage;
            this.description = description;
            this.petFriendly = petFriendly;
            this.childSeat = childSeat;
            this.extraBaggage = extraBaggage;
            this.priorityPrice = priorityPrice;
        }

        JsonObject toJson(Integer count, Integer durationMinutes) {
            return Json.obj(
                    "car_class", name,
                    "car_type", carType,
                    "count", count,
                    "duration", durationMinutes,
                    "num_of_passenger", passengers,
                    "num_of_baggage", baggage,
                    "options", Json.obj("pet_friendly", petFriendly, "child_seat", childSeat,
                            "extra_baggage", extraBaggage, "priority", priorityPrice),
                    "description", description);
        }
    }
}
