/*
 * Shows the last page of the cancellation pager, with the ride, the selected contact and the
 * reason chosen earlier. The reason is read live from the shared activity-scoped DriveViewModel.
 * If that reason becomes null while this page's view exists, the page steps back to the previous
 * tab. Whenever it resumes, it tells the host that the shared button now performs FINISH and sets
 * the button's confirmation label.
 */
package com.torsavio.user.ui.fragment.drive.cancel

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.ViewModelProvider

import com.torsavio.restapi.beans.drive.RideInfo
import com.torsavio.restapi.beans.user.Contact
import com.torsavio.user.R
import com.torsavio.user.databinding.FragmentCancellationConfirmationBinding
import com.torsavio.user.ui.fragment.BaseTabBottomSheet.TabFragmentCallback
import com.torsavio.user.ui.fragment.BaseTabFragment
import com.torsavio.view_model.base.Injector
import com.torsavio.view_model.vm_drive.DriveViewModel

class CancellationConfirmationFragment(
    private val tabListener: TabFragmentCallback? = null,
    private val ride: RideInfo? = null,
    private val selectedContact: Contact? = null
) : BaseTabFragment(tabListener) {
    private lateinit var binding: FragmentCancellationConfirmationBinding
    private lateinit var driveViewModel: DriveViewModel

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentCancellationConfirmationBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initViewModel()

        initViews()
    }

    /**
     * Runs on every resume, so coming back to this page sets FINISH and its label on the host
     * button again.
     */
    override fun onResume() {
        super.onResume()

        setupPager(
            TabFragmentCallback.Action.FINISH,
            context?.getString(R.string.cancellation_confirmation_button).orEmpty(),
            true
        )
    }

    private fun initViewModel() {
        driveViewModel = ViewModelProvider(
            requireActivity(),
            Injector.provideDriveViewModel(requireActivity() as Activity)
        )[DriveViewModel::class.java]

        // The observer is tied to the view lifecycle; a null reason (none chosen, or cleared by
        // dismissTabsDialog) sends the pager back a page.
        driveViewModel.cancellationReason.observe(viewLifecycleOwner) { reason ->
            reason?.let { binding.reason = it } ?: tabListener?.navigateBack()
        }
    }

    private fun initViews() {
        // Both values are set once from the constructor and stay null when they were not passed.
        binding.rideInfo = ride

        binding.contact = selectedContact

        binding.lYesNo.clNo.setOnClickListener {
            // Backs out to the previous page without finishing the cancellation.
            tabListener?.navigateBack()
        }
    }
}
