/*
 * Bottom sheet that lists the user's promo codes and lets them pick one, copy one or ask to add a
 * new one. The list comes from the activity-scoped UserViewModel: each resume triggers a fetch,
 * and every list the observer receives rebuilds the adapter through setupUI. Row taps are held in
 * newlySelected and reach the listener only when Confirm is pressed. The close and add buttons
 * never touch the selection.
 */
package com.torsavio.user.ui.fragment.drive.promocode

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.torsavio.restapi.beans.drive.PromoCode
import com.torsavio.user.databinding.DialogFragmentPromoCodesBinding
import com.torsavio.user.ui.fragment.profile.promo.adapter.PromoCodesAdapter
import com.torsavio.user.ui.util.copyToClipboard
import com.torsavio.view_model.base.Injector
import com.torsavio.view_model.vm_user.UserViewModel
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.transition.MaterialSharedAxis

/**
 * `selected` marks the row shown as chosen when the sheet opens, and `listener` receives the
 * result.
 */
class PromoCodesDialogFragment(
    private var selected: PromoCode? = null,
    private val listener: PromoCodeDialogListener? = null,
) : BottomSheetDialogFragment(), PromoCodesAdapter.PromoCodesCallback {

    private lateinit var binding: DialogFragmentPromoCodesBinding
    private lateinit var promoCodesAdapter: PromoCodesAdapter

    private lateinit var userViewModel: UserViewModel
    /**
     * Row tapped in this sheet; it stays null until a tap, and only this value is sent on confirm.
     */
    private var newlySelected: PromoCode? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enterTransition = MaterialSharedAxis(MaterialSharedAxis.Y, true).apply {
            duration = 300.toLong()
        }
        returnTransition = MaterialSharedAxis(MaterialSharedAxis.Y, false).apply {
            duration = 300.toLong()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DialogFragmentPromoCodesBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Without a listener no result can be delivered, so the sheet closes, though initData
        // still runs afterwards.
        if (listener == null) {
            dismiss()
        }
        initData()
    }

    override fun onResume() {
        super.onResume()
        // Fetches on every resume rather than once, so the list is requested again whenever the
        // sheet comes back to the foreground.
        userViewModel.fetchPromoCodes()
    }

    private fun initData() {
        // Scoped to the activity, so this sheet shares one UserViewModel instance with the other
        // screens of the same activity.
        userViewModel = ViewModelProvider(requireActivity(), Injector.provideUserViewModel(requireActivity()))[UserViewModel::class.java]
        // Observing with the view's lifecycle removes the observer when the view is destroyed, so
        // no stale binding is touched.
        userViewModel.promoCodesLiveData.observe(this.viewLifecycleOwner) { promoCodes ->
            setupUI(promoCodes)
        }
    }

    /**
     * Runs on every emission and replaces the adapter each time. The new adapter starts from
     * newlySelected when a row was clicked, otherwise from `selected`.
     */
    private fun setupUI(promoCodes: ArrayList<PromoCode>) = with(binding) {
        btnClose.setOnClickListener { dismiss() }

        btnAddPromoCode.setOnClickListener {
            listener?.onAddNewPromoCode()
        }

        btnConfirm.setOnClickListener {
            // If no row was tapped, Confirm only closes the sheet, and the initial `selected` code
            // is not sent back.
            newlySelected?.let { listener?.setupPromoCode(it) }
            dismiss()
        }

        promoCodesAdapter = PromoCodesAdapter(promoCodes, newlySelected ?: selected, true, this@PromoCodesDialogFragment)
        rvPromoCodes.adapter = promoCodesAdapter
    }

    override fun onPromoCodeClicked(promoCode: PromoCode) {
        // Stored so that a later list emission rebuilds the adapter with this pick. The current
        // adapter is updated in place.
        newlySelected = promoCode
        promoCodesAdapter.submitNewSelection(promoCode)
    }

    override fun copyPromoCode(promoCode: PromoCode) {
        // A code with a null name copies nothing.
        promoCode.name?.let {
            requireContext().copyToClipboard(it)
        }
    }
}
