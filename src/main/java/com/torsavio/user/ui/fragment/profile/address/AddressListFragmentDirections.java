/*
 * Builds the navigation request that moves from the address list to the address form with one
 * string argument, editingAddressId. A caller gets an action object from the static factory and
 * may replace the id through the setter. The object is then handed to navigation, which reads
 * getActionId and getArguments. Two requests with the same id and action compare equal.
 */
package com.torsavio.user.ui.fragment.profile.address;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.torsavio.user.R;

import java.util.HashMap;

public class AddressListFragmentDirections {
  /**
   * Only static factories are offered, so the private constructor keeps the class from being
   * instantiated.
   */
  private AddressListFragmentDirections() {
  }

  public static ActionAddressListFragmentToAddressFormFragment actionAddressListFragmentToAddressFormFragment(
      String editingAddressId) {
    return new ActionAddressListFragmentToAddressFormFragment(editingAddressId);
  }

  public static class ActionAddressListFragmentToAddressFormFragment implements NavDirections {
    /**
     * Argument values are keyed by their bundle name. The constructor always stores
     * editingAddressId, so every instance has that key.
     */
    private final HashMap arguments = new HashMap();

    /**
     * There is no null check here, so a null id is stored and later written to the bundle as a
     * null string.
     */
    private ActionAddressListFragmentToAddressFormFragment(String editingAddressId) {
      arguments.put("editingAddressId", editingAddressId);
    }

    public ActionAddressListFragmentToAddressFormFragment setEditingAddressId(
        String editingAddressId) {
      arguments.put("editingAddressId", editingAddressId);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // The key is always present, so the bundle always carries editingAddressId, even when its
      // value is null.
      if (arguments.containsKey("editingAddressId")) {
        String editingAddressId = (String) arguments.get("editingAddressId");
        __result.putString("editingAddressId", editingAddressId);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_AddressListFragment_to_addressFormFragment;
    }

    @SuppressWarnings("unchecked")
    public String getEditingAddressId() {
      return (String) arguments.get("editingAddressId");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
        return true;
      }
      if (object == null || getClass() != object.getClass()) {
        return false;
      }
      ActionAddressListFragmentToAddressFormFragment that = (ActionAddressListFragmentToAddressFormFragment) object;
      if (arguments.containsKey("editingAddressId") != that.arguments.containsKey("editingAddressId")) {
        return false;
      }
      if (getEditingAddressId() != null ? !getEditingAddressId().equals(that.getEditingAddressId()) : that.getEditingAddressId() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // For example, a null id adds 0, giving 31, and the action id then makes it 31 * 31 + action
      // id = 961 + action id.
      result = 31 * result + (getEditingAddressId() != null ? getEditingAddressId().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionAddressListFragmentToAddressFormFragment(actionId=" + getActionId() + "){"
          + "editingAddressId=" + getEditingAddressId()
          + "}";
    }
  }
}
