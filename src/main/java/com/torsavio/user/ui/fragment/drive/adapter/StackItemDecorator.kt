/*
 * Overlaps the cards of a horizontal ride list by giving every card but the first a right offset
 * of spacingPx.
 */
package com.torsavio.user.ui.fragment.drive.adapter

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.torsavio.user.ui.util.px

/**
 * Spaces the ride cards of a horizontal list by spacingPx; the negative default lays each card
 * over the one before it, as a stack.
 */
class StackItemDecorator(private val spacingPx: Int = (-33).px) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // Position 0 gets no offset, so the first card keeps its place; a view no longer in the
        // adapter reports -1 and gets none either.
        if (parent.getChildAdapterPosition(view) > 0) {
            // The list is reversed, so the card before this one lies to its right.
            outRect.right = spacingPx
        }
    }
}
