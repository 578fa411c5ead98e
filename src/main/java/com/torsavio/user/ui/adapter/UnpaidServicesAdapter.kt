/*
 * Displays a read-only list of unpaid rides, one row per BlockedPaymentDetails, where each row
 * shows only the ride's driveId. There are no click handlers, no selection state and no mutation,
 * so the list passed at construction is shown unchanged for the adapter's lifetime.
 */
package com.torsavio.user.ui.adapter

import android.graphics.Paint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.torsavio.restapi.beans.user.BlockedPaymentDetails
import com.torsavio.user.databinding.ItemUnpaidServiceBinding

class UnpaidServicesAdapter(
    private val unpaidServicesList: List<BlockedPaymentDetails>,
) :
    RecyclerView.Adapter<UnpaidServicesAdapter.UnpaidServicesViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): UnpaidServicesViewHolder {
        val binding = ItemUnpaidServiceBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return UnpaidServicesViewHolder(binding)
    }

    override fun getItemCount() = unpaidServicesList.size

    override fun onBindViewHolder(holder: UnpaidServicesViewHolder, position: Int) {
        holder.bind(unpaidServicesList[position])
    }

    inner class UnpaidServicesViewHolder(val binding: ItemUnpaidServiceBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(unpaidService: BlockedPaymentDetails) {
            with(binding) {
                // OR-ing in the flag keeps any flags the TextView already has. Because setting the
                // same bit twice has no further effect, repeated binds of a recycled holder leave
                // the underline in place without stacking.
                tvServiceId.paintFlags = tvServiceId.paintFlags or Paint.UNDERLINE_TEXT_FLAG
                // The raw driveId is shown here, without the "#" prefix or the amount that the
                // details list adds.
                tvServiceId.text = unpaidService.driveId
            }
        }
    }
}
