/*
 * Displays a list of geocoding results in a RecyclerView through a data-bound row layout. The
 * caller replaces the whole list with submit or empties it with clearData, and every change
 * redraws all rows. Each row receives three binding variables: its result, the shared click
 * listener, and a flag marking the final row. Clicks are not wired in Kotlin, so the layout must
 * use the listener variable to report a tap.
 */
package com.torsavio.user.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.torsavio.restapi.beans.location.GeocodeResult
import com.torsavio.user.BR
import com.torsavio.user.R

class GeolocationAdapter(
    private val geolocations: MutableList<GeocodeResult> = mutableListOf(),
    private val listener: AddressSearchResultClickListener
) : RecyclerView.Adapter<GeolocationAdapter.GeolocationViewHolder>() {

    /**
     * Clears first and then copies, so the adapter keeps its own list and does not hold a
     * reference to the caller's list. notifyDataSetChanged redraws every row because no finer
     * change set is computed.
     */
    fun submit(list: List<GeocodeResult>) {
        geolocations.clear()
        geolocations.addAll(list)
        notifyDataSetChanged()
    }

    fun clearData() {
        submit(listOf())
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GeolocationViewHolder {
        val binding = DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(parent.context),
            R.layout.item_address_result,
            parent,
            false
        )
        return GeolocationViewHolder(binding)
    }

    override fun onBindViewHolder(holder: GeolocationViewHolder, position: Int) {
        // The flag is true only for the final index. With 3 results, only position 2 gets true,
        // and the layout can use it to style the last row.
        holder.bind(geolocations[position], position == geolocations.size - 1)
    }

    override fun getItemCount() = geolocations.size

    inner class GeolocationViewHolder(
        private val binding: ViewDataBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * The listener variable is set again on every bind, which keeps recycled rows on the
         * adapter's single listener.
         */
        fun bind(geolocation: GeocodeResult, isLastItem: Boolean) {
            binding.setVariable(BR.geolocation, geolocation)
            binding.setVariable(BR.listener, listener)
            binding.setVariable(BR.isLastItem, isLastItem)
        }
    }
}
