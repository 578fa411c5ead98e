/*
 * Runs the in-ride screen: a bottom sheet over a shared map that shows the selected active ride
 * with its driver, contact and special services, the cancel, call, share and help actions, a stack
 * of all active rides, and recommended city services. Data reaches it through activity-scoped view
 * models. Ride-info updates set the map state and choose navigation by ride status, and each
 * active-ride list resizes the ride stack. Notifications and fragment arguments select a ride or
 * trigger a refresh, rating screen or modal. View models must exist before the views, sheet and
 * observers are set up, and the per-ride click listeners are rebound on every ride update so they
 * act on the latest RideInfo.
 */
package com.torsavio.user.ui.fragment.drive

import android.graphics.Paint
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.torsavio.database.shared_pref.SharedPrefsData
import com.torsavio.restapi.beans.common.Announcement
import com.torsavio.restapi.beans.drive.CancellationReason
import com.torsavio.restapi.beans.drive.RideInfo
import com.torsavio.restapi.beans.location.CityService
import com.torsavio.restapi.enums.RideStatuses
import com.torsavio.user.CarGoApplication
import com.torsavio.user.R
import com.torsavio.user.databinding.BottomSheetInDriveBinding
import com.torsavio.user.ui.adapter.LayoutType
import com.torsavio.user.ui.dialog.CargoDialog
import com.torsavio.user.ui.dialog.CargoModal
import com.torsavio.user.ui.fragment.BaseFragment
import com.torsavio.user.ui.fragment.announcement.AnnouncementBottomSheet
import com.torsavio.user.ui.fragment.drive.adapter.ActiveRidesAdapter
import com.torsavio.user.ui.fragment.drive.adapter.SpecialServicesAdapter
import com.torsavio.user.ui.fragment.drive.adapter.StackItemDecorator
import com.torsavio.user.ui.fragment.drive.cancel.CancelTabBottomSheet
import com.torsavio.user.ui.fragment.drive.city_services.CityServiceBottomSheet
import com.torsavio.user.ui.fragment.drive.city_services.CityServicesAdapter
import com.torsavio.user.ui.fragment.drive.driver.DriverProfileBottomSheet
import com.torsavio.user.ui.fragment.drive.schedule.ScheduledServiceInfoBottomSheet
import com.torsavio.user.ui.util.px
import com.torsavio.user.ui.util.toStringStringMap
import com.torsavio.user.ui.util.showLongTopBanner
import com.torsavio.user.ui.util.getSpecialServicesFromRide
import com.torsavio.user.ui.util.callDriver
import com.torsavio.user.ui.util.openMisterD
import com.torsavio.user.ui.util.openLinkInBrowser
import com.torsavio.user.utils.GeneralUtil
import com.torsavio.user.utils.IntercomUtils
import com.torsavio.user.utils.OnOneClickListener
import com.torsavio.view_model.base.Injector
import com.torsavio.view_model.vm_drive.DriveViewModel
import com.torsavio.view_model.vm_location.LocationViewModel
import com.torsavio.view_model.vm_map.MapViewModel
import com.torsavio.view_model.vm_notification.NotificationViewModel
import com.torsavio.view_model.vm_user.UserViewModel
import com.google.android.material.bottomsheet.BottomSheetBehavior
import androidx.lifecycle.ViewModelProvider

/**
 * Acts as the listener for both the active-ride stack and the city-service list, so item clicks in
 * either adapter come back here.
 */
class InDriveFragment : BaseFragment(), ActiveRidesAdapter.ActiveRidesCallback,
    CityServicesAdapter.CityServiceClickListener {

    /**
     * Created in setupBottomSheet; toggleBottomSheet, the slide callback and the in-ride peek
     * recalculation all use this one instance.
     */
    private lateinit var bottomSheetBehavior: BottomSheetBehavior<ConstraintLayout>

    // ViewModels
    private lateinit var mapViewModel: MapViewModel
    /**
     * All view models are scoped to the activity, so other fragments of the same activity share
     * these instances and their LiveData.
     */
    private lateinit var driveViewModel: DriveViewModel
    private lateinit var notificationViewModel: NotificationViewModel
    private lateinit var userViewModel: UserViewModel
    private lateinit var locationViewModel: LocationViewModel
    private lateinit var binding: BottomSheetInDriveBinding

    // Adapter
    private lateinit var activeRidesAdapter: ActiveRidesAdapter

    companion object {
        private const val TAG = "InDriveFragment"

        /**
         * Argument and notification keys; the ride id argument is read with getLong, while the
         * notification argument is a string turned into a map.
         */
        private const val RIDE_ID_KEY = "ride_id"
        private const val NOTIFICATION_KEY = "notification"
        private const val DRIVE_ID_KEY = "drive_id"
        private const val NOTIFICATION_TYPE_KEY = "type"

        /**
         * Values of the notification "type" entry that handleNotification dispatches on; any other
         * value is ignored.
         */
        private const val DRIVE_FINISHED = "drive-finished"
        private const val DRIVE_STARTED = "drive-started"
        private const val DRIVE_CANCELED = "drive-canceled"
        private const val DRIVE_ARRIVED = "drive-arrived"
        private const val DRIVE_FINISHING = "drive-finishing"
        private const val DRIVE_SECOND = "drive-second"

        /**
         * Compared case-insensitively with a city service name to open it through openMisterD
         * instead of the browser.
         */
        private const val SPECIAL_LINKS_MISTER_D = "misterd"
        private const val CITY_SERVICE_DIALOG_TAG = "city_service_dialog_tag"
        private const val SCHEDULED_SERVICE_INFO_TAG = "scheduled_service_info"
    }

    // ==================== Lifecycle Methods ====================

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = BottomSheetInDriveBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The order matters: the bottom-sheet layout listener and the observers call into
        // mapViewModel and the other view models, so these must be created first, and observers
        // run last because their callbacks write to the views.
        setupViewModels()
        setupViews()
        setupBottomSheet()
        observeData()
    }

    override fun onResume() {
        super.onResume()
        // Arguments are read here rather than in onViewCreated, and handleArguments removes each
        // key it handles, so returning to this screen does not replay the same ride selection or
        // notification.
        handleArguments()
        // The map is cleared on every resume and rebuilt by the next ride-info update, which the
        // refetch of active rides can produce.
        mapViewModel.clearMap()
        driveViewModel.fetchActiveRides()
        // Stays true only between onResume and onPause, so other code can check whether this
        // screen is in front.
        CarGoApplication.inDriveScreenVisible = true
    }

    override fun onPause() {
        super.onPause()
        CarGoApplication.inDriveScreenVisible = false
    }

    // ==================== Setup Methods ====================

    private fun setupViewModels() {
        // The map view model is built with a route colour, a padding dimension and four pin or car
        // drawables; the padding is converted from a dimension to whole pixels.
        val mapPadding = resources.getDimension(R.dimen.map_route_padding).toInt()
        mapViewModel = ViewModelProvider(
            requireActivity(),
            Injector.provideMapViewModel(
                requireActivity(),
                requireActivity().getColor(R.color.cargo_green),
                mapPadding,
                R.drawable.ic_pickup_pin,
                R.drawable.ic_destination_pin,
                R.drawable.ic_car,
                R.drawable.ic_secondary_pin
            )
        )[MapViewModel::class.java]

        driveViewModel = ViewModelProvider(
            requireActivity(),
            Injector.provideDriveViewModel(requireActivity())
        )[DriveViewModel::class.java]

        notificationViewModel = ViewModelProvider(
            requireActivity(),
            Injector.provideNotificationViewModel(requireActivity())
        )[NotificationViewModel::class.java]

        userViewModel = ViewModelProvider(
            requireActivity(),
            Injector.provideUserViewModel(requireActivity())
        )[UserViewModel::class.java]

        locationViewModel = ViewModelProvider(
            requireActivity(),
            Injector.provideLocationViewModel(requireActivity())
        )[LocationViewModel::class.java]
    }

    private fun setupViews() {
        // Adds underline to whatever paint flags the view already has instead of replacing them.
        binding.cancelRide.paintFlags = binding.cancelRide.paintFlags or Paint.UNDERLINE_TEXT_FLAG

        activeRidesAdapter = ActiveRidesAdapter(listener = this)
        binding.rvActiveRides.apply {
            adapter = activeRidesAdapter
            // Horizontal with reverseLayout true, so the first ride sits at the end and the stack
            // grows from it.
            layoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, true)
            // Starts with the collapsed stacked decoration; expandOrders swaps it later.
            addItemDecoration(StackItemDecorator())
        }

        binding.btnHome.setOnClickListener { navigateToHome() }
        binding.lOrderAnotherService.root.setOnClickListener { redirectToMain() }
        binding.needHelp.setOnClickListener { IntercomUtils.openMessagingCenter() }
    }

    private fun setupBottomSheet() {
        // Hiding is disabled, so the sheet can only move between collapsed and expanded.
        bottomSheetBehavior = BottomSheetBehavior.from(binding.bottomSheetInDrive)
        bottomSheetBehavior.isHideable = false

        // The peek height depends on where collapsedBottomLine ends after layout, so it is read in
        // the first global layout pass rather than here.
        binding.bottomSheetInDrive.viewTreeObserver.addOnGlobalLayoutListener(
            object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    // The collapsed sheet shows its content down to the bottom of
                    // collapsedBottomLine, and the map gets the same amount of bottom padding.
                    val peekHeight = binding.collapsedBottomLine.bottom
                    bottomSheetBehavior.setPeekHeight(peekHeight, true)
                    setMapPositionVerticalPadding(peekHeight)

                    // The listener removes itself so it runs once; it collapses the sheet only
                    // after the peek height is set.
                    binding.bottomSheetInDrive.viewTreeObserver.removeOnGlobalLayoutListener(this)
                    bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
                }
            }
        )

        binding.topLine.setOnClickListener(object : OnOneClickListener() {
            override fun onOneClick(view: View) {
                toggleBottomSheet()
            }
        })

        bottomSheetBehavior.addBottomSheetCallback(object :
            BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                // Expanded gets explicit handling because onSlide may not deliver an offset of
                // exactly 1, and the share button must end fully hidden.
                if (newState == BottomSheetBehavior.STATE_EXPANDED) {
                    onBottomSheetExtended()
                }
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {
                binding.topLine.apply {
                    scaleType = ImageView.ScaleType.CENTER
                    // slideOffset runs from 0 when collapsed to 1 when expanded, so the handle
                    // turns from 0 to 180 degrees.
                    rotation = 180 * slideOffset

                    if (slideOffset < 0.5f) {
                        // Width shrinks and then grows back: offsets 0, 0.25, 0.5, 0.75 and 1 give
                        // scaleX 1, 0.75, 0.5, 0.75 and 1.
                        scaleX = 1 - slideOffset
                    } else {
                        scaleX = slideOffset
                    }

                }
                // The share button fades out as the sheet opens, for example alpha 0.7 at offset
                // 0.3.
                binding.btnShareRide.alpha = 1-slideOffset
            }
        })
    }

    private fun handleArguments() {
        arguments?.let { args ->
            if (args.containsKey(RIDE_ID_KEY)) {
                // getLong is only trusted after containsKey, because a missing key would read as
                // 0.
                val rideId = args.getLong(RIDE_ID_KEY)
                Log.d(TAG, "Got here from main screen by clicking on ride with id=$rideId ")
                showRideWithId(rideId)
                arguments?.remove(RIDE_ID_KEY)
            }
            if (args.containsKey(NOTIFICATION_KEY)) {
                // The notification arrives as a single string and is turned into a key-value map
                // before it goes through the same path as live notifications.
                val notification = args.getString(NOTIFICATION_KEY).toStringStringMap()
                Log.d(TAG, "Got here by clicking on notification=$notification ")
                handleNotification(notification)
                arguments?.remove(NOTIFICATION_KEY)
            }
        }
    }

    private fun observeData() {
        // A null RideInfo is ignored in onRideInfoUpdate; a non-null one rebinds the whole sheet.
        driveViewModel.rideInfoLiveData.observe(viewLifecycleOwner) { rideInfo ->
            onRideInfoUpdate(rideInfo)
        }

        driveViewModel.rideCanceledByAdminLiveData.observe(viewLifecycleOwner) { canceled ->
            if (canceled == true) {
                showDriveCanceledDialog(getString(R.string.cancellation_driver_canceled_ride))
            }
        }

        // Tracking starts only after the ride-info observer is registered, and onRideInfoUpdate
        // stops it when a ride reaches FINISHED.
        driveViewModel.startTrackingRideInfo()

        driveViewModel.rideLinkLiveData.observe(viewLifecycleOwner) { link ->
            link?.let { GeneralUtil.shareLink(requireContext(), it) }
        }

        driveViewModel.driveErrorMessageLiveData.observe(viewLifecycleOwner) { errorMessage ->
            showMessageDialog(errorMessage.title, errorMessage.message)
        }

        driveViewModel.activeRidesLiveData.observe(viewLifecycleOwner) { rides ->
            updateActiveRidesAdapter(rides)
        }

        notificationViewModel.rideNotificationSingleEvent.observe(viewLifecycleOwner) { notification ->
            if (notification != null) handleNotification(notification)
        }

        driveViewModel.unresolvedRideIDLiveData.observe(viewLifecycleOwner) { unresolvedRideId ->
            handleUnresolvedRide(unresolvedRideId)
        }

        locationViewModel.cityServices.observe(viewLifecycleOwner) {
                cityServices -> updateCityServices(cityServices)
        }
    }

    // ==================== City Services ====================

    private fun updateCityServices(cityServices: List<CityService>) {
        // Visibility depends on the unfiltered list, so the header stays visible even when the
        // filter below removes every entry.
        if (cityServices.isEmpty()) {
            binding.tvCGRecommends.visibility = View.GONE
            return
        }
        binding.tvCGRecommends.visibility = View.VISIBLE
        val items = cityServices
            .filter { !it.name.equals("ride", ignoreCase = true) && it.shouldOpenLink() }
            .toMutableList()
        // Caps the list at four real services plus a trailing entry; for example six matching
        // services give the first four and one type 2 entry, five items in total.
        if (items.size > 4) {
            val limitedItems = items.take(4).toMutableList()
            // Trailing "see more" entry
            limitedItems.add(CityService(type = 2))
            items.clear()
            items.addAll(limitedItems)
        }
        // A new adapter is set on each update instead of updating the old one.
        binding.rvCityServices.adapter = CityServicesAdapter(items, LayoutType.HORIZONTAL, this)
    }

    override fun onServiceClicked(cityService: CityService) {
        // The action passed to the sheet checks shouldOpenLink again before it opens anything.
        CityServiceBottomSheet(cityService) {
            if (cityService.shouldOpenLink()) {
                val serviceName = cityService.name
                if (SPECIAL_LINKS_MISTER_D.equals(serviceName, ignoreCase = true)) {
                    openMisterD(requireActivity())
                } else {
                    openLinkInBrowser(requireActivity(), cityService.link)
                }
            }
        }.show(childFragmentManager, CITY_SERVICE_DIALOG_TAG)
    }

    override fun onSeeMoreClicked() {
        // Passes true to the city services screen; safeNavigate is used for every navigation from
        // this fragment.
        GeneralUtil.safeNavigate(
            requireView(),
            InDriveFragmentDirections.actionInDriveFragmentToCityServicesFragment(true)
        )
    }

    // ==================== Notification Handling ====================

    private fun handleNotification(notification: Map<String, String>) {
        // The ride is selected first, so for a "drive-finishing" notification the ride is selected
        // before the rating screen opens; toLong throws if the id is not numeric.
        if (notification.containsKey(DRIVE_ID_KEY)) {
            notification[DRIVE_ID_KEY]?.let { showRideWithId(it.toLong()) }
        }

        if (!notification.containsKey(NOTIFICATION_TYPE_KEY)) return

        // Finished, started, canceled and arrived events only refetch active rides and leave ride
        // details to the next update; "drive-second" shows the notification's title and body in a
        // modal.
        when (notification[NOTIFICATION_TYPE_KEY]) {
            DRIVE_FINISHING -> handleRate(notification)
            DRIVE_FINISHED, DRIVE_STARTED, DRIVE_CANCELED, DRIVE_ARRIVED -> driveViewModel.fetchActiveRides()
            DRIVE_SECOND -> showCargoModal(notification["title"], notification["body"])
        }
    }

    private fun showRideWithId(rideId: Long) {
        driveViewModel.setSelectedActiveRide(rideId)
    }

    private fun handleRate(notification: Map<String, String>) {
        // Without a drive id, a finishing notification does nothing.
        if (notification.containsKey(DRIVE_ID_KEY)) {
            notification[DRIVE_ID_KEY]?.let { navigateToRate(it.toLong()) }
        }
    }

    // ==================== Ride Info Update ====================

    private fun onRideInfoUpdate(rideInfo: RideInfo?) {
        if (rideInfo == null) return

        // For every non-null update, the status decides the map state and any navigation; then
        // updateRideData rebinds the sheet, even when navigation was just started.
        when (rideInfo.rideStatus) {
            RideStatuses.CANCELED -> driveViewModel.rideCanceledByAdmin(rideInfo)

            RideStatuses.FINISHED -> {
                // Tracking stops before navigating away, so no more ride updates arrive for the
                // finished ride.
                driveViewModel.stopTrackingRideInfo()
                mapViewModel.updateRideFinished(locationViewModel.isLocationEnabled)
                userViewModel.setPendingMonthlyChallengeAnnouncement(rideInfo.monthlyAnnouncement)

                // Only an explicit false counts as unrated: false goes to the cash-ride screen for
                // cash rides or to rating, while true or null clears the ride and returns home.
                if (rideInfo.rated == false) {
                    if (rideInfo.isCashRide()) {
                        navigateToCashRideInfo(rideInfo.id)
                    } else {
                        navigateToRate(rideInfo.id)
                    }
                } else {
                    driveViewModel.clearRide(rideInfo.id)
                    navigateToHome()
                }
            }

            RideStatuses.DRIVER_FINISHING_PREVIOUS_RIDE, RideStatuses.WAITING_DRIVER -> {
                mapViewModel.updateRideAccepted(rideInfo)
                // The promo screen opens only for promo rides whose dialog has not yet been marked
                // shown for this ride id in shared preferences.
                if (rideInfo.isPromoRide() &&
                    !SharedPrefsData.isPromoDialogShownForRide(requireContext(), rideInfo.id)) {
                    GeneralUtil.safeNavigate(
                        requireView(),
                        InDriveFragmentDirections.actionInDriveFragmentToPromoFragment(rideInfo.id)
                    )
                }
            }

            RideStatuses.DRIVER_ARRIVED -> {
                mapViewModel.updateRideAccepted(rideInfo)
            }

            RideStatuses.IN_RIDE -> {
                mapViewModel.updateRideStarted(rideInfo.driver)
            }

            else -> { }
        }

        // Update UI
        updateRideData(rideInfo)
    }

    private fun updateActiveRidesAdapter(activeRides: ArrayList<RideInfo>) {
        // The width grows with the stack of ride cards: 100 px-units for the first card and 67
        // more for each extra one. For example, three rides give 100.px + 2 * 67.px.
        binding.rvActiveRides.minimumWidth = if (activeRides.size == 1) {
            100.px
        } else {
            // An empty list also takes this branch and gives 100.px minus 67.px.
            100.px + (activeRides.size - 1) * 67.px
        }
        activeRidesAdapter.submitList(activeRides)
        // Each new list goes back to the collapsed stack decoration.
        expandOrders(false)
    }

    // ==================== Active Rides Callback ====================

    override fun onActiveRideItemClicked(rideInfo: RideInfo) {
        // The map is cleared before either branch, so the next selected ride redraws it from
        // nothing.
        mapViewModel.clearMap()
        // Rides in the future that are not canceled open the scheduled-info sheet; past, current
        // and canceled rides become the selected ride.
        if (rideInfo.isInFuture() && !rideInfo.canceled) {
            showScheduledRideInfo(rideInfo.id)
        } else {
            driveViewModel.setSelectedActiveRide(rideInfo)
        }
    }

    override fun expandOrders(shouldExpand: Boolean) {
        val rvActiveRides = binding.rvActiveRides

        // Remove all existing item decorations
        val decorationCount = rvActiveRides.itemDecorationCount
        for (i in 0 until decorationCount) {
            rvActiveRides.removeItemDecorationAt(i)
        }

        // Expanded mode passes 2.px to StackItemDecorator, and collapsed mode uses its default
        // constructor.
        if (shouldExpand) {
            rvActiveRides.addItemDecoration(StackItemDecorator(2.px))
        } else {
            rvActiveRides.addItemDecoration(StackItemDecorator())
        }
    }

    // ==================== Ride Info Configuration ====================

    private fun showScheduledRideInfo(driveId: Long) {
        // Shown on the parent fragment manager, unlike most sheets here, which use
        // childFragmentManager.
        ScheduledServiceInfoBottomSheet(driveId).show(
            parentFragmentManager,
            SCHEDULED_SERVICE_INFO_TAG
        )
    }

    private fun updateRideData(rideInfo: RideInfo) {
        // The contact is looked up by the ride's contactId and bound together with the ride for
        // the layout's data binding.
        val contact = userViewModel.getSelectedContact(rideInfo.contactId)
        binding.contact = contact
        binding.ride = rideInfo
        // Forces a new measure of the driver name after the bound values change.
        binding.lDriveInfo.tvDriverName.requestLayout()

        updateSpecialServices(rideInfo)

        // The call listener is only rebound when the driver has a phone, so the previous listener
        // stays when it is missing.
        rideInfo.driver?.phone?.let { updateCallButton(it) }

        updateCancelRideButton(rideInfo)
        setupDriverProfile(rideInfo)
        setupShareRideButton(rideInfo)
    }

    private fun updateSpecialServices(rideInfo: RideInfo) {
        val specialServices = getSpecialServicesFromRide(rideInfo)
        val adapter = SpecialServicesAdapter(specialServices)
        binding.lRideInfo.lBubbles.rvSpecialServices.adapter = adapter
    }

    private fun updateCallButton(phoneNumber: String) {
        binding.callImage.setOnClickListener { requireActivity().callDriver(phoneNumber) }
    }

    private fun updateCancelRideButton(rideInfo: RideInfo) {
        // A reason is optional only once the driver has arrived.
        val allowsNoReason = rideInfo.rideStatus == RideStatuses.DRIVER_ARRIVED
        // The reasons are fetched when the ride updates and captured by the listener, not fetched
        // on click.
        val cancellationReasons = locationViewModel.getCancelReasons(allowsNoReason)

        binding.cancelRide.setOnClickListener {
            // Rides that ask for confirmation first show a modal with the ride's cancellation
            // title and message; its continue button then opens the reasons sheet.
            if (rideInfo.shouldShowCancellationConfirmation()) {
                CargoModal.Builder()
                    .setDismissible(true)
                    .setImage(R.drawable.il_info)
                    .setTitle(rideInfo.cancellationTitle)
                    .setBody(rideInfo.cancellationMessage)
                    .setButton(
                        getString(R.string.general_continue),
                        object : OnOneClickListener() {
                            override fun onOneClick(view: View) {
                                showCancelReasonsBottomSheet(cancellationReasons, rideInfo)
                            }
                        }
                    )
                    .build(childFragmentManager, "cancellation_confirmation_tag")
            } else {
                showCancelReasonsBottomSheet(cancellationReasons, rideInfo)
            }
        }

        // The peek height is measured again after the next layout while the ride is in progress
        // and the cancel link is visible, because the sheet contents may have changed height; the
        // listener removes itself after one pass.
        if (rideInfo.rideStatus == RideStatuses.IN_RIDE && binding.cancelRide.visibility == View.VISIBLE) {
            binding.bottomSheetInDrive.viewTreeObserver.addOnGlobalLayoutListener(
                object : ViewTreeObserver.OnGlobalLayoutListener {
                    override fun onGlobalLayout() {
                        val peekHeight = binding.collapsedBottomLine.bottom
                        bottomSheetBehavior.setPeekHeight(peekHeight, true)
                        setMapPositionVerticalPadding(peekHeight)

                        binding.bottomSheetInDrive.viewTreeObserver
                            .removeOnGlobalLayoutListener(this)
                        bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
                    }
                }
            )
        }
    }

    private fun showCancelReasonsBottomSheet(reasons: List<CancellationReason>, rideInfo: RideInfo) {
        CancelTabBottomSheet(reasons, rideInfo, object : CancelTabBottomSheet.RideCancellationCallback {
            override fun onRideCancelled(success: Boolean) {
            // On success, the user sees a banner and goes home; on failure, a generic error dialog
            // opens and the screen stays.
            if (success) {
                showLongTopBanner(
                    requireActivity(),
                    R.string.cancellation_user_canceled_ride_title,
                    R.string.cancellation_user_canceled_ride_text
                )
                navigateToHome()
            } else {
                showMessageDialog(
                    getString(R.string.cargo_title),
                    getString(R.string.error_occured)
                )
            }
        }}).show(childFragmentManager, "cancellation_tab_dialog")
    }

    private fun setupDriverProfile(rideInfo: RideInfo) {
        binding.lDriveInfo.root.setOnClickListener {
            showDriverProfile(rideInfo)
        }
    }

    private fun setupShareRideButton(rideInfo: RideInfo) {
        binding.btnShareRide.setOnClickListener {
            // The link arrives later through rideLinkLiveData, which opens the share flow.
            driveViewModel.getShareRideLink(rideInfo.id)
        }
    }

    // ==================== Dialogs ====================

    private fun showDriveCanceledDialog(message: String) {
        // Confirming the dialog always returns home.
        CargoDialog.Builder()
            .setTitle(getString(R.string.cargo_title))
            .setBody(message)
            .setOnlyButton(getString(R.string.ok), object : OnOneClickListener() {
                override fun onOneClick(view: View) {
                    navigateToHome()
                }
            })
            .build(childFragmentManager, "cancel_ride_dialog")
    }

    private fun showDriverProfile(rideInfo: RideInfo) {
        // Promo rides open the promo screen instead of the driver sheet; other rides open the
        // sheet only when the driver id is known.
        if (rideInfo.isPromoRide()) {
            navigateToPromoDriverProfile(rideInfo)
        } else {
            rideInfo.driver?.id?.let { driverId ->
                DriverProfileBottomSheet(driverId).show(childFragmentManager, "driver_profile_tag")
            }
        }
    }

    private fun handleUnresolvedRide(unresolvedRideId: Long?) {
        // A null id does nothing; a positive id is fetched, and zero or below is passed to
        // clearRide.
        unresolvedRideId?.let {
            if (it > 0) {
                driveViewModel.fetchUnresolvedDriveInfo(it)
            } else {
                driveViewModel.clearRide(it)
            }
        }
    }

    // ==================== Navigation ====================

    private fun redirectToMain() {
        // Shows an announcement built from the cancellation-fee strings before leaving; its action
        // ignores the link argument and goes home.
        val announcement = Announcement(
            resources.getString(R.string.ride_second_ride_cancellation_fee_dialog_title),
            resources.getString(R.string.ride_second_ride_cancellation_fee_dialog_text),
            resources.getString(R.string.general_continue)
        )

        AnnouncementBottomSheet(announcement, object : AnnouncementBottomSheet.AnnouncementDialogListener {
            override fun onAnnouncementDialogAction(link: Uri?) {
                navigateToHome()
            }
        }, true).show(parentFragmentManager, "announcement_cancellation_fee")
    }

    private fun navigateToCashRideInfo(rideId: Long) {
        GeneralUtil.safeNavigate(
            requireView(),
            InDriveFragmentDirections.actionInDriveFragmentToCashDriveInfoFragment(rideId)
        )
    }

    private fun navigateToRate(rideId: Long) {
        GeneralUtil.safeNavigate(
            requireView(),
            InDriveFragmentDirections.actionInDriveFragmentToRateDriveFragment(rideId)
        )
    }

    private fun navigateToHome() {
        GeneralUtil.safeNavigate(
            requireView(),
            InDriveFragmentDirections.actionInDriveFragmentToDriveGraph()
        )
    }

    private fun navigateToPromoDriverProfile(rideInfo: RideInfo) {
        GeneralUtil.safeNavigate(
            requireView(),
            InDriveFragmentDirections.actionInDriveFragmentToPromoFragment(rideInfo.id)
        )
    }

    // ==================== Bottom Sheet Controls ====================

    private fun toggleBottomSheet() {
        // Only the two resting states toggle; taps while dragging, settling or in any other state
        // do nothing.
        when (bottomSheetBehavior.state) {
            BottomSheetBehavior.STATE_EXPANDED -> {
                bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
            }

            BottomSheetBehavior.STATE_COLLAPSED -> {
                bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
            }
        }
    }

    // ==================== Helper Methods ====================

    private fun onBottomSheetExtended() {
        // Sets the share button to fully transparent once the sheet reaches the expanded state,
        // matching where the slide fade ends.
        binding.btnShareRide.alpha = 0f
    }

    private fun setMapPositionVerticalPadding(verticalPadding: Int) {
        // Only the bottom padding is set, to the sheet's peek height.
        mapViewModel.setPadding(0, 0, 0, verticalPadding)
    }

    private fun showMessageDialog(title: String?, message: String?) {
        CargoDialog.Builder()
            .setTitle(title ?: getString(R.string.cargo_title))
            .setBody(message ?: getString(R.string.error_occurred))
            .setOnlyButton(getString(R.string.ok), null)
            .build(childFragmentManager, "message_dialog")
    }

    private fun showCargoModal(title: String?, message: String?) {
        CargoModal.Builder()
            .setTitle(title ?: getString(R.string.cargo_title))
            .setBody(message)
            .setButton(getString(R.string.ok), null)
            .build(childFragmentManager, "cargo_modal_dialog")
    }
}
