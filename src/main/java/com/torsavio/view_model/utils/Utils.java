/*
 * Stateless static helpers for view model code; each returns a new value built from its arguments
 * or, for connectivity, from the system service.
 */
package com.torsavio.view_model.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.torsavio.map.LatLng;

import java.util.ArrayList;
import java.util.List;

public class Utils {

    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing service and no active network both count as offline.
        NetworkInfo networkInfo = connectivityManager == null ? null : connectivityManager.getActiveNetworkInfo();
        return networkInfo != null && networkInfo.isConnected();
    }

    public static LatLng roundLatLngTo6Decimals(LatLng latLng) {
        return roundLatLng(latLng, 1e6);
    }

    public static LatLng roundLatLngTo8Decimals(LatLng latLng) {
        return roundLatLng(latLng, 1e8);
    }

    private static LatLng roundLatLng(LatLng latLng, double scale) {
        // Scales, rounds to the nearest long and divides back: latitude 44.81761234 at 1e6 gives
        // 44.817612.
        return new LatLng(Math.round(latLng.getLatitude() * scale) / scale,
                Math.round(latLng.getLongitude() * scale) / scale);
    }

    /**
     * Joins the chosen comments with ", " and puts the typed message after them on its own line.
     */
    public static String concatCommentsToMessage(String message, List<String> comments) {
        List<String> parts = new ArrayList<>();
        if (comments != null && !comments.isEmpty()) parts.add(String.join(", ", comments));
        if (message != null && !message.isEmpty()) parts.add(message);
        // Null or empty parts are left out: comments "Quiet" and "AC" with message "Hi" give
        // "Quiet, AC", a line break and "Hi"; with neither part, the result is empty.
        return String.join("\n", parts);
    }
}
