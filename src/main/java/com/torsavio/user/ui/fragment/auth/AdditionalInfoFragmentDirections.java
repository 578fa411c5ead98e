/*
 * Creates the navigation requests for the three actions that start at additionalInfoFragment. Two
 * of them carry one authResponse string and each has its own request class; the third carries no
 * arguments. Each request object keeps its argument in a map, turns it into a Bundle when
 * getArguments is called and reports a constant action id, so the navigator gets both from the
 * same object.
 */
package com.torsavio.user.ui.fragment.auth;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.torsavio.user.R;

import java.util.HashMap;

public class AdditionalInfoFragmentDirections {
  private AdditionalInfoFragmentDirections() {
  }

  @NonNull
  public static ActionAdditionalInfoFragmentToVerificationFragment actionAdditionalInfoFragmentToVerificationFragment(
      String authResponse) {
    // The returned object is mutable: setAuthResponse can still replace the value before the
    // request is passed on.
    return new ActionAdditionalInfoFragmentToVerificationFragment(authResponse);
  }

  @NonNull
  public static ActionAdditionalInfoFragmentToAcceptTermsFragment actionAdditionalInfoFragmentToAcceptTermsFragment(
      String authResponse) {
    return new ActionAdditionalInfoFragmentToAcceptTermsFragment(authResponse);
  }

  @NonNull
  public static NavDirections actionAdditionalInfoFragmentToDriveMainFragment() {
    // Uses the library's argument-free request, whose Bundle is empty.
    return new ActionOnlyNavDirections(R.id.action_additionalInfoFragment_to_driveMainFragment);
  }

  public static class ActionAdditionalInfoFragmentToVerificationFragment implements NavDirections {
    /**
     * Holds the authResponse key from construction on, even when the value is null, because the
     * only constructor puts it.
     */
    private final HashMap arguments = new HashMap();

    private ActionAdditionalInfoFragmentToVerificationFragment(String authResponse) {
      arguments.put("authResponse", authResponse);
    }

    @NonNull
    public ActionAdditionalInfoFragmentToVerificationFragment setAuthResponse(String authResponse) {
      // Replaces the stored value and returns this, so calls can be chained on the factory result.
      arguments.put("authResponse", authResponse);
      return this;
    }

    @SuppressWarnings("unchecked")
    @Override
    @NonNull
    public Bundle getArguments() {
      Bundle __outArguments = new Bundle();
      // Copies only keys present in the map; because of the constructor, the Bundle always has
      // authResponse, holding null when null was stored.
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
      ActionAdditionalInfoFragmentToVerificationFragment that = (ActionAdditionalInfoFragmentToVerificationFragment) object;
      // Presence is checked before the values because getAuthResponse returns null both for a
      // missing key and for a stored null.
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
      // Example: for authResponse "ab", whose String hash is 3105, result becomes 31 + 3105 =
      // 3136, then 31 * 3136 + actionId = 97216 + actionId.
      result = 31 * result + (getAuthResponse() != null ? getAuthResponse().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionAdditionalInfoFragmentToVerificationFragment(actionId=" + getActionId() + "){"
          + "authResponse=" + getAuthResponse()
          + "}";
    }

    @Override
    public int getActionId() {
      // Constant per class, so within this class equals and hashCode vary only with authResponse.
      return R.id.action_additionalInfoFragment_to_verificationFragment;
    }
  }

  public static class ActionAdditionalInfoFragmentToAcceptTermsFragment implements NavDirections {
    /**
     * Same layout as the verification request; equals still never matches across the two classes,
     * because it requires the exact same runtime class.
     */
    private final HashMap arguments = new HashMap();

    private ActionAdditionalInfoFragmentToAcceptTermsFragment(String authResponse) {
      arguments.put("authResponse", authResponse);
    }

    @NonNull
    public ActionAdditionalInfoFragmentToAcceptTermsFragment setAuthResponse(String authResponse) {
      arguments.put("authResponse", authResponse);
      return this;
    }

    @SuppressWarnings("unchecked")
    @Override
    @NonNull
    public Bundle getArguments() {
      Bundle __outArguments = new Bundle();
      // A null authResponse is still written to the Bundle as a string entry with a null value.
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
      ActionAdditionalInfoFragmentToAcceptTermsFragment that = (ActionAdditionalInfoFragmentToAcceptTermsFragment) object;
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
      return "ActionAdditionalInfoFragmentToAcceptTermsFragment(actionId=" + getActionId() + "){"
          + "authResponse=" + getAuthResponse()
          + "}";
    }

    @Override
    public int getActionId() {
      return R.id.action_additionalInfoFragment_to_acceptTermsFragment;
    }
  }
}
