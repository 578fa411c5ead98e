/*
 * Drives the launcher activity through start-up under Robolectric and checks where navigation
 * lands and which requests reach the StandInServer. The cases covered are a new user, forced and
 * optional updates, refused and granted location permission, a stored language, GPS off, the
 * device's city and leftover notifications. Each test first shapes the server or the shadowed
 * system services, then builds the activity with launch(), then polls with waitFor() until the nav
 * controller or a fragment manager reaches the expected state. One server is shared by all tests
 * in the class and reset before each one, while the activity controller belongs to one test and is
 * closed after it.
 */
package com.torsavio.user.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.navigation.fragment.NavHostFragment;

import com.torsavio.database.shared_pref.SharedPrefsData;
import com.torsavio.map.LatLng;
import com.torsavio.stubs.server.StandInServer;
import com.torsavio.testing.StandInAppTest;
import com.torsavio.user.R;
import com.torsavio.view_model.vm_location.LocationViewModel;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

/** Start-up jobs, from the launcher activity against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class StartUpTest {

    /**
     * Shared by every test in the class; created lazily in setUp and closed once after the last
     * test.
     */
    private static StandInServer server;
    private Application app;
    /**
     * Set only by launch(); JUnit builds a new instance per test, so it starts out null in every
     * test.
     */
    private ActivityController<DriveActivity> controller;

    @AfterClass
    public static void stopServer() throws Exception {
        server.close();
        server = null;
    }

    @Before
    public void setUp() throws Exception {
        // Started from the first test, once Robolectric has set up its TLS provider.
        if (server == null) server = StandInServer.start();
        // Runs before every test because the server outlives each test, and earlier tests set
        // actions on it and made requests to it.
        server.reset();
        app = RuntimeEnvironment.getApplication();
    }

    private void grantLocation() {
        // Must run before launch() in tests that want start-up to go on, so the permission is
        // already held when the activity first checks it; tests that leave it out see the
        // permission request instead.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
    }

    private DriveActivity launch() {
        // setup() takes the activity through create, start, post-create and resume, so start-up
        // work has begun when this returns; the controller is kept for later lifecycle calls and
        // for tearDown.
        controller = Robolectric.buildActivity(DriveActivity.class).setup();
        return controller.get();
    }

    /**
     * Polls the condition, running queued main-looper tasks and sleeping 25 ms between checks, so
     * callbacks posted from background work get delivered; 400 rounds allow about 10 seconds of
     * sleep.
     */
    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 400 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
        // One last idle and re-check, so a condition that turns true on the final pass still
        // passes, and a real timeout fails with the message.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue("timed out", condition.getAsBoolean());
    }

    /**
     * Reads the id of the destination the activity's nav host currently shows, for comparison with
     * R.id destination ids.
     */
    private static int destination(DriveActivity activity) {
        NavController navController = Navigation.findNavController(activity, R.id.nav_host_fragment);
        return navController.getCurrentDestination().getId();
    }

    /**
     * Returns the screen the nav host shows, or null before one is primary; dialogs and sheets
     * opened by that screen live in its child fragment manager.
     */
    private static Fragment currentFragment(DriveActivity activity) {
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    @Test
    public void newUserIsRoutedToTheLoginScreen() throws Exception {
        grantLocation();
        DriveActivity activity = launch();
        // With no stored session, start-up ends on the auth screen, after both the activeUri post
        // and the app version check have reached the server.
        waitFor(() -> destination(activity) == R.id.authFragment);
        assertNotNull(activity.findViewById(R.id.phoneInfo));
        assertNotNull(server.lastRequest("POST", "activeUri"));
        assertNotNull(server.lastRequest("GET", "app/version"));
    }

    @Test
    public void forcedUpdateShowsTheBlockingScreen() throws Exception {
        // Makes the server's app version answer ask for a forced update, so start-up stops on the
        // blocking screen instead of reaching login.
        server.setAppVersionAction("FORCE_UPDATE");
        grantLocation();
        DriveActivity activity = launch();
        waitFor(() -> destination(activity) == R.id.forceUpdateFragment);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.btnForceUpdate).getVisibility());
    }

    @Test
    public void optionalUpdateShowsTheSheetThenStartUpGoesOn() throws Exception {
        server.setAppVersionAction("UPDATE");
        grantLocation();
        DriveActivity activity = launch();
        // The null check is needed because the sheet is looked up through the current screen,
        // which is null while the nav host is still empty.
        waitFor(() -> currentFragment(activity) != null
                && currentFragment(activity).getChildFragmentManager().findFragmentByTag("regular_update_dialog") != null);
        DialogFragment sheet = (DialogFragment) currentFragment(activity).getChildFragmentManager().findFragmentByTag("regular_update_dialog");
        // While the optional-update sheet is open, navigation stays on the splash screen; only
        // closing it lets start-up go on to the auth screen.
        assertEquals(R.id.splashFragment, destination(activity));
        sheet.getDialog().findViewById(R.id.btnClose).performClick();
        waitFor(() -> destination(activity) == R.id.authFragment);
    }

    @Test
    public void locationPermissionIsAskedThenARefusalOffersSettingsOrExit() throws Exception {
        DriveActivity activity = launch();
        // Runs posted work so the permission request has been made before the shadow is asked for
        // it.
        shadowOf(Looper.getMainLooper()).idle();
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertEquals(Manifest.permission.ACCESS_FINE_LOCATION, request.requestedPermissions[0]);
        // Delivers a refusal for both entries, as the system dialog would, without changing the
        // shadow's granted state.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[]{PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});
        // The pause and resume follow the refusal, as when the system permission dialog closes;
        // after it the test expects the permission dialog.
        controller.pause().resume();
        waitFor(() -> currentFragment(activity).getChildFragmentManager().findFragmentByTag("permission_dialog") != null);
        assertEquals(R.id.splashFragment, destination(activity));
        // No start-up checks run while location is refused, so the server has seen no activeUri
        // post.
        assertTrue(server.requests("POST", "activeUri").isEmpty());
    }

    @Test
    public void grantingThePermissionStartsTheChecks() throws Exception {
        DriveActivity activity = launch();
        shadowOf(Looper.getMainLooper()).idle();
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        // The grant goes on the shadow before the result is delivered, so any permission check
        // made while handling the result sees it as held.
        grantLocation();
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
        // Waits on the server side, up to 10 seconds, for the activeUri post that starts the
        // checks.
        assertNotNull(server.awaitRequest("POST", "activeUri", 10, TimeUnit.SECONDS));
    }

    @Test
    public void storedLanguageIsApplied() {
        SharedPrefsData.setLanguageOption(app, "sr");
        grantLocation();
        DriveActivity activity = launch();
        // Checked right after setup without waiting, so the locale must be applied while the
        // activity is created, not by later start-up work.
        assertEquals("sr", activity.getResources().getConfiguration().getLocales().get(0).getLanguage());
    }

    @Test
    public void gpsOffShowsTheSettingsDialog() throws Exception {
        // Turning the GPS provider off on the shadowed location service before launch is what
        // leads start-up to the GPS dialog.
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        grantLocation();
        DriveActivity activity = launch();
        // This dialog is added to the activity's own fragment manager, not to the nav host's
        // screen.
        waitFor(() -> activity.getSupportFragmentManager().findFragmentByTag("gps_dialog") != null);
    }

    @Test
    public void cityIsChosenFromTheDeviceLocation() throws Exception {
        grantLocation();
        DriveActivity activity = launch();
        // Delivers the server's own city coordinates as the device location, so the chosen city
        // must be that one, and the availability request follows the choice.
        LocationViewModel locationViewModel = StandInAppTest.deliverCity(activity, new LatLng(server.city().lat, server.city().lng));
        assertEquals(server.city().name, locationViewModel.getCityOptionsLiveData().getValue().getCity().getName());
        assertNotNull(server.awaitRequest("GET", "cars/availability", 10, TimeUnit.SECONDS));
    }

    @Test
    public void notificationsAreClearedOnResume() {
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // The channel must exist before the notification is built for the rides channel id.
        manager.createNotificationChannel(new NotificationChannel("rides", "Rides", NotificationManager.IMPORTANCE_DEFAULT));
        manager.notify(1, new Notification.Builder(app, "rides").setSmallIcon(android.R.drawable.ic_dialog_info).build());
        grantLocation();
        launch();
        // The notification was posted before launch; setup() resumes the activity, and by then the
        // manager holds none.
        assertTrue(shadowOf(manager).getAllNotifications().isEmpty());
    }

    /** The activity goes away, so its start-up checks don't go on into the next test. */
    @After
    public void tearDown() {
        // Null only when the test never launched; close() destroys the activity.
        if (controller != null) controller.close();
        // The stored choice is set back because storedLanguageIsApplied changes it and other tests
        // expect the default language.
        SharedPrefsData.setLanguageOption(app, "en");
    }
}
