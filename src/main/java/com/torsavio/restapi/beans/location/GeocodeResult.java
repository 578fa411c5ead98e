/*
 * Gson-mapped search hit with an id, coordinates, formatted address, type, nested ButlerAddress
 * and a favorite flag; favorite is the only field that can change after creation, through
 * setFavorite.
 */
package com.torsavio.restapi.beans.location;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GeocodeResult {

    @Expose
    @SerializedName("id")
    private final String id;

    @Expose
    @SerializedName("lat")
    private final Double lat;

    @Expose
    @SerializedName("lng")
    private final Double lng;

    @Expose
    @SerializedName("formattedAddress")
    private final String formattedAddress;

    @Expose
    @SerializedName("type")
    private final String type;

    @Expose
    @SerializedName("address")
    private final ButlerAddress address;

    /**
     * A primitive boolean, so a missing key reads as false, and getFavorite boxes it and never
     * returns null.
     */
    @Expose
    @SerializedName("favorite")
    private boolean favorite;

    /**
     * favorite is declared Boolean but stored in a primitive, so the argument must not be null or
     * unboxing throws NullPointerException.
     */
    public GeocodeResult(String id, Double lat, Double lng, String formattedAddress, String type, ButlerAddress address, Boolean favorite) {
        this.id = id;
        this.lat = lat;
        this.lng = lng;
        this.formattedAddress = formattedAddress;
        this.type = type;
        this.address = address;
        this.favorite = favorite;
    }

    public String getId() {
        return id;
    }

    public Double getLat() {
        return lat;
    }

    public Double getLng() {
        return lng;
    }

    public String getFormattedAddress() {
        return formattedAddress;
    }

    public String getType() {
        return type;
    }

    public ButlerAddress getAddress() {
        return address;
    }

    public Boolean getFavorite() {
        return favorite;
    }

    public void setFavorite(boolean favorite) {
        this.favorite = favorite;
    }

    /**
     * Prints only the formatted address and the coordinates; id, type, address and favorite are
     * left out.
     */
    @Override
    public String toString() {
        return "GeocodeResult[ " +
                "formattedAddress=" + formattedAddress +
                "latLng=(" + lat + ", " + lng + ")" +
                ']';

    }

    /**
     * Parses id with Integer.valueOf, so an id of "42" becomes 42, while a null or non-numeric id
     * throws NumberFormatException; the two nulls and the trailing 0 are passed as fixed values.
     */
    public Address toAddress() {
        return new Address(Integer.valueOf(id), formattedAddress, null, null, lat, lng, 0);
    }
}
