/*
 * Describes one profile statistic: a type code from UserTriviaKt and an optional numeric value.
 * The label and icon are chosen by that code.
 */
package com.torsavio.user.ui.fragment.profile.model

import android.content.Context
import com.torsavio.user.R

/**
 * type is var, so the same object can be switched to another statistic. value defaults to 0 but
 * may be null.
 */
data class UserTrivia(var type: Int, val value: Long? = 0) {
    fun getText(context: Context): String {
        return when (type) {
            NUM_OF_RIDES_TRIVIA_TYPE -> context.resources.getString(R.string.profile_trivia_number_of_rides)
            KILOMETERS_TRIVIA_TYPE -> context.resources.getString(R.string.profile_trivia_distance)
            HOURS_ON_THE_ROAD_TRIVIA_TYPE -> context.resources.getString(R.string.profile_trivia_duration)
            else -> ""
        }
    }

    /**
     * An unknown type returns 0, which Android treats as no resource id.
     */
    fun getIcon() =
        when (type) {
            NUM_OF_RIDES_TRIVIA_TYPE -> R.drawable.ic_car_green
            KILOMETERS_TRIVIA_TYPE -> R.drawable.ic_road
            HOURS_ON_THE_ROAD_TRIVIA_TYPE -> R.drawable.ic_clock
            else -> 0
        }
}
