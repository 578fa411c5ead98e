/*
 * Callback that is handed a MapClient, which may be null, when invoked.
 */
package com.torsavio.map.model

import com.torsavio.map.MapClient

interface OnMapReadyCallback {
    fun onMapReady(map: MapClient?)
}
