/*
 * Creates the navigation requests for the three actions that start at verificationFragment. Two
 * carry one authResponse string, each with its own request class, and one has no arguments. Each
 * request holds its argument in a map, rebuilds a Bundle from it whenever getArguments is called
 * and returns a constant action id. Its equals and hashCode compare the class, the argument and
 * that id.
 */
package com.torsavio.user.ui.fragment.auth;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.torsavio.user.R;

import java.util.HashMap;

public class VerificationFragmentDirections {
  private VerificationFragmentDirections() {
  }

  @NonNull
  public static ActionVerificationFragmentToAdditionalInfoFragment actionVerificationFragmentToAdditionalInfoFragment(
      String authResponse) {
    // The value, null included, is placed in the new request's map and can later be replaced with
    // setAuthResponse.
    return new ActionVerificationFragmentToAdditionalInfoFragment(authResponse);
  }

  @NonNull
  public static NavDirections actionVerificationFragmentToDriveMainFragment() {
    // An action with no arguments, built as ActionOnlyNavDirections whose Bundle is empty.
    return new ActionOnlyNavDirections(R.id.action_verificationFragment_to_driveMainFragment);
  }

  @NonNull
  public static ActionVerificationFragmentToAcceptTermsFragment actionVerificationFragmentToAcceptTermsFragment(
      String authResponse) {
    return new ActionVerificationFragmentToAcceptTermsFragment(authResponse);
  }

  public static class ActionVerificationFragmentToAdditionalInfoFragment implements NavDirections {
    /**
     * Filled by the constructor, so the authResponse key is present for the object's whole life;
     * only its value can change.
     */
    private final HashMap arguments = new HashMap();

    private ActionVerificationFragmentToAdditionalInfoFragment(String authResponse) {
      arguments.put("authResponse", authResponse);
    }

    @NonNull
    public ActionVerificationFragmentToAdditionalInfoFragment setAuthResponse(String authResponse) {
      // A put on an existing key replaces the old value, so the last call before navigation wins.
      arguments.put("authResponse", authResponse);
      return this;
    }

    @SuppressWarnings("unchecked")
    @Override
    @NonNull
    public Bundle getArguments() {
      Bundle __outArguments = new Bundle();
      // With the key always present, objects built here always take this branch and copy the
      // value, possibly null, into the Bundle.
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
      ActionVerificationFragmentToAdditionalInfoFragment that = (ActionVerificationFragmentToAdditionalInfoFragment) object;
      if (arguments.containsKey("authResponse") != that.arguments.containsKey("authResponse")) {
          return false;
      }
      // Value comparison follows the presence check; with both keys present, equal strings or two
      // nulls pass.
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
      // Example: for authResponse "ab" (String hash 3105) the result is 31 * 3136 + actionId, that
      // is 97216 + actionId.
      result = 31 * result + (getAuthResponse() != null ? getAuthResponse().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Lists the action id and the current authResponse, so a value changed through the setter
      // shows up here.
      return "ActionVerificationFragmentToAdditionalInfoFragment(actionId=" + getActionId() + "){"
          + "authResponse=" + getAuthResponse()
          + "}";
    }

    @Override
    public int getActionId() {
      return R.id.action_verificationFragment_to_additionalInfoFragment;
    }
  }

  public static class ActionVerificationFragmentToAcceptTermsFragment implements NavDirections {
    /**
     * Same single-argument layout as the request above; the two classes are told apart by getClass
     * in equals and by their action ids.
     */
    private final HashMap arguments = new HashMap();

    private ActionVerificationFragmentToAcceptTermsFragment(String authResponse) {
      arguments.put("authResponse", authResponse);
    }

    @NonNull
    public ActionVerificationFragmentToAcceptTermsFragment setAuthResponse(String authResponse) {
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
      ActionVerificationFragmentToAcceptTermsFragment that = (ActionVerificationFragmentToAcceptTermsFragment) object;
      // Requests whose maps differ in whether authResponse is present are unequal even if both
      // getters return null.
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
      result = 31 * result + (getAuthResponse() != null ? getAuthResponse().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionVerificationFragmentToAcceptTermsFragment(actionId=" + getActionId() + "){"
          + "authResponse=" + getAuthResponse()
          + "}";
    }

    @Override
    public int getActionId() {
      // Constant for this class, so it adds the same amount to every hashCode of this class.
      return R.id.action_verificationFragment_to_acceptTermsFragment;
    }
  }
}
