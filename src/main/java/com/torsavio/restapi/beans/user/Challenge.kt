/*
 * Gson-mapped model of one user challenge, holding its progress state, achieved-point entries,
 * rewards and info; property names differ from the JSON keys, so the SerializedName values decide
 * what gets parsed.
 */
package com.torsavio.restapi.beans.user

import com.google.gson.annotations.SerializedName

data class Challenge(
    @SerializedName("points")
    var state: ChallengeState? = null,
    @SerializedName("list_of_points")
    var achievedPoints: ArrayList<ChallengeAchievedPoints> = arrayListOf(),
    @SerializedName("rewards")
    var rewards: ChallengeRewards? = null,
    @SerializedName("info")
    var info: ChallengeInfo? = null
) {
    /**
     * Yields false when no state was parsed and otherwise defers to the state's own check.
     */
    fun isFinished() = state?.isChallengeFinished() ?: false
}
