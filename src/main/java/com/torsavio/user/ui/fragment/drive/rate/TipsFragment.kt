/*
 * Runs the post-ride tip screen: on creation it fetches ride info by an id from the arguments,
 * then builds the tip controls from that ride's increment and maximum once rideInfoLiveData
 * delivers it. The tip amount and rating live in activity-scoped view models, so other screens of
 * the same activity share them. Skip, back, a success callback and a rating result all end in
 * rateFinished, which either navigates straight back to the ride or clears a finished ride. The
 * rideClearedLiveData observer then picks home, history or the in-ride graph.
 */
package com.torsavio.user.ui.fragment.drive.rate

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.torsavio.restapi.base.ErrorResponse
import com.torsavio.restapi.beans.drive.RideInfo
import com.torsavio.user.R
import com.torsavio.user.databinding.BottomSheetRateDriveTipsBinding
import com.torsavio.user.ui.dialog.CargoDialog
import com.torsavio.user.ui.fragment.BaseFragment
import com.torsavio.user.ui.fragment.BaseFragment.BackButtonCallback
import com.torsavio.user.ui.fragment.drive.rate.adapter.TipsAdapter
import com.torsavio.user.ui.util.showLongTopBanner
import com.torsavio.user.utils.GeneralUtil
import com.torsavio.view_model.base.Injector
import com.torsavio.view_model.vm_drive.DriveViewModel
import com.torsavio.view_model.vm_map.MapViewModel
import com.torsavio.view_model.vm_user.UserViewModel
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManager
import com.google.android.play.core.review.ReviewManagerFactory
import androidx.lifecycle.ViewModelProvider

class TipsFragment : BaseFragment(), BackButtonCallback, TipsAdapter.TipClickListener {

    private lateinit var binding: BottomSheetRateDriveTipsBinding
    private lateinit var rideInfo: RideInfo
    private lateinit var mapViewModel: MapViewModel
    private lateinit var driveViewModel: DriveViewModel
    private lateinit var userViewModel: UserViewModel

    private lateinit var tipsAdapter: TipsAdapter

    @Override
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = BottomSheetRateDriveTipsBinding.inflate(inflater, container, false)

        return binding.root
    }

    @Override
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initData must run first because observeData and handleArguments read the lateinit view
        // models, and reading them earlier would throw.
        initData()
        observeData()
        handleArguments()
    }

    /**
     * "ride_id" is checked before "historyRideId", so it wins when both are present. Missing
     * arguments, or arguments with neither key, send the user home without fetching.
     */
    private fun handleArguments() {
        arguments?.let {
            if (it.containsKey("ride_id")) {
                driveViewModel.fetchDriveInfo(it.getLong("ride_id"))
            } else if (it.containsKey("historyRideId")) {
                driveViewModel.fetchDriveInfo(it.getLong("historyRideId"))
            }
            else {
                navigateToHome()
            }
        } ?: run {
            navigateToHome()
        }
    }

    private fun initData() {
        // Scoping to requireActivity() returns the same view model instances that other fragments
        // of this activity get, which is how driverTip and rateValue carry over between screens.
        mapViewModel = ViewModelProvider(
            requireActivity(), Injector.provideMapViewModel(
                requireActivity(),
                requireActivity().getColor(R.color.cargo_green),
                resources.getDimension(R.dimen.map_route_padding).toInt(),
                R.drawable.ic_pickup_pin,
                R.drawable.ic_destination_pin,
                R.drawable.ic_car,
                R.drawable.ic_secondary_pin
            )
        ).get(MapViewModel::class.java)

        driveViewModel =
            ViewModelProvider(requireActivity(), Injector.provideDriveViewModel(requireActivity())).get(
                DriveViewModel::class.java
            )

        userViewModel =
            ViewModelProvider(
                requireActivity(),
                Injector.provideUserViewModel(requireActivity())
            ).get(UserViewModel::class.java)
    }

    private fun observeData() {
        driveViewModel.driveRatedLiveData.observe(viewLifecycleOwner) {
            it?.let { driveRate -> onDriveRated(driveRate) }
        }

        driveViewModel.driveErrorMessageLiveData.observe(viewLifecycleOwner) { onErrorMessage(it) }

        driveViewModel.successLiveData.observe(viewLifecycleOwner) {
            rateFinished()
        }

        // This observer fires after clearRide, which rateFinished calls for finished rides.
        driveViewModel.rideClearedLiveData.observe(viewLifecycleOwner) {
            handleLoading(false)
            mapViewModel.clearMap()

            // With no unfinished active rides left, the argument key that started this screen
            // chooses home or the history preview. With neither key, nothing navigates. Otherwise
            // the in-ride graph opens with id 0L.
            if (driveViewModel.getUnfinishedActiveRidesCount() == 0L) {
                arguments?.let { args ->
                    if (args.containsKey("ride_id")) {
                        navigateToHome()
                    }
                    else if (args.containsKey("historyRideId")) {
                        navigateToHistory(rideInfo.id)
                    }
                }
            } else {

                navigateToRide(0L)
            }
        }

        driveViewModel.rideInfoLiveData.observe(viewLifecycleOwner) {
            it?.let { rideInfo: RideInfo ->
                setupUI(rideInfo)
            }
        }
    }

    private fun onDriveRated(rate: Int) {
        // Only ratings of 4 or 5 ask for the in-app review. rateFinished then waits until the
        // review flow completes or the request fails.
        when (rate) {
            4, 5 -> {
                val manager: ReviewManager = ReviewManagerFactory.create(requireActivity())
                val request = manager.requestReviewFlow()

                request.addOnCompleteListener {

                    // The review task can complete after the fragment has left, and
                    // requireActivity() would then throw, so nothing runs unless the fragment is
                    // still added.
                    if (isAdded) {
                        if (it.isSuccessful) {
                            it.result?.let { result: ReviewInfo ->
                                val flow = manager.launchReviewFlow(requireActivity(), result)
                                flow.addOnCompleteListener {
                                    rateFinished()
                                }
                            }
                        } else {
                            rateFinished()
                        }
                    }
                }
            }

            else -> {
                rateFinished()
            }
        }

    }

    private fun rateFinished() {
        // rideInfo is lateinit and set only in setupUI, so skip, back or a success callback
        // arriving before ride info loads goes home instead.
        if (!::rideInfo.isInitialized) {
            navigateToHome()
            return
        }
        // A finished ride is cleared and navigation is left to the rideClearedLiveData observer.
        // An unfinished ride navigates back to itself right away. The thanks banner shows in both
        // cases.
        if (rideInfo.finished) {
            driveViewModel.clearRide(rideInfo.id)
        } else {
            handleLoading(false)
            navigateToRide(rideInfo.id)
        }
        requireActivity().showLongTopBanner(
            R.string.rate_thanks_title,
            R.string.rate_thanks_text
        )
    }

    private fun navigateToHome() {
        // All navigation goes through GeneralUtil.safeNavigate with requireView(), so it needs a
        // live view.
        GeneralUtil.safeNavigate(requireView(), TipsFragmentDirections.actionTipsFragmentToDriveGraph())
    }
    private fun navigateToRide(rideId: Long) {
        GeneralUtil.safeNavigate(requireView(), TipsFragmentDirections.actionTipsFragmentToInDriveGraph(rideId))
    }
    
    private fun navigateToHistory(rideId: Long) {
        GeneralUtil.safeNavigate(requireView(), TipsFragmentDirections.actionTipsFragmentToRidePreviewFragment(rideId))
    }

    /**
     * Stores the ride so rateFinished and the tip buttons can use its id, finished flag,
     * tipIncrement and maxTip.
     */
    private fun setupUI(rideInfo: RideInfo) {
        this.rideInfo = rideInfo
        binding.apply {

            // The back button is hidden; leaving goes through skip or the system back, both of
            // which call rateFinished.
            appBarRate.btnBack.visibility = View.INVISIBLE
            appBarRate.tvTitle.text = requireContext().getString(R.string.rate_driver_tip_title)
            appBarRate.btnSkip.setOnClickListener {
                rateFinished()
            }

            rating = driveViewModel.rateValue

            cvMinus.setOnClickListener {
                val driverTip = driveViewModel.driverTip
                // The tip is lowered only while positive, and one step stops at zero.
                if (driverTip > 0) {
                    // Example with tipIncrement 100: a tip of 150 becomes 50, then 50 becomes 0
                    // instead of -50, and the amount text is cleared.
                    val newTip = maxOf(driverTip - rideInfo.tipIncrement, 0)
                    driveViewModel.driverTip = newTip

                    tipText =
                        if (newTip > 0) requireContext().getString(R.string.rsd_amount, newTip) else ""
                    // A manual change no longer matches a preset, so the preset selection is
                    // cleared.
                    tipsAdapter.select(null)
                }
            }

            cvPlus.setOnClickListener {
                val driverTip = driveViewModel.driverTip
                // One step stops at maxTip.
                if (driverTip < rideInfo.maxTip) {
                    // Example with maxTip 1000 and tipIncrement 100: a tip of 950 becomes 1000,
                    // not 1050. At the maximum the tip stays unchanged, but the text is still
                    // refreshed and the selection cleared.
                    driveViewModel.driverTip = minOf(driverTip + rideInfo.tipIncrement, rideInfo.maxTip)

                }
                tipsAdapter.select(null)
                tipText =
                    requireContext().getString(R.string.rsd_amount, driveViewModel.driverTip)
            }

            btnTipDriver.setOnClickListener {
                // The button stays disabled until an error or the ride-cleared path turns loading
                // off, which blocks repeated tip requests.
                handleLoading(true)
                driveViewModel.tipDriver(rideInfo)
            }

            // The presets are a fixed 100 plus 10%, 25% and 50% of maxTip, each truncated to Int.
            // Example with maxTip 1000: 100, 100, 250, 500, so values can repeat. No item starts
            // selected.
            tipsAdapter = TipsAdapter(
                mutableListOf(
                    100,
                    rideInfo.maxTip.times(.1).toInt(),
                    rideInfo.maxTip.times(.25).toInt(),
                    rideInfo.maxTip.times(.5).toInt()
                ),
                null,
                this@TipsFragment
            )
            rvTips.adapter = tipsAdapter

            // A rating of exactly 0 hides the stars. A null rating leaves them visible.
            driveViewModel.rateValue?.let {rateValue ->
                if (rateValue == 0) {
                    rbRateStars.visibility = View.GONE
                }
            }
        }
    }

    private fun onErrorMessage(errorResponse: ErrorResponse) {
        // Any error re-enables the tip button before the dialog shows, so the user can retry.
        handleLoading(false)
        CargoDialog.Builder()
            .setTitle(errorResponse.title)
            .setBody(errorResponse.message)
            .setOnlyButton(getString(R.string.ok), null)
            .build(childFragmentManager, "rate_comment_error_dialog")
    }

    private fun handleLoading(isLoading: Boolean) {
        binding.btnTipDriver.isEnabled = !isLoading
        setProgressBarVisibility(isLoading)
    }

    /**
     * A preset tap sets the tip directly, without the increment step or the maxTip clamp that the
     * plus and minus buttons apply, and marks that preset selected.
     */
    override fun onTipClicked(tip: Int) {
        driveViewModel.driverTip = tip
        tipsAdapter.select(tip)

        binding.tipText = requireContext().getString(R.string.rsd_amount, tip)
    }

    @Override
    override fun onBackPressed() {
        // System back is handled the same as skip.
        rateFinished()
    }

}
