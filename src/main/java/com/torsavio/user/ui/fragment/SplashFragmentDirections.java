/*
 * Builds the navigation actions that leave the splash screen, with one static factory per action.
 * Four actions carry no arguments and come back as ActionOnlyNavDirections. The in-drive-with-ride
 * action returns its own NavDirections type holding a ride id, which NavController reads through
 * getActionId and getArguments.
 */
package com.torsavio.user.ui.fragment;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.torsavio.user.R;

import java.util.HashMap;

public class SplashFragmentDirections {
  /**
   * Private, so the class is used only through its static factories.
   */
  private SplashFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionSplashFragmentToForceUpdateFragment() {
    return new ActionOnlyNavDirections(R.id.action_splashFragment_to_forceUpdateFragment);
  }

  @NonNull
  public static NavDirections actionSplashFragmentToAuthGraph() {
    return new ActionOnlyNavDirections(R.id.action_splashFragment_to_authGraph);
  }

  @NonNull
  public static NavDirections actionSplashFragmentToDriveGraph() {
    return new ActionOnlyNavDirections(R.id.action_splashFragment_to_driveGraph);
  }

  @NonNull
  public static NavDirections actionSplashFragmentToInDriveGraph() {
    return new ActionOnlyNavDirections(R.id.action_splashFragment_to_inDriveGraph);
  }

  @NonNull
  public static ActionSplashFragmentToInDriveGraphWithRide actionSplashFragmentToInDriveGraphWithRide(
      long rideId) {
    return new ActionSplashFragmentToInDriveGraphWithRide(rideId);
  }

  public static class ActionSplashFragmentToInDriveGraphWithRide implements NavDirections {
    /**
     * Raw map keyed by argument name. The constructor and setRideId are its only writers and both
     * store "ride_id", so that key is always present.
     */
    private final HashMap arguments = new HashMap();

    private ActionSplashFragmentToInDriveGraphWithRide(long rideId) {
      this.arguments.put("ride_id", rideId);
    }

    @NonNull
    public ActionSplashFragmentToInDriveGraphWithRide setRideId(long rideId) {
      this.arguments.put("ride_id", rideId);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      // Builds a fresh Bundle on each call, with the ride id copied in as a long under "ride_id".
      Bundle __result = new Bundle();
      if (arguments.containsKey("ride_id")) {
        long rideId = (long) arguments.get("ride_id");
        __result.putLong("ride_id", rideId);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_splashFragment_to_inDriveGraphWithRide;
    }

    @SuppressWarnings("unchecked")
    public long getRideId() {
      // Unboxes the stored Long; the cast relies on the value always being put as a long.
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
      ActionSplashFragmentToInDriveGraphWithRide that = (ActionSplashFragmentToInDriveGraphWithRide) object;
      // Two instances are equal only when both carry the same ride id and the same action id.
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
      // Folds the 64-bit id into an int by XOR-ing its two halves. For ride id 5 this gives 31 + 5
      // = 36, and the final result is 36 × 31 plus the action id.
      result = 31 * result + ((int)(getRideId() ^ (getRideId() >>> 32)));
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionSplashFragmentToInDriveGraphWithRide(actionId=" + getActionId() + "){"
          + "rideId=" + getRideId()
          + "}";
    }
  }
}
