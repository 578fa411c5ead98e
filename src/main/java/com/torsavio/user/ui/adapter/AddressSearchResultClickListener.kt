/*
 * Declares the callback a screen implements to receive the geocoding result the user tapped.
 */
package com.torsavio.user.ui.adapter

import com.torsavio.restapi.beans.location.GeocodeResult

interface AddressSearchResultClickListener {
    fun onAddressSearchResultItemClicked(geolocation: GeocodeResult)
}
