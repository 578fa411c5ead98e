/*
 * Company record parsed by Gson from JSON and made Parcelable, so it can be written to and rebuilt
 * from an Android Parcel. writeToParcel and Creator.createFromParcel must agree exactly on field
 * order. The nullable Long and Double fields are written as a 0/1 presence flag followed by the
 * value. Strings are written directly because Parcel strings carry their own null. A new field
 * must be added at the same position in both methods, or every later field will be read from the
 * wrong bytes.
 */
package com.torsavio.restapi.beans.user

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class CompanyObject(
        @SerializedName("id")
        val id: Long? = null,
        @SerializedName("name")
        val name: String? = null,
        @SerializedName("created_at")
        val createdAt: String? = null,
        @SerializedName("updated_at")
        val updatedAt: String? = null,
        @SerializedName("credit")
        val credit: Double? = null,
        @SerializedName("currency")
        val currency: String? = null,
        @SerializedName("fleet_mn")
        val fleetMn: String? = null,
        @SerializedName("pib")
        val pib: String? = null,
        @SerializedName("company_id")
        val companyId: String? = null,
        @SerializedName("real_name")
        val realName: String? = null,
        @SerializedName("image")
        val image: String? = null
) : Parcelable {
        companion object {
                /**
                 * JvmField exposes CREATOR as a static field, which the Parcelable framework looks
                 * up by that name to rebuild instances.
                 */
                @JvmField
                val CREATOR: Parcelable.Creator<CompanyObject> = Creator()
        }

        class Creator : Parcelable.Creator<CompanyObject> {
                override fun createFromParcel(parcel: Parcel): CompanyObject {
                        return CompanyObject(
                                id = if (parcel.readInt() == 0) null else parcel.readLong(),
                                name = parcel.readString(),
                                createdAt = parcel.readString(),
                                updatedAt = parcel.readString(),
                                credit = if (parcel.readInt() == 0) null else parcel.readDouble(),
                                currency = parcel.readString(),
                                fleetMn = parcel.readString(),
                                pib = parcel.readString(),
                                companyId = parcel.readString(),
                                realName = parcel.readString(),
                                image = parcel.readString()
                        )
                }

                /**
                 * Returns an array of the requested size filled with nulls, used when unparceling
                 * typed arrays.
                 */
                override fun newArray(size: Int): Array<CompanyObject?> {
                        return arrayOfNulls(size)
                }
        }

        override fun describeContents(): Int = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
                // Writes 1 and then the value when present, otherwise a lone 0, matching the reads
                // in createFromParcel.
                id?.let { i ->
                        out.writeInt(1)
                        out.writeLong(i)
                } ?: out.writeInt(0)
                out.writeString(name)
                out.writeString(createdAt)
                out.writeString(updatedAt)
                credit?.let { c ->
                        out.writeInt(1)
                        out.writeDouble(c)
                } ?: out.writeInt(0)
                out.writeString(currency)
                out.writeString(fleetMn)
                out.writeString(pib)
                out.writeString(companyId)
                out.writeString(realName)
                out.writeString(image)
        }
}
