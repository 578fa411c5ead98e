/*
 * Shows the details of one scheduled ride in a bottom sheet, fetched by id through an
 * activity-scoped drive view model, and lets the user cancel that ride or call its driver.
 * onViewCreated sets up the sheet and its buttons first, then registers observers before
 * requesting the ride, so the ride info and the cancellation result both arrive through LiveData.
 * A null id dismisses the sheet at once, and a ride that comes back as canceled notifies the
 * listener and closes the sheet.
 */
package com.torsavio.user.ui.fragment.drive.schedule

import android.graphics.Paint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.torsavio.restapi.beans.drive.RideInfo
import com.torsavio.user.R
import com.torsavio.user.databinding.BottomSheetScheduledServiceInfoBinding
import com.torsavio.user.ui.dialog.CargoDialog
import com.torsavio.user.ui.fragment.drive.adapter.SpecialServicesAdapter
import com.torsavio.user.ui.util.callDriver
import com.torsavio.user.ui.util.getSpecialServicesFromRide
import com.torsavio.user.utils.OnOneClickListener
import com.torsavio.view_model.base.Injector
import com.torsavio.view_model.vm_drive.DriveViewModel
import com.torsavio.view_model.vm_user.UserViewModel
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * Both values come only through this constructor; if the framework recreates the fragment with its
 * no-argument constructor, both are null and initData dismisses the sheet.
 */
class ScheduledServiceInfoBottomSheet(private val rideId: Long? = null, private val listener: InteractionListener? = null) : BottomSheetDialogFragment() {
    private lateinit var binding: BottomSheetScheduledServiceInfoBinding
    private lateinit var userViewModel: UserViewModel
    private lateinit var driveViewModel: DriveViewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = BottomSheetScheduledServiceInfoBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initDialog()
        initData()
    }

    private fun initDialog() {
        dialog?.setOnShowListener {
            // The root's parent is the sheet container that carries the BottomSheetBehavior, and
            // it is set only once the dialog is shown.
            val bottomSheet = binding.root.parent as View
            BottomSheetBehavior.from(bottomSheet).apply {
                state = BottomSheetBehavior.STATE_EXPANDED
                skipCollapsed = true
                isFitToContents = true
            }
        }

        with(binding) {
            btnClose.setOnClickListener { dismiss() }
            btnContinue.setOnClickListener { dismiss() }
            // OR-ing adds the underline while keeping the flags the view already has.
            cancelRide.paintFlags = cancelRide.paintFlags or Paint.UNDERLINE_TEXT_FLAG
        }
    }

    private fun initData() {
        if (rideId != null) {
            // Scoping to the activity lets these view models share their state with other screens
            // in the same activity.
            userViewModel = ViewModelProvider(requireActivity(), Injector.provideUserViewModel(requireActivity()))[UserViewModel::class.java]
            driveViewModel = ViewModelProvider(requireActivity(), Injector.provideDriveViewModel(requireActivity()))[DriveViewModel::class.java]
            // Once a cancellation succeeds, the sheet closes and the active rides are fetched
            // again so the other screens show the change.
            driveViewModel.rideCanceledSuccessfullyLiveData.observe(viewLifecycleOwner) {
                if (it == true) {
                    dismiss()
                    driveViewModel.fetchActiveRides()
                }
            }

            driveViewModel.scheduledRideInfoLiveData.observe(viewLifecycleOwner) { ride ->
                ride?.apply {
                    // After the listener is notified and the sheet is dismissed, the binding below
                    // still runs for this emission.
                    if (listener != null && ride.canceled) {
                        listener.onRideCancelled(rideId)
                        dismiss()
                    }

                    binding.rideInfo = ride
                    binding.contact = userViewModel.getSelectedContact(ride.contactId)
                    binding.lRideInfo.lBubbles.rvSpecialServices.adapter = SpecialServicesAdapter(getSpecialServicesFromRide(ride))
                    // Each emission replaces the click listener, so a cancel always acts on the
                    // latest ride received.
                    binding.cancelRide.setOnClickListener { ride.cancelRide() }
                    // The call button gets a listener only when the driver has a phone number;
                    // otherwise any earlier listener stays in place.
                    driver?.phone?.let { phone -> binding.btnCallDriver.setOnClickListener { requireActivity().callDriver(phone) } }
                }
            }

            // This runs after both observers are registered, so the result is delivered to them.
            driveViewModel.fetchScheduledDriveInfo(rideId)
        } else {
            dismiss()
        }
    }

    private fun RideInfo.cancelRide() {
        // When no confirmation is needed, the ride is canceled directly; in both cases the same id
        // and 0 are passed.
        if (shouldShowCancellationConfirmation())
            CargoDialog.Builder()
                .setTitle(cancellationTitle).setBody(cancellationMessage)
                .setPrimaryButton(getString(R.string.no), null)
                .setSecondaryButton(getString(R.string.yes), object : OnOneClickListener() {
                    override fun onOneClick(v: View) {
                        driveViewModel.cancelRide(id, 0)
                    }
                })
                .build(childFragmentManager, "permission_dialog")
        else driveViewModel.cancelRide(id, 0)
    }

    /**
     * The host implements this to learn that the shown ride was canceled.
     */
    interface InteractionListener {
        fun onRideCancelled(rideId: Long)
    }
}
