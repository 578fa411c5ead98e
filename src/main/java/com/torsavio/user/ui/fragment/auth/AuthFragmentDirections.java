/*
 * Creates the navigation requests for the four actions that start at authFragment. Three carry a
 * single authResponse string, each through its own request class, and one carries no arguments. A
 * static factory builds a request, setAuthResponse can then adjust it, and the navigator reads it
 * through getActionId and getArguments. The argument map is the only state, and getArguments
 * rebuilds the Bundle from it on every call, so a later setter call shows up in the next Bundle.
 */
package com.torsavio.user.ui.fragment.auth;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.torsavio.user.R;

import java.util.HashMap;

public class AuthFragmentDirections {
  private AuthFragmentDirections() {
  }

  @NonNull
  public static ActionAuthFragmentToVerificationFragment actionAuthFragmentToVerificationFragment(
      String authResponse) {
    // Stores authResponse as given; a null is kept as a present key, not rejected.
    return new ActionAuthFragmentToVerificationFragment(authResponse);
  }

  @NonNull
  public static ActionAuthFragmentToAdditionalInfoFragment actionAuthFragmentToAdditionalInfoFragment(
      String authResponse) {
    return new ActionAuthFragmentToAdditionalInfoFragment(authResponse);
  }

  @NonNull
  public static ActionAuthFragmentToAcceptTermsFragment actionAuthFragmentToAcceptTermsFragment(
      String authResponse) {
    return new ActionAuthFragmentToAcceptTermsFragment(authResponse);
  }

  @NonNull
  public static NavDirections actionAuthFragmentToDriveMainFragment() {
    // No arguments travel with this action, so ActionOnlyNavDirections with its empty Bundle is
    // enough.
    return new ActionOnlyNavDirections(R.id.action_authFragment_to_driveMainFragment);
  }

  public static class ActionAuthFragmentToVerificationFragment implements NavDirections {
    /**
     * Keyed by argument name; getArguments uses the same string as the Bundle key, so renaming it
     * in only one place would drop the value from the Bundle.
     */
    private final HashMap arguments = new HashMap();

    private ActionAuthFragmentToVerificationFragment(String authResponse) {
      arguments.put("authResponse", authResponse);
    }

    @NonNull
    public ActionAuthFragmentToVerificationFragment setAuthResponse(String authResponse) {
      arguments.put("authResponse", authResponse);
      return this;
    }

    @SuppressWarnings("unchecked")
    @Override
    @NonNull
    public Bundle getArguments() {
      // A fresh Bundle on each call, so changes made to a returned Bundle do not flow back into
      // this request.
      Bundle __outArguments = new Bundle();
      if (arguments.containsKey("authResponse")) {
        String authResponse = (String) arguments.get("authResponse");
        __outArguments.putString("authResponse", authResponse);
      }
      return __outArguments;
    }

    @SuppressWarnings("unchecked")
    public String getAuthResponse() {
      return (String) arguments.get("authResponse");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionAuthFragmentToVerificationFragment that = (ActionAuthFragmentToVerificationFragment) object;
      // Keeps equals consistent with getArguments: a request that would put the key in the Bundle
      // never equals one that would not.
      if (arguments.containsKey("authResponse") != that.arguments.containsKey("authResponse")) {
          return false;
      }
      if (getAuthResponse() != null ? !getAuthResponse().equals(that.getAuthResponse()) : that.getAuthResponse() != null) {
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
      // Example: with authResponse null the code is 31 * (31 * 1 + 0) + actionId = 961 + actionId,
      // so every null-valued request of this class has the same hash.
      result = 31 * result + (getAuthResponse() != null ? getAuthResponse().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionAuthFragmentToVerificationFragment(actionId=" + getActionId() + "){"
          + "authResponse=" + getAuthResponse()
          + "}";
    }

    @Override
    public int getActionId() {
      // Fixed for the class; the navigator uses this id to choose the action.
      return R.id.action_authFragment_to_verificationFragment;
    }
  }

  public static class ActionAuthFragmentToAdditionalInfoFragment implements NavDirections {
    /**
     * Same argument handling as the verification request; only the action id and the class checked
     * in equals differ.
     */
    private final HashMap arguments = new HashMap();

    private ActionAuthFragmentToAdditionalInfoFragment(String authResponse) {
      arguments.put("authResponse", authResponse);
    }

    @NonNull
    public ActionAuthFragmentToAdditionalInfoFragment setAuthResponse(String authResponse) {
      arguments.put("authResponse", authResponse);
      return this;
    }

    @SuppressWarnings("unchecked")
    @Override
    @NonNull
    public Bundle getArguments() {
      Bundle __outArguments = new Bundle();
      if (arguments.containsKey("authResponse")) {
        // This cast cannot fail, since only the constructor and setAuthResponse write to the map
        // and both store a String.
        String authResponse = (String) arguments.get("authResponse");
        __outArguments.putString("authResponse", authResponse);
      }
      return __outArguments;
    }

    @SuppressWarnings("unchecked")
    public String getAuthResponse() {
      return (String) arguments.get("authResponse");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionAuthFragmentToAdditionalInfoFragment that = (ActionAuthFragmentToAdditionalInfoFragment) object;
      if (arguments.containsKey("authResponse") != that.arguments.containsKey("authResponse")) {
          return false;
      }
      // Null-safe value check: two nulls match, a null against a non-null does not, and otherwise
      // String.equals decides.
      if (getAuthResponse() != null ? !getAuthResponse().equals(that.getAuthResponse()) : that.getAuthResponse() != null) {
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
      result = 31 * result + (getAuthResponse() != null ? getAuthResponse().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionAuthFragmentToAdditionalInfoFragment(actionId=" + getActionId() + "){"
          + "authResponse=" + getAuthResponse()
          + "}";
    }

    @Override
    public int getActionId() {
      return R.id.action_authFragment_to_additionalInfoFragment;
    }
  }

  public static class ActionAuthFragmentToAcceptTermsFragment implements NavDirections {
    /**
     * Third request class with the same single argument; its equals rejects instances of the other
     * two request classes through the getClass check before any value is compared.
     */
    private final HashMap arguments = new HashMap();

    private ActionAuthFragmentToAcceptTermsFragment(String authResponse) {
      arguments.put("authResponse", authResponse);
    }

    @NonNull
    public ActionAuthFragmentToAcceptTermsFragment setAuthResponse(String authResponse) {
      arguments.put("authResponse", authResponse);
      return this;
    }

    @SuppressWarnings("unchecked")
    @Override
    @NonNull
    public Bundle getArguments() {
      Bundle __outArguments = new Bundle();
      if (arguments.containsKey("authResponse")) {
        String authResponse = (String) arguments.get("authResponse");
        __outArguments.putString("authResponse", authResponse);
      }
      return __outArguments;
    }

    @SuppressWarnings("unchecked")
    public String getAuthResponse() {
      return (String) arguments.get("authResponse");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionAuthFragmentToAcceptTermsFragment that = (ActionAuthFragmentToAcceptTermsFragment) object;
      if (arguments.containsKey("authResponse") != that.arguments.containsKey("authResponse")) {
          return false;
      }
      if (getAuthResponse() != null ? !getAuthResponse().equals(that.getAuthResponse()) : that.getAuthResponse() != null) {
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
      // Example: for authResponse "a", whose hash is 97, result is 31 + 97 = 128, then 31 * 128 +
      // actionId = 3968 + actionId.
      result = 31 * result + (getAuthResponse() != null ? getAuthResponse().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Shows the action id and the value, printing null when authResponse is null.
      return "ActionAuthFragmentToAcceptTermsFragment(actionId=" + getActionId() + "){"
          + "authResponse=" + getAuthResponse()
          + "}";
    }

    @Override
    public int getActionId() {
      return R.id.action_authFragment_to_acceptTermsFragment;
    }
  }
}
