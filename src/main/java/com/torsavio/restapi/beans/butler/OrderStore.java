/*
 * Immutable pair of a store name and an image string mapped to JSON keys; either is null when its
 * key is missing, and no setters exist to change them.
 */
package com.torsavio.restapi.beans.butler;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The store of an order in the order history: only its name and image.
 */
public class OrderStore {

    @Expose
    @SerializedName("name")
    private final String name;

    @Expose
    @SerializedName("image")
    private final String image;

    public OrderStore(String name, String image) {
        this.name = name;
        this.image = image;
    }

    public String getName() {
        return name;
    }

    public String getImage() {
        return image;
    }
}
