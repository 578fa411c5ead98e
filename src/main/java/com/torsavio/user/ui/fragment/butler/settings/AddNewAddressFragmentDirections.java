/*
 * Provides the navigation action from the new-address screen to the address details screen as
 * NavDirections without arguments. The private constructor keeps the class static-only.
 */
package com.torsavio.user.ui.fragment.butler.settings;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.torsavio.user.R;

public class AddNewAddressFragmentDirections {
  private AddNewAddressFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionAddNewAddressFragmentToAddressDetailsFragment() {
    return new ActionOnlyNavDirections(R.id.action_addNewAddressFragment_to_addressDetailsFragment);
  }
}
