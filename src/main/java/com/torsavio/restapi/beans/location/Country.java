/*
 * Immutable Gson model of one country: numeric id, country code, display name and dialing code,
 * all kept as received.
 */
package com.torsavio.restapi.beans.location;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Country record read from JSON; the fields mirror CountryEntity.
 */
public class Country {

    /**
     * Boxed, so a missing id key leaves null.
     */
    @Expose
    @SerializedName("id")
    private final Integer id;

    @Expose
    @SerializedName("country_code")
    private final String countryCode;

    @Expose
    @SerializedName("name")
    private final String name;

    /**
     * A String rather than a number, so any leading plus sign or zeros in the reply are kept as
     * written.
     */
    @Expose
    @SerializedName("dialing_code")
    private final String dialingCode;

    public Country(Integer id, String countryCode, String name, String dialingCode) {
        this.id = id;
        this.countryCode = countryCode;
        this.name = name;
        this.dialingCode = dialingCode;
    }

    public Integer getId() {
        return id;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public String getName() {
        return name;
    }

    public String getDialingCode() {
        return dialingCode;
    }
}
