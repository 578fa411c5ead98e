/*
 * Keeps the state behind the ride screens: a draft ride request, the map of the user's active
 * rides with one selected ride, and the rating and tip drafts for a finished ride. Every change is
 * published through LiveData fields that the UI observes, and the server is reached through
 * DriveAPI callbacks that post results back into those fields. Active rides come from
 * fetchActiveRides, called once by the constructor and then every PULL_RIDE_INFO_PERIOD seconds
 * while tracking runs. Each ride passes through handleActiveRide into activeRidesHashMap, and
 * syncActiveRides then marks the selection and republishes both the sorted list and the selected
 * ride. A request is built by the setters on rideRequest, sent by requestRide or scheduleRide, and
 * followed by checkRideStatus, whose result drives onRideAccepted or onRideRequestCancelled.
 */
package com.torsavio.view_model.vm_drive;

import android.app.Application;
import android.util.Log;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.torsavio.database.shared_pref.SharedPrefsData;
import com.torsavio.map.LatLng;
import com.torsavio.repository.ActiveRidesRepository;
import com.torsavio.restapi.base.CallMapper;
import com.torsavio.restapi.base.ErrorResponse;
import com.torsavio.restapi.beans.common.PromoCodeResponse;
import com.torsavio.restapi.beans.common.Success;
import com.torsavio.restapi.beans.drive.ActiveRidesComparator;
import com.torsavio.restapi.beans.drive.AdditionalChargeInfoRequest;
import com.torsavio.restapi.beans.drive.AdditionalChargeInfoResponse;
import com.torsavio.restapi.beans.drive.CancelRequest;
import com.torsavio.restapi.beans.drive.CancellationReason;
import com.torsavio.restapi.beans.drive.CarLocation;
import com.torsavio.restapi.beans.drive.Compliment;
import com.torsavio.restapi.beans.drive.ComplimentsResponse;
import com.torsavio.restapi.beans.drive.EstimateForClass;
import com.torsavio.restapi.beans.drive.FareEstimate;
import com.torsavio.restapi.beans.drive.FareEstimateRequest;
import com.torsavio.restapi.beans.drive.PriceEstimateByClassRequest;
import com.torsavio.restapi.beans.drive.PriceEstimateByClassResponse;
import com.torsavio.restapi.beans.drive.PromoCode;
import com.torsavio.restapi.beans.drive.RideInfo;
import com.torsavio.restapi.beans.drive.RideInfoResponse;
import com.torsavio.restapi.beans.drive.RideRequest;
import com.torsavio.restapi.beans.drive.RideRequestResponse;
import com.torsavio.restapi.beans.drive.RideStatus;
import com.torsavio.restapi.beans.drive.SendRateRequest;
import com.torsavio.restapi.beans.drive.SendTipRequest;
import com.torsavio.restapi.beans.drive.ShareRideResponse;
import com.torsavio.restapi.beans.location.Address;
import com.torsavio.restapi.beans.location.CarClass;
import com.torsavio.restapi.beans.user.Contact;
import com.torsavio.restapi.beans.user.Driver;
import com.torsavio.restapi.callbacks.ReducedRetrofitCallback;
import com.torsavio.restapi.callbacks.SuccessRetrofitCallback;
import com.torsavio.restapi.service.drive.DriveAPI;
import com.torsavio.view_model.base.BaseViewModel;
import com.torsavio.view_model.base.SingleLiveEvent;
import com.torsavio.view_model.utils.Utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;

/**
 * Nearly all results reach the UI through postValue, so observers see each change later on the
 * main thread, and postValue delivers only the latest of several posts made before that thread
 * runs.
 */
public class DriveViewModel extends BaseViewModel {

    private static final String TAG = "DriveViewModel";

    /**
     * Seconds between the starts of successive scheduled fetchActiveRides runs in
     * startTrackingRideInfo.
     */
    private static final int PULL_RIDE_INFO_PERIOD = 7;
    /**
     * Exists only while tracking runs. startTrackingRideInfo creates it, and stopTrackingRideInfo
     * shuts it down and sets it back to null.
     */
    private ScheduledExecutorService scheduler;
    /**
     * Zero means no ride is selected. The public methods that take a ride ID skip their API call
     * when the ID equals this value.
     */
    private static final long NO_SELECTED_RIDE = 0;

    private final MutableLiveData<ArrayList<RideInfo>> activeRidesLiveData = new MutableLiveData<>();
    /**
     * Passed to the repository by handleLocalRides and by nothing else here. removeActiveRide
     * posts null to it when the ride it carries is removed.
     */
    private final SingleLiveEvent<Long> unresolvedRideIDLiveData = new SingleLiveEvent<>();
    /**
     * Holds the selected active ride as published by syncActiveRides. Clears, errors and
     * unsuccessful requests set it to null.
     */
    private final MutableLiveData<RideInfo> rideInfoLiveData = new MutableLiveData<>();
    /**
     * Filled only by fetchScheduledDriveInfo, so looking up a scheduled ride never changes the
     * selected active ride.
     */
    private final MutableLiveData<RideInfo> scheduledRideInfoLiveData = new MutableLiveData<>();
    private final MutableLiveData<List<CarLocation>> carLocationLiveData = new MutableLiveData<>();
    private final MutableLiveData<FareEstimate> fareEstimateLiveData = new MutableLiveData<>();
    private final SingleLiveEvent<ErrorResponse> dialogLiveData = new SingleLiveEvent<>();
    private final MutableLiveData<RideRequest> rideRequestLiveData = new MutableLiveData<>();
    private final SingleLiveEvent<Boolean> requestingInProgressLiveData = new SingleLiveEvent<>();
    private final SingleLiveEvent<Boolean> scheduledRideSuccessfullyLiveData = new SingleLiveEvent<>();
    private final SingleLiveEvent<Boolean> rideCanceledSuccessfullyLiveData = new SingleLiveEvent<>();
    private final SingleLiveEvent<Boolean> rideCanceledByAdminLiveData = new SingleLiveEvent<>();
    private final SingleLiveEvent<Integer> driveRatedLiveData = new SingleLiveEvent<>();
    private final SingleLiveEvent<Boolean> rideClearedLiveData = new SingleLiveEvent<>();
    private final SingleLiveEvent<Boolean> commentEmptyLiveData = new SingleLiveEvent<>();
    private final MutableLiveData<Integer> addressTypeLiveData = new MutableLiveData<>();
    /**
     * Starts as null, meaning the ride is ordered for the user; setOrderForSomeoneElse stores the
     * chosen contact here.
     */
    private final MutableLiveData<Contact> orderForSomeoneLiveData = new MutableLiveData<>(null);
    private final MutableLiveData<PromoCode> promoCodeLiveData = new MutableLiveData<>();
    private final MutableLiveData<String> companyInvoiceLiveData = new MutableLiveData<>();
    private final SingleLiveEvent<String> rideLinkLiveData = new SingleLiveEvent<>();
    private final SingleLiveEvent<ErrorResponse> driveErrorMessageLiveData = new SingleLiveEvent<>();
    private final SingleLiveEvent<Boolean> successLiveData = new SingleLiveEvent<>();
    private final MutableLiveData<CancellationReason> cancellationReason = new MutableLiveData<>(null);
    private final MutableLiveData<ArrayList<Compliment>> driverComplimentsLiveData = new MutableLiveData<>(null);
    private final MutableLiveData<Driver> driverProfileLiveData = new MutableLiveData<>();
    private final SingleLiveEvent<Boolean> rideAcceptedLiveData = new SingleLiveEvent<>();
    private final SingleLiveEvent<AdditionalChargeInfoResponse> additionalChargeInfoLiveData = new SingleLiveEvent<>();
    private final SingleLiveEvent<ArrayList<EstimateForClass>> estimatePerClassLiveData = new SingleLiveEvent<>();
    /**
     * Declared as MutableLiveData, but the instance is a SingleLiveEvent. scheduleRide and
     * setPendingScheduledRideId post to it.
     */
    private final MutableLiveData<Long> showScheduledRideWithId = new SingleLiveEvent<>();
    private final MutableLiveData<Address> pendingCoordinates = new SingleLiveEvent<>();
    /**
     * Values held by addressTypeLiveData. The constructor and clearRideRequest set it back to
     * DESTINATION_ADDRESS_TYPE.
     */
    public static final Integer DESTINATION_ADDRESS_TYPE = 0;
    public static final Integer PICKUP_ADDRESS_TYPE = 1;
    public static final Integer NONE_ADDRESS_TYPE = 2;
    /**
     * Both flags start true. swapFieldsEditAvailability exchanges them and clearRideRequest sets
     * both back to true.
     */
    private final MutableLiveData<Boolean> destinationEditingEnabled = new MutableLiveData<>(true);
    private final MutableLiveData<Boolean> pickupEditingEnabled = new MutableLiveData<>(true);

    /**
     * The draft sent by requestRide and scheduleRide. Setters change it in place and post this
     * same instance. clearRideRequest swaps in a new object, so a reference taken earlier keeps
     * the old draft.
     */
    private RideRequest rideRequest = new RideRequest();
    private SendTipRequest sendTipRequest = new SendTipRequest();
    private SendRateRequest sendRateRequest = new SendRateRequest();
    /**
     * Merged into the rating message by rateDriver. clearRide empties it; setRateComments swaps in
     * a new copy.
     */
    private List<String> rateComments = new ArrayList<>();

    /**
     * Reason IDs sent by cancelRideRequest: null for the user's own cancel, 99 for the cancel that
     * follows a server-reported cancellation.
     */
    private static final Integer USER_CANCELLED = null;
    private static final Integer SAFE_CANCEL = 99;

    /**
     * Ride ID to RideInfo for every active ride seen. It is the only source of activeRidesLiveData
     * and of the ride that syncActiveRides publishes as selected.
     */
    private final HashMap<Long, RideInfo> activeRidesHashMap = new HashMap<>();
    /**
     * Holds the ID of the selected ride, or NO_SELECTED_RIDE. handleActiveRide,
     * setSelectedActiveRide and onRideAccepted set it; removeActiveRide and syncActiveRides reset
     * it.
     */
    private Long selectedActiveRide = NO_SELECTED_RIDE;
    private final ActiveRidesRepository activeRidesRepository;

    /**
     * Loading of the active rides starts as soon as the view model is built, so the UI gets a ride
     * list without asking for one.
     */
    public DriveViewModel(Application application, ActiveRidesRepository activeRidesRepository) {
        super(application);
        this.activeRidesRepository = activeRidesRepository;
        fetchActiveRides();
        this.addressTypeLiveData.postValue(DESTINATION_ADDRESS_TYPE);
    }

    /**
     * The result goes to rideInfoLiveData directly and is not added to the active-ride map.
     */
    public void fetchDriveInfo(long driveId) {
        fetchDriveInfo(driveId, rideInfoLiveData);
    }

    public void fetchScheduledDriveInfo(long driveId) {
        fetchDriveInfo(driveId, scheduledRideInfoLiveData);
    }

    /**
     * A driveId of 0 makes no call and posts nothing, so the target keeps its old value. Errors
     * and responses without a ride post null. Otherwise the driver and pickup time are copied from
     * the response wrapper onto the ride before it is posted.
     */
    private void fetchDriveInfo(long driveId, MutableLiveData<RideInfo> resultLiveData) {
        if (driveId != NO_SELECTED_RIDE) {
            DriveAPI.getInstance().fetchRideInfo(
                    driveId,
                    new CallMapper<>(new ReducedRetrofitCallback<RideInfoResponse>((title, message) -> resultLiveData.postValue(null)) {
                        @Override
                        public void onResponse(RideInfoResponse responseBody) {
                            RideInfo rideInfo = responseBody.getRide();
                            if (rideInfo != null) {
                                rideInfo.setDriver(responseBody.getDriver());
                                rideInfo.setPickupTime(responseBody.getPickupTime());

                                resultLiveData.postValue(rideInfo);
                            } else {
                                resultLiveData.postValue(null);
                            }
                        }
                    })
            );
        }
    }

    /**
     * Unlike fetchDriveInfo, a ride found here goes through handleActiveRide, so it joins the
     * active-ride map and may become the selected ride. For ID 0 no call is made; the ride is
     * cleared locally, which fires rideClearedLiveData through the repository, and null is posted.
     */
    public void fetchUnresolvedDriveInfo(long driveId) {
        if (driveId != NO_SELECTED_RIDE) {
            DriveAPI.getInstance().fetchRideInfo(
                    driveId,
                    new CallMapper<>(new ReducedRetrofitCallback<RideInfoResponse>((title, message) -> rideInfoLiveData.postValue(null)) {
                        @Override
                        public void onResponse(RideInfoResponse responseBody) {
                            RideInfo rideInfo = responseBody.getRide();
                            if (rideInfo != null) {
                                rideInfo.setDriver(responseBody.getDriver());
                                rideInfo.setPickupTime(responseBody.getPickupTime());

                                handleActiveRide(rideInfo);
                            } else {
                                rideInfoLiveData.postValue(null);
                            }
                        }
                    })
            );
        } else {
            // Runs clearRide with ID 0, so the rating and tip drafts are reset even though no ride
            // with that ID exists in the map.
            clearRide(driveId);
            rideInfoLiveData.postValue(null);
        }
    }

    /**
     * Called by the constructor and, while tracking runs, on the scheduler thread. A failure is
     * logged and posts null to rideInfoLiveData, while the map keeps its rides.
     */
    public void fetchActiveRides() {
        DriveAPI.getInstance()
                .fetchActiveRides(
                        new CallMapper<>(new ReducedRetrofitCallback<List<RideInfo>>(
                                (title, message) -> {
                                    Log.d(TAG, "fetchActiveRides: " + title + "-> " + message);
                                    rideInfoLiveData.postValue(null);

                                }) {
                            @Override
                            public void onResponse(List<RideInfo> activeRides) {
                                // Each returned ride is added or replaced in the map. Rides
                                // missing from the response stay in the map, because only
                                // removeActiveRide takes entries out.
                                for (RideInfo rideInfo : activeRides) {
                                    handleActiveRide(rideInfo);
                                }
                                // Hands the server's ride IDs and unresolvedRideIDLiveData to the
                                // repository's syncActiveRides.
                                handleLocalRides(activeRides);

                                // handleActiveRide already posts the list after each ride. This
                                // post also covers an empty response, where the loop posts
                                // nothing. With an empty map it sends an empty list.
                                activeRidesLiveData.postValue(getSortedActiveRides());
                            }
                        })
                );
    }

    /**
     * Selects the first ride that is not in the future, but only while nothing is selected. For
     * example, with no selection and rides 12 (future) then 15 arriving in that order, 15 becomes
     * selected. A later ride 20 leaves 15 selected.
     */
    private void handleActiveRide(RideInfo rideInfo) {
        Long rideId = rideInfo.getId();
        if (selectedActiveRide == NO_SELECTED_RIDE && !rideInfo.isInFuture()) {
            selectedActiveRide = rideId;
        }
        activeRidesHashMap.put(rideId, rideInfo);
        syncActiveRides();
    }

    private void handleLocalRides(List<RideInfo> activeRides) {
        List<Long> activeRidesIDs = activeRides.stream()
                .map(RideInfo::getId)
                .collect(Collectors.toList());

        activeRidesRepository.syncActiveRides(activeRidesIDs, unresolvedRideIDLiveData);
    }

    /**
     * A manual selection replaces the automatic one, and the chosen ride is published at once
     * through syncActiveRides.
     */
    public void setSelectedActiveRide(RideInfo rideInfo) {
        setSelectedActiveRide(rideInfo.getId());
    }

    /**
     * An ID not in the map leaves no ride marked as selected, so syncActiveRides posts nothing to
     * rideInfoLiveData.
     */
    public void setSelectedActiveRide(long value) {
        selectedActiveRide = value;
        syncActiveRides();
    }

    /**
     * Removes the ride locally and then asks the repository to clear it. The proceedLivedata
     * argument is passed through to the repository unchanged.
     */
    private void removeActiveRide(long rideId, SingleLiveEvent<Boolean> proceedLivedata) {

        // Both Long values are unboxed for this comparison, so equal IDs match even when they are
        // separate Long objects.
        if (unresolvedRideIDLiveData.getValue() != null && unresolvedRideIDLiveData.getValue() == rideId) {
            unresolvedRideIDLiveData.postValue(null);
        }

        // Resetting the selection lets handleActiveRide pick another ride on the next fetch.
        if (selectedActiveRide == rideId) {
            selectedActiveRide = NO_SELECTED_RIDE;
        }
        activeRidesHashMap.remove(rideId);
        syncActiveRides();
        // Runs after syncActiveRides, so the UI list already lacks the ride when the repository is
        // asked to clear it.
        activeRidesRepository.clearRide(rideId, proceedLivedata);
    }

    /**
     * Writes the selection flag onto every ride in the map and posts the selected ride and the
     * sorted list.
     */
    private void syncActiveRides() {
        for (Long rideId : activeRidesHashMap.keySet()) {
            RideInfo rideInfo = activeRidesHashMap.get(rideId);
            if (rideInfo != null) {
                boolean isSelected = rideId.equals(selectedActiveRide);
                rideInfo.setSelected(isSelected);

                // Replaces the value of a key that already exists, which does not change the map's
                // structure, so iterating over keySet can go on.
                activeRidesHashMap.put(rideId, rideInfo);

                // the selected active ride is also published as the current ride info
                if (isSelected) {
                    // If the selected ID is not in the map, no ride is posted here and
                    // rideInfoLiveData keeps its previous value.
                    rideInfoLiveData.postValue(rideInfo);
                }
            }
        }

        // When the map becomes empty the selection is reset, so the next ride handled by
        // handleActiveRide can be selected again. A selected ride that is removed also resets the
        // selection in removeActiveRide, so a remaining ride can be selected by handleActiveRide.
        if (activeRidesHashMap.isEmpty()) {
            selectedActiveRide = NO_SELECTED_RIDE;
        }

        activeRidesLiveData.postValue(getSortedActiveRides());
    }

    /**
     * Builds a new list on each call, ordered by ActiveRidesComparator, so callers never share the
     * map's values collection.
     */
    private ArrayList<RideInfo> getSortedActiveRides() {
        ArrayList<RideInfo> activeRidesList = new ArrayList<>(activeRidesHashMap.values());
        activeRidesList.sort(new ActiveRidesComparator());
        return activeRidesList;
    }

    /**
     * Counts rides that are neither finished nor in the future. For example, a finished ride plus
     * one scheduled ride gives 0.
     */
    public long getUnfinishedActiveRidesCount() {
        return activeRidesHashMap.values().stream()
                .filter(r -> !r.getFinished() && !r.isInFuture())
                .count();
    }

    public RideInfo getActiveRideById(Long id) {
        return activeRidesHashMap.get(id);
    }

    public MutableLiveData<ArrayList<RideInfo>> getActiveRidesLiveData() {
        return activeRidesLiveData;
    }


    /**
     * Any earlier scheduler is stopped first, so only one polling thread exists. The initial delay
     * of 0 runs a fetch right away, followed by one every 7 seconds.
     */
    public void startTrackingRideInfo() {
        stopTrackingRideInfo();
        scheduler = Executors.newSingleThreadScheduledExecutor();
        scheduler.scheduleAtFixedRate(this::fetchActiveRides, 0, PULL_RIDE_INFO_PERIOD, TimeUnit.SECONDS);
    }

    /**
     * After shutdown the executor starts no further runs. Setting the field to null lets
     * startTrackingRideInfo create a fresh executor.
     */
    public void stopTrackingRideInfo() {
        if (scheduler != null) {
            if (!scheduler.isShutdown()) {
                scheduler.shutdown();
            }
            scheduler = null;
        }
    }

    public void getCarsLocations(LatLng location, int carType) {
        // Every argument goes out as a string, including the fixed 5 and the car type. Only a
        // successful response is posted to carLocationLiveData.
        DriveAPI.getInstance().getCarsByLocation(String.valueOf(location.getLatitude()), String.valueOf(location.getLongitude()), String.valueOf(5), String.valueOf(carType),
                new CallMapper<>(new SuccessRetrofitCallback<List<CarLocation>>() {
                    @Override
                    public void onResponse(List<CarLocation> response) {
                        carLocationLiveData.postValue(response);
                    }
                })
        );
    }

    /**
     * Uses the user ID stored in shared preferences. Both handlers receive the response, and each
     * acts only when its own flag is true.
     */
    public void checkRideStatus() {
        long currentUserId = SharedPrefsData.getUserId(getApplication());
        DriveAPI.getInstance().getRideStatus(currentUserId, new CallMapper<>(new SuccessRetrofitCallback<RideStatus>() {
            @Override
            public void onResponse(RideStatus response) {
                onRideAccepted(response.getAccepted(), response.getId());
                onRideRequestCancelled(response.getCanceled());
            }
        }));
    }

    /**
     * Public path for a user cancelling a pending request; the reason ID sent is null.
     */
    public void cancelRideRequest() {
        cancelRideRequest(new CancelRequest(USER_CANCELLED));
    }

    private void safeCancelRequest() {
        cancelRideRequest(new CancelRequest(SAFE_CANCEL));
    }

    /**
     * requestingInProgressLiveData turns false before the call, whatever its outcome. A successful
     * cancel is only logged, and failures are shown through dialogLiveData.
     */
    private void cancelRideRequest(CancelRequest request) {
        requestingInProgressLiveData.postValue(false);
        DriveAPI.getInstance()
                .cancelRideRequest(
                        request, new CallMapper<>(new ReducedRetrofitCallback<RideInfo>((title, message) -> dialogLiveData.postValue(new ErrorResponse(title, message))) {
                            @Override
                            public void onResponse(RideInfo responseBody) {
                                Log.d(TAG, "Ride request cancelled successfully, reason=" + request.getCancelReasonId());
                            }
                        }));
    }

    /**
     * No API call is made. The ride is cleared locally and rideCanceledByAdminLiveData is passed
     * on to the repository.
     */
    public void rideCanceledByAdmin(RideInfo rideInfo) {
        processRideCanceled(rideInfo.getId(), rideCanceledByAdminLiveData);
    }

    /**
     * A ride ID of 0 is ignored. On failure the selected ride is posted as null and the error is
     * shown. On success the ride is cleared and rideCanceledSuccessfullyLiveData is passed to the
     * repository.
     */
    public void cancelRide(long rideID, int reasonId) {
        if (rideID != NO_SELECTED_RIDE) {
            DriveAPI.getInstance()
                    .cancelRide(
                            rideID,
                            new CancelRequest(reasonId),
                            new CallMapper<>(new ReducedRetrofitCallback<RideInfo>(
                                    (title, message) -> {
                                        rideInfoLiveData.postValue(null);
                                        dialogLiveData.postValue(new ErrorResponse(title, message));
                                    }
                            ) {
                        @Override
                        public void onResponse(RideInfo responseBody) {
                            processRideCanceled(rideID, rideCanceledSuccessfullyLiveData);
                        }
                    }));
        }
    }

    /**
     * The ride is cleared before polling stops.
     */
    private void processRideCanceled(long rideId, SingleLiveEvent<Boolean> proceedLivedata) {
        clearRide(rideId, proceedLivedata);
        stopTrackingRideInfo();
    }

    /**
     * The app version is set after the request is logged, so the log line shows the value from any
     * earlier call. A success response only marks the request as in progress; acceptance arrives
     * later through checkRideStatus and onRideAccepted.
     */
    public void requestRide(String appVersion) {
        Log.d(TAG, rideRequest.toString());
        rideRequest.setAppVersion(appVersion);
        DriveAPI.getInstance()
                .requestDrive(rideRequest,
                        new CallMapper<>(new ReducedRetrofitCallback<RideRequestResponse>((title, message) -> dialogLiveData.postValue(new ErrorResponse(title, message))) {
                            @Override
                            public void onResponse(RideRequestResponse responseBody) {
                                if (responseBody.getSuccess()) {
                                    requestingInProgressLiveData.postValue(true);
                                } else {
                                    // A response that reports failure posts null rather than
                                    // opening a dialog, which only transport or API errors do
                                    // through the callback.
                                    rideInfoLiveData.postValue(null);
                                }
                            }
                        }));
    }

    /**
     * Sends the same rideRequest through the same endpoint as requestRide; the draft's own fields
     * must already mark it as scheduled.
     */
    public void scheduleRide(String appVersion) {
        Log.d(TAG, "scheduleRide: " + rideRequest.toString());
        rideRequest.setAppVersion(appVersion);
        DriveAPI.getInstance()
                .requestDrive(rideRequest,
                        new CallMapper<>(new ReducedRetrofitCallback<RideRequestResponse>((title, message) -> dialogLiveData.postValue(new ErrorResponse(title, message))) {
                            @Override
                            public void onResponse(RideRequestResponse responseBody) {
                                // Only on success is the new drive ID posted and the draft reset.
                                // The success flag is posted either way, so the UI also learns of
                                // failures.
                                if (responseBody.getSuccess()) {
                                    showScheduledRideWithId.postValue(responseBody.getDriveId());
                                    clearRideRequest();
                                }
                                scheduledRideSuccessfullyLiveData.postValue(responseBody.getSuccess());
                            }
                        }));
    }

    /**
     * Does nothing until a destination is set, and then even the car type is not stored. Otherwise
     * it stores the type, then loads nearby cars and a fare estimate for the pickup and
     * destination coordinates, sent as strings.
     */
    public void setupCarType(Integer carTypeId) {
        if (rideRequest.getDestination() != null) {
            rideRequest.setCarType(carTypeId);

            rideRequestLiveData.postValue(rideRequest);

            getCarsLocations(new LatLng(rideRequest.getLat(), rideRequest.getLng()), carTypeId);

            FareEstimateRequest fareEstimateRequest =
                    new FareEstimateRequest(
                            String.valueOf(rideRequest.getLat()),
                            String.valueOf(rideRequest.getLng()),
                            String.valueOf(rideRequest.getDestinationLat()),
                            String.valueOf(rideRequest.getDestinationLng()),
                            String.valueOf(carTypeId)
                    );

            DriveAPI.getInstance()
                    .fetchFareEstimate(fareEstimateRequest,
                            new CallMapper<>(new SuccessRetrofitCallback<FareEstimate>() {
                                @Override
                                public void onResponse(FareEstimate response) {
                                    fareEstimateLiveData.postValue(response);
                                }
                            }));
        }
    }

    /**
     * Keeps a service only when it was requested and the matching class offers it. For example,
     * pet friendly requested on a class without it becomes 0. A null list changes nothing. If
     * several classes match, a flag cleared by one stays cleared. Priority is not touched.
     */
    public void updateSpecialServicesForCarType(int selectedCarType, List<CarClass> classes) {
        if (classes == null) {
            return;
        }
        for (CarClass cc : classes) {
            if (cc.isCarType(selectedCarType)) {
                setPetFriendly(rideRequest.isPetFriendly() && cc.isPetFriendly() ? 1 : 0);
                setChildSeat(rideRequest.isChildSeatNeeded() && cc.hasChildSeat() ? 1 : 0);
                setExtraBaggage(rideRequest.hasExtraBaggage() && cc.hasExtraBaggage() ? 1 : 0);
            }
        }
    }

    public void rateDriver(RideInfo rideInfo) {
        // A rating below 4 needs a message or at least one selected comment. Rating 3 with an
        // empty message and no comments only fires commentEmptyLiveData; rating 4 is sent as is.
        if (sendRateRequest.getRate() < 4 && sendRateRequest.getMessage().isEmpty() && rateComments.isEmpty()) {
            commentEmptyLiveData.postValue(true);
        } else {
            // The comments are merged into the message before the ride ID is checked, so the
            // merged text stays in sendRateRequest even when no call is made.
            sendRateRequest.setMessage(Utils.concatCommentsToMessage(sendRateRequest.getMessage(), rateComments));
            long rideId = rideInfo.getId();
            if (rideId != NO_SELECTED_RIDE) {
                DriveAPI.getInstance()
                        .rateDriver(rideId,
                                sendRateRequest,
                                new CallMapper<>(new ReducedRetrofitCallback<Success>(
                                        (title, message) -> driveErrorMessageLiveData.postValue(new ErrorResponse(title, message))) {
                            @Override
                            public void onResponse(Success responseBody) {
                                // Posts the rate that is in sendRateRequest when the response
                                // arrives.
                                driveRatedLiveData.postValue(sendRateRequest.getRate());
                            }
                        }));
            }
        }
    }

    /**
     * A ride ID of 0 does nothing. A tip of 0 or less skips the API and reports success at once.
     * After a sent tip, driveRatedLiveData is posted when a rate was set, and otherwise the
     * server's success flag goes to successLiveData.
     */
    public void tipDriver(RideInfo rideInfo) {
        long rideId = rideInfo.getId();
        if (rideId != NO_SELECTED_RIDE) {
            if (sendTipRequest.getTip() > 0) {
                DriveAPI.getInstance()
                        .tipDriver(rideId,
                                sendTipRequest,
                                new CallMapper<>(new ReducedRetrofitCallback<Success>((title, message) -> driveErrorMessageLiveData.postValue(new ErrorResponse(title, message))) {
                                    @Override
                                    public void onResponse(Success responseBody) {
                                        if (sendRateRequest.getRate() != 0) {
                                            driveRatedLiveData.postValue(sendRateRequest.getRate());
                                        } else {
                                            successLiveData.postValue(responseBody.success);
                                        }
                                    }
                                }));
            } else {
                successLiveData.postValue(true);
            }
        }
    }

    /**
     * A response whose success flag is false posts nothing, so the UI receives neither a link nor
     * an error.
     */
    public void getShareRideLink(long rideId) {
        if (rideId != NO_SELECTED_RIDE) {
            DriveAPI.getInstance()
                    .requestShareRide(rideId,
                            new CallMapper<>(new ReducedRetrofitCallback<ShareRideResponse>((title, message) -> {
                                Log.d(TAG, title + ": " + message);
                                driveErrorMessageLiveData.postValue(new ErrorResponse(title, message));
                            }) {
                                @Override
                                public void onResponse(ShareRideResponse responseBody) {
                                    if (responseBody.getSuccess()) {
                                        rideLinkLiveData.postValue(responseBody.getUrl());
                                    }
                                }
                            }));
        }
    }

    /**
     * Like the other draft setters below, this stores a flag on rideRequest and posts the same
     * instance so that observers redraw.
     */
    public void setChildSeat(int isChildSeat) {
        rideRequest.setChildSeat(isChildSeat);
        rideRequestLiveData.postValue(rideRequest);
    }

    public void setPriority(int isPriority) {
        rideRequest.setPriority(isPriority);
        rideRequestLiveData.postValue(rideRequest);
    }

    public void setExtraBaggage(int isExtraBaggage) {
        rideRequest.setExtraBaggage(isExtraBaggage);
        rideRequestLiveData.postValue(rideRequest);
    }

    public void setPetFriendly(int isPetFriendly) {
        rideRequest.setPetFriendly(isPetFriendly);
        rideRequestLiveData.postValue(rideRequest);
    }

    /**
     * Clears pet friendly, child seat and priority in one post; extra baggage is left as it was.
     */
    public void resetSpecialServices() {
        rideRequest.setPetFriendly(0);
        rideRequest.setChildSeat(0);
        rideRequest.setPriority(0);
        rideRequestLiveData.postValue(rideRequest);
    }

    public void setPayOption(String payment) {
        rideRequest.setPayment(payment);
        rideRequestLiveData.postValue(rideRequest);
    }

    public void setPaymentCardId(Long paymentCardId) {
        rideRequest.setCardId(paymentCardId);
        rideRequestLiveData.postValue(rideRequest);
    }

    /**
     * Only stored. It is read by rateDriver and by tipDriver's success handling, and it is reset
     * by clearRide.
     */
    public void setDriverRateValue(Integer driverRateValue) {
        sendRateRequest.setRate(driverRateValue);
    }

    /**
     * Method for setting Compliment ids to SendRateRequest model
     *
     * @param selectedCompliments - List of compliment ids
     */
    public void setSelectedCompliments(List<String> selectedCompliments) {
        sendRateRequest.setComplimentIds(selectedCompliments);
    }

    public Integer getRateValue() {
        return sendRateRequest.getRate();
    }

    public void setDriverRateComment(String driverRateComment) {
        sendRateRequest.setMessage(driverRateComment);
    }

    /**
     * Method for setting rate comments to the list of rate comments.
     * This comments list will be added to the SendRateRequest on rateDriver.
     *
     * @param selectedComments - List of rate comments.
     */
    public void setRateComments(List<String> selectedComments) {
        // Copies the caller's list, so later changes to it do not reach the draft.
        rateComments = new ArrayList<>(selectedComments);
    }

    public void setDriverTip(Integer driverTip) {
        sendTipRequest.setTip(driverTip);
    }

    public int getDriverTip() {
        return sendTipRequest.getTip();
    }

    /**
     * Public clear of a ride; the repository receives rideClearedLiveData as the event to report
     * through.
     */
    public void clearRide(long rideID) {
        clearRide(rideID, rideClearedLiveData);
    }

    /**
     * If another ride stays selected, syncActiveRides posts it before the null here. Because
     * postValue keeps only the latest pending value, observers usually see null.
     */
    private void clearRide(long rideID, SingleLiveEvent<Boolean> proceedLivedata) {
        removeActiveRide(rideID, proceedLivedata);
        // New draft objects drop the rate, message, compliments and tip of the cleared ride, so
        // they do not carry over to the next rating.
        sendRateRequest = new SendRateRequest();
        sendTipRequest = new SendTipRequest();
        rateComments.clear();
        rideInfoLiveData.postValue(null);
    }

    /**
     * Checks only that a payment option is set; the addresses are checked by canRequestRide.
     */
    public boolean isReadyToOrder() {
        boolean isPaymentType = rideRequest.getPayment() != null && !rideRequest.getPayment().isEmpty();

        return isPaymentType;
    }

    /**
     * A null location is ignored. Only the coordinates change; the pickup name stays as it was.
     */
    public void setPickupLocation(LatLng pickupLocationCoordinates) {
        if (pickupLocationCoordinates != null) {
            rideRequest.setLat(pickupLocationCoordinates.getLatitude());
            rideRequest.setLng(pickupLocationCoordinates.getLongitude());

            rideRequestLiveData.postValue(rideRequest);
        }
    }

    /**
     * A null address clears the name and both coordinates together.
     */
    public void setPickupAddress(Address pickupAddress) {
        rideRequest.setLocation(pickupAddress != null ? pickupAddress.getName() : null);
        rideRequest.setLat(pickupAddress != null ? pickupAddress.getLat() : null);
        rideRequest.setLng(pickupAddress != null ? pickupAddress.getLng() : null);
        rideRequestLiveData.postValue(rideRequest);
    }

    public void setDestinationAddress(Address destinationAddress) {
        rideRequest.setDestination(destinationAddress != null ? destinationAddress.getName() : null);
        rideRequest.setDestinationLat(destinationAddress != null ? destinationAddress.getLat() : null);
        rideRequest.setDestinationLng(destinationAddress != null ? destinationAddress.getLng() : null);
        rideRequestLiveData.postValue(rideRequest);
    }

    /**
     * The editing flags are swapped along with the addresses, so each lock stays with the address
     * it belonged to.
     */
    public void swapAddresses() {
        rideRequest.swapAddresses();
        rideRequestLiveData.postValue(rideRequest);
        swapFieldsEditAvailability();
    }

    /**
     * Swaps the editing availability of the pickup and destination fields
     * in a similar way rideRequest swaps addresses.
     */
    private void swapFieldsEditAvailability() {
        // These values can lag behind a postValue that has not yet been delivered.
        Boolean isPickupContactAvailable = pickupEditingEnabled.getValue();
        Boolean isDestinationContactAvailable = destinationEditingEnabled.getValue();

        pickupEditingEnabled.postValue(isDestinationContactAvailable);
        destinationEditingEnabled.postValue(isPickupContactAvailable);
    }

    /**
     * Stores the invoice on the draft and shows it. updateCompanyInvoiceLiveData changes only the
     * displayed text.
     */
    public void setCompanyInvoice(String companyInvoice) {
        this.companyInvoiceLiveData.postValue(companyInvoice);
        rideRequest.setCompanyInvoice(companyInvoice);
    }

    public void updateCompanyInvoiceLiveData(String companyInvoiceMessage) {
        companyInvoiceLiveData.postValue(companyInvoiceMessage);
    }

    public LiveData<String> getCompanyInvoiceLiveData() {
        return companyInvoiceLiveData;
    }

    @Deprecated
    public void checkPromoCode(final String promoCode) {
        // Sends the user ID and the draft pickup coordinates along with the code.
        DriveAPI.getInstance().checkPromoCode(promoCode, SharedPrefsData.getUserId(getApplication()), String.valueOf(rideRequest.getLat()), String.valueOf(rideRequest.getLng()),
                new CallMapper<>(new ReducedRetrofitCallback<PromoCodeResponse>((title, message) -> dialogLiveData.postValue(new ErrorResponse(title, message))) {

                    @Override
                    public void onResponse(PromoCodeResponse response) {
                        // The code is stored on the draft only when the title matches this exact
                        // literal. The response title and message are shown in every case.
                        if (response.getTitle().equals("Bravo!")) {
                            rideRequest.setPromoCode(promoCode);
                            rideRequestLiveData.postValue(rideRequest);
                        }

                        dialogLiveData.postValue(new ErrorResponse(response.getTitle(), response.getMessage()));
                    }
                })
        );
    }

    /**
     * A failure posts null, so observers can tell an error from a list that has not loaded yet.
     */
    public void getDriverCompliments() {
        DriveAPI.getInstance().getDriverCompliments(new CallMapper<>(new ReducedRetrofitCallback<ComplimentsResponse>(((title, message) -> {
            Log.d(TAG, "getDriverCompliments - " + title + ": " + message);
            driverComplimentsLiveData.postValue(null);
        })) {
            @Override
            public void onResponse(ComplimentsResponse response) {
                driverComplimentsLiveData.postValue(response.getCompliments());
            }
        })
        );
    }

    /**
     * setValue changes the value at once instead of posting it, so getAddressType reflects it
     * right away; LiveData allows this call only on the main thread.
     */
    public void setAddressType(Integer addressType) {
        addressTypeLiveData.setValue(addressType);
    }

    /**
     * Resets the address type synchronously with setValue and posts everything else. It is called
     * after an accepted or successfully scheduled request, as well as directly.
     */
    public void clearRideRequest() {
        addressTypeLiveData.setValue(DESTINATION_ADDRESS_TYPE);

        rideRequest = new RideRequest();
        rideRequestLiveData.postValue(rideRequest);
        orderForSomeoneLiveData.postValue(null);
        promoCodeLiveData.postValue(null);
        companyInvoiceLiveData.postValue(null);

        pickupEditingEnabled.postValue(true);
        destinationEditingEnabled.postValue(true);
    }

    public LiveData<Integer> getAddressType() {
        return addressTypeLiveData;
    }

    public SingleLiveEvent<Boolean> getRequestingInProgressLiveData() {
        return requestingInProgressLiveData;
    }

    public SingleLiveEvent<Boolean> getScheduledRideSuccessfullyLiveData() {
        return scheduledRideSuccessfullyLiveData;
    }

    public LiveData<RideInfo> getRideInfoLiveData() {
        return rideInfoLiveData;
    }

    public MutableLiveData<RideInfo> getScheduledRideInfoLiveData() {
        return scheduledRideInfoLiveData;
    }

    public LiveData<String> getRideLinkLiveData() {
        return rideLinkLiveData;
    }

    public LiveData<ErrorResponse> getDriveErrorMessageLiveData() {
        return driveErrorMessageLiveData;
    }

    public LiveData<Boolean> getSuccessLiveData() {
        return successLiveData;
    }

    public LiveData<FareEstimate> getFareEstimateLiveData() {
        return fareEstimateLiveData;
    }

    public LiveData<ErrorResponse> getDialogLiveData() {
        return dialogLiveData;
    }

    public SingleLiveEvent<Boolean> getRideCanceledSuccessfullyLiveData() {
        return rideCanceledSuccessfullyLiveData;
    }

    public SingleLiveEvent<Boolean> getRideCanceledByAdminLiveData() {
        return rideCanceledByAdminLiveData;
    }

    public LiveData<RideRequest> getRideRequestLiveData() {
        return rideRequestLiveData;
    }

    public RideRequest getRideRequest() {
        return rideRequest;
    }

    public LiveData<Integer> getDriveRatedLiveData() {
        return driveRatedLiveData;
    }

    public SingleLiveEvent<Boolean> getRideClearedLiveData() {
        return rideClearedLiveData;
    }

    public LiveData<ArrayList<Compliment>> getDriveComplimentsLiveData() {
        return driverComplimentsLiveData;
    }

    public LiveData<Boolean> getCommentEmptyLiveData() {
        return commentEmptyLiveData;
    }

    /**
     * Stops polling so the scheduler thread does not keep running once the view model is gone.
     */
    @Override
    protected void onCleared() {
        super.onCleared();
        stopTrackingRideInfo();
    }

    public void clearRideRequestingNotificationLiveData() {
        Log.d(TAG,
                "Clearing requesting ride live data due to https://issues.example/browse/CAR-577");
        rideAcceptedLiveData.call();
    }

    /**
     * Polling starts and the accepted ride becomes the selected ride, so the next fetch publishes
     * it as the current ride. The draft is then reset.
     */
    public void onRideAccepted(Boolean rideAccepted, Long rideId) {
        if (rideAccepted) {
            startTrackingRideInfo();
            selectedActiveRide = rideId;

            rideAcceptedLiveData.postValue(true);
            requestingInProgressLiveData.postValue(false);
            clearRideRequest();
        }
    }

    /**
     * Sends the cancel with SAFE_CANCEL, stops polling and reports that the request was not
     * accepted.
     */
    public void onRideRequestCancelled(boolean isCanceled) {
        if (isCanceled) {
            safeCancelRequest();
            stopTrackingRideInfo();

            rideAcceptedLiveData.postValue(false);
            requestingInProgressLiveData.postValue(false);
        }
    }

    /**
     * Requires a non-empty pickup name and destination name, plus coordinates that
     * RideRequest.areLocationsValid accepts.
     */
    public boolean canRequestRide() {
        return rideRequest != null &&
                rideRequest.getDestination() != null &&
                rideRequest.getLocation() != null &&
                !rideRequest.getLocation().isEmpty() &&
                !rideRequest.getDestination().isEmpty() &&
                rideRequest.areLocationsValid();
    }

    public void setOrderForSomeoneElse(Contact contact) {
        // The contact ID becomes null when there is no contact or the contact has no ID.
        rideRequest.setContactId(contact != null && contact.id != null ? contact.id : null);
        orderForSomeoneLiveData.postValue(contact);
    }

    public boolean isPriority() {
        return rideRequest.isPriority();
    }

    public boolean isChildSeatNeeded() {
        return rideRequest.isChildSeatNeeded();
    }

    public boolean isPetFriendly() {
        return rideRequest.isPetFriendly();
    }

    public boolean hasExtraBaggage() {
        return rideRequest.hasExtraBaggage();
    }

    public LiveData<Contact> getOrderForSomeone() {
        return orderForSomeoneLiveData;
    }

    public Contact getSelectedContact() {
        // Returns the current value, which may not yet include a postValue that is still pending.
        return orderForSomeoneLiveData.getValue();
    }

    public MutableLiveData<CancellationReason> getCancellationReason() {
        return cancellationReason;
    }

    public void setCancellationReason(CancellationReason cancellationReason) {
        this.cancellationReason.postValue(cancellationReason);
    }

    public MutableLiveData<Driver> getDriverProfile() {
        return driverProfileLiveData;
    }

    public void fetchDriverProfile(Long driverID) {
        DriveAPI.getInstance().getDriverProfile(driverID, new CallMapper<>(new ReducedRetrofitCallback<Driver>((title, message) -> {
            Log.d(TAG, "fetchDriverProfile - " + title + ": " + message);
            dialogLiveData.postValue(new ErrorResponse(title, message));
        }) {
            @Override
            public void onResponse(Driver response) {
                driverProfileLiveData.postValue(response);
            }
        })
        );
    }

    public MutableLiveData<PromoCode> getPromoCodeLiveData() {
        return promoCodeLiveData;
    }

    public PromoCode getSelectedPromoCode() {
        return promoCodeLiveData.getValue();
    }

    public void setPromoCode(PromoCode promoCode) {
        // Only the coupon ID goes into the draft; the whole PromoCode object is published for the
        // UI.
        rideRequest.setCouponId(promoCode != null ? promoCode.getCouponId() : null);
        promoCodeLiveData.postValue(promoCode);
    }

    public void checkForAdditionalFeed() {
        // The fee check runs only once areLocationsValid accepts both addresses; otherwise nothing
        // happens.
        if (rideRequest.areLocationsValid()) {
            Log.d(TAG, "checkForAdditionalFeed: both location and destination are set");
            getAdditionalFeesInfoForRide(rideRequest.getLat(), rideRequest.getLng(), rideRequest.getDestinationLat(), rideRequest.getDestinationLng());
        }
    }

    public void getAdditionalFeesInfoForRide(Double startLat, Double startLng, Double endLat, Double endLng) {
        Log.d(TAG, "getAdditionalFeeInfo: checking additional fees for the ride -> from [" + startLat + ", " + startLng + "] to [" + endLat + ", " + endLng + "]");
        // Errors are only logged, so the UI receives nothing when the fee check fails.
        DriveAPI.getInstance().getAdditionalFeeInfo(new AdditionalChargeInfoRequest(startLat, startLng, endLat, endLng), new CallMapper<>(new ReducedRetrofitCallback<AdditionalChargeInfoResponse>((title, message) -> Log.d(TAG, "checkAdditionalFeeInfo - " + title + ": " + message)) {
            @Override
            public void onResponse(AdditionalChargeInfoResponse response) {
                additionalChargeInfoLiveData.postValue(response);
            }
        }));
    }

    /**
     * Uses the draft's coordinates as they are. Errors are only logged and leave
     * estimatePerClassLiveData unchanged.
     */
    public void getCarClasses(long cityId) {
        DriveAPI.getInstance().getPriceEstimateForClasses(new PriceEstimateByClassRequest(
                        rideRequest.getLat(),
                        rideRequest.getLng(),
                        rideRequest.getDestinationLat(),
                        rideRequest.getDestinationLng(),
                        cityId
                ),
                new CallMapper<>(new ReducedRetrofitCallback<PriceEstimateByClassResponse>((title, message) -> Log.d(TAG, "getPriceEstimateForClasses - " + title + "-> " + message)) {
                    @Override
                    public void onResponse(PriceEstimateByClassResponse response) {
                        estimatePerClassLiveData.postValue(response.getEstimationsPerClass());
                    }
                }));
    }

    public void setScheduleRide(boolean isSchedule) {
        // Stored as 1 or 0; isScheduleRide treats only 1 as true.
        rideRequest.setScheduled(isSchedule ? 1 : 0);
    }

    public boolean isScheduleRide() {
        return rideRequest.getScheduled() == 1;
    }

    /**
     * Unlike setScheduleRide, this posts the draft after adding the time and date.
     */
    public void setupScheduledRideTimeAndDate() {
        rideRequest.addScheduledTimeAndDate();
        rideRequestLiveData.postValue(rideRequest);
    }

    public void setScheduledRideTime(String time) {
        // The combined value is "date time" with one space; a part that is still null appears as
        // the text "null".
        rideRequest.setScheduledTime(time);
        rideRequest.setScheduledTimeAndDate(rideRequest.getScheduledDate() + " " + rideRequest.getScheduledTime());
        rideRequestLiveData.postValue(rideRequest);
    }

    public void setScheduledRideDate(String date) {
        // Mirrors setScheduledRideTime, so the combined value stays up to date whichever part
        // changes last.
        rideRequest.setScheduledDate(date);
        rideRequest.setScheduledTimeAndDate(rideRequest.getScheduledDate() + " " + rideRequest.getScheduledTime());
        rideRequestLiveData.postValue(rideRequest);
    }

    public void setNumberOfPeople(Integer numOfPassengers) {
        rideRequest.setNumOfPassengers(numOfPassengers);
        rideRequestLiveData.postValue(rideRequest);
    }

    public void setNumberOfBaggage(Integer numOfBaggage) {
        rideRequest.setNumOfBaggage(numOfBaggage);
        rideRequestLiveData.postValue(rideRequest);
    }

    public void setFlightNumber(String flightNumber) {
        rideRequest.setFlightNumber(flightNumber);
        rideRequestLiveData.postValue(rideRequest);
    }

    public void setAdditionalComment(String additionalComment) {
        rideRequest.setAdditionalComment(additionalComment);
        rideRequestLiveData.postValue(rideRequest);
    }

    public SingleLiveEvent<Boolean> getRideAcceptedLiveData() {
        return rideAcceptedLiveData;
    }

    public SingleLiveEvent<Long> getUnresolvedRideIDLiveData() {
        return unresolvedRideIDLiveData;
    }

    public SingleLiveEvent<AdditionalChargeInfoResponse> getAdditionalChargeInfoLiveData() {
        return additionalChargeInfoLiveData;
    }

    public SingleLiveEvent<ArrayList<EstimateForClass>> getEstimatePerClassLiveData() {
        return estimatePerClassLiveData;
    }

    public void setAirportTransfer(boolean isAirportTransfer) {
        // Unlike most draft setters, this one does not post rideRequestLiveData.
        rideRequest.setAirportTransfer(isAirportTransfer);
    }

    public boolean isAirportTransfer() {
        return rideRequest.isAirportTransfer();
    }

    public MutableLiveData<Boolean> getDestinationEditingEnabled() {
        return destinationEditingEnabled;
    }

    public void setDestinationEditingEnabled(Boolean isEnabled) {
        // Posted, so isDestinationEditable may return the old value until the post is delivered.
        destinationEditingEnabled.postValue(isEnabled);
    }

    public Boolean isDestinationEditable() {
        return destinationEditingEnabled.getValue();
    }

    public MutableLiveData<Boolean> getPickupEditingEnabled() {
        return pickupEditingEnabled;
    }

    public void setPickupEditingEnabled(Boolean isEnabled) {
        pickupEditingEnabled.postValue(isEnabled);
    }

    public Boolean isPickupEditingEnabled() {
        return pickupEditingEnabled.getValue();
    }

    public MutableLiveData<Long> getShowScheduledRideWithId() {
        return showScheduledRideWithId;
    }

    /**
     * Uses the same event that scheduleRide posts on success, so either path opens a scheduled
     * ride by ID.
     */
    public void setPendingScheduledRideId(Long driveId) {
        this.showScheduledRideWithId.postValue(driveId);
    }

    public MutableLiveData<Address> getPendingCoordinates() {
        return pendingCoordinates;
    }

    public void setPendingCoordinates(Address coordinates) {
        this.pendingCoordinates.postValue(coordinates);
    }

    /**
     * Passes the Application and the repository to the view model, which the default provider
     * cannot do without a factory.
     */
    public static class Factory extends BaseViewFactory {

        private final ActiveRidesRepository activeRidesRepository;

        public Factory(Application application, ActiveRidesRepository activeRidesRepository) {
            super(application);
            this.activeRidesRepository = activeRidesRepository;
        }

        @SuppressWarnings("unchecked")
        @Override
        public <T extends ViewModel> T create(Class<T> modelClass) {
            // Also succeeds when a supertype such as ViewModel itself is requested, since
            // DriveViewModel can be assigned to it.
            if (modelClass.isAssignableFrom(DriveViewModel.class)) {
                return (T) new DriveViewModel(this.application, this.activeRidesRepository);
            } else {
                // Any other requested class is rejected instead of being built.
                throw new IllegalArgumentException("Unknown ViewModel class");
            }
        }
    }
}
