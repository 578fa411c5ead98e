/*
 * Links the signed-in user to the Intercom messenger. initUser logs the user in by id with an HMAC
 * user hash and sends the stored push token; a successful login then sends name, email, phone, an
 * optional company and custom attributes. The open methods present the messenger or help center,
 * and one variant first resends the user's attributes with caller-supplied custom attributes.
 * Login and attribute updates are asynchronous, and their callbacks only log.
 */
package com.torsavio.user.utils;

import android.app.Application;
import android.util.Log;

import androidx.annotation.NonNull;

import com.torsavio.database.shared_pref.SharedPrefsData;
import com.torsavio.restapi.beans.user.User;

import io.intercom.android.sdk.Company;
import io.intercom.android.sdk.Intercom;
import io.intercom.android.sdk.IntercomError;
import io.intercom.android.sdk.IntercomSpace;
import io.intercom.android.sdk.IntercomStatusCallback;
import io.intercom.android.sdk.UserAttributes;
import io.intercom.android.sdk.identity.Registration;
import io.intercom.android.sdk.push.IntercomPushClient;

import java.util.HashMap;
import java.util.Map;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public class IntercomUtils {

    private static final String TAG = "IntercomUtils";
    private static final String HMAC_ALGORITHM = "HmacSHA256";

    // Method for opening intercom chat support
    public static void openMessagingCenter() {
        Intercom.client().present();
    }

    // Method for opening intercom chat support while updating user data
    public static void openMessagingCenter(User user, Map<String, Object> args) {
        // Updating intercom user data
        updateUser(user, args);

        // Opening support screen
        Intercom.client().present();
    }

    // Method for opening intercom chat support
    public static void openHelpCenter() {
        // Opens straight into the help center space instead of the messenger home.
        Intercom.client().present(IntercomSpace.HelpCenter);
    }

    // Method for initializing user into intercom
    public static void initUser(Application application, User user) {

        // The token is read before the null check, but it is only used when a user is present.
        String firebaseToken = SharedPrefsData.getFCMToken(application);

        if(user != null) {
            intercomLogin(user);
            // Sent right after login is requested, without waiting for the login callback.
            new IntercomPushClient().sendTokenToIntercom(application, firebaseToken);
        } else {
            Log.e(TAG, "Unable to initialize Intercom, user is null");
        }

    }

    // Sending registration info to intercom
    private static void intercomLogin(User user) {

        // The hash is computed over the decimal form of the id, the same String.valueOf value used
        // for the registration below. When generation fails an empty string is used, so
        // setUserHash is always called before login.
        String hmac = generateHmac(String.valueOf(user.getId()));
        if (hmac == null) {
            hmac = "";
        }

        Intercom.client().setUserHash(hmac);

        Registration registration = Registration.create().withUserId(String.valueOf(user.getId()));

        Intercom.client().loginIdentifiedUser(registration, new IntercomStatusCallback() {
            @Override
            public void onSuccess() {
                Log.d(TAG, "loginIdentifiedUser has been successful!");
                // Attributes are sent only after login succeeds, with the default custom
                // attributes.
                updateUser(user);
            }

            @Override
            public void onFailure(@NonNull IntercomError intercomError) {
                Log.e(TAG, "loginIdentifiedUser has failed: " + intercomError.getErrorMessage());
            }
        });
    }

    // Hex-encoded HMAC of the user id, used as the Intercom user hash
    private static String generateHmac(String userId) {
        try {
            // HmacSHA256 gives 32 bytes, which the loop turns into 64 lowercase hex characters.
            Mac mac = Mac.getInstance(HMAC_ALGORITHM);

            mac.init(new SecretKeySpec("YOUR_INTERCOM_SECRET".getBytes(), HMAC_ALGORITHM));

            byte[] hash = mac.doFinal(userId.getBytes());

            StringBuilder hexValue = new StringBuilder();
            for (byte bhash : hash) {
                // For a Byte, %02x prints the unsigned value, so -1 becomes "ff" and 10 becomes
                // "0a".
                hexValue.append(String.format("%02x", bhash));
            }

            Log.d(TAG, "hmac generated");

            return hexValue.toString();
        } catch (Exception exception) {
            // Any failure, such as an unavailable algorithm, is logged and leads to null.
            Log.e(TAG, "Generating hmac failed");
        }

        return null;
    }

    // Sending user data to intercom without additional attributes
    private static void updateUser(User user) {
        // Default custom attributes for the post-login update: a single service_id entry set to
        // "".
        HashMap<String, Object> emptyHashMap = new HashMap<>();
        emptyHashMap.put("service_id", "");
        updateUser(user, emptyHashMap);
    }

    // Sending user data including additional attributes to intercom
    private static void updateUser(User user, Map<String, Object> args) {

        // args must be non-null, since toString is called before any check.
        Log.d(TAG, "Updating user with args: " + args.toString());

        // With a null user only the log line above happens and nothing is sent.
        if(user != null) {
            // The name is first and last name joined by a space; a null part is concatenated as
            // the text "null".
            UserAttributes.Builder userAttributesBuilder = new UserAttributes.Builder()
                    .withName(user.getFirstName() + " " + user.getLastName())
                    .withEmail(user.getEmail())
                    .withPhone(user.getPhone())
                    .withCustomAttributes(args);

            // In case user belongs to company there are additional data that need to be sent
            if (user.getCompanyObject() != null && user.getCompanyObject().getCompanyId() != null)
                userAttributesBuilder
                        .withCompany(new Company.Builder()
                                .withCompanyId(String.valueOf(user.getCompanyObject().getCompanyId()))
                                .withName(user.getCompanyObject().getName())
                                .build());

            Intercom.client().updateUser(userAttributesBuilder.build(), new IntercomStatusCallback() {
                @Override
                public void onSuccess() {
                    Log.d(TAG, "updateUser: Success!");
                }

                @Override
                public void onFailure(@NonNull IntercomError intercomError) {
                    Log.e(TAG, "updateUser: Failed: " + intercomError.getErrorMessage());
                }
            });

        }
    }

}
