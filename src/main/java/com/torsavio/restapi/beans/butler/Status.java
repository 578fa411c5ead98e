/*
 * Immutable Gson model of a service status reply: a numeric status code plus the title, message
 * and image address to display.
 */
package com.torsavio.restapi.beans.butler;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Delivery service status; 1 means the service is on. Title, message and image describe why it is
 * off.
 */
public class Status {

    /**
     * Boxed, so a reply without the status key leaves it null, and a comparison against a number
     * must allow for that.
     */
    @Expose
    @SerializedName("status")
    private final Integer status;

    @Expose
    @SerializedName("title")
    private final String title;

    @Expose
    @SerializedName("message")
    private final String message;

    @Expose
    @SerializedName("imageUrl")
    private final String imageUrl;

    public Status(Integer status, String title, String message, String imageUrl) {
        this.status = status;
        this.title = title;
        this.message = message;
        this.imageUrl = imageUrl;
    }

    public Integer getStatus() {
        return status;
    }

    public String getTitle() {
        return title;
    }

    public String getMessage() {
        return message;
    }

    public String getImageUrl() {
        return imageUrl;
    }
}
