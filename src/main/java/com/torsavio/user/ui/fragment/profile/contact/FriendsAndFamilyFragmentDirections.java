/*
 * Builds the navigation request from the friends and family list to the contact form, carrying one
 * string argument, editingContactId. The static factory creates the action, and
 * setEditingContactId can swap the id before navigation reads getActionId and getArguments.
 * Equality and hashing use the id and the action id together.
 */
package com.torsavio.user.ui.fragment.profile.contact;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.torsavio.user.R;

import java.util.HashMap;

public class FriendsAndFamilyFragmentDirections {
  /**
   * The private constructor blocks instances, because only the static factory is meant to be used.
   */
  private FriendsAndFamilyFragmentDirections() {
  }

  public static ActionFriendsAndFamilyFragmentToContactForm actionFriendsAndFamilyFragmentToContactForm(
      String editingContactId) {
    return new ActionFriendsAndFamilyFragmentToContactForm(editingContactId);
  }

  public static class ActionFriendsAndFamilyFragmentToContactForm implements NavDirections {
    /**
     * This map holds the arguments by bundle key. The constructor and the setter both write
     * editingContactId, so the key exists in every instance.
     */
    private final HashMap arguments = new HashMap();

    private ActionFriendsAndFamilyFragmentToContactForm(String editingContactId) {
      // No null check is made, and a null id is carried through as a null string.
      arguments.put("editingContactId", editingContactId);
    }

    public ActionFriendsAndFamilyFragmentToContactForm setEditingContactId(String editingContactId) {
      arguments.put("editingContactId", editingContactId);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // The key was set at construction, so this branch always runs and the bundle always has
      // editingContactId.
      if (arguments.containsKey("editingContactId")) {
        String editingContactId = (String) arguments.get("editingContactId");
        __result.putString("editingContactId", editingContactId);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_friendsAndFamilyFragment_to_contactForm;
    }

    @SuppressWarnings("unchecked")
    public String getEditingContactId() {
      return (String) arguments.get("editingContactId");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
        return true;
      }
      if (object == null || getClass() != object.getClass()) {
        return false;
      }
      ActionFriendsAndFamilyFragmentToContactForm that = (ActionFriendsAndFamilyFragmentToContactForm) object;
      // Key presence is compared first, and then the values are compared with null handled on both
      // sides.
      if (arguments.containsKey("editingContactId") != that.arguments.containsKey("editingContactId")) {
        return false;
      }
      if (getEditingContactId() != null ? !getEditingContactId().equals(that.getEditingContactId()) : that.getEditingContactId() != null) {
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
      // A null id adds 0. For example, id "a" (hashCode 97) gives 31 + 97 = 128 before the action
      // id is mixed in.
      result = 31 * result + (getEditingContactId() != null ? getEditingContactId().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionFriendsAndFamilyFragmentToContactForm(actionId=" + getActionId() + "){"
          + "editingContactId=" + getEditingContactId()
          + "}";
    }
  }
}
