/*
 * Offers a single navigation action from the terms screen to the drive main screen; it carries no
 * arguments, and the class holds only this static factory.
 */
package com.torsavio.user.ui.fragment.profile;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.torsavio.user.R;

public class TermsAndConditionsFragmentDirections {
  private TermsAndConditionsFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionTermsAndConditionsFragmentToDriveMainFragment() {
    return new ActionOnlyNavDirections(R.id.action_termsAndConditionsFragment_to_driveMainFragment);
  }
}
