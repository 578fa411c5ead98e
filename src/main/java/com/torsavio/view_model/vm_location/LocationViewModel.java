/*
 * Obtains a single location fix, matches it against the server's city list, and publishes what the
 * app needs for the matched city. requestLocation checks GPS and the isLocationEnabled flag, then
 * registers for updates. The first result reads the last known location and unregisters, which
 * fills locationLiveData and currentLocation. getAllCityOptions loads the city list and then runs
 * determineCity with whatever location is already known. determineCity picks the city whose radius
 * contains the point, posts its options, active services and payment methods, stores its cancel
 * reasons, and fetches car availability for that point. Reverse geocoding results and priority
 * prices are read on demand from the same shared state.
 */
package com.torsavio.view_model.vm_location;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.location.LocationManager;
import android.os.Looper;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.google.android.gms.location.Priority;
import com.torsavio.location.core.FusedLocationProviderClient;
import com.torsavio.location.core.LocationCallback;
import com.torsavio.location.core.LocationRequest;
import com.torsavio.location.core.LocationResult;
import com.torsavio.location.core.LocationServices;
import com.torsavio.map.LatLng;
import com.torsavio.restapi.base.CallMapper;
import com.torsavio.restapi.beans.drive.CancellationReason;
import com.torsavio.restapi.beans.location.Address;
import com.torsavio.restapi.beans.location.CarClass;
import com.torsavio.restapi.beans.location.CarsAvailability;
import com.torsavio.restapi.beans.location.CityOptions;
import com.torsavio.restapi.beans.location.CityService;
import com.torsavio.restapi.beans.location.GeocodeResult;
import com.torsavio.restapi.beans.location.PaymentOption;
import com.torsavio.restapi.beans.location.ReverseRequest;
import com.torsavio.restapi.callbacks.ReducedRetrofitCallback;
import com.torsavio.restapi.callbacks.SuccessRetrofitCallback;
import com.torsavio.restapi.service.location.LocationAPI;
import com.torsavio.view_model.base.BaseViewModel;
import com.torsavio.view_model.base.SingleLiveEvent;
import com.torsavio.view_model.vm_map.MapUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class LocationViewModel extends BaseViewModel {

    /**
     * The value is 10 * 1000 = 10000, and it is used for both the normal and the fastest interval
     * of the request.
     */
    private static final int LOCATION_REQUEST_INTERVAL = 10 * 1000;
    public static final int FINE_LOCATION_PERMISSION_CODE = 3003;
    private final FusedLocationProviderClient fusedLocationClient;
    private final MutableLiveData<LatLng> locationLiveData = new MutableLiveData<>();
    private final MutableLiveData<Boolean> gpsLiveData = new MutableLiveData<>();
    private final MutableLiveData<CityOptions> cityOptionsLiveData = new MutableLiveData<>();
    private final MutableLiveData<List<CityService>> cityServicesLiveData = new MutableLiveData<>();
    /**
     * Starts explicitly at null, so observers see no payment list until a city is resolved.
     */
    private final MutableLiveData<List<PaymentOption>> cityPaymentOptionsLiveData = new MutableLiveData<>(null);
    private final MutableLiveData<CarsAvailability> carClassesInfoLiveData = new MutableLiveData<>();
    private final SingleLiveEvent<GeocodeResult> lastReverseGeocodeResultLiveData = new SingleLiveEvent<>();
    /**
     * Stays null until getAllCityOptions succeeds; until then, determineCity matches no city.
     */
    private List<CityOptions> allCitiesOptions;
    /**
     * Set only when the last-location read succeeds, together with locationLiveData.
     */
    private LatLng currentLocation;
    /**
     * Set by the caller and false by default; while it is false, requestLocation only refreshes
     * the GPS status.
     */
    private boolean isLocationEnabled;
    private final LocationManager locationManager;
    /**
     * Replaced by the matched city's lists. When no city matches, these keep the previous city's
     * reasons.
     */
    private ArrayList<CancellationReason> cancelReasonsBeforeArrival = new ArrayList<>();
    private ArrayList<CancellationReason> cancelReasonsAfterArrival = new ArrayList<>();

    /**
     * The ViewModel keeps the fused client and the system LocationManager, taken through the
     * Application, but keeps no reference to the Activity itself.
     */
    public LocationViewModel(Activity activity, FusedLocationProviderClient fusedLocationClient) {
        super(activity.getApplication());
        this.fusedLocationClient = fusedLocationClient;
        locationManager = (LocationManager) activity.getApplication().getSystemService(Context.LOCATION_SERVICE);

    }

    /**
     * The GPS check runs before the isLocationEnabled check, so gpsLiveData is updated even when
     * tracking is switched off. A null activity does nothing at all.
     */
    public void requestLocation(Activity activity) {
        if (activity != null) {
            if(idDisabledGPS())
                return;
            if (isLocationEnabled) {
                trackLocation(activity);
            }
        }
    }

    public void setLocationEnabled(boolean locationEnabled) {
        isLocationEnabled = locationEnabled;
    }

    public boolean isLocationEnabled() {
        return isLocationEnabled;
    }

    /**
     * Lint's permission check is suppressed, so the caller must hold location permission before
     * requestLocation reaches this method.
     */
    @SuppressLint("MissingPermission")
    private void trackLocation(Activity activity) {
        LocationRequest request = new LocationRequest();
        request.setPriority(Priority.PRIORITY_HIGH_ACCURACY);
        request.setInterval(LOCATION_REQUEST_INTERVAL);
        request.setFastestInterval(LOCATION_REQUEST_INTERVAL);
        // Each call registers a fresh callback, and results are delivered on the main looper.
        fusedLocationClient.requestLocationUpdates(request, createLocationCallback(activity), Looper.getMainLooper());
    }

    /**
     * Posts false and returns true when the GPS provider is off; otherwise it posts true and
     * returns false. The status is posted on every call.
     */
    private boolean idDisabledGPS() {
        if (!locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            gpsLiveData.postValue(false);
            return true;
        }
        gpsLiveData.postValue(true);
        return false;
    }

    @SuppressLint("MissingPermission")
    private void getLastLocation(Activity activity) {
        // GPS is checked again here, and a null last location is ignored, so locationLiveData
        // keeps its previous value.
        if (idDisabledGPS()) return;
        fusedLocationClient.getLastLocation()
                .addOnSuccessListener(activity, location -> {
                    if (location != null) {
                        LatLng tmp = new LatLng(location.getLatitude(), location.getLongitude());
                        locationLiveData.postValue(tmp);
                        currentLocation = tmp;
                    }
                });
    }

    private LocationCallback createLocationCallback(Activity activity) {
        // This is a one-shot callback. It ignores the delivered result, reads the last known
        // location instead, and then unregisters itself, so each registration triggers at most one
        // read.
        return new LocationCallback() {
            @Override
            public void onLocationResult(LocationResult locationResult) {
                getLastLocation(activity);
                fusedLocationClient.removeLocationUpdates(this);
            }
        };
    }

    /**
     * If no location has arrived yet, determineCity returns at once. It then has to be called
     * again once a location exists.
     */
    public void getAllCityOptions() {
        LocationAPI.getInstance().getAllCityOptions(new CallMapper<>(new SuccessRetrofitCallback<List<CityOptions>>() {
            @Override
            public void onResponse(List<CityOptions> list) {
                allCitiesOptions = list;
                determineCity(locationLiveData.getValue());
            }
        }));
    }

    /**
     * A null point returns without posting anything. A missing city list still reaches
     * updateCityOptions with null, which clears the city.
     */
    public void determineCity(LatLng latLng) {
        if (latLng == null)
            return;
        CityOptions current = null;
        if (allCitiesOptions != null) {
            for (CityOptions options : allCitiesOptions) {
                // The radius is multiplied by 1000, so a city radius of 25 is compared as 25000.0
                // against MapUtils.radiusDistance. If city circles overlap, the last match in list
                // order wins.
                if (MapUtils.radiusDistance(new LatLng(options.getCity().getLat(), options.getCity().getLng()), latLng) < options.getCity().getRadius() * 1000.0) {
                    current = options;
                }
            }
            // Car availability is fetched only when a city matched, using that city's id and the
            // same point.
            if (current != null)
                updateCarsAvailability(latLng.getLatitude(), latLng.getLongitude(), current.getCity().getId());
        }
        updateCityOptions(current);

    }

    /**
     * With no city, this posts a null city and empty payment and service lists, while the cancel
     * reasons keep their old values. For a matched city, services marked inactive are left out,
     * and the city's payment list is posted as it is.
     */
    private void updateCityOptions(CityOptions current) {
        List<PaymentOption> paymentMethods = new ArrayList<>();
        List<CityService> cityServices = new ArrayList<>();
        if(current!=null) {
            paymentMethods = current.getPaymentMethods();
            for(CityService cityService :current.getCityServices()) {
                if(!cityService.isInactive())
                    cityServices.add(cityService);
            }
            cancelReasonsBeforeArrival = current.getCancelReasonBeforeArrival();
            cancelReasonsAfterArrival=  current.getCancelReasonAfterArrival();
        }
        cityOptionsLiveData.postValue(current);
        cityPaymentOptionsLiveData.postValue(paymentMethods);
        cityServicesLiveData.postValue(cityServices);
    }

    private void updateCarsAvailability(Double lat, Double lng, long cityId) {
        // Only success posts a value, so after a failed request the previous availability stays
        // visible.
        LocationAPI.getInstance().getCarsAvailability(lat, lng, cityId, new CallMapper<>(new SuccessRetrofitCallback<CarsAvailability>() {
            @Override
            public void onResponse(CarsAvailability responseBody) {
                carClassesInfoLiveData.postValue(responseBody);
            }
        }));
    }

    /**
     * Every call returns the same shared LiveData. A null point returns it without sending a
     * request, and errors are swallowed by the empty lambda, so nothing is posted on failure.
     */
    public LiveData<GeocodeResult> getAddressFromLatLng(LatLng latLng) {
        if (latLng != null) {
            ReverseRequest.Builder reverseRequestBuilder = ReverseRequest.Builder.aReverseRequest()
                    .setLat(latLng.getLatitude())
                    .setLng(latLng.getLongitude());
            LocationAPI.getInstance().getReverseGeocode(reverseRequestBuilder.build(), new CallMapper<>(new ReducedRetrofitCallback<GeocodeResult>((errorCode, errorMessage) -> {
            }) {
                @Override
                public void onResponse(GeocodeResult result) {
                    lastReverseGeocodeResultLiveData.postValue(result);
                }
            }));
        }
        return lastReverseGeocodeResultLiveData;
    }

    public LiveData<LatLng> locationLiveData() {
        return locationLiveData;
    }

    public LiveData<Boolean> gpsLiveData() {
        return gpsLiveData;
    }

    public LiveData<CityOptions> getCityOptionsLiveData() {
        return cityOptionsLiveData;
    }
    public Address getAirportAddress(){
       // Returns null until a city has been resolved.
       return cityOptionsLiveData.getValue() != null ?  cityOptionsLiveData.getValue().getAirportAddress() : null;
    }

    @Nullable
    @MainThread
    public Integer getPriorityPrice(boolean isScheduleOrder, @Nullable Integer selectedCarType) {
        // Reads the last posted availability. Before any availability arrives, getCarClasses
        // returns an empty list, so the result is null.
        CarClass cc = getCarClasses(isScheduleOrder).stream().filter(carClass -> carClass.isCarType(selectedCarType)).findFirst().orElse(null);
        // Also returns null when the matching class has no options object.
        return cc != null && cc.getOptions() != null ? cc.getOptions().getPriorityPrice() : null;
    }

    public LiveData<List<CityService>> getCityServices() {
        return cityServicesLiveData;
    }

    public MutableLiveData<CarsAvailability> getCarClassesInfoLiveData() {
        return carClassesInfoLiveData;
    }

    public List<CarClass> getCarClasses(boolean isScheduleOrder) {
        CarsAvailability carsAvailability = carClassesInfoLiveData.getValue();
        // A missing availability gives an empty list rather than null, so callers can stream it
        // directly.
        if(carsAvailability==null) return Collections.emptyList();
        return isScheduleOrder ? carsAvailability.getScheduleClasses() : carsAvailability.getClasses();
    }
    public LiveData<List<PaymentOption>> getPaymentMethods(){
        return cityPaymentOptionsLiveData;
    }

    public LatLng getCurrentLocation() {
        return currentLocation;
    }


    public long getCityId() {
        CityOptions cityOptions = cityOptionsLiveData.getValue();
        // Returns -1 when no city, or no city object, is set.
        return cityOptions != null && cityOptions.getCity() != null ? cityOptions.getCity().getId() : -1;
    }

    /**
     * driverArrived is unboxed, so a null argument throws NullPointerException.
     */
    public ArrayList<CancellationReason> getCancelReasons(Boolean driverArrived) {
        return driverArrived ? cancelReasonsAfterArrival : cancelReasonsBeforeArrival;
    }

    /**
     * Holds the Activity and creates one fused location client per factory, and each model it
     * builds receives that client.
     */
    public static class Factory extends BaseViewModel.BaseViewFactory {

        private final Activity activity;
        private final FusedLocationProviderClient fusedLocationClient;

        public Factory(Activity activity) {
            super(activity.getApplication());
            this.activity = activity;
            fusedLocationClient = LocationServices.getFusedLocationProviderClient(activity);
        }

        @SuppressWarnings("unchecked")
        @NonNull
        @Override
        public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
            // isAssignableFrom accepts this class or a supertype; any other class throws.
            if (modelClass.isAssignableFrom(LocationViewModel.class)) {
                return (T) new LocationViewModel(activity, fusedLocationClient);
            } else {
                throw new IllegalArgumentException("Unknown ViewModel class");
            }
        }
    }

}
