/*
 * Supplies NavDirections for the four actions that leave the new-ride sheet: to credits, to the
 * drive screen, to adding a promo code and to unpaid services. None of these actions carries
 * arguments, so each returns an ActionOnlyNavDirections that wraps just its action id.
 */
package com.torsavio.user.ui.fragment.drive;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.torsavio.user.R;

public class NewRideDialogFragmentDirections {
  private NewRideDialogFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionQrRideDialogFragmentToCredits() {
    return new ActionOnlyNavDirections(R.id.action_qrRideDialogFragment_to_credits);
  }

  @NonNull
  public static NavDirections actionQrRideDialogFragmentToDrive() {
    return new ActionOnlyNavDirections(R.id.action_qrRideDialogFragment_to_drive);
  }

  @NonNull
  public static NavDirections actionQrRideDialogFragmentToAddPromoCodeFragment() {
    return new ActionOnlyNavDirections(R.id.action_qrRideDialogFragment_to_addPromoCodeFragment);
  }

  @NonNull
  public static NavDirections actionNewRideDialogFragmentToUnpaidServicesFragment() {
    return new ActionOnlyNavDirections(R.id.action_newRideDialogFragment_to_unpaidServicesFragment);
  }
}
