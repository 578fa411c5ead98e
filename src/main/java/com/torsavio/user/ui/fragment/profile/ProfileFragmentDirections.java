/*
 * Builds navigation directions for every destination reachable from the profile screen. Actions
 * without arguments return an ActionOnlyNavDirections that holds just the action id. The three
 * actions that carry data each get a nested class. Each nested class keeps its arguments in a
 * HashMap keyed by argument name and copies them into a Bundle in getArguments for the navigation
 * library. It also defines equals and hashCode over those arguments and the action id, so equal
 * destinations compare equal. Instances come only from the static factory methods, since every
 * constructor is private.
 */
package com.torsavio.user.ui.fragment.profile;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.torsavio.user.R;

import java.util.HashMap;

public class ProfileFragmentDirections {
  /**
   * Private so the class serves only as a holder for its static factories.
   */
  private ProfileFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionProfileFragmentToMonthlyChallenge() {
    return new ActionOnlyNavDirections(R.id.action_profileFragment_to_monthlyChallenge);
  }

  @NonNull
  public static ActionProfileFragmentToHistoryFragment actionProfileFragmentToHistoryFragment() {
    return new ActionProfileFragmentToHistoryFragment();
  }

  @NonNull
  public static NavDirections actionProfileFragmentToPayment() {
    return new ActionOnlyNavDirections(R.id.action_profileFragment_to_payment);
  }

  @NonNull
  public static NavDirections actionProfileFragmentToFriendsAndFamily() {
    return new ActionOnlyNavDirections(R.id.action_profileFragment_to_friends_and_family);
  }

  @NonNull
  public static NavDirections actionProfileFragmentToPromoCodes() {
    return new ActionOnlyNavDirections(R.id.action_profileFragment_to_promoCodes);
  }

  @NonNull
  public static ActionProfileToNewRideDialog actionProfileToNewRideDialog(int driverId,
      @NonNull String token) {
    return new ActionProfileToNewRideDialog(driverId, token);
  }

  @NonNull
  public static ActionProfileFragmentToLegalFragment actionProfileFragmentToLegalFragment(
      @NonNull String url) {
    return new ActionProfileFragmentToLegalFragment(url);
  }

  @NonNull
  public static NavDirections actionProfileFragmentToEditAccountFragment() {
    return new ActionOnlyNavDirections(R.id.action_profileFragment_to_editAccountFragment);
  }

  @NonNull
  public static NavDirections actionProfileFragmentToAddressListFragment() {
    return new ActionOnlyNavDirections(R.id.action_profileFragment_to_addressListFragment);
  }

  @NonNull
  public static NavDirections actionProfileFragmentToSchedule() {
    return new ActionOnlyNavDirections(R.id.action_profileFragment_to_schedule);
  }

  /**
   * Direction to the history screen with one optional int argument.
   */
  public static class ActionProfileFragmentToHistoryFragment implements NavDirections {
    /**
     * Maps each argument name to its boxed value; a key is present only after it was set, which is
     * how getArguments tells a set value from a missing one.
     */
    private final HashMap arguments = new HashMap();

    private ActionProfileFragmentToHistoryFragment() {
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionProfileFragmentToHistoryFragment setHistoryType(int historyType) {
      // Boxes the int into the map and returns this so calls can be chained.
      this.arguments.put("historyType", historyType);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __outBundle = new Bundle();
      // Falls back to -1 when historyType was never set, so the Bundle always holds the key.
      if (arguments.containsKey("historyType")) {
        int historyType = (int) arguments.get("historyType");
        __outBundle.putInt("historyType", historyType);
      } else {
        __outBundle.putInt("historyType", -1);
      }
      return __outBundle;
    }

    public int getHistoryType() {
      return (int) arguments.get("historyType");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      // Compares getClass rather than using instanceof, so only objects of exactly this class can
      // be equal.
      if (object != null && getClass() == object.getClass()) {
        ActionProfileFragmentToHistoryFragment that = (ActionProfileFragmentToHistoryFragment) object;
        // Presence is compared first, so a direction with historyType set never equals one without
        // it.
        if (arguments.containsKey("historyType") != that.arguments.containsKey("historyType")) {
          return false;
        }
        if (getHistoryType() != that.getHistoryType()) {
          return false;
        }
        if (getActionId() != that.getActionId()) {
          return false;
        }
        return true;
      }
      return false;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // Combines the fields compared in equals with the usual factor 31, e.g. historyType 2 gives
      // 31*(31*1+2)+actionId = 1023+actionId.
      result = 31 * result + getHistoryType();
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionProfileFragmentToHistoryFragment(actionId=" + getActionId() + "){"
          + "historyType=" + getHistoryType()
          + "}";
    }

    @Override
    public int getActionId() {
      return R.id.action_profileFragment_to_historyFragment;
    }
  }

  /**
   * Direction to the new-ride dialog carrying a driver id and a token, both set by the
   * constructor.
   */
  public static class ActionProfileToNewRideDialog implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionProfileToNewRideDialog(int driverId, @NonNull String token) {
      // driver_id is stored before the token check, but a null token throws from the constructor,
      // so no partly built object is returned.
      this.arguments.put("driver_id", driverId);
      if (token == null) {
        throw new IllegalArgumentException("Argument \"token\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("token", token);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionProfileToNewRideDialog setDriverId(int driverId) {
      this.arguments.put("driver_id", driverId);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionProfileToNewRideDialog setToken(@NonNull String token) {
      // Same null guard as the constructor, so the token argument stays non-null after any setter
      // call.
      if (token == null) {
        throw new IllegalArgumentException("Argument \"token\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("token", token);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __outBundle = new Bundle();
      if (arguments.containsKey("driver_id")) {
        int driverId = (int) arguments.get("driver_id");
        __outBundle.putInt("driver_id", driverId);
      }
      // The constructor puts both keys, so after construction both are always copied into the
      // Bundle.
      if (arguments.containsKey("token")) {
        String token = (String) arguments.get("token");
        __outBundle.putString("token", token);
      }
      return __outBundle;
    }

    public int getDriverId() {
      return (int) arguments.get("driver_id");
    }

    @NonNull
    public String getToken() {
      return (String) arguments.get("token");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object != null && getClass() == object.getClass()) {
        ActionProfileToNewRideDialog that = (ActionProfileToNewRideDialog) object;
        if (arguments.containsKey("driver_id") != that.arguments.containsKey("driver_id")) {
          return false;
        }
        if (getDriverId() != that.getDriverId()) {
          return false;
        }
        if (arguments.containsKey("token") != that.arguments.containsKey("token")) {
          return false;
        }
        // Compares the token by value with equals and handles null on either side.
        if (getToken() != null ? !getToken().equals(that.getToken()) : that.getToken() != null) {
          return false;
        }
        if (getActionId() != that.getActionId()) {
          return false;
        }
        return true;
      }
      return false;
    }

    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + getDriverId();
      // A null token contributes 0, matching the null handling in equals.
      result = 31 * result + (getToken() != null ? getToken().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionProfileToNewRideDialog(actionId=" + getActionId() + "){"
          + "driverId=" + getDriverId()
          + ", token=" + getToken()
          + "}";
    }

    @Override
    public int getActionId() {
      return R.id.action_profile_to_newRideDialog;
    }
  }

  /**
   * Direction to the legal page carrying one url string.
   */
  public static class ActionProfileFragmentToLegalFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionProfileFragmentToLegalFragment(@NonNull String url) {
      this.arguments.put("url", url);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionProfileFragmentToLegalFragment setUrl(@NonNull String url) {
      this.arguments.put("url", url);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __outBundle = new Bundle();
      // The constructor sets the url key, so the Bundle always gets a "url" entry, the same key
      // TermsAndConditionsFragment reads from its arguments.
      if (arguments.containsKey("url")) {
        String url = (String) arguments.get("url");
        __outBundle.putString("url", url);
      }
      return __outBundle;
    }

    @NonNull
    public String getUrl() {
      return (String) arguments.get("url");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object != null && getClass() == object.getClass()) {
        ActionProfileFragmentToLegalFragment that = (ActionProfileFragmentToLegalFragment) object;
        if (arguments.containsKey("url") != that.arguments.containsKey("url")) {
          return false;
        }
        // Null-safe value comparison of the url on both sides.
        if (getUrl() != null ? !getUrl().equals(that.getUrl()) : that.getUrl() != null) {
          return false;
        }
        if (getActionId() != that.getActionId()) {
          return false;
        }
        return true;
      }
      return false;
    }

    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getUrl() != null ? getUrl().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionProfileFragmentToLegalFragment(actionId=" + getActionId() + "){"
          + "url=" + getUrl()
          + "}";
    }

    @Override
    public int getActionId() {
      // The action id is fixed per class and takes part in equals, hashCode and toString.
      return R.id.action_profileFragment_to_legalFragment;
    }
  }
}
