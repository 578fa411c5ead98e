/*
 * Shows a map with the cart's delivery address and the open restaurants and shops near it, with a
 * horizontal list of place cards that snaps one card at a time. Once the map is ready, observers
 * on the activity-scoped delivery model and the fragment-scoped places model drive the screen. A
 * cart change clears the map, requests places for the delivery coordinates and pins the address.
 * Loading and result updates switch which views are visible, fill the list and add one marker per
 * place. The places list and placeMarkers share indices, so snapping the list moves the camera to
 * the matching marker, and tapping a marker scrolls the list to the place with that title.
 */
package com.torsavio.user.ui.fragment.butler.nearby;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.torsavio.database.entity.DeliveryAddress;
import com.torsavio.map.CameraPosition;
import com.torsavio.map.CameraUpdateFactory;
import com.torsavio.map.LatLng;
import com.torsavio.map.MapClient;
import com.torsavio.map.MapStyleOptions;
import com.torsavio.map.MapView;
import com.torsavio.map.Marker;
import com.torsavio.map.MarkerOptions;
import com.torsavio.map.model.OnMapReadyCallback;
import com.torsavio.restapi.beans.butler.Place;
import com.torsavio.restapi.enums.PlacesType;
import com.torsavio.user.R;
import com.torsavio.user.ui.adapter.PlaceCardAdapter;
import com.torsavio.user.ui.fragment.BaseFragment;
import com.torsavio.user.ui.fragment.butler.DeliveryViewModel;
import com.torsavio.user.ui.fragment.butler.PlacesViewModel;
import com.torsavio.user.ui.util.MapUtils;
import com.torsavio.user.ui.util.PlaceDistanceComparator;
import com.torsavio.user.ui.util.SnapPagerScrollListener;
import com.torsavio.user.utils.OnOneClickListener;

import java.util.ArrayList;
import java.util.Collections;

public class NearbyFragment extends BaseFragment implements OnMapReadyCallback
{
    //region Globals
    private MapClient googleMap;
    /**
     * Receives this fragment's resume, pause and destroy calls; its map arrives later through
     * onMapReady.
     */
    private MapView mapView;

    private RecyclerView rvPlaces;           // Recycler view of places under the map
    private TextView tvNoPlaces;        // No places found label
    private ProgressBar pbLoading;      // Indicator for loading places

    private ConstraintLayout clAppBar;  // Appbar container

    private DeliveryViewModel deliveryViewModel;
    private PlacesViewModel placesViewModel;

    /**
     * Kept in the same order as places, so index i in either list refers to the same place;
     * rebuilt by addPlacesMarkers and read by the snap listener.
     */
    private final ArrayList<Marker> placeMarkers = new ArrayList<>();
    /**
     * Last non-empty filtered and sorted result; it stays null until the first one arrives, which
     * scrollToPlace checks.
     */
    private ArrayList<Place> places;
    //endregion

    //<editor-fold desc="Lifecycle">
    @Nullable
    @Override
    public View onCreateView(@NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup viewGroup, @Nullable final Bundle savedInstanceState)
    {
        return layoutInflater.inflate(R.layout.fragment_nearby, viewGroup, false);
    }

    @Override
    public void onViewCreated(@NonNull final View view, @Nullable final Bundle savedInstanceState)
    {
        clAppBar = view.findViewById(R.id.app_bar);
        tvNoPlaces  = view.findViewById(R.id.tv_info_lbl);
        pbLoading   = view.findViewById(R.id.pb_loading);

        setupBackButton(view);
        setupLoadingIndicator(view);
        // Starts the asynchronous map load; onMapReady later stores the map and only then
        // registers the observers.
        setupMapView(view);         // Map in the background
        setupPlacesList(view);      // Recycler view of places along the map
    }

    @Override
    public void onActivityCreated(@Nullable final Bundle savedInstanceState)
    {
        super.onActivityCreated(savedInstanceState);
        // Scoped to the activity, so the cart is shared with the activity's other fragments; the
        // places model below lives only as long as this fragment.
        deliveryViewModel = new ViewModelProvider(requireActivity()).get(DeliveryViewModel.class);
        placesViewModel = new ViewModelProvider(this).get(PlacesViewModel.class);
    }

    @Override public void onResume()
    {
        super.onResume();
        // Each lifecycle callback is forwarded to the map view, which setupMapView started with
        // onCreate.
        mapView.onResume();
    }

    @Override public void onPause()
    {
        super.onPause();
        mapView.onPause();
    }

    @Override public void onDestroy()
    {
        super.onDestroy();
        mapView.onDestroy();
    }
    //</editor-fold>

    //<editor-fold desc="Map callbacks">
    @Override
    public void onMapReady(final MapClient map)
    {
        // Stored before the observers are registered, because LiveData can deliver its current
        // value at once and the cart and places observers both call googleMap.
        googleMap = map;
        setupMapUi(map);
        setupObservers();
    }
    //</editor-fold>

    //<editor-fold desc="Setup">
    private void setupLoadingIndicator(@NonNull final View view)
    {
    }

    private void setupObservers()
    {
        // A cart change starts a fresh search: old markers are removed, places of both types are
        // requested for the delivery coordinates, and the address pin is added.
        deliveryViewModel.cart.observe(getViewLifecycleOwner(), cart -> {
            googleMap.clear();
            placesViewModel.getPlacesAndOffers(
                    cart.getDeliveryAddress().lat,
                    cart.getDeliveryAddress().lng,
                    PlacesType.RESTAURANT,
                    PlacesType.SHOP);

            addDeliveryAddressMarker(cart.getDeliveryAddress());
        });

        // While loading, only the progress bar shows; once loading ends all three content views
        // become visible and the places observer then hides whichever does not apply.
        placesViewModel.getLoadingLiveData().observe(getViewLifecycleOwner(), loading -> {
            mapView.setVisibility(loading ? View.INVISIBLE : View.VISIBLE);
            rvPlaces.setVisibility(loading ? View.INVISIBLE : View.VISIBLE);
            tvNoPlaces.setVisibility(loading ? View.INVISIBLE : View.VISIBLE);
            pbLoading.setVisibility(loading ? View.VISIBLE : View.INVISIBLE);
        });

        placesViewModel.getAllPlaces().observe(getViewLifecycleOwner(), allPlaces -> {
            // Offline or closed places are dropped and the rest are ordered by
            // PlaceDistanceComparator; the first entry then sets the camera and opens the first
            // info window.
            ArrayList<Place> active = filterActivePlaces(allPlaces);
            Collections.sort(active, new PlaceDistanceComparator());
            // An empty result shows only the no-places label; places and the list adapter keep
            // their previous values in that case.
            if (!active.isEmpty()) {
                places = active;

                rvPlaces.setAdapter(new PlaceCardAdapter(active, R.layout.item_place_small, this::navigateToPlaceDetails));
                // Zoom 16 matches the level that the layout listener in setupPlacesList forces.
                googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(active.get(0).getLat(), active.get(0).getLng()), 16));
                addPlacesMarkers(active);

                mapView.setVisibility(View.VISIBLE);
                rvPlaces.setVisibility(View.VISIBLE);
                tvNoPlaces.setVisibility(View.INVISIBLE);
            } else {
                tvNoPlaces.setVisibility(View.VISIBLE);
                mapView.setVisibility(View.INVISIBLE);
                rvPlaces.setVisibility(View.INVISIBLE);
            }

            // Hidden in both branches, whatever the loading flag says.
            pbLoading.setVisibility(View.INVISIBLE);
        });
    }

    private void setupBackButton(@NonNull final View view)
    {
        View back = view.findViewById(R.id.iv_back);
        back.setOnClickListener(new OnOneClickListener()
        {
            @Override
            public void onOneClick(View v)
            {
                // Back on this screen closes the whole activity instead of popping a fragment.
                requireActivity().finish();
            }
        });
    }

    private void setupMapView(@NonNull final View view)
    {
        mapView = view.findViewById(R.id.mvNearBy);
        mapView.onCreate(null);
        mapView.getMapAsynchronous(this);
    }

    private void setupPlacesList(@NonNull final View view)
    {
        rvPlaces = view.findViewById(R.id.rvPlaces);
        rvPlaces.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));

        // The snap helper moves the list one card at a time; the listener reports the snapped
        // position, which serves as an index into both places and placeMarkers.
        PagerSnapHelper snapHelper = new PagerSnapHelper();
        SnapPagerScrollListener snapListener = new SnapPagerScrollListener(snapHelper, 1, true,
                new SnapPagerScrollListener.OnChangeListener()
                {
                    @Override
                    public void onSnapped(int position)
                    {
                        // Example: snapping to card 2 pans to places.get(2) and opens the info
                        // window of placeMarkers.get(2), which relies on both lists sharing the
                        // same order.
                        googleMap.animateCamera(CameraUpdateFactory.newLatLng(new LatLng(places.get(position).getLat(), places.get(position).getLng())));
                        placeMarkers.get(position).showInfoWindow();
                    }
                });

        rvPlaces.addOnScrollListener(snapListener);

        snapHelper.attachToRecyclerView(rvPlaces);

        // Once the list has its height, pad the map around the app bar and the list
        rvPlaces.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener()
        {
            @Override
            public void onGlobalLayout() {
                // Until the map is ready nothing happens, and the listener stays registered for
                // later layout passes.
                if(googleMap != null) {
                    CameraPosition oldCamera = googleMap.getCameraPosition();
                    // Keeps the current target, tilt and bearing but forces zoom 16.
                    CameraPosition camPos = new CameraPosition(oldCamera.getTarget(), 16.0f, oldCamera.getTilt(), oldCamera.getBearing());

                    //setting up initial padding
                    googleMap.setPadding(0, clAppBar.getHeight(), 0, rvPlaces.getHeight());
                    //force the zoom level now
                    googleMap.moveCamera(CameraUpdateFactory.newCameraPosition(camPos));

                    // The listener is removed only once the list has a real height; while the
                    // height is 0 or 1, the padding is applied again on the next layout pass.
                    if (rvPlaces.getHeight() > 1) {
                        ViewTreeObserver obs = rvPlaces.getViewTreeObserver();
                        obs.removeOnGlobalLayoutListener(this);
                    }
                }
            }
        });
    }

    private void setupMapUi(@NonNull final MapClient googleMap)
    {
        googleMap.setMapStyle(new MapStyleOptions(getContext(), R.raw.silver_map));
        googleMap.setOnMapClickListener(latLng -> {
        });
        googleMap.getUiSettings().setCompassEnabled(false);
        googleMap.getUiSettings().setMapToolbarEnabled(false);

        // Each marker's info window is built by PlaceMarkerInfoWindowAdapter from that marker's
        // title and snippet.
        googleMap.setInfoWindowAdapter(new PlaceMarkerInfoWindowAdapter(getContext()));

        googleMap.setOnMarkerClickListener(marker -> {
            // Place markers are titled with place names in addPlacesMarkers, so the title
            // identifies the card to scroll to.
            String markerTitle = marker.getTitle();
            scrollToPlace(markerTitle);
            return false;
        });
    }
    //</editor-fold>

    //<editor-fold desc="Helper methods">
    private void scrollToPlace(@NonNull String markerTitle)
    {
        // Nothing to scroll to before the first non-empty result.
        if (places == null)
            return;

        // Names match ignoring case, and the loop does not stop at a match, so with duplicate
        // names the last matching index is the final scroll request.
        for (int i = 0; i < places.size(); i++)
            if (places.get(i).getName().equalsIgnoreCase(markerTitle))
                rvPlaces.smoothScrollToPosition(i);
    }

    private void addDeliveryAddressMarker(@NonNull DeliveryAddress deliveryAddress)
    {
        // True when there is no address name; the full address text then becomes the marker title
        // instead.
        boolean title = deliveryAddress.addressName == null || deliveryAddress.addressName.isEmpty();

        MarkerOptions address = new MarkerOptions();
        address.title(title ? deliveryAddress.address : deliveryAddress.addressName);
        address.position(new LatLng(deliveryAddress.getLat(), deliveryAddress.getLng()));
        address.icon(MapUtils.bitmapDescriptorFromVector(getContext(), R.drawable.ic_pin_delivery_address));
        googleMap.addMarker(address);
    }

    private void addPlacesMarkers(@NonNull ArrayList<Place> places)
    {
        // Clearing both lists keeps placeMarkers aligned index for index with the places list
        // passed in.
        googleMap.clear();
        placeMarkers.clear();

        for (Place p : places) {
            MarkerOptions marker = new MarkerOptions();
            marker.position(new LatLng(p.getLat(), p.getLng()));
            marker.title(p.getName());
            marker.icon(MapUtils.bitmapDescriptorFromVector(getContext(), R.drawable.ic_pin_place_unselected));
            placeMarkers.add(googleMap.addMarker(marker));
        }

        // The only caller passes a non-empty list, so index 0 exists; it is the first card in the
        // list.
        placeMarkers.get(0).showInfoWindow();
    }

    private ArrayList<Place> filterActivePlaces(@NonNull ArrayList<Place> allPlaces)
    {
        ArrayList<Place> active = new ArrayList<>();
        // Both flags must be false; for example, an online place marked closed is left out.
        for (Place p : allPlaces)
            if (!p.getOffline() && !p.getClosed())
                active.add(p);

        return active;
    }

    private void navigateToPlaceDetails(@NonNull Place place)
    {
        // The chosen place goes to both view models; what navigation follows is decided in
        // DeliveryViewModel.
        deliveryViewModel.setAndNavigateCurrentPlace(place);
        placesViewModel.setPlaceOrCategory(place);
    }
    //</editor-fold>
}
