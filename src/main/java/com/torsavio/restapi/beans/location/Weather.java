/*
 * Weather reading filled from JSON by Gson; with no setters or constructor, its fields change only
 * through deserialization, and status stays 0 when the key is absent.
 */
package com.torsavio.restapi.beans.location;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Weather {

    @SerializedName("status") @Expose
    private int status;
    @SerializedName("temperature") @Expose
    private String temperature;

    public int getStatus() {
        return status;
    }

    public String getTemperature() {
        return temperature;
    }
}
