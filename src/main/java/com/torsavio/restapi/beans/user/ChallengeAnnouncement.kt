/*
 * Challenge announcement that Gson fills from JSON and that Android can pass through a Parcel. The
 * Parcel constructor and writeToParcel must keep the same field order and encoding, because the
 * Parcel carries no field names, so any added or reordered property has to change both.
 */
package com.torsavio.restapi.beans.user

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ChallengeAnnouncement(
    @SerializedName("collected_points")
    var collectedPoints: Int? = null,
    @SerializedName("title")
    var title: String? = null,
    @SerializedName("text")
    var text: String? = null,
    @SerializedName("subtext")
    var subtext: String? = null,
    @SerializedName("achieved_points")
    var achievedPoints: Int? = null,
    @SerializedName("max_points")
    var maxPoints: Int? = null
) : Parcelable {
    /**
     * Each nullable Int is read as a flag followed by a value only when the flag is nonzero. For
     * example, collectedPoints 5 is written as 1 then 5 and reads back as 5, while null is written
     * as a lone 0.
     */
    constructor(parcel: Parcel) : this(
            if (parcel.readInt() == 0) null else parcel.readInt(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            if (parcel.readInt() == 0) null else parcel.readInt()
    ) {
    }

    /**
     * Writes collectedPoints, title, text, subtext, achievedPoints and then maxPoints, the same
     * order in which the constructor reads them.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (collectedPoints == null) parcel.writeInt(0) else parcel.run {
            writeInt(1)
            writeInt(collectedPoints!!)
        }
        parcel.writeString(title)
        parcel.writeString(text)
        parcel.writeString(subtext)
        if (achievedPoints == null) parcel.writeInt(0) else parcel.run {
            writeInt(1)
            writeInt(achievedPoints!!)
        }
        if (maxPoints == null) parcel.writeInt(0) else parcel.run {
            writeInt(1)
            writeInt(maxPoints!!)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android looks up the companion named CREATOR to rebuild instances from a Parcel; newArray
     * gives an all-null array of the requested size.
     */
    companion object CREATOR : Parcelable.Creator<ChallengeAnnouncement> {
        override fun createFromParcel(parcel: Parcel): ChallengeAnnouncement {
            return ChallengeAnnouncement(parcel)
        }

        override fun newArray(size: Int): Array<ChallengeAnnouncement?> {
            return arrayOfNulls(size)
        }
    }
}
