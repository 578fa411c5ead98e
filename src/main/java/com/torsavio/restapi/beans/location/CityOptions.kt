/*
 * Holds one city's configuration as parsed by Gson: the city and language, car classes for
 * immediate and scheduled rides, payment methods, services, weather, air quality, saved addresses,
 * cancellation reasons before and after driver arrival, and low-rating messages.
 */
package com.torsavio.restapi.beans.location

import com.torsavio.restapi.beans.drive.CancellationReason
import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin emits a no-argument constructor that Gson can use,
 * leaving empty lists for keys absent from the JSON; carOptions reads "carClasses" and
 * scheduledCarOptions reads "scheduled_config".
 */
data class CityOptions(
    @SerializedName("city")
    val city: City? = null,
    @SerializedName("language")
    val language: String? = null,
    @SerializedName("carClasses")
    val carOptions: ArrayList<CarClass> = ArrayList(),
    @SerializedName("scheduled_config")
    val scheduledCarOptions: ArrayList<CarClass> = ArrayList(),
    @SerializedName("paymentMethods")
    val paymentMethods: ArrayList<PaymentOption> = ArrayList(),
    @SerializedName("services")
    val cityServices: ArrayList<CityService> = ArrayList(),
    @SerializedName("weather")
    val weather: Weather? = null,
    @SerializedName("air_quality")
    val airQuality: AirQuality? = null,
    @SerializedName("popular_addresses")
    val popularAddresses: ArrayList<Address> = ArrayList(),
    @SerializedName("cancel_reasons_before_driver_arrive")
    val cancelReasonBeforeArrival: ArrayList<CancellationReason> = ArrayList(),
    @SerializedName("cancel_reasons_after_driver_arrive")
    val cancelReasonAfterArrival: ArrayList<CancellationReason> = ArrayList(),
    @SerializedName("low_rate_messages")
    val lowRateMessages: ArrayList<String> = ArrayList(),
    @SerializedName("airport_address")
    val airportAddress: Address? = null,
)
