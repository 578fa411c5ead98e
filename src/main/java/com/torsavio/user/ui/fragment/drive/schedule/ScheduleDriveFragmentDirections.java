/*
 * Supplies the two argument-free navigation requests the schedule screen uses, each an
 * ActionOnlyNavDirections holding a fixed action id and an empty argument bundle.
 */
package com.torsavio.user.ui.fragment.drive.schedule;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.torsavio.user.R;

public class ScheduleDriveFragmentDirections {
  /**
   * Private, so only the static factories are used.
   */
  private ScheduleDriveFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionScheduleDriveFragmentToDriveDetailsFragment() {
    return new ActionOnlyNavDirections(R.id.action_scheduleDriveFragment_to_driveDetailsFragment);
  }

  @NonNull
  public static NavDirections actionScheduleDriveFragmentToDriveDestinationFragment() {
    return new ActionOnlyNavDirections(R.id.action_scheduleDriveFragment_to_driveDestinationFragment);
  }
}
