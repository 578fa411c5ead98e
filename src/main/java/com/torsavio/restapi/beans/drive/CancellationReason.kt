/*
 * One cancel reason offered to the user: its id and display text.
 */
package com.torsavio.restapi.beans.drive

import com.google.gson.annotations.SerializedName

data class CancellationReason(
    @SerializedName("id")
    val id: Int? = null,
    @SerializedName("text")
    val text: String? = null
)
