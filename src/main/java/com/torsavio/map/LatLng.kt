/*
 * Wraps a map-library point so the rest of the app uses this type; the coordinates are read from
 * the inner point, never stored twice.
 */
package com.torsavio.map

import com.google.android.gms.maps.model.LatLng as GoogleLatLng

/**
 * A point in degrees; equality follows the wrapped point.
 */
class LatLng private constructor(private val mDelegate: GoogleLatLng) {

    /**
     * The inner point clamps latitude to -90..90 and wraps longitude into -180..180, so
     * LatLng(95.0, 190.0) reads back as 90.0 and -170.0.
     */
    constructor(latitude: Double, longitude: Double) : this(GoogleLatLng(latitude, longitude))

    val latitude: Double
        get() = mDelegate.latitude

    val longitude: Double
        get() = mDelegate.longitude

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || javaClass != other.javaClass) return false
        val that = other as LatLng

        return mDelegate == that.mDelegate
    }

    override fun hashCode(): Int = mDelegate.hashCode()

    override fun toString(): String = mDelegate.toString()

    companion object {
        fun wrap(delegate: GoogleLatLng): LatLng = LatLng(delegate)

        fun unwrap(wrapped: LatLng): GoogleLatLng = wrapped.mDelegate
    }
}
