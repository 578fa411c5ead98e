/*
 * Wraps the details screen's "next" action, which runs after saving, as NavDirections with no
 * arguments. The class cannot be instantiated.
 */
package com.torsavio.user.ui.fragment.butler.settings;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.torsavio.user.R;

public class AddressDetailsFragmentDirections {
  private AddressDetailsFragmentDirections() {
  }

  @NonNull
  public static NavDirections next() {
    return new ActionOnlyNavDirections(R.id.next);
  }
}
