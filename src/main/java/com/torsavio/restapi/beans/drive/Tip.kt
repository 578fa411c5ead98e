/*
 * Holds a ride's tip settings read from JSON by Gson and lets them pass through a Parcel. Each
 * nullable Int is written as a flag, 0 for null or 1 for present, followed by the value only when
 * present.
 */
package com.torsavio.restapi.beans.drive

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Tip(
    @SerializedName("tip_increment") var tipIncrement: Int? = null,
    @SerializedName("tip_max") val tipMaximum: Int? = null,

) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            if (tipIncrement == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(tipIncrement!!)
            }

            if (tipMaximum == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(tipMaximum)
            }
        }
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<Tip> {
        override fun createFromParcel(parcel: Parcel): Tip {
            // Each argument reads a flag and then, only if the flag is nonzero, the value.
            // Arguments run left to right, so the order must match writeToParcel.
            return Tip(
                parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() },
                parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() }
            )
        }

        override fun newArray(size: Int): Array<Tip?> {
            return arrayOfNulls(size)
        }
    }
}
