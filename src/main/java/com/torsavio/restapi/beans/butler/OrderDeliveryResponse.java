/*
 * Carries an order's numeric id, serial string and status string as read from JSON; all three
 * fields are final, and the primitive orderId reads as 0 when the JSON lacks it.
 */
package com.torsavio.restapi.beans.butler;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class OrderDeliveryResponse {
    @Expose
    @SerializedName("orderId")
    private final long orderId;

    @Expose
    @SerializedName("orderSerial")
    private final String orderSerial;

    @Expose
    @SerializedName("orderStatus")
    private final String orderStatus;

    public OrderDeliveryResponse(long orderId, String orderSerial, String orderStatus) {
        this.orderId = orderId;
        this.orderSerial = orderSerial;
        this.orderStatus = orderStatus;
    }

    public long getOrderId() {
        return orderId;
    }

    public String getOrderSerial() {
        return orderSerial;
    }

    public String getOrderStatus() {
        return orderStatus;
    }
}
