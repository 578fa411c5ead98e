/*
 * Holds the signed-in user's profile, cards, payment choice, contacts, addresses, languages,
 * announcements and promo data for the UI, each exposed as a LiveData that screens observe. The
 * request methods wrap a ReducedRetrofitCallback or SuccessRetrofitCallback in a CallMapper and
 * pass it to the UserAPI or ButlerAPI singleton. When the call completes, they post the result or
 * the server's message to a matching LiveData. Many write operations then call fetchUserDetails,
 * which refreshes userLiveData and replaces userCardsLiveData with the server's list. The payment
 * choice is kept in SharedPrefsData as an option name plus a card number, and
 * initLastUsedPaymentForCity turns it back into a default-payment object. That method reads the
 * current user and card LiveData values, so it only finds profile data after a user fetch has been
 * delivered.
 */
package com.torsavio.view_model.vm_user;

import android.app.Application;
import android.content.Context;
import android.util.Log;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.paging.PagingData;

import com.torsavio.database.base.AppDatabase;
import com.torsavio.database.entity.DeliveryAddress;
import com.torsavio.database.shared_pref.SharedPrefsData;
import com.torsavio.push.PushServiceManagerProxy;
import com.torsavio.repository.AnnouncementRepository;
import com.torsavio.repository.RidesHistoryRepository;
import com.torsavio.repository.WidgetDataRepository;
import com.torsavio.restapi.base.CallMapper;
import com.torsavio.restapi.base.ErrorResponse;
import com.torsavio.restapi.beans.butler.UserOrder;
import com.torsavio.restapi.beans.common.Announcement;
import com.torsavio.restapi.beans.common.Language;
import com.torsavio.restapi.beans.common.Languages;
import com.torsavio.restapi.beans.common.Success;
import com.torsavio.restapi.beans.drive.AddPromoCodeRequest;
import com.torsavio.restapi.beans.drive.AddPromoCodeResponse;
import com.torsavio.restapi.beans.drive.PromoCode;
import com.torsavio.restapi.beans.drive.RideInfo;
import com.torsavio.restapi.beans.location.Address;
import com.torsavio.restapi.beans.location.PaymentOption;
import com.torsavio.restapi.beans.user.BlockedPaymentsResponse;
import com.torsavio.restapi.beans.user.Challenge;
import com.torsavio.restapi.beans.user.ChallengeAnnouncement;
import com.torsavio.restapi.beans.user.CheckTokenRequest;
import com.torsavio.restapi.beans.user.Contact;
import com.torsavio.restapi.beans.user.CreditCard;
import com.torsavio.restapi.beans.user.DeleteRideFromHistory;
import com.torsavio.restapi.beans.user.MedicalCard;
import com.torsavio.restapi.beans.user.SavePibForCard;
import com.torsavio.restapi.beans.user.Token;
import com.torsavio.restapi.beans.user.UnblockPaymentsRequest;
import com.torsavio.restapi.beans.user.UpdateAppInfoRequest;
import com.torsavio.restapi.beans.user.UpdateUser;
import com.torsavio.restapi.beans.user.UploadProfilePhotoResponse;
import com.torsavio.restapi.beans.user.User;
import com.torsavio.restapi.beans.user.UserCityPaymentOptions;
import com.torsavio.restapi.beans.user.UserRides;
import com.torsavio.restapi.callbacks.ReducedRetrofitCallback;
import com.torsavio.restapi.callbacks.SuccessRetrofitCallback;
import com.torsavio.restapi.service.butler.ButlerAPI;
import com.torsavio.restapi.service.user.UserAPI;
import com.torsavio.view_model.base.BaseViewModel;
import com.torsavio.view_model.base.SingleLiveEvent;
import com.torsavio.view_model.utils.DeviceUtilsKt;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;

/**
 * Created through the nested Factory, which supplies the three repositories. Construction starts
 * the language and user fetches at once, so observers that attach later still receive those
 * results when they arrive.
 */
public class UserViewModel extends BaseViewModel {
    private static final String TAG = "UserViewModel";
    /**
     * Last fetched profile. It is null after a failed fetch or when no positive user id is stored.
     * Several synchronous getters read it through getValue, so they return empty or null results
     * until the first fetch has been delivered.
     */
    private final MutableLiveData<User> userLiveData;
    private final MutableLiveData<List<Language>> languagesLiveData;
    /**
     * Declared as MutableLiveData but built as a SingleLiveEvent in the constructor. It is posted
     * true only when an updated user's language differs from the stored language short name.
     */
    private final MutableLiveData<Boolean> languageChangedLiveData;
    /**
     * Outcome flag shared by updateUser and the contact save, edit and delete methods. All of them
     * post true on success; false comes only from a failed updateUser.
     */
    private final SingleLiveEvent<Boolean> updateUserLiveData;
    /**
     * General error channel. Many unrelated requests post their server message here, including the
     * card, address, promo code, ride preview and blocked payment requests, so the value alone
     * does not show which request failed.
     */
    private final SingleLiveEvent<String> updateUserErrorMessageLiveData;
    private final SingleLiveEvent<String> updateUserSuccessMessageLiveData;
    /**
     * Posted true only by addPromoCodes, when the entered code is null or empty.
     */
    private final SingleLiveEvent<Boolean> fieldRequiredLiveData;
    private final MutableLiveData<List<UserOrder>> userOrdersLiveData;
    private final MutableLiveData<List<UserRides>> userRidesLiveData;
    private final SingleLiveEvent<Boolean> userPhotoLiveData;
    private final SingleLiveEvent<Token> userTokenLiveData;
    private final SingleLiveEvent<Boolean> userMedicalLiveData;
    /**
     * Kept apart from userLiveData so card edits can be shown locally. fetchUserDetails overwrites
     * it with the server's list on each successful fetch.
     */
    private final MutableLiveData<List<CreditCard>> userCardsLiveData;
    private final MutableLiveData<UserCityPaymentOptions> userCityPaymentOptionsLiveData;
    /**
     * Holds a value whose type depends on the payment kind: a CreditCard for card options, the
     * company name for company, the user's credit value for cargocredit, true for cash, or null
     * when nothing usable is stored. Consumers must branch on the runtime type.
     */
    private final MutableLiveData<Object> userDefaultPaymentLiveData;
    /**
     * Written only through setUserLastPaymentMethodLiveData; nothing in this class reads it.
     */
    private final SingleLiveEvent<Object> userLastPaymentMethodLiveData;
    private final RidesHistoryRepository ridesHistoryRepository;
    private final AnnouncementRepository announcementRepository;
    private final WidgetDataRepository widgetDataRepository;
    private final MutableLiveData<List<Announcement>> announcementsLiveData;
    private final MutableLiveData<List<Announcement>> eventAnnouncementsLiveData;
    private final MutableLiveData<Boolean> onAnnouncementsFetched;
    private final MutableLiveData<Boolean> onRideRequestAnnouncementClosed;
    private final SingleLiveEvent<String> unblockCardsMessageLiveData;
    private final SingleLiveEvent<Success> deleteAccountLiveData;
    /**
     * Receives the chosen method after setPaymentMethodAsDefault or after a successful
     * default-card request. It uses the same type convention as userDefaultPaymentLiveData.
     */
    private final SingleLiveEvent<Object> paymentOptionChanged;
    private final MutableLiveData<RideInfo> ridePreviewLiveData;
    private final MutableLiveData<ArrayList<PromoCode>> promoCodesLiveData;
    private final SingleLiveEvent<ErrorResponse> saveContactErrorMessageLiveData;
    private final MutableLiveData<Challenge> monthlyChallengeMutableLiveData;
    /**
     * Written only through setPendingMonthlyChallengeAnnouncement.
     */
    private final MutableLiveData<ChallengeAnnouncement> pendingMonthlyChallengeAnnouncement;
    private final MutableLiveData<BlockedPaymentsResponse> blockedPaymentsLiveData;
    private final SingleLiveEvent<Success> unblockPaymentsResponseLiveData;
    private final SingleLiveEvent<Success> successDeleteRideFromHistoryLiveData;


    /**
     * Ids of persistent announcements closed during this ViewModel's lifetime. Persistent ones are
     * not invalidated in the repository, so this list is what stops hasEventAnnouncement from
     * offering them again. Duplicates can be added and do not affect contains.
     */
    private final List<Integer> permanentAnnouncementShownInSession;

    public UserViewModel(Application application, RidesHistoryRepository ridesHistoryRepository,
                         AnnouncementRepository announcementRepository, WidgetDataRepository widgetDataRepository) {
        super(application);
        userLiveData = new MutableLiveData<>();
        languagesLiveData = new MutableLiveData<>();
        languageChangedLiveData = new SingleLiveEvent<>();
        updateUserLiveData = new SingleLiveEvent<>();
        updateUserErrorMessageLiveData = new SingleLiveEvent<>();
        updateUserSuccessMessageLiveData = new SingleLiveEvent<>();
        fieldRequiredLiveData = new SingleLiveEvent<>();
        userOrdersLiveData = new MutableLiveData<>();
        userRidesLiveData = new MutableLiveData<>();
        userPhotoLiveData = new SingleLiveEvent<>();
        userTokenLiveData = new SingleLiveEvent<>();
        userMedicalLiveData = new SingleLiveEvent<>();
        userCardsLiveData = new MutableLiveData<>();
        userCityPaymentOptionsLiveData = new MutableLiveData<>();
        userDefaultPaymentLiveData = new MutableLiveData<>();
        userLastPaymentMethodLiveData = new SingleLiveEvent<>();
        // Built as a SingleLiveEvent although it is declared MutableLiveData, like several other
        // fields here; the declared type only limits what this class sees.
        announcementsLiveData = new SingleLiveEvent<>();
        eventAnnouncementsLiveData = new MutableLiveData<>();
        onAnnouncementsFetched = new SingleLiveEvent<>();
        this.onRideRequestAnnouncementClosed = new SingleLiveEvent<>();
        unblockCardsMessageLiveData = new SingleLiveEvent<>();
        deleteAccountLiveData = new SingleLiveEvent<>();
        paymentOptionChanged = new SingleLiveEvent<>();
        ridePreviewLiveData = new MutableLiveData<>();
        promoCodesLiveData = new MutableLiveData<>();
        saveContactErrorMessageLiveData = new SingleLiveEvent<>();
        monthlyChallengeMutableLiveData = new SingleLiveEvent<>();
        pendingMonthlyChallengeAnnouncement = new SingleLiveEvent<>();
        blockedPaymentsLiveData = new SingleLiveEvent<>();
        unblockPaymentsResponseLiveData = new SingleLiveEvent<>();
        successDeleteRideFromHistoryLiveData = new SingleLiveEvent<>();

        permanentAnnouncementShownInSession = new ArrayList<>();
        this.ridesHistoryRepository = ridesHistoryRepository;
        this.announcementRepository = announcementRepository;
        this.widgetDataRepository = widgetDataRepository;

        // Starting the language fetch here gives updateUser a language list to map ids against. If
        // that list has not arrived yet, updateUser skips storing the language.
        fetchAllLanguages();
        fetchUserDetails();
    }

    public void fetchAllLanguages() {
        CallMapper<Languages> call = new CallMapper<>(
                new SuccessRetrofitCallback<Languages>() {
                    @Override
                    public void onResponse(Languages languagesResponse) {
                        // No failure handler is supplied, so a failed request leaves
                        // languagesLiveData unchanged.
                        languagesLiveData.postValue(languagesResponse.getLanguages());
                    }
                });
        UserAPI.getInstance().getAllLanguages(call);
    }

    public String getSelectedLanguage() {
        // Reads the stored language short name, which updateUser keeps in step with the language
        // of the server profile.
        return com.torsavio.database.shared_pref.SharedPrefsData.getLanguageOption(getApplication());
    }

    public void fetchAnnouncements() {
        // The repository is given onAnnouncementsFetched; the announcements themselves are
        // requested later, by screen or by event.
        announcementRepository.fetchAnnouncements(onAnnouncementsFetched);
    }

    public void getAnnouncementForEvent(String event) {
        // Cleared first so that hasEventAnnouncement and pushAnnouncementsForEvent see no list
        // from an earlier event while the repository loads the new one. setValue must run on the
        // main thread, so this method, and invalidateAnnouncement with a close action, must be
        // called there.
        eventAnnouncementsLiveData.setValue(null);
        announcementRepository.getAnnouncementsForEvent(event, eventAnnouncementsLiveData);
    }

    public MutableLiveData<ChallengeAnnouncement> getPendingMonthlyChallengeAnnouncement() {
        return pendingMonthlyChallengeAnnouncement;
    }

    public void setPendingMonthlyChallengeAnnouncement(ChallengeAnnouncement challengeAnnouncement) {
        // postValue lets this be called from any thread; observers receive the value on the main
        // thread.
        pendingMonthlyChallengeAnnouncement.postValue(challengeAnnouncement);
    }

    public void getAnnouncementForScreen(String screen) {
        // Results land in announcementsLiveData, the same LiveData that pushAnnouncementsForEvent
        // posts to, so observers cannot tell which path produced a list.
        announcementRepository.getAnnouncementsForScreen(screen, announcementsLiveData);
    }

    public void invalidateAnnouncement(Announcement a, boolean onCloseAction) {
        // Non-persistent announcements are invalidated in the repository. Persistent ones stay
        // there and are only remembered for this session.
        if (!a.isPersistent())
            announcementRepository.invalidateAnnouncement(a);
        else permanentAnnouncementShownInSession.add(a.getId());

        // A close action whose value names an event loads that event's announcements. Example:
        // closing an announcement with value request_ride and onCloseAction true reloads
        // eventAnnouncementsLiveData for request_ride and posts true on
        // onRideRequestAnnouncementClosed.
        if (onCloseAction && a.getValue() != null) {
            getAnnouncementForEvent(a.getValue());
            // Values other than request_ride pass through this switch with no further effect.
            switch (a.getValue()) {
                case "request_ride":
                    onRideRequestAnnouncementClosed.postValue(true);
            }
        }
    }

    private boolean isAlreadyShown(Announcement a) {
        // Matches by id, so a different Announcement object with the same id counts as shown.
        return permanentAnnouncementShownInSession.contains(a.getId());
    }

    public boolean hasEventAnnouncement(String eventName) {
        // Returns false when no event list is loaded, which includes the time right after
        // getAnnouncementForEvent cleared it. Example: a loaded list whose only matching
        // announcement was closed earlier as persistent gives false.
        return eventAnnouncementsLiveData.getValue() != null &&
                eventAnnouncementsLiveData.getValue().stream()
                        .anyMatch(a -> eventName.equals(a.getValue()) && !isAlreadyShown(a));
    }

    public void pushAnnouncementsForEvent(String eventName) {
        if (eventAnnouncementsLiveData.getValue() != null) {
            // Unlike hasEventAnnouncement, this filter does not skip announcements already shown
            // this session; that check is left to hasEventAnnouncement. A matching list is posted
            // even when it is empty.
            List<Announcement> foundAnnouncement = eventAnnouncementsLiveData.getValue().stream()
                    .filter(a -> eventName.equals(a.getValue()))
                    .collect(Collectors.toList());

            announcementsLiveData.postValue(foundAnnouncement);
        }
    }

    public void updateLanguage(String languageId) {
        // Goes through updateUser, so the stored short name and languageChangedLiveData follow the
        // server's reply, not languageId directly.
        UpdateUser user = new UpdateUser(languageId);
        updateUser(user);
    }

    public void updateUser(UpdateUser missingUserFields) {
        // The user id comes from SharedPrefsData rather than userLiveData, so this works before
        // the profile has been fetched.
        long userId = com.torsavio.database.shared_pref.SharedPrefsData.getUserId(getApplication());

        CallMapper<User> call = new CallMapper<>(
                new ReducedRetrofitCallback<User>(
                        (code, errorMessage) -> {
                            // On failure the profile is fetched again, so userLiveData matches the
                            // server after the rejected change.
                            updateUserLiveData.postValue(false);
                            updateUserErrorMessageLiveData.postValue(errorMessage);
                            fetchUserDetails();
                        }) {
                    @Override
                    public void onResponse(User updatedUser) {
                        // Maps the returned language id to its short name through the cached
                        // language list. Example: if the stored short name differs from the short
                        // name of the matching language, languageChangedLiveData fires and the new
                        // name is saved. If the names are equal, the name is saved again and no
                        // event fires.
                        List<Language> languages = languagesLiveData.getValue();
                        if (languages != null) {
                            for (Language l : languages) {
                                if (l.getId() == updatedUser.getLanguageId()) {
                                    if (!com.torsavio.database.shared_pref.SharedPrefsData.getLanguageOption(getApplication())
                                            .equals(l.getShortName()))
                                        languageChangedLiveData.postValue(true);
                                    com.torsavio.database.shared_pref.SharedPrefsData.setLanguageOption(getApplication(),
                                            l.getShortName());
                                }
                            }
                        }
                        // Posted after the language handling, so the new short name is already
                        // stored when observers react.
                        updateUserLiveData.postValue(true);
                        fetchUserDetails();
                    }
                });
        // Sends the stored user id together with whatever fields the UpdateUser carries.
        UserAPI.getInstance().updateUser(userId, missingUserFields, call);
    }

    public void updateAppInfo(String appVersion) {
        // Combines the device type, version, name and push provider from DeviceUtilsKt with the
        // given app version. Both outcomes are only logged.
        UpdateAppInfoRequest request = new UpdateAppInfoRequest(DeviceUtilsKt.getDeviceType(),
                DeviceUtilsKt.getDeviceVersion(),
                DeviceUtilsKt.getDeviceName(),
                DeviceUtilsKt.getPushProvider(),
                appVersion);
        CallMapper<Success> call = new CallMapper<>(
                new ReducedRetrofitCallback<Success>(
                        (code, errorMessage) -> Log.d(TAG, "updateAppInfo: " + code + ", " + errorMessage)) {
                    @Override
                    public void onResponse(Success responseBody) {
                        Log.d(TAG, "updateAppInfo: Updated app info successfully");
                    }
                });
        UserAPI.getInstance().updateAppInfo(request, call);
    }

    public MutableLiveData<Challenge> getMonthlyChallengeMutableLiveData() {
        return monthlyChallengeMutableLiveData;
    }

    public void fetchMonthlyChallenge() {
        CallMapper<Challenge> call = new CallMapper<>(
                new ReducedRetrofitCallback<Challenge>(
                        (code, errorMessage) -> Log.d(TAG, "fetchMonthlyChallenge: " + code + ", " + errorMessage)) {
                    @Override
                    public void onResponse(Challenge response) {
                        monthlyChallengeMutableLiveData.postValue(response);
                    }
                });
        UserAPI.getInstance().fetchMonthlyChallenge(call);
    }

    /**
     * The profile is fetched again on success and on failure, and the outcome is posted on
     * userMedicalLiveData. The MedicalCard response itself is not published.
     */
    public void buyMedical() {
        CallMapper<MedicalCard> call = new CallMapper<>(
                new ReducedRetrofitCallback<MedicalCard>(
                        (code, errorMessage) -> {
                            userMedicalLiveData.postValue(false);
                            fetchUserDetails();
                        }) {
                    @Override
                    public void onResponse(MedicalCard response) {
                        userMedicalLiveData.postValue(true);
                        fetchUserDetails();
                    }
                });
        UserAPI.getInstance().buyCarGoMedical(call);
    }

    public void fetchUserDetails() {
        long userId = com.torsavio.database.shared_pref.SharedPrefsData.getUserId(getApplication());
        // A missing or non-positive stored id skips the request and posts null; this is how
        // observers learn there is no signed-in user.
        if (userId > 0) {
            CallMapper<User> call = new CallMapper<>(
                    new ReducedRetrofitCallback<User>(
                            (code, errorMessage) -> userLiveData.postValue(null)) {
                        @Override
                        public void onResponse(User userRes) {
                            userLiveData.postValue(userRes);
                            // Cards are posted separately from the user and replace any list built
                            // locally by the card helpers below.
                            userCardsLiveData.postValue(userRes.getCards());
                        }
                    });
            UserAPI.getInstance().fetchUserDetails(userId, call);
        } else userLiveData.postValue(null);
    }

    public List<Address> getFrequentAddresses() {
        // Reads the last delivered profile synchronously. Before a fetch is delivered, or after
        // one fails, it returns an empty list.
        return userLiveData.getValue() != null ?
                userLiveData.getValue().getFrequentAddressList() :
                Collections.emptyList();
    }

    public void updatePopularAddresses(Context applicationContext, List<Address> addresses) {
        // Passes on the caller's context; this ViewModel's application is not used here.
        widgetDataRepository.updatePopularAddresses(applicationContext, addresses);
    }

    public void checkDeviceToken(final User user, String appVersion) {
        // Three cases. With no stored token, a token is requested from the push service and sent.
        // A stored token that differs from the profile's device token is sent again. A matching
        // token sends nothing.
        String currentToken = com.torsavio.database.shared_pref.SharedPrefsData.getFCMToken(getApplication());
        if (currentToken.isEmpty()) {
            PushServiceManagerProxy.obtainPushToken(token -> {
                // A null token is only logged; nothing on this path stores a token, so the next
                // call asks the push service again.
                if (token != null) {
                    updateFCMToken(user, token, appVersion);
                } else {
                    Log.e(TAG, "Unable to obtain device token");
                }
            }, getApplication());
        } else if (!currentToken.equals(user.getDeviceToken())) {
            updateFCMToken(user, currentToken, appVersion);
        }
    }

    private void updateFCMToken(User user, String currentToken, String appVersion) {
        CheckTokenRequest checkTokenRequest = new CheckTokenRequest(currentToken, appVersion);
        CallMapper<Success> call = new CallMapper<>(
                new SuccessRetrofitCallback<Success>() {
                    @Override
                    public void onResponse(Success responseBody) {
                        // The token is stored locally only after the server answers OK, in any
                        // letter case. Any other result leaves the stored token unchanged.
                        if (responseBody.getResult().equalsIgnoreCase("OK")) {
                            Log.d("UserVM", "FCM Token Updated");
                            com.torsavio.database.shared_pref.SharedPrefsData.setFCMToken(getApplication(), currentToken);
                        } else {
                            Log.d("UserVM", "FCM Token Update FAILED");
                        }
                    }
                });
        // Uses the id of the passed user, not the stored user id.
        UserAPI.getInstance().updateFCMToken(user.getId(),
                checkTokenRequest,
                call);
    }

    public void fetchToken() {
        CallMapper<Token> call;
        call = new CallMapper<>(
                new ReducedRetrofitCallback<Token>(
                        (code, errorMessage) -> userTokenLiveData.postValue(null)) {
                    @Override
                    public void onResponse(Token tokenResponse) {
                        userTokenLiveData.postValue(tokenResponse);
                    }
                });
        UserAPI.getInstance().fetchToken(call);
    }

    public void logout() {
        // The order matters: preferences are cleared before fetchUserDetails, which then reads the
        // user id from the cleared store and posts null when that id is not positive. The table
        // wipe runs on the database executor and may still be running when this method returns.
        com.torsavio.database.shared_pref.SharedPrefsData.clear(getApplication());
        nukeDatabase();
        fetchUserDetails();
    }

    public void deleteAccount() {
        long userId = com.torsavio.database.shared_pref.SharedPrefsData.getUserId(getApplication());
        CallMapper<Success> call;
        call = new CallMapper<>(
                new ReducedRetrofitCallback<Success>(
                        (code, errorMessage) -> deleteAccountLiveData.postValue(null)) {
                    @Override
                    public void onResponse(Success userOrdersList) {
                        deleteAccountLiveData.postValue(userOrdersList);
                    }
                });
        UserAPI.getInstance().deleteUserAccount(userId, call);
    }

    public void fetchUserOrders() {
        CallMapper<List<UserOrder>> call;
        call = new CallMapper<>(
                new ReducedRetrofitCallback<List<UserOrder>>(
                        (code, errorMessage) -> userOrdersLiveData.postValue(null)) {
                    @Override
                    public void onResponse(List<UserOrder> userOrdersList) {
                        userOrdersLiveData.postValue(userOrdersList);
                    }
                });
        ButlerAPI.getInstance().fetchUserOrders(call);
    }

    public void fetchUserRides() {
        long userId = com.torsavio.database.shared_pref.SharedPrefsData.getUserId(getApplication());
        CallMapper<List<UserRides>> call = new CallMapper<>(
                new SuccessRetrofitCallback<List<UserRides>>() {
                    @Override
                    public void onResponse(List<UserRides> userRidesList) {
                        userRidesLiveData.postValue(userRidesList);
                    }
                });
        UserAPI.getInstance().fetchUserRides(userId, call);
    }

    public void uploadUserPhoto(File file) {
        long userId = com.torsavio.database.shared_pref.SharedPrefsData.getUserId(getApplication());
        CallMapper<UploadProfilePhotoResponse> call = new CallMapper<>(
                new ReducedRetrofitCallback<UploadProfilePhotoResponse>(
                        (code, errorMessage) -> userPhotoLiveData.postValue(false)) {
                    @Override
                    public void onResponse(UploadProfilePhotoResponse responseBody) {
                        // The profile refresh starts before true is posted, but the two finish
                        // independently. Observers of userPhotoLiveData may therefore run before
                        // the new profile reaches userLiveData.
                        fetchUserDetails();
                        userPhotoLiveData.postValue(true);
                    }
                });
        UserAPI.getInstance().uploadProfilePhoto(userId, file, "user", call);
    }

    public void setCardAsDefault(CreditCard card, boolean isDefault, long cityId) {
        // A null card is ignored. The flag is set on the passed object first because the request
        // methods send card.isDefault().
        if (card != null) {
            card.setDefault(isDefault);
            if (card.isStripeCard()) defaultStripeCard(card, cityId);
            else if (card.isFDCard()) defaultFdCard(card);
        }
    }

    public void setPaymentMethodAsDefault(Object payment) {
        // Only String, Double and Boolean values are accepted, matching the company, cargocredit
        // and cash branches of setUserDefaultPaymentMethod. Cards go through setCardAsDefault, and
        // any other value is ignored.
        if (payment != null
                && (payment instanceof String || payment instanceof Double || payment instanceof Boolean)) {
            setUserDefaultPaymentMethod(payment);
            paymentOptionChanged.postValue(payment);
        }
    }

    public void deletePaymentMethod(CreditCard card, long cityId) {
        if (card != null) {
            // Routes by provider. The local list changes only after the server confirms the
            // deletion.
            if (card.isStripeCard()) deleteStripeCard(card, cityId);
            else if (card.isFDCard()) deleteFdCard(card);
        }
    }

    private void defaultFdCard(CreditCard card) {
        // A card without a server id cannot be addressed, so nothing is sent and no message is
        // posted.
        if (card.getId() == null) return;

        CallMapper<Success> call = new CallMapper<>(
                new ReducedRetrofitCallback<Success>(
                        (code, errorMessage) -> updateUserErrorMessageLiveData.postValue(errorMessage)) {
                    @Override
                    public void onResponse(Success successResponse) {
                        Log.d(TAG, "FD card successfully set as default");
                        updateUserSuccessMessageLiveData.postValue(successResponse.getMessage());
                        // Local card state and the stored default change only after the server
                        // accepts the request.
                        handleDefaultCardSuccess(card);
                    }
                });
        UserAPI.getInstance().defaultFdCard(card.getId(), card.isDefault(), call);
    }

    public void deleteFdCard(CreditCard creditCard) {
        // Public, unlike defaultFdCard, so it can be called directly. A card without an id is
        // ignored and no message is posted.
        if (creditCard.getId() == null) return;

        CallMapper<Success> call = new CallMapper<>(
                new ReducedRetrofitCallback<Success>(
                        (code, errorMessage) -> updateUserErrorMessageLiveData.postValue(errorMessage)) {
                    @Override
                    public void onResponse(Success successResponse) {
                        postCardsWithout(creditCard);
                        updateUserSuccessMessageLiveData.postValue(successResponse.getMessage());
                    }
                });
        UserAPI.getInstance().deleteFdCard(creditCard.getId(), call);
    }

    /**
     * The card is removed from a copy of the list currently held, and the copy is posted as the
     * new list value, so card-list observers see the deletion.
     */
    private void postCardsWithout(CreditCard creditCard) {
        if (userCardsLiveData.getValue() != null) {
            List<CreditCard> newList = new ArrayList<>(userCardsLiveData.getValue());
            // remove relies on CreditCard equality, so the passed object must equal a list element
            // by equals to be removed. Otherwise an unchanged copy is posted.
            newList.remove(creditCard);
            userCardsLiveData.postValue(newList);
        }
    }

    private void defaultStripeCard(CreditCard card, long cityId) {
        if (card.getId() == null) return;

        CallMapper<Success> call = new CallMapper<>(
                new ReducedRetrofitCallback<Success>(
                        (code, errorMessage) -> updateUserErrorMessageLiveData.postValue(errorMessage)) {
                    @Override
                    public void onResponse(Success successResponse) {
                        Log.d(TAG, "Stripe card successfully set as default");
                        updateUserSuccessMessageLiveData.postValue(successResponse.getMessage());
                        handleDefaultCardSuccess(card);
                    }
                });
        // Stripe requests also carry the city id, unlike the FD variant.
        UserAPI.getInstance().defaultStripeCard(card.getId(), card.isDefault(), cityId, call);
    }

    public void deleteStripeCard(CreditCard creditCard, long cityId) {
        if (creditCard.getId() == null) return;

        CallMapper<Success> call = new CallMapper<>(
                new ReducedRetrofitCallback<Success>(
                        (code, errorMessage) -> updateUserErrorMessageLiveData.postValue(errorMessage)) {
                    @Override
                    public void onResponse(Success successResponse) {
                        postCardsWithout(creditCard);
                        updateUserSuccessMessageLiveData.postValue(successResponse.getMessage());
                    }
                });
        UserAPI.getInstance().deleteStripeCard(creditCard.getId(), cityId, call);
    }

    private void handleDefaultCardSuccess(CreditCard card) {
        // Setting a default updates the matching local card, stores it as the payment choice,
        // announces it and fetches the profile again. Example: setting card 7 as default gives
        // local card 7 the new default flag and invoice, stores its provider and number in prefs,
        // and posts the card on paymentOptionChanged.
        if (card.isDefault()) {
            updatePibAndDefaultOnLocalCards(card);
            setUserDefaultPaymentMethod(card);
            paymentOptionChanged.postValue(card);
            fetchUserDetails();
        } else {
            // Unsetting a default overwrites the stored option name with an empty string and
            // leaves the stored card number as it was.
            com.torsavio.database.shared_pref.SharedPrefsData.setPaymentOption(getApplication(), "");
        }
    }

    public void savePibForCard(CreditCard card, String invoice) {
        if (card != null) {
            // The invoice is set on the passed card before the request, so that
            // updatePibAndDefaultOnLocalCards can copy it into the local list after success.
            card.setInvoice(invoice);
            if (card.isStripeCard()) savePibForStripeCard(card);
            else if (card.isFDCard()) savePibForFdCard(card);
        }
    }

    private void savePibForStripeCard(CreditCard card) {
        Long cardId = card.getId();
        String invoice = card.getInvoice();
        // The id and invoice are read before the null check; a card without an id sends nothing.
        if (cardId == null) return;

        CallMapper<Success> call = new CallMapper<>(
                new ReducedRetrofitCallback<Success>(
                        (code, errorMessage) -> updateUserErrorMessageLiveData.postValue(errorMessage)) {
                    @Override
                    public void onResponse(Success successResponse) {
                        updatePibAndDefaultOnLocalCards(card);
                        updateUserSuccessMessageLiveData.postValue(successResponse.getMessage());
                    }
                });
        UserAPI.getInstance().savePibForStripeCard(cardId, new SavePibForCard(invoice), call);
    }

    private void savePibForFdCard(CreditCard card) {
        Long cardId = card.getId();
        String invoice = card.getInvoice();
        if (cardId == null) return;

        CallMapper<Success> call = new CallMapper<>(
                new ReducedRetrofitCallback<Success>(
                        (code, errorMessage) -> updateUserErrorMessageLiveData.postValue(errorMessage)) {
                    @Override
                    public void onResponse(Success successResponse) {
                        updatePibAndDefaultOnLocalCards(card);
                        updateUserSuccessMessageLiveData.postValue(successResponse.getMessage());
                    }
                });
        UserAPI.getInstance().savePibForFdCard(cardId, new SavePibForCard(invoice), call);
    }

    private void updatePibAndDefaultOnLocalCards(CreditCard updatedCard) {
        // Uses the current value, so changes from a postValue still pending are not seen.
        updatePibAndDefaultOnLocalCards(updatedCard, userCardsLiveData.getValue());
    }

    private void updatePibAndDefaultOnLocalCards(CreditCard updatedCard, List<CreditCard> localCards) {
        // Matching local cards are changed in place, and a new list of the same objects is posted
        // so observers receive a fresh value. Only a card with the same non-null id is changed;
        // the others keep their own default flags. Example: with local cards [5, 7] and updated
        // card 7 set as default, card 7 takes its invoice and default flag, card 5 is unchanged,
        // and [5, 7] is posted. With no current list, an empty list is posted.
        List<CreditCard> newList = new ArrayList<>();
        if (localCards != null) {
            for (CreditCard card : localCards) {
                if (card.getId() != null && updatedCard.getId() != null
                        && card.getId().equals(updatedCard.getId())) {
                    card.setInvoice(updatedCard.getInvoice());
                    card.setDefault(updatedCard.getDefault());
                }

                newList.add(card);
            }
        }
        userCardsLiveData.postValue(newList);
    }

    public void getPaymentMethodsForPaymentOptions(List<PaymentOption> paymentOptions) {
        // Builds what the city allows from the user's current data. Card options collect matching
        // cards, company and cargocredit copy values from the profile, and cash sets a flag.
        // Example: options [stripe, cash] with cards [FD card A, Stripe card B] give the card list
        // [B] with cash available. An option listed twice adds its cards twice, and options with
        // no case here, such as card, are skipped.
        UserCityPaymentOptions userCityPaymentOptions = new UserCityPaymentOptions();
        ArrayList<CreditCard> creditCardList = new ArrayList<>();
        User user = userLiveData.getValue();
        List<CreditCard> cards = userCardsLiveData.getValue();

        for (PaymentOption paymentOption : paymentOptions) {
            if (paymentOption != null) {
                switch (paymentOption) {
                    case fdcard:
                        if (cards != null)
                            for (CreditCard oldCard : cards) {
                                if (oldCard.isFDCard()) creditCardList.add(oldCard);
                            }
                        break;
                    case stripe:
                        if (cards != null)
                            for (CreditCard oldCard : cards) {
                                if (oldCard.isStripeCard()) creditCardList.add(oldCard);
                            }
                        break;
                    case company:
                        if (user != null && user.getCompanyObject() != null)
                            userCityPaymentOptions.setCompany(user.getCompanyObject().getName());
                        break;
                    case cargocredit:
                        if (user != null && user.getCreditValue() != null)
                            userCityPaymentOptions.setCarGoCredit(user.getCreditValue());
                        break;
                    case cash:
                        userCityPaymentOptions.setCashPaymentAvailability(true);
                        break;
                }
            }
        }

        // The stored default is derived again before the options are posted, so when
        // initLastUsedPaymentForCity posts at all, its post is queued first.
        initLastUsedPaymentForCity();
        userCityPaymentOptions.setCreditCardList(creditCardList);
        userCityPaymentOptionsLiveData.postValue(userCityPaymentOptions);
    }

    public void initLastUsedPaymentForCity() {
        User user = userLiveData.getValue();
        List<CreditCard> cards = userCardsLiveData.getValue();
        PaymentOption paymentOption;
        try {
            // An option name that matches no PaymentOption constant makes valueOf throw. The
            // stored option and card number are then cleared and card is used instead, which
            // reaches the default case and posts null.
            paymentOption = PaymentOption.valueOf(
                    com.torsavio.database.shared_pref.SharedPrefsData.getPaymentOption(getApplication()));
        } catch (IllegalArgumentException e) {
            paymentOption = PaymentOption.card;
            clearDefaultCard();
        }
        String cardNumber = com.torsavio.database.shared_pref.SharedPrefsData.getCardNumberPaymentOption(getApplication());
        // fdcard and stripe share one lookup by the stored card number. Example: a matching card
        // that has expired clears the stored choice and posts null, and a matching active card
        // posts that card. No match posts null, and with no card list nothing is posted.
        switch (paymentOption) {
            case fdcard:
            case stripe:
                CreditCard savedCard = null;
                if (cards != null) {
                    for (CreditCard card : cards) {
                        if (cardNumber.equals(card.getCardNumber())) {
                            if (card.getExpired()) clearDefaultCard();
                            else savedCard = card;
                            break;
                        }
                    }
                    userDefaultPaymentLiveData.postValue(savedCard);
                }
                break;
            case company:
                // company and cargocredit post nothing when the profile or its value is missing,
                // so the previous value stays.
                if (user != null && user.getCompanyObject() != null)
                    userDefaultPaymentLiveData.postValue(user.getCompanyObject().getName());
                break;
            case cargocredit:
                if (user != null && user.getCreditValue() != null)
                    userDefaultPaymentLiveData.postValue(user.getCreditValue());
                break;
            case cash:
                userDefaultPaymentLiveData.postValue(true);
                break;
            default:
                userDefaultPaymentLiveData.postValue(null);
        }
    }

    private void clearDefaultCard() {
        com.torsavio.database.shared_pref.SharedPrefsData.deletePaymentOption(getApplication());
        com.torsavio.database.shared_pref.SharedPrefsData.deleteCardNumberPaymentOption(getApplication());
    }

    public LiveData<User> getUserLiveData() {
        return userLiveData;
    }

    public List<Contact> getContacts() {
        // Falls back to an empty list when no profile or contact list is loaded.
        return (userLiveData.getValue() != null && userLiveData.getValue().getContacts() != null) ?
                userLiveData.getValue().getContacts() : Collections.emptyList();
    }

    public Contact getSelectedContact(Integer contactId) {
        // Searches the loaded contacts by id in order; a null id or no match returns null.
        if (contactId != null) {
            for (Contact c : getContacts()) {
                if (c.id.equals(contactId)) {
                    return c;
                }
            }
        }

        return null;
    }

    public LiveData<Success> getDeleteAccountLiveData() {
        return deleteAccountLiveData;
    }

    public LiveData<List<Language>> getLanguagesLiveData() {
        // Each call starts another language request, so every subscription through this getter
        // triggers a network call.
        fetchAllLanguages();
        return languagesLiveData;
    }

    public LiveData<Boolean> getLanguageChangedLiveData() {
        return languageChangedLiveData;
    }

    public List<Language> getAllLanguages() {
        // Returns null while no language list has been delivered.
        return languagesLiveData.getValue() != null ? languagesLiveData.getValue() : null;
    }

    public Integer getCurrentLanguageId() {
        return userLiveData.getValue() != null ?
                userLiveData.getValue().getLanguageId() : null;
    }

    public void setLastUsedCarType(Integer carType) {
        com.torsavio.database.shared_pref.SharedPrefsData.setLastUsedCarType(getApplication(), carType);
    }

    public void setUserDefaultPaymentMethod(Object paymentMethod) {
        // Stores an option name and, for cards only, the card number. initLastUsedPaymentForCity
        // parses the stored name with PaymentOption.valueOf, so a card restores only if its
        // provider equals a constant name such as fdcard or stripe. Choices other than cards
        // delete any stored card number; null and other types store nothing.
        if (paymentMethod != null) {
            if (paymentMethod instanceof CreditCard) {
                CreditCard card = (CreditCard) paymentMethod;
                com.torsavio.database.shared_pref.SharedPrefsData.setPaymentOption(getApplication(), card.getProvider());
                com.torsavio.database.shared_pref.SharedPrefsData.setCardNumberPaymentOption(getApplication(), card.getCardNumber());
            } else if (paymentMethod instanceof String) {
                com.torsavio.database.shared_pref.SharedPrefsData.setPaymentOption(getApplication(), "company");
                com.torsavio.database.shared_pref.SharedPrefsData.deleteCardNumberPaymentOption(getApplication());
            } else if (paymentMethod instanceof Double) {
                com.torsavio.database.shared_pref.SharedPrefsData.setPaymentOption(getApplication(), "cargocredit");
                com.torsavio.database.shared_pref.SharedPrefsData.deleteCardNumberPaymentOption(getApplication());
            } else if (paymentMethod instanceof Boolean) {
                com.torsavio.database.shared_pref.SharedPrefsData.setPaymentOption(getApplication(), "cash");
                com.torsavio.database.shared_pref.SharedPrefsData.deleteCardNumberPaymentOption(getApplication());
            }
        }
    }

    public LiveData<Object> getUserDefaultPaymentMethod() {
        return userDefaultPaymentLiveData;
    }

    public LiveData<Object> getUserLastPaymentMethodLiveData() {
        return userLastPaymentMethodLiveData;
    }

    public void setUserLastPaymentMethodLiveData(Object paymentMethod) {
        userLastPaymentMethodLiveData.postValue(paymentMethod);
    }

    public LiveData<UserCityPaymentOptions> getUserPaymentOptionsForCity() {
        return userCityPaymentOptionsLiveData;
    }

    public int getLastUsedCarType() {
        return com.torsavio.database.shared_pref.SharedPrefsData.getLastUsedCarType(getApplication());
    }

    public LiveData<Boolean> getUpdateUserLiveData() {
        return updateUserLiveData;
    }

    public SingleLiveEvent<String> getUpdateUserErrorMessageLiveData() {
        return updateUserErrorMessageLiveData;
    }

    public SingleLiveEvent<String> getUpdateUserSuccessMessageLiveData() {
        return updateUserSuccessMessageLiveData;
    }

    public SingleLiveEvent<Boolean> getFieldRequiredLiveData() {
        return fieldRequiredLiveData;
    }

    public LiveData<List<UserOrder>> getUserOrdersLiveData() {
        return userOrdersLiveData;
    }

    public LiveData<List<UserRides>> getUserRidesLiveData() {
        return userRidesLiveData;
    }

    public LiveData<Boolean> getUserPhotoLiveData() {
        return userPhotoLiveData;
    }

    public LiveData<List<CreditCard>> getUserCardsLiveData() {
        return userCardsLiveData;
    }

    public LiveData<Token> getUserTokenLiveData() {
        return userTokenLiveData;
    }

    public LiveData<Boolean> getUserMedicalLiveData() {
        return userMedicalLiveData;
    }

    public LiveData<List<Announcement>> getAnnouncements() {
        return announcementsLiveData;
    }

    public MutableLiveData<Boolean> getOnAnnouncementsFetched() {
        return onAnnouncementsFetched;
    }

    public MutableLiveData<Boolean> getOnRideRequestAnnouncementClosed() {
        return onRideRequestAnnouncementClosed;
    }

    public LiveData<String> getUnblockCardsMessage() {
        return unblockCardsMessageLiveData;
    }

    public SingleLiveEvent<Object> getPaymentMethodChanged() {
        return paymentOptionChanged;
    }

    public SingleLiveEvent<ErrorResponse> getSaveContactErrorMessageLiveData() {
        return saveContactErrorMessageLiveData;
    }

    public MutableLiveData<BlockedPaymentsResponse> getBlockedPaymentsLiveData() {
        return blockedPaymentsLiveData;
    }

    public SingleLiveEvent<Success> getUnblockPaymentsResponseLiveData() {
        return unblockPaymentsResponseLiveData;
    }

    public LiveData<Success> getSuccessDeleteRideFromHistoryLiveData() {
        return successDeleteRideFromHistoryLiveData;
    }

    @Deprecated
    public void addDeliveryAddress(DeliveryAddress deliveryAddress) {
        // The insert is submitted to the database executor, so this method returns before the row
        // is written.
        AppDatabase.getInstance(getApplication()).getExecutor().execute(() ->
                AppDatabase.getInstance(getApplication()).deliveryAddressDao().insert(deliveryAddress));
    }

    @Deprecated
    public void removeDeliveryAddress(DeliveryAddress deliveryAddress) {
        AppDatabase.getInstance(getApplication()).getExecutor().execute(() ->
                AppDatabase.getInstance(getApplication()).deliveryAddressDao().delete(deliveryAddress));
    }

    @Deprecated
    private void deleteLocalAddresses() {
        // Clears only the delivery address table, unlike nukeDatabase, which clears all tables.
        AppDatabase.getInstance(getApplication()).getExecutor().execute(() ->
                AppDatabase.getInstance(getApplication()).deliveryAddressDao().clearAddresses());
    }

    public void nukeDatabase() {
        // The wipe runs on the database executor, so callers cannot assume the tables are empty
        // when this returns.
        AppDatabase.getInstance(getApplication()).getExecutor().execute(() ->
                AppDatabase.getInstance(getApplication()).clearAllTables());
    }

    @Deprecated
    public LiveData<List<DeliveryAddress>> deliveryAddresses() {
        // Returns the DAO's LiveData directly, so its updates come from the DAO.
        return AppDatabase.getInstance(getApplication()).deliveryAddressDao().getAllDeliveryAddresses();
    }

    public void unblockFdCards() {
        // Success and failure both post a message string to unblockCardsMessageLiveData, so this
        // LiveData alone does not show the outcome.
        CallMapper<Success> call = new CallMapper<>(
                new ReducedRetrofitCallback<Success>(
                        (code, errorMessage) -> unblockCardsMessageLiveData.postValue(errorMessage)) {
                    @Override
                    public void onResponse(Success successResponse) {
                        unblockCardsMessageLiveData.postValue(successResponse.getMessage());
                    }
                });
        UserAPI.getInstance().unblockFdCards(call);
    }

    public void unblockStripeCards(Long cityId) {
        CallMapper<Success> call = new CallMapper<>(
                new ReducedRetrofitCallback<Success>(
                        (code, errorMessage) -> unblockCardsMessageLiveData.postValue(errorMessage)) {
                    @Override
                    public void onResponse(Success successResponse) {
                        unblockCardsMessageLiveData.postValue(successResponse.getMessage());
                    }
                });
        UserAPI.getInstance().unblockStripeCards(cityId, call);
    }

    public void getBlockedPayments() {
        // Failure goes to the general error channel, not to blockedPaymentsLiveData.
        CallMapper<BlockedPaymentsResponse> call = new CallMapper<>(
                new ReducedRetrofitCallback<BlockedPaymentsResponse>(
                        (code, errorMessage) -> updateUserErrorMessageLiveData.postValue(errorMessage)) {
                    @Override
                    public void onResponse(BlockedPaymentsResponse blockedPaymentsResponse) {
                        blockedPaymentsLiveData.postValue(blockedPaymentsResponse);
                    }
                });

        UserAPI.getInstance().getBlockedPayments(call);
    }

    public void unblockPayments(CreditCard creditCard, ArrayList<String> listUnpaidRides) {
        // Every card that is not FD is sent to the Stripe endpoint, including one that is neither
        // FD nor Stripe.
        if (creditCard.isFDCard()) unblockPaymentFD(creditCard, listUnpaidRides);
        else unblockPaymentStripe(creditCard, listUnpaidRides);
    }

    private void unblockPaymentStripe(CreditCard creditCard, ArrayList<String> listUnpaidRides) {
        CallMapper<Success> call = new CallMapper<>(
                new ReducedRetrofitCallback<Success>(
                        (code, errorMessage) -> updateUserErrorMessageLiveData.postValue(errorMessage)) {
                    @Override
                    public void onResponse(Success responseBody) {
                        unblockPaymentsResponseLiveData.postValue(responseBody);
                    }
                });

        // The request carries the card id and the given unpaid ride list. Success posts the raw
        // Success to unblockPaymentsResponseLiveData.
        UserAPI.getInstance().unblockPaymentsStripe(new UnblockPaymentsRequest(creditCard.getId(), listUnpaidRides), call);
    }

    private void unblockPaymentFD(CreditCard creditCard, ArrayList<String> listUnpaidRides) {
        CallMapper<Success> call = new CallMapper<>(
                new ReducedRetrofitCallback<Success>(
                        (code, errorMessage) -> updateUserErrorMessageLiveData.postValue(errorMessage)) {
                    @Override
                    public void onResponse(Success responseBody) {
                        unblockPaymentsResponseLiveData.postValue(responseBody);
                    }
                });

        UserAPI.getInstance().unblockPaymentsFD(new UnblockPaymentsRequest(creditCard.getId(), listUnpaidRides), call);
    }

    public void saveContact(String firstName, String phone) {
        Contact contact = new Contact(firstName, phone);
        saveContact(contact);
    }

    public void saveContact(Contact contact) {
        // Unlike editContact and deleteContact, failure here posts an ErrorResponse with the code
        // to a separate LiveData. Both outcomes fetch the profile again, and getContacts reads
        // contacts from that profile.
        CallMapper<Success> call = new CallMapper<>(
                new ReducedRetrofitCallback<Success>(
                        (code, errorMessage) -> {
                            saveContactErrorMessageLiveData.postValue(new ErrorResponse(code, errorMessage));
                            fetchUserDetails();
                        }) {
                    @Override
                    public void onResponse(Success successResponse) {
                        updateUserLiveData.postValue(true);
                        fetchUserDetails();
                    }
                });

        UserAPI.getInstance().saveContact(contact, call);
    }

    public void editContact(Integer contractId, String firstName, String phone) {
        // Only the id, first name and phone come from the caller; the other constructor arguments
        // are passed as null and 0.
        Contact contact = new Contact(contractId, null, firstName, phone, 0);
        CallMapper<Success> call = new CallMapper<>(
                new ReducedRetrofitCallback<Success>(
                        (code, errorMessage) -> {
                            updateUserErrorMessageLiveData.postValue(errorMessage);
                            fetchUserDetails();
                        }) {
                    @Override
                    public void onResponse(Success successResponse) {
                        updateUserLiveData.postValue(true);
                        fetchUserDetails();
                    }
                });

        UserAPI.getInstance().editContact(contact, call);
    }

    public void deleteContact(Integer contractId) {
        CallMapper<Success> call = new CallMapper<>(
                new ReducedRetrofitCallback<Success>(
                        (code, errorMessage) -> {
                            // Failure posts only the message, not the code, and still fetches the
                            // profile again.
                            updateUserErrorMessageLiveData.postValue(errorMessage);
                            fetchUserDetails();
                        }) {
                    @Override
                    public void onResponse(Success successResponse) {
                        updateUserLiveData.postValue(true);
                        fetchUserDetails();
                    }
                });

        UserAPI.getInstance().deleteContact(contractId, call);
    }

    public void saveAddress(Address address) {
        // Wraps the single address so that both overloads use the same request.
        List<Address> addressList = new ArrayList<>();
        addressList.add(address);
        saveAddress(addressList);
    }

    public void saveAddress(List<Address> addressList) {
        Log.d(TAG, "Saving addresses: " + addressList);
        // Only the success path fetches the profile again, so userLiveData changes only after a
        // successful save.
        CallMapper<Success> call = new CallMapper<>(
                new ReducedRetrofitCallback<Success>(
                        (code, errorMessage) -> {
                            Log.d(TAG, "Failed to save address");
                            updateUserErrorMessageLiveData.postValue(errorMessage);
                        }) {
                    @Override
                    public void onResponse(Success successResponse) {
                        Log.d(TAG, "Address successfully saved");
                        updateUserSuccessMessageLiveData.postValue(successResponse.getMessage());
                        fetchUserDetails();
                    }
                });

        UserAPI.getInstance().saveAddress(addressList, call);
    }

    public void deleteAddress(Integer addressId) {
        CallMapper<Success> call = new CallMapper<>(
                new ReducedRetrofitCallback<Success>(
                        (code, errorMessage) -> {
                            Log.d(TAG, "Failed to delete address");
                            updateUserErrorMessageLiveData.postValue(errorMessage);
                        }) {
                    @Override
                    public void onResponse(Success successResponse) {
                        Log.d(TAG, "Address successfully deleted");
                        // The message is posted before the refetch starts, so observers may see it
                        // while userLiveData still holds the old addresses.
                        updateUserSuccessMessageLiveData.postValue(successResponse.getMessage());
                        fetchUserDetails();
                    }
                });

        UserAPI.getInstance().deleteAddress(addressId, call);
    }

    public void editAddress(Address updatedAddress) {
        Log.d(TAG, "Editing address: " + updatedAddress);
        CallMapper<Success> call = new CallMapper<>(
                new ReducedRetrofitCallback<Success>(
                        (code, errorMessage) -> updateUserErrorMessageLiveData.postValue(errorMessage)) {
                    @Override
                    public void onResponse(Success successResponse) {
                        // Unlike saveAddress and deleteAddress, a failure here is not logged, only
                        // posted.
                        updateUserSuccessMessageLiveData.postValue(successResponse.getMessage());
                        fetchUserDetails();
                    }
                });

        UserAPI.getInstance().editAddress(updatedAddress, call);
    }

    public LiveData<PagingData<RideInfo>> getRideHistoryLiveData() {
        // Paging comes from the repository; this ViewModel keeps no ride-history state of its own.
        return ridesHistoryRepository.getRidesHistory();
    }

    public void deleteRideFromHistory(Long driveId) {
        CallMapper<Success> call = new CallMapper<>(
                new ReducedRetrofitCallback<Success>(
                        (code, errorMessage) -> updateUserErrorMessageLiveData.postValue(errorMessage)) {
                    @Override
                    public void onResponse(Success response) {
                        // A successful deletion only posts the response; nothing here refreshes
                        // the paged history returned by getRideHistoryLiveData.
                        successDeleteRideFromHistoryLiveData.postValue(response);
                    }
                });

        UserAPI.getInstance().deleteRideFromHistory(new DeleteRideFromHistory(driveId), call);

    }

    public MutableLiveData<RideInfo> getRidePreviewLiveData() {
        return ridePreviewLiveData;
    }

    public void fetchRidePreview(Long driveId) {
        // The preview is held in a plain MutableLiveData, so a newly attached observer receives
        // the last preview fetched.
        Log.d(TAG, "Fetching ride preview: " + driveId);
        CallMapper<RideInfo> call = new CallMapper<>(
                new ReducedRetrofitCallback<RideInfo>(
                        (code, errorMessage) -> updateUserErrorMessageLiveData.postValue(errorMessage)) {
                    @Override
                    public void onResponse(RideInfo response) {
                        ridePreviewLiveData.postValue(response);
                    }
                });

        UserAPI.getInstance().fetchRidePreview(driveId, call);
    }

    public MutableLiveData<ArrayList<PromoCode>> getPromoCodesLiveData() {
        return promoCodesLiveData;
    }

    public void fetchPromoCodes() {
        Log.d(TAG, "Fetching promo codes");
        CallMapper<ArrayList<PromoCode>> call = new CallMapper<>(
                new ReducedRetrofitCallback<ArrayList<PromoCode>>(
                        (code, errorMessage) -> updateUserErrorMessageLiveData.postValue(errorMessage)) {
                    @Override
                    public void onResponse(ArrayList<PromoCode> response) {
                        promoCodesLiveData.postValue(response);
                    }
                });

        UserAPI.getInstance().fetchPromoCodes(call);
    }

    public void addPromoCodes(String newCode) {
        // Empty input is rejected locally through fieldRequiredLiveData and never reaches the
        // server.
        if (newCode == null || newCode.isEmpty()) {
            fieldRequiredLiveData.postValue(true);
            return;
        }
        Log.d(TAG, "Adding new promo codes");
        CallMapper<AddPromoCodeResponse> call = new CallMapper<>(
                new ReducedRetrofitCallback<AddPromoCodeResponse>(
                        (code, errorMessage) -> updateUserErrorMessageLiveData.postValue(errorMessage)) {
                    @Override
                    public void onResponse(AddPromoCodeResponse response) {
                        // The server can answer normally and still decline the code; its success
                        // flag decides which channel gets the message. promoCodesLiveData is not
                        // refreshed here.
                        if (response.getSuccess()) {
                            updateUserSuccessMessageLiveData.postValue(response.getMessage());
                        } else {
                            updateUserErrorMessageLiveData.postValue(response.getMessage());
                        }

                    }
                });

        UserAPI.getInstance().addPromoCodes(new AddPromoCodeRequest(newCode), call);
    }

    /**
     * Holds the three repositories and passes them into each UserViewModel it creates when create
     * is called with a requested class.
     */
    public static class Factory extends BaseViewFactory {
        private final RidesHistoryRepository ridesHistoryRepository;
        private final AnnouncementRepository announcementRepository;
        private final WidgetDataRepository widgetDataRepository;

        public Factory(Application application, RidesHistoryRepository ridesHistoryRepository,
                       AnnouncementRepository announcementRepository, WidgetDataRepository widgetDataRepository) {
            super(application);
            this.ridesHistoryRepository = ridesHistoryRepository;
            this.announcementRepository = announcementRepository;
            this.widgetDataRepository = widgetDataRepository;
        }

        @Override
        public <T extends ViewModel> T create(Class<T> modelClass) {
            // isAssignableFrom accepts UserViewModel or any supertype of it, such as ViewModel
            // itself; any other class throws.
            if (modelClass.isAssignableFrom(UserViewModel.class)) {
                //noinspection unchecked
                return (T) new UserViewModel(application, ridesHistoryRepository, announcementRepository, widgetDataRepository);
            }
            throw new IllegalArgumentException("Unknown ViewModel class");
        }
    }

}
