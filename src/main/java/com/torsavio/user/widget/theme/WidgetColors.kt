/*
 * Holds the fixed palette that the widget's light and dark color schemes pick from, as constant
 * Compose Color values in one singleton object.
 */
package com.torsavio.user.widget.theme

import androidx.compose.ui.graphics.Color

object WidgetColors {
    val cargoGreen    = Color(0xFF3BD4AE)
    val charcoal      = Color(0xFF1A2928)
    val black         = Color(0xFF3E4958)
    val darkGrey      = Color(0xFF757575)
    val lightGrey     = Color(0xFFB0B0B0)
    val gainsboro     = Color(0xFFEEEEEE)
    val mintCream     = Color(0xFFF3F6F6)
    val white         = Color(0xFFFFFFFF)
}
