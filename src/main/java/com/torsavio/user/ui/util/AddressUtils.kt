/*
 * Maps a saved-place icon key to a drawable and to a localized label. Matching is exact and
 * case-sensitive, so "home" falls to the default branch of both functions.
 */
package com.torsavio.user.ui.util

import android.content.Context
import androidx.annotation.DrawableRes
import com.torsavio.user.R

@DrawableRes
fun getIconRes(icon: String): Int {
    // "PIN" has no branch here but reaches ic_green_pin through else, the same default as unknown
    // keys.
    return when (icon) {
        "HOME" -> R.drawable.ic_green_house
        "WORK" -> R.drawable.ic_green_buildings
        "LOVE" -> R.drawable.ic_green_heart
        "FRIEND" -> R.drawable.ic_green_person

        "airport_icon" -> R.drawable.ic_green_airport
        "downtown_icon" -> R.drawable.ic_green_downtown
        "gallery_icon" -> R.drawable.ic_green_shopping_bag
        else -> R.drawable.ic_green_pin
    }
}

fun getNicknameFromIcon(context: Context, icon: String): String {
    // Any unlisted key gets the suggested label while "PIN" gets other, yet both show the pin
    // icon.
    return when (icon) {
        "PIN" -> context.resources.getString(R.string.other)
        "HOME" -> context.resources.getString(R.string.home)
        "LOVE" -> context.resources.getString(R.string.love)
        "WORK" -> context.resources.getString(R.string.work)
        "FRIEND" -> context.resources.getString(R.string.friend)

        "airport_icon" -> context.resources.getString(R.string.airport)
        "downtown_icon" -> context.resources.getString(R.string.downtown)
        "gallery_icon" -> context.resources.getString(R.string.galerija)
        else -> context.resources.getString(R.string.suggested)
    }
}
