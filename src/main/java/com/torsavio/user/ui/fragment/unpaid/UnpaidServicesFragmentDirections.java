/*
 * Builds the two navigation actions out of the unpaid-services screen, one to the payment
 * navigation graph and one to the drive main screen, each as argument-free NavDirections, with the
 * private constructor blocking instances.
 */
package com.torsavio.user.ui.fragment.unpaid;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.torsavio.user.R;

public class UnpaidServicesFragmentDirections {
  private UnpaidServicesFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionUnpaidServicesFragmentToPaymentNavigation() {
    return new ActionOnlyNavDirections(R.id.action_unpaidServicesFragment_to_payment_navigation);
  }

  @NonNull
  public static NavDirections actionUnpaidServicesFragmentToDriveMainFragment() {
    return new ActionOnlyNavDirections(R.id.action_unpaidServicesFragment_to_driveMainFragment);
  }
}
