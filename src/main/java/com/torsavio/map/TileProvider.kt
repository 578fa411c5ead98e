package com.torsavio.map

open class TileProvider
/**
 * Initialise from the Google Maps Android API v2 version of [TileProvider].
 */
(delegate: com.google.android.gms.maps.model.TileProvider) {
    private val mDelegate: com.google.android.gms.maps.model.TileProvider

    init {
        mDelegate = delegate
    }

    /**
     * Wrap to the Google Maps Android API v2 version of [TileProvider].
     */
    private constructor(tileProvider: TileProvider) : this(com.google.android.gms.maps.model.TileProvider { x, y, zoom -> tileProvider.getTile(x, y, zoom)?.let { Tile.unwrap(it) } })

    /**
     * Returns a tile for the given tile coordinates and zoom level.
     *
     * @param x    x coordinate
     * @param y    y coordinate
     * @param zoom zoom level
     * @return a newly created [Tile] or
     * [NO_TILE]
     */
    fun getTile(x: Int, y: Int, zoom: Int): Tile? {
        // A null tile from the delegate stays null instead of being wrapped.
        return mDelegate.getTile(x, y, zoom)?.let { Tile.Companion.wrap(it) }
    }

    // Equality and hashing follow the delegate, so two wrappers of one delegate are equal.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || javaClass != other.javaClass) return false

        val that = other as TileProvider?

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
         * A stub tile indicating that no tile exists for the requested coordinates.
         * This may be used as a return value for [TileProvider.getTile].
         *
         * @see com.google.android.gms.maps.model.TileProvider.NO_TILE
         */
        val NO_TILE: Tile = Tile.Companion.wrap(com.google.android.gms.maps.model.TileProvider.NO_TILE)

        /**
         * Wrap to the Google Maps Android API v2 version of [TileProvider].
         */
        fun unwrap(wrapped: TileProvider): com.google.android.gms.maps.model.TileProvider {
            // Wraps the wrapper in a new delegate that calls back into getTile, so each call
            // builds a fresh delegate object; the result is never the same instance as the
            // delegate passed to wrap.
            return TileProvider(wrapped).mDelegate
        }

        /**
         * Initialise from the Google Maps Android API v2 version of [TileProvider].
         */
        fun wrap(delegate: com.google.android.gms.maps.model.TileProvider): TileProvider {
            return TileProvider(delegate)
        }
    }
}
