/*
 * Network availability check for the UI module that delegates to the view model module's Utils.
 */
package com.torsavio.user.ui.util;

import android.content.Context;

import com.torsavio.view_model.utils.Utils;

public class NetworkAvailability {

    public static boolean isNetworkAvailable(Context context) {
        return Utils.isNetworkAvailable(context);
    }
}
