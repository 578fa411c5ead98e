/*
 * Holds a card record that Gson maps from the JSON keys in the annotations, and lets Android
 * components pass it around as a Parcelable. writeToParcel and Creator.createFromParcel must
 * handle the same fields in the same order. Each nullable non-string field is preceded by a 0/1
 * presence flag. The integer default is written by setDefault and read by isDefault.
 */
package com.torsavio.restapi.beans.user

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

/**
 * Represents a credit card.
 */
data class CreditCard(
    @SerializedName("id")
    val id: Long? = null,

    @SerializedName("provider")
    val provider: String? = null,

    @SerializedName("brand")
    val brand: String? = null,

    @SerializedName("expiration")
    val expirationDate: String? = null,

    @SerializedName("last4")
    val cardNumber: String? = null,

    @SerializedName("defaultCard")
    val defaultCard: Boolean? = null,

    @SerializedName("default")
    var default: Int? = null,

    @SerializedName("expired")
    val expired: Boolean = false,

    @SerializedName("selected")
    var selected: Boolean = false,

    @SerializedName("pib")
    var invoice: String? = null
) : Parcelable {

    /**
     * True only for the exact lowercase value; a null provider gives false.
     */
    val isStripeCard: Boolean get() = provider == "stripe"

    val isFDCard: Boolean get() = provider == "fdcard"

    /**
     * Stores 1 for true and 0 for false so that isDefault can read it back; defaultCard is left
     * unchanged.
     */
    fun setDefault(d: Boolean) {
        default = if (d) 1 else 0
    }

    /**
     * Null or any value other than 1 counts as not default.
     */
    val isDefault: Boolean get() = default == 1

    override fun toString(): String =
        "CreditCard[id=$id, provider='$provider', brand='$brand', expirationDate='$expirationDate', " +
            "cardNumber='$cardNumber', defaultCard=$defaultCard, default=$default, selected=$selected, " +
            "invoice=$invoice ]"

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Writes a 0 flag for null, or a 1 followed by the long, so the reader knows whether a
        // value follows.
        if (id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(id)
        }
        parcel.writeString(provider)
        parcel.writeString(brand)
        parcel.writeString(expirationDate)
        parcel.writeString(cardNumber)
        // The Boolean is written as an int after the flag; for example, false becomes 1 then 0.
        if (defaultCard == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (defaultCard) 1 else 0)
        }
        if (default == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // default is a var property, so it is not smart-cast after the null check and needs
            // !!.
            parcel.writeInt(default!!)
        }
        // Non-null booleans are written without a presence flag.
        parcel.writeInt(if (expired) 1 else 0)
        parcel.writeInt(if (selected) 1 else 0)
        parcel.writeString(invoice)
    }

    class Creator : Parcelable.Creator<CreditCard> {
        /**
         * Arguments are evaluated left to right, so each read lines up with writeToParcel's write
         * order; reordering either side shifts every later field.
         */
        override fun createFromParcel(parcel: Parcel): CreditCard = CreditCard(
            if (parcel.readInt() == 0) null else parcel.readLong(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readInt() != 0,
            if (parcel.readInt() == 0) null else parcel.readInt(),
            parcel.readInt() != 0,
            parcel.readInt() != 0,
            parcel.readString()
        )

        override fun newArray(size: Int): Array<CreditCard?> = arrayOfNulls(size)
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which the Android Parcelable mechanism looks
         * up by name.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<CreditCard> = Creator()
    }
}
