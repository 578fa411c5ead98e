/*
 * Wraps a map-library dash pattern item so callers can build line patterns without the library's
 * types; unwrap returns the inner dash for the library.
 */
package com.torsavio.map

import com.google.android.gms.maps.model.Dash as GoogleDash

class Dash private constructor(private val mDelegate: GoogleDash) : PatternItem() {

    /**
     * The length is in screen pixels.
     */
    constructor(length: Float) : this(GoogleDash(length))

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || javaClass != other.javaClass) return false
        val that = other as Dash

        return mDelegate == that.mDelegate
    }

    override fun hashCode(): Int = mDelegate.hashCode()

    override fun toString(): String = mDelegate.toString()

    companion object {
        fun wrap(delegate: GoogleDash): Dash = Dash(delegate)

        fun unwrap(wrapped: Dash): GoogleDash = wrapped.mDelegate
    }
}
