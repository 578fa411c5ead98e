/*
 * Collects a written comment and preset reasons after a driver rating, submits the rating and then
 * routes the user onward. onViewCreated gets the view models, builds the UI and subscribes to
 * LiveData before it requests ride info from the arguments, so the observers already exist when
 * the fetch reports back. The ride-info observer stores rideInfo and wires the submit button. The
 * drive-rated observer may open the in-app review and then calls rateFinished, which either clears
 * a finished or canceled ride or returns to the ride. Comment text and chosen reasons go into the
 * activity-scoped DriveViewModel as they change, and the star value is read back from it at start.
 */
package com.torsavio.user.ui.fragment.drive.rate

import android.graphics.Paint
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.torsavio.restapi.base.ErrorResponse
import com.torsavio.restapi.beans.drive.RideInfo
import com.torsavio.user.R
import com.torsavio.user.databinding.BottomSheetRateDriveCommentBinding
import com.torsavio.user.ui.dialog.CargoDialog
import com.torsavio.user.ui.fragment.BaseFragment
import com.torsavio.user.ui.fragment.drive.rate.adapter.RateCommentsAdapter
import com.torsavio.user.ui.util.showLongTopBanner
import com.torsavio.user.utils.GeneralUtil
import com.torsavio.user.utils.IntercomUtils
import com.torsavio.user.utils.OnOneClickListener
import com.torsavio.view_model.base.Injector
import com.torsavio.view_model.vm_drive.DriveViewModel
import com.torsavio.view_model.vm_location.LocationViewModel
import com.torsavio.view_model.vm_map.MapViewModel
import com.torsavio.view_model.vm_user.UserViewModel
import com.google.android.gms.tasks.Task
import com.google.android.play.core.review.ReviewManagerFactory
import java.util.Collections

/**
 * Receives the reason chips picked in RateCommentsAdapter through the adapter callback.
 */
class RateCommentFragment : BaseFragment(),
    RateCommentsAdapter.RateCommentAdapterCallback {

    private lateinit var binding: BottomSheetRateDriveCommentBinding

    /**
     * Stays null when initUI returns early for a zero rating, which is why the city-options
     * observer reaches it with a safe call.
     */
    private var commentsAdapter: RateCommentsAdapter? = null

    /**
     * All four are obtained with the activity as owner, so they are the same instances other
     * fragments of this activity get, and the rating state set earlier is visible here.
     */
    private lateinit var mapViewModel: MapViewModel
    private lateinit var driveViewModel: DriveViewModel
    private lateinit var userViewModel: UserViewModel
    private lateinit var locationViewModel: LocationViewModel

    /**
     * Assigned only in onRideInfoUpdate; rateFinished and the history branch of the ride-cleared
     * observer read it, so they rely on ride info having arrived first.
     */
    private lateinit var rideInfo: RideInfo

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        binding = DataBindingUtil
            .inflate(
                inflater,
                R.layout.bottom_sheet_rate_drive_comment,
                container,
                false
            )

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // View models must exist before initUI reads the rating and before observeData subscribes.
        setupViewModels()
        initUI()
        observeData()
        // The ride fetch runs last so its results land on observers that are already attached.
        handleArguments()
    }

    private fun handleArguments() {
        arguments?.let { args ->
            when {
                // "ride_id" is tested first, so when both keys are present the active-ride id
                // wins; missing arguments or neither key closes the screen.
                args.containsKey("ride_id") -> {
                    driveViewModel.fetchDriveInfo(args.getLong("ride_id"))
                }
                args.containsKey("historyRideId") -> {
                    driveViewModel.fetchDriveInfo(args.getLong("historyRideId"))
                }
                else -> navigateUp()
            }
        } ?: navigateUp()
    }

    private fun initUI() {
        val rateValue = driveViewModel.getRateValue()
        // A null rating passes and is bound as is; only exactly 0 leaves. This return ends initUI
        // alone, so observeData and handleArguments still run afterwards.
        if (rateValue != null && rateValue == 0) {
            navigateUp()
            return
        }

        commentsAdapter = RateCommentsAdapter (
            listener = this
        )

        binding.rating = rateValue

        // OR adds the underline bit and keeps the other paint flags.
        binding.tvNeedHelp.paintFlags = binding.tvNeedHelp.paintFlags or Paint.UNDERLINE_TEXT_FLAG

        // Setup the toolbar
        binding.appBarRate.apply {
            tvTitle.setText(R.string.rate_driver_comment_title)
            // INVISIBLE keeps the button's space in the toolbar, unlike GONE.
            btnSkip.visibility = View.INVISIBLE
            btnBack.setOnClickListener {
                // Going back wipes the comment and reasons from the shared view model so they do
                // not carry into a later rating.
                driveViewModel.setDriverRateComment("")
                driveViewModel.setRateComments(Collections.emptyList())
                navigateUp()
            }
        }

        binding.rvComments.adapter = commentsAdapter
        updateDriveComment()
    }

    private fun setupViewModels() {
        // Setup the view models
        val mapModelFactory = Injector.provideMapViewModel(
            requireActivity(),
            requireActivity().getColor(R.color.cargo_green),
            resources.getDimension(R.dimen.map_route_padding).toInt(),
            R.drawable.ic_pickup_pin,
            R.drawable.ic_destination_pin,
            R.drawable.ic_car,
            R.drawable.ic_secondary_pin
        )
        mapViewModel = ViewModelProvider(requireActivity(), mapModelFactory)[MapViewModel::class.java]

        val driveModelFactory = Injector.provideDriveViewModel(requireActivity())
        driveViewModel =
            ViewModelProvider(requireActivity(), driveModelFactory)[DriveViewModel::class.java]

        val userViewModelFactory = Injector.provideUserViewModel(requireActivity())
        userViewModel =
            ViewModelProvider(requireActivity(), userViewModelFactory)[UserViewModel::class.java]

        val locationModelFactory = Injector.provideLocationViewModel(requireActivity())
        locationViewModel= ViewModelProvider(requireActivity(), locationModelFactory)[LocationViewModel::class.java]
    }

    // OBSERVE THE DATA
    private fun observeData() {

        // Only a true value opens the error dialog; false is ignored.
        driveViewModel.commentEmptyLiveData.observe(viewLifecycleOwner) { isEmpty ->
            if (isEmpty) onCommentEmpty()
        }

        driveViewModel.driveErrorMessageLiveData.observe(viewLifecycleOwner) { erroResponse ->
            onErrorMessage(erroResponse)
        }

        driveViewModel.driveRatedLiveData.observe(viewLifecycleOwner) { rateValue ->
            rateValue?.let{
                onDriveRated(rateValue)
            }
        }

        // The city's lowRateMessages fill the reason list; a null options object or message list
        // leaves the adapter unchanged.
        locationViewModel.getCityOptionsLiveData().observe(viewLifecycleOwner) { options ->
            options?.lowRateMessages?.let { messages ->
                commentsAdapter?.submit(messages)
            }
        }

        driveViewModel.rideClearedLiveData.observe(viewLifecycleOwner) {
            // Ends the loading state that rateFinished left on for finished or canceled rides.
            handleLoading(false)
            mapViewModel.clearMap()

            // With no unfinished active rides, the destination depends on the argument key: home
            // for "ride_id", the ride preview for "historyRideId", and no navigation when neither
            // key is present. Otherwise it opens the in-drive screen with 0L as the ride id.
            if (driveViewModel.getUnfinishedActiveRidesCount() == 0L) {
                arguments?.let {
                    when {
                        it.containsKey("ride_id") -> navigateToHome()
                        it.containsKey("historyRideId") -> navigateToHistory(rideInfo.id)
                    }
                }
            } else {
                navigateToRide(0L)
            }
        }

        driveViewModel.rideInfoLiveData.observe(viewLifecycleOwner) { rideInfo ->
            rideInfo?.let {
                onRideInfoUpdate(it)
            }
        }
    }

    private fun onCommentEmpty() {
        onErrorMessage(ErrorResponse(getString(R.string.cargo_title), getString(R.string.set_comment_error)))
    }

    private fun onDriveRated(rateValue: Int) {
        when (rateValue) {
            // A 4 or 5 first requests the Play in-app review. Any other value goes straight to
            // rateFinished.
            4,5 -> {
                val manager = ReviewManagerFactory.create(requireActivity())
                val request = manager.requestReviewFlow()
                request.addOnCompleteListener {
                    // The review tasks complete asynchronously, and requireActivity would throw if
                    // the fragment had been detached by then.
                    if (isAdded) {
                        if (it.isSuccessful) {
                            // We can get the ReviewInfo object
                            it.result?.let { reviewInfo ->
                                val flow: Task<Void> = manager.launchReviewFlow(requireActivity(), reviewInfo)
                                // Runs on completion whatever the review outcome, so the flow
                                // continues once the review UI finishes.
                                flow.addOnCompleteListener {
                                    if (isAdded) {
                                        rateFinished()
                                    }
                                }
                            }
                        } else {
                            // A failed review request still completes the rating.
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
        // For a finished or canceled ride, the loading state stays on here and navigation happens
        // later in the ride-cleared observer, once clearRide reports back.
        if (rideInfo.finished || rideInfo.canceled) {
            driveViewModel.clearRide(rideInfo.id)
            showLongTopBanner(requireActivity(), R.string.rate_thanks_title, R.string.rate_thanks_text)
            return
        }

        handleLoading(false)
        // For a ride still in progress, the user returns to that ride by its id.
        navigateToRide(rideInfo.id)
        showLongTopBanner(requireActivity(), R.string.rate_thanks_title, R.string.rate_thanks_text)
    }

    private fun navigateToHome() {
        GeneralUtil.safeNavigate(
            requireView(),
            RateCommentFragmentDirections.actionRateCommentFragmentToDriveNavigation()
        )
    }

    private fun navigateToRide(rideId: Long) {
        GeneralUtil.safeNavigate(
            requireView(),
            RateCommentFragmentDirections.actionRateCommentFragmentToInDriveNavigation(rideId)
        )
    }

    private fun navigateToHistory(rideId: Long) {
        GeneralUtil.safeNavigate(
            requireView(),
            RateCommentFragmentDirections.actionRateCommentFragmentToRidePreviewFragment(rideId)
        )
    }

    /**
        ERROR HANDLING
     */
    private fun onErrorMessage(errorResponse: ErrorResponse) {
        handleLoading(false)
        // One OK button with no action. The fixed tag names the dialog in the child fragment
        // manager.
        CargoDialog.Builder()
            .setTitle(errorResponse.title)
            .setBody(errorResponse.message)
            .setOnlyButton(getString(R.string.ok), null)
            .build(childFragmentManager, "rate_comment_error_dialog")
    }

    /**
        USER CASES
     */
    private fun onRideInfoUpdate(info: RideInfo) {
        rideInfo = info

        // Each ride-info update sets a new listener, so submit and help act on the newest
        // RideInfo.
        binding.btnComment.setOnClickListener {
            // Disables the button until the error, drive-rated or ride-cleared path turns loading
            // off.
            handleLoading(true)
            driveViewModel.rateDriver(info)
        }

        binding.tvNeedHelp.setOnClickListener(object: OnOneClickListener() {
            override fun onOneClick(v: View) {
                // Nothing happens if no user is loaded yet. The ride id is passed to the messaging
                // center as "service_id".
                userViewModel.getUserLiveData().value?.let { user ->
                    IntercomUtils.openMessagingCenter(user, mapOf("service_id" to info.id))
                }
            }
        })
    }

    private fun updateDriveComment() {
        // The field is cleared before the watcher is attached, so this reset is not sent to the
        // view model.
        binding.driveComment.setText("")
        binding.driveComment.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // Runs on every edit, deletions included, so the view model always holds the
                // field's current text.
                driveViewModel.setDriverRateComment(s.toString())
            }

            override fun afterTextChanged(s: Editable) {}
        })
    }

    private fun handleLoading(isLoading: Boolean) {
        // Keeps the submit button from being pressed again while a request is running.
        binding.btnComment.isEnabled = !isLoading
        setProgressBarVisibility(isLoading)
    }

    override fun selectedRateComments(comments: List<String>) {
        // Replaces the stored reasons with the adapter's full current selection.
        driveViewModel.setRateComments(comments)
    }
}
