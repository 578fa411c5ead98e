/*
 * Card record filled from JSON by Gson and passed between Android components as a Parcelable. The
 * fields are written to the parcel in one fixed order, and both the Parcel constructor and
 * readFromParcel read them back in that same order, so the three methods must change together. No
 * setters exist, so values come only from JSON or a parcel.
 */
package com.torsavio.restapi.beans.user;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class MedicalCard implements Parcelable {

    @SerializedName("created_at")
    @Expose
    private String createdAt;
    @SerializedName("deleted_at")
    @Expose
    private String deletedAt;
    @SerializedName("expires_at")
    @Expose
    private String expiresAt;
    @SerializedName("id")
    @Expose
    private int id;
    @SerializedName("serial")
    @Expose
    private String serial;
    @SerializedName("transaction_id")
    @Expose
    private int transactionId;
    @SerializedName("updated_at")
    @Expose
    private String updatedAt;
    @SerializedName("user_id")
    @Expose
    private int userId;

    public String getCreatedAt() {
        return createdAt;
    }

    public String getDeletedAt() {
        return deletedAt;
    }

    public String getExpiresAt() {
        return expiresAt;
    }

    public int getId() {
        return id;
    }

    public String getSerial() {
        return serial;
    }

    public int getTransactionId() {
        return transactionId;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    public int getUserId() {
        return userId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // The int fields are primitives, so absent JSON values arrive as 0 and are written as 0;
        // the string fields may be null, which Parcel.writeString accepts.
        parcel.writeString(this.createdAt);
        parcel.writeString(this.deletedAt);
        parcel.writeString(this.expiresAt);
        parcel.writeInt(id);
        parcel.writeString(this.serial);
        parcel.writeInt(this.transactionId);
        parcel.writeString(this.updatedAt);
        parcel.writeInt(userId);
    }

    /**
     * Overwrites this existing instance from the parcel instead of creating a new one, unlike
     * CREATOR, which goes through the constructor.
     */
    public void readFromParcel(Parcel in) {
        createdAt = in.readString();
        deletedAt = in.readString();
        expiresAt = in.readString();
        id = in.readInt();
        serial = in.readString();
        transactionId = in.readInt();
        updatedAt = in.readString();
        userId = in.readInt();
    }

    protected MedicalCard(Parcel in) {
        createdAt = in.readString();
        deletedAt = in.readString();
        expiresAt = in.readString();
        id = in.readInt();
        serial = in.readString();
        transactionId = in.readInt();
        updatedAt = in.readString();
        userId = in.readInt();
    }

    /**
     * Framework entry point for unparceling; newArray only allocates an array of nulls of the
     * requested size.
     */
    public static final Creator<MedicalCard> CREATOR = new Creator<MedicalCard>() {
        @Override
        public MedicalCard createFromParcel(Parcel in) {
            return new MedicalCard(in);
        }

        @Override
        public MedicalCard[] newArray(int size) {
            return new MedicalCard[size];
        }
    };
}
