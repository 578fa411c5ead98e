/*
 * Immutable promoted offer mapped to JSON keys: title, description, an image URL and an optional
 * place id. No setters exist, so values change only by creating a new Offer.
 */
package com.torsavio.restapi.beans.butler;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Promoted offer; placeId, when present, opens that place.
 */
public class Offer {

    @Expose
    @SerializedName("title")
    private final String title;

    @Expose
    @SerializedName("description")
    private final String description;

    @Expose
    @SerializedName("imageUrl")
    private final String imageUrl;

    /**
     * Boxed, so a missing placeId parses as null instead of 0; check for null before unboxing to
     * long.
     */
    @Expose
    @SerializedName("placeId")
    private final Long placeId;

    public Offer(String title, String description, String imageUrl, Long placeId) {
        this.title = title;
        this.description = description;
        this.imageUrl = imageUrl;
        this.placeId = placeId;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public Long getPlaceId() {
        return placeId;
    }
}
