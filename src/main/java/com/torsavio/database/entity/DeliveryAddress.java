/*
 * Persists a delivery address as a Room row and lets it travel between Android components as a
 * Parcel. Room builds rows through the empty constructor, while CREATOR rebuilds copies through
 * the Parcel constructor, which must read the fields in exactly the order writeToParcel writes
 * them. The getter and setter pairs mirror the public fields and add no checks.
 */
package com.torsavio.database.entity;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

/**
 * A saved delivery address. The fields are public because the generated DAO in another package
 * reads and writes them directly; an id of 0 lets the database assign a new one on insert.
 */
@Entity
public class DeliveryAddress implements Parcelable {

    @PrimaryKey(autoGenerate = true)
    public long id;
    public String addressName;
    public String address;
    /**
     * A fresh object starts with type 0, but a parcel or a row can still hold null here because
     * the field is boxed.
     */
    public Integer addressType = 0;
    public String instructions;
    public Double lat;
    public Double lng;
    public String floor;
    public String apartment;

    public DeliveryAddress() {
    }

    /**
     * Marked ignored so Room builds rows through the empty constructor instead of this one.
     */
    @Ignore
    protected DeliveryAddress(Parcel in) {
        id = in.readLong();
        addressName = in.readString();
        address = in.readString();
        // readValue pairs with writeValue, which records a type tag, so a null type, lat or lng
        // comes back as null instead of failing to unbox.
        addressType = (Integer) in.readValue(Integer.class.getClassLoader());
        instructions = in.readString();
        lat = (Double) in.readValue(Double.class.getClassLoader());
        lng = (Double) in.readValue(Double.class.getClassLoader());
        floor = in.readString();
        apartment = in.readString();
    }

    /**
     * Android looks up this field by the name CREATOR to rebuild the object on the receiving side.
     */
    public static final Creator<DeliveryAddress> CREATOR = new Creator<DeliveryAddress>() {
        @Override
        public DeliveryAddress createFromParcel(Parcel in) {
            return new DeliveryAddress(in);
        }

        @Override
        public DeliveryAddress[] newArray(int size) {
            return new DeliveryAddress[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Same order as the Parcel constructor: swapping lat and lng here alone would silently
        // exchange the coordinates of every received address.
        dest.writeLong(id);
        dest.writeString(addressName);
        dest.writeString(address);
        dest.writeValue(addressType);
        dest.writeString(instructions);
        dest.writeValue(lat);
        dest.writeValue(lng);
        dest.writeString(floor);
        dest.writeString(apartment);
    }

    public String getAddressName() {
        return addressName;
    }

    public void setAddressName(String addressName) {
        this.addressName = addressName;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public Integer getAddressType() {
        return addressType;
    }

    public void setAddressType(Integer addressType) {
        this.addressType = addressType;
    }

    public String getInstructions() {
        return instructions;
    }

    public void setInstructions(String instructions) {
        this.instructions = instructions;
    }

    public Double getLat() {
        return lat;
    }

    public void setLat(Double lat) {
        this.lat = lat;
    }

    public Double getLng() {
        return lng;
    }

    public void setLng(Double lng) {
        this.lng = lng;
    }

    public String getFloor() {
        return floor;
    }

    public void setFloor(String floor) {
        this.floor = floor;
    }

    public String getApartment() {
        return apartment;
    }

    public void setApartment(String apartment) {
        this.apartment = apartment;
    }
}
