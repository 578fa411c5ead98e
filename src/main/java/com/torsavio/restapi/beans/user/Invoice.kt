/*
 * Holds an id and an invoice string read by Gson, and moves them through a Parcel as two nullable
 * strings. They are written and read in the same order. equals and hashCode both depend on the two
 * fields, so equal invoices hash alike.
 */
package com.torsavio.restapi.beans.user

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Invoice(
    @SerializedName("id") val id: String? = null,
    @SerializedName("invoice") val invoice: String? = null) : Parcelable {

    override fun toString() = "Invoice [" +
            "id= ${id}, " +
            "invoice= ${invoice}, " +
            "]"

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, p1: Int) {
        parcel.writeString(id)
        parcel.writeString(invoice)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Invoice) return false

        // Two null values count as matching here.
        if (id != other.id) return false
        if (invoice != other.invoice) return false

        return true
    }

    override fun hashCode(): Int {
        // A null field contributes 0, so an invoice with both fields null hashes to 31*0+0 = 0.
        var result = id?.hashCode() ?: 0
        result = 31 * result + (invoice?.hashCode() ?: 0)
        return result
    }

    companion object CREATOR : Parcelable.Creator<Invoice> {
        /**
         * Reads id and then invoice, the order in which writeToParcel writes them.
         */
        override fun createFromParcel(parcel: Parcel) = with(parcel) {
            Invoice(
                readString(),
                readString())
        }

        override fun newArray(size: Int) = arrayOfNulls<Invoice>(size)
    }
}
