/*
 * Runs the ride-cancellation flow in a bottom sheet, as a pager with a single reasons page built
 * from the given reasons and one shared continue button. Each page registers through buttonAction
 * what that button does next, and performAction carries it out. The chosen reason is stored in the
 * activity-scoped DriveViewModel, not in the pages, so the checks here read it from there. A
 * FINISH action calls cancelRide, and the observer on rideCanceledSuccessfullyLiveData then closes
 * the sheet and reports the result to the listener. Each dismissal in this class goes through
 * dismissTabsDialog, which clears the stored reason first.
 */
package com.torsavio.user.ui.fragment.drive.cancel

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

import com.torsavio.restapi.beans.drive.CancellationReason
import com.torsavio.restapi.beans.drive.RideInfo
import com.torsavio.user.R
import com.torsavio.user.databinding.FragmentTabCancelBinding
import com.torsavio.user.ui.fragment.BaseTabBottomSheet
import com.torsavio.user.ui.fragment.BaseTabBottomSheet.TabFragmentCallback
import com.torsavio.user.ui.util.showLongTopBanner
import com.torsavio.view_model.base.Injector
import com.torsavio.view_model.vm_drive.DriveViewModel
import com.google.android.material.bottomsheet.BottomSheetBehavior

class CancelTabBottomSheet(
    private val cancellationReasons: List<CancellationReason> = ArrayList(),
    private val rideInfo: RideInfo? = null,
    private val listener: RideCancellationCallback? = null,
) : BaseTabBottomSheet(), TabFragmentCallback {
    private lateinit var binding: FragmentTabCancelBinding
    private lateinit var driveViewModel: DriveViewModel

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentTabCancelBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Uses the activity as the owner, so this sheet and its page fragments get the same
        // DriveViewModel instance and share the selected reason.
        driveViewModel = ViewModelProvider(
            requireActivity(),
            Injector.provideDriveViewModel(requireActivity() as Activity)
        )[DriveViewModel::class.java]

        // An empty reason list dismisses the sheet, but the setup calls below still run.
        if (cancellationReasons.isEmpty()) {
            dismissTabsDialog()
        }

        // The pager and dot indicator are handed to the base class before addTabs adds any pages.
        initAdapters(binding.tlDots, binding.vpCancel)

        initUI()
        addTabs()
        observe()
    }

    private fun initUI() {
        // The listener only fires when the dialog is shown; STATE_EXPANDED opens the sheet at full
        // height, and skipCollapsed stops it resting half open when dragged down.
        dialog?.let { bottomSheetDialog ->
            bottomSheetDialog.setOnShowListener {
                val bottomSheet =
                    bottomSheetDialog.findViewById<FrameLayout>(R.id.design_bottom_sheet)
                bottomSheet?.let { sheet ->
                    val behavior = BottomSheetBehavior.from(sheet)
                    behavior.state =
                        BottomSheetBehavior.STATE_EXPANDED /*open fully expanded when shown*/
                    behavior.skipCollapsed = true
                }
            }
        }

        binding.btnClose.setOnClickListener {
            dismissTabsDialog()
        }

        binding.btnContinue.setOnClickListener {
            performAction()
        }
    }

    private fun addTabs() {
        // Without rideInfo there is nothing to cancel, so the sheet closes; otherwise one reasons
        // page is added and the dots are hidden.
        rideInfo?.let {
            addFragments(
                mutableListOf<Fragment>(
                    CancellationReasonsFragment(cancellationReasons, this@CancelTabBottomSheet),
                )
            )

            binding.tlDots.visibility = View.GONE
        } ?: dismissTabsDialog()
    }

    /**
     * Pages call this to store the next action for the continue button; performAction switches on
     * the stored value.
     */
    override fun buttonAction(action: TabFragmentCallback.Action) {
        setButtonAction(action)
    }

    override fun performAction() {
        // For example, NEXT_PAGE with no reason selected shows the "reason required" banner and
        // stays on the current page.
        when (buttonAction) {
            TabFragmentCallback.Action.PREVIOUS_PAGE -> {
                navigateBack()
            }

            TabFragmentCallback.Action.NEXT_PAGE -> {
                if (driveViewModel.cancellationReason.value != null) {
                    navigateForward()
                } else {
                    showLongTopBanner(
                        requireActivity() as Activity,
                        R.string.cancellation_reason_required_title,
                        R.string.cancellation_reason_required_text
                    )
                }
            }

            TabFragmentCallback.Action.FINISH -> {
                // Both a selected reason and a non-null id on it are needed; if either is null,
                // the same banner is shown instead of cancelling.
                driveViewModel.cancellationReason.value?.id?.let {
                    driveViewModel.cancelRide(rideInfo?.id ?: 0L, it)
                } ?: showLongTopBanner(
                    requireActivity() as Activity,
                    R.string.cancellation_reason_required_title,
                    R.string.cancellation_reason_required_text
                )
            }

            TabFragmentCallback.Action.ERROR -> {}

            // Null means no page has registered an action yet.
            null -> {
                throw Exception("Please, setup pager correctly!")
            }
        }
    }

    override fun buttonText(text: String) {
        binding.btnContinue.text = text
    }

    override fun enableSwiping(enable: Boolean) {
        binding.vpCancel.isUserInputEnabled = enable
    }

    override fun navigateBack() {
        binding.vpCancel.apply {
            // On page 0 going back does nothing, so the index never becomes negative.
            if (currentItem > 0) {
                currentItem -= 1
            }
        }
    }

    override fun navigateForward() {
        binding.vpCancel.apply {
            if (currentItem < tabsCount()) {
                currentItem += 1
            }
        }
    }

    override fun dismissTabsDialog() {
        // Clearing the reason first matters because the view model outlives this sheet, so a later
        // sheet would otherwise start with the old selection.
        driveViewModel.setCancellationReason(null)
        dismiss()
    }

    /**
     * Implemented by the caller to learn whether cancelRide succeeded.
     */
    interface RideCancellationCallback {
        fun onRideCancelled(isCancelled: Boolean)
    }

    private fun observe() {
        // Fires with the cancel result; the sheet closes before the listener is told.
        driveViewModel.rideCanceledSuccessfullyLiveData.observe(viewLifecycleOwner) {
            dismissTabsDialog()

            listener?.onRideCancelled(it!!)
        }
    }
}
