/*
 * Tests a delivery order that is already running when the service opens. openRunningOrder creates
 * the order, may set its state and stores its id in preferences, so the app goes to the status
 * screen, and then hands it the map. Tests follow the status as it changes, a rejection, a local
 * broadcast push, opening support chat and the two rating screens. Several tests finish by
 * checking that the app no longer keeps an active order.
 */
package com.torsavio.user.ui.butler;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.gson.JsonObject;
import com.torsavio.stubs.server.Json;
import com.torsavio.user.R;
import com.torsavio.user.ui.ButlerActivity;
import com.torsavio.user.ui.auth.LoginTest;
import com.torsavio.user.ui.util.ButlerSharedPrefs;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.HashMap;

/** A running order: its status screen, rejection, a push, support, rating the delivery and the store. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = LoginTest.ShadowIntercom.class)
public class OrderTest extends ButlerTestBase {

    /**
     * The nav host view, set by openRunningOrder.
     */
    private View host;
    /**
     * The server id of the order created by openRunningOrder; tests change its state through it.
     */
    private long orderId;

    /** The user has an order running (its id kept by the app): opening the service lands on its status. */
    private ButlerActivity openRunningOrder(String status, String driverStatus, String reason) throws Exception {
        signInNearStreet();
        JsonObject place = restaurant("Pizzeria Napoli", 500, "Pizza");
        orderId = server.addDeliveryOrder(user.id, id(place), lat, lng, HERE);
        // Null status keeps the order as the server created it, which trackTheOrderToDelivered
        // shows to be "accepted".
        if (status != null) server.setDeliveryOrderState(orderId, status, driverStatus, reason);
        ButlerSharedPrefs.setOrderId(app, orderId);
        ButlerActivity butler = openButler(BUTLER_LINK);
        deliverLocation(butler, lat, lng);
        host = butler.findViewById(R.id.nav_host_fragment);
        waitFor(() -> destination(butler) == R.id.orderStatusFragment);
        deliverMap(host, R.id.mapView);
        return butler;
    }

    @Test
    public void trackTheOrderToDelivered() throws Exception {
        ButlerActivity butler = openRunningOrder(null, null, null);
        waitFor(() -> hasText(host, "We got your order"));
        assertTrue(hasText(host, "Pizzeria Napoli"));
        assertEquals("accepted", Json.str(server.deliveryOrders().get(0), "status"));
        // Only the driver status changes; the app must notice it on its own and move to the
        // delivery rating.
        server.setDeliveryOrderState(orderId, "accepted", "DELIVERED", null);
        // the status is asked every 10 s
        waitFor(() -> destination(butler) == R.id.rateDeliveryFragment);
        assertEquals(R.id.rateDeliveryFragment, destination(butler));
    }

    @Test
    public void aRejectedOrderIsReported() throws Exception {
        ButlerActivity butler = openRunningOrder("denied", null, "Out of dough");
        // A "denied" order opens the cancel dialog with the shop's reason, and the stored order is
        // cleared.
        View dialog = waitForDialog(butler, "order_canceled_dialog");
        assertTrue(hasText(dialog, "The shop rejected your order"));
        assertTrue(hasText(dialog, "Out of dough"));
        assertFalse(ButlerSharedPrefs.hasActiveOrder(app));
    }

    @Test
    public void anOrderPushUpdatesTheOpenOrderScreen() throws Exception {
        ButlerActivity butler = openRunningOrder(null, null, null);
        waitFor(() -> hasText(host, "We got your order"));
        HashMap<String, String> push = new HashMap<>();
        push.put("type", "delivery_place_declined");
        push.put("data", "{\"title\":\"Order declined\",\"content\":\"The kitchen is closed\"}");
        // Sends the push through the local broadcast the app listens for, not through the
        // messaging service. The map goes in as a Serializable extra under "NOTIFICATION".
        LocalBroadcastManager.getInstance(butler).sendBroadcast(
                new Intent("com.torsavio.notification.handle").putExtra("NOTIFICATION", push));
        idle();
        View dialog = waitForDialog(butler, "notification_dialog");
        assertTrue(hasText(dialog, "Order declined"));
        assertTrue(hasText(dialog, "The kitchen is closed"));
        // Dismissing the declined-order dialog is what clears the active order here.
        click(dialog, R.id.btnOnly);
        assertFalse(ButlerSharedPrefs.hasActiveOrder(app));
    }

    @Test
    public void supportChatFromTheOrderScreen() throws Exception {
        // The counter is static, so it is reset before the test counts one opening.
        LoginTest.ShadowIntercom.presented = 0;
        openRunningOrder(null, null, null);
        click(host, R.id.btnMessenger);
        assertEquals(1, LoginTest.ShadowIntercom.presented);
    }

    @Test
    public void rateTheDeliveryAndTheStoreThenThanks() throws Exception {
        ButlerActivity butler = openRunningOrder("accepted", "DELIVERED", null);
        waitFor(() -> destination(butler) == R.id.rateDeliveryFragment);
        // A bad rating requires a comment, so submitting without one must open the error dialog
        // and send no review.
        click(host, R.id.ivBad);
        click(host, R.id.btnSubmit);
        View asked = waitForDialog(butler, "error_dialog");
        assertTrue(hasText(asked, "Please leave a comment about what went wrong"));
        assertEquals(null, server.lastRequest("POST", "delivery/order/{id}/review/delivery"));
        click(asked, R.id.btnOnly);
        ((EditText) host.findViewById(R.id.edComment)).setText("Cold pizza");
        click(host, R.id.btnSubmit);
        waitFor(() -> destination(butler) == R.id.rateStoreFragment);
        JsonObject review = server.deliveryOrders().get(0).getAsJsonObject("delivery_review");
        // The bad rating was stored as 2.
        assertEquals(2, (int) Json.integer(review, "rating"));
        assertEquals("Cold pizza", Json.str(review, "feedback"));
        click(host, R.id.ivStunning);
        click(host, R.id.btnSubmit);
        waitFor(() -> destination(butler) == R.id.rateCompleteFragment);
        waitFor(() -> hasText(host, app.getString(R.string.rate_thanks_title)));
        // The top rating is stored as 5, and finishing the store review ends the active order.
        assertEquals(5, (int) Json.integer(server.deliveryOrders().get(0).getAsJsonObject("store_review"), "rating"));
        assertFalse(ButlerSharedPrefs.hasActiveOrder(app));
        // leaving the thank-you page (as its timer does) opens the delivery's start
        butler.getOnBackPressedDispatcher().onBackPressed();
        waitFor(() -> destination(butler) == R.id.butlerMainFragment);
    }
}
