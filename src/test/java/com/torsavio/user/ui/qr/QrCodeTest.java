/*
 * Runs the QR code flows end to end under Robolectric. A tap on a scan button starts
 * ScanQrActivity, a shadowed VisionManager makes it read a chosen string, and the scanner's result
 * is handed back to the caller, which then talks to the test server. The scanned string decides
 * the path: a driver's ride code opens a ride sheet that can order a ride, a web-login code
 * confirms a web session, and a plain code fills the promo and coupon forms. Two shadows make this
 * work. One hands the scanner its code, and the other gives Retrofit main-thread callbacks, so
 * screens that touch views from callbacks run as they do on a device. Each test signs a user in
 * first and checks both the UI and the requests the server recorded.
 */
package com.torsavio.user.ui.qr;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.media.Image;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.torsavio.database.shared_pref.SharedPrefsData;
import com.torsavio.stubs.server.RecordedCall;
import com.torsavio.stubs.server.StandInServer;
import com.torsavio.stubs.server.StoredUser;
import com.torsavio.testing.StandInAppTest;
import com.torsavio.user.R;
import com.torsavio.user.ui.DriveActivity;
import com.torsavio.user.ui.PromoCodeActivity;
import com.torsavio.user.ui.ScanQrActivity;
import com.torsavio.user.ui.profile.ProfileTest;
import com.torsavio.vision.BarcodeUriListener;
import com.torsavio.vision.VisionManager;
import com.torsavio.view_model.vm_ml_vision.VisionViewModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.util.concurrent.TimeUnit;

/** QR code jobs: a ride with a scanned driver, the web login, promo codes; against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {QrCodeTest.ShadowVisionManager.class, QrCodeTest.ShadowRetrofitPlatform.class})
public class QrCodeTest extends StandInAppTest {

    /**
     * Retrofit as it runs on Android (java.vm.name "Dalvik"): callbacks come on the main thread.
     * PromoCodeActivity's own callbacks touch its views.
     */
    @Implements(className = "retrofit2.Platform", isInAndroidSdk = false)
    public static class ShadowRetrofitPlatform {
        /**
         * Robolectric runs this in place of retrofit2.Platform's own static initialiser, so the
         * static fields below get the Android choices instead of those Retrofit would pick on a
         * JVM.
         */
        @Implementation
        protected static void __staticInitializer__() throws ClassNotFoundException {
            // The class is looked up by name, and ReflectionHelpers sets its fields and calls its
            // constructors by reflection.
            Class<?> platform = Class.forName("retrofit2.Platform");
            // A main-thread executor, so response callbacks are posted to the main thread rather
            // than run on the network thread.
            ReflectionHelpers.setStaticField(platform, "callbackExecutor",
                    ReflectionHelpers.callConstructor(Class.forName("retrofit2.AndroidMainExecutor")));
            // The Android reflection helper fills another static field that the replaced
            // initialiser leaves unset.
            ReflectionHelpers.setStaticField(platform, "reflection",
                    ReflectionHelpers.callConstructor(Class.forName("retrofit2.Reflection$Android24")));
            // The Java 8 built-in factories complete the set of static fields that Platform's
            // methods read.
            ReflectionHelpers.setStaticField(platform, "builtInFactories",
                    ReflectionHelpers.callConstructor(Class.forName("retrofit2.BuiltInFactories$Java8")));
        }
    }

    /** ML Kit (a Play services host) plays its part: the frame handed to it holds {@link #code}. */
    @Implements(VisionManager.class)
    public static class ShadowVisionManager {
        /**
         * Static, so it is shared by every instance and keeps its value from one test to the next.
         * scan sets it before every read.
         */
        static String code;

        @Implementation
        protected void resolveBarcode(Image image, int rotation, BarcodeUriListener listener) {
            // A null code reports no barcode, and completion is signalled in either case.
            if (code != null) listener.onBarcodeUri(Uri.parse(code));
            listener.onBarcodeScanCompleted();
        }
    }

    /** The scanner reads {@code code}: the camera's frame goes to the scanner as the activity hands it on. */
    private ScanQrActivity scan(Intent startedScanner, String code) {
        // Granted so the scanner starts without asking for the camera.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        ScanQrActivity scanner = launch(ScanQrActivity.class, startedScanner);
        // Set after launch but before processImage, since the shadow reads it during that call.
        ShadowVisionManager.code = code;
        // The frame can be null because the shadowed resolveBarcode ignores its image and answers
        // from code alone.
        new ViewModelProvider(scanner, new VisionViewModel.Factory(app)).get(VisionViewModel.class)
                .processImage(null, 0, scanner);
        idle();
        return scanner;
    }

    private DriveActivity rideHome() throws InterruptedException {
        // Returns once the nav host shows the ride home.
        DriveActivity activity = launch(DriveActivity.class, null);
        waitFor(() -> destination(activity, R.id.nav_host_fragment) == R.id.driveMainFragment);
        return activity;
    }

    /** The profile, from the ride home's menu button once the city (with its services) is known. */
    private DriveActivity profile() throws Exception {
        DriveActivity activity = rideHome();
        // The city is delivered before the menu opens, because the scan item sits among the city's
        // services.
        deliverCity(activity);
        ProfileTest.openMenu(activity);
        return activity;
    }

    /** The profile menu's "Scan QR code" item (in the other services carousel). */
    private static View profileScanItem(DriveActivity activity) throws Exception {
        String scan = activity.getString(R.string.profile_option_qr);
        // The services carousel fills in later, so the test waits until the row exists.
        waitFor(() -> rowWith(activity.findViewById(R.id.rvMenu), scan) != null);
        return rowWith(activity.findViewById(R.id.rvMenu), scan);
    }

    /** The innermost list row under {@code view} that shows {@code text}. */
    private static View rowWith(View view, String text) {
        // Views that do not show the text are dropped at once, which prunes the search. A plain
        // TextView is never returned, since it is not a ViewGroup.
        if (!(view instanceof ViewGroup) || !hasText(view, text)) return null;
        ViewGroup group = (ViewGroup) view;
        // Children are tried first, so a row inside a nested list wins over the outer row that
        // also contains the text. For example, the menu's carousel item and the scan row inside
        // the carousel's own RecyclerView both show the text, and the inner row is returned.
        for (int i = 0; i < group.getChildCount(); i++) {
            View inner = rowWith(group.getChildAt(i), text);
            if (inner != null) return inner;
        }
        // Only a direct child of a RecyclerView counts as a row, so a matching group anywhere else
        // yields null.
        return view.getParent() instanceof RecyclerView ? view : null;
    }

    /** A tap on {@code scanButton} starts the scanner; what it reads comes back to {@code activity} as the scanner's result. */
    private void scanFrom(FragmentActivity activity, View scanButton, String code) {
        scanButton.performClick();
        // This is the intent the screen started for its result. Passing the same intent to
        // receiveResult lets the caller match the result to its request.
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(ScanQrActivity.class.getName(), started.getComponent().getClassName());
        ScanQrActivity scanner = scan(started, code);
        // A scanner that did not finish with RESULT_OK stops the test here.
        assertEquals(Activity.RESULT_OK, shadowOf(scanner).getResultCode());
        // The scanner's result code and data are delivered to the caller by hand, as the answer to
        // the intent it started.
        shadowOf(activity).receiveResult(started, shadowOf(scanner).getResultCode(), shadowOf(scanner).getResultIntent());
        idle();
    }

    // Returns the first dialog fragment in the nav host's child manager that has a view, or null
    // while none is shown. Any such dialog matches, so tests check what it contains.
    private static View sheet(FragmentActivity activity) {
        Fragment host = activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        for (Fragment f : host.getChildFragmentManager().getFragments()) {
            if (f instanceof DialogFragment && f.getView() != null) return f.getView();
        }
        return null;
    }

    // Looks in the activity's own fragment manager, where the promo code screen's dialogs are
    // found.
    private static DialogFragment dialog(FragmentActivity activity, String tag) {
        return (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag(tag);
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    public void scannedDriversRideCodeOrdersARideWithThatDriver() throws Exception {
        StoredUser user = signedInUser();
        // Cash is preselected, so the sheet shows cash and the match request sends it.
        SharedPrefsData.setPaymentOption(app, "cash");
        JsonObject driver = server.addQrDriver("Milan", "Ilić", "Škoda Octavia", "BG-123-AB");
        DriveActivity activity = profile();

        scanFrom(activity, profileScanItem(activity), StandInServer.rideQrCode(driver));
        // The sheet can appear before the driver's details arrive, so the test waits for the name
        // as well.
        waitFor(() -> sheet(activity) != null && text(sheet(activity), R.id.tvDriverName).contains("Milan"));
        View sheet = sheet(activity);
        assertEquals("BG-123-AB", text(sheet, R.id.carPlate));
        waitFor(() -> activity.getString(R.string.payment_method_cash).equals(text(sheet, R.id.tvPaymentTitle)));
        // The driver's basic details were fetched with the scanned driver's id in the path.
        RecordedCall basic = server.lastRequest("GET", "driver/{driver_id}/basic");
        assertEquals("driver/" + driver.get("id").getAsLong() + "/basic", basic.path);

        sheet.findViewById(R.id.btnLetsGo).performClick();
        RecordedCall match = server.awaitRequest("POST", "ride/match", 15, TimeUnit.SECONDS);
        assertNotNull(match);
        assertEquals(200, match.status);
        // The match request body is parsed to check the driver id and the payment source it
        // carries.
        JsonObject sent = com.google.gson.JsonParser.parseString(match.body).getAsJsonObject();
        assertEquals(driver.get("id").getAsLong(), sent.get("driver_id").getAsLong());
        assertEquals("cash", sent.get("charged_from").getAsString());
        waitFor(() -> destination(activity, R.id.nav_host_fragment) == R.id.inDriveFragment);
        // Exactly one ride now exists for this user.
        assertEquals(1, server.state().rides.where("user_id", user.id).size());
    }

    @Test
    public void rideCodeWithAWrongTokenIsRefused() throws Exception {
        signedInUser();
        SharedPrefsData.setPaymentOption(app, "cash");
        JsonObject driver = server.addQrDriver("Milan", "Ilić", "Škoda Octavia", "BG-123-AB");
        // qr_token is replaced on the returned object before rideQrCode builds the code from it.
        // The test then expects the server to answer 403.
        driver.addProperty("qr_token", "not-the-drivers-token");
        DriveActivity activity = profile();

        scanFrom(activity, profileScanItem(activity), StandInServer.rideQrCode(driver));
        RecordedCall basic = server.awaitRequest("GET", "driver/{driver_id}/basic", 15, TimeUnit.SECONDS);
        assertEquals(403, basic.status);
        // The sheet still opens and shows the payment method, but the driver's name stays empty.
        waitFor(() -> sheet(activity) != null
                && activity.getString(R.string.payment_method_cash).equals(text(sheet(activity), R.id.tvPaymentTitle)));
        assertEquals("", text(sheet(activity), R.id.tvDriverName));

        sheet(activity).findViewById(R.id.btnLetsGo).performClick();
        RecordedCall match = server.awaitRequest("POST", "ride/match", 15, TimeUnit.SECONDS);
        assertEquals(403, match.status);
        Fragment host = activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        // The error dialog is added one level down, in a child fragment's own manager, so each
        // child of the nav host is searched.
        waitFor(() -> host.getChildFragmentManager().getFragments().stream()
                .anyMatch(f -> f.getChildFragmentManager().findFragmentByTag("error_dialog_tag") != null));
        // No ride was created, and the new-ride sheet is still the destination.
        assertTrue(server.state().rides.all().isEmpty());
        assertEquals(R.id.newRideDialogFragment, destination(activity, R.id.nav_host_fragment));
    }

    @Test
    public void rideWithoutAPaymentMethodIsNotOrdered() throws Exception {
        signedInUser();
        // The preferences outlive a test (a process-wide instance).
        SharedPrefsData.deletePaymentOption(app);
        JsonObject driver = server.addQrDriver("Milan", "Ilić", "Škoda Octavia", "BG-123-AB");
        DriveActivity activity = profile();

        scanFrom(activity, profileScanItem(activity), StandInServer.rideQrCode(driver));
        waitFor(() -> sheet(activity) != null && text(sheet(activity), R.id.tvDriverName).contains("Milan"));
        // Without a stored method, the payment title shows the payment dialog's title instead of a
        // method name.
        waitFor(() -> activity.getString(R.string.payment_dialog_title).equals(text(sheet(activity), R.id.tvPaymentTitle)));
        sheet(activity).findViewById(R.id.btnLetsGo).performClick();
        idle();

        Fragment host = activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        // The refusal is a dialog in the nav host's child manager. The idle above lets it be
        // added, so it is looked up without waiting.
        DialogFragment error = (DialogFragment) host.getChildFragmentManager().findFragmentByTag("no_payment_method_error_message_dialog");
        assertNotNull(error);
        assertEquals(activity.getString(R.string.error_no_payment_method_title), text(error.getView(), R.id.tvTitle));
        // The ride is refused before any match request is sent.
        assertTrue(server.requests("POST", "ride/match").isEmpty());
    }

    @Test
    public void scannedWebLoginCodeConfirmsTheWebSession() throws Exception {
        StoredUser user = signedInUser();
        String token = server.newWebLogin();
        DriveActivity activity = profile();

        // The web-login code leads to a PUT that ties the login token to this user.
        scanFrom(activity, profileScanItem(activity), StandInServer.webLoginQrCode(token));
        RecordedCall call = server.awaitRequest("PUT", "auth/login/qr-scan", 15, TimeUnit.SECONDS);
        assertNotNull(call);
        assertEquals(200, call.status);
        // The server now links the token to the signed-in user.
        assertEquals(Long.valueOf(user.id), server.webLoginUser(token));
        // Not a ride code: the profile stays.
        assertEquals(R.id.profileFragment, destination(activity, R.id.nav_host_fragment));
    }

    @Test
    public void couponScannedInTheProfileIsAdded() throws Exception {
        StoredUser user = signedInUser();
        server.addCouponCode("SUMMER24", 24, "SUMMER24", "2027-08-31");
        DriveActivity activity = profile();
        View menu = activity.findViewById(R.id.rvMenu);
        // The profile menu fills in after the city is known, so the test waits for the promo codes
        // row.
        waitFor(() -> rowWith(menu, activity.getString(R.string.profile_option_promo_codes)) != null);
        rowWith(menu, activity.getString(R.string.profile_option_promo_codes)).performClick();
        waitFor(() -> destination(activity, R.id.nav_host_fragment) == R.id.promoCodes);
        activity.findViewById(R.id.btnPromoCodeAddNew).performClick();
        waitFor(() -> destination(activity, R.id.nav_host_fragment) == R.id.addPromoCodeFragment);

        // Uses the add-code form's own scan button, and the scanned text fills the promo code
        // field.
        scanFrom(activity, activity.findViewById(R.id.ivScanQR), "SUMMER24");
        assertEquals("SUMMER24", ((EditText) activity.findViewById(R.id.etPromoCode)).getText().toString());
        activity.findViewById(R.id.btnSubmit).performClick();
        RecordedCall add = server.awaitRequest("POST", "coupon/add-new", 15, TimeUnit.SECONDS);
        // The code is sent in the request body. Back on the list, the coupon is shown and the
        // server holds one coupon for the user.
        assertTrue(add.body.contains("SUMMER24"));
        waitFor(() -> destination(activity, R.id.nav_host_fragment) == R.id.promoCodes);
        waitFor(() -> hasText(activity.findViewById(R.id.rvPromoCodes), "SUMMER24"));
        assertEquals(1, server.state().coupons.where("user_id", user.id).size());
    }

    private PromoCodeActivity promoCodeScreen() {
        // Launched directly with lat and lng extras, not from another screen.
        return launch(PromoCodeActivity.class,
                new Intent(app, PromoCodeActivity.class).putExtra("lat", 44.8125).putExtra("lng", 20.4612));
    }

    @Test
    public void typedPromoCodeIsChecked() throws Exception {
        StoredUser user = signedInUser();
        server.addPromo("SUMMER24", 300);
        PromoCodeActivity activity = promoCodeScreen();
        assertTrue(hasText(activity.getWindow().getDecorView(), activity.getString(R.string.promo_code_label)));

        // An empty code is refused before anything is sent.
        activity.findViewById(R.id.check_promo_code_btn).performClick();
        idle();
        Toast toast = ShadowToast.getLatestToast();
        assertEquals(activity.getString(R.string.promo_code_enter_code_first),
                ((TextView) toast.getView().findViewById(R.id.text)).getText().toString());
        // No check request was made for the empty field.
        assertTrue(server.requests("GET", "promo/getcheck").isEmpty());

        ((EditText) activity.findViewById(R.id.promo_code_edit)).setText("SUMMER24");
        activity.findViewById(R.id.check_promo_code_btn).performClick();
        // Success and failure both use the open_success_dialog tag, so only the title tells them
        // apart.
        waitFor(() -> dialog(activity, "open_success_dialog") != null && dialog(activity, "open_success_dialog").getView() != null);
        View success = dialog(activity, "open_success_dialog").getView();
        assertEquals("Bravo!", text(success, R.id.tvTitle));
        assertTrue(text(success, R.id.tvBody).contains("300"));
        RecordedCall check = server.lastRequest("GET", "promo/getcheck");
        // The check is a GET whose query carries both the code and the user id.
        assertTrue(check.query.contains("promo=SUMMER24"));
        assertTrue(check.query.contains("user_id=" + user.id));
        // The check button is enabled again once the answer has come.
        assertTrue(activity.findViewById(R.id.check_promo_code_btn).isEnabled());

        success.findViewById(R.id.btnOnly).performClick();
        idle();
        // Closing the success dialog finishes the screen.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void scannedPromoCodeIsChecked() throws Exception {
        signedInUser();
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        // A second promo is added, so the scanned code can be checked the same way as a typed one.
        server.addPromo("WINTER", 150);
        PromoCodeActivity activity = promoCodeScreen();

        // Here the scan button is qr_scan_button. No other tap comes between the scan and the
        // check request the test expects.
        scanFrom(activity, activity.findViewById(R.id.qr_scan_button), "WINTER");
        waitFor(() -> dialog(activity, "open_success_dialog") != null && dialog(activity, "open_success_dialog").getView() != null);
        assertEquals("Bravo!", text(dialog(activity, "open_success_dialog").getView(), R.id.tvTitle));
        assertTrue(server.lastRequest("GET", "promo/getcheck").query.contains("promo=WINTER"));
    }

    @Test
    public void unknownPromoCodeShowsTheServersError() throws Exception {
        signedInUser();
        PromoCodeActivity activity = promoCodeScreen();

        ((EditText) activity.findViewById(R.id.promo_code_edit)).setText("NOPE");
        activity.findViewById(R.id.check_promo_code_btn).performClick();
        waitFor(() -> dialog(activity, "open_success_dialog") != null && dialog(activity, "open_success_dialog").getView() != null);
        View error = dialog(activity, "open_success_dialog").getView();
        // An unknown code gets the error title and a body that names the code.
        assertEquals(activity.getString(R.string.error_occurred), text(error, R.id.tvTitle));
        assertTrue(text(error, R.id.tvBody).contains("NOPE"));

        error.findViewById(R.id.btnOnly).performClick();
        idle();
        // Closing the error dialog leaves the screen open for another try.
        assertFalse(activity.isFinishing());
    }
}
