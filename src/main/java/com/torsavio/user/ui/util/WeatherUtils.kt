/*
 * Maps an integer weather status code to an icon drawable and a label string, with one fallback
 * for unlisted codes.
 */
package com.torsavio.user.ui.util

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.torsavio.user.R

@DrawableRes
fun getWeatherIcon(weatherStatus: Int): Int = when (weatherStatus) {
    2 -> R.drawable.ic_night_clear
    3 -> R.drawable.ic_cloudy_day
    4 -> R.drawable.ic_cloudy_night
    5 -> R.drawable.ic_rain
    6 -> R.drawable.ic_snow
    7 -> R.drawable.ic_windy
    8 -> R.drawable.ic_sleet
    else -> R.drawable.ic_sunny
}

@StringRes
fun getWeatherText(weatherStatus: Int): Int = when (weatherStatus) {
    2 -> R.string.weather_clear
    // Codes 3 and 4 share one label, though their icons differ.
    3, 4 -> R.string.weather_cloudy
    5 -> R.string.weather_rain
    6 -> R.string.weather_snow
    7 -> R.string.weather_windy
    8 -> R.string.weather_sleet
    else -> R.string.sunny
}
