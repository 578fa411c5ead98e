/*
 * Place category mapped to JSON keys, with a fixed id and a replaceable name; it implements
 * Serializable, so Java serialization can write both fields.
 */
package com.torsavio.restapi.beans.butler;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Place category. The name is not final, so the UI can replace it with its localized text;
 * Serializable because Place writes its categories into a Parcel.
 */
public class Category implements Serializable {

    @Expose
    @SerializedName("id")
    private final long id;

    /**
     * Not final so setName can swap the text; the id stays as parsed.
     */
    @Expose
    @SerializedName("name")
    private String name;

    public Category(long id, String name) {
        this.id = id;
        this.name = name;
    }

    public long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
