/*
 * Wraps a polyline the map library drew, forwarding removal and exposing its points as this
 * package's LatLng.
 */
package com.torsavio.map

import com.google.android.gms.maps.model.Polyline as GooglePolyline

/**
 * Only wrap can create one, so every instance is backed by a polyline the map returned.
 */
class Polyline private constructor(private val mDelegate: GooglePolyline) {

    fun remove() {
        mDelegate.remove()
    }

    /**
     * Builds a new list on every read, so editing it does not move the line, and each read copies
     * all points.
     */
    val points: List<LatLng>
        get() = mDelegate.points.map { LatLng.wrap(it) }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || javaClass != other.javaClass) return false
        val that = other as Polyline

        return mDelegate == that.mDelegate
    }

    override fun hashCode(): Int = mDelegate.hashCode()

    override fun toString(): String = mDelegate.toString()

    companion object {
        fun wrap(delegate: GooglePolyline): Polyline = Polyline(delegate)
    }
}
