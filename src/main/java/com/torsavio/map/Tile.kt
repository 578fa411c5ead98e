package com.torsavio.map

class Tile
/**
 * Initialise from the Google Maps Android API v2 version of [Tile].
 */
    private constructor(delegate: com.google.android.gms.maps.model.Tile) {
    private val mDelegate: com.google.android.gms.maps.model.Tile

    init {
        mDelegate = delegate
    }

    // The delegate receives the arguments as given, so any check on size or format happens
    // there.
    /**
     * Creates a tile.
     *
     * @param width  the width of the provided image data in pixels. This must be a positive, non-zero value.
     * @param height the height of the provided image data in pixels. This must be a positive, non-zero value.
     * @param data   the image data. This must be in a PNG or JPEG format.
     */
    constructor(width: Int, height: Int, data: ByteArray?) : this(com.google.android.gms.maps.model.Tile(width, height, data))

    /**
     * The width of this tile in pixels.
     */
    val width: Int
        get() = mDelegate.width

    /**
     * The height of this tile in pixels.
     */
    val height: Int
        get() = mDelegate.height

    /**
     * The image data as a byte array.
     */
    val data: ByteArray?
        get() = mDelegate.data

    // Equality and hashing follow the delegate, so a tile and its wrapped form compare by the
    // delegate's rules.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || javaClass != other.javaClass) return false

        val tile = other as Tile?

        return mDelegate == tile!!.mDelegate
    }

    override fun hashCode(): Int {
        return mDelegate.hashCode()
    }

    override fun toString(): String {
        return mDelegate.toString()
    }

    companion object {
        /**
         * Get the Google Maps Android API v2 version of [Tile].
         */
        fun unwrap(wrapped: Tile): com.google.android.gms.maps.model.Tile {
            // Returns the wrapped delegate itself, not a copy.
            return wrapped.mDelegate
        }

        /**
         * Initialise from the Google Maps Android API v2 version of [Tile].
         */
        fun wrap(delegate: com.google.android.gms.maps.model.Tile): Tile {
            return Tile(delegate)
        }
    }
}
