/*
 * Holds an immutable location record: latitude, longitude, an address with apartment and floor
 * kept as separate strings, and a contact phone, each mapped to its own JSON key.
 */
package com.torsavio.restapi.beans.butler;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Target {

    @Expose
    @SerializedName("latitude")
    private final Double latitude;

    @Expose
    @SerializedName("longitude")
    private final Double longitude;

    @Expose
    @SerializedName("address")
    private final String address;

    @Expose
    @SerializedName("apartment")
    private final String apartment;

    @Expose
    @SerializedName("floor")
    private final String floor;

    @Expose
    @SerializedName("phone")
    private final String phone;

    /**
     * Stores values without checks. Latitude and longitude are boxed and may each be null, and
     * floor is a string, so a value such as a letter passes through unchanged.
     */
    public Target(Double latitude, Double longitude, String address, String apartment, String floor, String phone) {
        this.latitude = latitude;
        this.longitude = longitude;
        this.address = address;
        this.apartment = apartment;
        this.floor = floor;
        this.phone = phone;
    }

    public Double getLatitude() {
        return latitude;
    }

    public Double getLongitude() {
        return longitude;
    }

    public String getAddress() {
        return address;
    }

    public String getApartment() {
        return apartment;
    }

    public String getFloor() {
        return floor;
    }

    public String getPhone() {
        return phone;
    }
}
