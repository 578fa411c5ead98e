/*
 * Gson-read reply with an available flag and a server string; with no setters, Gson fills the
 * fields by reflection, and a missing available key reads as false.
 */
package com.torsavio.restapi.beans.common;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DomainResponse
{
    @Expose
    @SerializedName("available")
    private boolean available;

    @Expose
    @SerializedName("server")
    private String server;

    public boolean isAvailable()
    {
        return available;
    }

    public String getServer()
    {
        return server;
    }
}
