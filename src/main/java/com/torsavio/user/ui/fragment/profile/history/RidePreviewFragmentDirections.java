/*
 * Builds the navigation request from a ride preview to the rating screen, carrying the ride as a
 * long historyRideId. The factory creates the action, setHistoryRideId can change the id, and
 * navigation reads getActionId and getArguments. Because the id is a primitive, it can never be
 * null or absent.
 */
package com.torsavio.user.ui.fragment.profile.history;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.torsavio.user.R;

import java.util.HashMap;

public class RidePreviewFragmentDirections {
  private RidePreviewFragmentDirections() {
  }

  public static ActionRidePreviewFragmentToRateDriveFragment actionRidePreviewFragmentToRateDriveFragment(
      long historyRideId) {
    return new ActionRidePreviewFragmentToRateDriveFragment(historyRideId);
  }

  public static class ActionRidePreviewFragmentToRateDriveFragment implements NavDirections {
    /**
     * The raw map holds the id boxed as a Long under its bundle key.
     */
    private final HashMap arguments = new HashMap();

    private ActionRidePreviewFragmentToRateDriveFragment(long historyRideId) {
      // The long is boxed when it is put in the map, and the getters unbox it again.
      arguments.put("historyRideId", historyRideId);
    }

    public ActionRidePreviewFragmentToRateDriveFragment setHistoryRideId(long historyRideId) {
      arguments.put("historyRideId", historyRideId);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("historyRideId")) {
        // The constructor and the setter both store a long, so this unboxing cast never meets a
        // missing or null value.
        long historyRideId = (long) arguments.get("historyRideId");
        __result.putLong("historyRideId", historyRideId);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_ridePreviewFragment_to_rateDriveFragment;
    }

    @SuppressWarnings("unchecked")
    public long getHistoryRideId() {
      return (long) arguments.get("historyRideId");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
        return true;
      }
      if (object == null || getClass() != object.getClass()) {
        return false;
      }
      ActionRidePreviewFragmentToRateDriveFragment that = (ActionRidePreviewFragmentToRateDriveFragment) object;
      if (arguments.containsKey("historyRideId") != that.arguments.containsKey("historyRideId")) {
        return false;
      }
      // This is a primitive comparison, so no null case exists.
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
      // This folds the 64-bit id into 32 bits. For example, id 5 gives 5 ^ 0 = 5, and id
      // 4294967297 gives 4294967297 ^ 1 = 4294967296, which becomes 0 as an int.
      result = 31 * result + (int)(getHistoryRideId() ^ (getHistoryRideId() >>> 32));
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionRidePreviewFragmentToRateDriveFragment(actionId=" + getActionId() + "){"
          + "historyRideId=" + getHistoryRideId()
          + "}";
    }
  }
}
