/*
 * Wraps a map-library bounding box and its builder; points go in through include, are unwrapped
 * for the library, and build wraps the library's result. The corner getters wrap a new LatLng on
 * every access.
 */
package com.torsavio.map

import com.google.android.gms.maps.model.LatLngBounds as GoogleLatLngBounds

/**
 * A latitude/longitude aligned rectangle.
 */
class LatLngBounds private constructor(private val mDelegate: GoogleLatLngBounds) {

    val southwest: LatLng
        get() = LatLng.wrap(mDelegate.southwest)

    val northeast: LatLng
        get() = LatLng.wrap(mDelegate.northeast)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || javaClass != other.javaClass) return false
        val that = other as LatLngBounds

        return mDelegate == that.mDelegate
    }

    override fun hashCode(): Int = mDelegate.hashCode()

    override fun toString(): String = mDelegate.toString()

    class Builder {
        private val mDelegate = GoogleLatLngBounds.Builder()

        // Each point widens the box as needed to contain it.
        fun include(point: LatLng): Builder {
            mDelegate.include(LatLng.unwrap(point))
            return this
        }

        // Building with no included point fails in the map library, so include at least one point
        // first.
        fun build(): LatLngBounds = LatLngBounds.wrap(mDelegate.build())
    }

    companion object {
        @JvmStatic
        fun builder(): Builder = Builder()

        fun wrap(delegate: GoogleLatLngBounds): LatLngBounds = LatLngBounds(delegate)

        fun unwrap(wrapped: LatLngBounds): GoogleLatLngBounds = wrapped.mDelegate
    }
}
