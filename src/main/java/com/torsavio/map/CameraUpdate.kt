/*
 * Holds a Google Maps CameraUpdate that CameraUpdateFactory builds and unwrap returns. Two
 * wrappers are equal exactly when their wrapped updates are equal.
 */
package com.torsavio.map

import com.google.android.gms.maps.CameraUpdate as GoogleCameraUpdate

/**
 * Defines a camera update.
 *
 * New instances of [CameraUpdate] can be obtained from [CameraUpdateFactory].
 */
class CameraUpdate(private val mDelegate: GoogleCameraUpdate) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Because the exact class is compared, only another CameraUpdate can be equal.
        if (other == null || javaClass != other.javaClass) return false
        val that = other as CameraUpdate

        return mDelegate == that.mDelegate
    }

    override fun hashCode(): Int = mDelegate.hashCode()

    override fun toString(): String = mDelegate.toString()

    companion object {
        fun unwrap(wrapped: CameraUpdate): GoogleCameraUpdate = wrapped.mDelegate
    }
}
