/*
 * Lists address types as data-bound rows and marks the row whose type string equals the stored
 * selection. The selection is a single nullable string, written by setSelected and read back by
 * selectedAddressType. Changing it rebinds every row, so only the matching row is flagged. Each
 * row receives its type, the click listener and the selected flag through the binding variables
 * addressType, listener and isSelected.
 */
package com.torsavio.user.ui.fragment.profile.address.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

import com.torsavio.user.BR
import com.torsavio.user.R
import com.torsavio.user.ui.fragment.profile.address.model.AddressType

class AddressTypeAdapter(
    private val listener: AddressTypeClickListener,
    private var addressTypeList: MutableList<AddressType> = mutableListOf(),
    private var selectedIcon: String? = null
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding: ViewDataBinding = DataBindingUtil.inflate(inflater, R.layout.item_address_type, parent, false)
        return AddressTypeViewHolder(binding)
    }

    override fun getItemCount() = addressTypeList.size

    /**
     * Copies the items into the adapter's own list and redraws all rows, since no per-item changes
     * are computed.
     */
    fun submit(list: List<AddressType>) {
        addressTypeList.clear()
        addressTypeList.addAll(list)
        notifyDataSetChanged()
    }
    @SuppressLint("NotifyDataSetChanged")
    fun setSelected(selectedTypeIcon: String?) {
        selectedIcon = selectedTypeIcon
        notifyDataSetChanged()
    }

    /**
     * Returns the last value given to setSelected or the constructor, or null if none was given.
     */
    fun selectedAddressType(): String? = selectedIcon

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as AddressTypeViewHolder
        viewHolder.bind(addressTypeList[position])
    }

    inner class AddressTypeViewHolder(private val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(addressType: AddressType) {
            // With selectedIcon "HOME", only the row whose type is "HOME" gets isSelected true; a
            // null selection matches no row, because type is non-null.
            val isSelected = addressType.type == selectedIcon
            binding.apply {
                setVariable(BR.addressType, addressType)
                setVariable(BR.listener, listener)
                setVariable(BR.isSelected, isSelected)
            }
        }
    }

    interface AddressTypeClickListener {
        fun onAddressTypeClicked(addressType: AddressType)
    }
}
