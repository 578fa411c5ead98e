package com.torsavio.restapi.beans.drive

import com.google.gson.annotations.SerializedName

/**
 * A null reason id is left out of the body by Gson.
 */
data class CancelRequest(
    @SerializedName("cancel_reason_id")
    val cancelReasonId: Int? = null
)
