/*
 * Phone contact that travels as JSON through Gson and between Android components as a Parcelable.
 * Contacts built from only a phone, or from a name and phone, get id -1, an empty userId and
 * safety 0. The phone helpers re-parse the stored number with libphonenumber on every call and
 * fall back to a blank number when parsing fails.
 */
package com.torsavio.restapi.beans.user;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.Log;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.google.i18n.phonenumbers.NumberParseException;
import com.google.i18n.phonenumbers.PhoneNumberUtil;
import com.google.i18n.phonenumbers.Phonenumber;

public class Contact implements Parcelable {

    @SerializedName("id") @Expose
    public Integer id;
    @SerializedName("user_id") @Expose
    public String userId;
    @SerializedName("name") @Expose
    public String name;
    @SerializedName("phone") @Expose
    public String phone;
    @SerializedName("safety") @Expose
    public Integer safety;

    public Contact(Integer id, String userId, String name, String phone, Integer safety) {
        this.id = id;
        this.userId = userId;
        this.name = name;
        this.phone = phone;
        this.safety = safety;
    }

    public Contact(String phone) {
        this.id = -1;
        this.userId = "";
        this.name = "";
        this.phone = phone;
        this.safety = 0;
    }

    public Contact(String name, String phone) {
        this.id = -1;
        this.userId = "";
        this.name = name;
        this.phone = phone;
        this.safety = 0;
    }

    /**
     * Takes the first two letters upper-cased, or the only letter of a one-letter name, e.g.
     * "anna" gives "AN" and "j" gives "J"; name must hold at least one character.
     */
    public String getAvatar() {
        return name.substring(0, (name.length() == 1) ? 1 : 2).toUpperCase();
    }

    /**
     * For example, "+1 650 253 0000" gives 1, and a number that fails to parse gives 0.
     */
    public Integer getCountryCode() {
        Phonenumber.PhoneNumber phoneNumber = parsePhoneNumber(this.phone);
        return phoneNumber.getCountryCode();
    }

    /**
     * Returns only the national digits as text, e.g. "+1 650 253 0000" gives "6502530000"; the
     * country code is dropped, and a number that fails to parse gives "0".
     */
    public String getFormattedNumber() {
        Phonenumber.PhoneNumber phoneNumber = parsePhoneNumber(this.phone);
        return phoneNumber.getNationalNumber() + "";
    }

    private Phonenumber.PhoneNumber parsePhoneNumber(String phone) {
        Phonenumber.PhoneNumber phoneNumber = new Phonenumber.PhoneNumber();
        try {
            PhoneNumberUtil phoneUtil = PhoneNumberUtil.getInstance();
            // The region passed is the constant's name rather than a region code, so a number
            // parses only when it carries its own country code, such as "+1 650 253 0000".
            String regionPattern = Phonenumber.PhoneNumber.CountryCodeSource.UNSPECIFIED.name();

            phoneNumber = phoneUtil.parse(phone, regionPattern);
        } catch (NumberParseException e) {
            // On failure the blank PhoneNumber created above is returned, whose country code and
            // national number are both 0.
            Log.i("Contact", "Phone number is empty or it has too many numbers");
        }
        return phoneNumber;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // Nullable integers are written as a presence flag followed by the value
        if (this.id == null) {
            parcel.writeByte((byte) 0);
        } else {
            parcel.writeByte((byte) 1);
            parcel.writeInt(this.id);
        }
        parcel.writeString(this.userId);
        parcel.writeString(this.name);
        parcel.writeString(this.phone);
        if (this.safety == null) {
            parcel.writeByte((byte) 0);
        } else {
            parcel.writeByte((byte) 1);
            parcel.writeInt(this.safety);
        }
    }

    /**
     * Must read in exactly the order writeToParcel writes: presence byte and id, userId, name,
     * phone, then presence byte and safety; a 0 byte restores null.
     */
    protected Contact(Parcel parcel) {
        int readByte = parcel.readByte();
        this.id = readByte == 0 ? null : parcel.readInt();
        this.userId = parcel.readString();
        this.name = parcel.readString();
        this.phone = parcel.readString();
        Integer safetyInt = null;
        if (parcel.readByte() != 0) {
            safetyInt = parcel.readInt();
        }
        this.safety = safetyInt;
    }

    public static final Creator<Contact> CREATOR = new Creator<Contact>() {
        @Override
        public Contact createFromParcel(Parcel parcel) {
            return new Contact(parcel);
        }

        @Override
        public Contact[] newArray(int i) {
            return new Contact[i];
        }
    };
}
