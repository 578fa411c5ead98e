/*
 * Shows the info tab for the place held in the activity-scoped DeliveryViewModel's cart: name,
 * description, address, working hours, delivery cost, delivery time and minimum order, plus a
 * static map with the place's delivery zones. Every setup step reads the same cart place, so the
 * view model must be fetched first, and the root view must be inflated before any step runs. The
 * MapView is created in onActivityCreated and then driven by the fragment's resume, pause and
 * destroy-view callbacks. Tapping rows opens a navigation-app chooser, a phone call (once
 * CALL_PHONE is granted) or a browser.
 */
package com.torsavio.user.ui.fragment.butler.explore.places.placeDetails;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torsavio.map.CameraUpdateFactory;
import com.torsavio.map.LatLng;
import com.torsavio.map.MapClient;
import com.torsavio.map.MapStyleOptions;
import com.torsavio.map.MapView;
import com.torsavio.map.PolygonOptions;
import com.torsavio.restapi.beans.butler.DeliveryZone;
import com.torsavio.user.R;
import com.torsavio.user.ui.adapter.WorkingHoursAdapter;
import com.torsavio.user.ui.fragment.BaseFragment;
import com.torsavio.user.ui.fragment.butler.DeliveryViewModel;
import com.torsavio.user.ui.util.MapUtils;
import com.torsavio.user.ui.util.MathUtil;
import com.torsavio.user.ui.util.StringUtils;

import java.util.ArrayList;
import java.util.Locale;

public class PlaceInfoTabFragment extends BaseFragment {

    /**
     * Request code that links the result in onRequestPermissionsResult back to a tap on the phone
     * row.
     */
    private static final int PERMISSION_REQUEST_CALL_PHONE = 301;
    // Phone value meaning the place has no real number
    private static final String PLACE_PHONE_NUMBER_PLACEHOLDER = "123";

    private DeliveryViewModel deliveryViewModel;
    private View rootView;
    private MapView mapView;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_place_info, container, false);
        return rootView;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Must come first, because every later setup method dereferences deliveryViewModel.cart.
        setupViewModel();
        setupAppBar();
        setupPlaceName();
        setupPlaceDescription();
        setupPlaceAddress();
        setupDirections();
        setupPlaceWorkingHours();
        setupPhoneNumber();
        setupWebSite();
        setupTermsAndConditions();
        setupPrivacyPolicy();
        // Creates mapView, which onResume, onPause and onDestroyView call into; those callbacks
        // run after this method, so the field is set by then.
        setupMap();
        setupDeliveryCost();
        setupDeliveryTime();
        setupMinimumOrder();
    }

    @Override
    public void onResume() {
        super.onResume();
        mapView.onResume();
    }

    @Override
    public void onPause() {
        mapView.onPause();
        super.onPause();
    }

    @Override
    public void onDestroyView() {
        mapView.onDestroy();
        super.onDestroyView();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case PERMISSION_REQUEST_CALL_PHONE:
                // Only a grant of the first (and only) requested permission places the call; a
                // denial, or an empty result as when the request is cancelled, does nothing.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    callPlace();
                }
                break;
        }
    }

    private void setupAppBar() {
        rootView.findViewById(R.id.iv_back).setOnClickListener(view -> navigateUp());
    }

    private void setupMap() {
        mapView = rootView.findViewById(R.id.mapView);
        // No saved state is passed to the map, so its camera and overlays are rebuilt from the
        // place each time the view is created.
        mapView.onCreate(null);
        // The map client arrives asynchronously, so styling and the zone polygons are applied only
        // in this callback, once the client exists.
        mapView.getMapAsynchronous(mapClient -> {
            setupMapUi(mapClient);
            drawDeliveryZone(mapClient);
        });
    }

    private void setupMapUi(MapClient mapClient) {
        mapClient.setMapStyle(new MapStyleOptions(rootView.getContext(), R.raw.silver_map));
        // Gestures, compass and toolbar are all disabled, so the map acts as a fixed preview.
        mapClient.getUiSettings().setAllGesturesEnabled(false);
        mapClient.setOnMapClickListener(latLng -> {
        });
        mapClient.getUiSettings().setCompassEnabled(false);
        mapClient.getUiSettings().setMapToolbarEnabled(false);
    }

    private void drawDeliveryZone(MapClient mapClient) {
        // Draws one polygon per delivery zone, each built from the zone's point strings parsed by
        // MapUtils.getLatLng.
        for (DeliveryZone deliveryZone : deliveryViewModel.cart.getPlace().getDeliveryZone()) {
            PolygonOptions polygon = new PolygonOptions()
                    .strokeColor(getResources().getColor(R.color.cargo_dark))
                    .strokeWidth(3)
                    .fillColor(getResources().getColor(R.color.cargo_green_20));
            for (String pointString : deliveryZone.getPolygon()) {
                polygon.add(MapUtils.getLatLng(pointString));
            }
            mapClient.addPolygon(polygon);
        }
        // The camera goes to one fixed coordinate and zoom, whatever the zones are; the drawn
        // polygons don't affect it.
        mapClient.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(44.803849, 20.453250), 11.47f));
    }

    private void setupViewModel() {
        // Scoped to the activity, so the cart is shared with any fragment that requests
        // DeliveryViewModel from the same activity.
        deliveryViewModel = new ViewModelProvider(requireActivity()).get(DeliveryViewModel.class);
    }

    private void setupPlaceName() {
        TextView placeNameView = rootView.findViewById(R.id.tv_place_name);
        placeNameView.setText(deliveryViewModel.cart.getPlace().getName());
    }

    private void setupPlaceDescription() {
        TextView placeDescriptionView = rootView.findViewById(R.id.tvPlaceDescription);
        placeDescriptionView.setText(deliveryViewModel.cart.getPlace().getDescription());
    }

    private void setupPlaceAddress() {
        TextView addressView = rootView.findViewById(R.id.tvAddress);
        addressView.setText(deliveryViewModel.cart.getPlace().getLocation());
    }

    private void setupDeliveryCost() {
        Double deliveryCost = deliveryViewModel.cart.getPlace().getDeliveryCost();
        TextView deliveryCostView = rootView.findViewById(R.id.tvDeliveryCost);
        TextView deliveryDiscountView = rootView.findViewById(R.id.deliveryDiscount);
        TextView deliveryCostLabelView = rootView.findViewById(R.id.lblDeliveryCost);

        // The label first gets an empty suffix and the plain formatted cost is shown; both are
        // replaced below only when a discount applies.
        deliveryCostLabelView.setText(String.format(rootView.getResources().getString(R.string.delivery_cost), ""));
        deliveryCostView.setText(StringUtils.getFormattedPrice(deliveryCost));

        Integer deliveryDiscountPercentage = deliveryViewModel.cart.getPlace().getDeliveryDiscount();
        // A null or zero discount keeps the plain display. For a 20 percent discount, the label
        // gets "(-20%)", the discount view shows the formatted value MathUtil.getPercentageValue
        // computes from the cost and 20, and the original cost is shown without its " RSD" suffix,
        // struck through and half transparent.
        if (deliveryDiscountPercentage != null && deliveryDiscountPercentage > 0) {
            deliveryCostLabelView.setText(String.format(rootView.getResources().getString(R.string.delivery_cost), "(-" + deliveryDiscountPercentage + "%)"));
            deliveryDiscountView.setText(" " + StringUtils.getFormattedPrice(MathUtil.getPercentageValue(deliveryViewModel.cart.getPlace().getDeliveryCost(), deliveryDiscountPercentage)));
            deliveryCostView.setText(StringUtils.getFormattedPrice(deliveryViewModel.cart.getPlace().getDeliveryCost()).replace(" RSD", ""));
            deliveryCostView.setPaintFlags(deliveryCostView.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            deliveryCostView.setAlpha(0.5f);
        }
    }

    private void setupDeliveryTime() {
        TextView deliveryTimeView = rootView.findViewById(R.id.tvDeliveryTime);
        // Formats with %s, so a null delivery time renders as "null min".
        deliveryTimeView.setText(String.format("%s min", deliveryViewModel.cart.getPlace().getDeliveryTime()));
    }

    private void setupMinimumOrder() {
        TextView minimumOrderView = rootView.findViewById(R.id.tvMinimumOrder);
        // Unlike the delivery cost, the minimum order is formatted with an explicit "RSD" currency
        // argument.
        minimumOrderView.setText(StringUtils.getFormattedPrice(deliveryViewModel.cart.getPlace().getMinimumOrder(), "RSD"));
    }

    private void setupPlaceWorkingHours() {
        RecyclerView rvWorkingHours = rootView.findViewById(R.id.rv_working_hours);

        rvWorkingHours.setLayoutManager(new LinearLayoutManager(getContext()));
        // The working hours are copied into a new ArrayList before they reach the adapter, so the
        // adapter holds its own list.
        rvWorkingHours.setAdapter(new WorkingHoursAdapter(new ArrayList<>(deliveryViewModel.cart.getPlace().getWorkingHours())));
    }

    private void setupDirections() {
        rootView.findViewById(R.id.lblDirections).setOnClickListener(view -> showNavigationOptions());
    }

    private void showNavigationOptions() {
        String uriDescription;
        Intent defaultIntent;
        double latitude, longitude;

        latitude = deliveryViewModel.cart.getPlace().getLat();
        longitude = deliveryViewModel.cart.getPlace().getLng();

        // Coordinates in URIs need a dot as decimal separator regardless of the device locale
        uriDescription = String.format(Locale.US, "waze://?ll=%1$f, %2$f&navigate=yes", latitude, longitude);
        defaultIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(uriDescription));
        // Each navigation intent is tied to one app, by package name or by a custom action, so it
        // resolves only when a matching app is installed.
        defaultIntent.setPackage("com.waze");

        uriDescription = String.format(Locale.US, "google.navigation:q=%1$f,%2$f", latitude, longitude);
        Intent googleMapsIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(uriDescription));
        googleMapsIntent.setPackage("com.google.android.apps.maps");

        uriDescription = String.format(Locale.US, "here.directions://v1.0/mylocation/%1$f, %2$f&m=d", latitude, longitude);
        Intent hereWeGoIntent = new Intent("com.here.maps.DIRECTIONS", Uri.parse(uriDescription));
        hereWeGoIntent.addCategory("android.intent.category.DEFAULT");

        // The chooser's main intent is the second one built; the other two are offered through
        // EXTRA_INITIAL_INTENTS as extra choices.
        Intent mainNavigation = Intent.createChooser(googleMapsIntent, deliveryViewModel.cart.getPlace().getName());
        Intent secondaryIntent[] = {defaultIntent, hereWeGoIntent};
        // NEW_TASK launches the chosen navigation app in its own task.
        mainNavigation.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        mainNavigation.putExtra(Intent.EXTRA_INITIAL_INTENTS, secondaryIntent);
        startActivity(mainNavigation);
    }

    private void setupPhoneNumber() {
        String phoneNumberValue = deliveryViewModel.cart.getPlace().getPhone();
        // A null number or the placeholder hides the whole phone row, so no listener is set and
        // callPlace can't be reached from this row.
        if (phoneNumberValue == null || phoneNumberValue.equals(PLACE_PHONE_NUMBER_PLACEHOLDER)) {
            rootView.findViewById(R.id.llPhoneNumber).setVisibility(View.GONE);
            return;
        }

        TextView phoneNumberView = rootView.findViewById(R.id.tvPhoneNumber);
        phoneNumberView.setText(phoneNumberValue);
        phoneNumberView.setOnClickListener(view -> {
            // Permission is checked on every tap, so a permission revoked in settings leads to a
            // new request instead of a failed call.
            if (ContextCompat.checkSelfPermission(rootView.getContext().getApplicationContext(),
                    Manifest.permission.CALL_PHONE)
                    != PackageManager.PERMISSION_GRANTED) {
                requestPermissions(
                        new String[]{Manifest.permission.CALL_PHONE},
                        PERMISSION_REQUEST_CALL_PHONE);
            } else {
                // If permission is already granted the call happens at once; otherwise it happens
                // only from onRequestPermissionsResult.
                callPlace();
            }
        });
    }

    private void setupWebSite() {
        // With no site, nothing is done: the row's visibility stays as the layout sets it and the
        // row gets no listener.
        if (deliveryViewModel.cart.getPlace().getWebSite() == null || deliveryViewModel.cart.getPlace().getWebSite().isEmpty())
            return;

        rootView.findViewById(R.id.llWebsite).setVisibility(View.VISIBLE);
        // The URL is read again at tap time, so the click uses the cart's place as it is then.
        rootView.findViewById(R.id.llWebsite).setOnClickListener(view -> openBrowser(deliveryViewModel.cart.getPlace().getWebSite()));
    }

    private void setupTermsAndConditions() {
        // Always wired, with the URL read from the cart's place when tapped.
        rootView.findViewById(R.id.llTermsAndConditions).setOnClickListener(view -> openBrowser(deliveryViewModel.cart.getPlace().getTermsOfServiceUrl()));
    }

    private void setupPrivacyPolicy() {
        rootView.findViewById(R.id.llPrivacyPolicy).setOnClickListener(view -> openBrowser(deliveryViewModel.cart.getPlace().getPrivacyPolicyUrl()));
    }

    private void callPlace() {
        Intent callIntent = new Intent(Intent.ACTION_CALL);
        // ACTION_CALL places the call directly without the dialer, which is why CALL_PHONE must be
        // granted first; the number comes from the place again, not from the text view.
        callIntent.setData(Uri.parse("tel:" + deliveryViewModel.cart.getPlace().getPhone()));
        startActivity(callIntent);
    }

    private void openBrowser(String url) {
        Intent browserIntent = new Intent(Intent.ACTION_VIEW);
        // The URL string is parsed as given, and the system picks the app that handles its scheme.
        browserIntent.setData(Uri.parse(url));
        startActivity(browserIntent);
    }
}
