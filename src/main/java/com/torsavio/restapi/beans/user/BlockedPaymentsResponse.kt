/*
 * Wraps a list of blocked payment records and their total amount from JSON, with Parcel support.
 * The list is written as a count followed by each record's own fields, and the total comes last.
 */
package com.torsavio.restapi.beans.user

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class BlockedPaymentsResponse(
    @SerializedName("blocked_payments")
    val blockedPayments: List<BlockedPaymentDetails> = emptyList(),
    @SerializedName("total_amount")
    val totalAmount: Double = 0.0
) : Parcelable {
    // The list is stored as its size followed by each item, without per-item null markers
    constructor(parcel: Parcel) : this(
        List(parcel.readInt()) { BlockedPaymentDetails.createFromParcel(parcel) },
        parcel.readDouble()
    )

    /**
     * For two records the parcel holds 2, the first record's fields, the second record's fields,
     * then the total; any change to this order breaks the constructor.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(blockedPayments.size)
        for (details in blockedPayments) {
            details.writeToParcel(parcel, flags)
        }
        parcel.writeDouble(totalAmount)
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<BlockedPaymentsResponse> {
        override fun createFromParcel(parcel: Parcel) = BlockedPaymentsResponse(parcel)
        override fun newArray(size: Int): Array<BlockedPaymentsResponse?> = arrayOfNulls(size)
    }
}
