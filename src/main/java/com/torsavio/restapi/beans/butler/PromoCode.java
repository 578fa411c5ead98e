/*
 * Carries one promo code with its type, an amount and a percentage flag, all mapped from JSON and
 * fixed once constructed.
 */
package com.torsavio.restapi.beans.butler;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PromoCode {

    @Expose
    @SerializedName("code")
    private final String code;

    @Expose
    @SerializedName("type")
    private final String type;

    @Expose
    @SerializedName("amount")
    private final Integer amount;

    @Expose
    @SerializedName("percentage")
    private final Boolean percentage;

    public PromoCode(String code, String type, Integer amount, Boolean percentage) {
        this.code = code;
        this.type = type;
        this.amount = amount;
        this.percentage = percentage;
    }

    public String getCode() {
        return code;
    }

    public String getType() {
        return type;
    }

    public Integer getAmount() {
        return amount;
    }

    /**
     * Returns a boxed Boolean that can be null, so using it directly in a condition throws
     * NullPointerException when the value is absent.
     */
    public Boolean isPercentage() {
        return percentage;
    }
}
