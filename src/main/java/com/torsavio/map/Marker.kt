/*
 * Wraps a Play services marker and forwards each member to it. Positions and icons are converted
 * between local and library types on the way in and out. The constructor is private, so outside
 * code gets instances only through the companion's wrap.
 */
package com.torsavio.map

class Marker private constructor(private val mDelegate : com.google.android.gms.maps.model.Marker) {
    fun remove() {
        mDelegate.remove()
    }

    fun getId() : String {
        return mDelegate.id
    }

    /**
     * Reads and writes convert through LatLng.wrap and LatLng.unwrap on each access. Nothing is
     * cached here, so each read reflects the delegate's current position.
     */
    var position : LatLng
        get() = LatLng.wrap(mDelegate.position)
        set(latLng) {
            mDelegate.position = LatLng.unwrap(latLng)
        }

    var zIndex : Float
        get() = mDelegate.zIndex
        set(zIndex) {
            mDelegate.zIndex = zIndex
        }

    /**
     * Accepts a nullable descriptor and passes whatever BitmapDescriptor.unwrap returns for it
     * straight to the delegate.
     */
    fun setIcon(iconDescriptor : BitmapDescriptor?) {
        mDelegate.setIcon(BitmapDescriptor.unwrap(iconDescriptor))
    }

    /**
     * Anchor values are fractions of the icon image, so 0.5 and 1.0 place the icon's bottom centre
     * on the marker position.
     */
    fun setAnchor(anchorU : Float, anchorV : Float) {
        mDelegate.setAnchor(anchorU, anchorV)
    }

    var title : String?
        get() = mDelegate.title
        set(title) {
            mDelegate.title = title
        }

    var snippet : String?
        get() = mDelegate.snippet
        set(snippet) {
            mDelegate.snippet = snippet
        }

    fun setInfoWindowAnchor(anchorU: Float, anchorV : Float) {
        mDelegate.setInfoWindowAnchor(anchorU, anchorV)
    }

    var isDraggable : Boolean
        get() = mDelegate.isDraggable
        set(draggable) {
            mDelegate.isDraggable = draggable
        }

    fun showInfoWindow() {
        mDelegate.showInfoWindow()
    }

    fun hideInfoWindow() {
        mDelegate.hideInfoWindow()
    }

    val isInfoWindowShown : Boolean
        get() = mDelegate.isInfoWindowShown

    var isVisible : Boolean
        get() = mDelegate.isVisible
        set(visible) {
            mDelegate.isVisible = visible
        }

    var isFlat : Boolean
        get() = mDelegate.isFlat
        set(flat) {
            mDelegate.isFlat = flat
        }

    var rotation : Float
        get() = mDelegate.rotation
        set(rotation) {
            mDelegate.rotation = rotation
        }

    var alpha : Float
        get() = mDelegate.alpha
        set(alpha) {
            mDelegate.alpha = alpha
        }

    /**
     * The tag is stored on the delegate, not on this wrapper, so a second wrapper around the same
     * library marker sees the same tag.
     */
    var tag : Any?
        get() = mDelegate.tag
        set(tag) {
            mDelegate.tag = tag
        }

    /**
     * Equality follows the delegate, so separate wrappers of the same library marker compare equal
     * and hash alike, which lets them serve as map keys.
     */
    override fun equals(obj: Any?): Boolean {
        if (this === obj) {
            return true
        }
        if (obj == null || javaClass != obj.javaClass) {
            return false
        }
        val other: Marker = obj as Marker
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
         * Creates a new wrapper on each call and reuses none, so compare wrappers with equals
         * rather than identity.
         */
        fun wrap(delegate : com.google.android.gms.maps.model.Marker) : Marker {
            return Marker(delegate)
        }
    }
}
