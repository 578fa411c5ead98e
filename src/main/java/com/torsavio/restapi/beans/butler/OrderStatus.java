/*
 * Reports the state of one order as received in JSON: timing values, request and acceptance times
 * as raw strings, a status string, the target, store and driver records, and a rejection reason.
 * Every field is final and set only by the constructor, and nothing here interprets or validates
 * the values.
 */
package com.torsavio.restapi.beans.butler;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class OrderStatus {
    @Expose
    @SerializedName("orderId")
    private final Integer orderId;

    /**
     * The timing fields are boxed Integers, so any of them may be null when the JSON leaves it
     * out; callers must check before unboxing to avoid a NullPointerException.
     */
    @Expose
    @SerializedName("timeLeft")
    private final Integer timeLeft;

    @Expose
    @SerializedName("prepTime")
    private final Integer prepTime;

    @Expose
    @SerializedName("deliveryTime")
    private final Integer deliveryTime;

    /**
     * Kept as strings, like requestedAt; this class does no date parsing, so callers must parse
     * whatever format arrives.
     */
    @Expose
    @SerializedName("acceptedAt")
    private final String acceptedAt;

    @Expose
    @SerializedName("requestedAt")
    private final String requestedAt;

    @Expose
    @SerializedName("status")
    private final String status;

    @Expose
    @SerializedName("target")
    private final Target target;

    @Expose
    @SerializedName("store")
    private final Store store;

    @Expose
    @SerializedName("driver")
    private final Driver driver;

    /**
     * Null when the JSON has no such key; the class does not tie it to any particular status
     * value.
     */
    @Expose
    @SerializedName("rejectionReason")
    private final String rejectionReason;

    public OrderStatus(Integer orderId, Integer timeLeft, Integer prepTime, Integer deliveryTime, String acceptedAt, String requestedAt, String status, Target target, Store store, Driver driver, String rejectionReason) {
        this.orderId = orderId;
        this.timeLeft = timeLeft;
        this.prepTime = prepTime;
        this.deliveryTime = deliveryTime;
        this.acceptedAt = acceptedAt;
        this.requestedAt = requestedAt;
        this.status = status;
        this.target = target;
        this.store = store;
        this.driver = driver;
        this.rejectionReason = rejectionReason;
    }

    public Integer getOrderId() {
        return orderId;
    }

    public Integer getTimeLeft() {
        return timeLeft;
    }

    public Integer getPrepTime() {
        return prepTime;
    }

    public Integer getDeliveryTime() {
        return deliveryTime;
    }

    public String getAcceptedAt() {
        return acceptedAt;
    }

    public String getRequestedAt() {
        return requestedAt;
    }

    public String getStatus() {
        return status;
    }

    public Target getTarget() {
        return target;
    }

    public Store getStore() {
        return store;
    }

    public Driver getDriver() {
        return driver;
    }

    public String getRejectionReason() {
        return rejectionReason;
    }
}
