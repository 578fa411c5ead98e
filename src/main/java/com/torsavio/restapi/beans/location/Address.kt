/*
 * Mutable Gson model of a place with an id, labels, an icon key, coordinates and an integer type
 * that defaults to 0.
 */
package com.torsavio.restapi.beans.location

import com.google.gson.annotations.SerializedName

/**
 * A saved, frequent or popular address. icon is a type key such as "PIN"; nickname is the user's
 * own label and may be null.
 */
data class Address(
    @SerializedName("id")
    var id: Int? = null,
    @SerializedName("name")
    var name: String? = null,
    @SerializedName("nickname")
    var nickname: String? = null,
    @SerializedName("icon")
    var icon: String? = null,
    @SerializedName("lat")
    var lat: Double? = null,
    @SerializedName("lng")
    var lng: Double? = null,
    @SerializedName("type")
    var type: Int = 0
) {
    /**
     * Builds an address from a point and its name alone; id, nickname and icon stay null and type
     * stays 0.
     */
    constructor(lat: Double, lng: Double, name: String) : this(
        id = null,
        name = name,
        lat = lat,
        lng = lng
    )
}
