/*
 * Provides the navigation actions out of the order-drive screen. Each method returns a new
 * ActionOnlyNavDirections that wraps one R.id action id and carries no arguments, so the caller
 * passes the result straight to navigation and no data travels with it.
 */
package com.torsavio.user.ui.fragment.drive;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.torsavio.user.R;

public class DriveDestinationFragmentDirections {
  /**
   * The private constructor keeps the class usable only through its static methods.
   */
  private DriveDestinationFragmentDirections() {
  }

  public static NavDirections actionOrderDriveFragmentToAddAddressForm() {
    return new ActionOnlyNavDirections(R.id.action_orderDriveFragment_to_addAddressForm);
  }

  public static NavDirections actionOrderDriveFragmentToDriveDetailsFragment() {
    return new ActionOnlyNavDirections(R.id.action_orderDriveFragment_to_driveDetailsFragment);
  }

  public static NavDirections actionOrderDriveFragmentToScheduleDriveFragment() {
    return new ActionOnlyNavDirections(R.id.action_orderDriveFragment_to_scheduleDriveFragment);
  }

  public static NavDirections actionOrderDriveFragmentToDriveMainFragment() {
    return new ActionOnlyNavDirections(R.id.action_orderDriveFragment_to_driveMainFragment);
  }
}
