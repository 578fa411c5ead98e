/*
 * Immutable request body that sends one phone number under the phone key; the number is passed on
 * exactly as given.
 */
package com.torsavio.restapi.beans.user;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Request body that asks for a verification of the given phone number.
 */
public class PhoneVerificationRequest {

    @SerializedName("phone") @Expose
    private final String phone;

    public PhoneVerificationRequest(String phone) {
        this.phone = phone;
    }

    public String getPhone() {
        return phone;
    }
}
