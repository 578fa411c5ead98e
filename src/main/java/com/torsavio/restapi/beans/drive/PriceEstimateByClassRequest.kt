/*
 * Gson-mapped request body for price estimates per class between two points, with numeric
 * coordinates and a city id.
 */
package com.torsavio.restapi.beans.drive

/**
 * startLat and startLng are sent under the keys "lat" and "lng", the same keys FareEstimateRequest
 * uses for its origin.
 */
data class PriceEstimateByClassRequest (
    @com.google.gson.annotations.SerializedName("lat")
    var startLat: Double? = null,

    @com.google.gson.annotations.SerializedName("lng")
    var startLng: Double? = null,

    @com.google.gson.annotations.SerializedName("destination_lat")
    var destinationLat: Double? = null,

    @com.google.gson.annotations.SerializedName("destination_lng")
    var destinationLng: Double? = null,

    @com.google.gson.annotations.SerializedName("city_id")
    var cityId: Long? = null
)
