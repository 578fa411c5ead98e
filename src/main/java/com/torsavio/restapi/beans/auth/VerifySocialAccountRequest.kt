/*
 * Request body Gson serializes for verifying a social sign-in, naming each JSON key explicitly.
 * Every property defaults to null, so the object can be built empty and filled step by step, and
 * Gson by default leaves null properties out of the JSON.
 */
package com.torsavio.restapi.beans.auth

import com.google.gson.annotations.SerializedName

/**
 * Being a data class, copy and equality cover all thirteen properties.
 */
data class VerifySocialAccountRequest(
    @SerializedName("socialId")
    var socialId: String? = null,
    @SerializedName("platformName")
    var platformName: String? = null,
    @SerializedName("firstName")
    var firstName: String? = null,
    @SerializedName("lastName")
    var lastName: String? = null,
    @SerializedName("email")
    var email: String? = null,
    @SerializedName("phone")
    var phone: String? = null,
    @SerializedName("languageId")
    var languageId: Int? = null,
    @SerializedName("appVersion")
    var appVersion: String? = null,
    @SerializedName("deviceName")
    var deviceName: String? = null,
    @SerializedName("deviceVersion")
    var deviceVersion: String? = null,
    @SerializedName("deviceType")
    var deviceType: String? = null,
    @SerializedName("deviceToken")
    var deviceToken: String? = null,
    @SerializedName("pushProvider")
    var pushProvider: String? = null
)
