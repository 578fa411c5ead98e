/*
 * Subclasses the Play services map view with its constructors unchanged. Adds a ready-callback
 * entry point that hands out the local map wrapper instead of the library's map object.
 */
package com.torsavio.map

import android.content.Context
import android.util.AttributeSet
import com.torsavio.map.model.OnMapReadyCallback
import com.google.android.gms.maps.GoogleMapOptions

class MapView : com.google.android.gms.maps.MapView {
    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle)

    constructor(context: Context, options: GoogleMapOptions?) : super(context, options)

    /**
     * Each map the library delivers is wrapped in a new MapClient before the caller's callback
     * sees it.
     */
    fun getMapAsynchronous(callback: OnMapReadyCallback) {
        super.getMapAsync { map -> callback.onMapReady(MapClient(map)) }
    }
}
