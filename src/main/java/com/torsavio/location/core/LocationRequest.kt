/*
 * Builds a gms location request through chained setters; unwrap hands out that same inner request,
 * so setter calls made afterwards still change it.
 */
package com.torsavio.location.core

/**
 * Each setter writes straight into one gms request; priority uses the gms codes (100 = high
 * accuracy).
 */
@Suppress("DEPRECATION")
class LocationRequest {

    private val gmsLocationRequest = com.google.android.gms.location.LocationRequest()

    fun setPriority(priority: Int): LocationRequest {
        gmsLocationRequest.setPriority(priority)
        return this
    }

    fun setInterval(millis: Long): LocationRequest {
        gmsLocationRequest.setInterval(millis)
        return this
    }

    /**
     * Example: setInterval(5000) with setFastestInterval(1000) asks for a fix about every 5 s but
     * accepts one as often as every 1 s.
     */
    fun setFastestInterval(millis: Long): LocationRequest {
        gmsLocationRequest.setFastestInterval(millis)
        return this
    }

    companion object {
        fun unwrap(wrapped: LocationRequest): com.google.android.gms.location.LocationRequest =
            wrapped.gmsLocationRequest
    }
}
