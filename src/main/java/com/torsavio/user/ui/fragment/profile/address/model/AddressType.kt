/*
 * Pairs an address type string with a drawable resource and turns that string into a localized
 * label.
 */
package com.torsavio.user.ui.fragment.profile.address.model

import android.content.Context

import androidx.annotation.DrawableRes

import com.torsavio.user.R

data class AddressType(val type: String, @DrawableRes val iconRes: Int) {
    /**
     * Compares the type against the constants in AddressTypeKt and reads the matching string
     * resource. For example, "PIN" gives R.string.other. A type that matches none of the constants
     * yields an empty label instead of an error.
     */
    fun getDescription(context: Context): String {
        return when (type) {
            WORK_ADDRESS_TYPE -> context.resources.getString(R.string.work)
            HOME_ADDRESS_TYPE -> context.resources.getString(R.string.home)
            LOVE_ADDRESS_TYPE -> context.resources.getString(R.string.favorites)
            AIRPORT_ADDRESS_TYPE -> context.resources.getString(R.string.airport)
            DOWNTOWN_ADDRESS_TYPE -> context.resources.getString(R.string.downtown)
            SHOPPING_ADDRESS_TYPE -> context.resources.getString(R.string.galerija)
            FRIEND_ADDRESS_TYPE -> context.resources.getString(R.string.friend)
            SUGGESTED_ADDRESS_TYPE -> context.resources.getString(R.string.suggested)
            OTHER_ADDRESS_TYPE -> context.resources.getString(R.string.other)
            else -> ""
        }
    }
}
