package com.torsavio.restapi.beans.drive

import com.google.gson.annotations.SerializedName

/**
 * Same keys as PriceEstimateByClassRequest for the start and destination points.
 */
data class AdditionalChargeInfoRequest(
    @SerializedName("lat")
    val startLat: Double? = null,
    @SerializedName("lng")
    val startLng: Double? = null,
    @SerializedName("destination_lat")
    val endLat: Double? = null,
    @SerializedName("destination_lng")
    val endLng: Double? = null
)
