package com.torsavio.user.ui.inride;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.net.Uri;
import androidx.recyclerview.widget.RecyclerView;

import android.content.Intent;
import android.view.View;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.gson.JsonObject;
import com.torsavio.stubs.server.Json;
import com.torsavio.stubs.server.StoredUser;
import com.torsavio.testing.StandInAppTest;
import com.torsavio.user.R;
import com.torsavio.user.ui.DriveActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.HashMap;
import java.util.concurrent.TimeUnit;

/** During the ride: from the launcher with a signed-in user who has an active ride in the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class InRideTest extends StandInAppTest {

    /**
     * Created on first use. JUnit makes a new instance for each test method, so these start empty
     * in every test.
     */
    private StoredUser user;
    /**
     * 0 means no driver has been created yet in this test.
     */
    private long driverId;

    /** A ride the driver has accepted (WAITING_DRIVER), plus {@code extra} fields. */
    private long acceptedRide(Object... extra) {
        if (user == null) user = signedInUser();
        if (driverId == 0) {
            driverId = Json.lng(server.addDriver(Json.obj("firstName", "Petar", "lastName", "Ilić", "phone", "+381641112233",
                    "plates", "BG-123-AB", "rating", 4.8, "lat", 44.815, "lng", 20.46, "lastLat", 44.814, "lastLng", 20.459, "car", Json.obj("name", "Škoda Octavia"))), "id");
        }
        JsonObject ride = Json.obj("location", "Knez Mihailova 5", "destination", "Slavija", "lat", 44.8176, "lng", 20.4569,
                "destinationLat", 44.8023, "destinationLng", 20.4665, "charged_from", "stripe", "price", "650", "pickup_time", "4");
        // Extra key and value pairs override or add ride fields; the scheduled-ride and promo
        // tests use this.
        for (int i = 0; i < extra.length; i += 2) ride.add((String) extra[i], Json.of(extra[i + 1]));
        long id = Json.lng(server.addRide(user.id, ride), "id");
        // Accepted but not started, so the in-drive screen still shows the arrival estimate and
        // lets the rider cancel.
        server.driverAccepts(id, driverId);
        return id;
    }

    private DriveActivity launch() throws InterruptedException {
        // A null intent, as from the launcher. With one active ride, the app opens the in-drive
        // screen directly.
        DriveActivity activity = launch(DriveActivity.class, null);
        waitFor(() -> destination(activity, R.id.nav_host_fragment) == R.id.inDriveFragment);
        return activity;
    }

    /** The push service's part: a ride notification handed to the running screen. */
    private void push(DriveActivity activity, String type, long rideId) {
        // Sends only the message. Callers change the ride on the server first, so the screen's
        // follow-up requests see the new status.
        HashMap<String, String> data = new HashMap<>();
        data.put("type", type);
        data.put("drive_id", String.valueOf(rideId));
        LocalBroadcastManager.getInstance(activity).sendBroadcast(new Intent("com.torsavio.notification.handle").putExtra("NOTIFICATION", data));
    }

    /** The in-ride screen: its sheets go to its child manager, or to the nav host's (its parent). */
    private androidx.fragment.app.Fragment inDrive(DriveActivity activity) {
        return activity.getSupportFragmentManager().getPrimaryNavigationFragment().getChildFragmentManager().getPrimaryNavigationFragment();
    }

    private View shownSheet(androidx.fragment.app.FragmentManager fm, String tag) throws InterruptedException {
        // Waits for both the fragment and its view, because a fragment can be found by its tag
        // before onCreateView has run.
        waitFor(() -> fm.findFragmentByTag(tag) != null && fm.findFragmentByTag(tag).getView() != null);
        return fm.findFragmentByTag(tag).requireView();
    }

    private View root(DriveActivity activity) {
        // The decor view lets text checks cover the whole activity window, not only the nav host.
        return activity.getWindow().getDecorView();
    }

    @Test
    public void followTheLiveRideAsItsStatusChanges() throws Exception {
        long rideId = acceptedRide();
        DriveActivity activity = launch();
        waitFor(() -> hasText(root(activity), "Estimated arrival time") && hasText(root(activity), "Petar Ilić"));

        // Each step moves the server first and then pushes: arrived, started (the cancel button
        // becomes GONE), and finished (the screen moves to rating after fetching the ride's info).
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

    private View clickChild(View list, int position) {
        RecyclerView rv = (RecyclerView) list;
        // findViewHolderForAdapterPosition returns null for a position that is not laid out, so
        // callers wait for the rows first.
        View child = rv.findViewHolderForAdapterPosition(position).itemView;
        child.performClick();
        idle();
        return child;
    }

    private DriveActivity launchWithTwoRides(long first, long second) throws InterruptedException {
        DriveActivity activity = launch(DriveActivity.class, null);
        // With two active rides, start-up lands on driveMainFragment instead of in-drive. Two
        // clicks at position 0 of the active rides list lead on to the in-drive screen.
        waitFor(() -> destination(activity, R.id.nav_host_fragment) == R.id.driveMainFragment);
        RecyclerView home = activity.findViewById(R.id.rvActiveRides);
        waitFor(() -> home.getAdapter() != null && home.getAdapter().getItemCount() == 2 && home.getChildCount() == 2);
        clickChild(home, 0);
        clickChild(home, 0);
        waitFor(() -> destination(activity, R.id.nav_host_fragment) == R.id.inDriveFragment);
        return activity;
    }

    @Test
    public void switchBetweenTwoActiveRides() throws Exception {
        long first = acceptedRide();
        long other = acceptedRide("destination", "Aerodrom Nikola Tesla");
        DriveActivity activity = launchWithTwoRides(first, other);
        RecyclerView stack = activity.findViewById(R.id.rvActiveRides);
        waitFor(() -> stack.getAdapter().getItemCount() == 2 && stack.getChildCount() == 2);
        // Which ride shows first is not fixed, so the test reads the destination that is shown and
        // aims for the other one.
        String shownBefore = hasText(root(activity), "Aerodrom Nikola Tesla") ? "Aerodrom Nikola Tesla" : "Slavija";
        String otherDestination = shownBefore.equals("Slavija") ? "Aerodrom Nikola Tesla" : "Slavija";

        clickChild(stack, 0); // the stack opens
        // Tries positions 0 and 1, stopping once the other destination shows. After a miss it
        // clicks position 0 again to reopen the stack, and the final wait asserts the result.
        for (int i = 0; i < 2 && !hasText(activity.findViewById(R.id.lRideInfo), otherDestination); i++) {
            clickChild(stack, i);
            idle();
            if (!hasText(activity.findViewById(R.id.lRideInfo), otherDestination)) clickChild(stack, 0);
        }
        waitFor(() -> hasText(activity.findViewById(R.id.lRideInfo), otherDestination));
    }

    @Test
    public void seeAScheduledRideAndCancelIt() throws Exception {
        long active = acceptedRide();
        // Added directly as scheduled and not yet activated, with a schedule time, and never
        // accepted by a driver.
        long scheduled = Json.lng(server.addRide(user.id, Json.obj("location", "Slavija", "destination", "Aerodrom Nikola Tesla",
                "lat", 44.8023, "lng", 20.4665, "scheduled", 1, "scheduled_activated", 0, "charged_from", "cash",
                "schedule_info", Json.obj("scheduled_time", "2027-01-10 08:30:00"))), "id");
        DriveActivity activity = launchWithTwoRides(active, scheduled);
        RecyclerView stack = activity.findViewById(R.id.rvActiveRides);
        waitFor(() -> stack.getChildCount() == 2);
        clickChild(stack, 0);
        // -1 means the row was not found among the laid-out rows, in which case position 1 is
        // clicked.
        int scheduledPosition = -1;
        for (int i = 0; i < 2; i++) {
            if (((com.torsavio.user.ui.fragment.drive.adapter.ActiveRidesAdapter) stack.getAdapter()) != null
                    && stack.findViewHolderForAdapterPosition(i) != null
                    && hasText(stack.findViewHolderForAdapterPosition(i).itemView, "Aerodrom Nikola Tesla")) scheduledPosition = i;
        }
        clickChild(stack, scheduledPosition < 0 ? 1 : scheduledPosition);
        // awaitRequest blocks for up to 15 s for the info request. The sheet is then looked for in
        // the nav host's child manager, not in the in-drive screen's.
        assertNotNull(server.awaitRequest("GET", "ride/" + scheduled + "/info", 15, TimeUnit.SECONDS));
        waitFor(() -> activity.getSupportFragmentManager().getPrimaryNavigationFragment()
                .getChildFragmentManager().findFragmentByTag("scheduled_service_info") != null);
        View sheet = activity.getSupportFragmentManager().getPrimaryNavigationFragment()
                .getChildFragmentManager().findFragmentByTag("scheduled_service_info").requireView();
        waitFor(() -> hasText(sheet, "Aerodrom Nikola Tesla"));
        // The date and the time are checked as separate pieces of the schedule time.
        assertTrue(hasText(sheet, "2027-01-10"));
        assertTrue(hasText(sheet, "08:30:00"));

        sheet.findViewById(R.id.cancelRide).performClick();
        // Cancels only the scheduled ride. The active ride's canceled flag reads false whether the
        // field is missing or set to false.
        assertNotNull(server.awaitRequest("PUT", "drive/" + scheduled + "/user-cancel", 15, TimeUnit.SECONDS));
        waitFor(() -> "true".equals(server.ride(scheduled).get("canceled").getAsString()));
        assertEquals("false", String.valueOf(server.ride(active).has("canceled") && server.ride(active).get("canceled").getAsBoolean()));
    }

    @Test
    public void shareTheRideLink() throws Exception {
        long rideId = acceptedRide();
        DriveActivity activity = launch();
        waitFor(() -> hasText(root(activity), "Petar Ilić"));
        activity.findViewById(R.id.btnShareRide).performClick();
        // The link is fetched from the server first. The chooser's wrapped share intent then has
        // to carry exactly the share_url stored on the ride.
        assertNotNull(server.awaitRequest("GET", "shared-ride/" + rideId + "/generate-url", 15, TimeUnit.SECONDS));
        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(server.ride(rideId).get("share_url").getAsString(), share.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void callTheDriver() throws Exception {
        acceptedRide();
        DriveActivity activity = launch();
        waitFor(() -> hasText(root(activity), "Petar Ilić"));
        activity.findViewById(R.id.callImage).performClick();
        Intent dial = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        // The dial intent's tel: URI is built from the phone number seeded for the driver in
        // acceptedRide.
        assertEquals(Uri.parse("tel:+381641112233"), dial.getData());
    }

    @Test
    public void openTheDriversProfile() throws Exception {
        acceptedRide();
        DriveActivity activity = launch();
        waitFor(() -> hasText(root(activity), "Petar Ilić"));
        activity.findViewById(R.id.lDriveInfo).performClick();
        // Tapping the driver info opens the profile sheet in the in-drive screen's child manager.
        // Its empty-compliments view shows because the seeded driver has no compliments.
        View sheet = shownSheet(inDrive(activity).getChildFragmentManager(), "driver_profile_tag");
        waitFor(() -> server.lastRequest("GET", "driver/" + driverId + "/profile") != null);
        waitFor(() -> hasText(sheet, "Petar Ilić"));
        assertEquals(View.VISIBLE, sheet.findViewById(R.id.tvComplimentsListEmpty).getVisibility());
    }

    @Test
    public void driverPromoPagesShowOncePerRide() throws Exception {
        // is_promo sends start-up to promoFragment before in-drive. recreate works here because
        // this activity came from the base class's launch.
        long rideId = acceptedRide("is_promo", 1, "promo_title", "Meet your driver");
        DriveActivity activity = launch(DriveActivity.class, null);
        waitFor(() -> destination(activity, R.id.nav_host_fragment) == R.id.promoFragment);
        // Rebuilt by the system (a rotation), the pages come back with the driver.
        DriveActivity rebuilt = recreate(activity);
        waitFor(() -> hasText(root(rebuilt), "Petar Ilić"));
        rebuilt.findViewById(R.id.btnContinue).performClick();
        waitFor(() -> destination(rebuilt, R.id.nav_host_fragment) == R.id.inDriveFragment);

        // The next update of the same ride does not bring the pages back.
        server.driverArrives(rideId);
        push(rebuilt, "drive-arrived", rideId);
        waitFor(() -> hasText(root(rebuilt), "Your driver has arrived"));
        // drive-started is pushed without the server starting the ride; the test only checks that
        // the promo pages do not return.
        push(rebuilt, "drive-started", rideId);
        idle();
        assertEquals(R.id.inDriveFragment, destination(rebuilt, R.id.nav_host_fragment));
    }

    @Test
    public void openACityServiceLink() throws Exception {
        // Added to the server's city before the ride. deliverCity then hands the activity a
        // location fix so the city's services load.
        server.city().services.add(Json.obj("name", "tickets", "action", "open_link", "status", "active", "title", "Tickets",
                "message", "Concert tickets", "short_title", "Tickets", "short_message", "Concerts",
                "button_link_android", "https://tickets.example/city"));
        acceptedRide();
        DriveActivity activity = launch();
        deliverCity(activity);
        RecyclerView services = activity.findViewById(R.id.rvCityServices);
        waitFor(() -> services.getAdapter() != null && services.getChildCount() > 0);
        int position = -1;
        for (int i = 0; i < services.getAdapter().getItemCount(); i++) {
            if (services.findViewHolderForAdapterPosition(i) != null && hasText(services.findViewHolderForAdapterPosition(i).itemView, "Tickets")) position = i;
        }
        // The Tickets row is found by text. Math.max falls back to position 0 if it is not laid
        // out.
        clickChild(services, Math.max(position, 0));
        View sheet = shownSheet(inDrive(activity).getChildFragmentManager(), "city_service_dialog_tag");
        sheet.findViewById(R.id.btnAction).performClick();
        Intent open = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, open.getAction());
        assertEquals(Uri.parse("https://tickets.example/city"), open.getData());
    }

    @Test
    public void orderAnotherService() throws Exception {
        acceptedRide();
        DriveActivity activity = launch();
        waitFor(() -> hasText(root(activity), "Petar Ilić"));
        activity.findViewById(R.id.lOrderAnotherService).performClick();
        // This sheet goes to the parent manager, the nav host's, not the in-drive screen's. Its
        // action returns to driveMainFragment.
        View sheet = shownSheet(inDrive(activity).getParentFragmentManager(), "announcement_cancellation_fee");
        assertTrue(hasText(sheet, activity.getString(R.string.ride_second_ride_cancellation_fee_dialog_title)));
        sheet.findViewById(R.id.btnAction).performClick();
        waitFor(() -> destination(activity, R.id.nav_host_fragment) == R.id.driveMainFragment);
    }

    @Test
    public void cancelTheRideWithAReason() throws Exception {
        long rideId = acceptedRide();
        DriveActivity activity = launch();
        deliverCity(activity);
        // The next ride update takes the city's reasons.
        server.clearRequests();
        push(activity, "drive-started", rideId);
        waitFor(() -> server.lastRequest("GET", "user/active-rides") != null);
        idle();
        activity.findViewById(R.id.cancelRide).performClick();
        View sheet = shownSheet(inDrive(activity).getChildFragmentManager(), "cancellation_tab_dialog");
        RecyclerView reasons = sheet.findViewById(R.id.rvReasons);
        // Four reasons are expected, and they are only clickable once laid out.
        waitFor(() -> reasons != null && reasons.getChildCount() == 4);

        // No reason picked: refused, nothing sent.
        sheet.findViewById(R.id.btnContinue).performClick();
        idle();
        assertNull(server.lastRequest("PUT", "drive/{id}/user-cancel"));

        // Position 2 is sent as cancel_reason_id 3, so the test expects ids to run one above their
        // position in the list.
        clickChild(reasons, 2);
        sheet.findViewById(R.id.btnContinue).performClick();
        assertNotNull(server.awaitRequest("PUT", "drive/" + rideId + "/user-cancel", 15, TimeUnit.SECONDS));
        assertEquals("{\"cancel_reason_id\":3}", server.lastRequest("PUT", "drive/{id}/user-cancel").body);
        waitFor(() -> destination(activity, R.id.nav_host_fragment) == R.id.driveMainFragment);
        assertTrue(server.ride(rideId).get("canceled").getAsBoolean());
    }

    @Test
    public void aRideCancelledByTheDriverShowsItsDialog() throws Exception {
        long rideId = acceptedRide();
        DriveActivity activity = launch();
        waitFor(() -> hasText(root(activity), "Petar Ilić"));
        // The server marks the ride cancelled before the push, and the dialog shows in the
        // in-drive screen's child manager with the driver-cancelled text.
        server.driverCancels(rideId);
        push(activity, "drive-canceled", rideId);
        View dialog = shownSheet(inDrive(activity).getChildFragmentManager(), "cancel_ride_dialog");
        assertTrue(hasText(dialog, activity.getString(R.string.cancellation_driver_canceled_ride)));
    }
}
