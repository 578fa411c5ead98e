/*
 * Checks that a delivery push reaches the open order status screen when the messaging service
 * receives it. The test creates an order on the server, stores its id in the app's delivery
 * preferences and opens the service, which lands on the order status. It then builds the push
 * service with Robolectric and calls onMessageReceived with a type and a JSON payload of title and
 * content. The test expects both an in-app dialog and one posted notification.
 */
package com.torsavio.user.ui.butler;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.NotificationManager;
import android.content.Context;
import android.view.View;

import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.JsonObject;
import com.torsavio.push.core.GmsPushService;
import com.torsavio.user.R;
import com.torsavio.user.ui.ButlerActivity;
import com.torsavio.user.ui.util.ButlerSharedPrefs;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.HashMap;
import java.util.Map;

/** An order push, as Firebase hands it to the messaging service, while the order's status screen is open. */
@RunWith(RobolectricTestRunner.class)
public class DeliveryPushTest extends ButlerTestBase {

    @Test
    public void orderPushUpdatesTheOrderScreen() throws Exception {
        signInNearStreet();
        JsonObject place = restaurant("Pizzeria Napoli", 500, "Pizza");
        long orderId = server.addDeliveryOrder(user.id, id(place), lat, lng, HERE);
        // With the order id stored, opening the service goes straight to the order's status
        // instead of the main screen.
        ButlerSharedPrefs.setOrderId(app, orderId);
        ButlerActivity butler = openButler(BUTLER_LINK);
        deliverLocation(butler, lat, lng);
        View host = butler.findViewById(R.id.nav_host_fragment);
        waitFor(() -> destination(butler) == R.id.orderStatusFragment);
        deliverMap(host, R.id.mapView);
        // The place name shows that the order has loaded, so the screen is ready for the push.
        waitFor(() -> hasText(host, "Pizzeria Napoli"));

        Map<String, String> data = new HashMap<>();
        data.put("type", "delivery_payment_failed");
        // The "data" value is a JSON string whose title and content are the texts the dialog must
        // show.
        data.put("data", "{\"title\":\"Payment failed\",\"content\":\"Your card was declined\"}");
        // The service is created through Robolectric's service controller so its onCreate runs
        // before the message is handed in.
        Robolectric.buildService(GmsPushService.class).create().get()
                .onMessageReceived(new RemoteMessage.Builder("sender@fcm.example").setData(data).build());
        View dialog = waitForDialog(butler, "notification_dialog");
        assertTrue(hasText(dialog, "Payment failed"));
        assertTrue(hasText(dialog, "Your card was declined"));
        // The status bar keeps it too, for when the order screen is not in front.
        assertEquals(1, shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications().size());
    }
}
