/*
 * Compliment model read from JSON by Gson and passed between Android components as a Parcelable;
 * writeToParcel and CREATOR must handle the three strings in the same order.
 */
package com.torsavio.restapi.beans.drive

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * name is the compliment key, such as "COOL_CAR", which picks the illustration; title is the text
 * shown.
 */
data class Compliment(
    @SerializedName("id")
    val id: String? = null,
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("title")
    val title: String? = null
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(name)
        parcel.writeString(title)
    }

    /**
     * A companion named CREATOR gives Java the static CREATOR field that Parcelable requires; each
     * readString here matches one writeString above, so reordering either side swaps the fields.
     */
    companion object CREATOR : Parcelable.Creator<Compliment> {
        override fun createFromParcel(parcel: Parcel): Compliment {
            return Compliment(
                id = parcel.readString(),
                name = parcel.readString(),
                title = parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<Compliment?> {
            return arrayOfNulls(size)
        }
    }
}
