/*
 * Pairs each address-type selection state with its background drawable.
 */
package com.torsavio.user.ui.util

import androidx.annotation.DrawableRes
import com.torsavio.user.R

enum class SelectableBackground(@DrawableRes val resId: Int) {
    ADDRESS_TYPE_SELECTED(R.drawable.bg_address_type_selected),
    ADDRESS_TYPE_UNSELECTED(R.drawable.bg_address_type_unselected)
}
