/*
 * Assembles a delivery order, serialized to JSON through Gson annotations: the address and
 * coordinates, phone, items, comment, promo code, delivery note, leave-outside flag and payment
 * details. The constructor is private, so orders come only from Builder.anOrder(), chained setters
 * and build(). Keys mix snake_case ("place_id", "delivery_note", "leave_outside",
 * "payment_method", "card_id") and camelCase ("promoCode"), each fixed by its annotation, so
 * renaming a field never changes the JSON.
 */
package com.torsavio.restapi.beans.butler;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Order {
    @Expose
    @SerializedName("place_id")
    private final Long placeId;

    /**
     * Boxed, like lng, so an order built without coordinates carries null for both, and Gson's
     * default settings leave null fields out of the output.
     */
    @Expose
    @SerializedName("lat")
    private final Double lat;

    @Expose
    @SerializedName("lng")
    private final Double lng;

    @Expose
    @SerializedName("location")
    private final String location;

    @Expose
    @SerializedName("city")
    private final String city;

    @Expose
    @SerializedName("apartment")
    private final String apartment;

    @Expose
    @SerializedName("floor")
    private final String floor;

    @Expose
    @SerializedName("phone")
    private final String phone;

    /**
     * Uses the same OrderItem type as the delivery-price request, so one list of items fits both.
     */
    @Expose
    @SerializedName("items")
    private final List<OrderItem> items;

    @Expose
    @SerializedName("comment")
    private final String comment;

    /**
     * Final here, unlike the matching field in the delivery-price request, so a built order keeps
     * the code it was built with.
     */
    @Expose
    @SerializedName("promoCode")
    private final String promoCode;

    @Expose
    @SerializedName("delivery_note")
    private final String deliveryNote;

    /**
     * A primitive int, not a boolean, so the JSON carries a number; an order built without
     * setLeaveOutside serializes 0.
     */
    @Expose
    @SerializedName("leave_outside")
    private final int leaveOutside;

    /**
     * Not final, yet only the builder sets it; when it is left unset the value is null and Gson's
     * default settings omit it.
     */
    @Expose
    @SerializedName("payment_method")
    private String paymentMethod;

    /**
     * A primitive long, so an order built without setCardId serializes 0 rather than leaving the
     * key out.
     */
    @Expose
    @SerializedName("card_id")
    private long cardId;

    /**
     * Fifteen positional parameters with several Strings in a row; build must pass them in exactly
     * this order, since a swap among same-typed values still compiles.
     */
    private Order(Long placeId, Double lat, Double lng, String location, String city, String apartment, String floor, String phone, List<OrderItem> items, String comment, String promoCode, String deliveryNote, int leaveOutside, String paymentMethod, long cardId) {
        this.placeId = placeId;
        this.lat = lat;
        this.lng = lng;
        this.location = location;
        this.city = city;
        this.apartment = apartment;
        this.floor = floor;
        this.phone = phone;
        this.items = items;
        this.comment = comment;
        this.promoCode = promoCode;
        this.deliveryNote = deliveryNote;
        this.leaveOutside = leaveOutside;
        this.paymentMethod = paymentMethod;
        this.cardId = cardId;
    }

    public Long getPlaceId() {
        return placeId;
    }

    public Double getLat() {
        return lat;
    }

    public Double getLng() {
        return lng;
    }

    public String getLocation() {
        return location;
    }

    public String getCity() {
        return city;
    }

    public String getApartment() {
        return apartment;
    }

    public String getFloor() {
        return floor;
    }

    public String getPhone() {
        return phone;
    }

    public List<OrderItem> getItems() {
        return items;
    }

    public String getComment() {
        return comment;
    }

    public String getPromoCode() {
        return promoCode;
    }

    public String getDeliveryNote() {
        return deliveryNote;
    }

    public int getLeaveOutside() {
        return leaveOutside;
    }

    public String getPaymentMethod() {
        return paymentMethod;
    }

    public long getCardId() {
        return cardId;
    }

    /**
     * Holds one staging field per order field; no setter validates its input, and build does not
     * check that any field was set.
     */
    public static final class Builder {
        private Long placeId;
        private Double lat;
        private Double lng;
        private String location;
        private String city;
        private String apartment;
        private String floor;
        private String phone;
        private List<OrderItem> items;
        private String comment;
        private String promoCode;
        private String deliveryNote;
        private int leaveOutside;
        private String paymentMethod;
        private long cardId;

        private Builder() {
        }

        public static Builder anOrder() {
            return new Builder();
        }

        public Builder setPlaceId(Long placeId) {
            this.placeId = placeId;
            return this;
        }

        public Builder setLat(Double lat) {
            this.lat = lat;
            return this;
        }

        public Builder setLng(Double lng) {
            this.lng = lng;
            return this;
        }

        public Builder setLocation(String location) {
            this.location = location;
            return this;
        }

        public Builder setCity(String city) {
            this.city = city;
            return this;
        }

        public Builder setApartment(String apartment) {
            this.apartment = apartment;
            return this;
        }

        public Builder setFloor(String floor) {
            this.floor = floor;
            return this;
        }

        public Builder setPhone(String phone) {
            this.phone = phone;
            return this;
        }

        public Builder setItems(List<OrderItem> items) {
            this.items = items;
            return this;
        }

        public Builder setComment(String comment) {
            this.comment = comment;
            return this;
        }

        public Builder setPromoCode(String promoCode) {
            this.promoCode = promoCode;
            return this;
        }

        public Builder setDeliveryNote(String deliveryNote) {
            this.deliveryNote = deliveryNote;
            return this;
        }

        public Builder setLeaveOutside(int leaveOutside) {
            this.leaveOutside = leaveOutside;
            return this;
        }

        public Builder setPaymentMethod(String paymentMethod) {
            this.paymentMethod = paymentMethod;
            return this;
        }

        public Builder setCardId(long cardId) {
            this.cardId = cardId;
            return this;
        }

        /**
         * Each call creates a new Order from the current staged values, so the builder can be
         * reused; the items list is handed over by reference and shared by every order built from
         * it.
         */
        public Order build() {
            return new Order(placeId, lat, lng, location, city, apartment, floor, phone, items, comment, promoCode, deliveryNote, leaveOutside, paymentMethod, cardId);
        }
    }
}
