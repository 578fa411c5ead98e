/*
 * Gives the monthly challenge screen an argument-less navigation action into the drive navigation
 * graph.
 */
package com.torsavio.user.ui.fragment.profile.challenge;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.torsavio.user.R;

public class MonthlyChallengeFragmentDirections {
  private MonthlyChallengeFragmentDirections() {
  }

  public static NavDirections actionMonthlyChallengeToDriveNavigation() {
    return new ActionOnlyNavDirections(R.id.action_monthlyChallenge_to_drive_navigation);
  }
}
