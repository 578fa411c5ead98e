/*
 * Gson-mapped request body for a fare estimate, carrying origin and destination coordinates and a
 * car type as nullable strings under snake_case keys.
 */
package com.torsavio.restapi.beans.drive

/**
 * Coordinates are strings here, unlike the Double fields of PriceEstimateByClassRequest.
 */
data class FareEstimateRequest (
    @com.google.gson.annotations.SerializedName("lat")
    var lat: String? = null,

    @com.google.gson.annotations.SerializedName("lng")
    var lng: String? = null,

    @com.google.gson.annotations.SerializedName("destination_lat")
    var destinationLat: String? = null,

    @com.google.gson.annotations.SerializedName("destination_lng")
    var destinationLng: String? = null,

    @com.google.gson.annotations.SerializedName("car_type")
    var carType: String? = null
)
