/*
 * Supplies the two argument-free navigation requests of the credits screen, each wrapping a fixed
 * action id in an ActionOnlyNavDirections with no arguments.
 */
package com.torsavio.user.ui.fragment.payment;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.torsavio.user.R;

public class CreditsFragmentDirections {
  /**
   * Private, so callers use only the static factories.
   */
  private CreditsFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionCreditsFragmentToFirstdataFragment() {
    return new ActionOnlyNavDirections(R.id.action_creditsFragment_to_firstdataFragment);
  }

  @NonNull
  public static NavDirections actionCreditsFragmentToStripeCardsFragment() {
    return new ActionOnlyNavDirections(R.id.action_creditsFragment_to_stripeCardsFragment);
  }
}
