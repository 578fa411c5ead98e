/*
 * Creates the navigation requests for the two actions that start at acceptTermsFragment: one
 * carries a single url string and one carries nothing. Callers get requests only through the
 * static methods, since every constructor is private. Each request pairs a constant action id from
 * R.id with an argument Bundle built on demand from its map. Its equals and hashCode treat two
 * requests with the same url and action as the same.
 */
package com.torsavio.user.ui.fragment.auth;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.torsavio.user.R;

import java.util.HashMap;

public class AcceptTermsFragmentDirections {
  private AcceptTermsFragmentDirections() {
  }

  @NonNull
  public static ActionAcceptTermsFragmentToTermsAndConditionsFragment actionAcceptTermsFragmentToTermsAndConditionsFragment(
      String url) {
    // Passes url through as given, null included; the key is stored either way.
    return new ActionAcceptTermsFragmentToTermsAndConditionsFragment(url);
  }

  @NonNull
  public static NavDirections actionAcceptTermsFragmentToDriveMainFragment() {
    // ActionOnlyNavDirections carries just the action id and an empty argument Bundle.
    return new ActionOnlyNavDirections(R.id.action_acceptTermsFragment_to_driveMainFragment);
  }

  public static class ActionAcceptTermsFragmentToTermsAndConditionsFragment implements NavDirections {
    /**
     * Raw map from argument name to value, used by the setter, the getter, getArguments and
     * equals.
     */
    private final HashMap arguments = new HashMap();

    private ActionAcceptTermsFragmentToTermsAndConditionsFragment(String url) {
      arguments.put("url", url);
    }

    @NonNull
    public ActionAcceptTermsFragmentToTermsAndConditionsFragment setUrl(String url) {
      arguments.put("url", url);
      return this;
    }

    @SuppressWarnings("unchecked")
    @Override
    @NonNull
    public Bundle getArguments() {
      Bundle __outArguments = new Bundle();
      if (arguments.containsKey("url")) {
        String url = (String) arguments.get("url");
        __outArguments.putString("url", url);
      }
      return __outArguments;
    }

    @SuppressWarnings("unchecked")
    public String getUrl() {
      return (String) arguments.get("url");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionAcceptTermsFragmentToTermsAndConditionsFragment that = (ActionAcceptTermsFragmentToTermsAndConditionsFragment) object;
      if (arguments.containsKey("url") != that.arguments.containsKey("url")) {
          return false;
      }
      // Null-safe check: two null urls count as equal, while a null and a non-null url do not.
      if (getUrl() != null ? !getUrl().equals(that.getUrl()) : that.getUrl() != null) {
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
      // Example: with url null, result is 31 * (31 * 1 + 0) + actionId, that is 961 + actionId.
      result = 31 * result + (getUrl() != null ? getUrl().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionAcceptTermsFragmentToTermsAndConditionsFragment(actionId=" + getActionId() + "){"
          + "url=" + getUrl()
          + "}";
    }

    @Override
    public int getActionId() {
      return R.id.action_acceptTermsFragment_to_termsAndConditionsFragment;
    }
  }
}
