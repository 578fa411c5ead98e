/*
 * Sends one code under the JSON key code; it is kept as a String, so a code such as 012345 keeps
 * its leading zero.
 */
package com.torsavio.restapi.beans.user;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class VerifyCodeFromSMSRequest {

    @SerializedName("code") @Expose
    private final String code;

    public VerifyCodeFromSMSRequest(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }
}
