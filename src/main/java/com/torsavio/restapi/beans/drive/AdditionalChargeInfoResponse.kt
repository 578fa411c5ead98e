package com.torsavio.restapi.beans.drive

import com.google.gson.annotations.SerializedName

/**
 * Each area shape is a list of "lat lng" points, split on the space.
 */
data class AdditionalChargeInfoResponse(
    @SerializedName("in_charged_area")
    val inChargedArea: Boolean? = null,
    @SerializedName("start_area_shape")
    val startAreaShape: ArrayList<String>? = null,
    @SerializedName("destination_area_shape")
    val destinationAreaShape: ArrayList<String>? = null,
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("message")
    val message: String? = null
)
