package com.torsavio.restapi.beans.drive

import com.torsavio.restapi.beans.user.Driver
import com.google.gson.annotations.SerializedName

/**
 * The driver and pickup time come beside the ride, not inside it.
 */
data class RideInfoResponse(
    @SerializedName("ride")
    val ride: RideInfo? = null,
    @SerializedName("driver")
    val driver: Driver? = null,
    @SerializedName("pickup_time")
    val pickupTime: String? = null
)
