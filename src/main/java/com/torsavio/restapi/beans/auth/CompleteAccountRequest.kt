/*
 * Carries the fields sent to complete a user's account profile, each nullable with a null default
 * and serialized by Gson under the names shown.
 */
package com.torsavio.restapi.beans.auth

import com.google.gson.annotations.SerializedName

/**
 * userId is a String here, unlike the Long in AuthResponse, so callers must convert it.
 */
data class CompleteAccountRequest(@SerializedName("userId") var userId: String? = null,
                                  @SerializedName("firstName") var firstName: String? = null,
                                  @SerializedName("lastName") var lastName: String? = null,
                                  @SerializedName("email") var email: String? = null,
                                  @SerializedName("languageId") var languageId: Int? = null)
