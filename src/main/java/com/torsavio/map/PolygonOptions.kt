/*
 * Collects polygon outline points and styling in a map-library options object, unwrapping each
 * LatLng as it is added.
 */
package com.torsavio.map

import com.google.android.gms.maps.model.PolygonOptions as GooglePolygonOptions

/**
 * Every setter writes into one delegate and returns this, so calls can be chained.
 */
class PolygonOptions {
    private val mDelegate = GooglePolygonOptions()

    fun add(point: LatLng): PolygonOptions {
        mDelegate.add(LatLng.unwrap(point))
        return this
    }

    fun addAll(points: Iterable<LatLng>): PolygonOptions {
        // Converts every point before handing the list over, so an empty iterable adds nothing.
        mDelegate.addAll(points.map { LatLng.unwrap(it) })
        return this
    }

    fun strokeWidth(width: Float): PolygonOptions {
        mDelegate.strokeWidth(width)
        return this
    }

    /**
     * Colors are ARGB ints with alpha in the top byte; an alpha of 0x80 gives a half-transparent
     * stroke or fill.
     */
    fun strokeColor(color: Int): PolygonOptions {
        mDelegate.strokeColor(color)
        return this
    }

    fun fillColor(color: Int): PolygonOptions {
        mDelegate.fillColor(color)
        return this
    }

    companion object {
        fun unwrap(wrapped: PolygonOptions): GooglePolygonOptions = wrapped.mDelegate
    }
}
