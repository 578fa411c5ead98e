/*
 * Request body that sends a device token and app version, plus an optional push provider, under
 * snake_case JSON keys. The two-argument constructor leaves push_provider null, and a default Gson
 * instance then leaves that key out of the JSON.
 */
package com.torsavio.restapi.beans.user;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CheckTokenRequest {

    @SerializedName("device_token") @Expose
    private final String deviceToken;
    @SerializedName("app_version") @Expose
    private final String appVersion;
    /**
     * Not final, unlike the other two fields, because only the three-argument constructor assigns
     * it.
     */
    @SerializedName("push_provider") @Expose
    private String push_provider;

    public CheckTokenRequest(String deviceToken, String appVersion) {
        this.deviceToken = deviceToken;
        this.appVersion = appVersion;
    }

    public CheckTokenRequest(String deviceToken, String appVersion, String push_provider) {
        this.deviceToken = deviceToken;
        this.appVersion = appVersion;
        this.push_provider = push_provider;
    }

    public String getDeviceToken() {
        return deviceToken;
    }

    public String getAppVersion() {
        return appVersion;
    }

    public String getPush_provider() {
        return push_provider;
    }
}
