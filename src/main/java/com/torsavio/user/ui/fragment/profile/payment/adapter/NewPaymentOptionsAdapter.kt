/*
 * Shows payment options in a RecyclerView with one inflated item binding per row. submit replaces
 * the backing list and redraws every row. Each bind passes the row its option and the shared click
 * listener through data binding, rather than setting click handlers on views here.
 */
package com.torsavio.user.ui.fragment.profile.payment.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.torsavio.restapi.beans.location.PaymentOption
import com.torsavio.user.databinding.ItemNewPaymentOptionBinding

class NewPaymentOptionsAdapter(
    private val paymentOptions: MutableList<PaymentOption> = mutableListOf(),
    private val listener: NewPaymentOptionClickListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ItemNewPaymentOptionBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return NewPaymentOptionViewHolder(binding)
    }

    override fun getItemCount(): Int = paymentOptions.size

    /**
     * Clears and refills the list given to the constructor in place, so an empty input leaves zero
     * rows. notifyDataSetChanged is needed because no per-item changes are computed.
     */
    fun submit(list: List<PaymentOption>) {
        paymentOptions.clear()
        paymentOptions.addAll(list)
        notifyDataSetChanged()
    }

    /**
     * onCreateViewHolder only ever returns NewPaymentOptionViewHolder, so this cast holds for
     * every holder this adapter creates.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as NewPaymentOptionViewHolder).bind(paymentOptions[position])
    }

    inner class NewPaymentOptionViewHolder(private val binding: ItemNewPaymentOptionBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(paymentOption: PaymentOption) {
            // Data binding variable ids for the click listener and the payment option
            binding.setVariable(41, listener)
            binding.setVariable(49, paymentOption)
        }
    }

    /**
     * Callback for a tapped option. It reaches rows only as a binding variable in bind.
     */
    interface NewPaymentOptionClickListener {
        fun onNewPaymentOptionClicked(paymentOption: PaymentOption)
    }
}
