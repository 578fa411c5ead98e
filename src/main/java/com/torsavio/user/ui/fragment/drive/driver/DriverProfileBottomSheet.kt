/*
 * Shows one driver's profile and compliments in a bottom sheet that opens fully expanded. The
 * driver id comes through the constructor, and without it the sheet closes at once. Otherwise it
 * observes the driver profile held by the activity's view model before asking for it, and fills
 * the layout only when the delivered profile has the same id.
 */
package com.torsavio.user.ui.fragment.drive.driver

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.torsavio.user.databinding.BottomSheetDriverProfileBinding
import com.torsavio.user.ui.fragment.drive.rate.adapter.ComplimentsAdapter
import com.torsavio.view_model.base.Injector
import com.torsavio.view_model.vm_drive.DriveViewModel
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class DriverProfileBottomSheet(private val driverId: Long? = null) : BottomSheetDialogFragment() {
    private lateinit var binding: BottomSheetDriverProfileBinding
    private lateinit var driveViewModel: DriveViewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = BottomSheetDriverProfileBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Once shown, the sheet's container, the root's parent, is expanded and set to skip the
        // collapsed state, so dragging down hides it rather than stopping half open.
        dialog?.setOnShowListener {
            BottomSheetBehavior.from(binding.root.parent as View).apply {
                state = BottomSheetBehavior.STATE_EXPANDED
                skipCollapsed = true
            }
        }
        binding.btnClose.setOnClickListener { dismiss() }

        if (driverId == null) {
            dismiss()
            return
        }
        driveViewModel = ViewModelProvider(requireActivity(), Injector.provideDriveViewModel(requireActivity()))[DriveViewModel::class.java]
        driveViewModel.driverProfile.observe(viewLifecycleOwner) { driver ->
            // The live data is shared by the activity: a profile of another driver is left out.
            if (driver == null || driver.id != driverId) return@observe
            binding.driver = driver
            // Compliments are shown in preview mode; an empty list shows the empty-state text
            // instead.
            binding.rvCompliments.adapter = ComplimentsAdapter(driver.compliments.toMutableList(), isPreviewMode = true)
            binding.tvComplimentsListEmpty.visibility = if (driver.compliments.isEmpty()) View.VISIBLE else View.GONE
        }
        // Requested after the observer is in place; a profile already held for another driver is
        // passed over by the id check.
        driveViewModel.fetchDriverProfile(driverId)
    }
}
