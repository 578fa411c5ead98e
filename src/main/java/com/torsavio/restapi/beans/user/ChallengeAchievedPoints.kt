/*
 * Gson-mapped entry for one achieved point in a challenge, holding an icon, a heading and a text,
 * all nullable.
 */
package com.torsavio.restapi.beans.user

import com.google.gson.annotations.SerializedName

data class ChallengeAchievedPoints(
        @SerializedName("icon")
        var icon: String? = null,
        @SerializedName("heading")
        var heading: String? = null,
        @SerializedName("text")
        var text: String? = null
)
