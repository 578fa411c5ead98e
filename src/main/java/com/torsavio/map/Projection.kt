/*
 * Wraps a map-library projection and exposes its visible region as this package's VisibleRegion
 * type.
 */
package com.torsavio.map

import com.google.android.gms.maps.Projection as GoogleProjection

class Projection private constructor(private val mDelegate: GoogleProjection) {

    /**
     * Wraps afresh on every read; the projection is a snapshot, so after the camera moves a new
     * Projection is needed for the current region.
     */
    val visibleRegion: VisibleRegion
        get() = VisibleRegion.wrap(mDelegate.visibleRegion)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || javaClass != other.javaClass) return false
        val that = other as Projection

        return mDelegate == that.mDelegate
    }

    override fun hashCode(): Int = mDelegate.hashCode()

    override fun toString(): String = mDelegate.toString()

    companion object {
        fun wrap(delegate: GoogleProjection): Projection = Projection(delegate)
    }
}
