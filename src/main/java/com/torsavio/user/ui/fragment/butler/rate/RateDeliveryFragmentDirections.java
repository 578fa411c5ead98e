/*
 * Navigation action from the delivery rating screen to the store rating screen, offered through
 * one static factory on a class that cannot be instantiated.
 */
package com.torsavio.user.ui.fragment.butler.rate;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.torsavio.user.R;

public class RateDeliveryFragmentDirections {
  private RateDeliveryFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionRateDeliveryFragmentToRateStoreFragment() {
    return new ActionOnlyNavDirections(R.id.action_rateDeliveryFragment_to_rateStoreFragment);
  }
}
