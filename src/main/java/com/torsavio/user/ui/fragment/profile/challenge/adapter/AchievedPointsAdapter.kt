/*
 * Shows a list of achieved-points entries. The adapter owns its backing list, which submit
 * replaces wholesale. Each row inflates a data-binding item layout and hands it its entry.
 */
package com.torsavio.user.ui.fragment.profile.challenge.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView.Adapter
import androidx.recyclerview.widget.RecyclerView.ViewHolder

import com.torsavio.restapi.beans.user.ChallengeAchievedPoints
import com.torsavio.user.databinding.ItemChallengeAchievedPointsBinding

class AchievedPointsAdapter(
    private val achievedPoints: MutableList<ChallengeAchievedPoints> = mutableListOf()
) : Adapter<ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)

        val binding = ItemChallengeAchievedPointsBinding.inflate(inflater, parent, false)

        return ChallengeObjectiveViewHolder(binding)
    }

    override fun getItemCount() = achievedPoints.size

    /**
     * The list is cleared and then refilled, so an empty input empties the list.
     * notifyDataSetChanged redraws every row.
     */
    fun submit(list: List<ChallengeAchievedPoints>) {
        achievedPoints.clear()
        achievedPoints.addAll(list)
        notifyDataSetChanged()
    }

    /**
     * The cast holds because onCreateViewHolder creates no other holder type.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        (holder as ChallengeObjectiveViewHolder).bind(achievedPoints[position])
    }

    inner class ChallengeObjectiveViewHolder(
        private val binding: ItemChallengeAchievedPointsBinding
    ) : ViewHolder(binding.root) {

        fun bind(achievedPoints: ChallengeAchievedPoints) {
            binding.points = achievedPoints
        }
    }
}
