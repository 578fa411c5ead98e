/*
 * Builds the navigation requests the tips screen can issue: one that carries no arguments, and two
 * that each carry a single long ride identifier. Each factory returns an object that pairs a fixed
 * action resource id with its argument, and the navigation library reads getActionId and
 * getArguments when the request is handed to a NavController. The argument stays in a per-instance
 * map until getArguments copies it into a new Bundle. A setter called after the factory but before
 * navigating therefore changes what the destination receives.
 */
package com.torsavio.user.ui.fragment.drive.rate;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.torsavio.user.R;

import java.util.HashMap;

/**
 * Holds only static factories, and the private constructor stops it from being instantiated.
 */
public class TipsFragmentDirections {
  private TipsFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionTipsFragmentToDriveGraph() {
    // ActionOnlyNavDirections carries the action id with an empty argument bundle, so the drive
    // graph receives no ride id from this action.
    return new ActionOnlyNavDirections(R.id.action_tipsFragment_to_driveGraph);
  }

  @NonNull
  public static ActionTipsFragmentToInDriveGraph actionTipsFragmentToInDriveGraph(long rideId) {
    return new ActionTipsFragmentToInDriveGraph(rideId);
  }

  @NonNull
  public static ActionTipsFragmentToRidePreviewFragment actionTipsFragmentToRidePreviewFragment(
      long historyRideId) {
    return new ActionTipsFragmentToRidePreviewFragment(historyRideId);
  }

  public static class ActionTipsFragmentToInDriveGraph implements NavDirections {
    /**
     * Raw map from argument key to boxed value; the constructor always puts "ride_id", so the
     * unboxing cast in getRideId finds a Long.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionTipsFragmentToInDriveGraph(long rideId) {
      this.arguments.put("ride_id", rideId);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionTipsFragmentToInDriveGraph setRideId(long rideId) {
      // Overwrites the same key, so only the last value set is sent; returns this so calls can be
      // chained.
      this.arguments.put("ride_id", rideId);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      // A fresh Bundle is built on each call, so changes to a returned bundle do not reach the
      // map.
      Bundle __outArguments = new Bundle();
      if (arguments.containsKey("ride_id")) {
        long rideId = (long) arguments.get("ride_id");
        __outArguments.putLong("ride_id", rideId);
      }
      return __outArguments;
    }

    @SuppressWarnings("unchecked")
    public long getRideId() {
      return (long) arguments.get("ride_id");
    }

    @Override
    public int getActionId() {
      return R.id.action_tipsFragment_to_inDriveGraph;
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionTipsFragmentToInDriveGraph that = (ActionTipsFragmentToInDriveGraph) object;
      // Key presence is compared before the values so the getters are only reached when both sides
      // agree; since the constructor always sets the key, the value check decides in practice.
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
      // Folds the 64-bit id into an int by XORing its upper and lower halves; for rideId 5 this
      // gives 5, so result is 31 + 5 = 36 before the action id is mixed in as 31 * 36 + actionId.
      result = 31 * result + (int) (getRideId() ^ (getRideId() >>> 32));
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionTipsFragmentToInDriveGraph(actionId=" + getActionId() + "){"
          + "rideId=" + getRideId()
          + "}";
    }
  }

  /**
   * Same shape as the in-drive action, but the value travels under the key "historyRideId", which
   * the receiving destination must read by that exact name.
   */
  public static class ActionTipsFragmentToRidePreviewFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionTipsFragmentToRidePreviewFragment(long historyRideId) {
      this.arguments.put("historyRideId", historyRideId);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionTipsFragmentToRidePreviewFragment setHistoryRideId(long historyRideId) {
      // Replaces the id given to the factory and returns this for chaining.
      this.arguments.put("historyRideId", historyRideId);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __outArguments = new Bundle();
      if (arguments.containsKey("historyRideId")) {
        long historyRideId = (long) arguments.get("historyRideId");
        __outArguments.putLong("historyRideId", historyRideId);
      }
      return __outArguments;
    }

    @SuppressWarnings("unchecked")
    public long getHistoryRideId() {
      return (long) arguments.get("historyRideId");
    }

    @Override
    public int getActionId() {
      return R.id.action_tipsFragment_to_ridePreviewFragment;
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionTipsFragmentToRidePreviewFragment that = (ActionTipsFragmentToRidePreviewFragment) object;
      if (arguments.containsKey("historyRideId") != that.arguments.containsKey("historyRideId")) {
        return false;
      }
      if (getHistoryRideId() != that.getHistoryRideId()) {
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
      // Same folding as above: an id of 0x100000002 has halves 1 and 2, giving 2 ^ 1 = 3.
      result = 31 * result + (int) (getHistoryRideId() ^ (getHistoryRideId() >>> 32));
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionTipsFragmentToRidePreviewFragment(actionId=" + getActionId() + "){"
          + "historyRideId=" + getHistoryRideId()
          + "}";
    }
  }
}
