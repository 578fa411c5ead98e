package com.torsavio.stubs.server;

import static org.junit.Assert.assertEquals;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/** A default OkHttpClient reaches the stand-in server at the app's base URL. */
public class StandInServerTest {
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
        server.setAppVersionAction("FORCE_UPDATE");
        Request request = new Request.Builder().url("https://api.service.example/app/version?platform=android").build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            assertEquals(200, response.code());
            JsonObject body = JsonParser.parseString(response.body().string()).getAsJsonObject();
            assertEquals("android", body.get("platform").getAsString());
            assertEquals("FORCE_UPDATE", body.get("action").getAsString());
        }
        assertEquals(1, server.requests("GET", "app/version").size());
    }
}
