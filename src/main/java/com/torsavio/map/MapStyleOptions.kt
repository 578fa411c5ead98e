/*
 * Wraps the Play services map style object so callers use this package's type. Either constructor
 * builds the delegate once, from inline JSON text or from a raw resource id. The companion's
 * unwrap hands the delegate back for passing to the underlying map.
 */
package com.torsavio.map

import android.content.Context

class MapStyleOptions {
    private val mDelegate : com.google.android.gms.maps.model.MapStyleOptions

    constructor(json : String) {
        mDelegate = com.google.android.gms.maps.model.MapStyleOptions(json)
    }

    constructor(context: Context, resourceId : Int) {
        mDelegate = com.google.android.gms.maps.model.MapStyleOptions.loadRawResourceStyle(context, resourceId)
    }

    /**
     * Two wrappers are equal exactly when their delegates are equal, and hashCode uses that same
     * delegate, so the equals and hashCode contract holds.
     */
    override fun equals(obj: Any?): Boolean {
        if (this === obj) {
            return true
        }
        if (obj == null || javaClass != obj.javaClass) {
            return false
        }
        val other: MapStyleOptions = obj as MapStyleOptions
        return mDelegate == other.mDelegate
    }

    override fun hashCode(): Int {
        return mDelegate.hashCode()
    }

    override fun toString(): String {
        return mDelegate.toString()
    }

    companion object {
        /**
         * A null wrapper gives null, so an optional style can be passed straight through.
         */
        fun unwrap(wrapped : MapStyleOptions?) : com.google.android.gms.maps.model.MapStyleOptions? {
            return wrapped?.mDelegate
        }
    }
}
