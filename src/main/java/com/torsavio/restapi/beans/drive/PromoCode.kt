/*
 * Coupon model that Gson reads and that travels between Android components as a Parcelable; all
 * four fields are nullable strings, including the value and the expiry, which are kept as
 * received.
 */
package com.torsavio.restapi.beans.drive

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * A ride coupon of the user; couponId is what a ride request sends as coupon_id.
 */
data class PromoCode(
    @SerializedName("coupon_id")
    val couponId: String? = null,
    @SerializedName("coupon_value")
    val couponValue: String? = null,
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("expire_date")
    val expireDate: String? = null
) : Parcelable {

    override fun describeContents(): Int = 0

    /**
     * Field order here is the wire order: createFromParcel below reads the same four strings in
     * the same sequence, and writeString carries null through, so missing fields survive the round
     * trip.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(couponId)
        parcel.writeString(couponValue)
        parcel.writeString(name)
        parcel.writeString(expireDate)
    }

    companion object CREATOR : Parcelable.Creator<PromoCode> {
        override fun createFromParcel(parcel: Parcel): PromoCode {
            return PromoCode(
                couponId = parcel.readString(),
                couponValue = parcel.readString(),
                name = parcel.readString(),
                expireDate = parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<PromoCode?> {
            return arrayOfNulls(size)
        }
    }
}
