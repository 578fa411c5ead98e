/*
 * Immutable courier state mapped to JSON keys: a status text and a position.
 */
package com.torsavio.restapi.beans.butler;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The courier of an order; status is a text such as "PICKED_UP" or "DELIVERED".
 */
public class Driver {

    @Expose
    @SerializedName("status")
    private final String status;

    /**
     * Boxed, so lat and lng stay null when the JSON leaves them out; check both before building a
     * map point.
     */
    @Expose
    @SerializedName("lat")
    private final Double lat;

    @Expose
    @SerializedName("lng")
    private final Double lng;

    public Driver(String status, Double lat, Double lng) {
        this.status = status;
        this.lat = lat;
        this.lng = lng;
    }

    public String getStatus() {
        return status;
    }

    public Double getLat() {
        return lat;
    }

    public Double getLng() {
        return lng;
    }
}
