/*
 * Request body for changing profile fields; every field is an optional string.
 */
package com.torsavio.restapi.beans.user

import com.google.gson.annotations.SerializedName

/**
 * Only the fields that are set are sent, since Gson leaves nulls out.
 */
data class UpdateUser(
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("lastname")
    val lastname: String? = null,
    @SerializedName("email")
    val email: String? = null,
    @SerializedName("language_id")
    val languageId: String? = null
) {
    /**
     * Language-only update: every other field stays null.
     */
    constructor(languageId: String) : this(name = null, languageId = languageId)
}
