/*
 * Immutable rating body Gson serializes under the keys rating and feedback.
 */
package com.torsavio.restapi.beans.butler;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Rating of a delivery or a store, with an optional comment.
 */
public class RateRequest {

    @Expose
    @SerializedName("rating")
    private final Integer rating;

    @Expose
    @SerializedName("feedback")
    private final String feedback;

    /**
     * Gson leaves null fields out by default, so a null feedback sends only the rating.
     */
    public RateRequest(Integer rating, String feedback) {
        this.rating = rating;
        this.feedback = feedback;
    }

    public Integer getRating() {
        return rating;
    }

    public String getFeedback() {
        return feedback;
    }
}
