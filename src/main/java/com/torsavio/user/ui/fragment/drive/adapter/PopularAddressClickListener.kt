/*
 * Receives the address whose tile was tapped in the popular-address grid.
 */
package com.torsavio.user.ui.fragment.drive.adapter

import com.torsavio.restapi.beans.location.Address

interface PopularAddressClickListener {
    fun onPopularAddressClicked(address: Address)
}
