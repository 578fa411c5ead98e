/*
 * Maps each special service type to its drawable icon and its localized label. Both mappings use
 * exhaustive when expressions over the sealed type, so adding a subtype fails to compile until
 * both are updated.
 */
package com.torsavio.user.ui.fragment.drive.model

import android.content.Context
import com.torsavio.user.R

data class SpecialService(var type: SpecialServiceType) {
    val icon: Int
        get() = when (type) {
            SpecialServiceType.ChildSeat -> R.drawable.ic_baby
            SpecialServiceType.ExtraBaggage -> R.drawable.ic_baggage
            SpecialServiceType.PetFriendly -> R.drawable.ic_paw
        }

    /**
     * Reads the label through the given context's resources, so the text follows that context's
     * locale and configuration.
     */
    fun getText(context: Context): String = when (type) {
        SpecialServiceType.ChildSeat -> context.resources.getString(R.string.special_service_child_seat)
        SpecialServiceType.ExtraBaggage -> context.resources.getString(R.string.special_service_extra_baggage)
        SpecialServiceType.PetFriendly -> context.resources.getString(R.string.special_service_pet_friendly)
    }
}
