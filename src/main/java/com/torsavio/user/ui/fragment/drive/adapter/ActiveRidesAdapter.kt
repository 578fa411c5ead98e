/*
 * Lists the user's active rides and reports taps to an optional callback. submitList replaces the
 * adapter's own list and redraws every row. Rows share one adapter-level expended flag, so a tap
 * on any row toggles the whole list. Example with three rides: the first tap sets the flag and
 * calls expandOrders(true). The next tap on any row clears it, calls expandOrders(false) and
 * reports that row's ride. With a single ride, every tap collapses and reports.
 */
package com.torsavio.user.ui.fragment.drive.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.torsavio.restapi.beans.drive.RideInfo
import com.torsavio.user.databinding.ItemActiveRideBinding

class ActiveRidesAdapter(
    private val list: MutableList<RideInfo> = mutableListOf(),
    private val listener: ActiveRidesCallback? = null,
    private val showSelectedRide: Boolean = true
) :
    RecyclerView.Adapter<ActiveRidesAdapter.ActiveRideViewHolder>() {
    /**
     * Shared by all view holders, not kept per row.
     */
    private var expended = false

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ActiveRideViewHolder {
        val binding = ItemActiveRideBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ActiveRideViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ActiveRideViewHolder, position: Int) {
        holder.bind(list[position])
    }

    override fun getItemCount(): Int = list.size

    fun submitList(activeRides: List<RideInfo>) {
        list.clear()
        list.addAll(activeRides)
        notifyDataSetChanged()
    }


    inner class ActiveRideViewHolder(val binding: ItemActiveRideBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(rideInfo: RideInfo) {
            binding.ride = rideInfo
            // Tells the layout whether the selected-ride indicator is shown, the same value for
            // every row.
            binding.showSelection = showSelectedRide
            binding.contact = rideInfo.contact
            itemView.setOnClickListener {
                if (!expended && list.size > 1) {
                    expended = true
                    listener?.expandOrders(true)
                } else {
                    expended = false
                    listener?.expandOrders(false)
                    listener?.onActiveRideItemClicked(rideInfo)
                }

            }
        }
    }

    interface ActiveRidesCallback {
        fun onActiveRideItemClicked(rideInfo: RideInfo)
        fun expandOrders(expand: Boolean)
    }
}
