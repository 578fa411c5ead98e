/*
 * Holds the details of one place returned by the service: contact data, coordinates, delivery
 * terms, opening times and status flags. Gson maps the fields from JSON keys, and the class passes
 * between Android components as a Parcelable. Instances come either from the nested Builder, which
 * collects values and hands them all to the private constructor in one call, or from a Parcel
 * through CREATOR and the protected constructor. writeToParcel, the Parcel constructor and
 * readFromParcel share one fixed field order. Apart from readFromParcel, setOrderCash is the only
 * way to change an instance after it exists.
 */
package com.torsavio.restapi.beans.butler;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class Place implements Parcelable
{

    /**
     * Boxed types such as this Long let an absent value stay null rather than become zero, so
     * callers must check before unboxing.
     */
    @Expose
    @SerializedName("id")
    private Long id;

    @Expose
    @SerializedName("name")
    private String name;

    @Expose
    @SerializedName("description")
    private String description;

    /**
     * lat and lng are separate boxed values and either may be null on its own, so code using them
     * as a position should check both.
     */
    @Expose
    @SerializedName("lat")
    private Double lat;

    @Expose
    @SerializedName("lng")
    private Double lng;

    @Expose
    @SerializedName("location")
    private String location;

    @Expose
    @SerializedName("phone")
    private String phone;

    /**
     * List fields hold whatever reference they were given; after unparceling they are never null,
     * but a Place built without setting them holds null.
     */
    @Expose
    @SerializedName("categories")
    private List<Category> categories;

    @Expose
    @SerializedName("imageUrl")
    private String imageUrl;

    @Expose
    @SerializedName("minimumOrder")
    private Double minimumOrder;

    @Expose
    @SerializedName("workingHours")
    private List<String> workingHours;

    @Expose
    @SerializedName("orders")
    private Long orders;

    @Expose
    @SerializedName("rating")
    private Double rating;

    /**
     * This and the other three boolean flags are primitives, so an unset value reads as false
     * rather than null, and each travels through a Parcel as a single byte.
     */
    @Expose
    @SerializedName("available")
    private boolean available;

    @Expose
    @SerializedName("offline")
    private boolean offline;

    @Expose
    @SerializedName("closed")
    private boolean closed;

    @Expose
    @SerializedName("termsOfServiceUrl")
    private String termsOfServiceUrl;

    @Expose
    @SerializedName("privacyPolicyUrl")
    private String privacyPolicyUrl;

    @Expose
    @SerializedName("groups")
    private List<Group> groups;

    @Expose
    @SerializedName("distance")
    private Double distance;

    @Expose
    @SerializedName("priceRange")
    private Integer priceRange;

    @Expose
    @SerializedName("deliveryCost")
    private Double deliveryCost;

    @Expose
    @SerializedName("deliveryDiscount")
    private Integer deliveryDiscount;

    @Expose
    @SerializedName("deliveryTime")
    private String deliveryTime;

    @Expose
    @SerializedName("deliveryZone")
    private List<DeliveryZone> deliveryZone;

    @Expose
    @SerializedName("webSite")
    private String webSite;

    /**
     * closeTime and openTime are plain strings; nothing in this class parses or checks their
     * format.
     */
    @Expose
    @SerializedName("closeTime")
    private String closeTime;

    @Expose
    @SerializedName("openTime")
    private String openTime;

    @Expose
    @SerializedName("orderCash")
    private boolean orderCash;

    @Expose
    @SerializedName("type")
    private String type;

    /**
     * Stores every argument as given, with no copying or checks, so lists stay shared with the
     * caller and any reference argument may be null. Being private, it is reached from outside
     * this class only through Builder.build.
     */
    private Place(Long id, String name, String description, Double lat, Double lng, String location, String phone, List<Category> categories, String imageUrl, Double minimumOrder, List<String> workingHours, Long orders, Double rating, boolean available, boolean offline, boolean closed, String termsOfServiceUrl, String privacyPolicyUrl, List<Group> groups, Double distance, Integer priceRange, Double deliveryCost, Integer deliveryDiscount, String deliveryTime, List<DeliveryZone> deliveryZone, String webSite, String closeTime, String openTime, boolean orderCash, String type) {
        this.id = id;
        this.name = name;
        this.description = description;
        this.lat = lat;
        this.lng = lng;
        this.location = location;
        this.phone = phone;
        this.categories = categories;
        this.imageUrl = imageUrl;
        this.minimumOrder = minimumOrder;
        this.workingHours = workingHours;
        this.orders = orders;
        this.rating = rating;
        this.available = available;
        this.offline = offline;
        this.closed = closed;
        this.termsOfServiceUrl = termsOfServiceUrl;
        this.privacyPolicyUrl = privacyPolicyUrl;
        this.groups = groups;
        this.distance = distance;
        this.priceRange = priceRange;
        this.deliveryCost = deliveryCost;
        this.deliveryDiscount = deliveryDiscount;
        this.deliveryTime = deliveryTime;
        this.deliveryZone = deliveryZone;
        this.webSite = webSite;
        this.closeTime = closeTime;
        this.openTime = openTime;
        this.orderCash = orderCash;
        this.type = type;
    }

    public Long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getDescription() {
        return description;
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

    public String getPhone() {
        return phone;
    }

    public List<Category> getCategories() {
        return categories;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public Double getMinimumOrder() {
        return minimumOrder;
    }

    public List<String> getWorkingHours() {
        return workingHours;
    }

    public Long getOrders() {
        return orders;
    }

    public Double getRating() {
        return rating;
    }

    public boolean getAvailable() {
        return available;
    }

    public boolean getOffline() {
        return offline;
    }

    public boolean getClosed() {
        return closed;
    }

    public String getTermsOfServiceUrl() {
        return termsOfServiceUrl;
    }

    public String getPrivacyPolicyUrl() {
        return privacyPolicyUrl;
    }

    public List<Group> getGroups() {
        return groups;
    }

    public Double getDistance() {
        return distance;
    }

    public Integer getPriceRange() {
        return priceRange;
    }

    public Double getDeliveryCost() {
        return deliveryCost;
    }

    public Integer getDeliveryDiscount() {
        return deliveryDiscount;
    }

    public String getDeliveryTime() {
        return deliveryTime;
    }

    public List<DeliveryZone> getDeliveryZone() {
        return deliveryZone;
    }

    public String getWebSite() {
        return webSite;
    }

    public String getCloseTime() {
        return closeTime;
    }

    public String getOpenTime() {
        return openTime;
    }

    public boolean isOrderCash() {
        return orderCash;
    }

    /**
     * Changes the instance in place, so every holder of this same Place sees the new value; a
     * Parcel already written keeps the old one.
     */
    public void setOrderCash(boolean orderCash) {
        this.orderCash = orderCash;
    }

    public String getType() {
        return type;
    }

    /**
     * Mirrors every Place field with the same defaults of null and false, so any setter left
     * uncalled gives that default in the built Place. Setters return this for chaining. A builder
     * can be reused, since each build call creates a new Place from its current values.
     */
    public static final class Builder {
        private Long id;
        private String name;
        private String description;
        private Double lat;
        private Double lng;
        private String location;
        private String phone;
        private List<Category> categories;
        private String imageUrl;
        private Double minimumOrder;
        private List<String> workingHours;
        private Long orders;
        private Double rating;
        private boolean available;
        private boolean offline;
        private boolean closed;
        private String termsOfServiceUrl;
        private String privacyPolicyUrl;
        private List<Group> groups;
        private Double distance;
        private Integer priceRange;
        private Double deliveryCost;
        private Integer deliveryDiscount;
        private String deliveryTime;
        private List<DeliveryZone> deliveryZone;
        private String webSite;
        private String closeTime;
        private String openTime;
        private boolean orderCash;
        private String type;

        /**
         * Private, so new builders start from aPlace.
         */
        private Builder() {
        }

        public static Builder aPlace() {
            return new Builder();
        }

        public Builder setId(Long id) {
            this.id = id;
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

        public Builder setPhone(String phone) {
            this.phone = phone;
            return this;
        }

        public Builder setCategories(List<Category> categories) {
            this.categories = categories;
            return this;
        }

        public Builder setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
            return this;
        }

        public Builder setMinimumOrder(Double minimumOrder) {
            this.minimumOrder = minimumOrder;
            return this;
        }

        public Builder setWorkingHours(List<String> workingHours) {
            this.workingHours = workingHours;
            return this;
        }

        public Builder setOrders(Long orders) {
            this.orders = orders;
            return this;
        }

        public Builder setRating(Double rating) {
            this.rating = rating;
            return this;
        }

        public Builder setAvailable(boolean available) {
            this.available = available;
            return this;
        }

        public Builder setOffline(boolean offline) {
            this.offline = offline;
            return this;
        }

        public Builder setClosed(boolean closed) {
            this.closed = closed;
            return this;
        }

        public Builder setTermsOfServiceUrl(String termsOfServiceUrl) {
            this.termsOfServiceUrl = termsOfServiceUrl;
            return this;
        }

        public Builder setPrivacyPolicyUrl(String privacyPolicyUrl) {
            this.privacyPolicyUrl = privacyPolicyUrl;
            return this;
        }

        public Builder setGroups(List<Group> groups) {
            this.groups = groups;
            return this;
        }

        public Builder setDistance(Double distance) {
            this.distance = distance;
            return this;
        }

        public Builder setPriceRange(Integer priceRange) {
            this.priceRange = priceRange;
            return this;
        }

        public Builder setDeliveryCost(Double deliveryCost) {
            this.deliveryCost = deliveryCost;
            return this;
        }

        public Builder setDeliveryDiscount(Integer deliveryDiscount) {
            this.deliveryDiscount = deliveryDiscount;
            return this;
        }

        public Builder setDeliveryTime(String deliveryTime) {
            this.deliveryTime = deliveryTime;
            return this;
        }

        public Builder setDeliveryZone(List<DeliveryZone> deliveryZone) {
            this.deliveryZone = deliveryZone;
            return this;
        }

        public Builder setWebSite(String webSite) {
            this.webSite = webSite;
            return this;
        }

        public Builder setCloseTime(String _closeTime) {
            this.closeTime = _closeTime;
            return this;
        }

        public Builder setOpenTime(String _openTime) {
            this.openTime = _openTime;
            return this;
        }

        public Builder setOrderCash(boolean orderCash) {
            this.orderCash = orderCash;
            return this;
        }

        public Builder setType(String type) {
            this.type = type;
            return this;
        }

        /**
         * Passes the values in the constructor's positional order. Several neighbouring parameters
         * share a type, such as the Strings and Doubles in a row, so swapping two here would still
         * compile but store values in the wrong fields. Lists are passed by reference, so mutating
         * one later through the caller's reference also changes every Place built with it.
         */
        public Place build() {
            return new Place(id, name, description, lat, lng, location, phone, categories, imageUrl, minimumOrder, workingHours, orders, rating, available, offline, closed, termsOfServiceUrl, privacyPolicyUrl, groups, distance, priceRange, deliveryCost, deliveryDiscount, deliveryTime, deliveryZone, webSite, closeTime, openTime, orderCash, type);
        }
    }

    @Override
    public int describeContents() {
        // Reports no special contents such as file descriptors in the flattened data.
        return 0;
    }

    /**
     * Android looks this field up by name to rebuild Place objects from a Parcel, so it must keep
     * this name and stay public, static and final.
     */
    public static final Creator<Place> CREATOR = new Creator<Place>() {
        @Override
        public Place createFromParcel(Parcel in) {
            // Delegates to the protected constructor, which must read in the same order
            // writeToParcel writes.
            return new Place(in);
        }

        @Override
        public Place[] newArray(int size) {
            // Only allocates the array; its slots start null and are filled by the caller.
            return new Place[size];
        }
    };

    /**
     * Writes the fields in a fixed sequence that both readers repeat exactly; the flags argument i
     * is not used. Boxed numbers go through writeValue, which records a type tag, so a null value
     * survives the round trip as null.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeValue(id);
        parcel.writeString(name);
        parcel.writeString(description);
        parcel.writeValue(lat);
        parcel.writeValue(lng);
        parcel.writeString(location);
        parcel.writeString(phone);
        // writeList sends each element through writeValue, so Category, Group and DeliveryZone
        // elements must be types Parcel knows how to write, or this call throws.
        parcel.writeList(categories);
        parcel.writeString(imageUrl);
        parcel.writeValue(minimumOrder);
        // Unlike the other lists, this one uses writeStringList and createStringArrayList, so a
        // null workingHours comes back null instead of as an empty list.
        parcel.writeStringList(workingHours);
        parcel.writeValue(orders);
        parcel.writeValue(rating);
        // Booleans are written as one byte, 1 for true and 0 for false.
        parcel.writeByte((byte) (available ? 1 : 0));
        parcel.writeByte((byte) (offline ? 1 : 0));
        parcel.writeByte((byte) (closed ? 1 : 0));
        parcel.writeString(termsOfServiceUrl);
        parcel.writeString(privacyPolicyUrl);
        parcel.writeList(groups);
        parcel.writeValue(distance);
        parcel.writeValue(priceRange);
        parcel.writeValue(deliveryCost);
        parcel.writeValue(deliveryDiscount);
        parcel.writeString(deliveryTime);
        parcel.writeList(deliveryZone);
        parcel.writeString(webSite);
        parcel.writeString(closeTime);
        parcel.writeString(openTime);
        parcel.writeByte((byte) (orderCash ? 1 : 0));
        parcel.writeString(type);
    }

    /**
     * Overwrites this existing object in place, in the same sequence as the Parcel constructor.
     * The Parcel must be positioned at the start of data written by writeToParcel, or every later
     * field is read from the wrong offset.
     */
    public void readFromParcel(Parcel parcel) {
        // The class loader tells readValue where to resolve the stored type, and the cast must
        // match the type writeValue recorded for this field.
        this.id = ((Long) parcel.readValue(Long.class.getClassLoader()));
        this.name = parcel.readString();
        this.description = parcel.readString();
        this.lat = ((Double) parcel.readValue(Double.class.getClassLoader()));
        this.lng = ((Double) parcel.readValue(Double.class.getClassLoader()));
        this.location = parcel.readString();
        this.phone = parcel.readString();
        // A fresh list is allocated before readList fills it, so this field is never null
        // afterwards; a null list written earlier comes back empty.
        this.categories = new ArrayList<Category>();
        parcel.readList(this.categories, Category.class.getClassLoader());
        this.imageUrl = parcel.readString();
        this.minimumOrder = ((Double) parcel.readValue(Double.class.getClassLoader()));
        this.workingHours = parcel.createStringArrayList();
        this.orders = ((Long) parcel.readValue(Long.class.getClassLoader()));
        this.rating = ((Double) parcel.readValue(Double.class.getClassLoader()));
        // Any nonzero byte reads back as true, matching the 1 and 0 written above.
        this.available = (parcel.readByte() != 0);
        this.offline = (parcel.readByte() != 0);
        this.closed = (parcel.readByte() != 0);
        this.termsOfServiceUrl = parcel.readString();
        this.privacyPolicyUrl = parcel.readString();
        this.groups = new ArrayList<Group>();
        parcel.readList(this.groups, Group.class.getClassLoader());
        this.distance = ((Double) parcel.readValue(Double.class.getClassLoader()));
        this.priceRange = ((Integer) parcel.readValue(Integer.class.getClassLoader()));
        this.deliveryCost = ((Double) parcel.readValue(Double.class.getClassLoader()));
        this.deliveryDiscount = ((Integer) parcel.readValue(Integer.class.getClassLoader()));
        this.deliveryTime = parcel.readString();
        this.deliveryZone = new ArrayList<DeliveryZone>();
        parcel.readList(this.deliveryZone, DeliveryZone.class.getClassLoader());
        this.webSite = parcel.readString();
        this.closeTime = parcel.readString();
        this.openTime = parcel.readString();
        this.orderCash = (parcel.readByte() != 0);
        this.type = parcel.readString();
    }

    /**
     * Reached here through CREATOR, and protected, so a subclass may call it too. It reads the
     * same sequence as writeToParcel and readFromParcel, so a change to any of the three must be
     * made in all of them.
     */
    protected Place(Parcel in) {
        this.id = ((Long) in.readValue(Long.class.getClassLoader()));
        this.name = in.readString();
        this.description = in.readString();
        this.lat = ((Double) in.readValue(Double.class.getClassLoader()));
        this.lng = ((Double) in.readValue(Double.class.getClassLoader()));
        this.location = in.readString();
        this.phone = in.readString();
        // As in readFromParcel, each list field is allocated before readList, so categories,
        // groups and deliveryZone are never null after this constructor runs.
        this.categories = new ArrayList<Category>();
        in.readList(this.categories, Category.class.getClassLoader());
        this.imageUrl = in.readString();
        this.minimumOrder = ((Double) in.readValue(Double.class.getClassLoader()));
        this.workingHours = in.createStringArrayList();
        this.orders = ((Long) in.readValue(Long.class.getClassLoader()));
        this.rating = ((Double) in.readValue(Double.class.getClassLoader()));
        this.available = (in.readByte() != 0);
        this.offline = (in.readByte() != 0);
        this.closed = (in.readByte() != 0);
        this.termsOfServiceUrl = in.readString();
        this.privacyPolicyUrl = in.readString();
        this.groups = new ArrayList<Group>();
        in.readList(this.groups, Group.class.getClassLoader());
        this.distance = ((Double) in.readValue(Double.class.getClassLoader()));
        this.priceRange = ((Integer) in.readValue(Integer.class.getClassLoader()));
        this.deliveryCost = ((Double) in.readValue(Double.class.getClassLoader()));
        this.deliveryDiscount = ((Integer) in.readValue(Integer.class.getClassLoader()));
        this.deliveryTime = in.readString();
        this.deliveryZone = new ArrayList<DeliveryZone>();
        in.readList(this.deliveryZone, DeliveryZone.class.getClassLoader());
        this.webSite = in.readString();
        this.closeTime = in.readString();
        this.openTime = in.readString();
        this.orderCash = (in.readByte() != 0);
        this.type = in.readString();
    }
}
