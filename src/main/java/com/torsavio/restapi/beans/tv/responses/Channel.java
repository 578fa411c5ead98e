/*
 * Channel model that Gson fills and that is handed to other components as a Parcelable; the Parcel
 * constructor and writeToParcel must read and write id, name and image in the same order.
 */
package com.torsavio.restapi.beans.tv.responses;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Gson fills the fields from the keys of the same name. Passed to the player as a Parcelable.
 */
public class Channel implements Parcelable {

    private Long id;
    private String name;
    private String image;

    public Channel(Long id, String name, String image) {
        this.id = id;
        this.name = name;
        this.image = image;
    }

    protected Channel(Parcel in) {
        // readValue pairs with writeValue below, which tags the type and allows null, so a channel
        // without an id comes back with a null id instead of failing.
        id = (Long) in.readValue(Long.class.getClassLoader());
        name = in.readString();
        image = in.readString();
    }

    public Long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getImage() {
        return image;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(id);
        dest.writeString(name);
        dest.writeString(image);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<Channel> CREATOR = new Creator<Channel>() {
        @Override
        public Channel createFromParcel(Parcel in) {
            return new Channel(in);
        }

        @Override
        public Channel[] newArray(int size) {
            return new Channel[size];
        }
    };
}
