/*
 * Holds a group of items with its id, name and active flag, mapped to JSON through Gson
 * annotations. The fields are final, but the items list is stored and returned as the same
 * reference, so any holder of it can change its contents.
 */
package com.torsavio.restapi.beans.butler;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Group {
    @Expose
    @SerializedName("id")
    private final Long id;

    @Expose
    @SerializedName("name")
    private final String name;

    @Expose
    @SerializedName("active")
    private final Boolean active;

    @Expose
    @SerializedName("items")
    private final List<Item> items;

    public Group(Long id, String name, Boolean active, List<Item> items) {
        this.id = id;
        this.name = name;
        this.active = active;
        this.items = items;
    }

    public Long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public Boolean getActive() {
        return active;
    }

    public List<Item> getItems() {
        return items;
    }
}
