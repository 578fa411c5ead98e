/*
 * Holds one chosen addon as an immutable value that Gson writes and reads through the name, price
 * and group keys. Instances come only from the nested Builder, which collects fields in any order
 * and passes them to the private constructor on build. equals and hashCode both use all three
 * fields, so two separately built objects with the same values match.
 */
package com.torsavio.restapi.beans.butler;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.Objects;

/**
 * An addon the user picked, with the name of its group. Equal by value, so a copy built again
 * removes the picked one from a list.
 */
public class SelectedAddon {

    @Expose
    @SerializedName("name")
    private final String name;

    @Expose
    @SerializedName("price")
    private final Double price;

    @Expose
    @SerializedName("group")
    private final String group;

    /**
     * Private, so the Builder is the only way in; any field left unset on the builder arrives here
     * as null.
     */
    private SelectedAddon(String name, Double price, String group) {
        this.name = name;
        this.price = price;
        this.group = group;
    }

    public String getName() {
        return name;
    }

    public Double getPrice() {
        return price;
    }

    public String getGroup() {
        return group;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Compares getClass rather than using instanceof, so a subclass instance never equals a
        // SelectedAddon.
        if (o == null || getClass() != o.getClass()) return false;
        SelectedAddon that = (SelectedAddon) o;
        return Objects.equals(name, that.name) &&
                Objects.equals(price, that.price) &&
                Objects.equals(group, that.group);
    }

    @Override
    public int hashCode() {
        // Hashes the same three fields that equals compares, so equal objects always land in the
        // same hash bucket.
        return Objects.hash(name, price, group);
    }

    public static final class Builder {
        private String name;
        private Double price;
        private String group;

        private Builder() {
        }

        public static Builder aSelectedAddon() {
            return new Builder();
        }

        public Builder setName(String name) {
            this.name = name;
            return this;
        }

        public Builder setPrice(Double price) {
            this.price = price;
            return this;
        }

        public Builder setGroup(String group) {
            this.group = group;
            return this;
        }

        public SelectedAddon build() {
            return new SelectedAddon(name, price, group);
        }
    }
}
