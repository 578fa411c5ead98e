/*
 * Gson model of a verification error body. VerifyCallMapper parses an error response into it and
 * hands it to onFailure; the constructor sets all five fields.
 */
package com.torsavio.restapi.base;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class VerificationError {

    /**
     * Every field is a String, so numeric or boolean JSON values arrive as text. A key missing
     * from the body leaves its field null.
     */
    @SerializedName("success")
    @Expose
    private final String success;
    @SerializedName("timeout")
    @Expose
    private final String timeout;
    @SerializedName("type")
    @Expose
    private final String type;
    @SerializedName("platform")
    @Expose
    private final String platform;
    @SerializedName("phone")
    @Expose
    private final String phone;

    public VerificationError(String success, String timeout, String type, String platform, String phone) {
        this.success = success;
        this.timeout = timeout;
        this.type = type;
        this.platform = platform;
        this.phone = phone;
    }

    public String getSuccess() {
        return success;
    }

    public String getTimeout() {
        return timeout;
    }

    public String getType() {
        return type;
    }

    public String getPlatform() {
        return platform;
    }

    public String getPhone() {
        return phone;
    }
}
