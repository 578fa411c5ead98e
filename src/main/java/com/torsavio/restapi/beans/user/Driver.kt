/*
 * Holds one driver record that Gson fills from JSON by the SerializedName keys. It exposes derived
 * display values and implements Parcelable so a Driver can travel through an Android Parcel. The
 * image URL and the in_drive code stay private, and callers reach them only through the image and
 * status getters. writeToParcel and createFromParcel must handle the fields in the same order.
 * Each nullable number is preceded by a 0/1 presence flag, and the compliments are preceded by
 * their count.
 */
package com.torsavio.restapi.beans.user

import android.os.Parcel
import android.os.Parcelable
import com.torsavio.restapi.beans.drive.Compliment
import com.google.gson.annotations.SerializedName

data class Driver(
    @SerializedName("id") val id: Long? = null,
    @SerializedName("firstName") val firstName: String? = null,
    @SerializedName("lastName") val lastName: String? = null,
    @SerializedName("phone") val phone: String? = null,
    @SerializedName("image") private val rawImage: String? = null,
    @SerializedName("rating") val rating: Double = 0.0,
    @SerializedName("car") val car: Car = Car(),
    @SerializedName("plates") val plates: String? = null,
    @SerializedName("num_of_rides") val numberOfRides: Long = 0,
    @SerializedName("user_note") val note: String? = null,
    @SerializedName("driver_compliments") val compliments: ArrayList<Compliment> = arrayListOf(),
    @SerializedName("child_seat") val childSeat: Int = 0,
    @SerializedName("pet_friendly") val petFriendly: Int = 0,
    @SerializedName("extra_baggage") val extraBaggage: Int = 0,
    @SerializedName("lng") val lng: Double? = null,
    @SerializedName("lat") val lat: Double? = null,
    @SerializedName("lastLng") val lastLng: Double? = null,
    @SerializedName("lastLat") val lastLat: Double? = null,
    @SerializedName("in_drive") private val rawStatus: Int? = null
) : Parcelable {


    val image
        get() = rawImage?.replace("http:", "https:")
    val status: DriverStatus
        get() = when (rawStatus) {
            0 -> DriverStatus.Waiting
            1 -> DriverStatus.InRide
            2 -> DriverStatus.Arriving
            3 -> DriverStatus.Finishing
            else -> DriverStatus.Unknown
        }


    /**
     * A null id gives "#null".
     */
    val profileId get() = "#$id"
    /**
     * Null parts are written as "null", so firstName "A" with no lastName gives "A null".
     */
    val fullName get() = "$firstName $lastName"
    val rate get() = rating.toString()
    val rideCount get() = numberOfRides.toString()

    /**
     * Only exactly 1 counts as true; 0, 2 or any other value gives false, and the same holds for
     * the next two flags.
     */
    val hasChildSeat get() = childSeat == 1
    val isPetFriendly get() = petFriendly == 1
    val hasExtraBaggage get() = extraBaggage == 1


    /**
     * Note, coordinates and status are left out of this text.
     */
    override fun toString() = "Driver [" +
            "id=${id}, " +
            "name='${fullName}, " +
            "phone=${phone}, " +
            "image=${rawImage}, " +
            "plates=${plates}, " +
            "rating=${rating}, " +
            "car=${car}, " +
            "numberOfRides=${numberOfRides}, " +
            "childSeat=${childSeat}, " +
            "petFriendly=${petFriendly}, " +
            "extraBaggage=${extraBaggage}, " +
            "compliments=${compliments}, " +
            " ]"

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The 0/1 flag tells createFromParcel whether a long follows, because a primitive long
        // cannot carry null.
        if (id == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeLong(id)
        }
        parcel.writeString(firstName)
        parcel.writeString(lastName)
        parcel.writeString(phone)
        parcel.writeString(rawImage)
        parcel.writeDouble(rating)
        // Car is written inline, without a class marker, so the reader must call Car.CREATOR at
        // exactly this position.
        car.writeToParcel(parcel, flags)
        parcel.writeString(plates)
        parcel.writeLong(numberOfRides)
        parcel.writeString(note)
        // The count goes first so the reader knows how many Compliment entries to rebuild.
        parcel.writeInt(compliments.size)
        compliments.forEach { it.writeToParcel(parcel, flags) }
        parcel.writeInt(childSeat)
        parcel.writeInt(petFriendly)
        parcel.writeInt(extraBaggage)

        // The four coordinates and the status code use the same 0/1 flag scheme as id.
        if (lng == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeDouble(lng)
        }
        if (lat == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeDouble(lat)
        }
        if (lastLng == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeDouble(lastLng)
        }
        if (lastLat == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeDouble(lastLat)
        }
        if (rawStatus == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(rawStatus)
        }
    }

    /**
     * Returns 0 because no file descriptors are written.
     */
    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<Driver> {
        /**
         * The positional arguments follow constructor declaration order, which equals the write
         * order; reordering either side shifts every later read.
         */
        override fun createFromParcel(parcel: Parcel): Driver {
            return Driver(
                if (parcel.readInt() == 0) null else parcel.readLong(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readDouble(),
                Car.CREATOR.createFromParcel(parcel),
                parcel.readString(),
                parcel.readLong(),
                parcel.readString(),
                arrayListOf<Compliment>().apply {
                    // The range bound calls readInt once before the loop runs, so the count is
                    // consumed a single time, and a count of 0 yields an empty list.
                    for (index in 0 until parcel.readInt()) add(Compliment.CREATOR.createFromParcel(parcel))
                },
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                if (parcel.readInt() == 0) null else parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<Driver?> {
            return arrayOfNulls(size)
        }
    }


}
