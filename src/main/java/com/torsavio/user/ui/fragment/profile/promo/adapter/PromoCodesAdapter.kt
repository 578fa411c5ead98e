/*
 * RecyclerView adapter for promo codes whose rows are drawn by data binding. It keeps its own
 * mutable list, which submit replaces wholesale, and a selected code, which submitNewSelection
 * swaps, and both redraw every row. Each row gets the code, the selection mode flag, whether it
 * matches the selected code by couponId, and the callback object whose two methods cover a row
 * click and a copy.
 */
package com.torsavio.user.ui.fragment.profile.promo.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.torsavio.restapi.beans.drive.PromoCode
import com.torsavio.user.databinding.ItemPromoCodeBinding

/**
 * Adapter for the promo code list. With isSelectionMode the rows show which code is selected; all
 * clicks go to itemClickListener.
 */
class PromoCodesAdapter(
    private val promoCodes: MutableList<PromoCode> = mutableListOf(),
    private var selectedPromoCode: PromoCode? = null,
    private val isSelectionMode: Boolean = false,
    private val itemClickListener: PromoCodesCallback
) : RecyclerView.Adapter<PromoCodesAdapter.PromoCodeViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PromoCodeViewHolder {
        val binding = ItemPromoCodeBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return PromoCodeViewHolder(binding)
    }

    override fun getItemCount(): Int = promoCodes.size

    override fun onBindViewHolder(holder: PromoCodeViewHolder, position: Int) {
        holder.bind(promoCodes[position])
    }

    @SuppressLint("NotifyDataSetChanged")
    fun submit(list: List<PromoCode>) {
        // Copies the entries into the adapter's own list, so changes the caller later makes to its
        // list reach the adapter only through the next submit.
        promoCodes.clear()
        promoCodes.addAll(list)
        notifyDataSetChanged()
    }

    @SuppressLint("NotifyDataSetChanged")
    fun submitNewSelection(promoCode: PromoCode?) {
        selectedPromoCode = promoCode
        // Every row is rebound because both the previously selected row and the newly selected one
        // must change.
        notifyDataSetChanged()
    }

    inner class PromoCodeViewHolder(private val binding: ItemPromoCodeBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(promoCode: PromoCode) {
            binding.apply {
                this.promoCode = promoCode
                isSelectionMode = this@PromoCodesAdapter.isSelectionMode
                // Matching is by couponId, not by identity, so a fresh copy of the selected code
                // still shows as selected; a null selection marks no row at all.
                isSelected = selectedPromoCode != null && promoCode.couponId == selectedPromoCode?.couponId
                canCopy = true
                callback = itemClickListener
                // Applies the bindings now rather than on the next frame, so a recycled row does
                // not briefly show the previous code.
                executePendingBindings()
            }
        }
    }

    interface PromoCodesCallback {
        fun onPromoCodeClicked(promoCode: PromoCode)
        fun copyPromoCode(promoCode: PromoCode)
    }
}
