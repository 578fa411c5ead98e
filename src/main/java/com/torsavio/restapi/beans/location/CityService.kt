package com.torsavio.restapi.beans.location

/**
 * Values for TYPE_SERVICE, TYPE_LOCATION and TYPE_SEE_ALL must stay distinct.
 */
const val TYPE_LOCATION = 1
const val TYPE_SEE_ALL = 2
const val TYPE_SERVICE = 0

/**
 * These strings must match the values the server sends exactly.
 */
const val CITY_SERVICE_ACTION_REQUEST_RIDE = "request_ride"
const val CITY_SERVICE_ACTION_OPEN_LINK = "open_link"

const val CITY_SERVICE_STATUS_ACTIVE = "active"
const val CITY_SERVICE_STATUS_INACTIVE = "inactive"
const val CITY_SERVICE_MISTER_D = "misterd"
const val CITY_SERVICE_RIDE = "ride"
