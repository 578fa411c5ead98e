/*
 * Wraps the indoor building the map library reports, taking equality, hashing and text from that
 * building.
 */
package com.torsavio.map

import com.google.android.gms.maps.model.IndoorBuilding as GoogleIndoorBuilding

class IndoorBuilding private constructor(private val mDelegate: GoogleIndoorBuilding) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || javaClass != other.javaClass) return false
        val that = other as IndoorBuilding

        // wrap builds a new wrapper per call, so identity checks fail across calls while this
        // comparison still matches the same building.
        return mDelegate == that.mDelegate
    }

    override fun hashCode(): Int = mDelegate.hashCode()

    override fun toString(): String = mDelegate.toString()

    companion object {
        /**
         * A null building (none focused) gives null.
         */
        fun wrap(delegate: GoogleIndoorBuilding?): IndoorBuilding? =
            delegate?.let { IndoorBuilding(it) }
    }
}
