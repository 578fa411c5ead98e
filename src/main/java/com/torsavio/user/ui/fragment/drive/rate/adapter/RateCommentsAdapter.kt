/*
 * Shows comment strings as a multi-select list. The selected strings are kept in selectedComments,
 * and each row checks that list when it binds. A row tap calls itemClicked, which toggles the
 * string, sends a copy of the selection to the listener and refreshes all rows. submit swaps in
 * new comments but keeps the existing selection.
 */
package com.torsavio.user.ui.fragment.drive.rate.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.torsavio.user.databinding.ItemRateCommentBinding

class RateCommentsAdapter(private val comments: MutableList<String> = mutableListOf(),
                          private val selectedComments: MutableList<String> = mutableListOf(),
                          private val listener: RateCommentAdapterCallback? = null,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = ItemRateCommentBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return CommentsViewHolder(view)
    }

    override fun getItemCount(): Int = comments.size

    /**
     * Each position gets its own view type, so holders are not recycled between positions.
     */
    override fun getItemViewType(position: Int): Int = position

    fun submit(list: List<String>) {
        comments.clear()
        comments.addAll(list)
        notifyDataSetChanged()
    }

    /**
     * Matching is by string value, so two rows with identical text toggle and highlight together.
     */
    fun itemClicked(clicked: String) {
        if (selectedComments.contains(clicked)) {
            selectedComments.remove(clicked)
        } else {
            selectedComments.add(clicked)
        }
        // toList() gives the listener a snapshot, so later toggles do not change a list it already
        // holds.
        listener?.selectedRateComments(selectedComments.toList())
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as CommentsViewHolder).bind(comments[position])
    }

    inner class CommentsViewHolder(private val binding: ItemRateCommentBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(rateComment: String) {
            binding.comment = rateComment
            binding.isSelected = selectedComments.contains(rateComment)
            binding.root.setOnClickListener { itemClicked(rateComment) }
        }
    }

    interface RateCommentAdapterCallback {
        fun selectedRateComments(comments: List<String>)
    }
}
