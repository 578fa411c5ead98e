/*
 * Feeds a RecyclerView from a list of CityService items. It picks each row's layout from the
 * item's numeric type and, for plain services, from the adapter's layoutType. getItemViewType maps
 * the type to a view type, onCreateViewHolder inflates the matching binding, and onBindViewHolder
 * casts the holder back by the same rule. Every holder passes the same optional listener to its
 * layout as the callback variable.
 */
package com.torsavio.user.ui.fragment.drive.city_services

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.torsavio.restapi.beans.location.CityService
import com.torsavio.user.databinding.ItemCityLocationBinding
import com.torsavio.user.databinding.ItemCityServiceBigBinding
import com.torsavio.user.databinding.ItemCityServiceBinding
import com.torsavio.user.databinding.ItemCityServiceSeeAllBinding
import com.torsavio.user.ui.adapter.LayoutType

class CityServicesAdapter(
    private var services: List<CityService> = listOf(),
    private var layoutType: LayoutType = LayoutType.HORIZONTAL,
    private val listener: CityServiceClickListener? = null
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    
    /**
     * Internal view-type ids. Item type 0 gives VIEW_TYPE_SERVICE, 1 gives VIEW_TYPE_LOCATION, and
     * any other value gives VIEW_TYPE_SEE_ALL.
     */
    companion object {
        private const val VIEW_TYPE_SERVICE = 0
        private const val VIEW_TYPE_LOCATION = 1
        private const val VIEW_TYPE_SEE_ALL = 2
    }
    
    /**
     * Implemented by the host and set as callback in each row's layout; the see-all row receives
     * it too.
     */
    interface CityServiceClickListener {
        fun onServiceClicked(cityService: CityService)
        fun onSeeMoreClicked()
    }
    
    init {
        // Saved scroll state is held back while the list is empty and applied once items arrive,
        // for example after updateCityServices fills a list that started empty.
        stateRestorationPolicy = StateRestorationPolicy.PREVENT_WHEN_EMPTY
    }
    
    override fun getItemCount(): Int = services.size
    
    @SuppressLint("NotifyDataSetChanged")
    fun updateCityServices(cityServices: List<CityService>) {
        // Stores the given list reference. notifyDataSetChanged then rebinds every row, because no
        // diff is computed.
        this.services = cityServices
        notifyDataSetChanged()
    }
    
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            VIEW_TYPE_SERVICE -> {
                // layoutType is never reassigned in this class, so one adapter produces either
                // small or big service rows, never a mix.
                if (layoutType == LayoutType.HORIZONTAL) {
                    val binding = ItemCityServiceBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                    ServiceViewHolder(binding)
                } else {
                    val binding = ItemCityServiceBigBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                    ServiceBigViewHolder(binding)
                }
            }
            VIEW_TYPE_LOCATION -> {
                val binding = ItemCityLocationBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                LocationViewHolder(binding)
            }
            VIEW_TYPE_SEE_ALL -> {
                val binding = ItemCityServiceSeeAllBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                SeeAllViewHolder(binding)
            }
            else -> object : RecyclerView.ViewHolder(parent) {}
        }
    }
    
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (getItemViewType(position)) {
            VIEW_TYPE_SERVICE -> {
                // This must test layoutType exactly as onCreateViewHolder does, or the cast to
                // ServiceViewHolder or ServiceBigViewHolder fails with a ClassCastException.
                if (layoutType == LayoutType.HORIZONTAL) {
                    (holder as ServiceViewHolder).bind(services[position])
                } else {
                    (holder as ServiceBigViewHolder).bind(services[position])
                }
            }
            VIEW_TYPE_LOCATION -> (holder as LocationViewHolder).bind(services[position])
            // The see-all row shows no item data and only receives the listener.
            VIEW_TYPE_SEE_ALL -> (holder as SeeAllViewHolder).bind()
            else -> {}
        }
    }
    
    override fun getItemViewType(position: Int): Int {
        // For example, an item with type 1 yields VIEW_TYPE_LOCATION, while one with type 5 or -1
        // falls through to VIEW_TYPE_SEE_ALL.
        return when (services[position].type) {
            0 -> VIEW_TYPE_SERVICE
            1 -> VIEW_TYPE_LOCATION
            else -> VIEW_TYPE_SEE_ALL
        }
    }
    
    // ViewHolders
    inner class ServiceViewHolder(private val binding: ItemCityServiceBinding) : 
        RecyclerView.ViewHolder(binding.root) {
        
        /**
         * Being an inner class lets bind hand the adapter's listener, which may be null, to the
         * layout together with the item.
         */
        fun bind(cityService: CityService) {
            binding.cityService = cityService
            binding.callback = listener
        }
    }

    inner class ServiceBigViewHolder(private val binding: ItemCityServiceBigBinding) : 
        RecyclerView.ViewHolder(binding.root) {
        
        fun bind(cityService: CityService) {
            binding.cityService = cityService
            binding.callback = listener
        }
    }
    
    inner class LocationViewHolder(private val binding: ItemCityLocationBinding) : 
        RecyclerView.ViewHolder(binding.root) {
        
        fun bind(cityService: CityService) {
            binding.cityService = cityService
            binding.callback = listener
        }
    }
    
    inner class SeeAllViewHolder(private val binding: ItemCityServiceSeeAllBinding) : 
        RecyclerView.ViewHolder(binding.root) {
        
        fun bind() {
            binding.callback = listener
        }
    }
}
