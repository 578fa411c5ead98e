/*
 * Calls the Firebase messaging service's callbacks directly, on a fresh service built by
 * Robolectric, while no activity is running, and checks their effects. A new token is sent to the
 * server and kept in shared preferences. A signed-out device keeps the token without sending a
 * request. A support-chat push produces neither a local broadcast nor a notification. An order
 * push is shown as a notification whose tap intent carries the push data.
 */
package com.torsavio.user.ui.push;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.firebase.messaging.RemoteMessage;
import com.torsavio.database.shared_pref.SharedPrefsData;
import com.torsavio.push.core.GmsPushService;
import com.torsavio.stubs.server.RecordedCall;
import com.torsavio.stubs.server.StoredUser;
import com.torsavio.testing.StandInAppTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/** What Firebase hands the messaging service with no screen open: a token refresh, a support-chat push. */
@RunWith(RobolectricTestRunner.class)
public class PushServiceTest extends StandInAppTest {

    @Test
    public void newTokenReachesTheServersCheckToken() throws Exception {
        StoredUser user = signedInUser();
        // A fresh service is created for the call, and onNewToken is invoked directly instead of
        // through Firebase.
        Robolectric.buildService(GmsPushService.class).create().get().onNewToken("fcm-token-2");
        RecordedCall call = server.awaitRequest("POST", "user/{id}/check-token", 15, TimeUnit.SECONDS);
        assertNotNull(call);
        // The path placeholder is filled with the signed-in user's id. The server then holds the
        // token along with the provider fcm.
        assertEquals("user/" + user.id + "/check-token", call.path);
        assertEquals("fcm-token-2", server.user(user.id).deviceToken);
        assertEquals("fcm", server.user(user.id).pushProvider);
        assertEquals("fcm-token-2", SharedPrefsData.getFCMToken(app));
    }

    @Test
    public void signedOutTokenIsKeptForTheNextSignIn() throws Exception {
        // Deleting the stored user id makes the device count as signed out.
        SharedPrefsData.deleteUserId(app);
        Robolectric.buildService(GmsPushService.class).create().get().onNewToken("fcm-token-3");
        // Any request would be made asynchronously, so the pause gives it time to show up before
        // the test asserts that none was made. Without the pause the check could pass too early.
        Thread.sleep(300);
        assertTrue(server.requests("POST", "user/{id}/check-token").isEmpty());
        // The token is still saved locally, so it is available for a later sign-in.
        assertEquals("fcm-token-3", SharedPrefsData.getFCMToken(app));
    }

    @Test
    public void supportChatPushGoesToIntercomNotToTheRideScreens() throws Exception {
        signedInUser();
        List<Intent> broadcasts = new ArrayList<>();
        // Collects every local broadcast on the app's notification-handling action, so the test
        // can show that this push sends none.
        LocalBroadcastManager.getInstance(app).registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                broadcasts.add(intent);
            }
        }, new IntentFilter("com.torsavio.notification.handle"));
        Map<String, String> data = new HashMap<>();
        // The receiver value marks the push as the support chat's, which keeps it out of the app's
        // own push handling.
        data.put("receiver", "intercom_sdk");
        data.put("intercom_push_type", "notification");
        data.put("conversation_id", "123");
        data.put("message", "Hello from support");
        Robolectric.buildService(GmsPushService.class).create().get()
                .onMessageReceived(new RemoteMessage.Builder("sender@fcm.example").setData(data).build());
        idle();
        // There is neither a broadcast to the open screens nor a notification from the app.
        assertTrue(broadcasts.isEmpty());
        assertTrue(shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications().isEmpty());
    }

    @Test
    public void orderPushWithTheAppClosedIsNotifiedWithTheOrdersTexts() throws Exception {
        signedInUser();
        Map<String, String> data = new HashMap<>();
        data.put("type", "delivery_order_pickup");
        // The texts arrive as a JSON string under the data key. The notification takes its title
        // and text from that string's title and content fields.
        data.put("data", "{\"title\":\"On its way\",\"content\":\"The courier has picked up your order\"}");
        Robolectric.buildService(GmsPushService.class).create().get()
                .onMessageReceived(new RemoteMessage.Builder("sender@fcm.example").setData(data).build());
        List<android.app.Notification> shown = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications();
        assertEquals(1, shown.size());
        assertEquals("On its way", shadowOf(shown.get(0)).getContentTitle().toString());
        assertEquals("The courier has picked up your order", shadowOf(shown.get(0)).getContentText().toString());
        Intent tap = shadowOf(shown.get(0).contentIntent).getSavedIntent();
        // The tap intent carries the whole push data map, compared here by HashMap equality, so
        // the tap can be handled like the push itself.
        assertEquals(data, tap.getSerializableExtra("NOTIFICATION_DATA"));
    }
}
