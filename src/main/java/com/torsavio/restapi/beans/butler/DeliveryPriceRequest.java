/*
 * Describes a delivery-price query: the delivery address and coordinates, the ordered items, a
 * phone and an optional promo code, serialized to JSON through Gson annotations. The constructor
 * is private, so instances come only from the nested Builder: callers start with
 * Builder.aDeliveryPriceRequest(), chain setters and finish with build(). Every field is final
 * except promoCode, which setPromoCode can still replace after building.
 */
package com.torsavio.restapi.beans.butler;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DeliveryPriceRequest {
    @Expose
    @SerializedName("city")
    private final String city;

    @Expose
    @SerializedName("location")
    private final String location;

    @Expose
    @SerializedName("lat")
    private final Double lat;

    @Expose
    @SerializedName("lng")
    private final Double lng;

    /**
     * Written under the snake_case key "place_id", while other keys such as "promoCode" are
     * camelCase; each key comes from its annotation, not from the field name.
     */
    @Expose
    @SerializedName("place_id")
    private final Long placeId;

    @Expose
    @SerializedName("apartment")
    private final String apartment;

    @Expose
    @SerializedName("floor")
    private final String floor;

    @Expose
    @SerializedName("items")
    private final List<OrderItem> items;

    @Expose
    @SerializedName("phone")
    private final String phone;

    /**
     * The only non-final field, so a built request's promo code can be replaced through
     * setPromoCode without rebuilding the other fields.
     */
    @Expose
    @SerializedName("promoCode")
    private String promoCode;

    private DeliveryPriceRequest(String city, String location, Double lat, Double lng, Long placeId, String apartment, String floor, List<OrderItem> items, String phone, String promoCode) {
        this.city = city;
        this.location = location;
        this.lat = lat;
        this.lng = lng;
        this.placeId = placeId;
        this.apartment = apartment;
        this.floor = floor;
        this.items = items;
        this.phone = phone;
        this.promoCode = promoCode;
    }

    public String getCity() {
        return city;
    }

    public String getLocation() {
        return location;
    }

    public Double getLat() {
        return lat;
    }

    public Double getLng() {
        return lng;
    }

    public Long getPlaceId() {
        return placeId;
    }

    public String getApartment() {
        return apartment;
    }

    public String getFloor() {
        return floor;
    }

    public List<OrderItem> getItems() {
        return items;
    }

    public String getPhone() {
        return phone;
    }

    public String getPromoCode() {
        return promoCode;
    }

    public void setPromoCode(String promoCode) {
        this.promoCode = promoCode;
    }

    /**
     * Mutable staging area with one field per request field; each setter only assigns and returns
     * this for chaining, nothing is validated, and any field left unset reaches the request as
     * null.
     */
    public static final class Builder {
        private String city;
        private String location;
        private Double lat;
        private Double lng;
        private Long placeId;
        private String apartment;
        private String floor;
        private List<OrderItem> items;
        private String phone;
        private String promoCode;

        /**
         * Presets city to "Belgrade", so a request built without setCity carries that value;
         * calling setCity(null) clears it.
         */
        private Builder() {
            this.city = "Belgrade";
        }

        public static Builder aDeliveryPriceRequest() {
            return new Builder();
        }

        public Builder setCity(String city) {
            this.city = city;
            return this;
        }

        public Builder setLocation(String location) {
            this.location = location;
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

        public Builder setPlaceId(Long placeId) {
            this.placeId = placeId;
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

        public Builder setItems(List<OrderItem> items) {
            this.items = items;
            return this;
        }

        public Builder setPhone(String phone) {
            this.phone = phone;
            return this;
        }

        public Builder setPromoCode(String promoCode) {
            this.promoCode = promoCode;
            return this;
        }

        /**
         * Each call creates a new request from the current staged values, so one builder can
         * produce several requests; the items list is passed by reference, not copied, and is
         * shared by all of them.
         */
        public DeliveryPriceRequest build() {
            return new DeliveryPriceRequest(city, location, lat, lng, placeId, apartment, floor, items, phone, promoCode);
        }
    }
}
