/*
 * Gson request body describing the device and the app build: platform, platform version, device
 * name, push provider and app version. Each field is optional.
 */
package com.torsavio.restapi.beans.user

import com.google.gson.annotations.SerializedName

/**
 * This is a plain class rather than a data class, so it has no generated equals, hashCode or copy.
 */
class UpdateAppInfoRequest(
        /**
         * Платформа
         */
        @SerializedName("device_type")
        var deviceType: String? = null,

        /**
         * Версия платформы
         */
        @SerializedName("device_version")
        var deviceVersion: String? = null,

        @SerializedName("device_name")
        var deviceName: String? = null,

        @SerializedName("push_provider")
        var pushProvider: String? = null,
        /**
         * версия приложения
         */
        @SerializedName("app_version")
        var appVersion: String? = null
)
