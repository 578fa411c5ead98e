/*
 * Provides one navigation action that carries a single long, a ride id stored under the key
 * "ride_id". The factory method creates the action object, whose private constructor puts the id
 * into a raw map. setRideId can overwrite it, and getArguments copies it as a long into a new
 * Bundle next to the fixed resource action id from getActionId. Equality, hashing and toString all
 * combine the id with that action id.
 */
package com.torsavio.user.ui.fragment.drive.rate;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.torsavio.user.R;

import java.util.HashMap;

public class CashDriveInfoFragmentDirections {
  private CashDriveInfoFragmentDirections() {
  }

  /**
   * The id given here is stored at once, so every returned action already holds "ride_id".
   */
  @NonNull
  public static ActionCashDriveInfoFragmentToRateDriveFragment actionCashDriveInfoFragmentToRateDriveFragment(
      long rideId) {
    return new ActionCashDriveInfoFragmentToRateDriveFragment(rideId);
  }

  public static class ActionCashDriveInfoFragmentToRateDriveFragment implements NavDirections {
    /**
     * Argument name to boxed Long; "ride_id" is the only key.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionCashDriveInfoFragmentToRateDriveFragment(long rideId) {
      this.arguments.put("ride_id", rideId);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionCashDriveInfoFragmentToRateDriveFragment setRideId(long rideId) {
      // Overwrites the id and returns the same object so calls can be chained.
      this.arguments.put("ride_id", rideId);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // Always true for objects from the factory; each call builds a fresh Bundle, so editing it
      // does not change this action.
      if (arguments.containsKey("ride_id")) {
        long rideId = (long) arguments.get("ride_id");
        __result.putLong("ride_id", rideId);
      }
      return __result;
    }

    @Override
    @SuppressWarnings("unchecked")
    public int getActionId() {
      // The navigation graph resolves this resource id to a destination; this class only passes
      // the id on.
      return R.id.action_cashDriveInfoFragment_to_rateDriveFragment;
    }

    @SuppressWarnings("unchecked")
    public long getRideId() {
      // Unboxes the stored Long; the constructor always sets the key, so the cast never sees null.
      return (long) arguments.get("ride_id");
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionCashDriveInfoFragmentToRateDriveFragment that = (ActionCashDriveInfoFragmentToRateDriveFragment) object;
      if (arguments.containsKey("ride_id") != that.arguments.containsKey("ride_id")) {
        return false;
      }
      // Compares unboxed longs, so two actions with the same id are equal even when their Long
      // objects differ.
      if (getRideId() != that.getRideId()) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    @SuppressWarnings("unchecked")
    public int hashCode() {
      int result = 1;
      // Folds the 64-bit id into 32 bits by XORing its high half into its low half; for id 5 this
      // gives 5, so result becomes 31 + 5 = 36 and then 31 * 36 plus the action id.
      result = 31 * result + (int)(getRideId() ^ (getRideId() >>> 32));
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    @SuppressWarnings("unchecked")
    public String toString() {
      return "ActionCashDriveInfoFragmentToRateDriveFragment(actionId=" + getActionId() + "){"
          + "rideId=" + getRideId()
          + "}";
    }
  }
}
