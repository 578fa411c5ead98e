/*
 * Holds one blocked payment record that Gson maps from snake_case JSON keys and that Android can
 * pass through a Parcel. The parcel constructor reads fields in exactly the order writeToParcel
 * writes them: seven strings, then an int flag, then the nested transaction when the flag is 1.
 * Each part depends on that shared order, so a field added to one side must be added at the same
 * spot on the other.
 */
package com.torsavio.restapi.beans.user

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class BlockedPaymentDetails(
    @SerializedName("id")
    val id: String? = null,
    @SerializedName("account_id")
    val accountId: String? = null,
    @SerializedName("card_id")
    val cardId: String? = null,
    @SerializedName("drive_id")
    val driveId: String? = null,
    @SerializedName("created_at")
    val createdAt: String? = null,
    @SerializedName("updated_at")
    val updatedAt: String? = null,
    @SerializedName("deleted_at")
    val deletedAt: String? = null,
    @SerializedName("transaction")
    val transaction: BlockedPaymentTransaction? = null
) : Parcelable {
    /**
     * The transaction is read inline through BlockedPaymentTransaction.createFromParcel rather
     * than as a separate Parcelable, so its string and double follow straight after the flag.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(), parcel.readString(), parcel.readString(),
        parcel.readString(), parcel.readString(), parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else BlockedPaymentTransaction.createFromParcel(parcel)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(accountId)
        parcel.writeString(cardId)
        parcel.writeString(driveId)
        parcel.writeString(createdAt)
        parcel.writeString(updatedAt)
        parcel.writeString(deletedAt)
        // A 0 flag alone marks a missing transaction; with 1, the transaction's own fields follow.
        if (transaction == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            transaction.writeToParcel(parcel, flags)
        }
    }

    /**
     * Returning 0 declares that the parcel holds no file descriptors.
     */
    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<BlockedPaymentDetails> {
        override fun createFromParcel(parcel: Parcel) = BlockedPaymentDetails(parcel)
        override fun newArray(size: Int): Array<BlockedPaymentDetails?> = arrayOfNulls(size)
    }
}
