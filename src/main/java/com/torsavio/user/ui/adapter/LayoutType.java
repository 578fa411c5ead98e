/*
 * Picks which item layout CarSpecialServiceAdapter inflates and binds for all its rows.
 */
package com.torsavio.user.ui.adapter;

public enum LayoutType {
    HORIZONTAL,
    VERTICAL
}
