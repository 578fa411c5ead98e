/*
 * Wraps a polygon the map library drew, forwarding removal and taking equality, hashing and text
 * from it.
 */
package com.torsavio.map

import com.google.android.gms.maps.model.Polygon as GooglePolygon

/**
 * Only wrap can create one, so every instance is backed by a polygon the map returned.
 */
class Polygon private constructor(private val mDelegate: GooglePolygon) {

    /**
     * Takes the polygon off the map through the wrapped one; every wrapper of that polygon shares
     * the removal.
     */
    fun remove() {
        mDelegate.remove()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || javaClass != other.javaClass) return false
        val that = other as Polygon

        return mDelegate == that.mDelegate
    }

    override fun hashCode(): Int = mDelegate.hashCode()

    override fun toString(): String = mDelegate.toString()

    companion object {
        fun wrap(delegate: GooglePolygon): Polygon = Polygon(delegate)
    }
}
