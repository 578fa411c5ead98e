package com.torsavio.map

/**
 * The private constructor lets callers create regions only from four vertices plus bounds, or
 * through wrap.
 */
class VisibleRegion private constructor(private val mDelegate: com.google.android.gms.maps.model.VisibleRegion) {

    /**
     * These caches start empty and are filled lazily by the getters; they are never reset, which
     * relies on the delegate not changing.
     */
    private var mNearLeft : LatLng? = null
    private var mNearRight : LatLng? = null
    private var mFarLeft : LatLng? = null
    private var mFarRight : LatLng? = null
    private var mLatLngBounds : LatLngBounds? = null

    /**
     * Creates a new VisibleRegion using four LatLng vertices of a quadrilateral representing the
     * boundary of the region as might be seen on a map, with the bounds that fully contain this
     * region.
     *
     * @param nearLeft  the vertex that will be nearer and to the left.
     * @param nearRight the vertex that will be nearer and to the right.
     * @param farLeft   the vertex that will be farther away and to the left.
     * @param farRight  the vertex that will be farther away and to the right.
     * @param latLngBounds  the bounds that fully contain the region.
     */
    constructor(
        nearLeft: LatLng,
        nearRight: LatLng,
        farLeft: LatLng,
        farRight: LatLng,
        latLngBounds: LatLngBounds
    ) : this (
        com.google.android.gms.maps.model.VisibleRegion(
            LatLng.Companion.unwrap(nearLeft),
            LatLng.Companion.unwrap(nearRight),
            LatLng.Companion.unwrap(farLeft),
            LatLng.Companion.unwrap(farRight),
            LatLngBounds.Companion.unwrap(latLngBounds)
        )
    )
    
    /**
     * Returns the LatLng coordinate of the vertex of the boundary of the visible region that is
     * nearer and to the left.
     *
     * @return the LatLng coordinates of the visible region's near left vertex
     */
    val nearLeft: LatLng
        get() {
            // Each vertex is wrapped on first read and cached, so later reads return the same
            // wrapper instance.
            if (mNearLeft == null) {
                val nearLeft = mDelegate.nearLeft
                mNearLeft = LatLng.Companion.wrap(nearLeft)
            }
            return mNearLeft!!
        }

    /**
     * Returns the LatLng coordinate of the vertex of the boundary of the visible region that is
     * nearer and to the right.
     *
     * @return the LatLng coordinates of the visible region's near right vertex
     */
    val nearRight: LatLng
        get() {
            if (mNearRight == null) {
                val nearRight = mDelegate.nearRight
                mNearRight = LatLng.Companion.wrap(nearRight)
            }
            return mNearRight!!
        }

    /**
     * Returns the LatLng coordinate of the vertex of the boundary of the visible region that is
     * farther and to the left.
     *
     * @return the LatLng coordinates of the visible region's far left vertex
     */
    val farLeft: LatLng
        get() {
            if (mFarLeft == null) {
                val farLeft = mDelegate.farLeft
                mFarLeft = LatLng.Companion.wrap(farLeft)
            }
            return mFarLeft!!
        }

    /**
     * Returns the LatLng coordinate of the vertex of the boundary of the visible region that is
     * farther and to the right.
     *
     * @return the LatLng coordinates of the visible region's far right vertex
     */
    val farRight: LatLng
        get() {
            if (mFarRight == null) {
                val farRight = mDelegate.farRight
                mFarRight = LatLng.Companion.wrap(farRight)
            }
            return mFarRight!!
        }

    /**
     * Returns the bounds that fully contain the visible region.
     *
     * @return the minimum bounds that fully contain the visible region.
     */
    val latLngBounds: LatLngBounds
        get() {
            // The bounds are cached the same way as the vertices, wrapped once on first access.
            if (mLatLngBounds == null) {
                val latLngBounds = mDelegate.latLngBounds
                mLatLngBounds = LatLngBounds.Companion.wrap(latLngBounds)
            }
            return mLatLngBounds!!
        }

    /**
     * Equality and hashing use only the delegate, not the cached wrappers, so a region with filled
     * caches equals one without.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || javaClass != other.javaClass) return false

        val that = other as VisibleRegion?

        return mDelegate == that!!.mDelegate
    }

    override fun hashCode(): Int {
        return mDelegate.hashCode()
    }

    override fun toString(): String {
        return mDelegate.toString()
    }

    companion object {
        /**
         * Initialise from the Google Maps Android API v2 version of [VisibleRegion].
         */
        fun wrap(delegate: com.google.android.gms.maps.model.VisibleRegion): VisibleRegion {
            return VisibleRegion(delegate)
        }
    }
}
