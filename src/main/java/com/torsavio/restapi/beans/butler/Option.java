/*
 * Describes one option with a name, description, active flag, price, discount and its addon
 * groups, mapped to JSON through Gson annotations. The groups' JSON key is "addonsGroups", spelled
 * differently from the field, so renaming the field leaves the key unchanged. The discount sits
 * beside the price and is not applied anywhere in this class.
 */
package com.torsavio.restapi.beans.butler;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Option {
    @Expose
    @SerializedName("name")
    private final String name;

    @Expose
    @SerializedName("description")
    private final String description;

    @Expose
    @SerializedName("active")
    private final Boolean active;

    @Expose
    @SerializedName("price")
    private final Double price;

    @Expose
    @SerializedName("addonsGroups")
    private final List<AddonGroup> addonGroups;

    @Expose
    @SerializedName("discount")
    private final Integer discount;

    /**
     * Stores the addon group list by reference, so later changes to it are visible through
     * getAddonGroups.
     */
    public Option(String name, String description, Boolean active, Double price, List<AddonGroup> addonGroups, Integer discount) {
        this.name = name;
        this.description = description;
        this.active = active;
        this.price = price;
        this.addonGroups = addonGroups;
        this.discount = discount;
    }

    public String getName() {
        return name;
    }

    public String getDescription() {
        return description;
    }

    public Boolean getActive() {
        return active;
    }

    public Double getPrice() {
        return price;
    }

    public List<AddonGroup> getAddonGroups() {
        return addonGroups;
    }

    public Integer getDiscount() {
        return discount;
    }
}
