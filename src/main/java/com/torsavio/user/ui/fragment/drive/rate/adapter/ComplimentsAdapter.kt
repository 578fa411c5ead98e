/*
 * Shows compliments as a multi-select list. The chosen items are kept in selectedCompliments, and
 * each row reads that list when it binds. A row tap calls itemClicked, which toggles the item,
 * reports the ids of all selected items to the listener and rebinds every row. submit replaces the
 * displayed items but leaves the selection as it is. isPreviewMode is handed to each row's binding
 * unchanged.
 */
package com.torsavio.user.ui.fragment.drive.rate.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.torsavio.restapi.beans.drive.Compliment
import com.torsavio.user.databinding.ItemComplimentBinding

class ComplimentsAdapter(private val compliments: MutableList<Compliment> = mutableListOf(),
                         private val selectedCompliments: MutableList<Compliment> = mutableListOf(),
                         private val listener: ComplimentsAdapterCallback? = null,
                         private val isPreviewMode: Boolean = false) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = ItemComplimentBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ComplimentViewHolder(view)
    }

    override fun getItemCount(): Int = compliments.size

    /**
     * Using the position as the view type gives each position its own type, so RecyclerView never
     * reuses a holder across positions.
     */
    override fun getItemViewType(position: Int): Int = position

    fun submit(list: List<Compliment>) {
        compliments.clear()
        compliments.addAll(list)
        notifyDataSetChanged()
    }

    /**
     * Toggles membership using Compliment equality. For example, with selection [A], tapping A
     * gives [], then tapping B gives [B]; the listener receives the ids each time.
     */
    fun itemClicked(clicked: Compliment) {
        if (selectedCompliments.contains(clicked)) {
            selectedCompliments.remove(clicked)
        } else {
            selectedCompliments.add(clicked)
        }
        // Compliments whose id is null are left out of the reported ids, while they stay in the
        // selection.
        listener?.selectedComplimentsIDs(selectedCompliments.mapNotNull { it.id }.toList())
        // A full refresh is needed because every visible row recomputes isSelected from the shared
        // selection list.
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as ComplimentViewHolder).bind(compliments[position])
    }

    inner class ComplimentViewHolder(private val binding: ItemComplimentBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(bindingCompliment: Compliment) {
            binding.compliment = bindingCompliment
            binding.isPreview = isPreviewMode
            binding.isSelected = selectedCompliments.contains(bindingCompliment)
            binding.root.setOnClickListener { itemClicked(bindingCompliment) }
        }
    }

    interface ComplimentsAdapterCallback {
        fun selectedComplimentsIDs(complimentsIDs: List<String>)
    }
}
