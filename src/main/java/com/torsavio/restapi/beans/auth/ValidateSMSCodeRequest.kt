/*
 * Gson-mapped request pairing a user id with a code, plus a nullable social id and language id.
 */
package com.torsavio.restapi.beans.auth

import com.google.gson.annotations.SerializedName

data class ValidateSMSCodeRequest (
    @SerializedName("userId")
    var userId: Long? = null,
    @SerializedName("code")
    var code: String? = null,
    @SerializedName("socialId")
    var socialId: String? = null,
    @SerializedName("languageId")
    var languageId: Int? = null
)
