/*
 * Lets the user pick a street address from autocomplete suggestions, optionally add a floor and
 * apartment, and then hands the result to the address details screen. onCreateView inflates the
 * layout, and onActivityCreated then wires the activity-scoped view models and the views. Picking
 * a suggestion stores it in selectedGeocodeResult. The Next button turns that into a
 * DeliveryAddress, taking the coordinates from the suggestion and, when the suggestion has no
 * number, the street text the user typed. The address travels in a bundle under the key "address".
 * A layout listener dims an image while the soft keyboard appears open, and onDestroyView removes
 * that listener.
 */
package com.torsavio.user.ui.fragment.butler.settings;

import android.graphics.Rect;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.torsavio.database.entity.DeliveryAddress;
import com.torsavio.restapi.beans.location.GeocodeResult;
import com.torsavio.user.R;
import com.torsavio.user.api.CommonService;
import com.torsavio.user.ui.adapter.AddressSearchAdapter;
import com.torsavio.user.ui.fragment.BaseFragment;
import com.torsavio.user.ui.fragment.butler.DeliveryViewModel;
import com.torsavio.user.utils.GeneralUtil;
import com.torsavio.view_model.base.Injector;
import com.torsavio.view_model.vm_location.LocationViewModel;
import com.torsavio.view_model.vm_user.UserViewModel;
import com.google.android.material.textfield.TextInputLayout;

public class AddNewAddressFragment extends BaseFragment {

    private DeliveryViewModel deliveryViewModel;
    private UserViewModel userViewModel;
    private LocationViewModel locationViewModel;
    /**
     * Suggestion last picked in the street field. It stays null until one is chosen, and the Next
     * button will not continue while it is null.
     */
    GeocodeResult selectedGeocodeResult;
    EditText edFloorAndApartment;
    private View rootView;
    /**
     * Held so that onDestroyView can unregister the exact instance added in setupKeyboardListener.
     */
    private ViewTreeObserver.OnGlobalLayoutListener keyboardListener;

    public AddNewAddressFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        rootView = inflater.inflate(R.layout.fragment_add_new_addresses, container, false);
        return rootView;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // View models are set up first because setupAddressStreetName reads the location and user
        // view models while building its adapter. The setup steps read rootView, so onCreateView
        // must already have run.
        setupViewModels();
        setupAppBar();
        setupKeyboardListener(rootView);
        setupAddress();
        setupAddressStreetName();
        setupFloorAndApartment();
        setupNextButton();
    }

    private void setupViewModels() {
        deliveryViewModel = new ViewModelProvider(requireActivity())
                .get(DeliveryViewModel.class);
        locationViewModel = new ViewModelProvider(
                requireActivity(),
                Injector.provideLocationViewModel(requireActivity()))
                .get(LocationViewModel.class);
        userViewModel = new ViewModelProvider(
                requireActivity(),
                Injector.provideUserViewModel(requireActivity()))
                .get(UserViewModel.class);
    }

    private void setupAppBar() {
        rootView.findViewById(R.id.iv_back).setOnClickListener(v -> navigateUp());
        TextView titleTv = rootView.findViewById(R.id.tvTitle);
        titleTv.setText(R.string.title_add_new_address);
        titleTv.setVisibility(View.VISIBLE);

        rootView.findViewById(R.id.logo_text).setVisibility(View.INVISIBLE);
    }

    private void setupAddress() {

    }

    private void setupAddressStreetName() {
        AutoCompleteTextView actvStreetName = rootView.findViewById(R.id.actvStreetName);
        // The adapter gets the city name, language and current location as they are at this
        // moment. getValue() is read once and dereferenced, so both LiveData objects must already
        // hold a value, and later changes do not reach the adapter.
        AddressSearchAdapter addressSearchAdapter =
                new AddressSearchAdapter(requireContext(), R.layout.item_address_search,
                        locationViewModel.getCityOptionsLiveData().getValue()
                                .getCity().getName(),
                        CommonService.getInstance().getLanguage(
                                userViewModel.getUserLiveData().getValue()
                                        .getLanguageId()),
                        locationViewModel.getCurrentLocation());
        // Suggestions start once three characters are typed, so "Mai" queries but "Ma" does not.
        actvStreetName.setThreshold(3);
        actvStreetName.setAdapter(addressSearchAdapter);
        actvStreetName.setOnItemClickListener((parent, view, position, id) -> {
            // The result stays selected even if the user later edits the text, so the coordinates
            // come from this suggestion; the typed text only supplies a missing house number.
            selectedGeocodeResult = addressSearchAdapter.getItem(position);
            // Without a house number, keep only the street name so the user can type one
            if (!selectedGeocodeResult.getFormattedAddress().matches(".*\\d.*")) {
                // Example: "Main Street, Springfield" becomes "Main Street " with the cursor after
                // the space, ready for a house number.
                actvStreetName.setText(selectedGeocodeResult.getFormattedAddress().split(",")[0] + " ");
                actvStreetName.setSelection(actvStreetName.getText().length());
            } else {
                actvStreetName.setText(selectedGeocodeResult.getFormattedAddress());
                GeneralUtil.hideKeyboard(requireActivity());
            }
        });

        actvStreetName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                TextInputLayout til = rootView.findViewById(R.id.tilStreetName);
                // Any edit clears the required-field error that the Next button sets on this
                // field.
                til.setError("");
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    private void setupFloorAndApartment() {
        edFloorAndApartment = rootView.findViewById(R.id.edAddressDetails);

        edFloorAndApartment.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                TextInputLayout til = rootView.findViewById(R.id.tilAddressDetails);
                // Clears any error shown on the floor and apartment field as soon as the user
                // edits it.
                til.setError("");
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    private boolean validateFloorAndApartment() {
        String floorAndAppartment = edFloorAndApartment.getText().toString();

        return floorAndAppartment.isEmpty() || floorAndAppartment.split("/").length == 2;
    }

    private void setupNextButton() {
        rootView.findViewById(R.id.btnNext).setOnClickListener(v -> {
            // Typed text alone is not enough, because only a suggestion picked from the list sets
            // selectedGeocodeResult.
            if (selectedGeocodeResult == null) {
                ((TextInputLayout)rootView.findViewById(R.id.tilStreetName)).setError(getString(R.string.error_field_required));
            } else {
                DeliveryAddress deliveryAddress = new DeliveryAddress();
                String formattedAddress = selectedGeocodeResult.getFormattedAddress();
                // Trimmed so the trailing space added after picking a numberless suggestion does
                // not end up in the saved address.
                String streetText = ((TextView) rootView.findViewById(R.id.actvStreetName)).getText().toString().trim();
                int comma = formattedAddress.indexOf(',');
                // A suggestion containing a digit is saved as it is. Otherwise the typed street
                // text replaces everything before the first comma. Example: suggestion "Main
                // Street, Springfield" with typed "Main Street 12" gives "Main Street 12,
                // Springfield". With no comma, only the typed text is saved.
                deliveryAddress.setAddress(formattedAddress.matches(".*\\d.*") ? formattedAddress
                        : streetText + (comma >= 0 ? formattedAddress.substring(comma) : ""));
                deliveryAddress.setLat(selectedGeocodeResult.getLat());
                deliveryAddress.setLng(selectedGeocodeResult.getLng());

                // Input is "floor/apartment" or just the apartment
                if (!edFloorAndApartment.getText().toString().isEmpty()) {
                    if (edFloorAndApartment.getText().toString().contains("/")) {
                        // With limit -1, trailing empty parts are kept. "3/12" gives floor "3" and
                        // apartment "12"; "3/" gives floor "3" and an empty apartment; in "1/2/3"
                        // the part after the second slash is dropped.
                        deliveryAddress.setFloor(edFloorAndApartment.getText().toString().split("/", -1)[0]);
                        deliveryAddress.setApartment(edFloorAndApartment.getText().toString().split("/", -1)[1]);
                    } else {
                        // Text without a slash, such as "12", is taken as the apartment, with an
                        // empty floor.
                        deliveryAddress.setApartment(edFloorAndApartment.getText().toString());
                        deliveryAddress.setFloor("");
                    }
                } else {
                    // Both are set to empty strings. AddressDetailsFragment calls isEmpty() on
                    // each and hides the floor row when both are empty.
                    deliveryAddress.setFloor("");
                    deliveryAddress.setApartment("");
                }

                Bundle bundle = new Bundle();
                // The key "address" must match the one AddressDetailsFragment reads in setupArgs.
                bundle.putParcelable("address", deliveryAddress);
                navigate(R.id.action_addNewAddressFragment_to_addressDetailsFragment, bundle);
            }
        });
    }

    private void setupKeyboardListener(final View fragmentRootView) {
        // This listener runs on every layout pass while the view exists and is removed in onDestroyView.
        keyboardListener = new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                Rect r = new Rect();
                fragmentRootView.getWindowVisibleDisplayFrame(r);
                // The height of the window's root view is used as the screen height.
                int screenHeight = fragmentRootView.getRootView().getHeight();

                // Root height minus visible frame height is taken as the keyboard height. A 2000
                // px root with a 1200 px visible frame gives 800, which is above the 500
                // threshold, so the keyboard counts as shown.
                int keypadHeight = screenHeight - (r.bottom - r.top);

                if (keypadHeight > 500) {
                    onKeyboardShow();
                }
                else {
                    // Runs on every layout pass below the threshold, so the image returns to full
                    // opacity whenever the keyboard closes.
                    onKeyboardHide();
                }
            }
        };
        fragmentRootView.getViewTreeObserver().addOnGlobalLayoutListener(keyboardListener);
    }

    @Override
    public void onDestroyView() {
        if (keyboardListener != null) {
            // rootView is the same view passed to setupKeyboardListener, so this removes the
            // listener from the observer it was added to before the view is torn down.
            rootView.getViewTreeObserver().removeOnGlobalLayoutListener(keyboardListener);
            keyboardListener = null;
        }
        super.onDestroyView();
    }

    private void onKeyboardHide() {
        rootView.findViewById(R.id.imageView10).setAlpha(1f);
    }

    private void onKeyboardShow() {
        // Half opacity while the keyboard is open; onKeyboardHide restores it.
        rootView.findViewById(R.id.imageView10).setAlpha(0.5f);
    }

}
