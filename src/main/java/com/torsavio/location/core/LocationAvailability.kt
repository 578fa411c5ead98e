/*
 * Wraps a gms availability result and reads its flag from it on each access, storing nothing
 * itself.
 */
package com.torsavio.location.core

class LocationAvailability(private val gmsLocationAvailability: com.google.android.gms.location.LocationAvailability) {

    /**
     * Returns true if the device location is known and reasonably up to date.
     */
    val isLocationAvailable: Boolean
        get() = gmsLocationAvailability.isLocationAvailable
}
