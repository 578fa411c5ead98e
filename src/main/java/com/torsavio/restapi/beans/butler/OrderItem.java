/*
 * Describes one line of an order by item id, count, selected addons and chosen option, serialized
 * through Gson annotations and created only through the nested Builder. The fields are final, but
 * the addons list is shared by reference with the builder and with any caller holding it.
 */
package com.torsavio.restapi.beans.butler;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class OrderItem {
    @Expose
    @SerializedName("id")
    private final Long id;

    @Expose
    @SerializedName("count")
    private final int count;

    @Expose
    @SerializedName("addons")
    private final List<SelectedAddon> addons;

    /**
     * Sent as a plain string, not as an Option object; nothing here checks it against an item's
     * options.
     */
    @Expose
    @SerializedName("option")
    private final String option;

    private OrderItem(Long id, int count, List<SelectedAddon> addons, String option) {
        this.id = id;
        this.count = count;
        this.addons = addons;
        this.option = option;
    }

    public Long getId() {
        return id;
    }

    public int getCount() {
        return count;
    }

    public List<SelectedAddon> getAddons() {
        return addons;
    }

    public String getOption() {
        return option;
    }

    public static final class Builder {
        private Long id;
        /**
         * Primitive, so an item built without setCount has count 0; no check rejects zero or
         * negative counts.
         */
        private int count;
        private List<SelectedAddon> addons;
        private String option;

        private Builder() {
        }

        public static Builder anOrderItem() {
            return new Builder();
        }

        public Builder setId(Long id) {
            this.id = id;
            return this;
        }

        public Builder setCount(int count) {
            this.count = count;
            return this;
        }

        public Builder setAddons(List<SelectedAddon> addons) {
            this.addons = addons;
            return this;
        }

        public Builder setOption(String option) {
            this.option = option;
            return this;
        }

        /**
         * Creates a new OrderItem from the staged values on each call, so one builder can yield
         * several lines.
         */
        public OrderItem build() {
            return new OrderItem(id, count, addons, option);
        }
    }
}
