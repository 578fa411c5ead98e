/*
 * Turns in-car option values from the JSON into booleans: pet, child-seat and baggage count only
 * when exactly 1, while priority counts for any nonzero price, negative included.
 */
package com.torsavio.restapi.beans.location

import com.google.gson.annotations.SerializedName

data class OptionInCar(
        @SerializedName("pet_friendly")
        private var petFriendly: Int = 0,
        @SerializedName("child_seat")
        private val childSeat: Int = 0,
        @SerializedName("extra_baggage")
        private val extraBaggage: Int = 0,
        @SerializedName("priority")
        val priorityPrice: Int = 0,
) {
    fun hasPetFriendly() = petFriendly == 1
    fun hasChildSeat() = childSeat == 1
    fun hasExtraBaggage() = extraBaggage == 1
    fun hasPriority() = priorityPrice != 0
}
