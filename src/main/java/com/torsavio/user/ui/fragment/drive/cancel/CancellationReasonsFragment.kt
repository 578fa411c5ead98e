/*
 * Shows a list of cancellation reasons in a bottom-sheet tab and records the one the user picks.
 * After the view is created, it takes the activity-scoped DriveViewModel and fills the adapter
 * with the reasons it was built with. A row click comes back through onReasonClicked. That call
 * resubmits the list with the reason selected and stores it in the view model. The view model's
 * observer then enables tab swiping only while a reason is set, and onResume sets the pager to a
 * finish action labelled with the confirmation text.
 */
package com.torsavio.user.ui.fragment.drive.cancel

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.torsavio.restapi.beans.drive.CancellationReason
import com.torsavio.user.R
import com.torsavio.user.databinding.FragmentCancellationReasonsBinding
import com.torsavio.user.ui.fragment.BaseTabBottomSheet
import com.torsavio.user.ui.fragment.BaseTabFragment
import com.torsavio.user.ui.fragment.drive.cancel.adapter.CancellationReasonsAdapter
import com.torsavio.view_model.base.Injector
import com.torsavio.view_model.vm_drive.DriveViewModel

class CancellationReasonsFragment(private val cancellationReasons: List<CancellationReason> = mutableListOf(), private val tabListener: BaseTabBottomSheet.TabFragmentCallback? = null) : BaseTabFragment(tabListener) , CancellationReasonsAdapter.ReasonClickListener {

    private lateinit var binding: FragmentCancellationReasonsBinding
    private lateinit var reasonsAdapter: CancellationReasonsAdapter
    /**
     * Must be assigned in initViewModel before any row click, because onReasonClicked uses it
     * without a check.
     */
    private lateinit var driveViewModel: DriveViewModel


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentCancellationReasonsBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViewModel()
        setupUi()
    }

    private fun initViewModel() {
        // The activity scope lets other tabs in the same activity share this instance and its
        // chosen reason.
        driveViewModel = ViewModelProvider(requireActivity(), Injector.provideDriveViewModel(requireActivity())).get(DriveViewModel::class.java)
        driveViewModel.cancellationReason.observe(viewLifecycleOwner) {
            // Swiping stays disabled while no reason is set (null) and is enabled once one is.
            tabListener?.enableSwiping(it != null)
        }
    }

    private fun setupUi() {
        reasonsAdapter = CancellationReasonsAdapter(listener = this)
        binding.rvReasons.adapter = reasonsAdapter
        reasonsAdapter.submit(cancellationReasons)
    }

    override fun onResume() {
        super.onResume()

        // If the fragment has no context, the button label is an empty string.
        setupPager(BaseTabBottomSheet.TabFragmentCallback.Action.FINISH, context?.getString(R.string.cancellation_confirmation_button) ?: "", false)
    }

    override fun onReasonClicked(reason: CancellationReason) {
        Log.d(TAG, "onReasonClicked: $reason")
        // Resubmits the same list with the reason so the adapter redraws every row and marks the
        // one whose id matches.
        reasonsAdapter.submit(cancellationReasons, reason)
        driveViewModel.setCancellationReason(reason)
    }

    companion object {
        private const val TAG = "CancellationReasonsFragment"
    }
}
