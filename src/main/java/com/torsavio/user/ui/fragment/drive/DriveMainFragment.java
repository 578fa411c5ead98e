/*
 * Builds the ride home screen from four view models taken from the activity: it wires the views,
 * registers observers on the view's lifecycle, then asks for active rides, user details and
 * announcements. Each observer feeds one part of the layout or an adapter, and several lead on to
 * other screens through safe navigation. Every chosen destination reaches ordering by one path,
 * orderRideTo, which stores the address in the drive view model and clears the pending values it
 * came from. The scan launcher and both list adapters call back into this fragment, and the
 * location observer keeps the pickup fix in the static lastLocation.
 */
package com.torsavio.user.ui.fragment.drive;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.torsavio.map.LatLng;
import com.torsavio.restapi.beans.drive.RideInfo;
import com.torsavio.restapi.beans.location.Address;
import com.torsavio.restapi.beans.location.CityOptions;
import com.torsavio.restapi.beans.location.CityService;
import com.torsavio.restapi.beans.user.ChallengeAnnouncement;
import com.torsavio.restapi.beans.user.QRDetails;
import com.torsavio.restapi.beans.user.User;
import com.torsavio.user.databinding.BottomSheetMainBinding;
import com.torsavio.user.ui.ScanQrActivity;
import com.torsavio.user.ui.fragment.BaseFragment;
import com.torsavio.user.ui.fragment.drive.adapter.ActiveRidesAdapter;
import com.torsavio.user.ui.fragment.drive.adapter.AddressRow;
import com.torsavio.user.ui.fragment.drive.adapter.PopularAddressClickListener;
import com.torsavio.user.ui.fragment.drive.adapter.PopularAddressesAdapter;
import com.torsavio.user.ui.fragment.drive.city_services.CityServicesAdapter;
import com.torsavio.user.ui.adapter.LayoutType;
import com.torsavio.user.utils.GeneralUtil;
import com.torsavio.view_model.base.Injector;
import com.torsavio.view_model.vm_deeplink.DeepLinkViewModel;
import com.torsavio.view_model.vm_drive.DriveViewModel;
import com.torsavio.view_model.vm_location.LocationViewModel;
import com.torsavio.view_model.vm_user.UserViewModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Ride home: greeting, weather and air quality, active rides and the city's services; the order
 * card leads to address picking.
 */
public class DriveMainFragment extends BaseFragment implements ActiveRidesAdapter.ActiveRidesCallback,
        PopularAddressClickListener {
    /**
     * How many services a row shows before a see-all entry is added; with six services the row
     * holds four tiles plus that entry.
     */
    private static final int MAX_CITY_SERVICES = 4;
    /**
     * Tag under which the challenge sheet is added to the child fragment manager.
     */
    private static final String CHALLENGE_DIALOG_TAG = "challenge_announcement";
    /**
     * Screen key passed when asking for the announcement once announcements are fetched.
     */
    private static final String ANNOUNCEMENT_SCREEN = "home";

    /**
     * Set in onCreateView and used by every later step, so nothing that touches it may run before
     * the view exists.
     */
    private BottomSheetMainBinding binding;
    /**
     * The view models come from the activity, so values set here, such as the destination, pickup
     * and schedule flag, outlive this screen's view.
     */
    private DriveViewModel driveViewModel;
    private UserViewModel userViewModel;
    private LocationViewModel locationViewModel;
    private DeepLinkViewModel deepLinkViewModel;
    private ActiveRidesAdapter activeRidesAdapter;
    private PopularAddressesAdapter popularAddressesAdapter;
    /**
     * The fix last taken as the pickup. Static, as the address screen's back opens a new home
     * screen, which is handed the same fix again and must not undo a pickup picked meanwhile.
     */
    private static LatLng lastLocation;

    /** A scanned driver's ride code opens the ride sheet with that driver; other codes are not for this screen. */
    private final ActivityResultLauncher<Intent> scanQrLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(), result -> {
                // A cancelled scan, or a result whose intent carries no data URI, ends here
                // without any change.
                if (result.getResultCode() != Activity.RESULT_OK || result.getData() == null || result.getData().getData() == null)
                    return;
                QRDetails qrDetails;
                try {
                    // The data URI's text is read as JSON; text that is not valid JSON throws and
                    // the scan is dropped.
                    qrDetails = new Gson().fromJson(result.getData().getData().toString(), QRDetails.class);
                } catch (JsonParseException e) {
                    return;
                }
                // Only a new-ride code that carries a token opens the ride sheet, and the driver
                // id goes along as read.
                if (qrDetails != null && QRDetails.NEW_RIDE.equals(qrDetails.type) && qrDetails.token != null)
                    GeneralUtil.safeNavigate(requireView(),
                            DriveMainFragmentDirections.actionDriveMainFragmentToNewRideDialogFragment(qrDetails.driverId, qrDetails.token));
            });

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The binding is inflated without being attached; the container only supplies layout
        // parameters.
        binding = BottomSheetMainBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Lets the layout's binding expressions follow the view's lifecycle rather than the
        // fragment's.
        binding.setLifecycleOwner(getViewLifecycleOwner());
        // Order matters: view models first, then the adapters and listeners, then the observers
        // that write into those adapters, and only then the requests whose results the observers
        // show.
        setupViewModels();
        setupViews();
        observeData();
        driveViewModel.fetchActiveRides();
        userViewModel.fetchUserDetails();
        userViewModel.fetchAnnouncements();
    }

    private void setupViewModels() {
        driveViewModel = new ViewModelProvider(requireActivity(), Injector.provideDriveViewModel(requireActivity())).get(DriveViewModel.class);
        userViewModel = new ViewModelProvider(requireActivity(), Injector.provideUserViewModel(requireActivity())).get(UserViewModel.class);
        locationViewModel = new ViewModelProvider(requireActivity(), Injector.provideLocationViewModel(requireActivity())).get(LocationViewModel.class);
        deepLinkViewModel = new ViewModelProvider(requireActivity(), Injector.provideDeepLinkViewModel(requireActivity())).get(DeepLinkViewModel.class);
    }

    private void setupViews() {
        activeRidesAdapter = new ActiveRidesAdapter(new ArrayList<>(), this, false);
        binding.rvActiveRides.setAdapter(activeRidesAdapter);
        popularAddressesAdapter = new PopularAddressesAdapter(new ArrayList<>(), this);
        binding.rvPopularAddressList.setAdapter(popularAddressesAdapter);
        binding.menuButton.setOnClickListener(v ->
                GeneralUtil.safeNavigate(requireView(), DriveMainFragmentDirections.actionDriveMainFragmentToProfileNavigation()));
        binding.orderRideCard.setOnClickListener(v ->
                GeneralUtil.safeNavigate(requireView(), DriveMainFragmentDirections.actionDriveMainFragmentToOrderDriveFragment()));
        // The scanner's answer comes back through scanQrLauncher.
        binding.btnScanQrCode.setOnClickListener(v ->
                scanQrLauncher.launch(new Intent(requireContext(), ScanQrActivity.class)));
        binding.btnScheduleRide.setOnClickListener(v -> {
            // The schedule flag goes into the shared drive view model before navigating, so it is
            // already set when the next screen opens.
            driveViewModel.setScheduleRide(true);
            GeneralUtil.safeNavigate(requireView(), DriveMainFragmentDirections.actionDriveMainFragmentToSchedule());
        });
    }

    private void observeData() {
        // Every observer is bound to the view's lifecycle, so it stops with the view and is added
        // anew, receiving the latest value again, each time the view is recreated.
        userViewModel.getUserLiveData().observe(getViewLifecycleOwner(), this::onUser);
        locationViewModel.getCityOptionsLiveData().observe(getViewLifecycleOwner(), this::onCityOptions);
        locationViewModel.getCityServices().observe(getViewLifecycleOwner(), this::onCityServices);
        locationViewModel.locationLiveData().observe(getViewLifecycleOwner(), this::onLocation);
        // Only a non-null result reaches the pickup label; a null result leaves the earlier text
        // in place.
        locationViewModel.getAddressFromLatLng(null).observe(getViewLifecycleOwner(), result -> {
            if (result != null) binding.pickupAddress.setText(result.getFormattedAddress());
        });
        driveViewModel.getActiveRidesLiveData().observe(getViewLifecycleOwner(), this::onActiveRides);
        driveViewModel.getShowScheduledRideWithId().observe(getViewLifecycleOwner(), this::showRideWithId);
        // Two sources of a pending destination, coordinates set in the drive view model and a
        // home-screen widget address, both end in orderRideTo.
        driveViewModel.getPendingCoordinates().observe(getViewLifecycleOwner(), this::orderRideTo);
        deepLinkViewModel.getPendingWidgetAddressLiveData().observe(getViewLifecycleOwner(), this::orderRideTo);
        userViewModel.getPendingMonthlyChallengeAnnouncement().observe(getViewLifecycleOwner(), this::showChallengeAnnouncement);
        // The fetched value itself is ignored; every emission asks again for the home screen's
        // announcement.
        userViewModel.getOnAnnouncementsFetched().observe(getViewLifecycleOwner(), fetched ->
                userViewModel.getAnnouncementForScreen(ANNOUNCEMENT_SCREEN));
    }

    private void onUser(User user) {
        // A null user leaves the name shown before.
        if (user != null) binding.tvUserName.setText(user.getFirstName());
    }

    private void onCityOptions(CityOptions cityOptions) {
        // Null options stand for a city without service: the flag goes false, weather and air
        // quality are cleared, and both the shown and the stored popular addresses become empty.
        binding.setIsServiceAvailable(cityOptions != null);
        binding.setWeather(cityOptions != null ? cityOptions.getWeather() : null);
        binding.setAirQuality(cityOptions != null ? cityOptions.getAirQuality() : null);
        List<Address> popularAddresses = cityOptions != null ? cityOptions.getPopularAddresses() : new ArrayList<>();
        popularAddressesAdapter.submit(toRows(popularAddresses));
        // The application context is passed, which lives as long as the app rather than as long as
        // this screen.
        userViewModel.updatePopularAddresses(requireContext().getApplicationContext(), popularAddresses);
    }

    /** Two small tiles a row; an odd last address gets a large tile of its own. */
    private static List<AddressRow> toRows(List<Address> addresses) {
        List<AddressRow> rows = new ArrayList<>();
        // Walks the list two at a time: five addresses give rows [0,1], [2,3] and [4]; an empty
        // list gives no rows.
        for (int i = 0; i < addresses.size(); i += 2)
            rows.add(new AddressRow(new ArrayList<>(addresses.subList(i, Math.min(i + 2, addresses.size())))));
        return rows;
    }

    @Override
    public void onPopularAddressClicked(@NonNull Address address) {
        // A tapped popular address takes the same path as a widget or service destination.
        orderRideTo(address);
    }

    private void onLocation(LatLng latLng) {
        // The check compares references, so only the very same LatLng object is skipped; any other
        // object, even at equal coordinates, is taken as a new pickup.
        if (latLng == lastLocation) return;
        lastLocation = latLng;
        // The pickup is stored in the drive view model before its address is requested.
        driveViewModel.setPickupLocation(latLng);
        locationViewModel.getAddressFromLatLng(latLng);
    }

    /**
     * Services that open a link are the "other services"; the rest, without the ride itself, are
     * the city services. Each row shows four and a see-all entry.
     */
    private void onCityServices(List<CityService> cityServices) {
        List<CityService> city = new ArrayList<>();
        List<CityService> other = new ArrayList<>();
        for (CityService cityService : cityServices) {
            // The ride service is matched by name regardless of case and appears in neither row.
            if ("ride".equalsIgnoreCase(cityService.getName())) continue;
            if (cityService.shouldOpenLink()) other.add(cityService);
            else city.add(cityService);
        }
        // A title hides when its list is empty; adapters are built anew on every emission, so each
        // list is replaced whole.
        binding.tvCityServicesTitle.setVisibility(city.isEmpty() ? View.GONE : View.VISIBLE);
        binding.rvCityServices.setAdapter(new CityServicesAdapter(limit(city), LayoutType.HORIZONTAL, new ServicesListener(false)));
        binding.tvOtherServicesTitle.setVisibility(other.isEmpty() ? View.GONE : View.VISIBLE);
        // The listener's flag tells the full list which of the two kinds to show.
        binding.rvOtherServices.setAdapter(new CityServicesAdapter(limit(other), LayoutType.HORIZONTAL, new ServicesListener(true)));
    }

    private static List<CityService> limit(List<CityService> services) {
        // Lists at or under the limit are returned as the same object; longer ones become the
        // first four plus a see-all entry, so six services show five tiles.
        if (services.size() <= MAX_CITY_SERVICES) return services;
        List<CityService> limited = new ArrayList<>(services.subList(0, MAX_CITY_SERVICES));
        limited.add(new CityService(null, com.torsavio.restapi.beans.location.CityServiceKt.TYPE_SEE_ALL, CityService.ACTIVE));
        return limited;
    }

    private void onActiveRides(ArrayList<RideInfo> rides) {
        // Null or empty hides the list; null also leaves the adapter's previous items in place.
        binding.rvActiveRides.setVisibility(rides == null || rides.isEmpty() ? View.GONE : View.VISIBLE);
        if (rides != null) activeRidesAdapter.submitList(rides);
    }

    private void showRideWithId(Long rideId) {
        // Null means there is no ride to open.
        if (rideId != null)
            GeneralUtil.safeNavigate(requireView(), DriveMainFragmentDirections.actionDriveMainFragmentToDrive(rideId));
    }

    /** A destination chosen elsewhere (home-screen widget, city service) is carried into ordering. */
    private void orderRideTo(Address address) {
        // Null is how the sources signal that nothing is pending, so it is ignored.
        if (address == null) return;
        driveViewModel.setDestinationAddress(address);
        // Both pending values are cleared before leaving, because a recreated view registers its
        // observers again and would otherwise receive the same address and navigate a second time.
        driveViewModel.setPendingCoordinates(null);
        deepLinkViewModel.setPendingWidgetAddress(null);
        GeneralUtil.safeNavigate(requireView(), DriveMainFragmentDirections.actionDriveMainFragmentToOrderDriveFragment());
    }

    private void showChallengeAnnouncement(ChallengeAnnouncement announcement) {
        if (announcement == null) return;
        // Cleared before showing, so the observer of a recreated view does not open the sheet
        // again.
        userViewModel.setPendingMonthlyChallengeAnnouncement(null);
        new ChallengeAnnouncementBottomSheet(announcement).show(getChildFragmentManager(), CHALLENGE_DIALOG_TAG);
    }

    @Override
    public void onActiveRideItemClicked(@NonNull RideInfo rideInfo) {
        // The selected ride goes into the shared view model before its drive screen opens by id.
        driveViewModel.setSelectedActiveRide(rideInfo);
        GeneralUtil.safeNavigate(requireView(), DriveMainFragmentDirections.actionDriveMainFragmentToDrive(rideInfo.getId()));
    }

    @Override
    public void expandOrders(boolean expand) {
    }

    private class ServicesListener implements CityServicesAdapter.CityServiceClickListener {
        /**
         * True for the other-services row, false for the city row; it is handed to the full list
         * on any click.
         */
        private final boolean openLinksOnly;

        ServicesListener(boolean openLinksOnly) {
            this.openLinksOnly = openLinksOnly;
        }

        @Override
        public void onServiceClicked(@NonNull CityService cityService) {
            // A tap on a single service opens the same full list that see-all opens, with this
            // row's flag.
            onSeeMoreClicked();
        }

        @Override
        public void onSeeMoreClicked() {
            GeneralUtil.safeNavigate(requireView(), DriveMainFragmentDirections.actionDriveMainFragmentToCityServicesFragment(openLinksOnly));
        }
    }
}
