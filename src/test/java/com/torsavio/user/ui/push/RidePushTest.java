/*
 * Sends ride pushes to the messaging service while the launcher activity shows an active ride.
 * When the activity is in front, each push type must change the in-ride screen. When it is
 * stopped, the push must become a notification whose tap leads back to the same handling.
 * rideOnScreen puts a driver and an accepted ride on the server and builds the activity through a
 * controller that the @After method tears down. The server's ride is moved on before each matching
 * push, because a push carries only its type, the ride id and optional extras.
 */
package com.torsavio.user.ui.push;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.JsonObject;
import com.torsavio.push.core.GmsPushService;
import com.torsavio.stubs.server.Json;
import com.torsavio.stubs.server.StoredUser;
import com.torsavio.testing.StandInAppTest;
import com.torsavio.user.R;
import com.torsavio.user.ui.DriveActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Ride pushes as Firebase hands them to the messaging service, with the rider's active ride in the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class RidePushTest extends StandInAppTest {

    /**
     * Built by rideOnScreen, and left null in a test that fails before reaching it, which
     * closeActivity allows for.
     */
    private ActivityController<DriveActivity> controller;

    @After
    public void closeActivity() {
        // Runs the rest of the lifecycle so the activity does not outlive the test.
        if (controller != null) controller.pause().stop().destroy();
    }

    /** A ride the driver has accepted, and the launcher opened on its in-ride screen. */
    private long rideOnScreen() throws InterruptedException {
        StoredUser user = signedInUser();
        // The driver's id is read from the JSON the server returns for the new driver.
        long driverId = Json.lng(server.addDriver(Json.obj("firstName", "Petar", "lastName", "Ilić", "phone", "+381641112233",
                "plates", "BG-123-AB", "rating", 4.8, "lat", 44.815, "lng", 20.46, "car", Json.obj("name", "Škoda Octavia"))), "id");
        JsonObject ride = Json.obj("location", "Knez Mihailova 5", "destination", "Slavija", "lat", 44.8176, "lng", 20.4569,
                "destinationLat", 44.8023, "destinationLng", 20.4665, "charged_from", "stripe", "price", "650", "pickup_time", "4");
        long rideId = Json.lng(server.addRide(user.id, ride), "id");
        // The ride must already be accepted when the activity starts, since the test expects the
        // activity to open on the in-ride screen.
        server.driverAccepts(rideId, driverId);
        controller = Robolectric.buildActivity(DriveActivity.class).setup();
        waitFor(() -> destination(controller.get(), R.id.nav_host_fragment) == R.id.inDriveFragment);
        // The driver's name appears only once the ride's details have loaded, so pushes are sent
        // after that point.
        waitFor(() -> hasText(root(), "Petar Ilić"));
        return rideId;
    }

    private void push(String type, long rideId, String... more) {
        Map<String, String> data = new HashMap<>();
        data.put("type", type);
        data.put("drive_id", String.valueOf(rideId));
        // more holds keys and values in alternation, so its length must be even, or the loop reads
        // past its end. For example, "title", "Second stop" becomes the entry title=Second stop.
        for (int i = 0; i < more.length; i += 2) data.put(more[i], more[i + 1]);
        // Each push gets a new service instance, with onMessageReceived called directly.
        Robolectric.buildService(GmsPushService.class).create().get()
                .onMessageReceived(new RemoteMessage.Builder("sender@fcm.example").setData(data).build());
    }

    private View root() {
        return controller.get().getWindow().getDecorView();
    }

    /** The modal a "drive-second" push opens: a dialog in the in-ride screen's child manager. */
    private View modal() throws InterruptedException {
        // Walks two levels of primary navigation fragments: first the activity's nav host, then
        // the current screen inside it. That screen's child manager holds the dialog.
        FragmentManager fm = controller.get().getSupportFragmentManager().getPrimaryNavigationFragment()
                .getChildFragmentManager().getPrimaryNavigationFragment().getChildFragmentManager();
        // Waits for both the tag and the view, because the dialog is added only after the push has
        // been handled.
        waitFor(() -> fm.findFragmentByTag("cargo_modal_dialog") != null && fm.findFragmentByTag("cargo_modal_dialog").getView() != null);
        return fm.findFragmentByTag("cargo_modal_dialog").requireView();
    }

    private List<Notification> notifications() {
        return shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications();
    }

    @Test
    public void ridePushUpdatesTheInRideScreenInFront() throws Exception {
        long rideId = rideOnScreen();

        // The server's ride is moved to the arrived state before the push, since the push itself
        // carries only its type and the ride id.
        server.driverArrives(rideId);
        push("drive-arrived", rideId);
        waitFor(() -> hasText(root(), "Your driver has arrived"));

        push("drive-second", rideId, "title", "Second stop", "body", "The driver stops at Slavija first");
        View modal = modal();
        assertTrue(hasText(modal, "Second stop"));
        assertTrue(hasText(modal, "The driver stops at Slavija first"));

        server.startRide(rideId);
        push("drive-started", rideId);
        // After the start push the cancel button is hidden.
        waitFor(() -> controller.get().findViewById(R.id.cancelRide).getVisibility() == View.GONE);

        push("drive-finishing", rideId);
        waitFor(() -> destination(controller.get(), R.id.nav_host_fragment) == R.id.rateDriveFragment);
        // With the activity in front, none of these pushes left a notification behind.
        assertTrue(notifications().isEmpty());
    }

    @Test
    public void pushInTheBackgroundIsNotifiedAndItsTapHandledAlike() throws Exception {
        long rideId = rideOnScreen();
        // The activity is paused and stopped but not destroyed, so the same instance receives the
        // tap later.
        controller.pause().stop();

        push("drive-second", rideId, "title", "Second stop", "body", "The driver stops at Slavija first");
        assertEquals(1, notifications().size());
        Notification notification = notifications().get(0);
        assertEquals("Second stop", shadowOf(notification).getContentTitle().toString());
        assertEquals("The driver stops at Slavija first", shadowOf(notification).getContentText().toString());

        // The tap: the notification's intent brought to the running launcher activity.
        Intent tap = shadowOf(notification.contentIntent).getSavedIntent();
        // The tap targets the launcher activity itself.
        assertEquals(DriveActivity.class.getName(), tap.getComponent().getClassName());
        // The tap is delivered to the existing activity as a new intent, and the activity is then
        // brought back to the front.
        controller.newIntent(tap).restart().resume();
        assertTrue(hasText(modal(), "The driver stops at Slavija first"));
        // Handling the tap clears the notification.
        assertTrue(notifications().isEmpty());
    }
}
