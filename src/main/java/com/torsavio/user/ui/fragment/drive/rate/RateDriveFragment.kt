/*
 * Loads the ride by id into the drive view model shared with the activity and keeps the delivered
 * RideInfo, which every action needs first. Stars and chosen compliments are stored in that view
 * model, so a value set here is still there when the screen is rebuilt. Outcomes come back through
 * live data: a sent rating leads to tips, an error opens a dialog, and a skipped ride, once
 * cleared, leads either home or to the in-ride screens.
 */
package com.torsavio.user.ui.fragment.drive.rate

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.torsavio.restapi.base.ErrorResponse
import com.torsavio.restapi.beans.drive.RideInfo
import com.torsavio.user.R
import com.torsavio.user.databinding.BottomSheetRateDriveBinding
import com.torsavio.user.ui.dialog.CargoDialog
import com.torsavio.user.ui.fragment.BaseFragment
import com.torsavio.user.ui.fragment.drive.rate.adapter.ComplimentsAdapter
import com.torsavio.user.utils.GeneralUtil
import com.torsavio.view_model.base.Injector
import com.torsavio.view_model.vm_drive.DriveViewModel

/**
 * Stars and compliments for a finished ride (ride_id) or a ride from the history (historyRideId).
 * A rating below 4 goes on to the comment screen, which sends it; a higher one is sent here and
 * the tips screen follows (also without stars, when nothing is sent).
 */
class RateDriveFragment : BaseFragment(), ComplimentsAdapter.ComplimentsAdapterCallback {

    private lateinit var binding: BottomSheetRateDriveBinding
    private lateinit var driveViewModel: DriveViewModel
    /**
     * Null until the ride info arrives; until then skip, service info, rate and the move to tips
     * do nothing.
     */
    private var rideInfo: RideInfo? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = BottomSheetRateDriveBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        driveViewModel = ViewModelProvider(requireActivity(), Injector.provideDriveViewModel(requireActivity()))[DriveViewModel::class.java]
        initUI()
        observeData()
        // Arguments are handled after the observers are in place, so the fetched ride lands in
        // rideInfo.
        handleArguments()
    }

    private fun handleArguments() {
        arguments?.let { args ->
            when {
                // ride_id is checked first, so it wins when both keys are present; with neither
                // key, or no arguments, the screen goes back, though compliments are still
                // requested below.
                args.containsKey(RIDE_ID_KEY) -> driveViewModel.fetchDriveInfo(args.getLong(RIDE_ID_KEY))
                args.containsKey(HISTORY_RIDE_ID_KEY) -> driveViewModel.fetchDriveInfo(args.getLong(HISTORY_RIDE_ID_KEY))
                else -> navigateUp()
            }
        } ?: navigateUp()
        driveViewModel.getDriverCompliments()
    }

    private fun initUI() {
        // The stored rate is read back, so returning from the comment screen after picking 3 stars
        // shows 3 again; no stored rate means 0.
        val rate = driveViewModel.rateValue ?: 0
        binding.rate = rate
        binding.rbRateStars.rating = rate.toFloat()
        binding.rbRateStars.setOnRatingBarChangeListener { _, rating, _ ->
            driveViewModel.setDriverRateValue(rating.toInt())
            binding.rate = rating.toInt()
        }
        binding.appBarRate.apply {
            tvTitle.setText(R.string.rate_drive_title)
            btnBack.visibility = View.INVISIBLE
            // Skip only clears the ride; the move away happens in the rideCleared observer.
            btnSkip.setOnClickListener { rideInfo?.let { driveViewModel.clearRide(it.id) } }
        }
        binding.rvCompliments.adapter = ComplimentsAdapter(listener = this)
        binding.btnServiceInfo.setOnClickListener {
            rideInfo?.let { ServiceInfoDialogFragment(it).show(childFragmentManager, "service_info_tag") }
        }
        binding.driveRateButton.setOnClickListener { onRateClicked() }
    }

    private fun observeData() {
        driveViewModel.rideInfoLiveData.observe(viewLifecycleOwner) { info ->
            info?.let {
                rideInfo = it
                binding.rideInfo = it
            }
        }

        driveViewModel.driveComplimentsLiveData.observe(viewLifecycleOwner) { compliments ->
            (binding.rvCompliments.adapter as ComplimentsAdapter).submit(compliments ?: emptyList())
            binding.tvComplimentsLabel.visibility = if (compliments.isNullOrEmpty()) View.GONE else View.VISIBLE
        }

        driveViewModel.driveRatedLiveData.observe(viewLifecycleOwner) { rate ->
            rate?.let { onDriveRated() }
        }

        driveViewModel.driveErrorMessageLiveData.observe(viewLifecycleOwner) { onErrorMessage(it) }

        driveViewModel.rideClearedLiveData.observe(viewLifecycleOwner) {
            setProgressBarVisibility(false)
            // With no unfinished rides left, or for a ride from the history, the user goes home;
            // otherwise to the in-ride screens with ride id 0.
            if (driveViewModel.getUnfinishedActiveRidesCount() == 0L || isFromHistory()) {
                GeneralUtil.safeNavigate(requireView(), RateDriveFragmentDirections.actionRateDriveFragmentToDriveNavigation())
            } else {
                GeneralUtil.safeNavigate(requireView(), RateDriveFragmentDirections.actionRateDriveFragmentToInDriveNavigation(0L))
            }
        }
    }

    private fun onRateClicked() {
        val ride = rideInfo ?: return
        val rate = driveViewModel.rateValue ?: 0
        if (rate == 0) {
            // No stars: nothing is sent, the tips screen may still follow (it hides the stars).
            onDriveRated()
        } else if (rate < GOOD_RATE) {
            GeneralUtil.safeNavigate(
                requireView(),
                if (isFromHistory()) RateDriveFragmentDirections.actionFromHistoryRateDriveFragmentToRateCommentFragment(ride.id)
                else RateDriveFragmentDirections.actionRateDriveFragmentToRateCommentFragment(ride.id)
            )
        } else {
            // The button stays off while the rating is sent and comes back on when the ride is
            // rated or an error arrives.
            binding.driveRateButton.isEnabled = false
            setProgressBarVisibility(true)
            driveViewModel.rateDriver(ride)
        }
    }

    private fun onDriveRated() {
        val ride = rideInfo ?: return
        setProgressBarVisibility(false)
        binding.driveRateButton.isEnabled = true
        GeneralUtil.safeNavigate(
            requireView(),
            if (isFromHistory()) RateDriveFragmentDirections.actionFromHistoryRateDriveFragmentToTipsFragment(ride.id)
            else RateDriveFragmentDirections.actionRateDriveFragmentToTipsFragment(ride.id)
        )
    }

    /**
     * True only with historyRideId and no ride_id, matching the precedence in handleArguments.
     */
    private fun isFromHistory() = arguments?.containsKey(RIDE_ID_KEY) != true && arguments?.containsKey(HISTORY_RIDE_ID_KEY) == true

    override fun selectedComplimentsIDs(complimentsIDs: List<String>) {
        driveViewModel.setSelectedCompliments(complimentsIDs)
    }

    private fun onErrorMessage(errorResponse: ErrorResponse) {
        // Any drive error, not only a failed rating, resets the progress and the button before the
        // dialog shows.
        setProgressBarVisibility(false)
        binding.driveRateButton.isEnabled = true
        CargoDialog.Builder()
            .setTitle(errorResponse.title)
            .setBody(errorResponse.message)
            .setOnlyButton(getString(R.string.ok), null)
            .build(childFragmentManager, "rate_drive_error_dialog")
    }

    companion object {
        private const val RIDE_ID_KEY = "ride_id"
        private const val HISTORY_RIDE_ID_KEY = "historyRideId"
        /**
         * Lowest rating that is sent straight from this screen.
         */
        private const val GOOD_RATE = 4
    }
}
