/*
 * Gson-mapped progress counts, turned into a percentage and a finished check.
 */
package com.torsavio.restapi.beans.user

import com.google.gson.annotations.SerializedName

data class ChallengeState(
        @SerializedName("accomplished")
        var accomplished: Int? = null,
        @SerializedName("total")
        var total: Int? = null
) {

    /**
     * Truncates toward zero, so 2 of 3 gives 66; stays 0 if either count is null.
     */
    fun percentage(): Int {
        var p = 0
        accomplished?.let { a ->
            total?.let { t ->
                p = ((a / t.toDouble()) * 100).toInt()
            }
        }
        return p
    }

    fun isChallengeFinished(): Boolean {
        total?.let { t ->
            accomplished?.let { a ->
                return (t != 0) && (a / t >= 1)
            }
        }
        return false
    }
}
