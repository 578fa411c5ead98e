/*
 * Immutable Gson model of the reply to a promo code check, carrying only a title and a message to
 * show; neither is checked here, so either may be null when its key is missing.
 */
package com.torsavio.restapi.beans.common;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Answer of the promo check; the caller treats the title "Bravo!" as a valid code.
 */
public class PromoCodeResponse
{
    @Expose
    @SerializedName("title")
    private final String title;

    @Expose
    @SerializedName("message")
    private final String message;

    public PromoCodeResponse(String title, String message)
    {
        this.title = title;
        this.message = message;
    }

    public String getTitle()
    {
        return title;
    }

    public String getMessage()
    {
        return message;
    }
}
