/*
 * Shows popular addresses as grid rows, each an AddressRow holding one large tile or a pair of
 * small tiles. getItemViewType returns the row's type, onCreateViewHolder inflates the matching
 * layout, and onBindViewHolder casts the holder by that same type. Because of this, each row's
 * type must not change between creation and binding. Tile taps go to the optional listener with
 * the tapped Address. submit replaces the adapter's own list and redraws everything.
 */
package com.torsavio.user.ui.fragment.drive.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.torsavio.user.databinding.ItemAddressGridLargeBinding
import com.torsavio.user.databinding.ItemAddressGridSmallBinding

class PopularAddressesAdapter(
    private val addressList: MutableList<AddressRow> = mutableListOf(),
    private val listener: PopularAddressClickListener? = null
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Any type other than LARGE_TILE_ROW_TYPE gets the two-tile layout.
        return when (viewType) {
            LARGE_TILE_ROW_TYPE -> LargeTileAddressRowViewHolder(
                ItemAddressGridLargeBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
            )
            else -> SmallTileAddressRowViewHolder(
                ItemAddressGridSmallBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
            )
        }
    }

    override fun getItemCount(): Int = addressList.size


    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Marks every bound holder as not recyclable, so RecyclerView does not hand it to another
        // position.
        holder.setIsRecyclable(false)
        val addressRow = addressList[position]
        // The cast matches the holder created for this position, because getItemViewType also
        // returns addressRow.type.
        when (addressRow.type) {
            LARGE_TILE_ROW_TYPE -> {
                (holder as LargeTileAddressRowViewHolder).bind(addressRow)
            }
            else -> {
                (holder as SmallTileAddressRowViewHolder).bind(addressRow)
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        return addressList[position].type
    }

    fun submit(addressRows: List<AddressRow>) {
        addressList.clear()
        addressList.addAll(addressRows)
        notifyDataSetChanged()
    }


    inner class LargeTileAddressRowViewHolder(private val binding: ItemAddressGridLargeBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(addressRow: AddressRow) {
            binding.tlLargeAddress.setAddress(addressRow.row[0])
            binding.tlLargeAddress.setOnClickListener {
                listener?.onPopularAddressClicked(addressRow.row[0])
            }
        }
    }

    inner class SmallTileAddressRowViewHolder(private val binding: ItemAddressGridSmallBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Reads row[0] and row[1], so a row here needs at least two addresses; empty rows also map
         * to the small type, and any address after the second is not shown.
         */
        fun bind(addressRow: AddressRow) {
            binding.tlSmallAddress1.setAddress(addressRow.row[0])
            binding.tlSmallAddress1.setOnClickListener {
                listener?.onPopularAddressClicked(addressRow.row[0])
            }
            binding.tlSmallAddress2.setAddress(addressRow.row[1])
            binding.tlSmallAddress2.setOnClickListener {
                listener?.onPopularAddressClicked(addressRow.row[1])
            }
        }
    }
}
