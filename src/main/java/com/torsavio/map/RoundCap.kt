/*
 * Wraps a map-library round line cap, which ends a line with a half circle; equality and hashing
 * follow the wrapped cap.
 */
package com.torsavio.map

import com.google.android.gms.maps.model.RoundCap as GoogleRoundCap

/**
 * The private constructor keeps wrap() and the no-argument constructor as the only ways to build
 * one.
 */
class RoundCap private constructor(private val mDelegate: GoogleRoundCap) : Cap() {

    constructor() : this(GoogleRoundCap())

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Class is compared first, so a RoundCap never equals a SquareCap.
        if (other == null || javaClass != other.javaClass) return false
        val that = other as RoundCap

        return mDelegate == that.mDelegate
    }

    override fun hashCode(): Int = mDelegate.hashCode()

    override fun toString(): String = mDelegate.toString()

    companion object {
        // PublishedApi lets public inline functions in this module call wrap while code outside
        // the module still cannot.
        @PublishedApi
        internal fun wrap(delegate: GoogleRoundCap): RoundCap = RoundCap(delegate)

        // Cap.unwrap relies on this to hand the map library its own cap type.
        fun unwrap(wrapped: RoundCap): GoogleRoundCap = wrapped.mDelegate
    }
}
