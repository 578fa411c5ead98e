/*
 * Request body carrying a tip amount under the JSON key "tip", defaulting to zero.
 */
package com.torsavio.restapi.beans.drive

import com.google.gson.annotations.SerializedName

data class SendTipRequest(
    @SerializedName(value = "tip")
    var tip: Int = 0
)
