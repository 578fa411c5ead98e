/*
 * Payload of a scanned QR code read from JSON, with driver_id mapped to driverId and store_id to
 * placeId. The three constants list type values, and CodeType is a memberless marker annotation
 * kept only in source.
 */
package com.torsavio.restapi.beans.user;

import android.os.Bundle;

import com.google.gson.annotations.SerializedName;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class QRDetails {

    @Retention(RetentionPolicy.SOURCE)
    public @interface CodeType {}
    public static final String NEW_RIDE = "ride-new-qr";
    public static final String BUTLER_PICKUP = "butler-pickup-qr";
    public static final String WEB_LOGIN = "auth-web-login";

    public String type;
    public String token;
    @SerializedName("driver_id")
    public int driverId;
    @SerializedName("store_id")
    public int placeId;

    /**
     * Packs only token and driverId into the Bundle, under "token" and "driver_id"; type and
     * placeId are left out.
     */
    public Bundle getBundle( ) {
        Bundle bundle = new Bundle();
        bundle.putString("token", token);
        bundle.putInt("driver_id", driverId);

        return bundle;
    }
}
