/*
 * Immutable addon value mapped to JSON keys, with a name, a price and an active flag; any of the
 * three is null when its key is missing.
 */
package com.torsavio.restapi.beans.butler;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.Objects;

/**
 * One addon a group offers; an inactive addon is shown but cannot be picked.
 */
public class Addon {

    @Expose
    @SerializedName("name")
    private final String name;

    @Expose
    @SerializedName("price")
    private final Double price;

    @Expose
    @SerializedName("active")
    private final Boolean active;

    public Addon(String name, Double price, Boolean active) {
        this.name = name;
        this.price = price;
        this.active = active;
    }

    public String getName() {
        return name;
    }

    public Double getPrice() {
        return price;
    }

    public Boolean getActive() {
        return active;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        Addon addon = (Addon) o;
        // Objects.equals is null-safe, and Double.equals treats 0.0 and -0.0 as different, so
        // Addons priced 0.0 and -0.0 are not equal.
        return Objects.equals(name, addon.name) &&
                Objects.equals(price, addon.price) &&
                Objects.equals(active, addon.active);
    }

    @Override
    public int hashCode() {
        // Uses the same three fields as equals, so equal Addons hash alike in sets and maps.
        return Objects.hash(name, price, active);
    }
}
