/*
 * Immutable city record that Gson fills from JSON; every field is final and boxed, so a missing
 * key leaves null rather than zero. Values are set once, either by Gson or by the twelve-argument
 * constructor, then read through getters, and toString prints every field.
 */
package com.torsavio.restapi.beans.location;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class City {

    @Expose
    @SerializedName("id")
    private final Long id;

    @Expose
    @SerializedName("name")
    private final String name;

    /**
     * Timestamps stay raw strings; nothing here parses them.
     */
    @Expose
    @SerializedName("created_at")
    private final String createdAt;

    @Expose
    @SerializedName("updated_at")
    private final String updatedAt;

    @Expose
    @SerializedName("alternateName")
    private final String alternateName;

    @Expose
    @SerializedName("lat")
    private final Double lat;

    /**
     * The JSON key is long, but long is a reserved word in Java, so the field is named lng; the
     * annotation is what keeps the mapping.
     */
    @Expose
    @SerializedName("long")
    private final Double lng;

    /**
     * radius and the coordinates are stored as sent; nothing here checks their range or units.
     */
    @Expose
    @SerializedName("radius")
    private final Double radius;

    @Expose
    @SerializedName("currencyID")
    private final String currencyID;

    @Expose
    @SerializedName("languageID")
    private final String languageID;

    @Expose
    @SerializedName("countryID")
    private final String countryID;

    @Expose
    @SerializedName("delivery")
    private final Integer delivery;

    /**
     * No checks: nulls and any coordinate values are stored as given.
     */
    public City(Long id, String name, String createdAt, String updatedAt, String alternateName, Double lat, Double lng, Double radius, String currencyID, String languageID, String countryID, Integer delivery) {
        this.id = id;
        this.name = name;
        this.createdAt = createdAt;
        this.updatedAt = updatedAt;
        this.alternateName = alternateName;
        this.lat = lat;
        this.lng = lng;
        this.radius = radius;
        this.currencyID = currencyID;
        this.languageID = languageID;
        this.countryID = countryID;
        this.delivery = delivery;
    }

    public Long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    public String getAlternateName() {
        return alternateName;
    }

    public Double getLat() {
        return lat;
    }

    public Double getLng() {
        return lng;
    }

    public Double getRadius() {
        return radius;
    }

    public String getCurrencyID() {
        return currencyID;
    }

    public String getLanguageID() {
        return languageID;
    }

    public String getCountryID() {
        return countryID;
    }

    public Integer getDelivery() {
        return delivery;
    }

    /**
     * String fields appear in single quotes and numbers without them, so a null name prints as
     * name='null' while a null lat prints as lat=null.
     */
    @Override
    public String toString() {
        return "City{" +
                "id=" + id +
                ", name='" + name + '\'' +
                ", createdAt='" + createdAt + '\'' +
                ", updatedAt='" + updatedAt + '\'' +
                ", alternateName='" + alternateName + '\'' +
                ", lat=" + lat +
                ", lng=" + lng +
                ", radius=" + radius +
                ", currencyID='" + currencyID + '\'' +
                ", languageID='" + languageID + '\'' +
                ", countryID='" + countryID + '\'' +
                ", delivery=" + delivery +
                '}';
    }
}
