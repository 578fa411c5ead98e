/*
 * Lists challenge objectives. The adapter keeps its own list, which submit replaces in full. Each
 * row's data-binding layout gets its objective through the view holder.
 */
package com.torsavio.user.ui.fragment.profile.challenge.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView.Adapter
import androidx.recyclerview.widget.RecyclerView.ViewHolder

import com.torsavio.restapi.beans.user.ChallengeObjective
import com.torsavio.user.databinding.ItemChallengeObjectiveBinding

class ChallengeObjectivesAdapter(
    private val objectives: MutableList<ChallengeObjective> = mutableListOf()
) : Adapter<ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)

        val binding = ItemChallengeObjectiveBinding.inflate(inflater, parent, false)

        return ChallengeObjectiveViewHolder(binding)
    }

    override fun getItemCount() = objectives.size

    /**
     * The contents are replaced rather than appended, so two calls with the same list show it
     * once, and an empty list shows nothing.
     */
    fun submit(list: List<ChallengeObjective>) {
        objectives.clear()
        objectives.addAll(list)
        notifyDataSetChanged()
    }

    /**
     * The cast holds because onCreateViewHolder creates only this holder type.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        (holder as ChallengeObjectiveViewHolder).bind(objectives[position])
    }

    inner class ChallengeObjectiveViewHolder(
        private val binding: ItemChallengeObjectiveBinding
    ) : ViewHolder(binding.root) {

        fun bind(objectiveDescription: ChallengeObjective) {
            binding.objective = objectiveDescription
        }
    }
}
