/*
 * Formats a monthly Challenge's state for display as a percentage, a localized points line and an
 * accomplished count. A null challenge or state never throws.
 */
package com.torsavio.user.ui.util

import android.content.Context
import com.torsavio.restapi.beans.user.Challenge
import com.torsavio.user.R

fun Challenge?.percentageProgress(): String {
    // A null challenge or state reads as 0, so the result is "0%" rather than "null%".
    val percentage = this?.state?.percentage() ?: 0
    return "$percentage%"
}

fun accomplishedPointsFormatted(context: Context, challenge: Challenge?): String {
    val points = challenge?.state?.total
    return context.resources.getString(R.string.profile_monthly_challenge_points_state, points)
}

fun Challenge?.accomplishedString(): String {
    return (this?.state?.accomplished ?: "").toString()
}
