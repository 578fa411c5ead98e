/*
 * Summarises one order of the user: its id, status, price, creation time and store, all immutable
 * after construction.
 */
package com.torsavio.restapi.beans.butler;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UserOrder
{
    @Expose
    @SerializedName("id")
    private final Long id;

    @Expose
    @SerializedName("status")
    private final String status;

    @Expose
    @SerializedName("price")
    private final Double price;

    /**
     * The Java name createdAt maps to the snake_case JSON key created_at, so renaming this field
     * leaves the wire format unchanged.
     */
    @Expose
    @SerializedName("created_at")
    private final String createdAt;

    /**
     * Read from the JSON key store and returned by getStore, so the field name differs from both
     * the key and the getter.
     */
    @Expose
    @SerializedName("store")
    private final OrderStore orderStore;

    public UserOrder(Long id, String status, Double price, String createdAt, OrderStore orderStore) {
        this.id = id;
        this.status = status;
        this.price = price;
        this.createdAt = createdAt;
        this.orderStore = orderStore;
    }

    public Long getId()
    {
        return id;
    }

    public String getStatus()
    {
        return status;
    }

    public Double getPrice()
    {
        return price;
    }

    public String getCreatedAt()
    {
        return createdAt;
    }

    public OrderStore getStore() {
        return orderStore;
    }

}
