/*
 * Adapts a Play services location callback so that subclasses receive this package's
 * LocationResult and LocationAvailability wrappers instead of the Play services types.
 */
package com.torsavio.location.core

open class LocationCallback {
    /**
     * Each Play services event is wrapped and forwarded to the open methods below, which do
     * nothing unless a subclass overrides them.
     */
    internal val locationCallback: com.google.android.gms.location.LocationCallback =
        object : com.google.android.gms.location.LocationCallback() {
            override fun onLocationResult(result: com.google.android.gms.location.LocationResult) {
                this@LocationCallback.onLocationResult(LocationResult(result))
            }

            override fun onLocationAvailability(availability: com.google.android.gms.location.LocationAvailability) {
                this@LocationCallback.onLocationAvailability(LocationAvailability(availability))
            }
        }

    open fun onLocationResult(locationResult: LocationResult) {

    }

    open fun onLocationAvailability(locationAvailability: LocationAvailability) {

    }
}
