/*
 * Location provider contract: after activate, fixes go to the listener until deactivate is called.
 */
package com.torsavio.map.model

import android.location.Location

interface LocationSource {

    interface OnLocationChangedListener {
        fun onLocationChanged(location: Location)
    }

    fun activate(listener: OnLocationChangedListener)

    fun deactivate()
}
