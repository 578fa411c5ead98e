/*
 * Sharing result with a success flag and an optional url, using Gson's default field names.
 */
package com.torsavio.restapi.beans.drive

data class ShareRideResponse(
    val success: Boolean = false,
    val url: String? = null
)
