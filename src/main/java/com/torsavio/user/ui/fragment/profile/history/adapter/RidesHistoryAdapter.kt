/*
 * Shows pages of ride history in a RecyclerView. The paging adapter inflates one data-bound row
 * per ride and binds the ride, the shared click listener and a matching contact from the list
 * passed in. DiffUtilCallBack tells the pager which rows are the same ride, by id, and whether a
 * row needs rebinding, by full equality.
 */
package com.torsavio.user.ui.fragment.profile.history.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.torsavio.restapi.beans.drive.RideInfo
import com.torsavio.restapi.beans.user.Contact
import com.torsavio.user.databinding.ItemRideHistoryBinding
import com.torsavio.user.ui.fragment.drive.adapter.SpecialServicesAdapter
import com.torsavio.user.ui.util.getSpecialServicesFromRide

private typealias T = RideInfo

class RidesHistoryAdapter(
    private val listener: RidesHistoryClickListener,
    private val userContacts: List<Contact> = listOf()
) : PagingDataAdapter<T, RidesHistoryAdapter.RideHistoryViewHolder>(DiffUtilCallBack) {

    interface RidesHistoryClickListener {
        fun onRideClicked(ride: RideInfo)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RideHistoryViewHolder {
        val binding = ItemRideHistoryBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return RideHistoryViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RideHistoryViewHolder, position: Int) {
        // getItem returns null for a placeholder that has not loaded yet, so bind accepts a
        // nullable ride.
        val currentItem = getItem(position)

        holder.bind(currentItem)
    }

    inner class RideHistoryViewHolder(private val binding: ItemRideHistoryBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(rideInfo: RideInfo?) {
            binding.ride = rideInfo
            binding.listener = listener
            // If several contacts share the ride's contact id, lastOrNull picks the last one in
            // the list. A null ride or no match leaves contact null.
            binding.contact = userContacts.lastOrNull { it.id == rideInfo?.contactId }
            rideInfo?.let {
                //show the ride's special services in the item layout
                val specialServicesAdapter = SpecialServicesAdapter(getSpecialServicesFromRide(rideInfo))
                binding.lBubbles.rvSpecialServices.adapter = specialServicesAdapter
            }
        }
    }

    object DiffUtilCallBack : DiffUtil.ItemCallback<T>() {
        override fun areItemsTheSame(oldItem: T, newItem: T): Boolean {
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(oldItem: T, newItem: T): Boolean {
            // When equals reports a change for the same id, the row is rebound.
            return oldItem == newItem
        }
    }
}
