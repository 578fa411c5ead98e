/*
 * Gson-read reading with status and aqi; the initialisers run through the implicit constructor, so
 * a key missing from the JSON keeps status 0 and aqi 300.
 */
package com.torsavio.restapi.beans.location;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AirQuality
{
    @Expose
    @SerializedName("status")
    private int status = 0;

    @Expose
    @SerializedName("aqi")
    private int aqi = 300;

    public int getStatus()
    {
        return status;
    }

    public int getAqi()
    {
        return aqi;
    }
}
