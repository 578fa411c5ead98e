/*
 * Builds the navigation action from the TV subscription screen to the TV channel list as
 * argument-free NavDirections; the private constructor blocks instances.
 */
package com.torsavio.user.ui.fragment.tv;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.torsavio.user.R;

public class TvSubscriptionFragmentDirections {
  private TvSubscriptionFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionTvSubscriptionFragmentToTvChannelsFragment() {
    return new ActionOnlyNavDirections(R.id.action_tvSubscriptionFragment_to_tvChannelsFragment);
  }
}
