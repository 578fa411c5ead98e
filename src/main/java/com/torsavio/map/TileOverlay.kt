package com.torsavio.map

import com.google.android.gms.maps.model.TileOverlayOptions

/**
 * Only wrap can create one, so every instance is backed by a delegate the map returned.
 */
class TileOverlay
/**
 * Initialise from the Google Maps Android API v2 version of [TileOverlay].
 */
private constructor(private val mDelegate: com.google.android.gms.maps.model.TileOverlay) {
    /**
     * Removes this tile overlay from the map.
     */
    fun remove() {
        mDelegate.remove()
    }

    /**
     * Clears the associated tile cache.
     */
    fun clearTileCache() {
        mDelegate.clearTileCache()
    }

    /**
     * Returns the identifier for this overlay.
     *
     * @return the id
     */
    val id: String
        get() = mDelegate.id

    /**
     * Sets the zIndex of this overlay. zIndex defines the ordering of tile overlays, with
     * overlays of higher zIndices being drawn above those with lower indices.
     *
     *
     * The default zIndex in a set of tile overlays is 0. Two tile overlays with
     * the same zIndex are rendered in an undetermined order relative to each other.
     *
     * @param zIndex the zIndex to set on this tile overlay
     */
    /**
     * Returns the zIndex of this overlay. zIndex defines the ordering with respect to
     * other tile overlays on the map, with higher values being drawn above those with
     * lower indices.
     *
     * @return the zIndex for this tile overlay
     */
    var zIndex: Float
        get() = mDelegate.zIndex
        set(zIndex) {
            mDelegate.zIndex = zIndex
        }

    /**
     * Sets the visibility for this tile overlay. If `false` the tile overlay is not drawn,
     * but retains all other state.
     *
     * @param visible `true` to make this tile overlay visible
     */
    /**
     * Returns whether or not this tile overlay is visible.
     *
     * @return `true` if visible, `false` otherwise
     */
    var isVisible: Boolean
        get() = mDelegate.isVisible
        set(visible) {
            mDelegate.isVisible = visible
        }

    /**
     * Sets whether for this tile overlay, tiles fade in. If `false` the tile overlay
     * will appear instantly, otherwise the tiles will fade in.
     * Fade in is typically desirable in situations when tile providers need to submit tiles rendered
     * asynchronously. This reduces the appearance of flickering when tiles are refreshed.
     *
     * @param fadeIn `true` to make this tile overlay fade in, `false` otherwise
     */
    /**
     * Returns the FadeIn status for this tile overlay.
     *
     * @return `true` if the tiles fade-in when refreshing, `false` otherwise
     */
    var fadeIn: Boolean
        get() = mDelegate.fadeIn
        set(fadeIn) {
            mDelegate.fadeIn = fadeIn
        }

    /**
     * Sets the transparency for this tile overlay, where 0 means the tile overlay is completely
     * transparent, and 1 means the tile overlay is completely opaque. Calling
     * [TileOverlay.setTransparency] with transparency values less than 0 or greater than 1
     * will result in an [IllegalArgumentException] being thrown. The default value is 0.
     *
     * @param transparency the transparency between 0 (transparent) and 1 (opaque).
     */
    /**
     * Get the transparency set on this tile overlay. The default is 0.
     *
     * @return the transparency between 0 (transparent) and 1 (opaque).
     */
    var transparency: Float
        get() = mDelegate.transparency
        set(value) {
            // The delegate rejects values outside 0 to 1 with an IllegalArgumentException, as
            // described above.
            mDelegate.transparency = value
        }

    // Equality and hashing follow the delegate, so two wrappers of the same overlay are equal.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || javaClass != other.javaClass) return false

        val that = other as TileOverlay?

        return mDelegate == that!!.mDelegate
    }

    override fun hashCode(): Int {
        return mDelegate.hashCode()
    }

    override fun toString(): String {
        return mDelegate.toString()
    }

    class Options {
        /**
         * Every builder call below changes this one delegate and returns this, so calls can be
         * chained.
         */
        private val mDelegate: TileOverlayOptions = TileOverlayOptions()

        /**
         * Returns the tile provider associated with these options, or `null` if none exists.
         *
         * @return The tile provider or `null` if none exists.
         */
        val tileProvider: TileProvider?
            get() {
                // Builds a new TileProvider wrapper on every read, so two reads return equal but
                // distinct objects.
                val tileProvider = mDelegate.tileProvider
                return if (tileProvider != null) TileProvider.wrap(tileProvider) else null
            }

        /**
         * Returns the zIndex of this tile overlay options.
         *
         * @return z index of the tile overlay options
         */
        val zIndex: Float
            get() = mDelegate.zIndex

        /**
         * Returns the flag indicating visibility of this tile overlay options.
         *
         * @return true if the tile overlay is visible; false if not
         */
        val isVisible: Boolean
            get() = mDelegate.isVisible

        /**
         * Returns the FadeIn status for this tile overlay options. If true, the overlay will appear using a fade-in animation. Otherwise it will appear instantly.
         *
         * @return true if fading in is enabled
         */
        val fadeIn: Boolean
            get() = mDelegate.fadeIn

        /**
         * Returns the transparency of the tile overlay, between 0 and 1 inclusive. The default tile overlay transparency is 0.
         *
         * @return the transparency between 0 (transparent) and 1 (opaque)
         */
        val transparency: Float
            get() = mDelegate.transparency

        /**
         * Specifies a tile provider.
         *
         * @param tileProvider the tile provider to use
         */
        fun tileProvider(tileProvider: TileProvider): Options {
            // Stores an adapter that forwards to the given wrapper, not the wrapper itself, so
            // tileProvider reads back a wrapper around that adapter.
            mDelegate.tileProvider(TileProvider.unwrap(tileProvider))
            return this
        }

        /**
         * Sets the zIndex of this tile overlay. zIndex defines the ordering with respect to
         * other tile overlays on the map, with higher values being drawn above those with
         * lower indices.
         *
         * @param zIndex a float greater than zero
         */
        fun zIndex(zIndex: Float): Options {
            mDelegate.zIndex(zIndex)
            return this
        }

        /**
         * Sets the visibility of this tile overlay.
         *
         * @param visibility the flag indicating whether this tile overlay is visible
         */
        fun visible(visibility: Boolean): Options {
            mDelegate.visible(visibility)
            return this
        }

        /**
         * Indicates whether tiles should fade in. Fading in is typically desirable in situations
         * when tile providers need to submit tiles rendered asynchronously. This
         * reduces the appearance of flickering when tiles are refreshed.
         *
         * @param fadeInFlag flag specifying whether fading in is enabled
         */
        fun fadeIn(fadeInFlag: Boolean): Options {
            mDelegate.fadeIn(fadeInFlag)
            return this
        }

        /**
         * Sets the transparency of the tile overlay, between 0 and 1 inclusive. A transparency
         * of 0 indicates that the tile overlay is totally transparent, and a transparency
         * of 1 indicates that it is totally opaque.
         * Throws an [IllegalArgumentException] if the transparency is less than 0 or
         * greater than 1. The default tile overlay transparency is 0.
         *
         * @param transparency the transparency between 0 (transparent) and 1 (opaque)
         */
        fun transparency(transparency: Float): Options {
            mDelegate.transparency(transparency)
            return this
        }

        companion object {
            /**
             * Get the Google Maps Android API v2 version of [Options].
             */
            fun unwrap(wrapped: Options): TileOverlayOptions {
                // Returns the live delegate, not a copy, so later builder calls on these options
                // still affect it.
                return wrapped.mDelegate
            }
        }
    }

    companion object {
        /**
         * Initialise from the Google Maps Android API v2 version of [TileOverlay].
         */
        fun wrap(delegate: com.google.android.gms.maps.model.TileOverlay): TileOverlay {
            // Each call creates a new wrapper; compare wrappers with equals, not identity.
            return TileOverlay(delegate)
        }
    }
}
