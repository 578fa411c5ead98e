/*
 * Runs the splash screen and decides where the app goes next. Each resume re-checks location
 * permission. Once fine location is granted, it requests a location and calls checkDomain, and the
 * update LiveData it observes then chooses between a forced update screen, an optional update
 * sheet, or loading app data. Loading app data observes user, unresolved-ride and active-ride
 * LiveData from activity-scoped view models, and each of those results can navigate to
 * authentication, a specific ride or the drive graph. Dismissing the optional update sheet
 * continues into the same data loading.
 */
package com.torsavio.user.ui.fragment

import android.Manifest
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider

import com.torsavio.database.shared_pref.SharedPrefsData
import com.torsavio.restapi.beans.drive.RideInfo
import com.torsavio.restapi.beans.user.User
import com.torsavio.user.R
import com.torsavio.user.api.CommonService
import com.torsavio.user.common.DeviceUtils
import com.torsavio.user.ui.dialog.CargoDialog
import com.torsavio.user.ui.fragment.update.UpdateBottomSheetDialog
import com.torsavio.user.ui.fragment.update.UpdateBottomSheetDialogListener
import com.torsavio.user.utils.GeneralUtil
import com.torsavio.user.utils.OnOneClickListener
import com.torsavio.user.widget.updateCarGoWidget
import com.torsavio.view_model.base.Injector
import com.torsavio.view_model.vm_common.CommonViewModel
import com.torsavio.view_model.vm_drive.DriveViewModel
import com.torsavio.view_model.vm_user.UserViewModel

import java.util.ArrayList

class SplashFragment : BaseLocationFragment(), UpdateBottomSheetDialogListener {
    private lateinit var driveViewModel: DriveViewModel
    private lateinit var userViewModel: UserViewModel
    private lateinit var commonViewModel: CommonViewModel

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_splash, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViewModels()
    }

    override fun onResume() {
        super.onResume()
        // Running the check in onResume rather than once means that coming back from the app
        // settings screen opened by the permission dialog re-evaluates the permission.
        requestPermissions()
    }

    private fun initViewModels() {
        // All three view models are scoped to the activity, so the same instances and their
        // LiveData are shared with any other fragment of that activity and outlive this fragment's
        // view.
        driveViewModel = ViewModelProvider(requireActivity(), Injector.provideDriveViewModel(requireActivity())).get(DriveViewModel::class.java)
        userViewModel = ViewModelProvider(requireActivity(), Injector.provideUserViewModel(requireActivity())).get(UserViewModel::class.java)
        commonViewModel = ViewModelProvider(requireActivity(), Injector.provideCommonViewModel(requireActivity())).get(CommonViewModel::class.java)

        // Bound to viewLifecycleOwner, so updates stop when the view is destroyed. Any action
        // other than the two update strings, including null, falls through to loadAppData.
        commonViewModel.getApplicationUpdateLiveData().observe(viewLifecycleOwner) { action ->
            processUpdateAction(action)
        }
    }

    private fun requestPermissions() {
        if (isAdded) {
            // If isRefused() is false, asking for permission is left to the base class. Otherwise
            // fine location is checked directly and, if it is still denied, a dialog offering
            // settings or exit is shown instead of continuing.
            if (!isRefused()) {
                requestLocationPermissions()
            } else {
                if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                    // when permission is granted
                    locationViewModel.setLocationEnabled(true)
                    // These two calls match permissionGranted(). Only checkDomain leads, through
                    // the update LiveData, to the rest of the startup flow.
                    locationViewModel.requestLocation(requireActivity())
                    commonViewModel.checkDomain()
                } else {
                    showRequiredLocationPermissionDialog()
                }
            }
        }
    }

    private fun onUserDetails(user: User?) {
        if (user != null) {
            // Both checks must pass. A user who is verified but inactive, or active but
            // unverified, is logged out.
            if (user.isUserVerified() && user.isUserActive()) {
                // user is logged in and verified
                SharedPrefsData.setLanguageOption(requireContext(), CommonService.getInstance().getLanguage(user.languageId))
                // The version sent here is a fixed literal, while the device-token check on the
                // next line uses DeviceUtils.getAppVersion(), so the two can disagree unless kept in
                // step.
                userViewModel.updateAppInfo("4.9.5") // Specifică versiunea exactă
                userViewModel.checkDeviceToken(user, DeviceUtils.getAppVersion())
            } else {
                // user is not verified or not active
                userViewModel.logout()
                // This branch logs out and refreshes the widget but does not navigate from here.
                updateCarGoWidget(requireContext())
            }
        } else {
            // no user, go to authentication
            GeneralUtil.safeNavigate(
                requireView(),
                SplashFragmentDirections.actionSplashFragmentToAuthGraph()
            )
            updateCarGoWidget(requireContext())
        }
    }

    private fun loadAppData() {
        // Each of the three observers can navigate on its own, so the screen shown depends on
        // which LiveData emits and what it holds. Every call to loadAppData attaches a new set of
        // observers.
        userViewModel.getUserLiveData().observe(viewLifecycleOwner) { user ->
            onUserDetails(user)
        }
        driveViewModel.getUnresolvedRideIDLiveData().observe(viewLifecycleOwner) { rideId ->
            onUnresolvedRide(rideId)
        }
        driveViewModel.getActiveRidesLiveData().observe(viewLifecycleOwner) { rides ->
            onActiveRidesInfo(rides)
        }
    }

    private fun showForceUpdate() {
        GeneralUtil.safeNavigate(
            requireView(),
            SplashFragmentDirections.actionSplashFragmentToForceUpdateFragment()
        )
    }

    private fun showRegularUpdate() {
        val updateDialog = UpdateBottomSheetDialog(this)
        updateDialog.show(childFragmentManager, "regular_update_dialog")
    }
    /**
     * The actions are matched as exact strings. An unknown or null value is treated as needing no
     * update.
     */
    private fun processUpdateAction(action: String?) {
        when (action) {
            "FORCE_UPDATE" -> {
                showForceUpdate()
            }
            "UPDATE" -> {
                showRegularUpdate()
            }
            else -> {
                loadAppData()
            }
        }
    }
    private fun onUnresolvedRide(rideId: Long?) {
        rideId?.let {
            // A positive id opens that ride, for example 42 navigates to the in-drive graph with
            // ride 42. An id of 0 or below is passed to clearRide instead. A null id does nothing.
            if (rideId > 0) {
                // user needs to go to this ride
                GeneralUtil.safeNavigate(
                    requireView(),
                    SplashFragmentDirections.actionSplashFragmentToInDriveGraphWithRide(rideId)
                )
            } else {
                // clear this active ride
                driveViewModel.clearRide(rideId)
            }
        }
    }


    /**
     * Null does nothing. Exactly one ride picks by timing: a future ride stores its id as pending
     * and goes to the drive graph, while a current ride goes to the in-drive graph. An empty list
     * or two or more rides always go to the drive graph.
     */
    private fun onActiveRidesInfo(rides: ArrayList<RideInfo>?) {
        rides?.let { rideList ->
            if (rideList.size == 1) {
                val ride = rideList[0] // single ride

                if (ride.isInFuture()) {
                    //  Scenariul 1: O singură cursă programată
                    // Setează ID-ul cursei programate
                    driveViewModel.setPendingScheduledRideId(ride.id)
                    // Direcționează la DriveGraph
                    GeneralUtil.safeNavigate(
                        requireView(),
                        SplashFragmentDirections.actionSplashFragmentToDriveGraph()
                    )
                } else {
                    //  Scenariul 3: O singură cursă activă
                    GeneralUtil.safeNavigate(
                        requireView(),
                        SplashFragmentDirections.actionSplashFragmentToInDriveGraph()
                    )
                }
            } else {
                //  Scenariul 2: Nicio cursă sau mai multe curse (active și/sau programate)
                //  Direcționează către DriveGraph
                GeneralUtil.safeNavigate(
                    requireView(),
                    SplashFragmentDirections.actionSplashFragmentToDriveGraph()
                )
            }
        }
    }


    /**
     * Called from the base class when permission is obtained. It starts the same location request
     * and domain check as the granted branch of requestPermissions.
     */
    override fun permissionGranted() {
        locationViewModel.requestLocation(requireActivity())
        commonViewModel.checkDomain()
    }

    private fun showRequiredLocationPermissionDialog() {
        // The dialog offers only two ways out: app settings, after which onResume checks again, or
        // finishing the activity.
        CargoDialog.Builder()
            .setTitle(getString(R.string.app_name))
            .setBody(getString(R.string.location_permission))
            .setPrimaryButton(
                getString(R.string.settings),
                object : OnOneClickListener() {
                    override fun onOneClick(v: View?) {
                        GeneralUtil.goToAppDetailsSettings(context)
                    }
                })
            .setSecondaryButton(
                getString(R.string.exit),
                object : OnOneClickListener() {
                    override fun onOneClick(v: View?) {
                        finishActivity()
                    }
                })
            .build(childFragmentManager, "permission_dialog")
    }

    /**
     * An optional update that is declined or closed continues startup exactly like the no-update
     * case.
     */
    override fun onUpdateDialogDismissed() {
        loadAppData()
    }
}
