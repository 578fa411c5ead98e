/*
 * Immutable Gson model of a store: its numeric id, its name and its map position.
 */
package com.torsavio.restapi.beans.butler;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The store an order is prepared in, as sent with the order status.
 */
public class Store {

    @Expose
    @SerializedName("id")
    private final Long id;

    @Expose
    @SerializedName("name")
    private final String name;

    /**
     * Boxed, so each coordinate stays null when its key is absent from the reply.
     */
    @Expose
    @SerializedName("lat")
    private final Double lat;

    @Expose
    @SerializedName("lng")
    private final Double lng;

    public Store(Long id, String name, Double lat, Double lng) {
        this.id = id;
        this.name = name;
        this.lat = lat;
        this.lng = lng;
    }

    public Long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public Double getLat() {
        return lat;
    }

    public Double getLng() {
        return lng;
    }
}
