/*
 * Wraps a Google Maps BitmapDescriptor in this package's type, with equality, hash code and text
 * all taken from the wrapped object.
 */
package com.torsavio.map

import com.google.android.gms.maps.model.BitmapDescriptor as GoogleBitmapDescriptor

class BitmapDescriptor(private val mDelegate: GoogleBitmapDescriptor) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || javaClass != other.javaClass) return false
        val that = other as BitmapDescriptor

        return mDelegate == that.mDelegate
    }

    override fun hashCode(): Int = mDelegate.hashCode()

    override fun toString(): String = mDelegate.toString()

    companion object {
        @PublishedApi
        internal fun wrap(delegate: GoogleBitmapDescriptor): BitmapDescriptor =
            BitmapDescriptor(delegate)

        // Although the parameter is nullable, a null argument throws NullPointerException at the
        // non-null assertion.
        fun unwrap(wrapped: BitmapDescriptor?): GoogleBitmapDescriptor = wrapped!!.mDelegate
    }
}
