/*
 * Builds the navigation action from the promo-code list to the add-promo-code screen as
 * argument-free NavDirections; the private constructor leaves only the static factory.
 */
package com.torsavio.user.ui.fragment.profile.promo;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.torsavio.user.R;

public class PromoCodesFragmentDirections {
  private PromoCodesFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionPromoCodesFragmentToAddPromoCodeFragment() {
    return new ActionOnlyNavDirections(R.id.action_promoCodesFragment_to_addPromoCodeFragment);
  }
}
