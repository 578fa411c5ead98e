/*
 * Lists blocked payments in a bottom sheet that opens fully expanded and offers a pay action, a
 * close button and a help link. The payment list and the UnpaidModalListener come in through the
 * constructor. onViewCreated first registers the expand-on-show listener and then binds the views
 * in setupUI. Paying goes through a network check, then dismisses the dialog and hands off to the
 * listener's onPayNow.
 */
package com.torsavio.user.ui.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.torsavio.restapi.beans.user.BlockedPaymentDetails
import com.torsavio.user.R
import com.torsavio.user.databinding.BottomSheetUnpaidModalBinding
import com.torsavio.user.ui.adapter.UnpaidServicesAdapter
import com.torsavio.user.ui.util.NetworkAvailability
import com.torsavio.user.ui.util.showLongToast
import com.torsavio.user.utils.IntercomUtils
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class UnpaidServicesBottomSheet(
    private val blockedPaymentsList: List<BlockedPaymentDetails> = mutableListOf(),
    private val listener: UnpaidModalListener? = null
) : BottomSheetDialogFragment() {

    /**
     * Implemented by the host to carry out payment once the user confirms. onPayNow is only called
     * after the sheet has been dismissed.
     */
    interface UnpaidModalListener {
        fun onPayNow()
    }

    private lateinit var binding: BottomSheetUnpaidModalBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = BottomSheetUnpaidModalBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupBottomSheetDialog()
        setupUI()
    }

    private fun setupBottomSheetDialog() {
        dialog?.setOnShowListener {
            val binding = this.binding
            val parent = binding.root.parent as View
            // Expands on show, and with skipCollapsed a downward drag hides the sheet instead of
            // leaving it collapsed.
            BottomSheetBehavior.from(parent).apply {
                state = BottomSheetBehavior.STATE_EXPANDED
                skipCollapsed = true
            }
        }
    }

    private fun setupUI() {
        // Without a listener the pay button has nothing to hand off to, so dismissal is requested.
        // There is no return here, so the bindings below are still applied.
        if (listener == null) {
            dismiss()
        }

        binding.apply {
            btnClose.setOnClickListener {
                dialog?.dismiss()
            }
            tvNeedHelp.setOnClickListener {
                IntercomUtils.openMessagingCenter()
            }

            // The adapter gets the constructor list as it is. With the default empty list, the
            // sheet shows no rows.
            val unpaidAdapter = UnpaidServicesAdapter(blockedPaymentsList)
            rvUnpaidServices.adapter = unpaidAdapter

            btnWantToPay.setOnClickListener {
                // When offline, a tap keeps the sheet open and only shows a long toast with
                // R.string.error_network_unavailable.
                if (NetworkAvailability.isNetworkAvailable(requireContext())) {
                    goToUnpaidServicesFragment()
                } else {
                    requireActivity().showLongToast(R.string.error_network_unavailable)
                }
            }
        }
    }

    private fun goToUnpaidServicesFragment() {
        // The dialog is dismissed before onPayNow is called, so the listener runs while the sheet
        // is already closing.
        dialog?.dismiss()
        listener?.onPayNow()
    }
}
