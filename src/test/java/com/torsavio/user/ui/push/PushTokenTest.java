package com.torsavio.user.ui.push;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.torsavio.database.shared_pref.SharedPrefsData;
import com.torsavio.push.core.GmsPushService;
import com.torsavio.stubs.server.RecordedCall;
import com.torsavio.stubs.server.StoredUser;
import com.torsavio.testing.StandInAppTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.TimeUnit;

/** A token refresh, as Firebase hands it to the messaging service. */
@RunWith(RobolectricTestRunner.class)
public class PushTokenTest extends StandInAppTest {

    @Test
    public void newTokenReachesTheServersCheckToken() throws Exception {
        StoredUser user = signedInUser();
        Robolectric.buildService(GmsPushService.class).create().get().onNewToken("fcm-token-2");
        RecordedCall call = server.awaitRequest("POST", "user/{id}/check-token", 5, TimeUnit.SECONDS);
        assertNotNull(call);
        assertEquals("user/" + user.id + "/check-token", call.path);
        assertEquals("fcm-token-2", server.user(user.id).deviceToken);
        assertEquals("fcm", server.user(user.id).pushProvider);
        assertEquals("fcm-token-2", SharedPrefsData.getFCMToken(app));
    }

    @Test
    public void signedOutTokenIsKeptForTheNextSignIn() throws Exception {
        SharedPrefsData.deleteUserId(app);
        Robolectric.buildService(GmsPushService.class).create().get().onNewToken("fcm-token-3");
        Thread.sleep(300);
        assertTrue(server.requests("POST", "user/{id}/check-token").isEmpty());
        assertEquals("fcm-token-3", SharedPrefsData.getFCMToken(app));
    }
}
