package com.torsavio.user.ui.afterride;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.RecyclerView;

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

/** After the ride: a ride that the driver finishes while the rider follows it, or while the app is closed. */
@RunWith(RobolectricTestRunner.class)
public class AfterRideTest extends StandInAppTest {

    /**
     * Set by rideInCar; the monthly challenge test needs its id after the ride is made.
     */
    private StoredUser user;
    /**
     * The one activity this class builds itself. It is null until launch(int) runs, and a test
     * that destroys the activity early sets it back to null so the teardown does not destroy it a
     * second time.
     */
    private ActivityController<DriveActivity> controller;

    /**
     * These controllers never enter the base class's launched list, so without this step the
     * activity would go on running into the next test.
     */
    @After
    public void closeActivity() {
        if (controller != null) controller.pause().stop().destroy();
    }

    /**
     * Reads extra as alternating key and value pairs and applies them to the ride before it is
     * stored, so ("charged_from", "cash") replaces the default "stripe". extra needs an even
     * length. The ride is then accepted and started, in that order, so the server holds it as a
     * ride in the car. Returns the ride's id.
     */
    private long rideInCar(Object... extra) {
        user = signedInUser();
        long driverId = Json.lng(server.addDriver(Json.obj("firstName", "Petar", "lastName", "Ilić", "phone", "+381641112233",
                "lat", 44.815, "lng", 20.46, "lastLat", 44.814, "lastLng", 20.459)), "id");
        // The default tip settings, a maximum of 1000 and a step of 100, are what the numbers in
        // tipTheDriver rest on.
        JsonObject ride = Json.obj("location", "Knez Mihailova 5", "destination", "Slavija", "lat", 44.8176, "lng", 20.4569,
                "charged_from", "stripe", "tip", Json.obj("tip_max", 1000, "tip_increment", 100));
        // Gson's add replaces a member of the same name, so an extra pair overrides a default
        // field rather than duplicating it.
        for (int i = 0; i < extra.length; i += 2) ride.add((String) extra[i], Json.of(extra[i + 1]));
        long id = Json.lng(server.addRide(user.id, ride), "id");
        server.driverAccepts(id, driverId);
        server.startRide(id);
        return id;
    }

    /**
     * Builds DriveActivity with no intent, as a launcher start would, and waits until the nav host
     * shows destinationId. waitFor fails the test with "timed out" after 15 s.
     */
    private DriveActivity launch(int destinationId) throws InterruptedException {
        controller = Robolectric.buildActivity(DriveActivity.class).setup();
        DriveActivity activity = controller.get();
        waitFor(() -> destination(activity, R.id.nav_host_fragment) == destinationId);
        return activity;
    }

    /** The driver ends the ride and the push service tells the running screen. */
    private void finish(DriveActivity activity, long rideId, String price, int destinationId) throws InterruptedException {
        // The server is updated before the broadcast, so anything the screen asks the server for
        // in reaction already sees a finished ride with this price string.
        server.finishRide(rideId, price);
        HashMap<String, String> data = new HashMap<>();
        data.put("type", "drive-finished");
        data.put("drive_id", String.valueOf(rideId));
        // The action name and the "NOTIFICATION" extra, holding a map of type and drive_id, are
        // the shape of a ride push that the running screen listens for locally.
        LocalBroadcastManager.getInstance(activity).sendBroadcast(new Intent("com.torsavio.notification.handle").putExtra("NOTIFICATION", data));
        waitFor(() -> destination(activity, R.id.nav_host_fragment) == destinationId);
    }

    /**
     * A card ride (the default "stripe") finished at 820 goes straight to rateDriveFragment. The
     * cash test expects cashDriveInfoFragment first instead.
     */
    private DriveActivity onRateScreen(long rideId) throws InterruptedException {
        DriveActivity activity = launch(R.id.inDriveFragment);
        finish(activity, rideId, "820", R.id.rateDriveFragment);
        return activity;
    }

    /**
     * The activity's primary navigation fragment is the nav host, and its child manager's primary
     * navigation fragment is the screen being shown. The dialogs and sheets checked here live in
     * that screen's child manager.
     */
    private Fragment current(DriveActivity activity) {
        return activity.getSupportFragmentManager().getPrimaryNavigationFragment().getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /**
     * Sets the rating bar directly and then idles, so work that its listeners post on the main
     * looper runs before the next step.
     */
    private void rate(DriveActivity activity, int stars) {
        ((RatingBar) activity.findViewById(R.id.rbRateStars)).setRating(stars);
        idle();
    }

    private View dialog(DriveActivity activity, String tag) throws InterruptedException {
        // Both checks are needed because a dialog fragment can be found by its tag before its view
        // has been created. requireView would throw in that window.
        waitFor(() -> current(activity).getChildFragmentManager().findFragmentByTag(tag) != null
                && current(activity).getChildFragmentManager().findFragmentByTag(tag).getView() != null);
        return current(activity).getChildFragmentManager().findFragmentByTag(tag).requireView();
    }

    @Test
    public void aRideThatEndedWhileTheAppWasClosedIsPickedUpAtStart() throws Exception {
        // The first launch lets the app see the ride in the car. The activity is then destroyed
        // and the controller set to null, so the ride is finished while no screen runs and no
        // broadcast is sent.
        long rideId = rideInCar();
        launch(R.id.inDriveFragment);
        controller.pause().stop().destroy();
        controller = null;

        server.finishRide(rideId, "820");
        // On a device the update check takes two round trips, so the ride list and the stored ride are in before it.
        server.setAppVersionDelay(500);
        // This second launch has to reach the rating screen from the server's state alone.
        DriveActivity activity = launch(R.id.rateDriveFragment);
        // Waits until the ride's info has been asked for, then checks that the answer did not move
        // the screen off the rating destination.
        waitFor(() -> server.lastRequest("GET", "ride/" + rideId + "/info") != null);
        assertEquals(R.id.rateDriveFragment, destination(activity, R.id.nav_host_fragment));
    }

    @Test
    public void forACashRideSeeTheAmountThenRate() throws Exception {
        // For a cash ride, the info screen shows the price with its currency (820 becomes "820
        // RSD"), and its continue button leads on to rating.
        long rideId = rideInCar("charged_from", "cash");
        DriveActivity activity = launch(R.id.inDriveFragment);
        finish(activity, rideId, "820", R.id.cashDriveInfoFragment);
        waitFor(() -> hasText(activity.findViewById(R.id.tvPrice), "820 RSD"));
        activity.findViewById(R.id.btnContinueToRate).performClick();
        waitFor(() -> destination(activity, R.id.nav_host_fragment) == R.id.rateDriveFragment);
    }

    @Test
    public void rateWithStarsAndCompliments() throws Exception {
        long rideId = rideInCar();
        DriveActivity activity = onRateScreen(rideId);
        RecyclerView compliments = activity.findViewById(R.id.rvCompliments);
        // Waits for four compliments and at least two laid-out rows, because the test clicks
        // children 0 and 1 and getChildAt returns only views that are laid out.
        waitFor(() -> compliments.getAdapter() != null && compliments.getAdapter().getItemCount() == 4 && compliments.getChildCount() >= 2);
        rate(activity, 5);
        View first = compliments.getChildAt(0);
        // The test expects each sent compliment id to be the adapter position plus one, so
        // position 0 is sent as "1".
        String firstId = String.valueOf(compliments.getChildAdapterPosition(first) + 1);
        first.performClick();
        // Idles between the two clicks so the first selection is processed before the second one
        // is made.
        idle();
        View second = compliments.getChildAt(1);
        String secondId = String.valueOf(compliments.getChildAdapterPosition(second) + 1);
        second.performClick();
        activity.findViewById(R.id.driveRateButton).performClick();

        waitFor(() -> destination(activity, R.id.nav_host_fragment) == R.id.tipsFragment);
        // Parses the body of the last send-rate POST: a rate of 5 and compliment_ids as strings in
        // click order. The server's stored rating then reads "5".
        JsonObject sent = Json.parse(server.lastRequest("POST", "ride/" + rideId + "/send-rate").body).getAsJsonObject();
        assertEquals(5, sent.get("rate").getAsInt());
        assertEquals(Json.arr(firstId, secondId), sent.get("compliment_ids"));
        assertEquals("5", server.ride(rideId).get("rating").getAsString());
    }

    @Test
    public void aLowRatingNeedsAComment() throws Exception {
        long rideId = rideInCar();
        DriveActivity activity = onRateScreen(rideId);
        // Two stars lead to rateCommentFragment. Five stars go to tipsFragment instead, as
        // onTipsScreen shows.
        rate(activity, 2);
        activity.findViewById(R.id.driveRateButton).performClick();
        waitFor(() -> destination(activity, R.id.nav_host_fragment) == R.id.rateCommentFragment);
        // The destination changes before the comment screen's views are in the activity, so the
        // button is waited for separately.
        waitFor(() -> activity.findViewById(R.id.btnComment) != null);

        // With an empty comment, submitting shows the error dialog and no send-rate request
        // reaches the server.
        activity.findViewById(R.id.btnComment).performClick();
        View refusal = dialog(activity, "rate_comment_error_dialog");
        assertTrue(hasText(refusal, activity.getString(R.string.set_comment_error)));
        assertNull(server.lastRequest("POST", "ride/{id}/send-rate"));

        ((EditText) activity.findViewById(R.id.driveComment)).setText("The car smelled of smoke");
        activity.findViewById(R.id.btnComment).performClick();
        // Once a comment is given, submitting skips tips and returns to driveMainFragment. The
        // body carries the rate of 2 and the message.
        waitFor(() -> destination(activity, R.id.nav_host_fragment) == R.id.driveMainFragment);
        JsonObject sent = Json.parse(server.lastRequest("POST", "ride/" + rideId + "/send-rate").body).getAsJsonObject();
        assertEquals(2, sent.get("rate").getAsInt());
        assertEquals("The car smelled of smoke", sent.get("message").getAsString());
    }

    /**
     * Rates five stars to reach tipsFragment, then waits for the four preset rows, which the
     * callers click by adapter position.
     */
    private DriveActivity onTipsScreen(long rideId) throws InterruptedException {
        DriveActivity activity = onRateScreen(rideId);
        rate(activity, 5);
        activity.findViewById(R.id.driveRateButton).performClick();
        waitFor(() -> destination(activity, R.id.nav_host_fragment) == R.id.tipsFragment);
        RecyclerView presets = activity.findViewById(R.id.rvTips);
        waitFor(() -> presets.getAdapter() != null && presets.getChildCount() == 4);
        return activity;
    }

    @Test
    public void tipTheDriver() throws Exception {
        long rideId = rideInCar();
        DriveActivity activity = onTipsScreen(rideId);
        RecyclerView presets = activity.findViewById(R.id.rvTips);
        TextView tip = activity.findViewById(R.id.tvTip);

        // Preset 25 % of the 1000 maximum, then adjusted by one step of 100.
        presets.findViewHolderForAdapterPosition(2).itemView.performClick();
        idle();
        // 25 % of the 1000 maximum gives 250, and one plus step of 100 then gives 350.
        assertEquals("250 RSD", tip.getText().toString());
        activity.findViewById(R.id.cvPlus).performClick();
        idle();
        assertEquals("350 RSD", tip.getText().toString());

        // Charging is refused by the payment side until the test allows it.
        activity.findViewById(R.id.btnTipDriver).performClick();
        dialog(activity, "rate_comment_error_dialog");
        assertEquals(402, server.lastRequest("POST", "ride/" + rideId + "/send-tips").status);

        // With payments allowed, the same click goes through. The test waits for tip_captured on
        // the ride and expects the body to hold the amount as a bare number, {"tip":350}.
        server.setPaymentsAllowed(true);
        activity.findViewById(R.id.btnTipDriver).performClick();
        waitFor(() -> server.ride(rideId).has("tip_captured"));
        assertEquals("350", server.ride(rideId).get("tip_captured").getAsString());
        assertEquals("{\"tip\":350}", server.lastRequest("POST", "ride/{id}/send-tips").body);
    }

    @Test
    public void tipPlusAndMinusStayWithinTheirBounds() throws Exception {
        // a step that doesn't divide the maximum
        long rideId = rideInCar("tip", Json.obj("tip_max", 800, "tip_increment", 60));
        DriveActivity activity = onTipsScreen(rideId);
        TextView tip = activity.findViewById(R.id.tvTip);
        View minus = activity.findViewById(R.id.cvMinus);
        View plus = activity.findViewById(R.id.cvPlus);

        minus.performClick();
        idle();
        // A minus step from no tip is expected to leave the field empty, not to show zero or a
        // negative amount.
        assertEquals("", tip.getText().toString());
        // Fifteen steps of 60 make 900, which is past 800. The test expects 800 exactly, not 780
        // (13 steps) or 840 (14 steps).
        for (int i = 0; i < 15; i++) plus.performClick();
        idle();
        assertEquals("800 RSD", tip.getText().toString());
        // Fifteen steps down from 800 reach 800 − 900, which is below zero, and the field is
        // expected to be empty again.
        for (int i = 0; i < 15; i++) minus.performClick();
        idle();
        assertEquals("", tip.getText().toString());
        plus.performClick();
        idle();
        // A single step up after that shows 60, so the count starts again at zero rather than from
        // the remainder of 800.
        assertEquals("60 RSD", tip.getText().toString());
    }

    @Test
    public void theMonthlyChallengeSheetFollowsAFinishedRide() throws Exception {
        long rideId = rideInCar();
        // A challenge with a target of 10 rides is set for this user. Skipping the rating lets the
        // screen move on to the main fragment, where the challenge sheet is expected.
        server.setMonthlyChallenge(user.id, 10, null, Json.obj("title", "March challenge", "text", "Ride more to earn your reward"));
        DriveActivity activity = onRateScreen(rideId);
        activity.findViewById(R.id.btnSkip).performClick();
        waitFor(() -> destination(activity, R.id.nav_host_fragment) == R.id.driveMainFragment);
        waitFor(() -> showsChallenge(activity));
        // Rebuilt by the system (a rotation), the screen keeps the sheet and its announcement.
        DriveActivity rebuilt = controller.recreate().get();
        waitFor(() -> showsChallenge(rebuilt));
    }

    private boolean showsChallenge(DriveActivity activity) {
        // Scans every child fragment of the current screen that has a view, for both the title and
        // "1 of 10 rides": this one finished ride counted against the target of 10.
        return current(activity).getChildFragmentManager().getFragments().stream()
                .anyMatch(f -> f.getView() != null && hasText(f.requireView(), "March challenge")
                        && hasText(f.requireView(), "1 of 10 rides"));
    }
}
