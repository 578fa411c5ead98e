/*
 * Holds the title, error and message of an error body mapped by Gson; all three fields carry
 * Expose, so they map whether or not Gson honours that annotation.
 */
package com.torsavio.restapi.base;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Error body of a failed call. The (title, message) constructor also puts the message under error,
 * as CallMapper does when only one of the two is present.
 */
public class ErrorResponse {

    @Expose
    @SerializedName("title")
    private String title;

    @Expose
    @SerializedName("error")
    private String error;

    @Expose
    @SerializedName("message")
    private String message;

    public ErrorResponse() {
    }

    /**
     * Example: ("Failed", "Card declined") gives error and message both "Card declined"; the two
     * fields stay independent after that, so a setter changes only one.
     */
    public ErrorResponse(String title, String message) {
        this.title = title;
        this.error = message;
        this.message = message;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getError() {
        return error;
    }

    public void setError(String error) {
        this.error = error;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
