/*
 * Immutable catch-all reply that Gson maps from one JSON object whose keys cover an error, a drive
 * id, a success flag, a nested User under data, and text, pricing and flag values. With no
 * no-argument constructor, Gson sets the final fields directly, so a key missing from the JSON
 * leaves a reference field null and a primitive at zero or false.
 */
package com.torsavio.restapi.beans.common;

import com.torsavio.restapi.beans.user.User;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Success
{
    @Expose
    @SerializedName("error")
    private final String error;

    @Expose
    @SerializedName("drive_id")
    private final Integer driveId;

    /**
     * This field alone is public, so callers can read it directly as well as through getSuccess;
     * as a Boolean it is null when the key is absent.
     */
    @Expose
    @SerializedName("success")
    public final Boolean success;

    @Expose
    @SerializedName("data")
    private final User data;

    @Expose
    @SerializedName("message")
    private final String message;

    @Expose
    @SerializedName("currency")
    private final String currency;

    @Expose
    @SerializedName("token")
    private final String token;

    @Expose
    @SerializedName("title")
    private final String title;

    @Expose
    @SerializedName("price")
    private final String price;

    @Expose
    @SerializedName("cash")
    private final String cash;

    /**
     * A primitive float, unlike the string price and cash, so a missing key reads as 0.0 and
     * cannot be told apart from a real zero.
     */
    @Expose
    @SerializedName("floatPrice")
    private final float floatPrice;

    @Expose
    @SerializedName("result")
    private final String result;

    /**
     * active and check are also primitives, defaulting to 0 and false when absent.
     */
    @Expose
    @SerializedName("active")
    private final int active;

    @Expose
    @SerializedName("check")
    private final boolean check;

    @Expose
    @SerializedName("text")
    private final String text;

    /**
     * Takes fifteen arguments with no validation; many share the type String, so two swapped
     * arguments still compile.
     */
    public Success(String error, Integer driveId, Boolean success, User data, String message, String currency, String token, String title, String price, String cash, float floatPrice, String result, int active, boolean check, String text)
    {
        this.error = error;
        this.driveId = driveId;
        this.success = success;
        this.data = data;
        this.message = message;
        this.currency = currency;
        this.token = token;
        this.title = title;
        this.price = price;
        this.cash = cash;
        this.floatPrice = floatPrice;
        this.result = result;
        this.active = active;
        this.check = check;
        this.text = text;
    }

    public String getError()
    {
        return error;
    }

    public Integer getDriveId()
    {
        return driveId;
    }

    public Boolean getSuccess()
    {
        return success;
    }

    public User getData()
    {
        return data;
    }

    public String getMessage()
    {
        return message;
    }

    public String getCurrency()
    {
        return currency;
    }

    public String getToken()
    {
        return token;
    }

    public String getTitle()
    {
        return title;
    }

    public String getPrice()
    {
        return price;
    }

    public String getCash()
    {
        return cash;
    }

    public float getFloatPrice()
    {
        return floatPrice;
    }

    public String getResult()
    {
        return result;
    }

    public int getActive()
    {
        return active;
    }

    public boolean isCheck()
    {
        return check;
    }

    public String getText()
    {
        return text;
    }
}
