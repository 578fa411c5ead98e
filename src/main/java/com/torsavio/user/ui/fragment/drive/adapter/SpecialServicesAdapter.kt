/*
 * Shows a fixed list of special services, each in one icon layout bound to a SpecialService. The
 * list is set at construction, and nothing here replaces it. Every position reports its own view
 * type. onCreateViewHolder ignores the type and always inflates the same layout.
 */
package com.torsavio.user.ui.fragment.drive.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.torsavio.user.databinding.ItemSpecialServiceWithIconBinding
import com.torsavio.user.ui.fragment.drive.model.SpecialService

class SpecialServicesAdapter(
    private val specialServices: MutableList<SpecialService> = mutableListOf()
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ItemSpecialServiceWithIconBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return SpecialServiceViewHolder(binding)
    }

    override fun getItemCount(): Int = specialServices.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as SpecialServiceViewHolder).bind(specialServices[position])
    }

    /**
     * Giving each position a distinct type means a holder is only reused for the same position, so
     * five services need five holders.
     */
    override fun getItemViewType(position: Int): Int = position


    inner class SpecialServiceViewHolder(private val binding: ItemSpecialServiceWithIconBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(specialService: SpecialService) {
            binding.service = specialService
        }
    }
}
