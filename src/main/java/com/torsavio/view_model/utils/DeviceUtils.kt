/*
 * Top-level helpers that describe the device for requests; getLangId maps the default locale
 * language to 1 for "sr" and to 2 for any other language.
 */
package com.torsavio.view_model.utils

import java.util.Locale

fun getLangId(): Int {
    return when(Locale.getDefault().language.lowercase()) {
        "sr" -> 1
        else -> 2
    }
}

/**
 * Any id other than 1, including null, gives "en".
 */
fun getLangString(id: Int? = getLangId()): String {
    return when(id) {
        1 -> "sr"
        else -> "en"
    }
}

fun getDeviceName(): String = android.os.Build.BRAND + " " + android.os.Build.MODEL

fun getDeviceVersion(): String = android.os.Build.VERSION.RELEASE

fun getOSVersion(): Int = android.os.Build.VERSION.SDK_INT

fun getDeviceType(): String = "android"

fun getPushProvider(): String = "fcm"
