/*
 * Static helpers that return the fixed app version string and the push provider name from
 * getPushProvider.
 */
package com.torsavio.user.common;

import com.torsavio.view_model.utils.DeviceUtilsKt;

public class DeviceUtils {

    private static final String APP_VERSION = "4.9.5";

    public static String getAppVersion() {
        return APP_VERSION;
    }

    public static String getMobileService() {
        return DeviceUtilsKt.getPushProvider();
    }
}
