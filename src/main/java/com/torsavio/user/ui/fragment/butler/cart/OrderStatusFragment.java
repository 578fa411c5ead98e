/*
 * Shows live tracking of the current delivery order: a map with delivery, store and courier pins,
 * plus the store name, the time left and two status messages. The order id comes from
 * ButlerSharedPrefs. Once the map is ready, the fragment observes that order's status from the
 * activity-scoped DeliveryViewModel and butler push notifications from NotificationViewModel. Each
 * status update refreshes the text, markers, camera and messages. An update can also end tracking
 * with a dialog or move to the rating screen. The status and notification paths share the
 * statusHandled flag, so only one ending dialog is shown.
 */
package com.torsavio.user.ui.fragment.butler.cart;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.OnBackPressedCallback;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.torsavio.map.CameraUpdateFactory;
import com.torsavio.map.LatLng;
import com.torsavio.map.LatLngBounds;
import com.torsavio.map.MapClient;
import com.torsavio.map.MapStyleOptions;
import com.torsavio.map.MapView;
import com.torsavio.map.Marker;
import com.torsavio.map.MarkerOptions;
import com.torsavio.restapi.beans.butler.Driver;
import com.torsavio.restapi.beans.butler.OrderStatus;
import com.torsavio.user.R;
import com.torsavio.user.ui.dialog.CargoDialog;
import com.torsavio.user.ui.fragment.BaseFragment;
import com.torsavio.user.ui.fragment.butler.DeliveryViewModel;
import com.torsavio.user.ui.util.ButlerSharedPrefs;
import com.torsavio.user.ui.util.MapUtils;
import com.torsavio.user.utils.GeneralUtil;
import com.torsavio.user.utils.IntercomUtils;
import com.torsavio.user.utils.OnOneClickListener;
import com.torsavio.view_model.base.Injector;
import com.torsavio.view_model.vm_notification.NotificationViewModel;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Map;
import java.util.Objects;

public class OrderStatusFragment extends BaseFragment {

    /**
     * Holds the delivery pin, then the store pin. It is filled on the first status update and used
     * on every update to fit the camera.
     */
    private final ArrayList<Marker> markers = new ArrayList<>();
    private TextView timeTextView;
    private View rootView;
    private MapView mapView;
    private TextView restaurantName;
    private DeliveryViewModel deliveryViewModel;
    private MapClient mapClient;
    private TextView firstMessage;
    private TextView secondMessage;
    /**
     * Courier pin, created on the first PICKED_UP update and animated to new positions after that.
     */
    private Marker butlerMarker;
    /**
     * Set once a denial, cancellation, declined place or failed payment has been handled. After
     * that, later updates or notifications do not stop tracking again or open a second dialog.
     */
    private boolean statusHandled = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Back press finishes the hosting activity instead of popping the back stack. The callback
        // is bound to this fragment's lifecycle, so it only acts while the fragment is started.
        OnBackPressedCallback callback = new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                requireActivity().finish();
            }
        };

        requireActivity().getOnBackPressedDispatcher().addCallback(this, callback);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return rootView = inflater.inflate(R.layout.fragment_ordrer_status, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        setupBackButton(view);
        setupMapView(view);
        setupTimeTextView(view);
        setupStatusMessages(view);
        setupRestaurantName(view);
        setupMessengerButton(view);
    }

    private void setupMessengerButton(View view) {
        view.findViewById(R.id.btnMessenger).setOnClickListener(v ->
            IntercomUtils.openMessagingCenter()
        );
    }

    private void setupStatusMessages(View view) {
        firstMessage = view.findViewById(R.id.firstMessage);
        secondMessage = view.findViewById(R.id.secondMessage);
    }

    private void setupMapView(View view) {
        mapView = view.findViewById(R.id.mapView);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // The map view needs each lifecycle call forwarded to it: create here, resume and pause in
        // onResume and onPause, and destroy in onDestroyView.
        mapView.onCreate(savedInstanceState);
        // Status observation starts only inside the map-ready callback, because every status
        // update draws markers and moves the camera through mapClient.
        mapView.getMapAsynchronous(mapClient -> {
            this.mapClient = mapClient;

            setMapPadding();
            setupViewModel();
            setupMapUi();
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mapView.onDestroy();
    }

    private void setMapPadding() {
        // Waits for layout so the map has a real height, then sets a top padding of 10 percent of
        // it; a 1200-pixel-high map gets 120. The listener removes itself, so this runs after the
        // first layout only.
        rootView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                final int PADDING_VALUES = 10;
                int topPadding = rootView.findViewById(R.id.mapView).getHeight() * PADDING_VALUES / 100;
                mapClient.setPadding(0, topPadding, 0, 0);
                rootView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });
    }

    private void setupMapUi() {
        mapClient.setMapStyle(new MapStyleOptions(rootView.getContext(), R.raw.silver_map));
        // Gestures, compass and toolbar are turned off and map clicks are swallowed, so the map
        // shows only what the code sets.
        mapClient.getUiSettings().setAllGesturesEnabled(false);
        mapClient.setOnMapClickListener(latLng -> {
            // nothing
        });
        mapClient.getUiSettings().setCompassEnabled(false);
        mapClient.getUiSettings().setMapToolbarEnabled(false);

        // Fixed starting view at zoom 11.47, shown until the first status update fits the camera
        // to the pins.
        mapClient.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(44.803849, 20.453250), 11.47f));
    }

    private void setupBackButton(View view) {
        ImageView backButton = view.findViewById(R.id.iv_back);
        backButton.setOnClickListener(v -> requireActivity().finish());
    }

    private void setupRestaurantName(View view) {
        restaurantName = view.findViewById(R.id.restaurantName);
    }

    private void setupTimeTextView(View view) {
        timeTextView = view.findViewById(R.id.timeTextView);
    }

    private void setupViewModel() {
        deliveryViewModel = new ViewModelProvider(requireActivity()).get(DeliveryViewModel.class);
        // The tracked order is whatever id is stored in ButlerSharedPrefs. The ending paths below
        // delete it.
        long orderId = ButlerSharedPrefs.getOrderId(rootView.getContext());

        deliveryViewModel.getOrderStatusLiveData(orderId).observe(getViewLifecycleOwner(), orderStatus -> {
            // Null emissions are ignored. On each update, the name, time left, markers, ending
            // statuses and courier status are refreshed in that order.
            if (orderStatus != null) {

                restaurantName.setText(orderStatus.getStore().getName());
                timeTextView.setText(String.valueOf(orderStatus.getTimeLeft()));

                updateMapMarkers(orderStatus);
                updateStatus(orderStatus);
                updateDriverStatus(orderStatus);

                // Calls getPlace with the store id widened from int to long and the delivery
                // target converted to a LatLng.
                deliveryViewModel.getPlace(
                    (long) orderStatus.getStore().getId().intValue(),
                    new LatLng(
                        orderStatus.getTarget().getLatitude(),
                        orderStatus.getTarget().getLongitude()
                    )
                );
            }
        });

        // Butler push notifications arrive as single events: maps holding a type and a data
        // string. They are passed to proceedWithNotification.
        new ViewModelProvider(requireActivity(), Injector.provideNotificationViewModel(requireActivity()))
            .get(NotificationViewModel.class).getButlerNotificationSingleEvent()
            .observe(getViewLifecycleOwner(), this::proceedWithNotification);
    }

    /**
     * With no driver yet, there is nothing to show. DELIVERED moves to the rating screen.
     * PICKED_UP switches the messages to the on-the-way text and moves the courier pin. Any other
     * driver status changes nothing here.
     */
    private void updateDriverStatus(OrderStatus orderStatus) {
        Driver driver = orderStatus.getDriver();
        if (driver == null)
            return;

        String status = driver.getStatus();
        switch (status) {
            case "DELIVERED":
                navigateToRate();
                break;

            case "PICKED_UP":
                firstMessage.setText(rootView.getContext().getResources().getString(R.string.butler_on_its_way));
                secondMessage.setText(R.string.kick_back_butler_on_the_way);
                updateButlerMarker(orderStatus);
                break;
        }
    }

    private void navigateToRate() {
        // Goes to the rating screen through the generated action in OrderStatusFragmentDirections,
        // using the safeNavigate helper.
        GeneralUtil.safeNavigate(requireView(), OrderStatusFragmentDirections.actionOrderStatusFragmentToRateDeliveryFragment());
    }

    /**
     * Status text is compared case-insensitively. An accepted status only sets the messages and
     * may repeat on every update. Denied and canceled each stop tracking, delete the stored order
     * id and show a one-button dialog, but only while statusHandled is still false.
     */
    private void updateStatus(OrderStatus orderStatus) {
        if (orderStatus.getStatus().equalsIgnoreCase("accepted")) {
            firstMessage.setText(rootView.getContext().getResources().getString(R.string.we_got_your_order));
            secondMessage.setText(R.string.kick_back_order_accepted);
        }

        boolean denied = orderStatus.getStatus().equalsIgnoreCase("denied");
        if (denied && !statusHandled) {
            statusHandled = true;

            deliveryViewModel.stopOrderStatusTracking();

            // The dialog body falls back to a generic text when no rejection reason is given.
            String rejectionReason = orderStatus.getRejectionReason();

            ButlerSharedPrefs.deleteOrderId(rootView.getContext());

            new CargoDialog.Builder()
                .setTitle(getString(R.string.title_shop_rejected))
                .setBody(rejectionReason == null ? getString(R.string.reason_not_specified) : rejectionReason)
                .setOnlyButton(getString(R.string.ok), new OnOneClickListener() {
                    @Override
                    public void onOneClick(View view) {
                       navigateUp();
                        ButlerSharedPrefs.deleteOrderId(rootView.getContext());
                    }
                })
                .build(getParentFragmentManager(), "order_canceled_dialog");
        }

        // Same ending flow as a denial, with cancel wording. Its OK button only navigates up,
        // since the stored id was already deleted before the dialog.
        boolean canceled = orderStatus.getStatus().equalsIgnoreCase("canceled");
        if (canceled && !statusHandled) {
            statusHandled = true;

            deliveryViewModel.stopOrderStatusTracking();

            String rejectionReason = orderStatus.getRejectionReason();

            ButlerSharedPrefs.deleteOrderId(rootView.getContext());

            new CargoDialog.Builder()
                    .setTitle(getString(R.string.order_status_canceled_title))
                    .setBody(rejectionReason == null ?
                            getString(R.string.order_status_canceled_text) : rejectionReason)
                    .setOnlyButton(getString(R.string.ok), new OnOneClickListener() {
                        @Override
                        public void onOneClick(View view) {
                            navigateUp();
                        }
                    })
                    .build(getParentFragmentManager(), "order_canceled_dialog");
        }
    }

    private void updateMapMarkers(OrderStatus orderStatus) {
        // Pins are added only once, delivery first and then store. Later updates do not move them,
        // but the camera is refit every time.
        if (markers.isEmpty()) {
            Marker deliveryMarker = setupDeliveryAddressPin(new LatLng(orderStatus.getTarget().getLatitude(), orderStatus.getTarget().getLongitude()));
            markers.add(deliveryMarker);

            Marker storeMarker = setupStorePin(new LatLng(orderStatus.getStore().getLat(), orderStatus.getStore().getLng()));
            markers.add(storeMarker);
        }

        zoomToMarkersBounds();
    }

    /**
     * Fits the camera around every marker in the list with a padding of 16. The courier pin is not
     * in the list, so it does not affect the fit.
     */
    private void zoomToMarkersBounds() {
        LatLngBounds.Builder builder = new LatLngBounds.Builder();
        for (Marker marker : markers) {
            builder.include(marker.getPosition());
        }
        LatLngBounds bounds = builder.build();

        mapClient.moveCamera(CameraUpdateFactory.newLatLngBounds(bounds, 16));
    }

    private Marker setupStorePin(LatLng latLng) {
        MarkerOptions markerOptions = new MarkerOptions();
        markerOptions.position(latLng);
        markerOptions.icon(MapUtils.bitmapDescriptorFromVector(rootView.getContext(), R.drawable.ic_other_address_selected_store_large));

        return mapClient.addMarker(markerOptions);
    }

    private Marker setupDeliveryAddressPin(LatLng latLng) {
        MarkerOptions markerOptions = new MarkerOptions();
        markerOptions.position(latLng);
        markerOptions.icon(MapUtils.bitmapDescriptorFromVector(rootView.getContext(), R.drawable.ic_other_address_selected_large));

        return mapClient.addMarker(markerOptions);
    }

    @Override
    public void onPause() {
        super.onPause();
        mapView.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        mapView.onResume();
    }

    /**
     * Handles a butler notification given as a map with a type and a JSON string under data.
     * delivery_place_declined and delivery_payment_failed end tracking and show the payload's
     * title and content in a dialog, guarded by statusHandled. delivery_paid sets the accepted
     * messages. Other types are ignored.
     */
    private void proceedWithNotification(Map<String, String> map) {
        String type = map.get("type");
        String jsonObject = map.get("data");

        JsonObject payload = new Gson().fromJson(jsonObject, JsonObject.class);
        // A missing type, or a payload without title or content, throws inside this block. The
        // exception is only logged, so no dialog appears.
        try {
            switch (Objects.requireNonNull(type)) {
                case "delivery_place_declined":
                case "delivery_payment_failed":
                    if(!statusHandled) {
                        statusHandled = true;
                        deliveryViewModel.stopOrderStatusTracking();

                        new CargoDialog.Builder()
                                .setTitle(payload.get("title").getAsString())
                                .setBody(payload.get("content").getAsString())
                                .setOnlyButton(getString(R.string.ok), new OnOneClickListener() {
                                    @Override
                                    public void onOneClick(View view) {
                                        // OK navigates up and also removes the stored order id,
                                        // because this path did not delete it earlier.
                                        navigateUp();
                                        ButlerSharedPrefs.deleteOrderId(rootView.getContext());
                                    }
                                })
                                .build(getParentFragmentManager(), "notification_dialog");
                    }
                    break;

                case "delivery_paid":
                    firstMessage.setText(R.string.we_got_your_order);
                    secondMessage.setText(R.string.kick_back_order_accepted);
                    break;
            }
        } catch (Exception e) {
            Log.e("OrderStatusFragment", "Error processing notification payload");
        }
    }

    /**
     * Uses the driver's current latitude and longitude. The only caller reaches this after
     * checking that a driver exists.
     */
    private void updateButlerMarker(OrderStatus orderStatus) {
        Driver driver = orderStatus.getDriver();

        LatLng newLatLng = new LatLng(driver.getLat(), driver.getLng());

        if(butlerMarker != null) {
            // An existing pin is animated to the new point instead of being added again, so there
            // is at most one courier pin on the map.
            MapUtils.animateMarker(newLatLng, butlerMarker);
        } else {
            butlerMarker = mapClient.addMarker(
                new MarkerOptions()
                    .position(newLatLng)
                    .icon(MapUtils.bitmapDescriptorFromVector(rootView.getContext(), R.drawable.ic_butler_pin))
            );
        }
    }
}
