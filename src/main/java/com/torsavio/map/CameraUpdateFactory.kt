/*
 * Builds camera updates by converting this package's LatLng, LatLngBounds or CameraPosition to the
 * Google type and calling the Google CameraUpdateFactory method of the same name. The result is
 * wrapped in CameraUpdate, and @JvmStatic lets Java call each method directly on the object.
 */
package com.torsavio.map

import android.graphics.Point
import com.google.android.gms.maps.CameraUpdateFactory as GoogleCameraUpdateFactory

object CameraUpdateFactory {

    @JvmStatic
    fun zoomIn(): CameraUpdate = CameraUpdate(GoogleCameraUpdateFactory.zoomIn())

    @JvmStatic
    fun zoomOut(): CameraUpdate = CameraUpdate(GoogleCameraUpdateFactory.zoomOut())

    @JvmStatic
    fun scrollBy(xPixel: Float, yPixel: Float): CameraUpdate =
        CameraUpdate(GoogleCameraUpdateFactory.scrollBy(xPixel, yPixel))

    @JvmStatic
    fun zoomTo(zoom: Float): CameraUpdate =
        CameraUpdate(GoogleCameraUpdateFactory.zoomTo(zoom))

    @JvmStatic
    fun zoomBy(amount: Float): CameraUpdate = CameraUpdate(GoogleCameraUpdateFactory.zoomBy(amount))

    /**
     * focus is a screen point in pixels that stays fixed while the zoom changes.
     */
    @JvmStatic
    fun zoomBy(amount: Float, focus: Point): CameraUpdate =
        CameraUpdate(GoogleCameraUpdateFactory.zoomBy(amount, focus))

    @JvmStatic
    fun newCameraPosition(cameraPosition: CameraPosition): CameraUpdate =
        CameraUpdate(GoogleCameraUpdateFactory
                .newCameraPosition(CameraPosition.unwrap(cameraPosition)))

    @JvmStatic
    fun newLatLng(latLng: LatLng): CameraUpdate =
        CameraUpdate(GoogleCameraUpdateFactory.newLatLng(LatLng.unwrap(latLng)))

    @JvmStatic
    fun newLatLngZoom(latLng: LatLng?, zoom: Float): CameraUpdate? {
        // A null latLng returns null at once and no Google update is built, so callers must handle
        // a nullable result.
        val unwrappedLatLng = latLng?.let { LatLng.unwrap(it) } ?: return null
        return CameraUpdate(GoogleCameraUpdateFactory.newLatLngZoom(unwrappedLatLng, zoom))
    }

    @JvmStatic
    fun newLatLngBounds(bounds: LatLngBounds, padding: Int): CameraUpdate =
        CameraUpdate(GoogleCameraUpdateFactory
                .newLatLngBounds(LatLngBounds.unwrap(bounds), padding))

    /**
     * Takes the bounding box size in pixels as explicit width and height instead of using the map
     * view's own size.
     */
    @JvmStatic
    fun newLatLngBounds(
        bounds: LatLngBounds, width: Int, height: Int, padding: Int
    ): CameraUpdate = CameraUpdate(GoogleCameraUpdateFactory
            .newLatLngBounds(LatLngBounds.unwrap(bounds), width, height, padding))
}
