/*
 * Wraps a map-library dot pattern item; the public constructor builds a fresh inner dot, and wrap
 * adopts one the library already holds.
 */
package com.torsavio.map

import com.google.android.gms.maps.model.Dot as GoogleDot

class Dot private constructor(private val mDelegate: GoogleDot) : PatternItem() {

    constructor() : this(GoogleDot())

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // The javaClass check keeps a Dot from ever equalling a Dash or a Gap.
        if (other == null || javaClass != other.javaClass) return false
        val that = other as Dot

        return mDelegate == that.mDelegate
    }

    override fun hashCode(): Int = mDelegate.hashCode()

    override fun toString(): String = mDelegate.toString()

    companion object {
        fun wrap(delegate: GoogleDot): Dot = Dot(delegate)

        fun unwrap(wrapped: Dot): GoogleDot = wrapped.mDelegate
    }
}
