/*
 * Offers one argument-free navigation action from the place info tab, the step to the
 * terms-and-conditions screen, as a NavDirections with a fixed action id.
 */
package com.torsavio.user.ui.fragment.butler.explore.places.placeDetails;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.torsavio.user.R;

public class PlaceInfoTabFragmentDirections {
  private PlaceInfoTabFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionPlaceInfoTabFragmentToTermsAndConditionsFragment3() {
    return new ActionOnlyNavDirections(R.id.action_placeInfoTabFragment_to_termsAndConditionsFragment3);
  }
}
