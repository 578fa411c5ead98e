package com.torsavio.user.ui.inride;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.gson.JsonObject;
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
import java.util.concurrent.TimeUnit;

/** During the ride: from the launcher with a signed-in user who has an active ride in the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class InRideTest extends StandInAppTest {

    private StoredUser user;
    private long driverId;
    private ActivityController<DriveActivity> controller;

    @After
    public void closeActivity() {
        if (controller != null) controller.pause().stop().destroy();
    }

    /** A ride the driver has accepted (WAITING_DRIVER), plus {@code extra} fields. */
    private long acceptedRide(Object... extra) {
        if (user == null) user = signedInUser();
        if (driverId == 0) {
            driverId = Json.lng(server.addDriver(Json.obj("firstName", "Petar", "lastName", "Ilić", "phone", "+381641112233",
                    "plates", "BG-123-AB", "rating", 4.8, "lat", 44.815, "lng", 20.46, "lastLat", 44.814, "lastLng", 20.459, "car", Json.obj("name", "Škoda Octavia"))), "id");
        }
        JsonObject ride = Json.obj("location", "Knez Mihailova 5", "destination", "Slavija", "lat", 44.8176, "lng", 20.4569,
                "destinationLat", 44.8023, "destinationLng", 20.4665, "charged_from", "stripe", "price", "650", "pickup_time", "4");
        for (int i = 0; i < extra.length; i += 2) ride.add((String) extra[i], Json.of(extra[i + 1]));
        long id = Json.lng(server.addRide(user.id, ride), "id");
        server.driverAccepts(id, driverId);
        return id;
    }

    private DriveActivity launch() throws InterruptedException {
        controller = Robolectric.buildActivity(DriveActivity.class).setup();
        DriveActivity activity = controller.get();
        waitFor(() -> destination(activity, R.id.nav_host_fragment) == R.id.inDriveFragment);
        return activity;
    }

    /** The push service's part: a ride notification handed to the running screen. */
    private void push(DriveActivity activity, String type, long rideId) {
        HashMap<String, String> data = new HashMap<>();
        data.put("type", type);
        data.put("drive_id", String.valueOf(rideId));
        LocalBroadcastManager.getInstance(activity).sendBroadcast(new Intent("com.torsavio.notification.handle").putExtra("NOTIFICATION", data));
    }

    private View root(DriveActivity activity) {
        return activity.getWindow().getDecorView();
    }

    @Test
    public void followTheLiveRideAsItsStatusChanges() throws Exception {
        long rideId = acceptedRide();
        DriveActivity activity = launch();
        waitFor(() -> hasText(root(activity), "Estimated arrival time") && hasText(root(activity), "Petar Ilić"));

        server.driverArrives(rideId);
        push(activity, "drive-arrived", rideId);
        waitFor(() -> hasText(root(activity), "Your driver has arrived"));

        server.startRide(rideId);
        push(activity, "drive-started", rideId);
        // In the car: no arrival time and no cancelling any more.
        waitFor(() -> activity.findViewById(R.id.cancelRide).getVisibility() == View.GONE);
        assertTrue(hasText(root(activity), "Enjoy your ride"));
        assertTrue(!hasText(root(activity), "Your driver has arrived"));

        server.finishRide(rideId, "820");
        push(activity, "drive-finished", rideId);
        waitFor(() -> destination(activity, R.id.nav_host_fragment) == R.id.rateDriveFragment);
        assertNotNull(server.lastRequest("GET", "ride/" + rideId + "/info"));
    }
}
