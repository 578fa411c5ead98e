/*
 * Shows a nested list of service entries, binding each MenuOption into an ItemAppServiceBinding
 * row along with an optional click listener. MenuOptionsAdapter creates one per bind of its
 * services row, passing the option's list and its own listener. There is no submit here, so the
 * contents change only by building a new instance.
 */
package com.torsavio.user.ui.fragment.profile.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.torsavio.user.databinding.ItemAppServiceBinding
import com.torsavio.user.ui.fragment.profile.model.MenuOption

class OtherServicesAdapter(
    private val options: MutableList<MenuOption> = mutableListOf(),
    private val listener: MenuOptionsAdapter.MenuOptionsClickListener? = null
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return MenuOptionViewHolder(
            ItemAppServiceBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        )
    }

    override fun getItemCount(): Int {
        return options.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as MenuOptionViewHolder).bind(options[position])
    }

    inner class MenuOptionViewHolder(private val binding: ItemAppServiceBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(menuOption: MenuOption) {
            binding.option = menuOption
            // The listener defaults to null and is passed to the binding as is, which leaves the
            // layout's callback variable null.
            binding.callback = listener
        }
    }
}
