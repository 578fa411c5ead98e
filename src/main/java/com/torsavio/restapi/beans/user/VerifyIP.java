/*
 * Immutable request body pairing a phone number with a code under the phone and code keys, with
 * both strings sent exactly as passed to the constructor.
 */
package com.torsavio.restapi.beans.user;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Request body of the IP-based verification: the phone and the code the operator returned.
 */
public class VerifyIP {

    @SerializedName("phone") @Expose
    private final String phone;

    @SerializedName("code") @Expose
    private final String code;

    public VerifyIP(String phone, String code) {
        this.phone = phone;
        this.code = code;
    }

    public String getPhone() {
        return phone;
    }

    public String getCode() {
        return code;
    }
}
