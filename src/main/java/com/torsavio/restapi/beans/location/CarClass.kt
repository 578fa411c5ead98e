/*
 * Holds one car class entry parsed by Gson, with helpers that turn its nullable fields into
 * booleans and display text.
 */
package com.torsavio.restapi.beans.location

import com.google.gson.annotations.SerializedName

const val CAR_CLASS_TAXI = 10
const val CAR_CLASS_BIZ = 4
const val CAR_CLASS_ECO = 2
const val CAR_CLASS_MINI = 1

/**
 * Only carClass and estimatedPriceLabel can be reassigned after parsing.
 */
data class CarClass(
    @SerializedName("car_class") var carClass: String? = null,
    @SerializedName("car_type") val carType: Int? = null,
    @SerializedName("count") val count: Int? = null,
    @SerializedName("duration") val duration: Int? = null,
    @SerializedName("num_of_passenger") val numberOfPassengers: Int? = null,
    @SerializedName("num_of_baggage") val numberOfBaggage: Int? = null,
    @SerializedName("options") val options: OptionInCar? = null,
    @SerializedName("description") val description: String? = null,
    var estimatedPriceLabel: String? = null,
){
    fun isCarType(type: Int): Boolean {
        // A missing carType never matches any type.
        return if (carType!=null) carType == type else false
    }

    fun isCarClass(carClass: String):Boolean {
        // A null carClass gives false.
        return carClass == this.carClass
    }

    /**
     * When options is null, this and the next three checks return false.
     */
    fun isPetFriendly() = if (options!=null) options!!.hasPetFriendly() else false

    fun hasChildSeat() = if (options!=null) options!!.hasChildSeat() else false

    fun hasExtraBaggage() = if (options!=null) options!!.hasExtraBaggage() else false

    fun hasPriority() = if (options!=null) options!!.hasPriority() else false

    // Falls back to 13 minutes when no duration is known
    fun getETA() =  "${if (duration!=null) duration.toString() else "13"} min"
    /**
     * A null count becomes the text "null".
     */
    fun getPassengersCount() = numberOfPassengers.toString()
    fun getLuggageCount() = numberOfBaggage.toString()
}
