/*
 * Immutable Gson model of a route stop with an optional name and boxed coordinates.
 */
package com.torsavio.restapi.beans.location;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One stop of a route reply: the point the route passes and its name, if any.
 */
public class Waypoint
{
    /**
     * Nullable: a stop without a name key keeps null here, while each coordinate is read from its
     * own key.
     */
    @Expose
    @SerializedName("name")
    private final String name;

    @Expose
    @SerializedName("lat")
    private final Double lat;

    @Expose
    @SerializedName("lng")
    private final Double lng;

    public Waypoint(String name, Double lat, Double lng)
    {
        this.name = name;
        this.lat = lat;
        this.lng = lng;
    }

    public String getName()
    {
        return name;
    }

    public Double getLat()
    {
        return lat;
    }

    public Double getLng()
    {
        return lng;
    }
}
