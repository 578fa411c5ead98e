/*
 * Holds one grid row of addresses; exactly one address means large-tile type, any other count
 * small.
 */
package com.torsavio.user.ui.fragment.drive.adapter

import com.torsavio.restapi.beans.location.Address

data class AddressRow(
    val row: List<Address>
){
    val type: Int
        get() {
            return if(row.size == 1) LARGE_TILE_ROW_TYPE else SMALL_TILE_ROW_TYPE
        }
}
