/*
 * Immutable promo-code result holding the code, its value, a title, a message, an id and an error
 * text, read from or written to JSON under keys of the same names. Which fields are filled depends
 * on the server reply, and any absent key stays null because every field has a boxed or reference
 * type.
 */
package com.torsavio.restapi.beans.user;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Promo {

    @SerializedName("code") @Expose
    private final String code;
    @SerializedName("value") @Expose
    private final Integer value;
    @SerializedName("message") @Expose
    private final String message;
    @SerializedName("title") @Expose
    private final String title;
    @SerializedName("error") @Expose
    private final String error;
    @SerializedName("id") @Expose
    private final Long id;

    public Promo(String code, Integer value, String message, String title, String error, Long id) {
        this.code = code;
        this.value = value;
        this.message = message;
        this.title = title;
        this.error = error;
        this.id = id;
    }

    public String getCode() {
        return code;
    }

    public Integer getValue() {
        return value;
    }

    public String getMessage() {
        return message;
    }

    public String getTitle() {
        return title;
    }

    public String getError() {
        return error;
    }

    public Long getId() {
        return id;
    }
}
