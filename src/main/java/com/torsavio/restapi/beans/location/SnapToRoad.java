/*
 * Immutable Gson body used both ways for the snap-to-road call, holding the points as strings; the
 * list passed in is stored and returned as is, not copied.
 */
package com.torsavio.restapi.beans.location;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Sent with the recorded points and returned with the points moved onto the road; each point is
 * "lat,lng", as in a route shape.
 */
public class SnapToRoad {

    @Expose
    @SerializedName("points")
    private final List<String> points;

    public SnapToRoad(List<String> points) {
        this.points = points;
    }

    public List<String> getPoints() {
        return points;
    }
}
