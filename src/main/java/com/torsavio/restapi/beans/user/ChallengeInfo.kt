/*
 * Holds a challenge's title and text as parsed by Gson, plus up to three optional objective
 * descriptions that getObjectives gathers into one list.
 */
package com.torsavio.restapi.beans.user

import com.google.gson.annotations.SerializedName

data class ChallengeInfo(
        @SerializedName("title")
        var title: String? = null,
        @SerializedName("text")
        var text: String? = null,
        @SerializedName("mini_desc")
        var miniDesc: ChallengeObjective? = null,
        @SerializedName("eco_desc")
        var ecoDesc: ChallengeObjective? = null,
        @SerializedName("biz_desc")
        var bizDesc: ChallengeObjective? = null
) {
    /**
     * The order is always mini, eco, then biz, and null objectives are skipped, so the list has
     * zero to three items.
     */
    fun getObjectives(): List<ChallengeObjective> {
        val list = mutableListOf<ChallengeObjective>()
        miniDesc?.let {
            list.add(it)
        }
        ecoDesc?.let {
            list.add(it)
        }
        bizDesc?.let {
            list.add(it)
        }
        return list
    }
}
