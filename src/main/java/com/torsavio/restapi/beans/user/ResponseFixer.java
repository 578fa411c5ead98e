/*
 * Holder for lists of cities and countries plus an accepted value, read from JSON or built through
 * the constructor. The fields are public and final, so callers may read them directly or through
 * the getters, and the lists are stored as given, not copied.
 */
package com.torsavio.restapi.beans.user;

import com.torsavio.restapi.beans.location.City;
import com.torsavio.restapi.beans.location.Country;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ResponseFixer {

    @SerializedName("cities") @Expose
    public final List<City> cities;
    @SerializedName("countries") @Expose
    public final List<Country> countries;
    @SerializedName("accepted") @Expose
    public final Integer accepted;

    public ResponseFixer(List<City> cities, List<Country> countries, Integer accepted) {
        this.cities = cities;
        this.countries = countries;
        this.accepted = accepted;
    }

    public List<City> getCities() {
        return cities;
    }

    public List<Country> getCountries() {
        return countries;
    }

    public Integer getAccepted() {
        return accepted;
    }

}
