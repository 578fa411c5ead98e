/*
 * Collects marker settings in a map-library options object that unwrap hands to the library;
 * LatLng and BitmapDescriptor arguments are unwrapped into the library's types on the way in.
 */
package com.torsavio.map

import com.google.android.gms.maps.model.MarkerOptions as GoogleMarkerOptions

/**
 * Every setter writes into one delegate and returns this, so calls can be chained.
 */
class MarkerOptions {
    private val mDelegate = GoogleMarkerOptions()

    fun position(latLng: LatLng): MarkerOptions {
        mDelegate.position(LatLng.unwrap(latLng))
        return this
    }

    fun icon(iconDescriptor: BitmapDescriptor): MarkerOptions {
        mDelegate.icon(BitmapDescriptor.unwrap(iconDescriptor))
        return this
    }

    fun title(title: String?): MarkerOptions {
        mDelegate.title(title)
        return this
    }

    fun draggable(draggable: Boolean): MarkerOptions {
        mDelegate.draggable(draggable)
        return this
    }

    fun visible(visible: Boolean): MarkerOptions {
        mDelegate.visible(visible)
        return this
    }

    /**
     * Opacity from 0 (invisible) to 1 (opaque).
     */
    fun alpha(alpha: Float): MarkerOptions {
        mDelegate.alpha(alpha)
        return this
    }

    fun flat(flat: Boolean): MarkerOptions {
        mDelegate.flat(flat)
        return this
    }

    /**
     * Fractions of the icon size measured from its top-left corner: anchor(0.5f, 0.5f) centers the
     * icon on the position, while (0.5f, 1f) puts its bottom middle there.
     */
    fun anchor(u: Float, v: Float): MarkerOptions {
        mDelegate.anchor(u, v)
        return this
    }

    /**
     * Null when no position has been set on the delegate.
     */
    fun getPosition(): LatLng? = mDelegate.position?.let { LatLng.wrap(it) }

    companion object {
        fun unwrap(wrapped: MarkerOptions): GoogleMarkerOptions = wrapped.mDelegate
    }
}
