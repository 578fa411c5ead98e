package com.torsavio.map

import com.google.android.gms.maps.model.Circle as GoogleCircle
import com.google.android.gms.maps.model.CircleOptions

/**
 * A circle that is displayed on the map, defined by a center location and a radius.
 * The width of the outline and the fill color are configurable.
 */
class Circle private constructor(private val mDelegate: GoogleCircle) {
    /** Removes the circle from the map.  */
    fun remove() {
        // After removal the wrapper still holds the delegate, so further calls go to a shape no
        // longer on the map.
        mDelegate.remove()
    }

    /** Returns this circle's unique id.  */
    val id: String
        get() = mDelegate.id

    /** Returns the circle's center.  */
    /** Sets the circle's center.  */
    var center: LatLng
        get() = LatLng.wrap(mDelegate.center)
        set(value) {
            // Setters write through to the drawn circle at once; there is no local copy to keep in
            // sync.
            mDelegate.center = LatLng.unwrap(value)
        }

    /** Returns the radius.  */
    /** Sets the circle's radius.  */
    var radius: Double
        get() = mDelegate.radius
        set(radius) {
            mDelegate.radius = radius
        }

    /** Returns the width of this circle's outline on the screen, in pixels.  */
    /**
     * Sets the width of this circle's outline on the screen, specified in pixels.
     */
    var strokeWidth: Float
        get() = mDelegate.strokeWidth
        set(width) {
            mDelegate.strokeWidth = width
        }

    /** Returns the stroke color in 32-bit ARGB format, e.g. `0xAARRGGBB`.  */
    /**
     * Sets the stroke color in 32-bit ARGB format, e.g. `0xAARRGGBB`.
     */
    var strokeColor: Int
        get() = mDelegate.strokeColor
        set(color) {
            mDelegate.strokeColor = color
        }

    /** Returns the stroke pattern associated with this circle.  */
    /**
     * Sets the stroke pattern for this circle.
     */
    var strokePattern: List<PatternItem>?
        get() = PatternItem.wrap(mDelegate.strokePattern)
        set(pattern) {
            // The pattern list is converted item by item, so later edits to the caller's list do
            // not reach the map.
            mDelegate.strokePattern = PatternItem.unwrap(pattern)
        }

    /**
     * Returns the fill color in 32-bit ARGB format, e.g. `0xAARRGGBB`.
     */
    /**
     * Sets the fill color in 32-bit ARGB format, e.g. `0xAARRGGBB`.
     */
    var fillColor: Int
        get() = mDelegate.fillColor
        set(color) {
            mDelegate.fillColor = color
        }

    /** Returns the zIndex.  */
    /**
     * Sets the zIndex of this circle. Higher zIndices are drawn above lower zIndices.
     */
    var zIndex: Float
        get() = mDelegate.zIndex
        set(zIndex) {
            mDelegate.zIndex = zIndex
        }

    /** Returns `true` if this [Circle] is visible, `false` if it is hidden.  */
    /** Sets whether this circle should be visible.  */
    var isVisible: Boolean
        get() = mDelegate.isVisible
        set(visible) {
            mDelegate.isVisible = visible
        }

    /** Returns `true` if this [Circle] is clickable, `false` if not.  */
    /**
     * Sets whether this circle is clickable.
     */
    var isClickable: Boolean
        get() = mDelegate.isClickable
        set(clickable) {
            mDelegate.isClickable = clickable
        }

    /**
     * Returns the arbitrary data object associated with this
     * [Circle].
     */
    /**
     * Sets the arbitrary data object associated with this
     * [Circle].
     */
    var tag: Any?
        get() = mDelegate.tag
        set(tag) {
            mDelegate.tag = tag
        }

    /**
     * Equality follows the wrapped circle, so two wrappers for the same drawn circle compare
     * equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || javaClass != other.javaClass) return false
        val that = other as Circle

        return mDelegate == that.mDelegate
    }

    override fun hashCode(): Int = mDelegate.hashCode()

    override fun toString(): String = mDelegate.toString()

    /**
     * Defines optional attributes for [Circle]s.
     */
    @Suppress("MemberVisibilityCanPrivate")
    class Options {
        // Each setter writes into this CircleOptions and returns the same Options, so chained
        // calls all change one object.
        private val mDelegate = CircleOptions()

        /** Sets the circle's center.  */
        fun center(center: LatLng): Options {
            mDelegate.center(LatLng.unwrap(center))
            return this
        }

        /** Sets the circle's radius.  */
        fun radius(radius: Double): Options {
            mDelegate.radius(radius)
            return this
        }

        /**
         * Sets the width of this circle's outline on the screen, specified in pixels.
         */
        fun strokeWidth(width: Float): Options {
            mDelegate.strokeWidth(width)
            return this
        }

        /**
         * Sets the stroke color in 32-bit ARGB format, e.g. `0xAARRGGBB`.
         */
        fun strokeColor(color: Int): Options {
            mDelegate.strokeColor(color)
            return this
        }

        /**
         * Sets the stroke pattern for circles.
         */
        fun strokePattern(pattern: List<PatternItem>): Options {
            mDelegate.strokePattern(PatternItem.unwrap(pattern))
            return this
        }

        /**
         * Sets the fill color in 32-bit ARGB format, e.g. `0xAARRGGBB`.
         */
        fun fillColor(color: Int): Options {
            mDelegate.fillColor(color)
            return this
        }

        /**
         * Sets the zIndex of this circle. Higher zIndices are drawn above lower zIndices.
         */
        fun zIndex(zIndex: Float): Options {
            mDelegate.zIndex(zIndex)
            return this
        }

        /** Sets whether this circle should be visible.  */
        fun visible(visible: Boolean): Options {
            mDelegate.visible(visible)
            return this
        }

        /**
         * Sets whether this circle is clickable.
         */
        fun clickable(clickable: Boolean): Options {
            mDelegate.clickable(clickable)
            return this
        }

        /** Returns the circle's center.  */
        fun getCenter(): LatLng? = mDelegate.center?.let { LatLng.wrap(it) }

        /** Returns the circle's radius.  */
        fun getRadius(): Double = mDelegate.radius

        /** Returns the width of this circle's outline on the screen, in pixels.  */
        fun getStrokeWidth(): Float = mDelegate.strokeWidth

        /** Returns the stroke color in 32-bit ARGB format, e.g. `0xAARRGGBB`.  */
        fun getStrokeColor(): Int = mDelegate.strokeColor

        /** Returns the stroke pattern associated with the stroke.  */
        fun getStrokePattern(): List<PatternItem>? = PatternItem.wrap(mDelegate.strokePattern)

        /**
         * Returns the fill color in 32-bit ARGB format, e.g. `0xAARRGGBB`.
         */
        fun getFillColor(): Int = mDelegate.fillColor

        /** Returns the zIndex.  */
        fun getZIndex(): Float = mDelegate.zIndex

        /** Returns `true` if this [Circle] is visible, `false` if it is hidden.  */
        fun isVisible(): Boolean = mDelegate.isVisible

        /** Returns `true` if this [Circle] is clickable, `false` if not.  */
        fun isClickable(): Boolean = mDelegate.isClickable

        // unwrap exposes the underlying CircleOptions for the call that adds the circle to the
        // map.
        companion object {
            fun unwrap(wrapped: Options): CircleOptions = wrapped.mDelegate
        }
    }

    /**
     * Circles are only produced by wrapping an existing map circle, since the constructor is
     * private.
     */
    companion object {
        @PublishedApi
        internal fun wrap(delegate: GoogleCircle): Circle = Circle(delegate)
    }
}
