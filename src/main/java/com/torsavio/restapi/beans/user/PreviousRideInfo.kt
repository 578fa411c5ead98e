/*
 * Holds a ride's coordinates and destination text, parsed by Gson from the keys lat, lng and
 * destination. It also lets Android pass the object between components through a Parcel.
 * writeToParcel and CREATOR.createFromParcel must keep the same field order: lat, lng, then
 * destination.
 */
package com.torsavio.restapi.beans.user

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class PreviousRideInfo(
        @SerializedName("lat")
        var lat: Double? = null,
        @SerializedName("lng")
        var lng: Double? = null,
        @SerializedName("destination")
        var destination: String? = null
) : Parcelable {

    // Nullable numbers are written as a 0/1 presence flag followed by the value
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        val lat = this.lat
        if (lat == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(lat)
        }
        val lng = this.lng
        if (lng == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(lng)
        }
        parcel.writeString(destination)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PreviousRideInfo> {
        override fun createFromParcel(parcel: Parcel): PreviousRideInfo {
            // The arguments are evaluated in the order they were written. A flag of 0 gives null
            // without reading a double, so reordering the fields or changing a type shifts every
            // later read.
            return PreviousRideInfo(
                    if (parcel.readInt() == 0) null else parcel.readDouble(),
                    if (parcel.readInt() != 0) parcel.readDouble() else null,
                    parcel.readString())
        }

        override fun newArray(size: Int): Array<PreviousRideInfo?> {
            return arrayOfNulls(size)
        }
    }
}
