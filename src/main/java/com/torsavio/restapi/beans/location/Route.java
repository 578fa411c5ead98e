/*
 * Immutable Gson-mapped route holding a waypoint list, string and integer forms of duration and
 * distance, and a shape given as a list of strings, all set once and read through getters.
 */
package com.torsavio.restapi.beans.location;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class Route
{
    /**
     * Declared as ArrayList rather than List, so Gson creates an ArrayList and callers get that
     * concrete type.
     */
    @Expose
    @SerializedName("waypoints")
    private final ArrayList<Waypoint> waypoints;

    @Expose
    @SerializedName("duration")
    private final String duration;

    @Expose
    @SerializedName("distance")
    private final String distance;

    /**
     * durationRaw and distanceRaw are boxed, so they are null when their keys are missing; callers
     * must check before unboxing.
     */
    @Expose
    @SerializedName("durationRaw")
    private final Integer durationRaw;

    @Expose
    @SerializedName("distanceRaw")
    private final Integer distanceRaw;

    @Expose
    @SerializedName("shape")
    private final List<String> shape;

    /**
     * The lists are stored by reference, not copied, so later changes to a passed list show
     * through the getters.
     */
    public Route(ArrayList<Waypoint> waypoints, String duration, String distance, Integer durationRaw, Integer distanceRaw, List<String> shape)
    {
        this.waypoints = waypoints;
        this.duration = duration;
        this.distance = distance;
        this.durationRaw = durationRaw;
        this.distanceRaw = distanceRaw;
        this.shape = shape;
    }

    public ArrayList<Waypoint> getWaypoints()
    {
        return waypoints;
    }

    public String getDuration()
    {
        return duration;
    }

    public String getDistance()
    {
        return distance;
    }

    public Integer getDurationRaw()
    {
        return durationRaw;
    }

    public Integer getDistanceRaw()
    {
        return distanceRaw;
    }

    public List<String> getShape()
    {
        return shape;
    }
}
