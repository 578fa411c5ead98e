/*
 * Callback a place card invokes with the Place that was tapped.
 */
package com.torsavio.user.ui.adapter;

import com.torsavio.restapi.beans.butler.Place;

public interface PlaceClickListener {
    void onPlaceClicked(Place place);
}
