/*
 * Gson-mapped objective block with a title, main text and subtext, any of which may be absent.
 */
package com.torsavio.restapi.beans.user

import com.google.gson.annotations.SerializedName

data class ChallengeObjective(
        @SerializedName("title")
        var title: String? = null,
        @SerializedName("text")
        var text: String? = null,
        @SerializedName("subtext")
        var subtext: String? = null
)
