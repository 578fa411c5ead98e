/*
 * Gson-mapped ride state; the driver comes from the JSON key "data" and stays null when that key
 * is absent.
 */
package com.torsavio.restapi.beans.drive

import com.torsavio.restapi.beans.user.Driver
import com.google.gson.annotations.SerializedName

data class RideStatus(
    @SerializedName(value = "id")
    val id: Long? = null,
    @SerializedName(value = "accepted")
    val accepted: Boolean = false,
    @SerializedName(value = "canceled")
    val canceled: Boolean = false,
    @SerializedName(value = "data")
    val driver: Driver? = null
)
