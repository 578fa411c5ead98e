/*
 * Names the two small button styles, white or black.
 */
package com.torsavio.user.ui.util

enum class StyleType {
    SMALL_WHITE_BUTTON, SMALL_BLACK_BUTTON
}
