/*
 * Gson request body with a card id and blocked ids; the ids default to an empty list.
 */
package com.torsavio.restapi.beans.user

import com.google.gson.annotations.SerializedName

data class UnblockPaymentsRequest(
    @SerializedName("card_id") val cardId: Long? = null,
    @SerializedName("blocked_ids") val blockedIds: List<String> = emptyList()
)
