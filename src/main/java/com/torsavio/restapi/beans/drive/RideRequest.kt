/*
 * Holds a ride order as a Gson-mapped data class, where each @SerializedName sets the JSON key and
 * the last three fields have none, so Gson falls back to its naming policy. Option flags are
 * stored as 0/1 integers and read through boolean helpers. Callers fill scheduledDate and
 * scheduledTime, then call addScheduledTimeAndDate before anything reads scheduledTimeAndDate, for
 * example toRideInfo. swapAddresses and areLocationsValid work on the pickup and destination
 * coordinate pairs.
 */
package com.torsavio.restapi.beans.drive

import com.google.gson.annotations.SerializedName

/**
 * Each constructor parameter has a default, so the class can be built with no arguments and fields
 * set one by one afterwards.
 */
data class RideRequest(

    @SerializedName("location")
    var location: String? = null,
    @SerializedName("lat")
    var lat: Double? = null,
    @SerializedName("lng")
    var lng: Double? = null,

    @SerializedName("destination")
    var destination: String? = null,
    @SerializedName("destinationLat")
    var destinationLat: Double? = null,
    @SerializedName("destinationLng")
    var destinationLng: Double? = null,

    @SerializedName("card_id")
    var cardId: Long? = null,
    @SerializedName("car_type")
    var carType: Int? = null,
    @SerializedName("charged_from")
    var payment: String? = null,
    @SerializedName("coupon_id")
    var couponId: String? = null,

    @SerializedName("child_seat")
    var childSeat: Int = 0,
    @SerializedName("pet_friendly")
    var petFriendly: Int = 0,
    @SerializedName("priority")
    var priority: Int = 0,
    @SerializedName("extra_baggage")
    var extraBaggage: Int = 0,

    @SerializedName("contact_id")
    var contactId: Int? = null,
    @SerializedName("company_pib")
    var companyInvoice: String? = null,
    @SerializedName("app_version")
    var appVersion: String? = null,

    @SerializedName("scheduled")
    var scheduled: Int = 0,  // is this ride scheduled, 1 or 0
    @SerializedName("scheduled_time")
    var scheduledTimeAndDate: String? = null,
    @SerializedName("num_of_passengers")
    var numOfPassengers: Int? = null,
    @SerializedName("num_of_baggage")
    var numOfBaggage: Int? = null,
    @SerializedName("flight_number")
    var flightNumber: String? = null,
    @SerializedName("additional_comment")
    var additionalComment: String = "",
    @Deprecated("Used only for food delivery; for rides couponId should be used for rides.", level = DeprecationLevel.WARNING)
    @SerializedName("promo_codes")
    var promoCode: String? = null,

    var isAirportTransfer: Boolean = false,
    var scheduledTime: String? = null,
    var scheduledDate: String? = null
) {
    // Only the value 1 counts as true, so 0, 2 or -1 all give false; the same test is used by the
    // four helpers below.
    fun isChildSeatNeeded(): Boolean = childSeat == 1

    fun isPetFriendly(): Boolean = petFriendly == 1

    fun hasExtraBaggage(): Boolean = extraBaggage == 1

    fun isPriority(): Boolean = priority == 1

    fun isScheduledRide(): Boolean = scheduled == 1

    // Checks only the four coordinates, so null address strings still pass while one missing
    // coordinate fails.
    fun areLocationsValid(): Boolean = lat != null && lng != null &&
            destinationLat != null && destinationLng != null

    // The destination values are saved first because they are overwritten before being copied into
    // the pickup fields; calling this twice restores the original order.
    fun swapAddresses() {
        val tmpDest = destination
        val tmpLat = destinationLat
        val tmpLng = destinationLng
        destination = location
        destinationLat = lat
        destinationLng = lng
        location = tmpDest
        lat = tmpLat
        lng = tmpLng
    }

    // Joins date and time with one space, so "D" and "T" give "D T"; a null part is written as the
    // text "null".
    fun addScheduledTimeAndDate() {
        scheduledTimeAndDate = "$scheduledDate $scheduledTime"
    }

    // Lists only some fields, so scheduledTimeAndDate, scheduledDate, flightNumber, extraBaggage
    // and promoCode do not appear.
    override fun toString(): String {
        return "RideRequest{" +
                "location='" + location + '\''.toString() +
                ", lat=" + lat +
                ", lng=" + lng +
                ", destination='" + destination + '\''.toString() +
                ", destinationLat=" + destinationLat +
                ", destinationLng=" + destinationLng +
                ", carType=" + carType +
                ", payment='" + payment + '\''.toString() +
                ", appVersion='" + appVersion + '\''.toString() +
                ", childSeat=" + childSeat +
                ", petFriendly=" + petFriendly +
                ", couponId='" + couponId + '\''.toString() +
                ", companyInvoice='" + companyInvoice + '\''.toString() +
                ", cardId=" + cardId +
                ", priority=" + priority +
                ", contactId=" + contactId +
                ", scheduled=" + scheduled +
                ", scheduledTime=" + scheduledTime +
                ", numOfPassengers=" + numOfPassengers +
                ", numOfBaggage=" + numOfBaggage +
                ", additionalComment=" + additionalComment +
                '}'.toString()
    }
}
