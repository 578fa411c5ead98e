/*
 * Holds one scheduled ride as parsed by Gson from the snake_case keys, turns its fields into
 * display strings, and implements Parcelable so it can travel in a Parcel. writeToParcel and
 * CREATOR.createFromParcel must handle the fields in the same order. Each nullable count is sent
 * as a presence flag followed by its value.
 */
package com.torsavio.restapi.beans.drive

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ScheduleInfo(
    @SerializedName(value = "id")
    val id: Long = 0L,
    @SerializedName(value = "ride_id")
    val rideId: Long = 0L,
    @SerializedName(value = "flight_number")
    val flightNumber: String? = null,
    @SerializedName(value = "scheduled_time")
    val timeAndDate: String? = null,
    @SerializedName(value = "num_of_passengers")
    val numOfPassengers: Int? = null,
    @SerializedName(value = "num_of_baggage")
    val numOfBaggage: Int? = null,
    @SerializedName(value = "additional_comment")
    val additionalComment: String? = null,
    @SerializedName(value = "pin_code")
    val pinCode: String? = null,
    @SerializedName(value = "scheduled_ride_title")
    val statusTitle: String? = null,
    @SerializedName(value = "scheduled_ride_body")
    val statusDescription: String? = null
) : Parcelable {
    fun getPeopleNum(): String {
        // A null count gives the text "null", since Kotlin's toString on a nullable value does
        // that.
        return numOfPassengers.toString()
    }

    fun getBaggageNum(): String {
        return numOfBaggage.toString()
    }

    fun getFlightNum(): String {
        // There is no null check, so a missing flight number yields "#null".
        return "#$flightNumber"
    }

    // timeAndDate is "<date> <time>"
    fun getTime(): String? {
        // Splits on single spaces and takes the second piece; a value with no space makes parts[1]
        // throw, and extra spaces change which piece is taken.
        return timeAndDate?.let { time ->
            val parts = time.split(" ")
            parts[1]
        }
    }

    fun getDate(): String? {
        return timeAndDate?.let { time ->
            val parts = time.split(" ")
            // The first piece is the date; a value with no space returns the whole string.
            parts[0]
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(
        out: Parcel,
        flags: Int,
    ) {
        out.apply {
            writeLong(id)
            writeLong(rideId)
            writeString(flightNumber)
            writeString(timeAndDate)
            // 0 marks null, and 1 is followed by the value, so a real count of 0 stays distinct
            // from null.
            numOfPassengers.let {
                if (it == null) {
                    out.writeInt(0)
                } else {
                    out.writeInt(1)
                    out.writeInt(it)
                }
            }
            numOfBaggage.let {
                if (it == null) {
                    out.writeInt(0)
                } else {
                    out.writeInt(1)
                    out.writeInt(it)
                }
            }
            writeString(additionalComment)
            writeString(pinCode)
            writeString(statusTitle)
            writeString(statusDescription)

        }
    }

    companion object CREATOR : Parcelable.Creator<ScheduleInfo> {
        override fun createFromParcel(parcel: Parcel): ScheduleInfo {
            // Named arguments are evaluated in source order, so these reads follow the exact write
            // order of writeToParcel, including each flag before its count.
            return ScheduleInfo(
                id = parcel.readLong(),
                rideId = parcel.readLong(),
                flightNumber = parcel.readString(),
                timeAndDate = parcel.readString(),
                numOfPassengers = if (parcel.readInt() == 0) null else parcel.readInt(),
                numOfBaggage = if (parcel.readInt() == 0) null else parcel.readInt(),
                additionalComment = parcel.readString(),
                pinCode = parcel.readString(),
                statusTitle = parcel.readString(),
                statusDescription = parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<ScheduleInfo?> {
            return arrayOfNulls(size)
        }
    }
}
