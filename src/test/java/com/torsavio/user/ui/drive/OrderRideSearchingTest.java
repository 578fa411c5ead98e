/*
 * Tests the path from the ride details screen's Let's go button to the searching screen and what
 * follows it: a driver accepts and the in-ride screen opens, no driver is found and an upsell
 * dialog offers priority and then another class, the rider cancels, or the chosen card carries a
 * blocked payment. Each test first seeds the test server, for example with how many status polls
 * pass before a driver is dispatched, how many requests go unmatched, or a blocked card. It then
 * drives the UI through helpers shared with OrderRideDetailsTest and checks the recorded HTTP
 * calls and their JSON bodies. Searching moves forward by polling on the main looper's clock, so
 * waits go through waitWhileSearching, which advances that clock.
 */
package com.torsavio.user.ui.drive;

import static com.torsavio.user.ui.drive.OrderRideDetailsTest.addCard;
import static com.torsavio.user.ui.drive.OrderRideDetailsTest.body;
import static com.torsavio.user.ui.drive.OrderRideDetailsTest.click;
import static com.torsavio.user.ui.drive.OrderRideDetailsTest.dialog;
import static com.torsavio.user.ui.drive.OrderRideDetailsTest.openRideDetails;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import com.google.gson.JsonObject;
import com.torsavio.database.shared_pref.SharedPrefsData;
import com.torsavio.stubs.server.Json;
import com.torsavio.stubs.server.RecordedCall;
import com.torsavio.stubs.server.StoredUser;
import com.torsavio.testing.StandInAppTest;
import com.torsavio.user.R;
import com.torsavio.user.ui.DriveActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.List;
import java.util.function.BooleanSupplier;

/** Ordering and waiting for a driver: accepted, none found and the retry, cancelled, a blocked card. */
@RunWith(RobolectricTestRunner.class)
public class OrderRideSearchingTest extends StandInAppTest {

    /**
     * Set by orderBiz, or directly by the blocked-card test, and read by the assertions that look
     * up the user's stored rides.
     */
    private StoredUser user;
    private DriveActivity activity;

    /**
     * Runs the shared setup before every test, so all classes in this package answer the same way.
     */
    @Before
    public void answersOnTheMainThread() {
        OrderRideDetailsTest.answerOnMainThread();
    }

    /**
     * Closes whatever the shared launcher opened, so the next test starts with no activity left
     * over.
     */
    @After
    public void closeActivity() throws Exception {
        OrderRideDetailsTest.closeLauncher();
    }

    /** A cash rider at the details screen of a Biz ride taps Let's go and reaches the searching screen. */
    private void orderBiz() throws Exception {
        // The preferences are written before openRideDetails so the details screen reads them as
        // it opens; car type 4 is what later asserts expect as car_type in each ride request body.
        user = signedInUser();
        SharedPrefsData.setPaymentOption(app, "cash");
        SharedPrefsData.setLastUsedCarType(app, 4);
        activity = openRideDetails();
        // Clearing the recorded calls makes index 0 of rideRequests() the order sent by the Let's
        // go tap and not an earlier call.
        server.clearRequests();
        click(activity.findViewById(R.id.bottom_sheet_drive_details), R.id.btnLetsGo);
        waitFor(() -> destination(activity, R.id.nav_host_fragment) == R.id.driveSearchingFragment);
    }

    /** The searching screen polls every 2 s of the main looper's clock: the wait moves that clock on. */
    private static void waitWhileSearching(BooleanSupplier condition) throws InterruptedException {
        // At most 200 rounds of 500 ms of looper time, which is up to 100 s of the screen's clock,
        // with 25 ms of real sleep per round to give other threads time to deliver replies; the
        // final waitFor then applies its own timeout to the same condition.
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            Thread.sleep(25);
        }
        waitFor(condition);
    }

    /**
     * Every recorded POST to drive in order, so each order or retry adds one entry.
     */
    private List<RecordedCall> rideRequests() {
        return server.requests("POST", "drive");
    }

    @Test
    public void orderAndWaitThenTheDriverAcceptsAndTheInRideScreenOpens() throws Exception {
        // The searching screen may poll a few times at once when it opens: the driver takes the ride
        // only once the wait has moved the clock on, so the searching screen is seen first.
        server.setPollsBeforeDispatch(6);
        orderBiz();
        waitWhileSearching(() -> destination(activity, R.id.nav_host_fragment) == R.id.inDriveFragment);
        // The bound is at least two rather than an exact count because the screen may fire several
        // polls at once when it opens.
        assertTrue(server.requests("PUT", "drive/rideStatus").size() >= 2);
        // The first ride stored for the user is the one just ordered, and the server has marked it
        // accepted and attached a driver object.
        JsonObject ride = server.rides(user.id).get(0);
        assertEquals("true", Json.str(ride, "accepted"));
        assertNotNull(ride.getAsJsonObject("driver"));
        assertEquals(4, body(rideRequests().get(0)).get("car_type").getAsInt());
    }

    @Test
    public void noDriverFoundThenRetryWithPriorityThenWithAnotherClass() throws Exception {
        // The next two ride requests get no driver: the first brings the priority offer, and the
        // retry with priority brings the offer of another class.
        server.leaveNextRideRequestsUnmatched(2);
        orderBiz();
        // The upsell dialog appears only after polling finds no driver, so the looper clock has to
        // move before it can show.
        waitWhileSearching(() -> OrderRideDetailsTest.dialogView(activity, "upsell_dialog_tag") != null);
        View priority = dialog(activity, "upsell_dialog_tag");
        // The dialog's view may exist before its text is bound, which is why the test waits on the
        // text itself.
        waitFor(() -> hasText(priority, "Try again with priority for 150 RSD and be first in line."));
        // The request no driver took was given up with the "safe cancel" reason.
        assertEquals(99, body(server.lastRequest("PUT", "drive/cancel-request")).get("cancel_reason_id").getAsInt());
        click(priority, R.id.btnAction);
        // A count of 2 proves the tap sent a new order, and that order carries priority 1 with the
        // same car type 4.
        waitFor(() -> rideRequests().size() == 2);
        assertEquals(1, body(rideRequests().get(1)).get("priority").getAsInt());
        assertEquals(4, body(rideRequests().get(1)).get("car_type").getAsInt());

        // With priority already tried, the next offer is another class (Eco), without priority.
        waitWhileSearching(() -> OrderRideDetailsTest.dialogView(activity, "upsell_dialog_tag") != null
                && hasText(OrderRideDetailsTest.dialogView(activity, "upsell_dialog_tag"), "Try Eco"));
        // With 1000 polls needed before dispatch, the third request stays unmatched for the rest
        // of the test, so no further dialog interferes.
        server.setPollsBeforeDispatch(1000);
        click(OrderRideDetailsTest.dialogView(activity, "upsell_dialog_tag"), R.id.btnAction);
        waitFor(() -> rideRequests().size() == 3);
        // car_type 2 is the class the second offer named, and priority drops back to 0.
        assertEquals(2, body(rideRequests().get(2)).get("car_type").getAsInt());
        assertEquals(0, body(rideRequests().get(2)).get("priority").getAsInt());
    }

    @Test
    public void cancelWhileSearching() throws Exception {
        // No driver is dispatched during this test, so the screen stays on searching until the
        // cancel tap.
        server.setPollsBeforeDispatch(1000);
        orderBiz();
        // Two status polls show that the searching screen is up and polling before the cancel is
        // tapped.
        waitWhileSearching(() -> server.requests("PUT", "drive/rideStatus").size() >= 2);
        click(activity.findViewById(R.id.nav_host_fragment), R.id.tvCancelRide);
        // Cancelling returns to the details screen, sends a cancel-request, and leaves the stored
        // ride marked canceled.
        waitFor(() -> destination(activity, R.id.nav_host_fragment) == R.id.driveDetailsFragment);
        waitFor(() -> server.lastRequest("PUT", "drive/cancel-request") != null);
        assertEquals("true", Json.str(server.rides(user.id).get(0), "canceled"));
    }

    @Test
    public void aBlockedCardIsReportedWhileSearching() throws Exception {
        user = signedInUser();
        // The card is added and blocked for 350.0 before the screen opens, and the payment
        // preferences point at card 4242, so the order is charged to the blocked card.
        long cardId = addCard(user.id, "4242");
        server.blockCard(cardId, 350.0);
        SharedPrefsData.setPaymentOption(app, "stripe");
        SharedPrefsData.setCardNumberPaymentOption(app, "4242");
        activity = openRideDetails();
        server.clearRequests();
        click(activity.findViewById(R.id.bottom_sheet_drive_details), R.id.btnLetsGo);
        View modal = dialog(activity, "unblock_card_dialog");
        waitFor(() -> hasText(modal, "Your card has a blocked payment of 350.00 RSD. Do you want to unblock it?"));
        // The server refuses the order with HTTP 402, and that answer is what brings up the
        // unblock dialog.
        assertEquals(402, server.lastRequest("POST", "drive").status);

        // Unblocking charges the card: the stand-in answers unpaid and the user is told so.
        click(modal, R.id.btnAction);
        View message = dialog(activity, "error_dialog");
        waitFor(() -> hasText(message, "The blocked amount could not be charged to your card"));
        // The unblock call's query carries only the city id, so stripping "city_id=" leaves "1".
        assertEquals("1", server.lastRequest("GET", "stripe/unblock").query.replace("city_id=", ""));
        // The failed charge leaves the block in place on the server.
        assertTrue(server.isCardBlocked(cardId));
        click(message, R.id.btnOnly);
        // Dismissing the error message returns the rider to the details screen.
        waitFor(() -> destination(activity, R.id.nav_host_fragment) == R.id.driveDetailsFragment);
    }
}
