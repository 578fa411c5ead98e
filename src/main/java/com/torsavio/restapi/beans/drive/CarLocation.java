/*
 * Gson-mapped position record for one car: an id, distance, lat and lng, class, availability, user
 * id, model, type, image, device token, and a second pair, lastLat and lastLng. There are no
 * setters, so an instance does not change after it is built.
 */
package com.torsavio.restapi.beans.drive;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CarLocation {

    /**
     * Every field is a boxed or reference type, so a missing key reads as null, and callers must
     * check before unboxing a Double or Integer.
     */
    @Expose
    @SerializedName("id")
    private Long id;
    @Expose
    @SerializedName("distance")
    private Double distance;
    @Expose
    @SerializedName("lat")
    private Double lat;
    @Expose
    @SerializedName("lng")
    private Double lng;
    @Expose
    @SerializedName("car_class")
    private String carClass;
    @Expose
    @SerializedName("availability")
    private Boolean availability;
    @Expose
    @SerializedName("user_id")
    private Integer userId;
    @Expose
    @SerializedName("car_model")
    private String carModel;
    @Expose
    @SerializedName("car_type")
    private Integer carType;
    @Expose
    @SerializedName("car_image")
    private String carImage;
    @Expose
    @SerializedName("device_token")
    private String deviceToken;

    @Expose
    @SerializedName("lastLat")
    private Double lastLat;
    @Expose
    @SerializedName("lastLng")
    private Double lastLng;

    /**
     * Gson uses this no-argument constructor, then sets the fields it finds in the JSON.
     */
    public CarLocation() {

    }

    /**
     * Sets only the two coordinate pairs; id, distance, availability and the other fields stay
     * null.
     */
    public CarLocation(Double lat, Double lng, Double lastLat, Double lastLng) {
        this.lat = lat;
        this.lng = lng;
        this.lastLat = lastLat;
        this.lastLng = lastLng;
    }

    public Long getId() {
        return id;
    }

    public Double getDistance() {
        return distance;
    }

    public Boolean getAvailability() {
        return availability;
    }

    public Integer getUserId() {
        return userId;
    }

    public String getCarModel() {
        return carModel;
    }

    public Integer getCarType() {
        return carType;
    }

    public String getCarImage() {
        return carImage;
    }

    public String getDeviceToken() {
        return deviceToken;
    }

    public Double getLastLng() {
        return lastLng;
    }

    public Double getLastLat() {
        return lastLat;
    }

    public Double getLng() {
        return lng;
    }

    public Double getLat() {
        return lat;
    }

    public String getCarClass() {
        return carClass;
    }

}
