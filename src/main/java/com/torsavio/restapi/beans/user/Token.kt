package com.torsavio.restapi.beans.user

import com.google.gson.annotations.SerializedName

/**
 * One-time token that opens the add-card web page.
 */
data class Token(
    @SerializedName("success")
    val success: Boolean = false,
    @SerializedName("token")
    val token: String = ""
)
