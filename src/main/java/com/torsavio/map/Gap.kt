/*
 * Wraps a map-library gap, the blank stretch between items of a stroke pattern; the length
 * constructor builds the inner gap, and wrap adopts an existing one.
 */
package com.torsavio.map

import com.google.android.gms.maps.model.Gap as GoogleGap

class Gap private constructor(private val mDelegate: GoogleGap) : PatternItem() {

    /**
     * Example: Dash(20f) then Gap(10f) in a pattern draws 20 pixels, skips 10, and repeats along
     * the line.
     */
    constructor(length: Float) : this(GoogleGap(length))

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || javaClass != other.javaClass) return false
        val that = other as Gap

        return mDelegate == that.mDelegate
    }

    override fun hashCode(): Int = mDelegate.hashCode()

    override fun toString(): String = mDelegate.toString()

    companion object {
        fun wrap(delegate: GoogleGap): Gap = Gap(delegate)

        fun unwrap(wrapped: Gap): GoogleGap = wrapped.mDelegate
    }
}
