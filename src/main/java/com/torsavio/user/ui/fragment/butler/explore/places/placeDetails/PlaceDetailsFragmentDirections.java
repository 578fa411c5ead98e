/*
 * Supplies the three navigation actions available from the place-details screen, each as an
 * argument-free NavDirections that wraps a fixed action id from the navigation graph; the private
 * constructor leaves only the static factories.
 */
package com.torsavio.user.ui.fragment.butler.explore.places.placeDetails;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.torsavio.user.R;

public class PlaceDetailsFragmentDirections {
  private PlaceDetailsFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionNavigationPlaceDetailsToCartFragment2() {
    // Handing the result to a NavController moves to the cart destination, with no arguments
    // attached.
    return new ActionOnlyNavDirections(R.id.action_navigation_place_details_to_cartFragment2);
  }

  @NonNull
  public static NavDirections actionNavigationPlaceDetailsToPlaceInfoTabFragment() {
    return new ActionOnlyNavDirections(R.id.action_navigation_place_details_to_placeInfoTabFragment);
  }

  @NonNull
  public static NavDirections actionNavigationPlaceDetailsToAddressesFragment() {
    return new ActionOnlyNavDirections(R.id.action_navigation_place_details_to_addressesFragment);
  }
}
