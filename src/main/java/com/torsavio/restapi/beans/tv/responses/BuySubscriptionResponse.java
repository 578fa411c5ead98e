/*
 * Read-only result of a subscription purchase, filled by Gson from JSON whose snake_case keys map
 * onto the camelCase fields through @SerializedName, while unannotated fields match keys of the
 * same name. Timestamps stay as the raw strings sent, with no parsing, and sku is read as text
 * here while the request sends it as an int. Any key missing from the JSON leaves its field null.
 */
package com.torsavio.restapi.beans.tv.responses;

import com.google.gson.annotations.SerializedName;

public class BuySubscriptionResponse {

    private Long id;

    @SerializedName("user_id")
    private Long userId;

    private String service;

    private String sku;

    private Long period;

    @SerializedName("payment_provider")
    private String paymentProvider;

    @SerializedName("transaction_id")
    private Long transactionId;

    private String serial;

    @SerializedName("expires_at")
    private String expiresAt;

    @SerializedName("updated_at")
    private String updatedAt;

    @SerializedName("created_at")
    private String createdAt;

    public Long getId() {
        return id;
    }

    public Long getUserId() {
        return userId;
    }

    public String getService() {
        return service;
    }

    public String getSku() {
        return sku;
    }

    public Long getPeriod() {
        return period;
    }

    public String getPaymentProvider() {
        return paymentProvider;
    }

    public Long getTransactionId() {
        return transactionId;
    }

    public String getSerial() {
        return serial;
    }

    public String getExpiresAt() {
        return expiresAt;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    public String getCreatedAt() {
        return createdAt;
    }
}
