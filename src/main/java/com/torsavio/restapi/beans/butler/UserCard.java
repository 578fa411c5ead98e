/*
 * Describes a saved card by provider, brand, expiry and last four digits, all immutable strings
 * mapped from JSON; no full card number field exists.
 */
package com.torsavio.restapi.beans.butler;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UserCard {

    @Expose
    @SerializedName("provider")
    private final String provider;

    /**
     * Kept as a String, so leading zeros such as in 0042 keep their digits.
     */
    @Expose
    @SerializedName("last4")
    private final String last4;

    @Expose
    @SerializedName("expires")
    private final String expires;

    @Expose
    @SerializedName("brand")
    private final String brand;

    public UserCard(String provider, String last4, String expires, String brand) {
        this.provider = provider;
        this.last4 = last4;
        this.expires = expires;
        this.brand = brand;
    }

    public String getProvider() {
        return provider;
    }

    public String getLast4() {
        return last4;
    }

    public String getExpires() {
        return expires;
    }

    public String getBrand() {
        return brand;
    }
}
