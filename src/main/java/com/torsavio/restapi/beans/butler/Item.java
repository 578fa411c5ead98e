/*
 * Describes one item with its price, options, image, group id, order count, discount and flags,
 * mapped to JSON through Gson annotations and built in code only through the nested Builder, since
 * the constructor is private. Most fields are final; isInCart and alcohol are not, though no
 * method on the item itself changes them.
 */
package com.torsavio.restapi.beans.butler;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Item {
    @Expose
    @SerializedName("id")
    private final Long id;

    @Expose
    @SerializedName("price")
    private final Double price;

    /**
     * Boxed, so it is null when not supplied; nothing in this class checks any count against it.
     */
    @Expose
    @SerializedName("maxCount")
    private final Long maxCount;

    @Expose
    @SerializedName("options")
    private final List<Option> options;

    @Expose
    @SerializedName("imageUrl")
    private final String imageUrl;

    @Expose
    @SerializedName("name")
    private final String name;

    @Expose
    @SerializedName("description")
    private final String description;

    /**
     * Uses the snake_case key "group_id" while the neighbouring keys are camelCase; the key comes
     * from the annotation alone.
     */
    @Expose
    @SerializedName("group_id")
    private final Long groupId;

    @Expose
    @SerializedName("orders")
    private final Long orders;

    @Expose
    @SerializedName("isInCart")
    private transient boolean isInCart;

    @Expose
    @SerializedName("active")
    private final Boolean active;

    /**
     * Kept apart from price and never applied here, so getPrice returns the price exactly as
     * stored.
     */
    @Expose
    @SerializedName("discount")
    private final Integer discount;

    /**
     * Neither final nor transient, so Gson serializes it; a JSON payload without the key leaves it
     * false.
     */
    @Expose
    @SerializedName("alcohol")
    private boolean alcohol;

    /**
     * Takes all thirteen values positionally; Builder.build must pass them in exactly this order,
     * because several neighbours share a type and a swap would still compile.
     */
    private Item(Long id, Double price, Long maxCount, List<Option> options, String imageUrl, String name, String description, Long groupId, Long orders, boolean isInCart, Boolean active, Integer discount, boolean alcohol) {
        this.id = id;
        this.price = price;
        this.maxCount = maxCount;
        this.options = options;
        this.imageUrl = imageUrl;
        this.name = name;
        this.description = description;
        this.groupId = groupId;
        this.orders = orders;
        this.isInCart = isInCart;
        this.active = active;
        this.discount = discount;
        this.alcohol = alcohol;
    }

    public Long getId() {
        return id;
    }

    public Double getPrice() {
        return price;
    }

    public Long getMaxCount() {
        return maxCount;
    }

    public List<Option> getOptions() {
        return options;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getName() {
        return name;
    }

    public String getDescription() {
        return description;
    }

    public Long getGroupId() {
        return groupId;
    }

    public Long getOrders() {
        return orders;
    }

    /**
     * Named getInCart rather than isInCart, unlike isAlcohol below, so bean-style accessor lookup
     * sees a property called inCart.
     */
    public boolean getInCart() {
        return isInCart;
    }

    public Boolean getActive() {
        return active;
    }

    public Integer getDiscount() {
        return discount;
    }

    public boolean isAlcohol() {
        return alcohol;
    }

    /**
     * Stages every item field; setters only assign and return this, so unset boxed fields build as
     * null, unset booleans as false, and nothing is validated.
     */
    public static final class Builder {
        private Long id;
        private Double price;
        private Long maxCount;
        private List<Option> options;
        private String imageUrl;
        private String name;
        private String description;
        private Long groupId;
        private Long orders;
        private boolean isInCart;
        private Boolean active;
        private Integer discount;
        private boolean alcohol;

        private Builder() {
        }

        public static Builder anItem() {
            return new Builder();
        }

        public Builder setId(Long id) {
            this.id = id;
            return this;
        }

        public Builder setPrice(Double price) {
            this.price = price;
            return this;
        }

        public Builder setMaxCount(Long maxCount) {
            this.maxCount = maxCount;
            return this;
        }

        public Builder setOptions(List<Option> options) {
            this.options = options;
            return this;
        }

        public Builder setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
            return this;
        }

        public Builder setName(String name) {
            this.name = name;
            return this;
        }

        public Builder setDescription(String description) {
            this.description = description;
            return this;
        }

        public Builder setGroupId(Long groupId) {
            this.groupId = groupId;
            return this;
        }

        public Builder setOrders(Long orders) {
            this.orders = orders;
            return this;
        }

        public Builder setInCart(boolean isInCart) {
            this.isInCart = isInCart;
            return this;
        }

        public Builder setActive(Boolean active) {
            this.active = active;
            return this;
        }

        public Builder setDiscount(Integer discount) {
            this.discount = discount;
            return this;
        }

        public Builder setAlcohol(boolean alcohol) {
            this.alcohol = alcohol;
            return this;
        }

        /**
         * Creates a fresh Item on each call from the current staged values; the options list is
         * handed over by reference, so every item built from this builder shares it.
         */
        public Item build() {
            return new Item(id, price, maxCount, options, imageUrl, name, description, groupId, orders, isInCart, active, discount, alcohol);
        }
    }
}
