/*
 * Drives a ride map: it configures the map once it is ready, tracks the pickup, destination,
 * previous-destination, driver and car pins plus one route line and one polygon, and reports the
 * map center and its reverse-geocoded address through LiveData. setupMapUi, reached through
 * onMapReady, must run first, because it sets mapClient and many methods do nothing while it is
 * null. When the camera settles, the rounded center is posted and, while address resolving is
 * enabled, a reverse geocode is requested whose result goes to two observables. The ride-state
 * methods clear and redraw pins in fixed orders. Route drawing fetches a route from LocationAPI
 * asynchronously and draws the first result as a polyline before fitting the camera to it.
 */
package com.torsavio.view_model.vm_map;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.animation.TypeEvaluator;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.app.Application;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.util.Property;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.torsavio.map.BitmapDescriptorFactory;
import com.torsavio.map.CameraPosition;
import com.torsavio.map.CameraUpdate;
import com.torsavio.map.CameraUpdateFactory;
import com.torsavio.map.LatLng;
import com.torsavio.map.LatLngBounds;
import com.torsavio.map.MapClient;
import com.torsavio.map.MapStyleOptions;
import com.torsavio.map.Marker;
import com.torsavio.map.MarkerOptions;
import com.torsavio.map.Polygon;
import com.torsavio.map.PolygonOptions;
import com.torsavio.map.Polyline;
import com.torsavio.map.PolylineOptions;
import com.torsavio.map.model.OnMapReadyCallback;
import com.torsavio.restapi.base.CallMapper;
import com.torsavio.restapi.beans.butler.DeliveryZone;
import com.torsavio.restapi.beans.drive.CarLocation;
import com.torsavio.restapi.beans.drive.RideInfo;
import com.torsavio.restapi.beans.location.Address;
import com.torsavio.restapi.beans.location.GeocodeResult;
import com.torsavio.restapi.beans.location.ReverseRequest;
import com.torsavio.restapi.beans.location.Route;
import com.torsavio.restapi.beans.location.RouteRequest;
import com.torsavio.restapi.beans.user.Driver;
import com.torsavio.restapi.beans.user.PreviousRideInfo;
import com.torsavio.restapi.callbacks.ReducedRetrofitCallback;
import com.torsavio.restapi.callbacks.SuccessRetrofitCallback;
import com.torsavio.restapi.service.location.LocationAPI;
import com.torsavio.utils.Util;
import com.torsavio.view_model.R;
import com.torsavio.view_model.base.BaseViewModel;
import com.torsavio.view_model.base.SingleLiveEvent;
import com.torsavio.user.ui.util.LatLngInterpolator;
import com.torsavio.view_model.utils.MathUtil;
import com.torsavio.view_model.utils.Utils;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements OnMapReadyCallback so it can be handed to the map as its ready callback; onMapReady
 * passes the map straight to setupMapUi.
 */
public class MapViewModel extends BaseViewModel implements OnMapReadyCallback {

    public static final int VISIBLE_RADIUS_IN_KM = 5;
    /**
     * Duration in milliseconds of every marker slide in animateMarker, so each move takes 5
     * seconds.
     */
    private static final int UPDATE_RATE = 5000;
    public static final LatLng BELGRADE_LAT_LNG = new LatLng(44.803849, 20.453250);
    public static final float BELGRADE_OVERVIEW_ZOOM = 11.47f;
    public static final float BELGRADE_DELIVERY_ZOOM = 13.0f;
    public static final float CLOSE_ZOOM = 17.0f;

    /**
     * Every car pin added by drawCarMarkers is kept here so that clearCarMarkers can remove the
     * whole batch before the next one is drawn.
     */
    private final List<Marker> carMarkers = new ArrayList<>();
    private Marker pickupMarker;
    private Marker destinationMarker;
    private Marker previousDestinationMarker;
    private Marker driverMarker;
    private Marker bubbleMarker;
    private Polyline polyLine;
    private Polygon polygonShape;
    private MapClient mapClient;

    /**
     * Starts true. A camera move started by a user gesture sets it back to true; while it is
     * false, idle events still post the center but skip the reverse geocode.
     */
    private boolean isResolvingAddressEnabled = true;

    /**
     * Last camera center posted by the idle listener. setPickupLocation, setDestinationLocation
     * and setPadding read it as a fallback or recenter target, so it stays null until the first
     * idle event.
     */
    private final MutableLiveData<LatLng> mapPositionLiveData = new MutableLiveData<>();
    private final SingleLiveEvent<Address> mapPositionAddress = new SingleLiveEvent<>();
    private final SingleLiveEvent<Integer> mapPositionReasonLiveEvent = new SingleLiveEvent<>();
    private final MutableLiveData<GeocodeResult> currentGeocodeAddress = new MutableLiveData<>();

    /**
     * Colors and drawable resource ids supplied through Factory;
     * MapUtils.bitmapDescriptorFromVector turns the drawable ids into marker icons.
     */
    private final int polylineColor;
    private final int mapRoutePadding;
    private final int pickupDrawable;
    private final int destinationDrawable;
    private final int carDrawable;
    private final int previosuLocationPin;

    public MapViewModel(Application context, int polylineColor, int mapRoutePadding, int pickupDrawable, int destinationDrawable, int carDrawable, int previousLocationPin) {
        super(context);
        this.polylineColor = polylineColor;
        this.mapRoutePadding = mapRoutePadding;
        this.pickupDrawable = pickupDrawable;
        this.destinationDrawable = destinationDrawable;
        this.carDrawable = carDrawable;
        this.previosuLocationPin = previousLocationPin;
    }

    /**
     * Must run before the other map methods have any effect, because it is the only place
     * mapClient is assigned.
     */
    public void setupMapUi(MapClient googleMap) {
        this.mapClient = googleMap;
        // All gestures are switched off first and scrolling is switched back on below; reversing
        // these calls would leave scrolling off.
        mapClient.getUiSettings().setAllGesturesEnabled(false);
        mapClient.getUiSettings().setCompassEnabled(false);
        mapClient.getUiSettings().setMapToolbarEnabled(false);
        mapClient.getUiSettings().setMyLocationButtonEnabled(false);
        mapClient.getUiSettings().setTiltGesturesEnabled(false);
        mapClient.getUiSettings().setRotateGesturesEnabled(false);
        mapClient.getUiSettings().setScrollGesturesEnabled(true);
        mapClient.getUiSettings().setZoomControlsEnabled(false);
        mapClient.setBuildingsEnabled(false);
        // normal map type
        mapClient.setMapType(1);

        mapClient.moveCamera(CameraUpdateFactory.zoomTo(CLOSE_ZOOM));
        mapClient.setMapStyle(new MapStyleOptions(getApplication(), R.raw.silver_map));

        // Each time the camera settles, the rounded center is posted with postValue, which any
        // thread may call, and is then passed on for address resolving.
        mapClient.setOnCameraIdleListener(() -> {
            LatLng latLngFinal = Utils.roundLatLngTo8Decimals(mapClient.getCameraPosition().getTarget());
            mapPositionLiveData.postValue(latLngFinal);
            updateMapPositionAddress(latLngFinal);
        });
        // Returns true for every marker, so each marker click is reported as handled.
        mapClient.setOnMarkerClickListener(marker -> true);

        mapClient.setOnCameraMoveStartedListener(reason -> {
            // The reason code is forwarded unchanged to observers of
            // getMapPositionReasonLiveEvent, before the gesture check below.
            mapPositionReasonLiveEvent.postValue(reason);
            // camera moved by a user gesture
            if (reason == 1) {
                setResolvingAddressEnabled(true);
            }
        });
    }

    public void setMyLocationEnabled(boolean enabled) {
        if (mapClient != null) mapClient.setMyLocationEnabled(enabled);
    }

    public void animateCamera(CameraUpdate cameraUpdate) {
        if (mapClient != null) {
            mapClient.animateCamera(cameraUpdate);
        }
    }

    public void animateCamera(CameraUpdate cameraUpdate, int duration) {
        if (mapClient != null) {
            // The null third argument passes no completion callback.
            mapClient.animateCamera(cameraUpdate, duration, null);
        }
    }

    public void gesturesEnabled(boolean state) {
        if (mapClient != null) {
            mapClient.getUiSettings().setAllGesturesEnabled(state);
        }
    }

    public void zoomCamera(float zoom) {
        // Skips zero or negative zoom and any zoom equal to the current one, so repeated calls
        // with the same level issue no camera update.
        if (mapClient != null && zoom > 0 && zoom != mapClient.getCameraPosition().getZoom()) {
            mapClient.moveCamera(CameraUpdateFactory.zoomTo(zoom));
        }
    }

    public void moveCamera(LatLng position) {
        if (mapClient != null) {
           // Keeps the current zoom and delegates to the two-argument overload, which does the
           // change check.
           moveCamera(position, mapClient.getCameraPosition().getZoom());
        }
    }

    @SuppressLint("MissingPermission")
    public void moveCamera(LatLng position, float zoom) {
        if (mapClient != null && position != null) {
            CameraPosition cameraPosition  = mapClient.getCameraPosition();
            // Both the current target and the requested point go through the same rounding helper.
            // A move is issued only when the zoom differs or the rounded points differ, so a
            // request at the same zoom that rounds to the current target does nothing. The camera
            // goes to the rounded point, not the raw one.
            LatLng latLngCurrent = Utils.roundLatLngTo6Decimals(cameraPosition.getTarget());
            LatLng latLngFinal = Utils.roundLatLngTo6Decimals(position);

            if (zoom != cameraPosition.getZoom() || !latLngCurrent.equals(latLngFinal)) {
                mapClient.moveCamera(CameraUpdateFactory.newLatLngZoom(latLngFinal, zoom));
            }
        }
    }

    /**
     * Fits the camera to every given marker's position with a padding of 16. A null array does
     * nothing, and the bounds are built even when no map is attached.
     */
    public void moveCameraToMarkers(Marker... markers) {
        LatLngBounds.Builder builder = new LatLngBounds.Builder();
        if (markers != null) {
            for (Marker marker : markers) {
                builder.include(marker.getPosition());
            }

            LatLngBounds bounds = builder.build();
            if (mapClient != null) {
                mapClient.moveCamera(CameraUpdateFactory.newLatLngBounds(bounds, 16));
            }
        }
    }

    @SuppressLint({"MissingPermission", "MissingPermission", "MissingPermission"})
    public void resetMapPositionToMyLocation(LatLng currentLocation) {
        // Turns on the my-location layer, then animates to the given point at CLOSE_ZOOM.
        setMyLocationEnabled(true);
        animateCamera(CameraUpdateFactory.newLatLngZoom(currentLocation, CLOSE_ZOOM));
    }

    /**
     * Adds a flat, centered, non-draggable pin and fades it in. Returns null when no map is
     * attached, so callers that store the result keep null.
     */
    public Marker addMarkerPin(LatLng latLng, int resDrawable) {
        if (mapClient != null) {
            MarkerOptions options = new MarkerOptions();
            options.position(latLng);
            options.icon(MapUtils.bitmapDescriptorFromVector(getApplication(), resDrawable));
            options.draggable(false);
            options.visible(true);
            // Starts transparent so fadeInOutMarker can raise alpha from 0 to 1 over 300 ms;
            // without that fade the pin would stay invisible.
            options.alpha(0f);
            options.flat(true);
            options.anchor(0.5f, 0.5f);

            Marker pin = mapClient.addMarker(options);
            fadeInOutMarker(pin, true);
            return pin;
        }
        return null;
    }

    public Marker addMarkerPin(LatLng latLng, int resDrawable, int width, int height) {
        if (mapClient != null) {
            MarkerOptions options = new MarkerOptions();
            options.position(latLng);
            // Same as the other overload, but MapUtils builds an icon scaled to width by height.
            options.icon(MapUtils.bitmapDescriptorFromVector(getApplication(), resDrawable, width, height));
            options.draggable(false);
            options.visible(true);
            options.alpha(0f);
            options.flat(true);
            options.anchor(0.5f, 0.5f);

            Marker pin = mapClient.addMarker(options);
            fadeInOutMarker(pin, true);
            return pin;
        }
        return null;
    }

    public void setPickupLocation(LatLng latLng) {
        // A null argument falls back to the last posted map center; if that is null too, nothing
        // happens.
        if (latLng == null) {
            latLng = mapPositionLiveData.getValue();
        }

        if (latLng != null) {
            if (this.pickupMarker != null) {
                //Marker should never, ever disappear ONLY when the pickup changes
                this.pickupMarker.setPosition(latLng);
            } else {
                // The first call creates the pin with a fade-in; later calls move the existing pin
                // in place.
                this.pickupMarker = addMarkerPin(latLng, pickupDrawable);
            }
        }
    }

    /**
     * Mirrors setPickupLocation: null falls back to the last map center, an existing pin is moved,
     * and otherwise a new pin is added.
     */
    public void setDestinationLocation(LatLng latLng) {
        if (latLng == null) {
            latLng = mapPositionLiveData.getValue();
        }

        if (latLng != null) {
            if (this.destinationMarker != null) {
                this.destinationMarker.setPosition(latLng);
            } else {
                this.destinationMarker = addMarkerPin(latLng, destinationDrawable);
            }
        }
    }

    public void setPreviousDestinationMarker(PreviousRideInfo preDestInfo) {
        // Null info removes the pin. Info with a missing latitude or longitude returns early and
        // leaves any existing pin where it is.
        if (preDestInfo == null) {
            clearPreviousDestinationMarker();
            return;
        }
        if ((preDestInfo.getLat() == null || preDestInfo.getLng() == null)) {
            return;
        }
        LatLng latLng = new LatLng(preDestInfo.getLat(), preDestInfo.getLng());

        if (this.previousDestinationMarker != null) {
            this.previousDestinationMarker.setPosition(latLng);
        } else {
            // Created at 100 by 100 through the sized addMarkerPin overload.
            this.previousDestinationMarker = addMarkerPin(latLng, previosuLocationPin, 100, 100);
        }
    }

    @Deprecated
    public void drawBubbleMarker(Context context, TextView bubbleTextView, Drawable background, RideInfo rideInfo) {
        if (mapClient != null) {
            Driver driver = rideInfo.getDriver();
            // Once the ride has arrived and has a start time, the bubble fades out and is removed
            // when the fade ends. Otherwise the bubble is built from generateBubble on the first
            // call and then slides to the driver's position.
            if (rideInfo.getArrived() && rideInfo.getStartedAt() != null) {
                fadeInOutMarker(bubbleMarker, false);
            } else {
                MarkerOptions bubbleOptions = new MarkerOptions();
                LatLng latLng = new LatLng(driver.getLat(), driver.getLng());

                if (bubbleMarker == null) {
                    bubbleOptions.icon(BitmapDescriptorFactory.fromBitmap(generateBubble(context, bubbleTextView, background)))
                            .position(latLng)
                            .anchor(0f, 1.6f);
                    bubbleMarker = mapClient.addMarker(bubbleOptions);
                }
                animateMarker(bubbleMarker, latLng);
            }
        }
    }

    /**
     * Creates the car pin once and reuses it. Each call makes it visible, turns it toward the
     * heading from the driver's last to current coordinates, slides it there over UPDATE_RATE and
     * pans the camera to the marker.
     */
    public void drawDriverMarker(Driver driver) {
        if (mapClient != null && driver != null) {
            LatLng latLng = new LatLng(driver.getLat(), driver.getLng());
            if (driverMarker == null) {
                driverMarker = addMarkerPin(latLng, carDrawable);
            }
            driverMarker.setVisible(true);

            double angle = MathUtil.angleFromCoordinate(driver.getLastLat(), driver.getLastLng(), driver.getLat(), driver.getLng());
            // The heading is subtracted from -90, so an angle of 30 gives a rotation of -120.
            driverMarker.setRotation((float) -90 - (float) angle);

            animateMarker(driverMarker, latLng);
            animateCamera(CameraUpdateFactory.newLatLng(driverMarker.getPosition()));
        }
    }

    public void updateRideAccepted(RideInfo rideInfo) {
        // Destination and car pins are cleared even with no map. Drawing needs a map, pickup
        // coordinates and a driver, and then runs in order: driver, pickup, previous destination,
        // driver-to-pickup route request, camera framing.
        clearDestinationMarker();
        clearCarMarkers();

        if (mapClient != null && rideInfo.getLat() != null && rideInfo.getLng() != null && rideInfo.getDriver() != null) {
            drawDriverMarker(rideInfo.getDriver());
            LatLng latLng = new LatLng(rideInfo.getLat(), rideInfo.getLng());
            setPickupLocation(latLng);
            setPreviousDestinationMarker(rideInfo.getPreviousRideInfo());
            // Both markers exist here: the map is attached, and pickupMarker is set just above.
            getRouteAndDrawLine(driverMarker.getPosition(), pickupMarker.getPosition());

            // When the two pins are more than 10 apart by MapUtils.radiusDistance, the camera fits
            // both with no padding; otherwise it centers on the pickup. When the route response
            // arrives later, drawRoutePolyline animates the camera again, this time to the route
            // bounds.
            if (MapUtils.radiusDistance(pickupMarker.getPosition(), driverMarker.getPosition()) > 10) {
                animateCamera(CameraUpdateFactory.newLatLngBounds(
                        new LatLngBounds.Builder().include(pickupMarker.getPosition()).include(driverMarker.getPosition()).build(),
                        0
                ));
            } else {
                animateCamera(CameraUpdateFactory.newLatLng(pickupMarker.getPosition()));
            }
        }
    }

    public void updateRideFinished(boolean getCurrentLocation) {
        // clearMap removes everything; the my-location layer is turned back on only when asked.
        clearMap();
        if (getCurrentLocation) {
            setMyLocationEnabled(true);
        }
    }

    @SuppressLint("MissingPermission")
    public void updateRideStarted(Driver driver) {
        // Order: hide my-location, drop the pickup pin, the route and the car pins, then draw or
        // move the driver pin.
        setMyLocationEnabled(false);
        clearPickupMarker();
        clearRideRoute();
        clearCarMarkers();
        drawDriverMarker(driver);
        // Without a map or a driver, drawDriverMarker leaves the marker unset.
        if (driverMarker != null) animateCamera(CameraUpdateFactory.newLatLng(driverMarker.getPosition()));
    }

    public void drawCarMarkers(List<CarLocation> cars) {
        // A null list does nothing. Otherwise every earlier car pin is removed first, then one pin
        // per car is added, tagged with the car id, rotated by the same -90 minus heading rule as
        // the driver pin, and slid to its own position.
        if (mapClient != null && cars != null) {
            clearCarMarkers();
            for (CarLocation car : cars) {
                LatLng carPosition = new LatLng(car.getLat(), car.getLng());
                // addMarkerPin returns null only without a map, which the check above rules out.
                Marker carMarker = addMarkerPin(carPosition, carDrawable);
                carMarker.setTag(car.getId());
                carMarkers.add(carMarker);

                float angle = (float) -90 - (float) MathUtil.angleFromCoordinate(
                    car.getLastLat(), car.getLastLng(),
                    car.getLat(), car.getLng()
                );
                carMarker.setRotation(angle);
                carMarker.setTag(car.getId());
                animateMarker(carMarker, carPosition);
            }
        }
    }

    public void clearCarMarkers() {
        // Walks only the tracked list, so it also runs when no map is attached.
        for (Marker marker : carMarkers) {
            marker.remove();
        }
        carMarkers.clear();
    }

    public void drawRoute(Double originLat, Double originLng, Double destinationLat, Double destinationLng) {
        if (mapClient != null) {
            LatLng origin = null;
            LatLng destination = null;
            // Each coordinate pair is optional. A complete origin pair replaces the pickup pin, a
            // complete destination pair replaces the destination pin, and a route is requested
            // only when both pairs are complete.
            if(originLat != null && originLng != null){
                origin = new LatLng(originLat, originLng);
                // Each call removes any earlier pin markers before adding new ones.
                clearPickupMarker();
                pickupMarker = addMarkerPin(origin, pickupDrawable);
            }
            if(destinationLat != null && destinationLng != null){
                destination = new LatLng(destinationLat, destinationLng);
                clearDestinationMarker();
                destinationMarker = addMarkerPin(destination, destinationDrawable);
            }

            if (origin != null && destination != null) {
                getRouteAndDrawLine(origin, destination);
            }
        }
    }

    public void drawRideRoute() {
        // Requests a route between the current pickup and destination pins, and does nothing
        // unless both exist.
        if (pickupMarker != null && destinationMarker != null) {
            getRouteAndDrawLine(pickupMarker.getPosition(), destinationMarker.getPosition());
        }
    }

    public void clearRideRoute() {
        // Removes the line and nulls the field, so a second call finds nothing to remove.
        if (this.polyLine != null) {
            this.polyLine.remove();
            this.polyLine = null;
        }
    }

    public void clearPolygon() {
        if (this.polygonShape != null) {
            this.polygonShape.remove();
            this.polygonShape = null;
        }
    }

    public void clearPickupMarker() {
        // Like the other clear methods, removes the pin and nulls the field, so the matching
        // setter adds a fresh pin next time instead of moving a removed one.
        if (this.pickupMarker != null) {
            this.pickupMarker.remove();
            this.pickupMarker = null;
        }
    }

    public void clearDestinationMarker() {
        if (this.destinationMarker != null) {
            this.destinationMarker.remove();
            this.destinationMarker = null;
        }
    }

    private void clearDriverMarker() {
        if (this.driverMarker != null) {
            this.driverMarker.remove();
            this.driverMarker = null;
        }
    }

    private void clearPreviousDestinationMarker() {
        if (this.previousDestinationMarker != null) {
            this.previousDestinationMarker.remove();
            this.previousDestinationMarker = null;
        }
    }

    private void getRouteAndDrawLine(LatLng origin, LatLng destination) {
        // Asks for a single route (alternatives 0), passing the visible bounds string, the app
        // locale and origin and destination as "lat,lng" text; for example 44.8 and 20.45 give
        // "44.8,20.45".
        RouteRequest.Builder routeRequestBuilder = RouteRequest.Builder.aRouteRequest();
        routeRequestBuilder.setAlternatives(0);
        routeRequestBuilder.setBounds(getCurrentBounds());
        routeRequestBuilder.setLang(getApplication().getString(R.string.locale));
        routeRequestBuilder.setOrigin(origin.getLatitude() + "," + origin.getLongitude());
        routeRequestBuilder.setDestination(destination.getLatitude() + "," + destination.getLongitude());

        LocationAPI.getInstance().getRouteResult(routeRequestBuilder.build(), new CallMapper<>(new SuccessRetrofitCallback<ArrayList<Route>>() {
            @Override
            public void onResponse(ArrayList<Route> routes) {
                // The call is asynchronous. Only a non-empty response draws anything, and it uses
                // the first route's shape.
                if (routes != null && !routes.isEmpty()) {
                    drawRoutePolyline(routes.get(0).getShape());
                }
            }
        }));
    }

    private void drawRoutePolyline(List<String> shapeList) {
        // Replaces the current line. Each shape entry is split on its comma into latitude and
        // longitude, so every entry must hold a comma and two numbers or parsing throws;
        // "44.81,20.46" becomes the point 44.81, 20.46.
        clearRideRoute();

        PolylineOptions lineOptions = new PolylineOptions();
        lineOptions.width(8f);
        lineOptions.color(polylineColor);
        lineOptions.geodesic(true);

        for (String shape : shapeList) {
            lineOptions.add(new LatLng(Double.parseDouble(shape.split(",")[0]), Double.parseDouble(shape.split(",")[1])));
        }

        // The line is 8 wide, drawn in polylineColor and geodesic; the camera is then animated to
        // the bounds of its points with mapRoutePadding.
        polyLine = mapClient.addPolyline(lineOptions);
        LatLngBounds.Builder builder = new LatLngBounds.Builder();
        List<LatLng> polyPoints = polyLine.getPoints();

        // An empty shape list adds an empty line and leaves the camera where it is.
        if (polyPoints != null && !polyPoints.isEmpty()) {
            for (LatLng latLng : polyPoints) {
                builder.include(latLng);
            }
            animateCamera(CameraUpdateFactory.newLatLngBounds(builder.build(), mapRoutePadding));
        }
    }

    /**
     * The points of all zones go into one polygon, in zone order, and a null list still adds an
     * empty polygon. The result is not stored in polygonShape, so clearPolygon leaves it on the
     * map.
     */
    public void drawZone(List<DeliveryZone> zones, int strokeColour, int fillColour) {
        if(mapClient != null){
        PolygonOptions options = new PolygonOptions()
                .strokeColor(strokeColour)
                .fillColor(fillColour);
        if (zones != null) {
            for (DeliveryZone zone : zones) {
                List<String> polygoneList = zone.getPolygon();
                for (String item: polygoneList) {
                    options.add(MapUtils.getLatLng(item));
                }
            }
        }
            mapClient.addPolygon(options);
        }
    }

    public void drawPolygon(List<LatLng> points, int strokeColour, int fillColour) {
        // points must be non-null. An empty list, or no map, does nothing; otherwise the previous
        // polygonShape is removed and replaced by one with a stroke width of 1.
        if(mapClient != null && !points.isEmpty()) {
            clearPolygon();
            PolygonOptions polygonOptions = new PolygonOptions()
                    .strokeColor(strokeColour)
                    .fillColor(fillColour)
                    .strokeWidth(1);
            polygonOptions.addAll(points);
            polygonShape = mapClient.addPolygon(polygonOptions);
        }
    }

    public void setPadding(int left, int top, int right, int bottom) {
        if (mapClient != null) {
            // After the padding changes, the camera recenters on the last posted map center over
            // 400 ms, so that point stays the visible center inside the new insets.
            mapClient.setPadding(left, top, right, bottom);

            if (mapPositionLiveData != null && mapPositionLiveData.getValue() != null) {
                animateCamera(CameraUpdateFactory.newLatLng(mapPositionLiveData.getValue()), 400);
            }
        }
    }

    /**
     * Returns the visible region as "neLng,neLat,swLng,swLat", longitude before latitude, for
     * example "20.5,44.9,20.4,44.7". With no map it returns an empty string, which
     * getRouteAndDrawLine sends unchanged.
     */
    public String getCurrentBounds() {
        if (mapClient != null) {
            LatLng northEastLatLng = mapClient.getProjection().getVisibleRegion().getLatLngBounds().getNortheast();
            LatLng southwestLatLng = mapClient.getProjection().getVisibleRegion().getLatLngBounds().getSouthwest();
            return northEastLatLng.getLongitude() + "," + northEastLatLng.getLatitude() + "," +
                    southwestLatLng.getLongitude() + "," + southwestLatLng.getLatitude();
        }
        return "";
    }

    /**
     * Animates the marker's position property to toPosition over UPDATE_RATE ms. Given one target
     * value, the animator reads the start from the marker, and the interpolator blends between
     * start and end. A null marker or target does nothing.
     */
    private void animateMarker(final Marker marker, final LatLng toPosition) {
        if (marker != null && toPosition != null) {
            LatLngInterpolator latLngInterpolator = new LatLngInterpolator.LinearFixed();
            latLngInterpolator.interpolate(20.0f, marker.getPosition(), toPosition);
            TypeEvaluator<LatLng> typeEvaluator = latLngInterpolator::interpolate;
            ObjectAnimator.ofObject(marker, Property.of(Marker.class, LatLng.class, "position"), typeEvaluator, new LatLng[]{toPosition}).setDuration(UPDATE_RATE).start();
        }
    }

    /**
     * With on true, alpha goes from 0 to 1; with false, it goes from 1 to 0 and the marker is
     * removed when the animation ends. Both directions last 300 ms, and a null marker leaves the
     * animator running with no effect.
     */
    private void fadeInOutMarker(final Marker marker, boolean on) {
        float alpha1, alpha2;
        if (on) {
            alpha1 = 0f;
            alpha2 = 1f;
        } else {
            alpha1 = 1f;
            alpha2 = 0f;
        }
        ValueAnimator valueAnimator = ValueAnimator.ofFloat(alpha1, alpha2);
        valueAnimator.addUpdateListener(animation -> {
            if (marker != null) {
                marker.setAlpha((Float) animation.getAnimatedValue());
            }
        });
        if (!on) {
            valueAnimator.addListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {
                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    if (marker != null) {
                        marker.remove();
                    }
                }

                @Override
                public void onAnimationCancel(Animator animation) {
                }

                @Override
                public void onAnimationRepeat(Animator animation) {
                }
            });
        }

        valueAnimator.setDuration(300).start();
    }

    public void clearMap() {
        // With a map, each tracked pin and the route are removed and their fields nulled before
        // mapClient.clear(), so later setters create new pins instead of reusing removed ones.
        // With no map, nothing changes.
        if (mapClient != null) {
            clearDestinationMarker();
            clearPickupMarker();
            clearRideRoute();
            clearCarMarkers();
            clearDriverMarker();
            clearPreviousDestinationMarker();
            mapClient.clear();
        }
    }

    public Bitmap generateBubble(Context context, TextView bubbleTextView, Drawable background) {
        // Builds the bubble marker icon by delegating to Util.generateBubbleBitmap.
        return Util.generateBubbleBitmap(context, bubbleTextView, background);
    }

    public LiveData<LatLng> getMapPositionLiveData() {
        return mapPositionLiveData;
    }

    public LiveData<Integer> getMapPositionReasonLiveEvent() {
        return mapPositionReasonLiveEvent;
    }

    public LatLng getPickupLatLng() {
        if (pickupMarker != null) {
            return pickupMarker.getPosition();
        }
        return null;
    }

    public LatLng getDestinationLatLng() {
        if (destinationMarker != null) {
            return destinationMarker.getPosition();
        }
        return null;
    }

    public SingleLiveEvent<com.torsavio.restapi.beans.location.Address> getMapPositionAddress() { return mapPositionAddress; }

    public MutableLiveData<GeocodeResult> getCurrentGeocodeAddress() {
        return currentGeocodeAddress;
    }

    public boolean isResolvingAddressEnabled() {
        return isResolvingAddressEnabled;
    }

    public void setResolvingAddressEnabled(boolean resolvingAddressEnabled) {
        isResolvingAddressEnabled = resolvingAddressEnabled;
    }

    private void updateMapPositionAddress(LatLng latLng) {
        // Called from the camera idle listener and skipped while resolving is disabled.
        if (isResolvingAddressEnabled) {
            getAddressFromLatLng(latLng);
        }
    }

    private void getAddressFromLatLng(LatLng latLng) {
        // Requests a reverse geocode for the point; a null point does nothing. The empty handler
        // drops errors, and a response posts both the raw result and its toAddress() form.
        if (latLng != null) {
            ReverseRequest.Builder reverseRequestBuilder = ReverseRequest.Builder.aReverseRequest();
            reverseRequestBuilder.setLat(latLng.getLatitude());
            reverseRequestBuilder.setLng(latLng.getLongitude());

            LocationAPI.getInstance().getReverseGeocode(reverseRequestBuilder.build(), new CallMapper<>(new ReducedRetrofitCallback<GeocodeResult>((errorCode, errorMessage) -> { }) {
                @Override
                public void onResponse(GeocodeResult addressContainer) {
                    currentGeocodeAddress.postValue(addressContainer);
                    mapPositionAddress.postValue(addressContainer.toAddress());
                }
            }));
        }
    }

    public void animateCameraOverCity() {
        // Animates to BELGRADE_LAT_LNG at the delivery zoom, not the overview zoom.
        animateCamera((CameraUpdateFactory.newLatLngZoom(BELGRADE_LAT_LNG, BELGRADE_DELIVERY_ZOOM)));
    }

    @Override
    public void onMapReady(MapClient googlemap) {
        // All setup for the ready map happens in setupMapUi.
        setupMapUi(googlemap);
    }

    /**
     * Holds the constructor arguments so the ViewModel provider can build MapViewModel instances;
     * application goes to the superclass, and its application field is used in create.
     */
    public static class Factory extends BaseViewFactory {

        private final int polylineColor;
        private final int mapRoutePadding;
        private final int pickupDrawable;
        private final int destinationDrawable;
        private final int carDrawable;
        private final int previousLocationPinDrawable;


        public Factory(Application application, int mapPolylineColor, int mapRoutePadding, int pickupDrawable, int destinationDrawable, int carDrawable, int previousLocationPinDrawable) {
            super(application);
            this.polylineColor = mapPolylineColor;
            this.mapRoutePadding = mapRoutePadding;
            this.pickupDrawable = pickupDrawable;
            this.destinationDrawable = destinationDrawable;
            this.carDrawable = carDrawable;
            this.previousLocationPinDrawable = previousLocationPinDrawable;
        }

        @Override
        @SuppressWarnings("unchecked")
        public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
            // Accepts MapViewModel or any supertype of it; any other class throws
            // IllegalArgumentException.
            if (modelClass.isAssignableFrom(MapViewModel.class)) {
                return (T) new MapViewModel(application, polylineColor, mapRoutePadding, pickupDrawable, destinationDrawable, carDrawable, previousLocationPinDrawable);
            }

            throw new IllegalArgumentException("Unknown ViewModel class");
        }
    }
}
