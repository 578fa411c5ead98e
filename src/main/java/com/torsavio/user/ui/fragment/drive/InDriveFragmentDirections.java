/*
 * Creates navigation actions that leave the in-drive screen. One action takes no arguments; four
 * carry a single argument each, either a boolean openLinksOnly or a long ride_id. Each argument
 * class keeps its value in a raw HashMap keyed by the argument name and copies it into a Bundle in
 * getArguments. Equality and hashing use the argument value plus the action id. Constructors are
 * private, so the static factories are the only source of instances, and each setter returns this
 * for chaining.
 */
package com.torsavio.user.ui.fragment.drive;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.torsavio.user.R;

import java.util.HashMap;

public class InDriveFragmentDirections {
  /**
   * The private constructor leaves only the static factories.
   */
  private InDriveFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionInDriveFragmentToDriveGraph() {
    // Carries no arguments, so the destination receives an empty bundle.
    return new ActionOnlyNavDirections(R.id.action_inDriveFragment_to_driveGraph);
  }

  @NonNull
  public static ActionInDriveFragmentToCityServicesFragment actionInDriveFragmentToCityServicesFragment(
      boolean openLinksOnly) {
    return new ActionInDriveFragmentToCityServicesFragment(openLinksOnly);
  }

  @NonNull
  public static ActionInDriveFragmentToCashDriveInfoFragment actionInDriveFragmentToCashDriveInfoFragment(
      long rideId) {
    return new ActionInDriveFragmentToCashDriveInfoFragment(rideId);
  }

  @NonNull
  public static ActionInDriveFragmentToPromoFragment actionInDriveFragmentToPromoFragment(
      long rideId) {
    return new ActionInDriveFragmentToPromoFragment(rideId);
  }

  @NonNull
  public static ActionInDriveFragmentToRateDriveFragment actionInDriveFragmentToRateDriveFragment(
      long rideId) {
    return new ActionInDriveFragmentToRateDriveFragment(rideId);
  }

  public static class ActionInDriveFragmentToCityServicesFragment implements NavDirections {
    /**
     * Maps each argument name to its boxed value; the getters and getArguments cast it back to the
     * primitive.
     */
    private final HashMap arguments = new HashMap();

    private ActionInDriveFragmentToCityServicesFragment(boolean openLinksOnly) {
      // Every method of this class uses the same key string, so renaming it means changing all of
      // them.
      this.arguments.put("openLinksOnly", openLinksOnly);
    }

    @NonNull
    public ActionInDriveFragmentToCityServicesFragment setOpenLinksOnly(boolean openLinksOnly) {
      this.arguments.put("openLinksOnly", openLinksOnly);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // The constructor always stores the key, so this check passes for every instance built by
      // the factory.
      if (arguments.containsKey("openLinksOnly")) {
        boolean openLinksOnly = (boolean) arguments.get("openLinksOnly");
        __result.putBoolean("openLinksOnly", openLinksOnly);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_inDriveFragment_to_cityServicesFragment;
    }

    @SuppressWarnings("unchecked")
    public boolean getOpenLinksOnly() {
      return (boolean) arguments.get("openLinksOnly");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionInDriveFragmentToCityServicesFragment that = (ActionInDriveFragmentToCityServicesFragment) object;
      // Two actions are equal only with the same key presence, the same value and the same action
      // id. The class check above already rules out other action types holding equal values.
      if (arguments.containsKey("openLinksOnly") != that.arguments.containsKey("openLinksOnly")) {
        return false;
      }
      if (getOpenLinksOnly() != that.getOpenLinksOnly()) {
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
      // Uses the usual 31 multiplier, with the boolean mapped to 1 or 0, so equal objects hash
      // equally. For example, false gives 31*(31*1+0)+actionId = 961+actionId.
      result = 31 * result + (getOpenLinksOnly() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionInDriveFragmentToCityServicesFragment(actionId=" + getActionId() + "){"
          + "openLinksOnly=" + getOpenLinksOnly()
          + "}";
    }
  }

  public static class ActionInDriveFragmentToCashDriveInfoFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionInDriveFragmentToCashDriveInfoFragment(long rideId) {
      // rideId is stored boxed as a Long; getRideId and getArguments unbox it with a long cast.
      this.arguments.put("ride_id", rideId);
    }

    @NonNull
    public ActionInDriveFragmentToCashDriveInfoFragment setRideId(long rideId) {
      this.arguments.put("ride_id", rideId);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // Copies the id into the bundle under "ride_id", the same key used in the map.
      if (arguments.containsKey("ride_id")) {
        long rideId = (long) arguments.get("ride_id");
        __result.putLong("ride_id", rideId);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_inDriveFragment_to_cashDriveInfoFragment;
    }

    @SuppressWarnings("unchecked")
    public long getRideId() {
      return (long) arguments.get("ride_id");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionInDriveFragmentToCashDriveInfoFragment that = (ActionInDriveFragmentToCashDriveInfoFragment) object;
      if (arguments.containsKey("ride_id") != that.arguments.containsKey("ride_id")) {
        return false;
      }
      if (getRideId() != that.getRideId()) {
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
      // Folds the 64-bit id into an int by XORing its high and low halves, the same way
      // Long.hashCode does. For example, rideId 5 gives 31*(31+5)+actionId = 1116+actionId.
      result = 31 * result + (int)(getRideId() ^ (getRideId() >>> 32));
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionInDriveFragmentToCashDriveInfoFragment(actionId=" + getActionId() + "){"
          + "rideId=" + getRideId()
          + "}";
    }
  }

  /**
   * Has the same layout as the cash-info action, and only the action id differs. equals still
   * tells the two apart by class.
   */
  public static class ActionInDriveFragmentToPromoFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionInDriveFragmentToPromoFragment(long rideId) {
      this.arguments.put("ride_id", rideId);
    }

    @NonNull
    public ActionInDriveFragmentToPromoFragment setRideId(long rideId) {
      this.arguments.put("ride_id", rideId);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("ride_id")) {
        long rideId = (long) arguments.get("ride_id");
        __result.putLong("ride_id", rideId);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_inDriveFragment_to_promoFragment;
    }

    @SuppressWarnings("unchecked")
    public long getRideId() {
      return (long) arguments.get("ride_id");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionInDriveFragmentToPromoFragment that = (ActionInDriveFragmentToPromoFragment) object;
      if (arguments.containsKey("ride_id") != that.arguments.containsKey("ride_id")) {
        return false;
      }
      if (getRideId() != that.getRideId()) {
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
      // Same folding of the long id as in the cash-info action.
      result = 31 * result + (int)(getRideId() ^ (getRideId() >>> 32));
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionInDriveFragmentToPromoFragment(actionId=" + getActionId() + "){"
          + "rideId=" + getRideId()
          + "}";
    }
  }

  /**
   * Another ride_id action that differs from the promo one only in the action it reports.
   */
  public static class ActionInDriveFragmentToRateDriveFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionInDriveFragmentToRateDriveFragment(long rideId) {
      this.arguments.put("ride_id", rideId);
    }

    @NonNull
    public ActionInDriveFragmentToRateDriveFragment setRideId(long rideId) {
      this.arguments.put("ride_id", rideId);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("ride_id")) {
        long rideId = (long) arguments.get("ride_id");
        __result.putLong("ride_id", rideId);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_inDriveFragment_to_rateDriveFragment;
    }

    @SuppressWarnings("unchecked")
    public long getRideId() {
      return (long) arguments.get("ride_id");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionInDriveFragmentToRateDriveFragment that = (ActionInDriveFragmentToRateDriveFragment) object;
      if (arguments.containsKey("ride_id") != that.arguments.containsKey("ride_id")) {
        return false;
      }
      if (getRideId() != that.getRideId()) {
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
      // Equal ride ids and action ids give equal hashes, as equals requires.
      result = 31 * result + (int)(getRideId() ^ (getRideId() >>> 32));
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionInDriveFragmentToRateDriveFragment(actionId=" + getActionId() + "){"
          + "rideId=" + getRideId()
          + "}";
    }
  }
}
