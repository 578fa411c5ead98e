/*
 * Wraps a Google Maps ButtCap as a subclass of this package's Cap, and the public constructor
 * creates a fresh Google butt cap. Equality and hashing come from the wrapped object.
 */
package com.torsavio.map

import com.google.android.gms.maps.model.ButtCap as GoogleButtCap

class ButtCap private constructor(private val mDelegate: GoogleButtCap) : Cap() {

    constructor() : this(GoogleButtCap())

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || javaClass != other.javaClass) return false
        val that = other as ButtCap

        return mDelegate == that.mDelegate
    }

    override fun hashCode(): Int = mDelegate.hashCode()

    override fun toString(): String = mDelegate.toString()

    companion object {
        @PublishedApi
        internal fun wrap(delegate: GoogleButtCap): ButtCap = ButtCap(delegate)

        // Cap.unwrap calls this when a Cap is a ButtCap.
        fun unwrap(wrapped: ButtCap): GoogleButtCap = wrapped.mDelegate
    }
}
