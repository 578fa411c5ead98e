/*
 * Base type for the cap wrappers. The companion converts between Google Maps caps and this
 * package's caps by checking the concrete type and handing off to that subclass's wrap or unwrap.
 */
package com.torsavio.map

import com.google.android.gms.maps.model.ButtCap as GoogleButtCap
import com.google.android.gms.maps.model.Cap as GoogleCap
import com.google.android.gms.maps.model.CustomCap as GoogleCustomCap
import com.google.android.gms.maps.model.RoundCap as GoogleRoundCap
import com.google.android.gms.maps.model.SquareCap as GoogleSquareCap

/**
 * A Cap represents how a stroked line segment is rendered at the start and end
 * of a polyline.
 */
abstract class Cap {

    companion object {
        /**
         * A Google cap that is not one of the four handled types throws
         * UnsupportedOperationException and is not wrapped.
         */
        @PublishedApi
        internal fun wrap(delegate: GoogleCap): Cap = when (delegate) {
            is GoogleButtCap -> ButtCap.wrap(delegate)
            is GoogleCustomCap -> CustomCap.wrap(delegate)
            is GoogleRoundCap -> RoundCap.wrap(delegate)
            is GoogleSquareCap -> SquareCap.wrap(delegate)
            else -> throw UnsupportedOperationException("Unsupported cap type $delegate")
        }

        /**
         * A Cap subclass other than the four handled here throws UnsupportedOperationException.
         */
        fun unwrap(wrapped: Cap): GoogleCap = when (wrapped) {
            is ButtCap -> ButtCap.unwrap(wrapped)
            is CustomCap -> CustomCap.unwrap(wrapped)
            is RoundCap -> RoundCap.unwrap(wrapped)
            is SquareCap -> SquareCap.unwrap(wrapped)
            else -> throw UnsupportedOperationException("Unsupported cap type $wrapped")
        }
    }
}
