/*
 * Wraps the location endpoints of LocationService behind one shared instance. Each request method
 * passes its arguments to the matching service call and enqueues it, so the result arrives
 * asynchronously at the given CallMapper. Countries and city options need no input. Geocoding,
 * reverse geocoding, routing and road snapping send a request object, and car availability sends
 * coordinates plus a city id.
 */
package com.torsavio.restapi.service.location;

import com.torsavio.restapi.base.BaseAPI;
import com.torsavio.restapi.base.CallMapper;
import com.torsavio.restapi.beans.location.CarsAvailability;
import com.torsavio.restapi.beans.location.CityOptions;
import com.torsavio.restapi.beans.location.Countries;
import com.torsavio.restapi.beans.location.GeocodeRequest;
import com.torsavio.restapi.beans.location.GeocodeResult;
import com.torsavio.restapi.beans.location.ReverseRequest;
import com.torsavio.restapi.beans.location.Route;
import com.torsavio.restapi.beans.location.RouteRequest;
import com.torsavio.restapi.beans.location.SnapToRoad;

import java.util.ArrayList;
import java.util.List;

public class LocationAPI extends BaseAPI<LocationService> {
    public LocationAPI() {
        super(LocationService.class);
    }

    /**
     * Created lazily by getInstance and reused by every later call to it.
     */
    private static LocationAPI INSTANCE;

    public static LocationAPI getInstance() {
        // The outer check avoids locking once the instance exists. The inner check stops a thread
        // that waited on the lock from creating a second one.
        if (INSTANCE == null) {
            synchronized (LocationAPI.class) {
                if (INSTANCE == null) {
                    INSTANCE = new LocationAPI();
                }
            }
        }
        return INSTANCE;
    }

    public void getAllCountries(CallMapper<Countries> mapper) {
        service.getCountries().enqueue(mapper);
    }

    public void getAllCityOptions(CallMapper<List<CityOptions>> mapper) {
        service.getCityOptions().enqueue(mapper);
    }

    /**
     * Forward geocoding yields a list of matches, while getReverseGeocode below yields a single
     * GeocodeResult.
     */
    public void getGeocode(GeocodeRequest geocode, CallMapper<ArrayList<GeocodeResult>> mapper) {
        service.geocode(geocode).enqueue(mapper);
    }

    public void getReverseGeocode(ReverseRequest geocode, CallMapper<GeocodeResult> mapper) {
        service.reverse(geocode).enqueue(mapper);
    }

    public void getRouteResult(RouteRequest routeRequest, CallMapper<ArrayList<Route>> mapper) {
        service.route(routeRequest).enqueue(mapper);
    }

    /**
     * One SnapToRoad type serves as both the request body and the parsed response.
     */
    public void getSnapToRoad(SnapToRoad request, CallMapper<SnapToRoad> mapper) {
        service.snap(request).enqueue(mapper);
    }

    /**
     * The boxed values become query parameters. Retrofit omits any that are null, so a null cityId
     * sends only lat and lng.
     */
    public void getCarsAvailability(Double lat, Double lng, Long cityId, CallMapper<CarsAvailability> mapper) {
        service.carsAvailability(lat, lng, cityId).enqueue(mapper);
    }
}
