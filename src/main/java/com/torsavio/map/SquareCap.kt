/*
 * Wraps a map-library square line cap, which extends a line past its end by half the stroke width;
 * equality and hashing follow the wrapped cap.
 */
package com.torsavio.map

import com.google.android.gms.maps.model.SquareCap as GoogleSquareCap

/**
 * The private constructor keeps wrap() and the no-argument constructor as the only ways to build
 * one.
 */
class SquareCap private constructor(private val mDelegate: GoogleSquareCap) : Cap() {

    constructor() : this(GoogleSquareCap())

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || javaClass != other.javaClass) return false
        val that = other as SquareCap

        return mDelegate == that.mDelegate
    }

    override fun hashCode(): Int = mDelegate.hashCode()

    override fun toString(): String = mDelegate.toString()

    companion object {
        // PublishedApi lets public inline functions in this module use wrap, while it stays hidden
        // from other modules.
        @PublishedApi
        internal fun wrap(delegate: GoogleSquareCap): SquareCap = SquareCap(delegate)

        // Cap.unwrap relies on this to hand the map library its own cap type.
        fun unwrap(wrapped: SquareCap): GoogleSquareCap = wrapped.mDelegate
    }
}
