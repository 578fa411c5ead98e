/*
 * Row view-type ids that AddressRow returns and PopularAddressesAdapter switches on.
 */
@file:JvmName("PopularAddressesAdapterKt")

package com.torsavio.user.ui.fragment.drive.adapter

const val LARGE_TILE_ROW_TYPE = 1
const val SMALL_TILE_ROW_TYPE = 0
