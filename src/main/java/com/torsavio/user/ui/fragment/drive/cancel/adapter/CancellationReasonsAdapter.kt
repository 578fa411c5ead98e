/*
 * Adapter for cancellation reasons with one row per reason. It marks the row whose id equals the
 * selected reason's id. submit replaces both the list and the selection, then redraws every row.
 * Each bound row gets its reason, the selection flag and the click listener through data binding,
 * and its id as the view tag.
 */
package com.torsavio.user.ui.fragment.drive.cancel.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.torsavio.restapi.beans.drive.CancellationReason
import com.torsavio.user.databinding.ItemCancellationReasonBinding

/**
 * reasons is owned and rewritten in place by submit, so a list passed to the constructor gets
 * mutated.
 */
class CancellationReasonsAdapter(private val reasons: MutableList<CancellationReason> = mutableListOf(), private var selectedReason: CancellationReason? = null, private val listener: ReasonClickListener):
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return DefaultOptionViewHolder(ItemCancellationReasonBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun getItemCount(): Int {
        return reasons.size
    }
    /**
     * Omitting selected resets the selection to null, so a plain submit(list) clears any
     * highlighted row.
     */
    fun submit(list: List<CancellationReason>, selected: CancellationReason? = null) {
        reasons.clear()
        reasons.addAll(list)
        selectedReason = selected
        notifyDataSetChanged()
    }

    /**
     * The cast holds because onCreateViewHolder only creates DefaultOptionViewHolder.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as DefaultOptionViewHolder).bind(reasons[position])
    }

    // Every row gets its own view type, so holders are not shared between rows
    override fun getItemViewType(position: Int): Int {
        return position
    }

    interface ReasonClickListener {
        fun onReasonClicked(reason: CancellationReason)
    }

    inner class DefaultOptionViewHolder(private val binding: ItemCancellationReasonBinding): RecyclerView.ViewHolder(binding.root) {
        fun bind(reason: CancellationReason) {
            binding.reason = reason
            // Always true, so every row is drawn in selection mode.
            binding.isSelectionMode = true
            // Compares by id rather than by object, so a reason equal in id but a different
            // instance still shows as selected.
            binding.isSelected = reason.id == selectedReason?.id
            binding.listener = listener
            binding.root.tag = reason.id
        }
    }
}
