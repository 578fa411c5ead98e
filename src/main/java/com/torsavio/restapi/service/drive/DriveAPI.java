/*
 * Gives callers one shared entry point for the ride, driver, rating and tipping requests declared
 * in DriveService. Every method other than the constructor and getInstance passes its arguments to
 * the matching call on the inherited service field and enqueues it. The request therefore runs
 * asynchronously, and its result or failure reaches the supplied CallMapper or Callback instead of
 * being returned. Apart from the single instance kept for getInstance, the shown methods keep no
 * state between calls.
 */
package com.torsavio.restapi.service.drive;

import com.torsavio.restapi.base.BaseAPI;
import com.torsavio.restapi.base.CallMapper;
import com.torsavio.restapi.beans.common.PromoCodeResponse;
import com.torsavio.restapi.beans.common.Success;
import com.torsavio.restapi.beans.drive.AdditionalChargeInfoRequest;
import com.torsavio.restapi.beans.drive.AdditionalChargeInfoResponse;
import com.torsavio.restapi.beans.drive.CancelRequest;
import com.torsavio.restapi.beans.drive.CarLocation;
import com.torsavio.restapi.beans.drive.ComplimentsResponse;
import com.torsavio.restapi.beans.drive.FareEstimate;
import com.torsavio.restapi.beans.drive.FareEstimateRequest;
import com.torsavio.restapi.beans.drive.PriceEstimateByClassRequest;
import com.torsavio.restapi.beans.drive.PriceEstimateByClassResponse;
import com.torsavio.restapi.beans.drive.QRRideRequest;
import com.torsavio.restapi.beans.drive.RideInfo;
import com.torsavio.restapi.beans.drive.RideInfoResponse;
import com.torsavio.restapi.beans.drive.RideRequest;
import com.torsavio.restapi.beans.drive.RideRequestResponse;
import com.torsavio.restapi.beans.drive.RideStatus;
import com.torsavio.restapi.beans.drive.SendRateRequest;
import com.torsavio.restapi.beans.drive.SendTipRequest;
import com.torsavio.restapi.beans.drive.ShareRideResponse;
import com.torsavio.restapi.beans.user.Driver;
import com.google.gson.JsonObject;

import java.util.List;

import retrofit2.Callback;

/**
 * Binds BaseAPI to DriveService, so the inherited service field used by every method below has
 * that interface's type.
 */
public class DriveAPI extends BaseAPI<DriveService> {
    public DriveAPI() {
        super(DriveService.class);
    }

    /**
     * Created lazily by getInstance and reused by every later call to it.
     */
    private static DriveAPI INSTANCE;

    public static DriveAPI getInstance() {
        // The outer check skips the lock once the instance exists. The inner check stops a thread
        // that was waiting on the lock from building a second instance.
        if (INSTANCE == null) {
            synchronized (DriveAPI.class) {
                if (INSTANCE == null) {
                    INSTANCE = new DriveAPI();
                }
            }
        }
        return INSTANCE;
    }


    //DRIVES

    public void fetchRideInfo(long ride_id, CallMapper<RideInfoResponse> mapper) {
        // ride_id fills the {id} path segment, so ride 15 is read from ride/15/info.
        service.getRideInfo(ride_id).enqueue(mapper);
    }

    public void fetchActiveRides(CallMapper<List<RideInfo>> mapper) {
        service.getActiveRides().enqueue(mapper);
    }

    public void requestDrive(RideRequest request, CallMapper<RideRequestResponse> mapper) {
        service.requestDrive(request).enqueue(mapper);
    }

    public void cancelRide(long ride_id, CancelRequest reason, CallMapper<RideInfo> mapper) {
        service.cancelRide(ride_id, reason).enqueue(mapper);
    }

    public void cancelRideRequest(CancelRequest reason, CallMapper<RideInfo> mapper) {
        service.cancelRideRequest(reason).enqueue(mapper);
    }

    /**
     * This is the only method that builds its request body itself. User 42 gives {"user_id":"42"},
     * with the id sent as a JSON string rather than a number, and the body goes out with a PUT.
     */
    public void getRideStatus(long user_id, CallMapper<RideStatus> mapper) {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("user_id", String.valueOf(user_id));
        service.getRideStatus(jsonObject).enqueue(mapper);
    }

    public void fetchFareEstimate(FareEstimateRequest request, CallMapper<FareEstimate> mapper) {
        service.fetchFareEstimate(request).enqueue(mapper);
    }

    /**
     * This method takes a plain Retrofit Callback rather than a CallMapper, and the call carries
     * no arguments.
     */
    public void shouldUserBeAskedIfPermittedToRide(Callback<Success> callback) {
        service.shouldUserBeAskedIfPermittedToRide().enqueue(callback);
    }

    public void getAllDrivesInfo(CallMapper<List<RideInfoResponse>> mapper) {
        service.getAllRidesInfo().enqueue(mapper);
    }

    /**
     * The Long id is unboxed for the service's primitive long parameter, so a null id throws
     * NullPointerException before any request is made. A present id fills ride/{id}/send-rate.
     */
    public void rateDriver(Long id, SendRateRequest sendRateRequest, CallMapper<Success> mapper) {
        service.sendRateByRideId(id, sendRateRequest).enqueue(mapper);
    }

    /**
     * This has the same unboxing rule as rateDriver. Here the id fills ride/{id}/send-tips.
     */
    public void tipDriver(Long id, SendTipRequest sendTipRequest, CallMapper<Success> mapper) {
        service.sendTipByRideId(id, sendTipRequest).enqueue(mapper);
    }

    /**
     * All four strings go into the query without further percent-encoding, so callers must pass
     * them already encoded. The longitude travels under the name long.
     */
    public void getCarsByLocation(String lat, String lng, String radius, String carType, CallMapper<List<CarLocation>> mapper) {
        service.fetchCarsByLocation(lat, lng, radius, carType).enqueue(mapper);
    }

    @Deprecated
    public void checkPromoCode(String code, long userId, String lat, String lng, CallMapper<PromoCodeResponse> mapper) {
        // The numeric user id becomes its decimal text for the user_id query parameter, so 42 is
        // sent as "42".
        service.checkPromoCode(code, String.valueOf(userId), lat, lng).enqueue(mapper);
    }

    //Driver Profile

    public void getDriverInfo(final int userId, final String orderId, CallMapper<Driver> mapper) {
        // orderId is sent as the token query parameter, so user 7 with order "a1" requests
        // driver/7/basic?token=a1.
        service.getDriverInfo(userId, orderId).enqueue(mapper);
    }

    public void requestQRDrive(QRRideRequest request, CallMapper<RideInfo> mapper) {
        service.requestQRRide(request).enqueue(mapper);
    }

    /**
     * A null rideId throws NullPointerException when it is unboxed to the service's primitive
     * long.
     */
    public void requestShareRide(Long rideId, CallMapper<ShareRideResponse> mapper) {
        service.requestShareRide(rideId).enqueue(mapper);
    }

    public void getDriverCompliments(CallMapper<ComplimentsResponse> mapper) {
        service.getDriverCompliments().enqueue(mapper);
    }

    /**
     * Unlike the other Long-taking methods, this one passes the boxed id straight through. It
     * targets the only path that begins with a slash; see DriveService.
     */
    public void getDriverProfile(Long driverId, CallMapper<Driver> mapper) {
        service.getDriverProfile(driverId).enqueue(mapper);
    }

    public void getAdditionalFeeInfo(AdditionalChargeInfoRequest request, CallMapper<AdditionalChargeInfoResponse> mapper) {
        service.getAdditionalFeeInfo(request).enqueue(mapper);
    }
    
    public void getPriceEstimateForClasses(PriceEstimateByClassRequest request, CallMapper<PriceEstimateByClassResponse> mapper) {
        service.getPriceEstimateByClass(request).enqueue(mapper);
    }
}
