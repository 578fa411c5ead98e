package com.torsavio.restapi.beans.drive

import com.google.gson.annotations.SerializedName

/**
 * A 2xx answer can still carry success=false; message is shown either way.
 */
data class AddPromoCodeResponse(
    @SerializedName("success")
    val success: Boolean = false,
    @SerializedName("message")
    val message: String? = null
)
