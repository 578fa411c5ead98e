/*
 * Helpers for map code: one trims a coordinate pair to at most six decimal places by formatting it
 * and parsing it back, and the other renders a text view on a drawable background into a bitmap
 * using IconGenerator.
 */
package com.torsavio.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.widget.TextView
import com.torsavio.map.LatLng
import com.google.maps.android.ui.IconGenerator
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

object Util {

    fun roundLatLngTo6Decimals(latLng: LatLng): LatLng {
        val df = DecimalFormat("###.######", DecimalFormatSymbols(Locale.US))
        return try {
            val latitude = df.format(latLng.latitude).toDouble()
            val longitude = df.format(latLng.longitude).toDouble()

            LatLng(latitude, longitude)
        } catch (nfe: NumberFormatException) {
            latLng
        }
    }

    @JvmStatic
    fun generateBubbleBitmap(
        context: Context,
        bubbleTextView: TextView,
        backgroundDrawable: Drawable
    ): Bitmap {

        val iconFactory = IconGenerator(context)
        iconFactory.setBackground(backgroundDrawable)
        iconFactory.setContentView(bubbleTextView)
        return iconFactory.makeIcon()
    }

}
