/*
 * Builds the navigation action from the ride-searching screen to the in-drive graph, with no
 * arguments, through a static factory on a non-instantiable class.
 */
package com.torsavio.user.ui.fragment.drive;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.torsavio.user.R;

public class DriveSearchingFragmentDirections {
  private DriveSearchingFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionDriveSearchingFragmentToInDriveGraph() {
    return new ActionOnlyNavDirections(R.id.action_driveSearchingFragment_to_inDriveGraph);
  }
}
