/*
 * Retrofit declaration of the user, card, payment, contact, address, ride-history and promo
 * endpoints. Retrofit turns each annotated method into an HTTP call whose path comes from the
 * string constants at the top, with {name} placeholders filled by @Path arguments. The interface
 * has no public modifier, so only code in this package, such as UserAPI, can use it. The methods
 * only describe requests; nothing is sent until a returned Call is enqueued or executed.
 */
package com.torsavio.restapi.service.user;

import com.torsavio.restapi.base.BaseService;
import com.torsavio.restapi.beans.common.Announcement;
import com.torsavio.restapi.beans.common.Languages;
import com.torsavio.restapi.beans.common.Success;
import com.torsavio.restapi.beans.drive.AddPromoCodeRequest;
import com.torsavio.restapi.beans.drive.AddPromoCodeResponse;
import com.torsavio.restapi.beans.drive.PromoCode;
import com.torsavio.restapi.beans.drive.RideInfo;
import com.torsavio.restapi.beans.location.Address;
import com.torsavio.restapi.beans.user.BlockedPaymentsResponse;
import com.torsavio.restapi.beans.user.Challenge;
import com.torsavio.restapi.beans.user.CheckTokenRequest;
import com.torsavio.restapi.beans.user.Contact;
import com.torsavio.restapi.beans.user.CreditCard;
import com.torsavio.restapi.beans.user.DeleteRideFromHistory;
import com.torsavio.restapi.beans.user.MedicalCard;
import com.torsavio.restapi.beans.user.PhoneVerificationRequest;
import com.torsavio.restapi.beans.user.Promo;
import com.torsavio.restapi.beans.user.QRDetails;
import com.torsavio.restapi.beans.user.ResponseFixer;
import com.torsavio.restapi.beans.user.RidesHistoryResponse;
import com.torsavio.restapi.beans.user.SavePibForCard;
import com.torsavio.restapi.beans.user.Token;
import com.torsavio.restapi.beans.user.UnblockPaymentsRequest;
import com.torsavio.restapi.beans.user.UpdateAppInfoRequest;
import com.torsavio.restapi.beans.user.UpdateUser;
import com.torsavio.restapi.beans.user.UploadProfilePhotoResponse;
import com.torsavio.restapi.beans.user.User;
import com.torsavio.restapi.beans.user.UserRides;
import com.torsavio.restapi.beans.user.VerifyCodeFromSMSRequest;
import com.torsavio.restapi.beans.user.VerifyIP;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;

interface UserService extends BaseService {

    /**
     * Paths without a leading slash are resolved relative to the base URL's path. QR_LOGIN is the
     * only constant here that starts with a slash, so it alone resolves from the host root.
     */
    String REGISTER = "user/register";
    String LOGIN = "user/login";
    String FETCH_TOKEN = "auth/token";
    String QR_LOGIN = "/auth/login/qr-scan";
    /**
     * Shared by fetchUserDetails (GET) and updateUser (PUT); only the HTTP method tells the two
     * requests apart.
     */
    String USER_ID = "user/{id}";
    String FETCH_CREDIT_CARDS = "user/{id}/search-card";
    String FETCH_USER_RIDES = "user/{id}/history-rides";
    String CHECK_TOKEN = "user/{id}/check-token";
    String ALL_CARDS = "user/{id}/cards";
    String DELETE_CARD = "user/{id}/delete-card";
    String CREATE_CARD = "user/{id}/create-card";
    String UPDATE_CARD = "user/{id}/update-card";
    String PROMO_GET_CHECK = "promo/getcheck";
    String USER_SET_TOS = "user/{id}/accept-tos";
    /**
     * Both coordinates sit in the path, and Retrofit writes each double in its string form. For
     * example, lat 44.8 and lng 20.46 give user/payment-methods/44.8/20.46.
     */
    String GET_PAYMENT_METHODS = "user/payment-methods/{lat}/{lng}";
    String PHOTO_UPLOAD = "user/{id}/image/upload";
    String PHONE_VERIFICATION = "verification/request";
    String VERIFY_VERIFICATION = "verification/verify";
    String VERIFY_IP = "verification/verify-ip";
    String MEDICAL_CARD = "medical/buy";
    String FORGOT_PASSWORD = "auth/forgot-password";
    String ALL_LANGUAGES = "allLanguages";
    String ANNOUNCEMENT = "announcement/all";
    String DELETE_ACCOUNT = "user/{id}/delete-account";
    String GENERATE_TOKEN = "user/{id}/generate-token";
    String FD_CARD_LIST = "fd/card-list";
    String FD_CARD_REMOVE = "fd/card-remove";
    String FD_CARD_DEFAULT = "fd/card-default";
    String FD_UNBLOCK = "fd/unblock";
    String STRIPE_CARD_LIST = "stripe/card-list";
    String STRIPE_REMOVE = "stripe/card-remove";
    String STRIPE_DEFAULT = "stripe/card-default";
    String STRIPE_UNBLOCK = "stripe/unblock";
    String SAVE_CONTACT = "user/contact";
    /**
     * Edit and delete share this path and differ only in HTTP method, PUT versus DELETE. The
     * address pair below follows the same pattern.
     */
    String EDIT_CONTACT = "user/contact/{contact_id}";
    String DELETE_CONTACT = "user/contact/{contact_id}";
    String SAVE_ADDRESS = "user/address";
    String EDIT_ADDRESS = "user/address/{address_id}";
    String DELETE_ADDRESS = "user/address/{address_id}";
    String FETCH_RIDES_HISTORY = "user/history-rides";
    String FETCH_RIDE_PREVIEW = "user/history/{ride_id}";
    String FETCH_PROMO_CODES = "user/get-coupons";
    String ADD_PROMO_CODE = "coupon/add-new";
    String UPDATE_APP_INFO = "user/update-app-info";
    String GET_BLOCKED_PAYMENTS = "user/get-blocked-payments";
    String UNBLOCK_PAYMENTS_STRIPE = "stripe/unblock-payments";
    String UNBLOCK_PAYMENTS_FD = "fd/unblock-payments";
    String MONTHLY_CHALLENGE = "user/monthly-challenge";
    String DELETE_RIDE_FROM_HISTORY = "user/delete-ride-from-history";
    /**
     * The two PIB paths hold only a provider prefix and the card id; for example, card 7 gives
     * stripe/7 or fd/7.
     */
    String SAVE_PIB_FOR_STRIPE_CARD = "stripe/{card_id}";
    String SAVE_PIB_FOR_FD_CARD = "fd/{card_id}";


    /**
     * With encoded = true, lang is placed in the query string as given, without URL-encoding, so
     * callers must pass an already encoded value. The same holds for every encoded query parameter
     * below.
     */
    @POST(REGISTER)
    Call<User> register(@Query(value = "lang", encoded = true) String lang, @Body User registerRequest);

    @POST(LOGIN)
    Call<User> login(@Query(value = "lang", encoded = true) String lang, @Body User loginRequest);

    @GET(FETCH_TOKEN)
    Call<Token> fetchToken();

    /**
     * Returns the raw ResponseBody, so no converter parses the reply.
     */
    @PUT(QR_LOGIN)
    Call<ResponseBody> sendQRAuth(@Body QRDetails qrDetails);

    @GET(USER_ID)
    Call<User> fetchUserDetails(@Path("id") long id);

    @PUT(USER_ID)
    Call<User> updateUser(@Path("id") long id, @Body UpdateUser updateUser);

    @GET(FETCH_CREDIT_CARDS)
    Call<List<CreditCard>> fetchUserCreditCards(@Path("id") long id);

    @GET(FD_CARD_LIST)
    Call<List<CreditCard>> fetchFdCardList();

    /**
     * The Stripe card list is scoped by a city_id query value, while the FD list above takes no
     * parameters.
     */
    @GET(STRIPE_CARD_LIST)
    Call<List<CreditCard>> fetchStripeCardList(@Query(value = "city_id", encoded = true) long id);

    @GET(FETCH_USER_RIDES)
    Call<List<UserRides>> fetchUserRides(@Path("id") long id);

    @POST(CHECK_TOKEN)
    Call<Success> checkToken(@Path("id") long id, @Body CheckTokenRequest checkTokenRequest);

    @POST(DELETE_CARD)
    Call<Success> deleteCard(@Path("id") long id, @Body JsonObject request);

    @POST(CREATE_CARD)
    Call<Success> createCard(@Path("id") long id, @Body JsonObject request);

    @POST(UPDATE_CARD)
    Call<Success> updateCard(@Path("id") long id, @Body JsonObject request);

    /**
     * Builds promo/getcheck?promo=…&user_id=…&lat=…&lng=…, with all four values inserted
     * unencoded. The coordinates are boxed Doubles here, unlike the primitive path coordinates of
     * getPaymentMethods.
     */
    @GET(PROMO_GET_CHECK)
    Call<Promo> promoCheck(@Query(value = "promo", encoded = true) String promo,
                           @Query(value = "user_id", encoded = true) long id,
                           @Query(value = "lat", encoded = true) Double pickupLat,
                           @Query(value = "lng", encoded = true) Double pickupLng);

    @Multipart
    @POST(PHOTO_UPLOAD)
    Call<UploadProfilePhotoResponse> uploadProfileImage(@Path("id") long id,
                                                        @Part MultipartBody.Part image,
                                                        @Part("image_type") RequestBody image_type);

    @PUT(PHONE_VERIFICATION)
    Call<Success> requestPhoneVerification(@Body PhoneVerificationRequest phoneVerificationRequest);

    @PUT(VERIFY_VERIFICATION)
    Call<Success> verifyCodeFromSMS(@Body VerifyCodeFromSMSRequest verifyCodeFromSMSRequest);

    @PUT(VERIFY_IP)
    Call<Success> requestIpificationCodeVerification(@Body VerifyIP verifyIP);

    /**
     * Marks the terms as accepted for the user id in the path. The PUT carries no body.
     */
    @PUT(USER_SET_TOS)
    Call<ResponseFixer> setTos(@Path("id") long id);

    @GET(GET_PAYMENT_METHODS)
    Call<List<String>> getPaymentMethods(@Path("lat") double lat, @Path("lng") double lng);

    @POST(MEDICAL_CARD)
    Call<MedicalCard> buyCarGoMedical();

    /**
     * The body is a free-form JsonObject, so its field names are set by whoever builds it, not by
     * a bean class.
     */
    @POST(FORGOT_PASSWORD)
    Call<Success> forgotPassword(@Body JsonObject request);

    @GET(ALL_LANGUAGES)
    Call<Languages> getLanguages();

    @GET(ANNOUNCEMENT)
    Call<List<Announcement>> fetchAnnouncements();

    @GET(DELETE_ACCOUNT)
    Call<Success> deleteUserAccount(@Path("id") long id);

    @GET(GENERATE_TOKEN)
    Call<Success> generateToken(@Path("id") long id);

    /**
     * The FD card actions post JsonObject bodies built in UserAPI: an id as a string, plus a 0 or
     * 1 default flag for the default call.
     */
    @POST(FD_CARD_REMOVE)
    Call<Success> deleteFdCard(@Body JsonObject request);

    @POST(FD_CARD_DEFAULT)
    Call<Success> defaultFdCard(@Body JsonObject request);

    @GET(FD_UNBLOCK)
    Call<Success> unblockFdCards();

    /**
     * The Stripe card actions add the city_id query value on top of the same body shapes used for
     * FD cards.
     */
    @POST(STRIPE_REMOVE)
    Call<Success> deleteStripeCard(@Query(value = "city_id", encoded = true) long id, @Body JsonObject request);

    @POST(STRIPE_DEFAULT)
    Call<Success> defaultStripeCard(@Query(value = "city_id", encoded = true) long id, @Body JsonObject request);

    @GET(STRIPE_UNBLOCK)
    Call<Success> unblockStripeCards(@Query(value = "city_id", encoded = true) long id);

    @POST(SAVE_CONTACT)
    Call<Success> saveContact(@Body Contact contact);

    @PUT(EDIT_CONTACT)
    Call<Success> editContact(@Path("contact_id") Integer id, @Body Contact contact);

    @DELETE(DELETE_CONTACT)
    Call<Success> deleteContact(@Path("contact_id") Integer id);

    /**
     * Takes a list, so one request saves several addresses as a JSON array.
     */
    @POST(SAVE_ADDRESS)
    Call<Success> saveAddress(@Body List<Address> address);

    @PUT(EDIT_ADDRESS)
    Call<Success> editAddress(@Path("address_id") Integer id, @Body Address address);

    @DELETE(DELETE_ADDRESS)
    Call<Success> deleteAddress(@Path("address_id") Integer id);

    /**
     * Pages are chosen through the unencoded page query value.
     */
    @GET(FETCH_RIDES_HISTORY)
    Call<RidesHistoryResponse> fetchRidesHistory(@Query(value = "page", encoded = true) int page);

    @GET(FETCH_RIDE_PREVIEW)
    Call<RideInfo> fetchRidePreview(@Path("ride_id") Long rideId);

    @GET(FETCH_PROMO_CODES)
    Call<ArrayList<PromoCode>> fetchPromoCodes();

    @POST(ADD_PROMO_CODE)
    Call<AddPromoCodeResponse> addPromoCode(@Body AddPromoCodeRequest addPromoCodeRequest);

    @POST(UPDATE_APP_INFO)
    Call<Success> updateAppInfo(@Body UpdateAppInfoRequest updateAppInfoRequest);

    @GET(GET_BLOCKED_PAYMENTS)
    Call<BlockedPaymentsResponse> getBlockedPayments();

    @POST(UNBLOCK_PAYMENTS_STRIPE)
    Call<Success> unblockPaymentsStripe(@Body UnblockPaymentsRequest unblockPaymentsRequest);

    @POST(UNBLOCK_PAYMENTS_FD)
    Call<Success> unblockPaymentsFD(@Body UnblockPaymentsRequest unblockPaymentsRequest);

    @GET(MONTHLY_CHALLENGE)
    Call<Challenge> fetchMonthlyChallenge();

    @POST(DELETE_RIDE_FROM_HISTORY)
    Call<Success> deleteRideFromHistory(@Body DeleteRideFromHistory deleteRideFromHistory);

    /**
     * PUT to stripe/{card_id} with the PIB bean as body. The FD variant below differs only in its
     * path prefix.
     */
    @PUT(SAVE_PIB_FOR_STRIPE_CARD)
    Call<Success> savePibForStripeCard(@Path("card_id") long cardId, @Body SavePibForCard savePibForCard);

    @PUT(SAVE_PIB_FOR_FD_CARD)
    Call<Success> savePibForFdCard(@Path("card_id") long cardId, @Body SavePibForCard savePibForCard);

}
