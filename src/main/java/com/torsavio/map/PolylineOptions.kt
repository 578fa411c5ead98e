/*
 * Collects polyline points and styling in a map-library options object, unwrapping each point as
 * it is added.
 */
package com.torsavio.map

import com.google.android.gms.maps.model.PolylineOptions as GooglePolylineOptions

/**
 * Every setter writes into one delegate and returns this, so calls can be chained.
 */
class PolylineOptions {
    private val mDelegate = GooglePolylineOptions()

    fun add(point: LatLng): PolylineOptions {
        mDelegate.add(LatLng.unwrap(point))
        return this
    }

    fun width(width: Float): PolylineOptions {
        mDelegate.width(width)
        return this
    }

    fun color(color: Int): PolylineOptions {
        mDelegate.color(color)
        return this
    }

    /**
     * True draws each segment along the shortest path on the globe instead of a straight line on
     * the flat map.
     */
    fun geodesic(geodesic: Boolean): PolylineOptions {
        mDelegate.geodesic(geodesic)
        return this
    }

    companion object {
        fun unwrap(wrapped: PolylineOptions): GooglePolylineOptions = wrapped.mDelegate
    }
}
