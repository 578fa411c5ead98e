/*
 * Immutable summary of one ride as sent by the server, where several JSON keys differ from the
 * field names: final_destination_address feeds destination, finished_at feeds date, driver_image
 * feeds image and driver_firstName feeds name. The date, status and map image stay as raw strings.
 */
package com.torsavio.restapi.beans.user;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UserRides {

    @SerializedName("location") @Expose
    private final String location;
    @SerializedName("final_destination_address") @Expose
    private final String destination;
    @SerializedName("finished_at") @Expose
    private final String date;
    /**
     * Boxed so a missing price stays null rather than 0; the amount's currency comes from the
     * separate currency field.
     */
    @SerializedName("price") @Expose
    private final Double price;
    @SerializedName("driver_image") @Expose
    private final String image;
    @SerializedName("driver_firstName") @Expose
    private final String name;
    @SerializedName("status") @Expose
    private final String status;
    @SerializedName("image_map") @Expose
    private final String imageMap;
    @SerializedName("currency") @Expose
    private final String currency;

    /**
     * The arguments follow the field order, with date third and price fourth; swapping two of the
     * string arguments still compiles.
     */
    public UserRides(String location, String destination, String date, Double price, String image, String name, String status, String imageMap, String currency) {
        this.location = location;
        this.destination = destination;
        this.date = date;
        this.price = price;
        this.image = image;
        this.name = name;
        this.status = status;
        this.imageMap = imageMap;
        this.currency = currency;
    }

    public String getLocation() {
        return location;
    }

    public String getDestination() {
        return destination;
    }

    public String getDate() {
        return date;
    }

    public Double getPrice() {
        return price;
    }

    public String getImage() {
        return image;
    }

    public String getName() {
        return name;
    }

    public String getStatus() {
        return status;
    }

    public String getImageMap() {
        return imageMap;
    }

    public String getCurrency() {
        return currency;
    }

}
