/*
 * Gets the Google Play services fused location client for an Activity or any other Context, such
 * as a Service, and wraps it in this package's FusedLocationProviderClient.
 */
package com.torsavio.location.core

import android.app.Activity
import android.content.Context

/**
 * 位置服务入口类，用于获取位置客户端实例。
 */
object LocationServices {

    /**
     * 获取 [FusedLocationProviderClient] 实例。
     */
    @JvmStatic
    fun getFusedLocationProviderClient(activity: Activity): FusedLocationProviderClient {
        // The fully qualified name is needed because this object has the same simple name as the
        // Play services entry point.
        val client = com.google.android.gms.location.LocationServices
                .getFusedLocationProviderClient(activity)
        return FusedLocationProviderClient(client)
    }

    /**
     * 获取 [FusedLocationProviderClient] 实例, Context都可以的, 例如Service
     * */
    @JvmStatic
    fun getFusedLocationProviderClient(context: Context): FusedLocationProviderClient {
        val client = com.google.android.gms.location.LocationServices
            .getFusedLocationProviderClient(context)
        return FusedLocationProviderClient(client)
    }
}
