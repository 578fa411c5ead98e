/*
 * Carries the state of one ride, read from JSON by Gson, and derives the progress and two text
 * lines shown for it. The status string is compared against the private constants in the companion
 * to choose which fields fill each line and where the progress value sits. The object also passes
 * through a Parcel, with every field written and read back in the same fixed order.
 */
package com.torsavio.restapi.beans.drive

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * Ride data
 */
data class WidgetRideData(
    @SerializedName("drive_id") val id: Long = 0L,
    @SerializedName("status") val status: String? = null,
    @SerializedName("status_text") val text: String? = null,
    @SerializedName("address") val address: String? = null,
    @SerializedName("car_name") val carName: String? = null,
    @SerializedName("car_image") val carImage: String? = null,
    @SerializedName("car_plates") val carPlates: String? = null,
    @SerializedName("eta") val eta: String? = null,
    @SerializedName("progress") val progress: Float = 0.0f,
) : Parcelable {

    /**
     * Splits the bar into phases: arriving covers zero to a third, arrived sits at 0.33, and
     * dropoff covers the remaining two thirds. For example, dropoff with progress 0.5 gives 0.5 /
     * 3 * 2 + 0.33 = 0.6633. A null or unknown status gives 0.
     */
    val formattedProgress: Float
        get() = when (status) {
            DRIVE_STATUS_SEARCHING -> 0f
            DRIVE_STATUS_ARRIVING -> if (progress != 0f) {
                progress / 3
            } else {
                // Arriving with zero progress still shows a small nonzero value.
                0.025f
            }
            DRIVE_STATUS_ARRIVED -> 0.33f
            DRIVE_STATUS_SERVICING -> (progress / 3 * 2 + 0.33).toFloat()
            DRIVE_STATUS_FINISHED,
            DRIVE_STATUS_CANCELED -> 1.0f
            else -> 0f
        }

    /**
     * A null text, or a status that matches no branch, ends up as an empty string through the
     * elvis after the when.
     */
    val firstLine: String
        get() = when (status) {
            DRIVE_STATUS_SEARCHING,
            DRIVE_STATUS_TRY_AGAIN,
            DRIVE_STATUS_ARRIVED,
            DRIVE_STATUS_SERVICING,
            DRIVE_STATUS_CANCELED,
            DRIVE_STATUS_FINISHED -> text
            // For example, an eta of "5" gives "5 min".
            DRIVE_STATUS_ARRIVING -> "$eta min"
            else -> ""
        } ?: ""

    /**
     * Arriving puts the status text here because the first line holds the ETA. Other listed
     * statuses show the address, and try_again falls to the empty branch.
     */
    val secondLine: String
        get() = when (status) {
            DRIVE_STATUS_ARRIVING -> text
            DRIVE_STATUS_SEARCHING,
            DRIVE_STATUS_CANCELED,
            DRIVE_STATUS_ARRIVED,
            DRIVE_STATUS_SERVICING,
            DRIVE_STATUS_FINISHED -> address
            else -> ""
        } ?: ""

    /**
     * True for every other status, including null and unknown values.
     */
    fun showDots(): Boolean = status != DRIVE_STATUS_FINISHED && status != DRIVE_STATUS_CANCELED

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeLong(id)
            writeString(status)
            writeString(text)
            writeString(address)
            writeString(carName)
            writeString(carImage)
            writeString(carPlates)
            writeString(eta)
            writeFloat(progress)
        }
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<WidgetRideData> {

        private const val DRIVE_STATUS_SEARCHING = "searching"
        private const val DRIVE_STATUS_ARRIVING = "arriving"
        private const val DRIVE_STATUS_ARRIVED = "arrived"
        private const val DRIVE_STATUS_SERVICING = "dropoff"
        private const val DRIVE_STATUS_FINISHED = "finished"
        private const val DRIVE_STATUS_TRY_AGAIN = "try_again"
        private const val DRIVE_STATUS_CANCELED = "canceled"

        override fun createFromParcel(parcel: Parcel): WidgetRideData {
            // Reads the values in exactly the order writeToParcel wrote them, so adding a field
            // means changing both methods at the same position.
            return WidgetRideData(
                parcel.readLong(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readFloat()
            )
        }

        override fun newArray(size: Int): Array<WidgetRideData?> {
            return arrayOfNulls(size)
        }
    }
}
