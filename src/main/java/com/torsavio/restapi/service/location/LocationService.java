/*
 * Declares the Retrofit endpoints for countries, city options, geocoding, routing, road snapping
 * and car availability. Being package-private, it is reached through LocationAPI. Reads that need
 * no input are GETs, lookups that send a request object are POSTs with that object as the body,
 * and car availability is a GET with query parameters.
 */
package com.torsavio.restapi.service.location;

import com.torsavio.restapi.base.BaseService;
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

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

interface LocationService extends BaseService {

    String ALL_COUNTRIES = "allCountries";
    /**
     * The geocoding, reverse, route and snap paths share the direction/ prefix, while the country,
     * city and availability paths do not.
     */
    String GEOCODE = "direction/geocoder/geocode";
    String REVERSE = "direction/geocoder/reverse";
    String ROUTE = "direction/route/get";
    String SNAP = "direction/snap/get";
    String CITY_OPTIONS = "allCityOptions";
    String CARS_AVAILABILITY = "cars/availability";

    @GET(ALL_COUNTRIES)
    Call<Countries> getCountries();

    @GET(CITY_OPTIONS)
    Call<List<CityOptions>> getCityOptions();

    @POST(GEOCODE)
    Call<ArrayList<GeocodeResult>> geocode(@Body GeocodeRequest body);

    @POST(REVERSE)
    Call<GeocodeResult> reverse(@Body ReverseRequest body);

    @POST(ROUTE)
    Call<ArrayList<Route>> route(@Body RouteRequest body);

    @POST(SNAP)
    Call<SnapToRoad> snap(@Body SnapToRoad snapToRoad);

    /**
     * encoded = true places each value's text in the URL as it is. Latitude 52.5, longitude 13.4
     * and city 3 give cars/availability?lat=52.5&lng=13.4&city_id=3, and a null value drops its
     * parameter.
     */
    @GET(CARS_AVAILABILITY)
    Call<CarsAvailability> carsAvailability(@Query(value = "lat", encoded = true) Double latitude,
                                            @Query(value = "lng", encoded = true) Double longitude,
                                            @Query(value = "city_id", encoded = true) Long cityId);
}
