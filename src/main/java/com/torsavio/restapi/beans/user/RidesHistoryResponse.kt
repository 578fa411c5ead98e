/*
 * Models one page of a ride-history JSON response parsed by Gson: paging counters, links to the
 * neighbouring pages, and that page's rides as RideInfo items. It is Parcelable so the page can
 * move between Android components. writeToParcel writes the eight paging fields and then the ride
 * list. CREATOR.createFromParcel reads them back in exactly that order and hands each ride to
 * RideInfo's own parcel code.
 */
package com.torsavio.restapi.beans.user

import android.os.Parcel
import android.os.Parcelable
import com.torsavio.restapi.beans.drive.RideInfo
import com.google.gson.annotations.SerializedName

data class RidesHistoryResponse(
    @SerializedName("total") var total: Int? = null,
    @SerializedName("per_page") var perPage: Int? = null,
    @SerializedName("current_page") var currentPage: Int? = null,
    @SerializedName("last_page") var lastPage: Int? = null,
    @SerializedName("next_page_url") var nextPageUrl: String? = null,
    @SerializedName("prev_page_url") var prevPageUrl: String? = null,
    @SerializedName("from") var from: Int? = null,
    @SerializedName("to") var to: Int? = null,
    @SerializedName("data") var rides: ArrayList<RideInfo> = ArrayList()
) : Parcelable {

    // Nullable numbers are written as a 0/1 presence flag followed by the value
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        val total = this.total
        if (total == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(total)
        }
        val perPage = this.perPage
        if (perPage == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(perPage)
        }
        val currentPage = this.currentPage
        if (currentPage == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(currentPage)
        }
        val lastPage = this.lastPage
        if (lastPage == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(lastPage)
        }
        parcel.writeString(nextPageUrl)
        parcel.writeString(prevPageUrl)
        val from = this.from
        if (from == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(from)
        }
        val to = this.to
        if (to == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(to)
        }
        // The count goes before the rides so the reader knows how many RideInfo records to
        // rebuild. An empty list writes only 0.
        parcel.writeInt(rides.size)
        // Each ride writes itself inline into the same parcel, so RideInfo's own write and read
        // code must also agree field for field.
        rides.forEach { it.writeToParcel(parcel, flags) }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RidesHistoryResponse> {
        override fun createFromParcel(parcel: Parcel): RidesHistoryResponse {
            val total = if (parcel.readInt() == 0) null else parcel.readInt()
            val perPage = if (parcel.readInt() == 0) null else parcel.readInt()
            // Each flag is read before its value. For example, a flag of 1 followed by 3 gives
            // currentPage 3. A flag of 0 gives null, and the next int then belongs to lastPage's
            // flag.
            val currentPage = if (parcel.readInt() == 0) null else parcel.readInt()
            val lastPage = if (parcel.readInt() == 0) null else parcel.readInt()
            // The two URLs are read between lastPage and from, matching where writeToParcel placed
            // them.
            val nextPageUrl = parcel.readString()
            val prevPageUrl = parcel.readString()
            val from = if (parcel.readInt() == 0) null else parcel.readInt()
            val to = if (parcel.readInt() != 0) parcel.readInt() else null
            val count = parcel.readInt()
            // The capacity is preset to the ride count, and the list is non-null even when count
            // is 0, matching the empty default for rides.
            val rides = ArrayList<RideInfo>(count)
            repeat(count) {
                rides.add(RideInfo.CREATOR.createFromParcel(parcel))
            }
            return RidesHistoryResponse(total, perPage, currentPage, lastPage, nextPageUrl, prevPageUrl, from, to, rides)
        }

        override fun newArray(size: Int): Array<RidesHistoryResponse?> {
            return arrayOfNulls(size)
        }
    }
}
