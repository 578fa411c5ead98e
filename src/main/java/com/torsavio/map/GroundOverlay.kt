/*
 * Wraps a ground overlay the map library returned and takes equality, hashing and text from it;
 * Options holds a library options object that unwrap hands over.
 */
package com.torsavio.map

import com.google.android.gms.maps.model.GroundOverlay as GoogleGroundOverlay
import com.google.android.gms.maps.model.GroundOverlayOptions

/**
 * Only wrap can create one, so every instance is backed by an overlay the map returned.
 */
class GroundOverlay private constructor(private val mDelegate: GoogleGroundOverlay) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || javaClass != other.javaClass) return false
        val that = other as GroundOverlay

        // wrap builds a new wrapper each time, yet two wrappers of the same library overlay
        // compare equal here.
        return mDelegate == that.mDelegate
    }

    override fun hashCode(): Int = mDelegate.hashCode()

    override fun toString(): String = mDelegate.toString()

    class Options {
        // Created once per Options, so every unwrap call returns this same instance.
        private val mDelegate = GroundOverlayOptions()

        companion object {
            fun unwrap(wrapped: Options): GroundOverlayOptions = wrapped.mDelegate
        }
    }

    companion object {
        fun wrap(delegate: GoogleGroundOverlay): GroundOverlay = GroundOverlay(delegate)
    }
}
