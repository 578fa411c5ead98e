/*
 * Callback that is handed a non-null MapClient when it is invoked.
 */
package com.torsavio.map.model

import com.torsavio.map.MapClient

interface OnMapAndViewReadyCallback {
    fun onMapAndViewReady(map: MapClient)
}
