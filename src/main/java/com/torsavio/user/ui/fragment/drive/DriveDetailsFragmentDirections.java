/*
 * Supplies the navigation actions that leave the drive details screen, with one static method per
 * destination. Each method returns an ActionOnlyNavDirections that holds only its action id and an
 * empty argument Bundle. None of these transitions passes data, so any values a target needs must
 * reach it some other way. Every call builds a new object, so no two calls share state.
 */
package com.torsavio.user.ui.fragment.drive;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.torsavio.user.R;

public class DriveDetailsFragmentDirections {
  /**
   * The private constructor keeps the class usable only as a holder for the static factories.
   */
  private DriveDetailsFragmentDirections() {
  }

  public static NavDirections actionDriveDetailsFragmentToDriveSearchingFragment() {
    return new ActionOnlyNavDirections(R.id.action_driveDetailsFragment_to_driveSearchingFragment);
  }

  public static NavDirections actionDriveDetailsFragmentToPaymentFragment() {
    return new ActionOnlyNavDirections(R.id.action_driveDetailsFragment_to_paymentFragment);
  }

  public static NavDirections actionDriveDetailsFragmentToContactForm() {
    return new ActionOnlyNavDirections(R.id.action_driveDetailsFragment_to_contactForm);
  }

  /**
   * This is the return path for the order-drive screen's own action to this screen, and like that
   * action it carries no arguments.
   */
  public static NavDirections actionDriveDetailsFragmentToOrderDriveFragment() {
    return new ActionOnlyNavDirections(R.id.action_driveDetailsFragment_to_orderDriveFragment);
  }

  public static NavDirections actionDriveDetailsFragmentToScheduleDriveFragment() {
    return new ActionOnlyNavDirections(R.id.action_driveDetailsFragment_to_scheduleDriveFragment);
  }

  public static NavDirections actionDriveDetailsFragmentToAddPromoCode() {
    return new ActionOnlyNavDirections(R.id.action_driveDetailsFragment_to_addPromoCode);
  }

  public static NavDirections actionDriveDetailsFragmentToUnpaidServicesFragment() {
    return new ActionOnlyNavDirections(R.id.action_driveDetailsFragment_to_unpaidServicesFragment);
  }

  public static NavDirections actionDriveDetailsFragmentToInDriveNavigation() {
    return new ActionOnlyNavDirections(R.id.action_driveDetailsFragment_to_in_drive_navigation);
  }

  public static NavDirections actionDriveDetailsFragmentToDriveMainFragment() {
    return new ActionOnlyNavDirections(R.id.action_driveDetailsFragment_to_driveMainFragment);
  }
}
