/*
 * Singleton facade over the user-related endpoints. Each public method turns its arguments into
 * one UserService call and enqueues it, so nothing is returned and the result or failure reaches
 * the supplied CallMapper asynchronously. Most methods forward their arguments unchanged. The card
 * methods first wrap ids into a small JSON body, the Stripe ones add a city_id query value, and
 * the photo upload builds multipart parts. The service field comes from the base class, which
 * receives UserService.class in the constructor.
 */
package com.torsavio.restapi.service.user;

import com.torsavio.restapi.base.BaseAPI;
import com.torsavio.restapi.base.CallMapper;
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
import com.torsavio.restapi.beans.user.Promo;
import com.torsavio.restapi.beans.user.QRDetails;
import com.torsavio.restapi.beans.user.RidesHistoryResponse;
import com.torsavio.restapi.beans.user.SavePibForCard;
import com.torsavio.restapi.beans.user.Token;
import com.torsavio.restapi.beans.user.UnblockPaymentsRequest;
import com.torsavio.restapi.beans.user.UpdateAppInfoRequest;
import com.torsavio.restapi.beans.user.UpdateUser;
import com.torsavio.restapi.beans.user.UploadProfilePhotoResponse;
import com.torsavio.restapi.beans.user.User;
import com.torsavio.restapi.beans.user.UserRides;
import com.google.gson.JsonObject;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

public class UserAPI extends BaseAPI<UserService> {

    private static UserAPI INSTANCE;

    public UserAPI() {
        super(UserService.class);
    }

    /**
     * Creates the shared instance on first use. The inner null check runs under the class lock and
     * stops two threads that both passed the outer check from each building an instance.
     */
    public static UserAPI getInstance() {
        if (INSTANCE == null) {
            synchronized (UserAPI.class) {
                if (INSTANCE == null) {
                    INSTANCE = new UserAPI();
                }
            }
        }
        return INSTANCE;
    }

    /**
     * The id is unboxed to the long path value of user/{id}, so a null id throws
     * NullPointerException before any request is built.
     */
    public void updateUser(Long id, UpdateUser updateUser, CallMapper<User> callMapper) {
        service.updateUser(id, updateUser).enqueue(callMapper);
    }

    /**
     * Uses the same user/{id} path as updateUser, read with GET instead of PUT. A null id likewise
     * fails on unboxing.
     */
    public void fetchUserDetails(Long id, CallMapper<User> callMapper) {
        service.fetchUserDetails(id).enqueue(callMapper);
    }

    /**
     * Sends the request to the user/{id}/check-token endpoint through the service method
     * checkToken, whose name differs from this one.
     */
    public void updateFCMToken(Long id, CheckTokenRequest checkTokenRequest, CallMapper<Success> callMapper) {
        service.checkToken(id, checkTokenRequest).enqueue(callMapper);
    }

    public void fetchToken(CallMapper<Token> callMapper) {
        service.fetchToken().enqueue(callMapper);
    }

    /**
     * The card id travels as a JSON string, not a number: cardId 42 gives the body {"id":"42"}.
     */
    public void deleteFdCard(long cardId, CallMapper<Success> callMapper) {
        JsonObject request = new JsonObject();
        request.addProperty("id", String.valueOf(cardId));
        service.deleteFdCard(request).enqueue(callMapper);
    }

    /**
     * The flag is sent as an integer rather than a JSON boolean. For cardId 42 and isDefault true
     * the body is {"id":"42","default":1}; with false it ends in "default":0.
     */
    public void defaultFdCard(long cardId, boolean isDefault, CallMapper<Success> callMapper) {
        JsonObject request = new JsonObject();
        request.addProperty("id", String.valueOf(cardId));
        request.addProperty("default", isDefault ? 1 : 0);
        service.defaultFdCard(request).enqueue(callMapper);
    }

    public void unblockFdCards(CallMapper<Success> callMapper) {
        service.unblockFdCards().enqueue(callMapper);
    }

    /**
     * Builds the same body shape as deleteFdCard and posts it to the Stripe endpoint, with
     * countryId sent as the city_id query value.
     */
    public void deleteStripeCard(long cardId, long countryId, CallMapper<Success> callMapper) {
        JsonObject request = new JsonObject();
        request.addProperty("id", String.valueOf(cardId));
        service.deleteStripeCard(countryId, request).enqueue(callMapper);
    }

    /**
     * Mirrors the body of defaultFdCard, with countryId added as the city_id query value.
     */
    public void defaultStripeCard(long cardId, boolean isDefault, long countryId, CallMapper<Success> callMapper) {
        JsonObject request = new JsonObject();
        request.addProperty("id", String.valueOf(cardId));
        request.addProperty("default", isDefault ? 1 : 0);
        service.defaultStripeCard(countryId, request).enqueue(callMapper);
    }

    /**
     * countryId becomes the city_id query parameter of this GET. The request has no body.
     */
    public void unblockStripeCards(long countryId, CallMapper<Success> callMapper) {
        service.unblockStripeCards(countryId).enqueue(callMapper);
    }

    public void fetchUserCreditCards(long id, CallMapper<List<CreditCard>> callMapper) {
        service.fetchUserCreditCards(id).enqueue(callMapper);
    }

    public void fetchUserRides(long id, CallMapper<List<UserRides>> callMapper) {
        service.fetchUserRides(id).enqueue(callMapper);
    }

    /**
     * lat and lng are boxed to the Double query values. promo goes into the URL without encoding,
     * so it must already be URL-safe.
     */
    public void promoCheck(String promo, long id, double lat, double lng, CallMapper<Promo> callMapper) {
        service.promoCheck(promo, id, lat, lng).enqueue(callMapper);
    }

    /**
     * Builds a two-part multipart form. The file body becomes a part named image carrying the
     * file's own name, and imageType goes as a separate text part that the service names
     * image_type. Both bodies are created with the multipart/form-data media type.
     */
    public void uploadProfilePhoto(Long id, File photo, String imageType, CallMapper<UploadProfilePhotoResponse> callMapper) {
        RequestBody requestBody = RequestBody.create(photo, MultipartBody.FORM);
        MultipartBody.Part image = MultipartBody.Part.createFormData("image", photo.getName(), requestBody);
        RequestBody image_type = RequestBody.create(imageType, MultipartBody.FORM);
        service.uploadProfileImage(id, image, image_type).enqueue(callMapper);
    }

    public void buyCarGoMedical(CallMapper<MedicalCard> callMapper) {
        service.buyCarGoMedical().enqueue(callMapper);
    }

    /**
     * The reply is handed to the callback as a raw ResponseBody rather than a parsed bean.
     */
    public void sendQRDetails(QRDetails details, CallMapper<ResponseBody> callMapper) {
        service.sendQRAuth(details).enqueue(callMapper);
    }

    public void getAllLanguages(CallMapper<Languages> callMapper) {
        service.getLanguages().enqueue(callMapper);
    }

    public void fetchAnnouncements(CallMapper<List<Announcement>> callMapper) {
        service.fetchAnnouncements().enqueue(callMapper);
    }

    public void deleteUserAccount(long id, CallMapper<Success> callMapper) {
        service.deleteUserAccount(id).enqueue(callMapper);
    }

    public void saveContact(Contact contact, CallMapper<Success> callMapper) {
        service.saveContact(contact).enqueue(callMapper);
    }

    /**
     * The path id is taken from contact.id, so the contact must already carry the id of the record
     * to change. The same object is also sent as the PUT body.
     */
    public void editContact(Contact contact, CallMapper<Success> callMapper) {
        service.editContact(contact.id, contact).enqueue(callMapper);
    }

    public void deleteContact(Integer id, CallMapper<Success> callMapper) {
        service.deleteContact(id).enqueue(callMapper);
    }

    /**
     * The whole list is posted as a single JSON array in one request, so several addresses are
     * saved at once.
     */
    public void saveAddress(List<Address> address, CallMapper<Success> callMapper) {
        service.saveAddress(address).enqueue(callMapper);
    }

    public void deleteAddress(Integer id, CallMapper<Success> callMapper) {
        service.deleteAddress(id).enqueue(callMapper);
    }

    /**
     * As in editContact, the path id comes from the object itself, here through getId(), and the
     * same object is the body.
     */
    public void editAddress(Address address, CallMapper<Success> callMapper) {
        service.editAddress(address.getId(), address).enqueue(callMapper);
    }

    /**
     * page is placed unencoded in the page query parameter; for example, page 2 requests
     * user/history-rides?page=2.
     */
    public void fetchRidesHistory(int page, CallMapper<RidesHistoryResponse> callMapper) {
        service.fetchRidesHistory(page).enqueue(callMapper);
    }

    public void fetchRidePreview(Long rideId, CallMapper<RideInfo> callMapper) {
        service.fetchRidePreview(rideId).enqueue(callMapper);
    }

    public void fetchPromoCodes(CallMapper<ArrayList<PromoCode>> callMapper) {
        service.fetchPromoCodes().enqueue(callMapper);
    }

    public void addPromoCodes(AddPromoCodeRequest addPromoCodeRequest, CallMapper<AddPromoCodeResponse> callMapper) {
        service.addPromoCode(addPromoCodeRequest).enqueue(callMapper);
    }

    public void updateAppInfo(UpdateAppInfoRequest updateAppInfoRequest, CallMapper<Success> callMapper) {
        service.updateAppInfo(updateAppInfoRequest).enqueue(callMapper);
    }

    public void getBlockedPayments(CallMapper<BlockedPaymentsResponse> callMapper) {
        service.getBlockedPayments().enqueue(callMapper);
    }

    /**
     * Stripe and FD unblocking share one request type and differ only in the endpoint they post
     * to.
     */
    public void unblockPaymentsStripe(UnblockPaymentsRequest unblockPaymentsRequest, CallMapper<Success> callMapper) {
        service.unblockPaymentsStripe(unblockPaymentsRequest).enqueue(callMapper);
    }

    public void unblockPaymentsFD(UnblockPaymentsRequest unblockPaymentsRequest, CallMapper<Success> callMapper) {
        service.unblockPaymentsFD(unblockPaymentsRequest).enqueue(callMapper);
    }

    public void fetchMonthlyChallenge(CallMapper<Challenge> callMapper) {
        service.fetchMonthlyChallenge().enqueue(callMapper);
    }

    public void deleteRideFromHistory(DeleteRideFromHistory deleteRideFromHistory, CallMapper<Success> callMapper) {
        service.deleteRideFromHistory(deleteRideFromHistory).enqueue(callMapper);
    }

    /**
     * cardId fills the {card_id} segment of the Stripe path, and the PIB data goes as the PUT
     * body. savePibForFdCard below does the same on the FD path.
     */
    public void savePibForStripeCard(long cardId, SavePibForCard savePibForCard, CallMapper<Success> callMapper) {
        service.savePibForStripeCard(cardId, savePibForCard).enqueue(callMapper);
    }

    public void savePibForFdCard(long cardId, SavePibForCard savePibForCard, CallMapper<Success> callMapper) {
        service.savePibForFdCard(cardId, savePibForCard).enqueue(callMapper);
    }

}
