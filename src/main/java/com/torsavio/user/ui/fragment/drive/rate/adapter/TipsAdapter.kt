/*
 * Shows tip amounts with at most one highlighted. The highlight is driven only from outside,
 * through select. Rows forward taps to the listener through the binding's callback variable, and
 * the adapter never changes selectedTip on its own.
 */
package com.torsavio.user.ui.fragment.drive.rate.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.torsavio.user.R
import com.torsavio.user.databinding.ItemTipBinding

class TipsAdapter(private val tips: MutableList<Int> = mutableListOf(),
                  private var selectedTip: Int? = null,
                  private val listener: TipClickListener? = null
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = ItemTipBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return TipsViewHolder(view)
    }

    override fun getItemCount(): Int = tips.size

    override fun getItemViewType(position: Int): Int = position

    /**
     * Passing null clears the highlight. Every row is rebound, so the old selection is unset as
     * well.
     */
    fun select(selected: Int?) {
        selectedTip = selected
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as TipsViewHolder).bind(tips[position])
    }

    inner class TipsViewHolder(private val binding: ItemTipBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(tip: Int) {
            // Formats the amount with the rsd_amount string resource.
            binding.text = binding.root.context.getString(R.string.rsd_amount, tip)
            // A null selection highlights nothing. Matching is by value, so if the list contains
            // the same amount twice, both rows are highlighted.
            binding.isSelected = selectedTip?.let { it == tip } ?: false
            // The amount is also stored as the row's view tag.
            binding.root.tag = tip
            binding.tipInt = tip
            binding.callback = listener
        }
    }

    interface TipClickListener {
        fun onTipClicked(tip: Int)
    }
}
