package com.torsavio.stubs.server;

import static org.junit.Assert.assertEquals;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/** The same call from inside Robolectric's sandbox (where Conscrypt may be the TLS provider). */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class StandInServerRobolectricTest {
    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        server = StandInServer.start();
    }

    @After
    public void tearDown() throws Exception {
        server.close();
    }

    @Test
    public void defaultClientGetsAppVersion() throws Exception {
        Request request = new Request.Builder().url("https://api.service.example/app/version?platform=android").build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            assertEquals(200, response.code());
            JsonObject body = JsonParser.parseString(response.body().string()).getAsJsonObject();
            assertEquals("android", body.get("platform").getAsString());
        }
    }
}
