/*
 * Destination picking screen built on the activity-wide DriveViewModel, whose RideRequest is the
 * single source for both address fields. Typing in a field makes it the current address type and
 * runs a geocode search through the fragment's own SearchAddressViewModel. A picked result or
 * saved favourite is written back to the pickup or the destination according to that type, and the
 * RideRequest observer then rewrites the fields. showingAddresses and activeQuery break the cycles
 * this creates: text written by the screen starts no search, and answers to a dropped query are
 * not shown. A pickup known only by its coordinates, from the ride or from the device location, is
 * named by reverse geocoding.
 */
package com.torsavio.user.ui.fragment.drive;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.torsavio.map.LatLng;
import com.torsavio.restapi.beans.drive.RideRequest;
import com.torsavio.restapi.beans.location.Address;
import com.torsavio.restapi.beans.location.CityOptions;
import com.torsavio.restapi.beans.location.GeocodeResult;
import com.torsavio.restapi.beans.user.User;
import com.torsavio.user.R;
import com.torsavio.user.databinding.BottomSheetOrderDriveBinding;
import com.torsavio.user.ui.adapter.AutocompleteAdapter;
import com.torsavio.user.ui.fragment.BaseFragment;
import com.torsavio.user.utils.GeneralUtil;
import com.torsavio.view_model.base.Injector;
import com.torsavio.view_model.vm_drive.DriveViewModel;
import com.torsavio.view_model.vm_location.LocationViewModel;
import com.torsavio.view_model.vm_search.SearchAddressViewModel;
import com.torsavio.view_model.vm_user.UserViewModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Address picking: the pickup and the destination are typed and chosen from the geocoder's
 * results or the user's saved addresses, can be swapped, and lead on to the ride details (or the
 * schedule screen for a scheduled ride).
 */
public class DriveDestinationFragment extends BaseFragment implements BaseFragment.BackButtonCallback,
        AutocompleteAdapter.OnAutocompleteClickListener {
    /**
     * Trimmed queries shorter than this are not sent: "ab" clears the search, while "abc" runs it.
     */
    private static final int MIN_QUERY_LENGTH = 3;

    private BottomSheetOrderDriveBinding binding;
    private DriveViewModel driveViewModel;
    private UserViewModel userViewModel;
    private LocationViewModel locationViewModel;
    private SearchAddressViewModel searchAddressViewModel;
    /**
     * Each list is handed to its adapter once and is then only cleared and refilled in place, so
     * the adapters always read these same objects.
     */
    private final ArrayList<GeocodeResult> searchResults = new ArrayList<>();
    private final ArrayList<GeocodeResult> savedAddresses = new ArrayList<>();
    private AutocompleteAdapter searchAdapter;
    private AutocompleteAdapter savedAddressesAdapter;
    /** The fields' texts written by this screen itself start no search. */
    private boolean showingAddresses;
    /** The query whose answer is awaited or shown; null while nothing is searched. */
    private String activeQuery;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = BottomSheetOrderDriveBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.setLifecycleOwner(getViewLifecycleOwner());
        setupViewModels();
        setupViews();
        observeData();
        // The observers are set up first. The current request is then drawn at once, and the
        // pickup name is resolved if it is still missing.
        showAddresses(driveViewModel.getRideRequest());
        resolvePickupName();
    }

    private void setupViewModels() {
        // The drive, user and location view models are shared with the activity's other screens;
        // the search view model lives only as long as this fragment.
        driveViewModel = new ViewModelProvider(requireActivity(), Injector.provideDriveViewModel(requireActivity())).get(DriveViewModel.class);
        userViewModel = new ViewModelProvider(requireActivity(), Injector.provideUserViewModel(requireActivity())).get(UserViewModel.class);
        locationViewModel = new ViewModelProvider(requireActivity(), Injector.provideLocationViewModel(requireActivity())).get(LocationViewModel.class);
        searchAddressViewModel = new ViewModelProvider(this, new SearchAddressViewModel.Factory(requireActivity().getApplication())).get(SearchAddressViewModel.class);
    }

    private void setupViews() {
        searchAdapter = new AutocompleteAdapter(requireContext(), searchResults);
        searchAdapter.setOnAutocompleteClickListener(this);
        binding.rvSearchResults.setAdapter(searchAdapter);
        savedAddressesAdapter = new AutocompleteAdapter(requireContext(), savedAddresses);
        savedAddressesAdapter.setOnAutocompleteClickListener(this);
        binding.rvSavedAddresses.setAdapter(savedAddressesAdapter);

        setupAddressField(binding.etPickupAddress, DriveViewModel.PICKUP_ADDRESS_TYPE);
        setupAddressField(binding.etDestinationAddress, DriveViewModel.DESTINATION_ADDRESS_TYPE);
        binding.btnSwapAddresses.setOnClickListener(v -> driveViewModel.swapAddresses());
        binding.btnBack.setOnClickListener(v -> onBackPressed());
        binding.btnConfirm.setOnClickListener(v -> continueToOrder());
    }

    private void setupAddressField(EditText field, Integer addressType) {
        field.setOnFocusChangeListener((v, hasFocus) -> {
            // The type is set only when it differs, so focusing the field that is already current
            // does not emit again.
            if (hasFocus && !addressType.equals(driveViewModel.getAddressType().getValue()))
                driveViewModel.setAddressType(addressType);
        });
        field.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Texts set by showAddresses are skipped here; otherwise, filling the fields would
                // search for the address just chosen.
                if (showingAddresses) return;
                // Typing also makes this field the current one, in case focus did not.
                if (!addressType.equals(driveViewModel.getAddressType().getValue()))
                    driveViewModel.setAddressType(addressType);
                search(s.toString().trim());
            }
        });
    }

    private void observeData() {
        driveViewModel.getRideRequestLiveData().observe(getViewLifecycleOwner(), this::showAddresses);
        driveViewModel.getAddressType().observe(getViewLifecycleOwner(), this::focusAddressField);
        // A null flag counts as enabled.
        driveViewModel.getPickupEditingEnabled().observe(getViewLifecycleOwner(), enabled -> binding.etPickupAddress.setEnabled(enabled == null || enabled));
        driveViewModel.getDestinationEditingEnabled().observe(getViewLifecycleOwner(), enabled -> binding.etDestinationAddress.setEnabled(enabled == null || enabled));
        searchAddressViewModel.getSearchResults().observe(getViewLifecycleOwner(), this::showResults);
        searchAddressViewModel.getTmpAddress().observe(getViewLifecycleOwner(), this::onAddressPicked);
        userViewModel.getUserLiveData().observe(getViewLifecycleOwner(), this::showSavedAddresses);
        // onPickupResolved handles each GeocodeResult this LiveData delivers. resolvePickupName
        // calls the same method with coordinates and ignores its return value.
        locationViewModel.getAddressFromLatLng(null).observe(getViewLifecycleOwner(), this::onPickupResolved);
        locationViewModel.locationLiveData().observe(getViewLifecycleOwner(), this::onLocation);
    }

    private void showAddresses(RideRequest rideRequest) {
        if (rideRequest == null) return;
        // The flag covers both setText calls, so the watchers treat them as screen writes.
        showingAddresses = true;
        setTextIfChanged(binding.etPickupAddress, rideRequest.getLocation());
        setTextIfChanged(binding.etDestinationAddress, rideRequest.getDestination());
        showingAddresses = false;
        // The confirm button follows the request's own validity check, which continueToOrder
        // repeats.
        binding.btnConfirm.setEnabled(rideRequest.areLocationsValid());
    }

    private static void setTextIfChanged(EditText field, String text) {
        String value = text != null ? text : "";
        // Identical text is not written again, which keeps the cursor in place and fires no
        // watcher; a null text shows as empty.
        if (!value.contentEquals(field.getText())) field.setText(value);
    }

    private void focusAddressField(Integer addressType) {
        if (DriveViewModel.PICKUP_ADDRESS_TYPE.equals(addressType)) binding.etPickupAddress.requestFocus();
        else if (DriveViewModel.DESTINATION_ADDRESS_TYPE.equals(addressType)) binding.etDestinationAddress.requestFocus();
    }

    /** The pickup known only by its coordinates (the device location) is named by a reverse geocode. */
    private void resolvePickupName() {
        RideRequest rideRequest = driveViewModel.getRideRequest();
        // A lookup needs both coordinates and no name; when a name is already set, nothing is
        // asked.
        if (rideRequest.getLocation() == null && rideRequest.getLat() != null && rideRequest.getLng() != null)
            locationViewModel.getAddressFromLatLng(new LatLng(rideRequest.getLat(), rideRequest.getLng()));
    }

    /** A device fix that comes while the ride has no pickup becomes the pickup; a picked one stays. */
    private void onLocation(LatLng latLng) {
        RideRequest rideRequest = driveViewModel.getRideRequest();
        // Any pickup coordinate already set, whether picked or from an earlier device location,
        // stops the new location from replacing it.
        if (latLng == null || rideRequest.getLat() != null || rideRequest.getLng() != null) return;
        driveViewModel.setPickupLocation(latLng);
        resolvePickupName();
    }

    private void onPickupResolved(GeocodeResult result) {
        RideRequest rideRequest = driveViewModel.getRideRequest();
        // A result that arrives after the user picked a named pickup, or after the pickup lost its
        // coordinates, is ignored. A late geocode therefore never overwrites a choice.
        if (result == null || rideRequest.getLocation() != null || rideRequest.getLat() == null || rideRequest.getLng() == null)
            return;
        // The name is attached to the ride's current coordinates, not to the result's.
        driveViewModel.setPickupAddress(new Address(rideRequest.getLat(), rideRequest.getLng(), result.getFormattedAddress()));
    }

    /** Queries shorter than {@link #MIN_QUERY_LENGTH} ask nothing and clear the results. */
    private void search(String query) {
        if (query.length() < MIN_QUERY_LENGTH) {
            activeQuery = null;
            searchAddressViewModel.clearTmpData();
            return;
        }
        activeQuery = query;
        // The city's name comes from the city options if they are loaded, and the locale string
        // goes with every query.
        CityOptions cityOptions = locationViewModel.getCityOptionsLiveData().getValue();
        String cityName = cityOptions != null && cityOptions.getCity() != null ? cityOptions.getCity().getName() : null;
        searchAddressViewModel.search(query, searchLocation(cityOptions), cityName, getString(R.string.locale));
    }

    /** Results are ranked around the device, else the pickup, else the city's centre. */
    private LatLng searchLocation(CityOptions cityOptions) {
        LatLng current = locationViewModel.getCurrentLocation();
        if (current != null) return current;
        RideRequest rideRequest = driveViewModel.getRideRequest();
        if (rideRequest.getLat() != null && rideRequest.getLng() != null)
            return new LatLng(rideRequest.getLat(), rideRequest.getLng());
        if (cityOptions != null && cityOptions.getCity() != null && cityOptions.getCity().getLat() != null && cityOptions.getCity().getLng() != null)
            return new LatLng(cityOptions.getCity().getLat(), cityOptions.getCity().getLng());
        // With no device, pickup or city position, the search is centred on latitude and longitude
        // zero.
        return new LatLng(0.0, 0.0);
    }

    private void showResults(List<GeocodeResult> results) {
        searchResults.clear();
        // Results are kept only while a query is active. An answer that arrives after the query
        // dropped below the minimum, or after an item was picked, is discarded.
        if (results != null && activeQuery != null) searchResults.addAll(results);
        searchAdapter.notifyDataSetChanged();
        binding.rvSearchResults.setVisibility(searchResults.isEmpty() ? View.GONE : View.VISIBLE);
        // The empty message needs a real empty answer; a null result shows neither the list nor
        // the message.
        binding.tvNoResults.setVisibility(activeQuery != null && results != null && results.isEmpty() ? View.VISIBLE : View.GONE);
        // Saved addresses take the place of the results whenever no query is active and at least
        // one saved address exists.
        binding.rvSavedAddresses.setVisibility(activeQuery == null && !savedAddresses.isEmpty() ? View.VISIBLE : View.GONE);
    }

    private void showSavedAddresses(User user) {
        savedAddresses.clear();
        if (user != null) {
            for (Address address : user.getFavoriteAddressList()) {
                // A favourite without an id is listed with the id "0".
                savedAddresses.add(new GeocodeResult(String.valueOf(address.getId() != null ? address.getId() : 0),
                        address.getLat(), address.getLng(), address.getName(), address.getIcon(), null, true));
            }
        }
        savedAddressesAdapter.notifyDataSetChanged();
        // This uses the same visibility rule as showResults, so whichever runs last agrees with
        // the other.
        binding.rvSavedAddresses.setVisibility(activeQuery == null && !savedAddresses.isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onItemClick(View view, int position, GeocodeResult result) {
        // activeQuery is cleared first, so results still arriving for the typed text are not shown
        // after the pick.
        activeQuery = null;
        searchAddressViewModel.addressSelected(result);
    }

    /** Saving an address as a favourite goes through the address form. */
    @Override
    public void onFavoriteClick(View view, int position, GeocodeResult result) {
        GeneralUtil.hideKeyboard(requireActivity());
        // The tapped result is not passed to the form.
        GeneralUtil.safeNavigate(requireView(), DriveDestinationFragmentDirections.actionOrderDriveFragmentToAddAddressForm());
    }

    /** The picked address fills the field being edited; after the pickup the destination is next. */
    private void onAddressPicked(GeocodeResult result) {
        if (result == null) return;
        searchAddressViewModel.clearTmpData();
        Address address = result.toAddress();
        // Example: picking a pickup while the destination has no coordinates moves the current
        // type to destination, and its observer focuses that field. With a destination already
        // set, the type stays as it is.
        if (DriveViewModel.PICKUP_ADDRESS_TYPE.equals(driveViewModel.getAddressType().getValue())) {
            driveViewModel.setPickupAddress(address);
            if (driveViewModel.getRideRequest().getDestinationLat() == null)
                driveViewModel.setAddressType(DriveViewModel.DESTINATION_ADDRESS_TYPE);
        } else {
            // Any other type, including none, fills the destination.
            driveViewModel.setDestinationAddress(address);
        }
    }

    private void continueToOrder() {
        // Repeats the button's check, so an invalid request never navigates.
        if (!driveViewModel.getRideRequest().areLocationsValid()) return;
        GeneralUtil.hideKeyboard(requireActivity());
        if (driveViewModel.getRideRequest().isScheduledRide())
            GeneralUtil.safeNavigate(requireView(), DriveDestinationFragmentDirections.actionOrderDriveFragmentToScheduleDriveFragment());
        else
            GeneralUtil.safeNavigate(requireView(), DriveDestinationFragmentDirections.actionOrderDriveFragmentToDriveDetailsFragment());
    }

    @Override
    public void onBackPressed() {
        GeneralUtil.hideKeyboard(requireActivity());
        // Back goes to the main drive screen by an explicit action, after the keyboard is hidden.
        GeneralUtil.safeNavigate(requireView(), DriveDestinationFragmentDirections.actionOrderDriveFragmentToDriveMainFragment());
    }
}
