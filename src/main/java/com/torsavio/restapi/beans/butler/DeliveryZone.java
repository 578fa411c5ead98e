/*
 * Pairs a zone name with its polygon, a list of strings read from or written to JSON by Gson; the
 * class does not parse those strings into coordinates.
 */
package com.torsavio.restapi.beans.butler;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DeliveryZone {
    @Expose
    @SerializedName("name")
    private final String name;

    @Expose
    @SerializedName("polygon")
    private final List<String> polygon;

    public DeliveryZone(String name, List<String> polygon) {
        this.name = name;
        this.polygon = polygon;
    }

    public String getName() {
        return name;
    }

    public List<String> getPolygon() {
        return polygon;
    }
}
