/*
 * Wraps a map-library custom line cap; with a private constructor and an internal wrap, only code
 * in this module can create one, and equality and hashing follow the wrapped cap.
 */
package com.torsavio.map

import com.google.android.gms.maps.model.CustomCap as GoogleCustomCap

class CustomCap private constructor(private val mDelegate: GoogleCustomCap) : Cap() {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Comparing javaClass keeps a CustomCap from ever equalling another Cap subclass.
        if (other == null || javaClass != other.javaClass) return false
        val that = other as CustomCap

        return mDelegate == that.mDelegate
    }

    override fun hashCode(): Int = mDelegate.hashCode()

    override fun toString(): String = mDelegate.toString()

    companion object {
        @PublishedApi
        internal fun wrap(delegate: GoogleCustomCap): CustomCap = CustomCap(delegate)

        fun unwrap(wrapped: CustomCap): GoogleCustomCap = wrapped.mDelegate
    }
}
