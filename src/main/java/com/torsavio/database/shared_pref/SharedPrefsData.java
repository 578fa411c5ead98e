/*
 * Reads and writes app settings in one SharedPreferences file through static methods, so callers
 * never touch the preferences object directly. The first call from any method loads the file from
 * the given Context and keeps it in a static field, which every later call reuses. Each setter or
 * delete writes a single key and commits it at once on the calling thread. Getters fall back to
 * fixed defaults when a key is absent, such as "en" for language, -1 for user id and null for the
 * auth token.
 */
package com.torsavio.database.shared_pref;

import android.content.Context;
import android.content.SharedPreferences;

public class SharedPrefsData {
    public static final String PREF_USER_ID = "USER_ID";
    private static final String PREF_AUTH_TOKEN = "authToken";
    private static final String PREF_LANGUAGE_OPTION = "LANGUAGE_OPTION";
    private static final String PREF_PAYMENT_OPTION = "PAYMENT_OPTION";
    private static final String PREF_CARD_NUMBER_PAYMENT_OPTION = "CARD_NUMBER_PAYMENT_OPTION";
    private static final String PREF_FCM_TOKEN = "FCM_TOKEN";
    private static final String PREF_PICTURE_PATH = "PREF_PICTURE_PATH";
    private static final String PREF_LAST_USED_CAR_TYPE = "PREF_LAST_USED_CAR_TYPE";
    private static final String PREF_LAST_RIDE_ID_PROMO_DIALOG_SHOWN = "LAST_RIDE_ID_PROMO_DIALOG_SHOWN";
    private static final String CHALLENGE_ANNOUNCEMENT_ACHIEVED_POINTS = "CHALLENGE_ANNOUNCEMENT_ACHIEVED_POINTS";

    /**
     * Name of the preferences file; clear wipes every key stored in it, not only the ones named
     * above.
     */
    public static final String PERF_FILE_KEY = "carGoPrefs";
    /**
     * Cached once and shared by all calls; after the first load, the Context passed to later calls
     * is ignored.
     */
    private static SharedPreferences sharedPrefs;

    /**
     * Mode 0 is Context.MODE_PRIVATE.
     */
    private static void init(Context context) {
        if (sharedPrefs == null)
            sharedPrefs = context.getSharedPreferences(PERF_FILE_KEY, 0);
    }

    /**
     * Loads the file on first use, then returns the same cached instance.
     */
    private static SharedPreferences read(Context context) {
        if (sharedPrefs == null)
            init(context);
        return sharedPrefs;
    }

    /**
     * Each call returns a new Editor, so a chained put must end with its own commit to be saved.
     */
    private static SharedPreferences.Editor write(Context context) {
        if (sharedPrefs == null)
            init(context);
        return sharedPrefs.edit();
    }

    /**
     * Same as write; it only separates removals from puts at the call site.
     */
    private static SharedPreferences.Editor delete(Context context) {
        if (sharedPrefs == null)
            init(context);
        return sharedPrefs.edit();
    }

    /**
     * Removes every key, including user id, token and payment choices; commit blocks until written
     * and its result is ignored.
     */
    public static void clear(Context context) {
        delete(context).clear().commit();
    }

    public static String getLanguageOption(Context context) {
        return read(context).getString(PREF_LANGUAGE_OPTION, "en");
    }

    public static void setLanguageOption(Context context, String languageOption) {
        write(context).putString(PREF_LANGUAGE_OPTION, languageOption).commit();
    }

    public static long getUserId(Context context) {
        // -1 signals that no user id has been stored.
        return read(context).getLong(PREF_USER_ID, -1);
    }

    public static void setUserId(Context context, long userId) {
        write(context).putLong(PREF_USER_ID, userId).commit();
    }

    public static void deleteUserId(Context context) {
        delete(context).remove(PREF_USER_ID).commit();
    }

    public static String getToken(Context context) {
        // Null means no token has been stored, unlike the empty-string defaults used for the other
        // strings.
        return read(context).getString(PREF_AUTH_TOKEN, null);
    }

    public static void setToken(Context context, String token) {
        write(context).putString(PREF_AUTH_TOKEN, token).commit();
    }

    public static void deleteToken(Context context) {
        delete(context).remove(PREF_AUTH_TOKEN).commit();
    }

    public static int getLastUsedCarType(Context context) {
        return read(context).getInt(PREF_LAST_USED_CAR_TYPE, -1);
    }

    public static void setLastUsedCarType(Context context, int lastUsedCarType) {
        write(context).putInt(PREF_LAST_USED_CAR_TYPE, lastUsedCarType).commit();
    }

    public static void deleteLastUsedCarType(Context context) {
        delete(context).remove(PREF_LAST_USED_CAR_TYPE).commit();
    }

    public static String getPaymentOption(Context context) {
        return read(context).getString(PREF_PAYMENT_OPTION, "card");
    }

    public static void setPaymentOption(Context context, String paymentOption) {
        write(context).putString(PREF_PAYMENT_OPTION, paymentOption).commit();
    }

    /**
     * The default "card" counts as not card payment: with nothing stored this returns false, while
     * a stored "fdcard" or "stripe" returns true.
     */
    public static Boolean isCardPayment(Context context) {
        String paymentMethod = read(context).getString(PREF_PAYMENT_OPTION, "card");
        return paymentMethod.equals("fdcard") || paymentMethod.equals("stripe");
    }

    public static void deletePaymentOption(Context context) {
        delete(context).remove(PREF_PAYMENT_OPTION).commit();
    }

    public static String getCardNumberPaymentOption(Context context) {
        // An empty string means no card number has been saved.
        return read(context).getString(PREF_CARD_NUMBER_PAYMENT_OPTION, "");
    }

    public static void setCardNumberPaymentOption(Context context, String cardNumberPayment) {
        write(context).putString(PREF_CARD_NUMBER_PAYMENT_OPTION, cardNumberPayment).commit();
    }

    public static void deleteCardNumberPaymentOption(Context context) {
        delete(context).remove(PREF_CARD_NUMBER_PAYMENT_OPTION).commit();
    }

    public static String getFCMToken(Context context) {
        return read(context).getString(PREF_FCM_TOKEN, "");
    }

    public static void setFCMToken(Context context, String token) {
        write(context).putString(PREF_FCM_TOKEN, token).commit();
    }

    public static String getProfilePicturePath(Context context) {
        return read(context).getString(PREF_PICTURE_PATH, "");
    }

    public static void setProfilePicturePath(Context context, String picturePath) {
        write(context).putString(PREF_PICTURE_PATH, picturePath).commit();
    }

    /**
     * Only the last ride id is kept, so marking ride 6 makes ride 5 report false again. Comparing
     * with a null rideId unboxes it and throws, and a rideId of -1 reports true when nothing has
     * been stored.
     */
    public static Boolean isPromoDialogShownForRide(Context context, Long rideId) {
        long lastRideIdPromoShown = read(context).getLong(PREF_LAST_RIDE_ID_PROMO_DIALOG_SHOWN, -1);
        return lastRideIdPromoShown == rideId;
    }

    public static void promoDialogShownForRide(Context context, Long rideId) {
        // Overwrites the single stored ride id; a null rideId throws when it is unboxed for
        // putLong.
        write(context).putLong(PREF_LAST_RIDE_ID_PROMO_DIALOG_SHOWN, rideId).commit();
    }

    public static void setIsMonthlyAchieved(Context context, Boolean isAchievedChallengeAnnouncement) {
        // A null Boolean throws when it is unboxed for putBoolean.
        write(context).putBoolean(CHALLENGE_ANNOUNCEMENT_ACHIEVED_POINTS, isAchievedChallengeAnnouncement).commit();
    }

    public static Boolean isMonthlyAlreadyAchieved(Context context) {
        // Reports false until setIsMonthlyAchieved has stored a value.
        return read(context).getBoolean(CHALLENGE_ANNOUNCEMENT_ACHIEVED_POINTS, false);
    }
}
