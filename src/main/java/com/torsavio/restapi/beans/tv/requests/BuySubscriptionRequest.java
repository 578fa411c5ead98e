/*
 * Request body for buying a subscription, serialized under the keys service, card_id and sku. The
 * two-argument constructor leaves sku at 0 until setSku is called, and service can be set only
 * through that constructor.
 */
package com.torsavio.restapi.beans.tv.requests;

import com.google.gson.annotations.SerializedName;

public class BuySubscriptionRequest {

    private String service;

    @SerializedName("card_id")
    private Long cardId;

    private int sku;

    public BuySubscriptionRequest() {
    }

    public BuySubscriptionRequest(Long cardId, String service) {
        this.cardId = cardId;
        this.service = service;
    }

    public Long getCardId() {
        return cardId;
    }

    public void setCardId(Long cardId) {
        this.cardId = cardId;
    }

    public int getSku() {
        return sku;
    }

    public void setSku(int sku) {
        this.sku = sku;
    }
}
