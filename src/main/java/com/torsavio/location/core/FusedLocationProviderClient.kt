/*
 * Wraps the gms fused location client so callers work with this package's request, callback and
 * Task types; each call unwraps its arguments, forwards them and wraps the returned gms task.
 */
package com.torsavio.location.core

import android.location.Location
import android.os.Looper
import com.torsavio.tasks.Task

/**
 * Forwards to the gms client; callbacks are passed through their inner gms object, so the same
 * [LocationCallback] removes what it requested.
 */
class FusedLocationProviderClient(private val gmsClient: com.google.android.gms.location.FusedLocationProviderClient) {

    fun getLastLocation(): Task<Location> = Task(gmsClient.lastLocation)

    /**
     * The looper picks the thread on which the callback runs.
     */
    fun requestLocationUpdates(request: LocationRequest, callback: LocationCallback, looper: Looper): Task<Void> =
        Task(gmsClient.requestLocationUpdates(LocationRequest.unwrap(request), callback.locationCallback, looper))

    fun removeLocationUpdates(callback: LocationCallback): Task<Void> =
        Task(gmsClient.removeLocationUpdates(callback.locationCallback))
}
