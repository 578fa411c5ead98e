/*
 * Extends the Google map fragment so ready callbacks receive the map wrapped in MapClient.
 */
package com.torsavio.map

import com.torsavio.map.model.OnMapReadyCallback

open class SupportMapFragment : com.google.android.gms.maps.SupportMapFragment() {
    fun getMapAsynchronous(callback: OnMapReadyCallback) {
        super.getMapAsync {
            // The callback never sees the raw Google map object.
            callback.onMapReady(MapClient(it))
        }
    }
}
