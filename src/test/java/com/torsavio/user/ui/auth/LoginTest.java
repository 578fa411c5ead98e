/*
 * Runs the login and onboarding flows from the launcher activity against the StandInServer. They
 * cover phone login and its number check, the SMS code with a wrong try and a resend, the profile
 * and terms steps, a stored session, Google sign-in without a phone, and the support chat. Each
 * test starts through launch() or launchToLogin(), fills the fields of the screen the nav host
 * shows through view(), type() and click(), and waits on navigation with waitFor(). Requests and
 * users are read back from the server to check what was sent and stored. The Intercom SDK is
 * replaced by ShadowIntercom, registered through @Config, and setUp grants location so start-up
 * always goes on to login.
 */
package com.torsavio.user.ui.auth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentFactory;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.navigation.fragment.NavHostFragment;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Status;
import com.hbb20.CountryCodePicker;
import com.torsavio.database.shared_pref.SharedPrefsData;
import com.torsavio.stubs.server.StandInServer;
import com.torsavio.stubs.server.StoredUser;
import com.torsavio.user.R;
import com.torsavio.user.ui.DriveActivity;

import io.intercom.android.sdk.Intercom;
import io.intercom.android.sdk.IntercomStatusCallback;

import org.json.JSONObject;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.util.function.BooleanSupplier;

/** Login and onboarding jobs, from the launcher activity against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = LoginTest.ShadowIntercom.class)
public class LoginTest {

    /**
     * The full international number that code 381 plus the nine digits typed by typePhone are
     * expected to make.
     */
    private static final String PHONE = "+381641234567";
    /**
     * Started lazily by the first setUp, shared by all tests of the class and closed once after
     * the last.
     */
    private static StandInServer server;
    private Application app;

    /** Intercom's messenger is the SDK's part: the shadow answers the login and records that it was asked to open. */
    @Implements(Intercom.class)
    public static class ShadowIntercom {
        /**
         * Counts present() calls; it is static, so setUp sets it back to 0 before each test.
         */
        public static int presented;

        /**
         * Reports success right away on the calling thread, so no SDK login work runs.
         */
        @Implementation
        protected void loginUnidentifiedUser(IntercomStatusCallback callback) {
            callback.onSuccess();
        }

        /**
         * Counts the call instead of opening a messenger, so a test can check the chat was asked
         * for.
         */
        @Implementation
        protected void present() {
            presented++;
        }
    }

    @AfterClass
    public static void stopServer() throws Exception {
        server.close();
        server = null;
    }

    @Before
    public void setUp() throws Exception {
        if (server == null) server = StandInServer.start();
        server.reset();
        ShadowIntercom.presented = 0;
        app = RuntimeEnvironment.getApplication();
        // Granted before any launch so start-up passes the permission step and reaches the auth
        // screen.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
    }

    @Test
    public void phoneLoginOpensTheCodeScreenAndATooShortNumberIsRefused() throws Exception {
        DriveActivity activity = launchToLogin();
        // Four digits is refused on the device: a toast, no navigation and no phone-connect
        // request.
        typePhone(activity, "1234");
        click(activity, R.id.btnContinue);
        assertEquals(text(R.string.auth_valid_number_error), lastToast());
        assertEquals(R.id.authFragment, destination(activity));
        assertTrue(server.requests("POST", "v1/login/phone-connect").isEmpty());

        // The full number then goes through, and the server receives it in international form.
        loginByPhone(activity);
        assertEquals(PHONE, server.lastRequest("POST", "v1/login/phone-connect").jsonObject().get("phone").getAsString());
        // The code screen repeats the number the code was sent to.
        assertTrue(((TextView) view(activity, R.id.tvVerificationExplanation)).getText().toString().contains(PHONE));
    }

    @Test
    public void smsCodeWrongIsShownResendGivesANewOneRightGoesOn() throws Exception {
        DriveActivity activity = launchToLogin();
        loginByPhone(activity);
        // The code the server issued for the number, read straight from the server.
        String first = server.smsCode(PHONE);

        // wrong() changes only the first digit, so the code keeps its length but cannot match.
        enterCode(activity, wrong(first));
        // Waits for exactly one validation request and its toast, so the check was made on the
        // server and its answer shown.
        waitFor(() -> server.requests("POST", "v1/login/validate-sms-code").size() == 1 && ShadowToast.shownToastCount() > 0);
        assertTrue(lastToast().contains("not valid"));
        assertEquals(R.id.verificationFragment, destination(activity));

        // Resend asks the server for a new code for the same user, identified by user id.
        click(activity, R.id.tvResendCode);
        waitFor(() -> !server.requests("POST", "v1/login/send-sms-code").isEmpty());
        // The resend link must be enabled again before the next step goes on.
        waitFor(() -> view(activity, R.id.tvResendCode).isEnabled());
        assertEquals(server.userByPhone(PHONE).id,
                server.lastRequest("POST", "v1/login/send-sms-code").jsonObject().get("userId").getAsLong());

        // The code is read again after the resend, so the newest issued code is entered.
        enterCode(activity, server.smsCode(PHONE));
        waitFor(() -> destination(activity) == R.id.additionalInfoFragment);
        // A correct code marks the phone as verified on the stored user.
        assertNotNull(server.userByPhone(PHONE).phoneVerifiedAt);
    }

    @Test
    public void profileDetailsAreRequiredThenTermsEachBoxRequiredThenTheRideScreen() throws Exception {
        DriveActivity activity = launchToLogin();
        loginByPhone(activity);
        enterCode(activity, server.smsCode(PHONE));
        waitFor(() -> destination(activity) == R.id.additionalInfoFragment);

        type(activity, R.id.etFirstName, "Ana");
        // An empty last name with the other fields filled shows the requirement text and sends
        // nothing.
        type(activity, R.id.etLastname, "");
        type(activity, R.id.etEmail, "ana@example.com");
        click(activity, R.id.btnNext);
        assertEquals(View.VISIBLE, view(activity, R.id.tvAllFieldsRequirement).getVisibility());
        assertTrue(server.requests("POST", "v1/login/complete-account").isEmpty());

        // With the field filled, the account is completed on the server and the flow goes on to
        // terms.
        type(activity, R.id.etLastname, "Petrović");
        click(activity, R.id.btnNext);
        waitFor(() -> destination(activity) == R.id.acceptTermsFragment);
        assertEquals("Petrović", server.userByPhone(PHONE).lastName);

        click(activity, R.id.tvTermsAndConditionLink);
        waitFor(() -> destination(activity) == R.id.termsAndConditionsFragment);
        // The terms link opens a web view whose last loaded URL contains terms; back returns to
        // the checkbox screen.
        assertTrue(shadowOf((android.webkit.WebView) view(activity, R.id.webview)).getLastLoadedUrl().contains("terms"));
        activity.getOnBackPressedDispatcher().onBackPressed();
        waitFor(() -> destination(activity) == R.id.acceptTermsFragment);

        // Two of the three boxes are not enough: a toast asks for all terms and no accept-tos
        // request is made.
        click(activity, R.id.cbTerms);
        click(activity, R.id.cbPrivacyPolicy);
        click(activity, R.id.btnNext);
        assertEquals(text(R.string.accept_terms_required), lastToast());
        assertTrue(server.requests("GET", "v1/user/accept-tos").isEmpty());

        // With the third box the terms are accepted and the main ride screen shows the first name.
        click(activity, R.id.cbPrivateData);
        click(activity, R.id.btnNext);
        waitFor(() -> destination(activity) == R.id.driveMainFragment);
        waitFor(() -> "Ana".contentEquals(((TextView) view(activity, R.id.tvUserName)).getText()));
        // The accept-tos call carries an Authorization header, so the session from the verified
        // code is used.
        assertNotNull(server.lastRequest("GET", "v1/user/accept-tos").header("Authorization"));
        assertTrue(server.userByPhone(PHONE).acceptedTos);
    }

    @Test
    public void returningVerifiedUserGoesStraightToTheRideScreen() throws Exception {
        StoredUser user = server.createUser(PHONE, "Ana", "Petrović", "ana@example.com");
        // A server-issued token and the user's id are stored before launch, so start-up treats the
        // user as signed in and skips login.
        SharedPrefsData.setToken(app, server.issueToken(user.id));
        SharedPrefsData.setUserId(app, user.id);
        DriveActivity activity = launch();
        waitFor(() -> destination(activity) == R.id.driveMainFragment);
        assertTrue(server.requests("POST", "v1/login/phone-connect").isEmpty());
    }

    @Test
    public void googleSignInWithoutAPhoneAsksForItThenForTheCode() throws Exception {
        DriveActivity activity = launchToLogin();
        click(activity, R.id.cvContinueWithGoogle);
        // The Google button starts an activity for result, which the test then answers itself.
        ShadowActivity.IntentForResult signIn = shadowOf(activity).getNextStartedActivityForResult();
        assertNotNull(signIn);

        // Google sign-in is the host's part: the test returns its result.
        GoogleSignInAccount account = GoogleSignInAccount.zab(new JSONObject()
                .put("id", "1001").put("tokenId", "google-id-token").put("email", "ana@example.com")
                .put("expirationTime", System.currentTimeMillis() / 1000 + 3600)
                .put("obfuscatedIdentifier", "ana").put("grantedScopes", new org.json.JSONArray()).toString());
        // The account above expires 3600 seconds after now, in seconds since the epoch; the intent
        // pairs it with a success status.
        Intent data = new Intent().putExtra("googleSignInStatus", Status.RESULT_SUCCESS).putExtra("googleSignInAccount", account);
        // Delivers the result to the activity as the finished sign-in screen would.
        shadowOf(activity).receiveResult(signIn.intent, Activity.RESULT_OK, data);
        waitFor(() -> destination(activity) == R.id.additionalInfoFragment);
        // The Google id token is sent to social-connect; the account has no phone, so the details
        // screen shows the phone field.
        assertEquals("google-id-token", server.lastRequest("POST", "v1/login/social-connect").jsonObject().get("token").getAsString());
        assertEquals(View.VISIBLE, view(activity, R.id.phoneInfo).getVisibility());

        type(activity, R.id.etFirstName, "Ana");
        type(activity, R.id.etLastname, "Petrović");
        type(activity, R.id.etEmail, "ana@example.com");
        // The phone typed here makes the same international number; saving the details sends it to
        // verify-social-account and a code is issued.
        typePhone(activity, "641234567");
        click(activity, R.id.btnNext);
        waitFor(() -> destination(activity) == R.id.verificationFragment);
        assertEquals(PHONE, server.lastRequest("POST", "v1/login/verify-social-account").jsonObject().get("phone").getAsString());
        assertNotNull(server.smsCode(PHONE));
    }

    @Test
    public void supportChatOpensWithoutAnAccount() throws Exception {
        DriveActivity activity = launchToLogin();
        // Support opens before any account exists; the shadow counts one present() and navigation
        // stays on login.
        click(activity, R.id.fabLiveSupport);
        assertEquals(1, ShadowIntercom.presented);
        assertEquals(R.id.authFragment, destination(activity));
    }

    // ---- helpers ----

    /** DriveMainFragment (driveGraph's start) comes with its own issue; until then a blank screen stands in for it. */
    private DriveActivity launch() {
        // Built without setup() yet, so the factory below is in place before any fragment is
        // created.
        ActivityController<DriveActivity> controller = Robolectric.buildActivity(DriveActivity.class);
        controller.get().getSupportFragmentManager().setFragmentFactory(new FragmentFactory() {
            @Override
            public Fragment instantiate(ClassLoader classLoader, String className) {
                // A class whose instantiation fails with Fragment.InstantiationException becomes
                // an empty Fragment; any other exception still propagates.
                try {
                    return super.instantiate(classLoader, className);
                } catch (Fragment.InstantiationException e) {
                    return new Fragment();
                }
            }
        });
        // setup() now creates the nav host and its screens through that factory.
        return controller.setup().get();
    }

    /**
     * Launches and waits for the auth screen, where every fresh-user test begins.
     */
    private DriveActivity launchToLogin() throws InterruptedException {
        DriveActivity activity = launch();
        waitFor(() -> destination(activity) == R.id.authFragment);
        return activity;
    }

    /**
     * Types the local digits and continues, then waits for the code screen; afterwards
     * smsCode(PHONE) can read the issued code.
     */
    private void loginByPhone(DriveActivity activity) throws InterruptedException {
        typePhone(activity, "641234567");
        click(activity, R.id.btnContinue);
        waitFor(() -> destination(activity) == R.id.verificationFragment);
    }

    /**
     * Picks country code 381 first, so the digits typed after it are read as a number of that
     * country.
     */
    private static void typePhone(DriveActivity activity, String number) {
        ((CountryCodePicker) view(activity, R.id.countryPicker)).setCountryForPhoneCode(381);
        type(activity, R.id.etPhoneNumber, number);
    }

    /**
     * Fills the six one-digit fields in order, one character each, then presses next; the code
     * needs at least six characters or substring throws.
     */
    private static void enterCode(DriveActivity activity, String code) {
        int[] fields = {R.id.verifyNumber1, R.id.verifyNumber2, R.id.verifyNumber3, R.id.verifyNumber4, R.id.verifyNumber5, R.id.verifyNumber6};
        for (int i = 0; i < fields.length; i++) {
            ((EditText) view(activity, fields[i]).findViewById(R.id.etNumberField)).setText(code.substring(i, i + 1));
        }
        click(activity, R.id.btnNext);
    }

    /**
     * Replaces only the first digit with the next one, wrapping 9 to 0: 482913 becomes 582913 and
     * 912345 becomes 012345. The code must not be empty.
     */
    private static String wrong(String code) {
        return (code.charAt(0) == '9' ? "0" : String.valueOf((char) (code.charAt(0) + 1))) + code.substring(1);
    }

    /**
     * Looks the id up in the view of the screen the nav host shows, not in the whole activity, so
     * views in dialogs are not found; a missing view fails with the id's resource name.
     */
    private static View view(DriveActivity activity, int id) {
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        View view = host.getChildFragmentManager().getPrimaryNavigationFragment().requireView().findViewById(id);
        assertNotNull("no view " + activity.getResources().getResourceEntryName(id), view);
        return view;
    }

    private static void type(DriveActivity activity, int id, String text) {
        ((EditText) view(activity, id)).setText(text);
    }

    private static void click(DriveActivity activity, int id) {
        view(activity, id).performClick();
        // Runs the main looper's queued tasks, so toasts and navigation from the click are in
        // place before the next assertion.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private String text(int resId) {
        return app.getString(resId);
    }

    /**
     * Fails if no toast has been shown; the text is read from the TextView with id text inside the
     * toast's view.
     */
    private static String lastToast() {
        Toast toast = ShadowToast.getLatestToast();
        assertNotNull("no toast", toast);
        return ((TextView) toast.getView().findViewById(R.id.text)).getText().toString();
    }

    private static int destination(DriveActivity activity) {
        NavController navController = Navigation.findNavController(activity, R.id.nav_host_fragment);
        return navController.getCurrentDestination().getId();
    }

    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // Up to 200 rounds of 25 ms, about 5 seconds, half of StartUpTest's limit, with the same
        // final idle and check.
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue("timed out", condition.getAsBoolean());
    }
}
