/*
 * Base for the Retrofit API clients: a subclass passes its service interface, and the constructor
 * builds a Retrofit service against BASE_URL. Its OkHttp client uses this object both as the
 * interceptor and as the authenticator. Token, current domain, version name and mirror list are
 * static, so every client shares them and the latest write wins. BaseAPI.init must set a version
 * before the first request, because intercept calls versionName.contains when it builds headers.
 */
package com.torsavio.restapi.base;

import android.os.Build;
import android.text.TextUtils;

import com.torsavio.restapi.BuildConfig;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import okhttp3.Authenticator;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.Route;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public abstract class BaseAPI<T extends BaseService> implements Authenticator, Interceptor {

    public static final String API_DOMAIN = BuildConfig.BASE_URL;

    protected static String token;
    protected static String currentDomain;
    protected static String versionName;
    /**
     * Rebuilt from the comma-separated ADDITIONAL_BASE_URLS each time a client is constructed; the
     * three configured mirrors give a three-entry list.
     */
    protected static List<String> additional_domains;
    private static TokenLoaderListener tokenLoaderListener;

    protected T service;

    protected BaseAPI(Class<T> clazz) {
        extractAdditionalDomains();
        generateNewService(clazz, API_DOMAIN);
    }

    public static void init(String appVersion, TokenLoaderListener tokenLoaderListener) {
        BaseAPI.versionName = appVersion;
        BaseAPI.tokenLoaderListener = tokenLoaderListener;
    }

    /**
     * The logger is a network interceptor, so each retry made in intercept is logged as its own
     * exchange. This object is added as the application interceptor and as the authenticator.
     */
    protected OkHttpClient.Builder generateBuilder() {
        HttpLoggingInterceptor logger = new HttpLoggingInterceptor();
        logger.level(HttpLoggingInterceptor.Level.BASIC);

        OkHttpClient.Builder httpClientBuilder = new OkHttpClient.Builder();
        httpClientBuilder.addNetworkInterceptor(logger);
        httpClientBuilder.addInterceptor(this);
        httpClientBuilder.authenticator(this);

        return httpClientBuilder;
    }

    /**
     * Also overwrites the shared currentDomain, so rebuilding one client changes what
     * getCurrentDomain reports for all of them.
     */
    public void generateNewService(Class<T> tClass, String url) {
        BaseAPI.currentDomain = url;

        if (tokenLoaderListener != null) {
            token = refreshToken();
        }

        service = new Retrofit.Builder()
                .baseUrl(currentDomain)
                .addConverterFactory(GsonConverterFactory.create())
                .client(generateBuilder().build())
                .build().create(tClass);
    }

    /**
     * OkHttp calls this on an authentication challenge; returning null ends the attempt. Requests
     * to user/login are never resent. Otherwise the request is resent only if the reloaded token
     * differs from the header already sent. If the request carried "abc" and the store now holds
     * "xyz", it is resent with "xyz". If the store still holds "abc", null stops the loop instead
     * of repeating the same credentials.
     */
    @Override
    public Request authenticate(Route route, Response response) {
        String requestedUrl = response.request().url().toString();
        Request request = response.request();

        if (!requestedUrl.contains("user/login")) {
            token = refreshToken();
            if (token != null && !TextUtils.equals(token, request.header("Authorization"))) {
                return response.request().newBuilder()
                        .header("Authorization", BaseAPI.token)
                    .build();
            }
        }

        return null;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request;

        request = chain.request();

        // The token is reloaded before every request, so a token saved at login is picked up at
        // once. Without a listener, the last value from setCurrentToken is sent, or an empty
        // header if there is none.
        if (tokenLoaderListener != null) {
            token = refreshToken();
        }

        // With version "2.4.1-beta" on a Pixel 7 running SDK 33, User-Agent becomes
        // "CarGo/2.4.1-beta(android;Google Pixel 7;33)" and Cargo-app-version becomes "android
        // 2.4.1". addHeader appends, so these sit alongside any same-named headers the request
        // already had.
        Request newRequest = request.newBuilder()
                .addHeader("Authorization", token != null ? token : "")
                .addHeader("User-Agent",String.format("%s%s(%s;%s;%s)",
                        "CarGo/", versionName, "android",
                        Build.BRAND + " " + Build.MODEL,
                        Build.VERSION.SDK_INT))
                .addHeader("Cargo-app-version", String.format("%s %s",
                        "android",
                        versionName.contains("-") ? versionName.split("-")[0] : versionName))
                .build();

        Response response = chain.proceed(newRequest);
        // Only 5xx responses are retried, and at most three times after the first attempt, so a
        // failing server sees up to four requests. Other errors, and the last 5xx, are returned as
        // they are. Each earlier response is closed before retrying so its connection is released.
        int tryCount = 0;
        int maxLimit = 3;

        // Retry server errors a limited number of times
        while (!response.isSuccessful()) {
            boolean retry = response.code() >= 500 && tryCount < maxLimit;
            tryCount++;

            if (!retry) {
                break;
            }

            response.close();
            response = chain.proceed(newRequest);
        }

        return response;
    }

    /**
     * Returns null when no listener has been set through init.
     */
    public String refreshToken() {
        return tokenLoaderListener != null ? tokenLoaderListener.onToken() : null;
    }

    /**
     * Sets the shared token for every client, but when a listener exists, intercept replaces it
     * with the listener's value on the next request.
     */
    public void setCurrentToken(String token) {
        BaseAPI.token = token;
    }

    /**
     * On any exception the stack trace is printed and the list keeps its earlier value.
     */
    protected void extractAdditionalDomains() {
        try {
            additional_domains = new ArrayList<>(Arrays.asList(BuildConfig.ADDITIONAL_BASE_URLS.split(",")));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public String getCurrentDomain() {
        return currentDomain;
    }

    /**
     * Supplies the current auth token; intercept calls it for each request and authenticate calls
     * it on each challenge, on whichever thread runs the call.
     */
    public interface TokenLoaderListener {
        String onToken();
    }
}
