/*
 * Carries a phone number with app, device, language and push-token details as a Gson-serializable
 * object; the JSON keys come from the annotations, not the property names.
 */
package com.torsavio.restapi.beans.auth

import com.google.gson.annotations.SerializedName

/**
 * Every property defaults to null, which gives the class a no-argument constructor.
 */
data class PhoneConnectRequest(
    @SerializedName("phone")
    var phone: String? = null,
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
