/*
 * Carries a delivery-price quote read from JSON: the total, item and delivery prices with their
 * original amounts, delivery time and distance, an optional promo code and a cash flag. Every
 * field is final and set once in the constructor. The boxed numbers stay null when the JSON lacks
 * their key, so callers must check them before unboxing.
 */
package com.torsavio.restapi.beans.butler;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DeliveryPriceResponse {
    @Expose
    @SerializedName("totalPrice")
    private final Double totalPrice;

    @Expose
    @SerializedName("itemsPrice")
    private final Double itemsPrice;

    /**
     * Returned exactly as received beside itemsPrice; the class computes no difference or discount
     * from the two.
     */
    @Expose
    @SerializedName("itemsOriginalPrice")
    private final Double itemsOriginalPrice;

    @Expose
    @SerializedName("deliveryPrice")
    private final Double deliveryPrice;

    @Expose
    @SerializedName("deliveryOriginalPrice")
    private final Double deliveryOriginalPrice;

    @Expose
    @SerializedName("deliveryTime")
    private final Integer deliveryTime;

    @Expose
    @SerializedName("deliveryDistance")
    private final Double deliveryDistance;

    @Expose
    @SerializedName("promoCode")
    private final PromoCode promoCode;

    /**
     * Kept as the raw number from the JSON; getCashAvailable turns it into a flag.
     */
    @Expose
    @SerializedName("cashAvailable")
    private final int cashAvailable;

    public DeliveryPriceResponse(Double totalPrice, Double itemsPrice, Double itemsOriginalPrice, Double deliveryPrice, Double deliveryOriginalPrice, Integer deliveryTime, Double deliveryDistance, PromoCode promoCode, int cashAvailable) {
        this.totalPrice = totalPrice;
        this.itemsPrice = itemsPrice;
        this.itemsOriginalPrice = itemsOriginalPrice;
        this.deliveryPrice = deliveryPrice;
        this.deliveryOriginalPrice = deliveryOriginalPrice;
        this.deliveryTime = deliveryTime;
        this.deliveryDistance = deliveryDistance;
        this.promoCode = promoCode;
        this.cashAvailable = cashAvailable;
    }

    public Double getTotalPrice() {
        return totalPrice;
    }

    public Double getItemsPrice() {
        return itemsPrice;
    }

    public Double getItemsOriginalPrice() {
        return itemsOriginalPrice;
    }

    public Double getDeliveryPrice() {
        return deliveryPrice;
    }

    public Double getDeliveryOriginalPrice() {
        return deliveryOriginalPrice;
    }

    public Integer getDeliveryTime() {
        return deliveryTime;
    }

    public Double getDeliveryDistance() {
        return deliveryDistance;
    }

    public PromoCode getPromoCode() {
        return promoCode;
    }

    /**
     * True only when the stored value is exactly 1, so 0, 2 or -1 all give false; the result is
     * boxed but never null, since the field is a primitive.
     */
    public Boolean getCashAvailable() {
        return cashAvailable == 1;
    }
}
