/*
 * Declares the ride, driver, rating and tipping endpoints as a Retrofit interface, which DriveAPI
 * hands to BaseAPI and calls through the inherited service field. Path constants are strings that
 * Retrofit resolves against the base URL. Braced placeholders are filled by the @Path argument of
 * the same name, @Body objects are serialized as the request body, and @Query arguments are
 * appended to the URL. Each method only builds a Call; nothing is sent until the caller enqueues
 * or executes it.
 */
package com.torsavio.restapi.service.drive;

import com.torsavio.restapi.base.BaseService;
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

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Package-private, so only classes in this package, such as DriveAPI, can refer to it.
 */
interface DriveService extends BaseService {
    String REQUEST_DRIVE = "drive";
    String RIDE_INFO = "ride/{id}/info";
    String ACTIVE_RIDES_INFO = "user/active-rides";
    String ALL_DRIVES_INFO = "drive/list";
    /**
     * This endpoint is reached with a PUT carrying a JSON body, even though the method reads a
     * status.
     */
    String RIDE_STATUS = "drive/rideStatus";
    /**
     * {id} takes the ride id, while the cancellation reason travels in the body. The
     * cancel-request path below has no id and sends only the reason.
     */
    String CANCEL_RIDE = "drive/{id}/user-cancel";
    String CANCEL_RIDE_REQUEST = "drive/cancel-request";
    String FARE_ESTIMATE = "drive/fare-estimate";
    String DRIVE_PERMISSIONS = "drive/check-permission";
    String CHECK_PROMO_CODE = "promo/getcheck";
    /**
     * {driver_id} comes from getDriverInfo's int argument. That method's token query parameter
     * carries the value DriveAPI calls orderId.
     */
    String DRIVER_INFO = "driver/{driver_id}/basic";
    String QR_CODE_RIDE = "ride/match";
    String SHARED_RIDE = "shared-ride/{rideId}/generate-url";
    String DRIVER_COMPLIMENTS = "driver-compliments";
    /**
     * This is the only path with a leading slash. Retrofit therefore resolves it from the host
     * root and drops any path part of the base URL, while the other constants are appended beneath
     * that path.
     */
    String DRIVER_PROFILE = "/driver/{driver_id}/profile";
    String FETCH_CAR_BY_LOCATION = "car/location";
    String CHARGE_INFO = "drive/extra-charge-info";
    String PRICE_ESTIMATE_BY_CLASS = "drive/estimate-price-by-class";

    //Ride Rating / Tipping
    String ENDPOINT_RIDE_SEND_RATE = "ride/{id}/send-rate";
    /**
     * Rating and tipping both put the ride id in {id}; only the last segment and the body type
     * differ.
     */
    String ENDPOINT_RIDE_SEND_TIP = "ride/{id}/send-tips";

    @POST(REQUEST_DRIVE)
    Call<RideRequestResponse> requestDrive(@Body RideRequest rideRequest);

    @GET(RIDE_INFO)
    Call<RideInfoResponse> getRideInfo(@Path("id") long ride_id);

    @GET(ACTIVE_RIDES_INFO)
    Call<List<RideInfo>> getActiveRides();

    @GET(ALL_DRIVES_INFO)
    Call<List<RideInfoResponse>> getAllRidesInfo();

    /**
     * Takes a raw Gson JsonObject as the body; DriveAPI fills it with a single user_id field.
     */
    @PUT(RIDE_STATUS)
    Call<RideStatus> getRideStatus(@Body JsonObject jsonObject);

    @PUT(CANCEL_RIDE)
    Call<RideInfo> cancelRide(@Path("id") long ride_id, @Body CancelRequest reason);

    @PUT(CANCEL_RIDE_REQUEST)
    Call<RideInfo> cancelRideRequest(@Body CancelRequest reason);

    @POST(FARE_ESTIMATE)
    Call<FareEstimate> fetchFareEstimate(@Body FareEstimateRequest body);

    @GET(DRIVE_PERMISSIONS)
    Call<Success> shouldUserBeAskedIfPermittedToRide();

    /**
     * The path takes a primitive long, which is why DriveAPI unboxes its Long ids for this call
     * and for tipping.
     */
    @POST(ENDPOINT_RIDE_SEND_RATE)
    Call<Success> sendRateByRideId(@Path("id") long ride_id, @Body SendRateRequest body);

    @POST(ENDPOINT_RIDE_SEND_TIP)
    Call<Success> sendTipByRideId(@Path("id") long ride_id, @Body SendTipRequest body);

    /**
     * With encoded = true, Retrofit does not escape the values again, so characters such as spaces
     * or & must already be encoded. A null argument leaves its parameter out of the URL.
     */
    @GET(FETCH_CAR_BY_LOCATION)
    Call<List<CarLocation>> fetchCarsByLocation(@Query(value = "lat", encoded = true) String latitude,
                                                @Query(value = "long", encoded = true) String longitude,
                                                @Query(value = "radius", encoded = true) String radius,
                                                @Query(value = "car_type", encoded = true) String carType);

    /**
     * The query names differ from fetchCarsByLocation: longitude is sent as lng here but as long
     * there, and the user id goes as text.
     */
    @GET(CHECK_PROMO_CODE)
    @Deprecated
    Call<PromoCodeResponse> checkPromoCode(@Query(value = "promo", encoded = true) String promoCode,
                                           @Query(value = "user_id", encoded = true) String user_id,
                                           @Query(value = "lat", encoded = true) String latitude,
                                           @Query(value = "lng", encoded = true) String longitude);

    //Driver Profile

    @GET(DRIVER_INFO)
    Call<Driver> getDriverInfo(@Path("driver_id") final int driver_id, @Query(value = "token", encoded = true) final String order_id);

    @GET(DRIVER_PROFILE)
    Call<Driver> getDriverProfile(@Path("driver_id") Long driverId);

    @POST(QR_CODE_RIDE)
    Call<RideInfo> requestQRRide(@Body QRRideRequest body);

    /**
     * Unlike getDriverProfile, the path value here is a primitive long.
     */
    @GET(SHARED_RIDE)
    Call<ShareRideResponse> requestShareRide(@Path("rideId") long rideId);

    @GET(DRIVER_COMPLIMENTS)
    Call<ComplimentsResponse> getDriverCompliments();

    @POST(CHARGE_INFO)
    Call<AdditionalChargeInfoResponse> getAdditionalFeeInfo(@Body AdditionalChargeInfoRequest body);

    @POST(PRICE_ESTIMATE_BY_CLASS)
    Call<PriceEstimateByClassResponse> getPriceEstimateByClass(@Body PriceEstimateByClassRequest body);
}
