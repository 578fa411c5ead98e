/*
 * Shows addresses in a RecyclerView, one data-bound row per address, and passes delete and edit
 * choices back through AddressClickListener. The owner pushes a new list with submit, which
 * replaces the adapter's own list and redraws every row. Each bind sets the row's listener and
 * address, and makes the more-options view open a popup menu anchored on the whole row. The chosen
 * menu item is sent to the listener together with that row's address.
 */
package com.torsavio.user.ui.fragment.profile.address.adapter

import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.PopupMenu
import androidx.recyclerview.widget.RecyclerView

import com.torsavio.restapi.beans.location.Address
import com.torsavio.user.R
import com.torsavio.user.databinding.ItemUserAddressBinding

class AddressListAdapter(
    private val addressList: MutableList<Address> = mutableListOf(),
    private val listener: AddressClickListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = ItemUserAddressBinding.inflate(inflater, parent, false)
        return DefaultOptionViewHolder(binding)
    }


    override fun getItemCount() = addressList.size

    /**
     * Copies the items into the adapter's own list, so later changes to the caller's list do not
     * reach the rows; a full redraw follows because no per-item changes are computed.
     */
    fun submit(list: List<Address>) {
        addressList.clear()
        addressList.addAll(list)
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only ever creates DefaultOptionViewHolder.
        val viewHolder = holder as DefaultOptionViewHolder
        viewHolder.bind(addressList[position])
    }

    inner class DefaultOptionViewHolder(private val binding: ItemUserAddressBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(address: Address) {
            binding.listener = listener
            binding.address = address
            // The click handler is set again on every bind, so a recycled row always reports the
            // address it currently shows.
            binding.cvAddressMoreOptions.setOnClickListener { showCardOption(binding.root, address) }
        }

        private fun showCardOption(anchorView: View, contact: Address) {
            PopupMenu(anchorView.context, anchorView).apply {
                inflate(R.menu.address_item_menu)

                // Any item other than delete is treated as edit, and returning true marks the
                // click as handled.
                setOnMenuItemClickListener { item ->
                    when (item.itemId) {
                        R.id.delete -> listener.onAddressDeleteClicked(contact)
                        else -> listener.onAddressEditClicked(contact)
                    }
                    true
                }
                setForceShowIcon(true)
                gravity = Gravity.END
                show()
            }
        }
    }

    interface AddressClickListener {
        fun onAddressDeleteClicked(address: Address)
        fun onAddressEditClicked(address: Address)
    }
}
