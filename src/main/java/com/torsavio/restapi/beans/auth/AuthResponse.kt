/*
 * Holds the server's reply to an authentication call as a Gson-mapped bean whose fields are all
 * nullable and default to null. It also derives yes/no flags from the raw fields, so callers never
 * compare nulls or numeric codes themselves.
 */
package com.torsavio.restapi.beans.auth

import com.google.gson.annotations.SerializedName

data class AuthResponse(@SerializedName("userId") var userId: Long? = null,
                        @SerializedName("firstName") var firstName: String? = null,
                        @SerializedName("lastName") var lastName: String? = null,
                        @SerializedName("email") var email: String? = null,
                        @SerializedName("phone") var phone: String? = null,
                        @SerializedName("accessToken") var accessToken: String? = null,
                        @SerializedName("active") var active: Int? = null,
                        @SerializedName("verified") var verified: Int? = null,
                        @SerializedName("completed") var completed: Boolean? = null,
                        @SerializedName("languageId") var languageId: Int? = null,
                        @SerializedName("acceptedTos") var acceptedTos: Boolean? = null,
                        @SerializedName("socialId") var socialId: String? = null,
                        @SerializedName("platformName") var platformName: String? = null,
                        @SerializedName("pushProvider") var pushProvider: String? = null,
                        @SerializedName("success") var success: Boolean? = null,
                        @SerializedName("message") var message: String? = null)
{
    /**
     * verified is an integer flag, and only the exact value 1 counts, so null or any other number
     * reads as not verified.
     */
    val isUserVerified
        get() = verified == 1

    /**
     * A null completed is treated as false rather than unknown.
     */
    val isUserProfileCompleted
        get() = completed == true

    /**
     * A null acceptedTos likewise reads as not accepted.
     */
    val isTosAccepted
        get() = acceptedTos == true

    /**
     * Social login is inferred only from platformName being non-null; socialId is not checked.
     */
    val isSocialConnect
        get() = platformName != null
}
