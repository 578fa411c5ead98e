/*
 * Defines the two navigation actions out of the rides history list. One opens a ride preview and
 * carries a string rideId. The other jumps to the drive graph with no arguments. The preview
 * action is built by its factory and may be changed with setRideId before navigation reads its
 * action id and bundle.
 */
package com.torsavio.user.ui.fragment.profile.history;

import android.os.Bundle;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.torsavio.user.R;

import java.util.HashMap;

public class RidesHistoryFragmentDirections {
  private RidesHistoryFragmentDirections() {
  }

  public static ActionRidesHistoryFragmentToRidePreviewFragment actionRidesHistoryFragmentToRidePreviewFragment(
      String rideId) {
    return new ActionRidesHistoryFragmentToRidePreviewFragment(rideId);
  }

  /**
   * ActionOnlyNavDirections carries only the action id, so no arguments travel with this route.
   */
  public static NavDirections actionRidesHistoryFragmentToDriveGraph() {
    return new ActionOnlyNavDirections(R.id.action_RidesHistoryFragment_to_driveGraph);
  }

  public static class ActionRidesHistoryFragmentToRidePreviewFragment implements NavDirections {
    /**
     * Arguments are keyed by bundle name, and rideId is written at construction, so the key is
     * always present.
     */
    private final HashMap arguments = new HashMap();

    private ActionRidesHistoryFragmentToRidePreviewFragment(String rideId) {
      // A null rideId is accepted and passed on to the bundle as a null string.
      arguments.put("rideId", rideId);
    }

    public ActionRidesHistoryFragmentToRidePreviewFragment setRideId(String rideId) {
      arguments.put("rideId", rideId);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // This branch always runs, because the constructor has already stored rideId.
      if (arguments.containsKey("rideId")) {
        String rideId = (String) arguments.get("rideId");
        __result.putString("rideId", rideId);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_RidesHistoryFragment_to_ridePreviewFragment;
    }

    @SuppressWarnings("unchecked")
    public String getRideId() {
      return (String) arguments.get("rideId");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
        return true;
      }
      if (object == null || getClass() != object.getClass()) {
        return false;
      }
      ActionRidesHistoryFragmentToRidePreviewFragment that = (ActionRidesHistoryFragmentToRidePreviewFragment) object;
      if (arguments.containsKey("rideId") != that.arguments.containsKey("rideId")) {
        return false;
      }
      // Both null ids count as equal, while a null id never matches a non-null one.
      if (getRideId() != null ? !getRideId().equals(that.getRideId()) : that.getRideId() != null) {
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
      // For example, a null rideId yields 31, and then 961 + action id after the second step.
      result = 31 * result + (getRideId() != null ? getRideId().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionRidesHistoryFragmentToRidePreviewFragment(actionId=" + getActionId() + "){"
          + "rideId=" + getRideId()
          + "}";
    }
  }
}
