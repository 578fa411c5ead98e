package com.torsavio.location.core

import android.content.Intent
import android.location.Location

class LocationResult(private val gmsLocationResult: com.google.android.gms.location.LocationResult) {

    /**
     * Returns the last available location in the list.
     */
    val lastLocation: Location?
        get() = gmsLocationResult.lastLocation

    /**
     * Returns the list of delivered locations.
     */
    val locations: List<Location>
        get() = gmsLocationResult.locations

    companion object {
        /**
         * Returns true if the given intent contains an extracted LocationResult.
         */
        fun hasResult(intent: Intent): Boolean {
            return com.google.android.gms.location.LocationResult.hasResult(intent)
        }

        /**
         * Returns a LocationResult extracted from an intent, or null if there is none.
         */
        fun extractResult(intent: Intent): com.google.android.gms.location.LocationResult? {
            // Returns the gms type, not this wrapper; wrap it to match what callbacks receive.
            return com.google.android.gms.location.LocationResult.extractResult(intent)
        }
    }
}
