/*
 * Adapts a Google Maps GoogleMap to this package's own types. Every method forwards to the held
 * delegate, passing this package's arguments through the companion unwrap functions of its model
 * classes and passing SDK results through their wrap functions. Event setters work the other way:
 * each builds an SDK listener that wraps the SDK objects it receives before calling the caller's
 * listener, and a null listener is passed on as null. The nested interfaces are the callback
 * shapes callers implement, UiSettings forwards control and gesture flags, and the companion names
 * map type codes. The only state held is the delegate and the UiSettings wrapper built at
 * construction.
 */
package com.torsavio.map

import android.graphics.Bitmap
import android.location.Location
import android.view.View
import com.google.android.gms.maps.GoogleMap

/**
 * The delegate is fixed for the object's lifetime, so every wrapper and listener bridge created
 * here acts on that one map.
 */
class MapClient(private val mDelegate: com.google.android.gms.maps.GoogleMap) {

    /**
     * Built once from the delegate's UiSettings at construction, so every read of this property
     * returns the same wrapper.
     */
    val uiSettings: UiSettings = UiSettings(mDelegate.uiSettings)

    /**
     * The camera is read from the delegate at call time and wrapped, so a camera move after this
     * call needs a new call to be seen.
     */
    fun getCameraPosition(): CameraPosition {
        val cameraPosition = mDelegate.cameraPosition
        return CameraPosition.wrap(cameraPosition)
    }

    /**
     * Returned straight from the delegate, with no clamping or caching in this class.
     */
    fun getMaxZoomLevel(): Float {
        return mDelegate.maxZoomLevel
    }

    fun getMinZoomLevel(): Float {
        return mDelegate.minZoomLevel
    }

    /**
     * Does nothing, and raises no error, when the update is null or its unwrap result is null, so
     * the caller gets no signal that the camera stayed put.
     */
    fun moveCamera(update: CameraUpdate?) {
        if (update != null) {
            val cameraUpdate = CameraUpdate.unwrap(update)
            if (cameraUpdate != null) {
                mDelegate.moveCamera(cameraUpdate)
            }
        }
    }

    /**
     * Applies the same two null guards as moveCamera, so a null update or a null unwrap result
     * drops the call silently.
     */
    fun animateCamera(update: CameraUpdate?) {
        if (update != null) {
            val cameraUpdate = CameraUpdate.unwrap(update)
            if (cameraUpdate != null) {
                mDelegate.animateCamera(cameraUpdate)
            }
        }
    }

    /**
     * Unlike the one-argument overload, this one has no null guard on the unwrapped update. Only
     * the callback may be null, and then the SDK gets no callback. A non-null callback is bridged
     * so onFinish and onCancel each go to the caller's matching method.
     */
    fun animateCamera(update: CameraUpdate, callback: CancelableCallback?) {
        mDelegate.animateCamera(CameraUpdate.unwrap(update), if (callback == null) null else object : GoogleMap.CancelableCallback {
            override fun onFinish() {
                callback.onFinish()
            }

            override fun onCancel() {
                callback.onCancel()
            }
        })
    }

    /**
     * durationMs goes to the SDK unchanged. Callback handling matches the two-argument overload.
     */
    fun animateCamera(update: CameraUpdate, durationMs: Int, callback: CancelableCallback?) {
        mDelegate.animateCamera(CameraUpdate.unwrap(update), durationMs, if (callback == null) null else object : GoogleMap.CancelableCallback {
            override fun onFinish() {
                callback.onFinish()
            }

            override fun onCancel() {
                callback.onCancel()
            }
        })
    }

    /**
     * If an animation started with a callback is stopped here, the SDK calls onCancel, and the
     * bridge forwards it to the caller's callback.
     */
    fun stopAnimation() {
        mDelegate.stopAnimation()
    }

    /**
     * The options are unwrapped for the SDK and the new shape is wrapped, so callers only handle
     * this package's types. The same pattern serves polygons and circles below.
     */
    fun addPolyline(options: PolylineOptions): Polyline {
        val polyline = mDelegate.addPolyline(PolylineOptions.unwrap(options))
        return Polyline.wrap(polyline)
    }

    fun addPolygon(options: PolygonOptions): Polygon {
        val polygon = mDelegate.addPolygon(PolygonOptions.unwrap(options))
        return Polygon.wrap(polygon)
    }

    fun addCircle(options: Circle.Options): Circle {
        val circle = mDelegate.addCircle(Circle.Options.unwrap(options))
        return Circle.wrap(circle)
    }

    /**
     * The SDK result is checked before wrapping, so a null from the SDK reaches the caller as null
     * rather than as a wrapper.
     */
    fun addMarker(options: MarkerOptions): Marker? {
        val marker = mDelegate.addMarker(MarkerOptions.unwrap(options))
        return if (marker != null) {
            Marker.wrap(marker)
        } else {
            null
        }
    }

    /**
     * Uses the same null check as addMarker before wrapping.
     */
    fun addGroundOverlay(options: GroundOverlay.Options): GroundOverlay? {
        val overlay = mDelegate.addGroundOverlay(GroundOverlay.Options.unwrap(options))
        return if (overlay != null) {
            GroundOverlay.wrap(overlay)
        } else {
            null
        }
    }

    /**
     * Uses the same null check as addMarker before wrapping.
     */
    fun addTileOverlay(options: TileOverlay.Options): TileOverlay? {
        val overlay = mDelegate.addTileOverlay(TileOverlay.Options.unwrap(options))
        return if (overlay != null) {
            TileOverlay.wrap(overlay)
        } else {
            null
        }
    }

    /**
     * Removes the markers, shapes and overlays the delegate map is showing, including everything
     * added through the add methods above.
     */
    fun clear() {
        mDelegate.clear()
    }

    /**
     * Read from the delegate on every access, so it follows whichever building has focus at that
     * moment.
     */
    val focusedBuilding: IndoorBuilding?
        get() {
           return IndoorBuilding.wrap(mDelegate.focusedBuilding)
        }

    /**
     * A null listener clears the SDK registration. Otherwise both indoor events are bridged to the
     * caller's listener.
     */
    fun setOnIndoorStateChangeListener(listener: OnIndoorStateChangeListener?) {
        mDelegate.setOnIndoorStateChangeListener(if (listener == null) null else object : GoogleMap.OnIndoorStateChangeListener {
            override fun onIndoorBuildingFocused() {
                listener.onIndoorBuildingFocused()
            }

            override fun onIndoorLevelActivated(indoorBuilding: com.google.android.gms.maps.model.IndoorBuilding) {
                // The building the SDK passes in is not used. Instead, the focused building is
                // read again from the delegate and wrapped, and the !! throws a
                // NullPointerException if that wrap result is null.
                listener.onIndoorLevelActivated(IndoorBuilding.wrap(this@MapClient.mDelegate.focusedBuilding)!!)
            }
        })
    }

    fun getMapType(): Int {
        return mDelegate.mapType
    }

    /**
     * The type code goes to the SDK unchanged, with no range check here. The companion MAP_TYPE_
     * constants are the codes this class names.
     */
    fun setMapType(type: Int) {
        mDelegate.mapType = type
    }

    fun isTrafficEnabled(): Boolean {
        return mDelegate.isTrafficEnabled
    }

    fun setTrafficEnabled(enabled: Boolean) {
        mDelegate.isTrafficEnabled = enabled
    }

    fun isIndoorEnabled(): Boolean {
        return mDelegate.isIndoorEnabled
    }

    /**
     * Returns the SDK's Boolean, which reports whether the indoor setting could be applied. The
     * other setters in this class return nothing.
     */
    fun setIndoorEnabled(enabled: Boolean): Boolean {
        return mDelegate.setIndoorEnabled(enabled)
    }

    fun isBuildingsEnabled(): Boolean {
        return mDelegate.isBuildingsEnabled
    }

    fun setBuildingsEnabled(enabled: Boolean) {
        mDelegate.isBuildingsEnabled = enabled
    }

    fun isMyLocationEnabled(): Boolean {
        return mDelegate.isMyLocationEnabled
    }

    /**
     * Forwarded as is, so the SDK's own location permission check applies, and it throws a
     * SecurityException when the permission has not been granted.
     */
    fun setMyLocationEnabled(enabled: Boolean) {
        mDelegate.isMyLocationEnabled = enabled
    }

    /**
     * Bridges in two directions. When the SDK activates the source, it hands over an SDK listener,
     * and the caller's source is then activated with a listener of this package's type that passes
     * each Location, unchanged, to that SDK listener. deactivate is forwarded directly, and a null
     * source reaches the SDK as null.
     */
    fun setLocationSource(source: com.torsavio.map.model.LocationSource?) {
        mDelegate.setLocationSource(if (source == null) null else object : com.google.android.gms.maps.LocationSource {
            override fun activate(listener: com.google.android.gms.maps.LocationSource.OnLocationChangedListener) {
                source.activate(object : com.torsavio.map.model.LocationSource.OnLocationChangedListener {
                    override fun onLocationChanged(location: android.location.Location) {
                        listener.onLocationChanged(location)
                    }
                })
            }

            override fun deactivate() {
                source.deactivate()
            }
        })
    }

    /**
     * Fetched and wrapped on every call. An SDK projection reflects the camera as it was when
     * obtained, so callers need a fresh one after the camera moves.
     */
    fun getProjection(): Projection {
        val projection = mDelegate.projection
        return Projection.wrap(projection)
    }

    fun setOnCameraMoveStartedListener(listener: OnCameraMoveStartedListener?) {
        // The SDK's reason code reaches the listener as a raw Int, without translation.
        mDelegate.setOnCameraMoveStartedListener(if (listener == null) null else GoogleMap.OnCameraMoveStartedListener { reason -> listener.onCameraMoveStarted(reason) })
    }

    fun setOnCameraMoveListener(listener: OnCameraMoveListener?) {
        mDelegate.setOnCameraMoveListener(if (listener == null) null else GoogleMap.OnCameraMoveListener { listener.onCameraMove() })
    }

    fun setOnCameraMoveCanceledListener(listener: OnCameraMoveCanceledListener?) {
        mDelegate.setOnCameraMoveCanceledListener(if (listener == null) null else GoogleMap.OnCameraMoveCanceledListener { listener.onCameraMoveCanceled() })
    }

    fun setOnCameraIdleListener(listener: OnCameraIdleListener?) {
        mDelegate.setOnCameraIdleListener(if (listener == null) null else GoogleMap.OnCameraIdleListener { listener.onCameraIdle() })
    }

    fun setOnMapClickListener(listener: OnMapClickListener?) {
        // Each tapped point is wrapped into this package's LatLng before the listener sees it. The
        // long-click setter below works the same way.
        mDelegate.setOnMapClickListener(if (listener == null) null else GoogleMap.OnMapClickListener { point -> listener.onMapClick(LatLng.wrap(point)) })
    }

    fun setOnMapLongClickListener(listener: OnMapLongClickListener?) {
        mDelegate.setOnMapLongClickListener(if (listener == null) null else GoogleMap.OnMapLongClickListener { point -> listener.onMapLongClick(LatLng.wrap(point)) })
    }

    fun setOnMarkerClickListener(listener: OnMarkerClickListener?) {
        // The listener's Boolean becomes the lambda's result, so the SDK uses the caller's answer
        // to decide whether to run its default marker-click handling.
        mDelegate.setOnMarkerClickListener(if (listener == null) null else GoogleMap.OnMarkerClickListener { marker -> listener.onMarkerClick(Marker.wrap(marker)) })
    }

    fun setOnMarkerDragListener(listener: OnMarkerDragListener?) {
        // Each of the three drag phases wraps the SDK marker it receives before forwarding it.
        mDelegate.setOnMarkerDragListener(if (listener == null) null else object : GoogleMap.OnMarkerDragListener {
            override fun onMarkerDragStart(marker: com.google.android.gms.maps.model.Marker) {
                listener.onMarkerDragStart(Marker.wrap(marker))
            }

            override fun onMarkerDrag(marker: com.google.android.gms.maps.model.Marker) {
                listener.onMarkerDrag(Marker.wrap(marker))
            }

            override fun onMarkerDragEnd(marker: com.google.android.gms.maps.model.Marker) {
                listener.onMarkerDragEnd(Marker.wrap(marker))
            }
        })
    }

    fun setOnInfoWindowClickListener(listener: OnInfoWindowClickListener?) {
        mDelegate.setOnInfoWindowClickListener(if (listener == null) null else GoogleMap.OnInfoWindowClickListener { marker -> listener.onInfoWindowClick(Marker.wrap(marker)) })
    }

    fun setOnInfoWindowLongClickListener(listener: OnInfoWindowLongClickListener?) {
        mDelegate.setOnInfoWindowLongClickListener(if (listener == null) null else GoogleMap.OnInfoWindowLongClickListener { marker -> listener.onInfoWindowLongClick(Marker.wrap(marker)) })
    }

    fun setOnInfoWindowCloseListener(listener: OnInfoWindowCloseListener?) {
        mDelegate.setOnInfoWindowCloseListener(if (listener == null) null else GoogleMap.OnInfoWindowCloseListener { marker -> listener.onInfoWindowClose(Marker.wrap(marker)) })
    }

    fun setInfoWindowAdapter(adapter: InfoWindowAdapter?) {
        // Bridges both adapter methods, wrapping the SDK marker each time before the caller builds
        // a view.
        mDelegate.setInfoWindowAdapter(if (adapter == null) null else object : GoogleMap.InfoWindowAdapter {
            // A null view lets the map fall back to its default rendering.
            override fun getInfoWindow(marker: com.google.android.gms.maps.model.Marker): View? {
                return adapter.getInfoWindow(Marker.wrap(marker))
            }

            // Per the SDK, this is consulted only when getInfoWindow returned null, to fill the
            // default window frame.
            override fun getInfoContents(marker: com.google.android.gms.maps.model.Marker): View? {
                return adapter.getInfoContents(Marker.wrap(marker))
            }
        })
    }

    fun setOnMyLocationButtonClickListener(listener: OnMyLocationButtonClickListener?) {
        // As with marker clicks, the caller's Boolean is returned to the SDK.
        mDelegate.setOnMyLocationButtonClickListener(if (listener == null) null else GoogleMap.OnMyLocationButtonClickListener { listener.onMyLocationButtonClick() })
    }

    fun setOnMyLocationClickListener(listener: OnMyLocationClickListener?) {
        // The Location reaches the listener exactly as the SDK supplied it, without the wrapping
        // that marker and shape callbacks get.
        mDelegate.setOnMyLocationClickListener(if (listener == null) null else GoogleMap.OnMyLocationClickListener { location -> listener.onMyLocationClick(location) })
    }

    fun setOnMapLoadedCallback(callback: OnMapLoadedCallback?) {
        // A null callback clears the registration. Otherwise the load event is forwarded without
        // arguments.
        mDelegate.setOnMapLoadedCallback(if (callback == null) null else GoogleMap.OnMapLoadedCallback { callback.onMapLoaded() })
    }

    fun setOnGroundOverlayClickListener(listener: OnGroundOverlayClickListener?) {
        mDelegate.setOnGroundOverlayClickListener(if (listener == null) null else GoogleMap.OnGroundOverlayClickListener { groundOverlay -> listener.onGroundOverlayClick(GroundOverlay.wrap(groundOverlay)) })
    }

    fun setOnCircleClickListener(listener: OnCircleClickListener?) {
        mDelegate.setOnCircleClickListener(if (listener == null) null else GoogleMap.OnCircleClickListener { circle -> listener.onCircleClick(Circle.wrap(circle)) })
    }

    fun setOnPolygonClickListener(listener: OnPolygonClickListener?) {
        mDelegate.setOnPolygonClickListener(if (listener == null) null else GoogleMap.OnPolygonClickListener { polygon -> listener.onPolygonClick(Polygon.wrap(polygon)) })
    }

    fun setOnPolylineClickListener(listener: OnPolylineClickListener?) {
        mDelegate.setOnPolylineClickListener(if (listener == null) null else GoogleMap.OnPolylineClickListener { polyline -> listener.onPolylineClick(Polyline.wrap(polyline)) })
    }

    /**
     * The Bitmap produced by the SDK is passed to the callback as is.
     */
    fun snapshot(callback: SnapshotReadyCallback) {
        mDelegate.snapshot(GoogleMap.SnapshotReadyCallback { bitmap -> callback.onSnapshotReady(bitmap) })
    }

    fun snapshot(callback: SnapshotReadyCallback, bitmap: Bitmap?) {
        // Inside the lambda, the name bitmap means the finished snapshot and shadows the
        // parameter. The outer bitmap is the second argument to the SDK, which may draw into it.
        mDelegate.snapshot(GoogleMap.SnapshotReadyCallback { bitmap -> callback.onSnapshotReady(bitmap) }, bitmap)
    }

    /**
     * The pixel insets go to the SDK unchanged. The SDK uses them to place its controls and to
     * centre the camera target within the remaining area.
     */
    fun setPadding(left: Int, top: Int, right: Int, bottom: Int) {
        mDelegate.setPadding(left, top, right, bottom)
    }

    fun setContentDescription(description: String?) {
        mDelegate.setContentDescription(description)
    }

    fun setOnPoiClickListener(listener: OnPoiClickListener?) {
        mDelegate.setOnPoiClickListener(if (listener == null) null else GoogleMap.OnPoiClickListener { pointOfInterest -> listener.onPoiClick(PointOfInterest.wrap(pointOfInterest)) })
    }

    /**
     * A null style still goes through unwrap. The SDK's Boolean reports whether the style was
     * applied.
     */
    fun setMapStyle(style: MapStyleOptions?): Boolean {
        return mDelegate.setMapStyle(MapStyleOptions.unwrap(style))
    }

    /**
     * The SDK keeps the camera zoom at or above this value until resetMinMaxZoomPreference is
     * called.
     */
    fun setMinZoomPreference(minZoomPreference: Float) {
        mDelegate.setMinZoomPreference(minZoomPreference)
    }

    /**
     * The SDK keeps the camera zoom at or below this value until resetMinMaxZoomPreference is
     * called.
     */
    fun setMaxZoomPreference(maxZoomPreference: Float) {
        mDelegate.setMaxZoomPreference(maxZoomPreference)
    }

    fun resetMinMaxZoomPreference() {
        mDelegate.resetMinMaxZoomPreference()
    }

    /**
     * The bounds are unwrapped and handed to the SDK, which then keeps the camera target inside
     * them.
     */
    fun setLatLngBoundsForCameraTarget(bounds: LatLngBounds) {
        mDelegate.setLatLngBoundsForCameraTarget(LatLngBounds.unwrap(bounds))
    }

    /**
     * Mirrors the SDK callback: each animation given a callback ends with either onFinish or
     * onCancel.
     */
    interface CancelableCallback {
        fun onFinish()
        fun onCancel()
    }

    interface OnCameraMoveStartedListener {
        companion object {
            /**
             * @see com.google.android.gms.maps.GoogleMap.OnCameraMoveStartedListener.REASON_GESTURE
             */
            const val REASON_GESTURE = 1

            /**
             * @see com.google.android.gms.maps.GoogleMap.OnCameraMoveStartedListener.REASON_API_ANIMATION
             */
            const val REASON_API_ANIMATION = 2

            /**
             * @see com.google.android.gms.maps.GoogleMap.OnCameraMoveStartedListener.REASON_DEVELOPER_ANIMATION
             */
            const val REASON_DEVELOPER_ANIMATION = 3
        }

        /**
         * Called when the camera starts moving.
         *
         * @param reason the reason for the camera change, one of the REASON_ constants.
         */
        fun onCameraMoveStarted(reason: Int)
    }

    interface OnCameraMoveListener {
        fun onCameraMove()
    }

    interface OnCameraMoveCanceledListener {
        fun onCameraMoveCanceled()
    }

    interface OnCameraIdleListener {
        fun onCameraIdle()
    }

    interface OnMapClickListener {
        fun onMapClick(point: LatLng)
    }

    interface OnMapLongClickListener {
        fun onMapLongClick(point: LatLng)
    }

    interface OnPoiClickListener {
        fun onPoiClick(poi: PointOfInterest)
    }

    interface OnInfoWindowClickListener {
        fun onInfoWindowClick(marker: Marker)
    }

    interface OnInfoWindowLongClickListener {
        fun onInfoWindowLongClick(marker: Marker)
    }

    interface OnInfoWindowCloseListener {
        fun onInfoWindowClose(marker: Marker)
    }

    interface OnMarkerClickListener {
        /**
         * Returning true tells the SDK the click was consumed, so the SDK skips its default camera
         * move and info window.
         */
        fun onMarkerClick(marker: Marker): Boolean
    }

    interface OnMarkerDragListener {
        fun onMarkerDragStart(marker: Marker)
        fun onMarkerDrag(marker: Marker)
        fun onMarkerDragEnd(marker: Marker)
    }

    interface OnGroundOverlayClickListener {
        fun onGroundOverlayClick(groundOverlay: GroundOverlay)
    }

    interface OnCircleClickListener {
        fun onCircleClick(circle: Circle)
    }

    interface OnPolygonClickListener {
        fun onPolygonClick(polygon: Polygon)
    }

    interface OnPolylineClickListener {
        fun onPolylineClick(polyline: Polyline)
    }

    interface OnMyLocationButtonClickListener {
        /**
         * Returning true tells the SDK to skip its default move to the user's location.
         */
        fun onMyLocationButtonClick(): Boolean
    }

    interface OnMyLocationClickListener {
        fun onMyLocationClick(location: Location)
    }

    interface OnMapLoadedCallback {
        fun onMapLoaded()
    }

    interface OnIndoorStateChangeListener {
        fun onIndoorBuildingFocused()
        /**
         * Receives the building that currently has focus, re-read from the map, not the one the
         * SDK reported.
         */
        fun onIndoorLevelActivated(building: IndoorBuilding)
    }

    interface InfoWindowAdapter {
        fun getInfoWindow(marker: Marker): View?
        fun getInfoContents(marker: Marker): View?
    }

    interface SnapshotReadyCallback {
        /**
         * The parameter is nullable, so implementations must handle a missing snapshot.
         */
        fun onSnapshotReady(snapshot: Bitmap?)
    }

    /**
     * Holds the SDK's UiSettings and forwards every read and write to it with no caching, so each
     * getter returns the SDK's current value.
     */
    class UiSettings constructor(private val mDelegate: com.google.android.gms.maps.UiSettings) {
        /**
         * Sets every gesture flag at once. There is no matching getter, so check the individual
         * flags to see the result.
         */
        fun setAllGesturesEnabled(enabled: Boolean) {
            mDelegate.setAllGesturesEnabled(enabled)
        }

        fun isZoomControlsEnabled(): Boolean {
            return mDelegate.isZoomControlsEnabled
        }

        fun setZoomControlsEnabled(enabled: Boolean) {
            mDelegate.isZoomControlsEnabled = enabled
        }

        fun isCompassEnabled(): Boolean {
            return mDelegate.isCompassEnabled
        }

        fun setCompassEnabled(enabled: Boolean) {
            mDelegate.isCompassEnabled = enabled
        }

        fun isMyLocationButtonEnabled(): Boolean {
            return mDelegate.isMyLocationButtonEnabled
        }

        fun setMyLocationButtonEnabled(enabled: Boolean) {
            mDelegate.isMyLocationButtonEnabled = enabled
        }

        fun isIndoorLevelPickerEnabled(): Boolean {
            return mDelegate.isIndoorLevelPickerEnabled
        }

        fun setIndoorLevelPickerEnabled(enabled: Boolean) {
            mDelegate.isIndoorLevelPickerEnabled = enabled
        }

        fun isScrollGesturesEnabled(): Boolean {
            return mDelegate.isScrollGesturesEnabled
        }

        fun setScrollGesturesEnabled(enabled: Boolean) {
            mDelegate.isScrollGesturesEnabled = enabled
        }

        /**
         * Matters only while scroll gestures are on. It decides whether panning continues during a
         * rotate or zoom gesture.
         */
        fun isScrollGesturesEnabledDuringRotateOrZoom(): Boolean {
            return mDelegate.isScrollGesturesEnabledDuringRotateOrZoom
        }

        fun setScrollGesturesEnabledDuringRotateOrZoom(enabled: Boolean) {
            mDelegate.isScrollGesturesEnabledDuringRotateOrZoom = enabled
        }

        fun isZoomGesturesEnabled(): Boolean {
            return mDelegate.isZoomGesturesEnabled
        }

        fun setZoomGesturesEnabled(enabled: Boolean) {
            mDelegate.isZoomGesturesEnabled = enabled
        }

        fun isTiltGesturesEnabled(): Boolean {
            return mDelegate.isTiltGesturesEnabled
        }

        fun setTiltGesturesEnabled(enabled: Boolean) {
            mDelegate.isTiltGesturesEnabled = enabled
        }

        fun isRotateGesturesEnabled(): Boolean {
            return mDelegate.isRotateGesturesEnabled
        }

        fun setRotateGesturesEnabled(enabled: Boolean) {
            mDelegate.isRotateGesturesEnabled = enabled
        }

        fun isMapToolbarEnabled(): Boolean {
            return mDelegate.isMapToolbarEnabled
        }

        fun setMapToolbarEnabled(enabled: Boolean) {
            mDelegate.isMapToolbarEnabled = enabled
        }

    }


    /**
     * Plain Int codes for setMapType and getMapType, which neither validate nor translate them.
     */
    companion object {
        const val MAP_TYPE_NONE = 0
        const val MAP_TYPE_NORMAL = 1
        const val MAP_TYPE_SATELLITE = 2
        const val MAP_TYPE_TERRAIN = 3
        const val MAP_TYPE_HYBRID = 4
    }
}
