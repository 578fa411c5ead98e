/*
 * Describes a city service tile and decides what tapping it does: status marks it active or
 * inactive, action selects requesting a ride or opening a link, and the three action_* fields
 * together yield a ride destination. String checks ignore case and treat null as no match, so a
 * missing status is neither active nor inactive.
 */
package com.torsavio.restapi.beans.location

import com.google.gson.annotations.SerializedName

/**
 * Values for the type field; the primary constructor defaults type to 0, the TYPE_SERVICE value.
 */
const val TYPE_LOCATION = 1
const val TYPE_SEE_ALL = 2
const val TYPE_SERVICE = 0

const val CITY_SERVICE_ACTION_REQUEST_RIDE = "request_ride"
const val CITY_SERVICE_ACTION_OPEN_LINK = "open_link"

const val CITY_SERVICE_STATUS_ACTIVE = "active"
const val CITY_SERVICE_STATUS_INACTIVE = "inactive"
const val CITY_SERVICE_MISTER_D = "misterd"
const val CITY_SERVICE_RIDE = "ride"

data class CityService(
    @SerializedName("name") var name: String? = null,
    @SerializedName("action") var action: String? = null,
    @SerializedName("status") var status: String? = null,
    @SerializedName("cover_image") var coverImage: String? = null,
    @SerializedName("logo") var logo: String? = null,
    @SerializedName("title") var title: String? = null,
    @SerializedName("message") var message: String? = null,
    @SerializedName("short_title") var shortTitle: String? = null,
    @SerializedName("short_message") var shortMessage: String? = null,
    @SerializedName("price") var price: Double? = null,
    @SerializedName("button_link_android") var link: String? = null,
    @SerializedName("button_text") var buttonText: String? = null,
    @SerializedName("action_lat") var actionLat: Double? = null,
    @SerializedName("action_lng") var actionLng: Double? = null,
    @SerializedName("action_address_name") var actionAddressName: String? = null,
    var type: Int = 0
) {
    /**
     * Builds an item from only a name and type; status defaults to "active", so isActive is true
     * unless another status is passed.
     */
    constructor(name: String? = null, type: Int, status: String? = "active") : this(
        name = name,
        action = null,
        status = status,
        type = type
    )

    val isActive: Boolean
        get() = ACTIVE.equals(status, ignoreCase = true)

    val isInactive: Boolean
        get() = INACTIVE.equals(status, ignoreCase = true)

    fun shouldRequestRide(): Boolean = REQUEST_RIDE.equals(action, ignoreCase = true)

    fun shouldOpenLink(): Boolean = OPEN_LINK.equals(action, ignoreCase = true)

    val address: Address?
        get() = if (actionLat != null && actionLng != null && actionAddressName != null) {
            // The !! are needed because mutable properties cannot be smart-cast after the null
            // checks; an address exists only when all three values are set.
            Address(actionLat!!, actionLng!!, actionAddressName!!)
        } else null

    companion object {
        const val ACTIVE = "active"
        const val INACTIVE = "inactive"
        private const val REQUEST_RIDE = "request_ride"
        private const val OPEN_LINK = "open_link"
    }
}
