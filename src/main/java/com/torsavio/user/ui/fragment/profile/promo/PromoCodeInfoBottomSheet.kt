/*
 * Shows one promo code's details in a bottom sheet that opens fully expanded. Both the close and
 * continue buttons just dismiss it. The code arrives through the constructor and is handed to the
 * layout's data binding. With no code, the sheet dismisses itself at once.
 */
package com.torsavio.user.ui.fragment.profile.promo

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.torsavio.restapi.beans.drive.PromoCode
import com.torsavio.user.databinding.BottomSheetPromoCodeInfoBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class PromoCodeInfoBottomSheet(private val promoCode: PromoCode? = null) : BottomSheetDialogFragment() {

    private lateinit var binding: BottomSheetPromoCodeInfoBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = BottomSheetPromoCodeInfoBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initDialog()
        initData()
    }

    private fun initDialog() {
        // The behavior can only be looked up once the dialog is shown, because the sheet container
        // is the root's parent. Forcing STATE_EXPANDED skips the partly opened peek state.
        dialog?.setOnShowListener {
            val b = binding.root.parent as View
            val bottomSheetBehavior = BottomSheetBehavior.from<View?>(b)
            bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
            bottomSheetBehavior.isFitToContents = true
        }
        binding.btnClose.setOnClickListener { dismiss() }
        binding.btnContinue.setOnClickListener { dismiss() }
    }

    private fun initData() {
        // A null code leaves nothing to display, so the sheet closes instead of showing empty
        // fields.
        if (promoCode != null) {
            binding.setPromoCode(promoCode)
        } else {
            dismiss()
        }
    }
}
