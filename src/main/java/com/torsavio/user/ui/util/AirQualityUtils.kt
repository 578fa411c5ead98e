/*
 * Turns a numeric air-quality status from 1 to 6 into an icon and a label, ordered from good to
 * hazardous. Both functions use the same numbering. Any other value, such as 0 or 7, falls back to
 * the good resources, so an unknown reading looks like clean air.
 */
package com.torsavio.user.ui.util

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.torsavio.user.R

@DrawableRes
fun getIcon(status: Int): Int {
    return when (status) {
        1 -> R.drawable.ic_air_quality_good
        2 -> R.drawable.ic_air_quality_moderate
        3 -> R.drawable.ic_air_quality_unhealthy_sensitive
        4 -> R.drawable.ic_air_quality_unhealthy
        5 -> R.drawable.ic_air_quality_very_unhealthy
        6 -> R.drawable.ic_air_quality_hazardous
        else -> R.drawable.ic_air_quality_good
    }
}

@StringRes
fun getStatus(status: Int): Int {
    return when (status) {
        1 -> R.string.air_quality_good
        2 -> R.string.air_quality_moderate
        3 -> R.string.air_quality_unhealthy_sensitive
        4 -> R.string.air_quality_unhealthy
        5 -> R.string.air_quality_very_unhealthy
        6 -> R.string.air_quality_hazardous
        else -> R.string.air_quality_good
    }
}
