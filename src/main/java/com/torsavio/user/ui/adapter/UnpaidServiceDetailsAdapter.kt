/*
 * Lists a user's unpaid rides with a checkbox on each row and keeps a running total of the
 * selected amounts. The caller supplies the starting total and a list of ride ids. Both start out
 * with every ride included, and each toggle adds or subtracts that ride's amount and its id. After
 * every toggle, both values go back through UpdateServiceDetailsListener. The listUnpaidRides
 * instance the caller passed in is mutated directly, so the caller's own list changes as well.
 */
package com.torsavio.user.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.torsavio.restapi.beans.user.BlockedPaymentDetails
import com.torsavio.user.databinding.ItemUnpaidServiceDetailsBinding
import com.torsavio.user.ui.util.round

class UnpaidServiceDetailsAdapter(
    private val unpaidServicesList: List<BlockedPaymentDetails>,
    private var totalAmount: Double,
    private val listener: UpdateServiceDetailsListener,
    private val listUnpaidRides: ArrayList<String>,
) : RecyclerView.Adapter<UnpaidServiceDetailsAdapter.UnpaidServiceDetailsViewHolder>() {

    // Rows start checked, as every id starts in listUnpaidRides; a recycled holder shows the
    // state of the row it is bound to.
    private val uncheckedPositions = HashSet<Int>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): UnpaidServiceDetailsViewHolder {
        val binding = ItemUnpaidServiceDetailsBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return UnpaidServiceDetailsViewHolder(binding)
    }

    override fun getItemCount() = unpaidServicesList.size

    override fun onBindViewHolder(holder: UnpaidServiceDetailsViewHolder, position: Int) {
        holder.bind(unpaidServicesList[position])
    }

    inner class UnpaidServiceDetailsViewHolder(val binding: ItemUnpaidServiceDetailsBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(unpaidServiceDetails: BlockedPaymentDetails) {
            // Missing values are not guarded: a null transaction prints as "null RSD" in the price
            // text.
            val formattedTransactionId = "#${unpaidServiceDetails.driveId}"
            val formattedTransactionAmount = "${unpaidServiceDetails.transaction?.transactionAmount} RSD"

            with (binding) {
                tvUnpaidServiceId.text = formattedTransactionId
                tvUnpaidServicePrice.text = formattedTransactionAmount

                // The old listener must be removed before isChecked is set. Otherwise restoring a
                // recycled row's state would fire the previous row's listener and change the total
                // for the wrong ride.
                cbUnpaidService.setOnCheckedChangeListener(null)
                cbUnpaidService.isChecked = adapterPosition !in uncheckedPositions

                // Tapping anywhere on the row only toggles the checkbox. All of the accounting
                // happens in the checkbox listener installed by updateTotalPrice.
                clUnpaidServiceDetails.setOnClickListener {
                    cbUnpaidService.isChecked = !cbUnpaidService.isChecked
                }

                // This call must come after isChecked is restored, so that restoring the state
                // never counts as a user toggle.
                updateTotalPrice(unpaidServiceDetails)
            }
        }

        private fun updateTotalPrice(unpaidServiceDetails: BlockedPaymentDetails) {
            val transactionAmount = unpaidServiceDetails.transaction?.transactionAmount
            // The position is captured at bind time, so the listener records the state of the row
            // it was bound for.
            val position = adapterPosition
            binding.cbUnpaidService.setOnCheckedChangeListener { _, isChecked ->
                if (isChecked) uncheckedPositions.remove(position) else uncheckedPositions.add(position)
                // Example: with a total of 10.0 and a ride of 2.5, unchecking gives 7.5 and drops
                // the id, and checking again gives 10.0. Both results pass through round(2).
                if (isChecked && transactionAmount != null) {
                    totalAmount = (totalAmount + transactionAmount).round(2)
                    unpaidServiceDetails.id?.let { listUnpaidRides.add(it) }
                } else {
                    if (transactionAmount != null) {
                        totalAmount = (totalAmount - transactionAmount).round(2)
                        unpaidServiceDetails.id?.let { listUnpaidRides.remove(it) }
                    }
                }
                // Both callbacks fire on every toggle, even when a null amount left the total and
                // the list unchanged.
                listener.updateTotalPrice(totalAmount)
                listener.updateListUnpaidRides(listUnpaidRides)
            }
        }
    }

    /**
     * This interface is how the adapter's running state flows back out to its owner.
     */
    interface UpdateServiceDetailsListener {
        fun updateTotalPrice(newPrice: Double)

        fun updateListUnpaidRides(newListUnpaidRides: ArrayList<String>)
    }
}
