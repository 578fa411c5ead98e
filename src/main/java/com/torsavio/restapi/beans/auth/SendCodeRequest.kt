/*
 * Gson-mapped request holding a user id, phone number and language id, each defaulting to null.
 */
package com.torsavio.restapi.beans.auth

import com.google.gson.annotations.SerializedName

data class SendCodeRequest (
    @SerializedName("userId")
    var userId: Long? = null,
    @SerializedName("phone")
    var phone: String? = null,
    @SerializedName("languageId")
    var languageId: Int? = null
)
