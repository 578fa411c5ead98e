/*
 * Holds one named group of addons with a priority and a limit, mapped field by field to JSON
 * through Gson's @Expose and @SerializedName annotations. Instances are immutable apart from the
 * list they hold, and value equality covers all five fields.
 */
package com.torsavio.restapi.beans.butler;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.Objects;

public class AddonGroup {
    @Expose
    @SerializedName("name")
    private final String name;

    @Expose
    @SerializedName("description")
    private final String description;

    @Expose
    @SerializedName("priority")
    private final int priority;

    @Expose
    @SerializedName("limit")
    private final int limit;

    /**
     * The JSON key is "options" even though the field and getter call these addons; renaming the
     * field leaves the key unchanged, because only the annotation value sets it.
     */
    @Expose
    @SerializedName("options")
    private final ArrayList<Addon> addons;

    /**
     * Keeps the given list reference rather than a copy, so later changes to that list show
     * through getAddons and alter equals and hashCode.
     */
    public AddonGroup(String name, String description, int priority, int limit, ArrayList<Addon> addons) {
        this.name = name;
        this.description = description;
        this.priority = priority;
        this.limit = limit;
        this.addons = addons;
    }

    /**
     * AddonGroup name.
     */
    public String getName() {
        return name;
    }

    /**
     * AddonGroup description.
     */
    public String getDescription() {
        return description;
    }

    /**
     * AddonGroup priority.
     */
    public int getPriority() {
        return priority;
    }

    /**
     * AddonGroup limit.
     */
    public int getLimit() {
        return limit;
    }

    /**
     * List of possible addons in this group.
     */
    public ArrayList<Addon> getAddons() {
        return addons;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        AddonGroup that = (AddonGroup) o;
        // Primitive fields are compared with == and nullable ones through Objects.equals, so two
        // groups with null names or descriptions still match; the addon lists must hold equal
        // elements in the same order.
        return priority == that.priority &&
                limit == that.limit &&
                Objects.equals(name, that.name) &&
                Objects.equals(description, that.description) &&
                Objects.equals(addons, that.addons);
    }

    @Override
    public int hashCode() {
        // Uses the same five fields as equals, so equal groups get equal hashes; because the list
        // is mutable, changing it after the group is put into a hash set or used as a map key
        // changes its hash.
        return Objects.hash(name, description, priority, limit, addons);
    }
}
