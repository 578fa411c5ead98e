/*
 * Carries a token and its platform name, plus the same app, device, language and push fields as
 * the phone request, mapped to JSON by Gson.
 */
package com.torsavio.restapi.beans.auth

import com.google.gson.annotations.SerializedName

/**
 * Properties left unset stay null, and Gson leaves them out of its output by default.
 */
data class SocialConnectRequest (
    @SerializedName("token")
    var token: String? = null,
    @SerializedName("platformName")
    var platformName: String? = null,
    @SerializedName("appVersion")
    var appVersion: String? = null,
    @SerializedName("deviceName")
    var deviceName: String? = null,
    @SerializedName("deviceVersion")
    var deviceVersion: String? = null,
    @SerializedName("deviceType")
    var deviceType: String? = null,
    @SerializedName("languageId")
    var languageId: Int? = null,
    @SerializedName("deviceToken")
    var deviceToken: String? = null,
    @SerializedName("pushProvider")
    var pushProvider: String? = null
)
