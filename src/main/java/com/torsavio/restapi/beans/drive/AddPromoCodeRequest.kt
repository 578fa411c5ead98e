/*
 * Request body carrying the promo code under the code key.
 */
package com.torsavio.restapi.beans.drive

import com.google.gson.annotations.SerializedName

data class AddPromoCodeRequest(
    @SerializedName("code")
    val code: String? = null
)
