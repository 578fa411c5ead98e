/*
 * Describes a profile user's car with Gson key mappings and Parcel support, and its fields are
 * mutable vars. Nullable Ints are each written as a presence flag followed by the value only when
 * it is present, while strings are written directly. The parcel constructor reads in the same
 * order as writeToParcel. A readable string form and a display name built from make and model are
 * also provided.
 */
package com.torsavio.restapi.beans.user

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

/**
 * The car of a profile user
 */
data class Car(
    @SerializedName("user_id")
    var userId: Int? = null,

    /**
     *  The image for the car
     */

    @SerializedName("car_image")
    var carImage: String? = null,

    /**
     * The color for the car
     */
    @SerializedName("car_color")
    var carColor: String? = null,

    /**
     * The make for the car
     */
    @SerializedName("car_make")
    var carMake: String? = null,

    /**
     * The model for the car
     */
    @SerializedName("car_model")
    var carModel: String? = null,

    /**
     * The type for the car
     */
    @SerializedName("car_type")
    var carType: Int? = null,

    /**
     * The plates for the car
     */
    @SerializedName("plates")
    var plates: String? = null
): Parcelable {

    /**
     * Each Int pair is read flag first; a 0 flag means no value follows, so the next read moves on
     * to the following field.
     */
    constructor(parcel: Parcel) : this(
            if (parcel.readInt() == 0) null else parcel.readInt(),
            parcel.readString() ,
            parcel.readString(),
            parcel.readString() ,
            parcel.readString() ,
            if (parcel.readInt() == 0) null else parcel.readInt(),
            parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A null userId writes just 0; a userId of 42 writes 1 then 42.
        if (userId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(userId!!)
        }
        parcel.writeString(carImage)
        parcel.writeString(carColor)
        parcel.writeString(carMake)
        parcel.writeString(carModel)
        if (carType == null){
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(carType!!)
        }
        parcel.writeString(plates)
    }


    /**
     * Replaces the generated data class text, and userId does not appear in it.
     */
    override fun toString(): String {

        return "Car[car_image=$carImage" +
            " ,car_color=$carColor" +
            " ,car_make='$carMake'" +
            " ,car_model='$carModel'" +
            " ,car_type=$carType" +
            " ,plates='$plates'" +
            " , ]"
    }

    /**
     * Make and model are always joined by a space, so make "Ford" with a null model gives "Ford "
     * and both null give " ".
     */
    fun getCarName(): String {
        return (carMake ?: "") + " " + (carModel ?: "")
    }

    companion object CREATOR : Parcelable.Creator<Car> {
        override fun createFromParcel(parcel: Parcel) = Car(parcel)
        override fun newArray(size: Int): Array<Car?> = arrayOfNulls(size)
    }

    /**
     * Returns 0 because no file descriptors are written to the parcel.
     */
    override fun describeContents(): Int {
        return 0
    }
}
