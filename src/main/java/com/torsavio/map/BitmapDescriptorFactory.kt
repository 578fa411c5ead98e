/*
 * Turns a Bitmap into this package's BitmapDescriptor by asking the map library for its descriptor
 * and wrapping it.
 */
package com.torsavio.map

import android.graphics.Bitmap
import com.google.android.gms.maps.model.BitmapDescriptorFactory as GoogleBitmapDescriptorFactory

object BitmapDescriptorFactory {

    @JvmStatic
    fun fromBitmap(image: Bitmap): BitmapDescriptor =
        BitmapDescriptor.wrap(GoogleBitmapDescriptorFactory.fromBitmap(image))
}
