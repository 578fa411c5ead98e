/*
 * Static navigation action from the edit account screen to the auth destination, with no
 * arguments; the private constructor keeps the class from being instantiated.
 */
package com.torsavio.user.ui.fragment.profile;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.torsavio.user.R;

public class EditAccountFragmentDirections {
  private EditAccountFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionEditAccountFragmentToAuthFragment() {
    return new ActionOnlyNavDirections(R.id.action_editAccountFragment_to_authFragment);
  }
}
