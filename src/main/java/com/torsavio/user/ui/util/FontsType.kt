/*
 * Pairs the regular and bold Inter weights with their font resources.
 */
package com.torsavio.user.ui.util

import androidx.annotation.FontRes
import com.torsavio.user.R

enum class FontsType(@FontRes val fontRes: Int) {
    INTER_REGULAR(R.font.inter_regular), INTER_BOLD(R.font.inter_bold)
}
