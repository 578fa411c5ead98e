/*
 * Carries a transaction id and amount for a blocked payment, read from JSON keys "id" and
 * "amount". It is written to a Parcel as a string then a double, and the parcel constructor reads
 * them back in that order.
 */
package com.torsavio.restapi.beans.user

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class BlockedPaymentTransaction(
    @SerializedName("id")
    val transactionId: String? = null,
    @SerializedName("amount")
    val transactionAmount: Double = 0.0
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readDouble()
    )

    /**
     * Writes no null flag for itself, so callers such as BlockedPaymentDetails must record whether
     * a transaction follows.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(transactionId)
        parcel.writeDouble(transactionAmount)
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<BlockedPaymentTransaction> {
        override fun createFromParcel(parcel: Parcel) = BlockedPaymentTransaction(parcel)
        override fun newArray(size: Int): Array<BlockedPaymentTransaction?> = arrayOfNulls(size)
    }
}
