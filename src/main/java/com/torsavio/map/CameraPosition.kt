package com.torsavio.map

import com.google.android.gms.maps.model.CameraPosition as GoogleCameraPosition

/**
 * A camera position: the location that is targeted, and its zoom, tilt, and bearing.
 */
class CameraPosition(private val mDelegate: GoogleCameraPosition) {

    /**
     * Creates a [CameraPosition].
     */
    constructor(target: LatLng, zoom: Float, tilt: Float, bearing: Float)
            : this(GoogleCameraPosition(LatLng.unwrap(target), zoom, tilt, bearing))

    /**
     * The LatLng wrapper is created lazily on first read and reused afterwards.
     */
    private var mTarget: LatLng? = null

    /**
     * The location that the camera is pointing at.
     */
    val target: LatLng
        get() {
            // This check-then-set is not synchronized, so concurrent first reads may each create a
            // wrapper; the values are equal either way.
            if (mTarget == null) {
                mTarget = LatLng.wrap(mDelegate.target)
            }
            return mTarget!!
        }

    /**
     * Zoom level of the camera.
     */
    val zoom: Float
        get() = mDelegate.zoom

    /**
     * Viewing angle in degrees.
     */
    val tilt: Float
        get() = mDelegate.tilt

    /**
     * Direction that the camera is pointing in, in degrees.
     */
    val bearing: Float
        get() = mDelegate.bearing

    /**
     * Two positions are equal exactly when their wrapped positions are equal, so the lazily cached
     * target does not take part.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || javaClass != other.javaClass) return false
        val that = other as CameraPosition

        return mDelegate == that.mDelegate
    }

    override fun hashCode(): Int = mDelegate.hashCode()

    override fun toString(): String = mDelegate.toString()

    /**
     * Builds a [CameraPosition].
     *
     * Example:
     * <pre>
     * val position =
     *   CameraPosition.Builder()
     *     .target(LatLng(42.0, -117.0))
     *     .zoom(10.0f)
     *     .tilt(30.0f)
     *     .build()
     * </pre>
     */
    class Builder {
        // Every setter writes straight into this delegate builder, so a value set twice keeps the
        // last one.
        private val mDelegate: GoogleCameraPosition.Builder

        constructor() {
            mDelegate = GoogleCameraPosition.builder()
        }

        /**
         * Builds a camera position starting from the provided
         * [camera] and then updates individual aspects of it.
         */
        constructor(camera: CameraPosition) {
            // Starts from a copy of the given camera's fields; later setters override only the
            // aspects they touch.
            mDelegate = GoogleCameraPosition.builder(CameraPosition.unwrap(camera))
        }

        /**
         * Sets the location the camera is pointing at.
         */
        fun target(location: LatLng): Builder {
            mDelegate.target(LatLng.unwrap(location))
            return this
        }

        /**
         * Sets the zoom level.
         */
        fun zoom(zoom: Float): Builder {
            mDelegate.zoom(zoom)
            return this
        }

        /**
         * Sets the viewing angle in degrees.
         */
        fun tilt(tilt: Float): Builder {
            mDelegate.tilt(tilt)
            return this
        }

        /**
         * Sets the direction that the camera is pointing in, in degrees.
         */
        fun bearing(bearing: Float): Builder {
            mDelegate.bearing(bearing)
            return this
        }

        /**
         * Creates a new instance of the [CameraPosition] class built from all
         * parameters set for this builder.
         */
        fun build(): CameraPosition = CameraPosition.wrap(mDelegate.build())
    }

    /**
     * wrap stays internal so outside code builds positions through the constructors or Builder.
     */
    companion object {
        @PublishedApi
        internal fun wrap(delegate: GoogleCameraPosition): CameraPosition =
            CameraPosition(delegate)

        fun unwrap(wrapped: CameraPosition): GoogleCameraPosition = wrapped.mDelegate
    }
}
