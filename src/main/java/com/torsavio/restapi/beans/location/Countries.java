/*
 * Immutable Gson wrapper whose only field is the list of Country records; the getter returns that
 * same list, and it is null when the key is absent.
 */
package com.torsavio.restapi.beans.location;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Wrapper for the JSON object that holds a "countries" array.
 */
public class Countries {

    @Expose
    @SerializedName("countries")
    private final List<Country> countries;

    public Countries(List<Country> countries) {
        this.countries = countries;
    }

    public List<Country> getCountries() {
        return countries;
    }
}
