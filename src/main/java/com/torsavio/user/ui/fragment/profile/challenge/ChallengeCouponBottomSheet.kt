/*
 * Shows a challenge coupon in a bottom sheet that opens fully expanded and lets the user copy its
 * promo code. On use, the sheet either calls openMisterD or asks the host to navigate home. The
 * coupon and the listener come through the constructor. The binding gets the coupon and this sheet
 * as both callbacks, so clicks in the layout reach copyPromoCode and onUseCodeClicked. Without a
 * coupon, the sheet dismisses itself as soon as its view is created.
 */
package com.torsavio.user.ui.fragment.profile.challenge

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.torsavio.restapi.beans.drive.PromoCode
import com.torsavio.restapi.beans.user.ChallengeCoupon
import com.torsavio.user.databinding.BottomSheetChallengeCouponBinding
import com.torsavio.user.ui.fragment.profile.promo.adapter.PromoCodesAdapter
import com.torsavio.user.ui.util.copyToClipboard
import com.torsavio.user.ui.util.openMisterD
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class ChallengeCouponBottomSheet(
    private val listener: ChallengeCouponBottomSheetListener? = null,
    private val challengeCoupon: ChallengeCoupon? = null
) : BottomSheetDialogFragment(), PromoCodesAdapter.PromoCodesCallback,
    ChallengeCouponDialogListener {

    /**
     * Assigned in onCreateView; onViewCreated and the show listener both read it later.
     */
    private lateinit var binding: BottomSheetChallengeCouponBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = BottomSheetChallengeCouponBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupDialogMotion()
        // The constructor defaults are null, so a sheet built without arguments closes instead of
        // showing an empty coupon.
        if (challengeCoupon != null) {
            binding.apply {
                btnClose.setOnClickListener { dismiss() }
                coupon = challengeCoupon
                callback = this@ChallengeCouponBottomSheet
                promoCodeCallback = this@ChallengeCouponBottomSheet
            }
        } else {
            dismiss()
        }
    }

    /**
     * The listener runs once the dialog is shown, when the binding root sits inside the sheet
     * container whose behavior BottomSheetBehavior.from reads. Forcing STATE_EXPANDED with
     * skipCollapsed opens the sheet at full height, and a drag down hides it without stopping
     * halfway.
     */
    private fun setupDialogMotion() {
        dialog?.setOnShowListener {
            val sheetDialog = binding.root.parent as View
            BottomSheetBehavior.from(sheetDialog).apply {
                state = BottomSheetBehavior.STATE_EXPANDED
                skipCollapsed = true
            }
        }
    }

    override fun copyPromoCode(promoCode: PromoCode) {
        // A promo code with a null name copies nothing.
        promoCode.name?.let { requireContext().copyToClipboard(it) }
    }

    /**
     * A click on the promo code itself is ignored here; only the copy action does something.
     */
    override fun onPromoCodeClicked(promoCode: PromoCode) {
    }

    override fun onUseCodeClicked(coupon: ChallengeCoupon) {
        // The sheet closes in both branches. isMisterD chooses between openMisterD with the host
        // activity and onNavigateToHome, which is skipped when no listener was given.
        dismiss()
        if (coupon.isMisterD) {
            openMisterD(requireActivity())
        } else {
            listener?.onNavigateToHome()
        }
    }
}
