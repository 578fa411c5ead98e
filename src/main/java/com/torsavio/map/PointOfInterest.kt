/*
 * Read-only wrapper around a Play services point of interest. It exposes the point's position,
 * place id and name, and compares by the delegate.
 */
package com.torsavio.map

@Suppress("unused")
class PointOfInterest private constructor(private val mDelegate: com.google.android.gms.maps.model.PointOfInterest) {
    /**
     * Holds the converted position, filled on the first getLatLng call, so later calls return the
     * same wrapped object.
     */
    private var mLatLng : LatLng? = null

    fun getLatLng(): LatLng {
        if (mLatLng == null) {
            mLatLng = LatLng.wrap(mDelegate.latLng)
        }
        return mLatLng!!
    }

    val placeId: String
        get() = mDelegate.placeId

    val name: String
        get() = mDelegate.name

    override fun equals(obj: Any?): Boolean {
        if (this === obj) {
            return true
        }
        if (obj == null || javaClass != obj.javaClass) {
            return false
        }
        val other: PointOfInterest = obj as PointOfInterest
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
         * Each call yields a separate instance with its own empty position cache.
         */
        fun wrap(delegate : com.google.android.gms.maps.model.PointOfInterest): PointOfInterest {
            return PointOfInterest(delegate)
        }
    }
}
