/*
 * Deprecated address record that Gson maps from keys such as house_number and country_code, and
 * that Android can pass around as a Parcelable. writeToParcel writes the nine strings in one fixed
 * order, and both readFromParcel and the Parcel constructor read them back in that same order,
 * which keeps the round trip correct.
 */
package com.torsavio.restapi.beans.location;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

@Deprecated
public class ButlerAddress implements Parcelable{

    /**
     * Fields are not final because readFromParcel reassigns them on an existing instance.
     */
    @Expose
    @SerializedName("school")
    private String school;

    @Expose
    @SerializedName("house_number")
    private String houseNumber;

    @Expose
    @SerializedName("road")
    private String road;

    @Expose
    @SerializedName("suburb")
    private String suburb;

    @Expose
    @SerializedName("city")
    private String city;

    @Expose
    @SerializedName("county")
    private String county;

    @Expose
    @SerializedName("postcode")
    private String postcode;

    @Expose
    @SerializedName("country")
    private String country;

    @Expose
    @SerializedName("country_code")
    private String countryCode;

    /**
     * Stores all nine strings as given; null values are allowed, and Parcel.writeString writes
     * null as well.
     */
    public ButlerAddress(String school, String houseNumber, String road, String suburb, String city, String county, String postcode, String country, String countryCode) {

        this.school = school;
        this.houseNumber = houseNumber;
        this.road = road;
        this.suburb = suburb;
        this.city = city;
        this.county = county;
        this.postcode = postcode;
        this.country = country;
        this.countryCode = countryCode;

    }

    public String getSchool() {
        return school;
    }

    public String getHouseNumber() {
        return houseNumber;
    }

    public String getRoad() {
        return road;
    }

    public String getSuburb() {
        return suburb;
    }

    public String getCity() {
        return city;
    }

    public String getCounty() {
        return county;
    }

    public String getPostcode() {
        return postcode;
    }

    public String getCountry() {
        return country;
    }

    public String getCountryCode() {
        return countryCode;
    }


    /**
     * Returns 0 because none of the fields is a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * This order is the parcel format: adding, removing or moving a field must be mirrored in
     * readFromParcel and the Parcel constructor, or values land in the wrong fields.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.school);
        dest.writeString(this.houseNumber);
        dest.writeString(this.road);
        dest.writeString(this.suburb);
        dest.writeString(this.city);
        dest.writeString(this.county);
        dest.writeString(this.postcode);
        dest.writeString(this.country);
        dest.writeString(this.countryCode);
    }

    /**
     * Refills this instance in place from the parcel, in the order writeToParcel uses; the source
     * must be positioned at the first of the nine strings.
     */
    public void readFromParcel(Parcel source) {
        this.school = source.readString();
        this.houseNumber = source.readString();
        this.road = source.readString();
        this.suburb = source.readString();
        this.city = source.readString();
        this.county = source.readString();
        this.postcode = source.readString();
        this.country = source.readString();
        this.countryCode = source.readString();
    }

    /**
     * CREATOR calls this to rebuild an instance; it repeats readFromParcel's sequence, so the two
     * must change together.
     */
    protected ButlerAddress(Parcel in) {
        this.school = in.readString();
        this.houseNumber = in.readString();
        this.road = in.readString();
        this.suburb = in.readString();
        this.city = in.readString();
        this.county = in.readString();
        this.postcode = in.readString();
        this.country = in.readString();
        this.countryCode = in.readString();
    }

    /**
     * Parcelable requires this static field to rebuild instances; newArray returns an array of the
     * requested size whose elements are all null.
     */
    public static final Parcelable.Creator<ButlerAddress> CREATOR = new Parcelable.Creator<ButlerAddress>() {
        @Override
        public ButlerAddress createFromParcel(Parcel source) {
            return new ButlerAddress(source);
        }

        @Override
        public ButlerAddress[] newArray(int size) {
            return new ButlerAddress[size];
        }
    };
}
