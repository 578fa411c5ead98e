package com.torsavio.restapi.beans.drive

import com.google.gson.annotations.SerializedName

/**
 * Response received when we create a new ride request
 */
data class RideRequestResponse(
    @SerializedName(value = "drive_id")
    val driveId: Long = 0L,
    @SerializedName(value = "success")
    val success: Boolean = false,
    @SerializedName(value = "requestSuccess")
    @Deprecated(
        message = "Do not use this field, not sure what it is used for. Use `success` instead.",
        level = DeprecationLevel.WARNING
    )
    val requestSuccess: Boolean = false
)
