/*
 * Wraps the two actions leaving the addresses list as NavDirections without arguments.
 * AddressesFragment uses the add action as it is. For editing, it navigates by the raw action id
 * with a bundle, because these directions carry no address.
 */
package com.torsavio.user.ui.fragment.butler.settings;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.torsavio.user.R;

public class AddressesFragmentDirections {
  private AddressesFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionAddressesFragmentToAddNewAddressFragment() {
    return new ActionOnlyNavDirections(R.id.action_addressesFragment_to_addNewAddressFragment);
  }

  @NonNull
  public static NavDirections actionAddressesFragmentToAddressDetailsFragment() {
    return new ActionOnlyNavDirections(R.id.action_addressesFragment_to_addressDetailsFragment);
  }
}
