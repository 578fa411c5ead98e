/*
 * Holds the type strings that AddressType matches on. The match is exact and case-sensitive, so
 * "home" does not equal HOME_ADDRESS_TYPE.
 */
@file:JvmName("AddressTypeKt")

package com.torsavio.user.ui.fragment.profile.address.model

const val SUGGESTED_ADDRESS_TYPE = "APP_CUSTOM_TYPE"
const val WORK_ADDRESS_TYPE = "WORK"
const val HOME_ADDRESS_TYPE = "HOME"
const val LOVE_ADDRESS_TYPE = "LOVE"
const val OTHER_ADDRESS_TYPE = "PIN"
const val AIRPORT_ADDRESS_TYPE = "airport_icon"
const val DOWNTOWN_ADDRESS_TYPE = "downtown_icon"
const val SHOPPING_ADDRESS_TYPE = "gallery_icon"
const val FRIEND_ADDRESS_TYPE = "FRIEND"
