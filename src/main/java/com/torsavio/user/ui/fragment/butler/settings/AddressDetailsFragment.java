/*
 * Shows a delivery address received in the arguments, lets the user set its type, name and
 * instructions, and saves or deletes it through the activity-scoped UserViewModel. The
 * DeliveryAddress parceled under "address" is read first. It is the one object that every setup
 * step displays and that the Save button changes before passing it to addDeliveryAddress. A
 * MapView shows a non-interactive pin at the address, and the fragment forwards its resume, pause
 * and view-destruction calls to it. A layout listener scrolls the form when the soft keyboard
 * appears, and onDestroyView removes it.
 */
package com.torsavio.user.ui.fragment.butler.settings;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.torsavio.database.entity.DeliveryAddress;
import com.torsavio.map.CameraUpdateFactory;
import com.torsavio.map.LatLng;
import com.torsavio.map.MapClient;
import com.torsavio.map.MapStyleOptions;
import com.torsavio.map.MapView;
import com.torsavio.map.MarkerOptions;
import com.torsavio.user.R;
import com.torsavio.user.ui.fragment.BaseFragment;
import com.torsavio.user.ui.fragment.butler.DeliveryViewModel;
import com.torsavio.user.ui.util.MapUtils;
import com.torsavio.user.ui.util.UserUtil;
import com.torsavio.user.utils.GeneralUtil;
import com.torsavio.view_model.base.Injector;
import com.torsavio.view_model.vm_user.UserViewModel;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.tabs.TabLayout;

public class AddressDetailsFragment extends BaseFragment {
    private DeliveryAddress deliveryAddress;
    private DeliveryViewModel deliveryViewModel;
    private UserViewModel userViewModel;
    private TabLayout tlAddressType;
    private EditText edAddressName;
    private EditText edInstructionsForButler;
    private View rootView;
    private MapView mapView;
    /**
     * Kept so that onDestroyView can unregister the instance added in setupKeyboardListener.
     */
    private ViewTreeObserver.OnGlobalLayoutListener keyboardListener;

    public AddressDetailsFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
       rootView = inflater.inflate(R.layout.fragment_address_details, container, false);
       return rootView;
    }

    @Override
    public void onDestroyView() {
        if (keyboardListener != null) {
            rootView.getViewTreeObserver().removeOnGlobalLayoutListener(keyboardListener);
            keyboardListener = null;
        }
        // mapView is assigned in setupMap during onActivityCreated, so this relies on that step
        // having run.
        mapView.onDestroy();
        super.onDestroyView();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Forwarded after super so the map resumes with the fragment. mapView must already be set
        // by setupMap.
        mapView.onResume();
    }

    @Override
    public void onPause() {
        mapView.onPause();
        super.onPause();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        setupViewModel();
        // Arguments are read before setupAddress, setupFloorAndApartment and the other steps that
        // read deliveryAddress immediately.
        setupArgs();
        setupAppBar();
        setupKeyboardListener(rootView);
        setupAddress();
        setupFloorAndApartment();
        setupMap();
        setupAddressType();
        setupAddressName();
        setupPhoneNumber();
        setupInstructions();
        setupSaveAddress();
    }

    private void setupViewModel() {
        deliveryViewModel = new ViewModelProvider(requireActivity())
                .get(DeliveryViewModel.class);
        userViewModel = new ViewModelProvider(
                requireActivity(),
                Injector.provideUserViewModel(requireActivity()))
                .get(UserViewModel.class);
    }

    private void setupArgs() {
        // requireArguments throws if the fragment was opened without arguments. Both callers put
        // the address under this key.
        deliveryAddress = requireArguments().getParcelable("address");
    }

    private void setupAppBar() {
        rootView.findViewById(R.id.iv_back).setOnClickListener(v -> navigateUp());
        TextView titleTv = rootView.findViewById(R.id.tvTitle);
        titleTv.setText(R.string.title_address_details);
        titleTv.setVisibility(View.VISIBLE);

        rootView.findViewById(R.id.logo_text).setVisibility(View.INVISIBLE);

        ImageView deleteIv = rootView.findViewById(R.id.ivRightAction);
        deleteIv.setImageResource(R.drawable.ic_delete);
        deleteIv.setVisibility(View.VISIBLE);
        deleteIv.setOnClickListener(v -> {
            // Removes the address through the view model, then pops back to the addresses list.
            // Passing false keeps that destination on the stack.
            userViewModel.removeDeliveryAddress(deliveryAddress);
            popBackStack(R.id.addressesFragment, false);
        });
    }

    private void setupMap() {
        mapView = rootView.findViewById(R.id.mapView);
        // The map view gets no saved state; resume, pause and destroy are forwarded above.
        mapView.onCreate(null);
        mapView.getMapAsynchronous(this::setupMapUi);
    }

    private void setupAddress() {
        // Only the part before the first comma is shown, so "Main Street 12, Springfield" displays
        // "Main Street 12". An address without a comma is shown whole.
        String[] address = deliveryAddress.getAddress().split(",");
        TextView tvStreetAddress = rootView.findViewById(R.id.tvStreetAddress);
        tvStreetAddress.setText(address[0]);
    }

    private void setupFloorAndApartment() {
        TextView lblFloorAndApartment = rootView.findViewById(R.id.lblFloorAndApartment);
        TextView tvFloorAndApartment = rootView.findViewById(R.id.tvFloorAndAppartment);
        // If both are empty, the label and value are hidden. If only the apartment is set, it
        // shows alone, e.g. "12". Otherwise the text is "floor / apartment", e.g. "3 / 12", or "3
        // / " when only the floor is set.
        if (deliveryAddress.getFloor().isEmpty() && deliveryAddress.getApartment().isEmpty()) {
            lblFloorAndApartment.setVisibility(View.GONE);
            tvFloorAndApartment.setVisibility(View.GONE);
        } else if (deliveryAddress.getFloor().isEmpty() && !deliveryAddress.getApartment().isEmpty()) {
            tvFloorAndApartment.setText(deliveryAddress.getApartment());
        } else {
            tvFloorAndApartment.setText(deliveryAddress.getFloor() + " / " + deliveryAddress.getApartment());
        }
    }

    private void setupAddressName() {
        edAddressName = rootView.findViewById(R.id.edAddressName);
        edAddressName.setText(deliveryAddress.getAddressName());
    }

    private void setupAddressType() {
        tlAddressType = rootView.findViewById(R.id.tlAddressType);
        // Address types: 0 none, 1 home, 2 work, 3 other (tab position + 1)
        if (deliveryAddress.getAddressType() != 0) {
            // Tabs are zero-based, so type 2 (work) selects tab 1. Type 0 leaves the tab layout's
            // default selection.
            tlAddressType.selectTab(tlAddressType.getTabAt(deliveryAddress.getAddressType() - 1), true);
        }

        // The custom name field is offered only for type 3, and the listener below keeps it in
        // step as tabs change.
        rootView.findViewById(R.id.tilAddressName).setVisibility(deliveryAddress.getAddressType() == 3 ? View.VISIBLE : View.GONE);
        tlAddressType.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                int tabPosition = tab.getPosition() + 1;
                rootView.findViewById(R.id.tilAddressName).setVisibility(tabPosition == 3 ? View.VISIBLE : View.GONE);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                // Closes the keyboard whenever a tab loses its selection.
                GeneralUtil.hideKeyboard(requireActivity());
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    private void setupMapUi(MapClient mapClient) {
        mapClient.setMapStyle(new MapStyleOptions(rootView.getContext(), R.raw.silver_map));
        // Gestures are off and clicks do nothing, so the map only displays the pin.
        mapClient.getUiSettings().setAllGesturesEnabled(false);
        mapClient.setOnMapClickListener(latLng -> { });
        mapClient.getUiSettings().setCompassEnabled(false);
        mapClient.getUiSettings().setMapToolbarEnabled(false);
        // Waits for a layout pass so the map view has a measured width. The listener removes
        // itself after its first call, so the padding and the pin are set once.
        rootView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Left padding is 60% of the map width, so a 1000 px wide map gets 600 px.
                int mapPadding = rootView.findViewById(R.id.mapView).getWidth() * 60 / 100;
                mapClient.setPadding(mapPadding, 0, 0, 0);
                setupLocationPin(mapClient);
                rootView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });
    }

    private void setupLocationPin(MapClient mapClient) {
        MarkerOptions markerOptions = new MarkerOptions();
        markerOptions.position(new LatLng(deliveryAddress.getLat(), deliveryAddress.getLng()));
        markerOptions.icon(MapUtils.bitmapDescriptorFromVector(rootView.getContext(), R.drawable.ic_other_address_selected_large));
        mapClient.addMarker(markerOptions);
        // The camera moves to the pin at zoom 17 after the padding above has been applied.
        mapClient.moveCamera(CameraUpdateFactory.newLatLngZoom(markerOptions.getPosition(), 17));
    }

    private void setupPhoneNumber() {
        TextView edPhoneNumber = rootView.findViewById(R.id.edPhoneNumber);
        // The phone number comes from the current user, not the address, and is not written back
        // on save.
        edPhoneNumber.setText(UserUtil.getUser().getPhone());
    }

    private void setupInstructions() {
        edInstructionsForButler = rootView.findViewById(R.id.edInstructions);
        edInstructionsForButler.setText(deliveryAddress.getInstructions());
    }

    private void setupSaveAddress() {
        rootView.findViewById(R.id.btnSave).setOnClickListener(v -> {
            // Name and instructions are copied from the fields into deliveryAddress before it is
            // saved. setAddressName reads the tab selection, not the stored type.
            setAddressName();
            setInstructions();
            // Stored as tab position + 1, matching the types 1 to 3 read in setupAddressType. If
            // no tab is selected, TabLayout returns -1, which gives type 0.
            deliveryAddress.setAddressType(tlAddressType.getSelectedTabPosition() + 1);
            userViewModel.addDeliveryAddress(deliveryAddress);
            GeneralUtil.safeNavigate(requireView(), AddressDetailsFragmentDirections.next());
            Snackbar.make(rootView, R.string.address_saved, Snackbar.LENGTH_SHORT)
                    .setBackgroundTint(getResources().getColor(R.color.cgDark, null))
                    .setTextColor(getResources().getColor(R.color.cgDarkInverted, null))
                    .setAnchorView(rootView.findViewById(R.id.btnSave))
                    .show();
        });
    }

    private void setInstructions() {
        deliveryAddress.setInstructions(edInstructionsForButler.getText().toString());
    }

    private void setAddressName() {
        // Home and work get fixed localized names. For type 3, the typed name is used, or the
        // generic address string when the field is empty. With no tab selected the value is 0,
        // which matches no case, so the existing name stays.
        switch (tlAddressType.getSelectedTabPosition() + 1) {
            case 1: // home
                deliveryAddress.setAddressName(getString(R.string.home));
                break;
            case 2: // work
                deliveryAddress.setAddressName(getString(R.string.work));
                break;
            case 3: // other
                if (edAddressName.getText().toString().isEmpty()) {
                    deliveryAddress.setAddressName(getString(R.string.address));
                } else {
                    deliveryAddress.setAddressName(edAddressName.getText().toString());
                }
                break;
        }
    }

    private void setupKeyboardListener(final View fragmentRootView) {
        // Only the keyboard-shown case is handled here. The assignment inside the call stores the
        // lambda so onDestroyView can remove it.
        fragmentRootView.getViewTreeObserver().addOnGlobalLayoutListener(keyboardListener = () -> {
            Rect r = new Rect();
            fragmentRootView.getWindowVisibleDisplayFrame(r);
            int screenHeight = fragmentRootView.getRootView().getHeight();

            // Root height minus visible frame height, with anything over 500 px counted as an open
            // keyboard.
            int keypadHeight = screenHeight - (r.bottom - r.top);

            if (keypadHeight > 500) {
                onKeyboardShow(fragmentRootView, r.bottom);
            }
        });
    }

    /**
     * Scrolls the form to the visible frame's bottom coordinate, moving lower fields up toward the
     * area left above the keyboard.
     */
    private void onKeyboardShow(View fragmentRootView, int bottom) {
        ((ScrollView)fragmentRootView.findViewById(R.id.swAddressDetails)).smoothScrollTo(0, bottom);
    }
}
