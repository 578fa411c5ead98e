/*
 * Shows a cash ride's details in a fixed, fully expanded bottom sheet, then leads on to rating
 * that ride. The ride is looked up in the activity-scoped DriveViewModel by the "ride_id"
 * argument. A missing argument bundle, a missing key or an unknown ride each send the user
 * straight back with navigateUp.
 */
package com.torsavio.user.ui.fragment.drive.rate

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import com.torsavio.restapi.beans.drive.RideInfo
import com.torsavio.user.databinding.BottomSheetCashPaymentBinding
import com.torsavio.user.ui.fragment.BaseFragment
import com.torsavio.user.utils.GeneralUtil
import com.torsavio.view_model.base.Injector
import com.torsavio.view_model.vm_drive.DriveViewModel
import com.google.android.material.bottomsheet.BottomSheetBehavior

class CashDriveInfoFragment : BaseFragment() {

    private lateinit var binding: BottomSheetCashPaymentBinding
    private lateinit var driveViewModel: DriveViewModel
    private lateinit var bottomSheetBehavior: BottomSheetBehavior<ConstraintLayout>

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = BottomSheetCashPaymentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupDialog()
        // Must run before handleArguments, which reads driveViewModel, a lateinit field that
        // throws if read before it is set.
        initViewModels()
        handleArguments()
    }

    private fun handleArguments() {
        arguments?.let { args ->
            if (args.containsKey("ride_id")) {
                // setupUI returns Unit, which is never null, so the elvis branch fires only when
                // no active ride matches the id.
                driveViewModel.getActiveRideById(args.getLong("ride_id"))?.let {
                    setupUI(it)
                } ?: navigateUp()
            } else
                navigateUp()
        } ?: navigateUp()
    }

    private fun setupDialog() {
        bottomSheetBehavior = BottomSheetBehavior.from(binding.clCashRideInfoBottomSheet).apply {
            // Kept expanded and not draggable, so the sheet cannot be swiped down. Leaving goes
            // through the continue button or back navigation.
            state = BottomSheetBehavior.STATE_EXPANDED
            isDraggable = false
        }
    }

    private fun initViewModels() {
        driveViewModel = ViewModelProvider(requireActivity(), Injector.provideDriveViewModel(requireActivity()))[DriveViewModel::class.java]
    }

    private fun setupUI(rideInfo: RideInfo) = with(binding) {
        // Hands the ride to the layout's data binding, which fills in the displayed fields.
        this.rideInfo = rideInfo

        btnContinueToRate.setOnClickListener {
            // Passes this ride's id on to the rating screen.
            GeneralUtil.safeNavigate(requireView(), CashDriveInfoFragmentDirections.actionCashDriveInfoFragmentToRateDriveFragment(rideInfo.id))
        }
    }
}
