/*
 * Creates the three navigation actions that leave this fragment. One takes no argument and is a
 * plain ActionOnlyNavDirections; the other two each carry one long, under "ride_id" or under
 * "historyRideId". Each class that carries an argument stores it in a raw map filled by its
 * private constructor, lets a chained setter overwrite it, and copies it into a new Bundle under
 * the same key in getArguments. Equality requires the same class, the same value and the same
 * resource action id, and the hash mixes the value with that id.
 */
package com.torsavio.user.ui.fragment.drive.rate;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.torsavio.user.R;

import java.util.HashMap;

public class RateCommentFragmentDirections {
  private RateCommentFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionRateCommentFragmentToDriveNavigation() {
    return new ActionOnlyNavDirections(R.id.action_rateCommentFragment_to_driveNavigation);
  }

  @NonNull
  public static ActionRateCommentFragmentToInDriveNavigation actionRateCommentFragmentToInDriveNavigation(
      long rideId) {
    return new ActionRateCommentFragmentToInDriveNavigation(rideId);
  }

  @NonNull
  public static ActionRateCommentFragmentToRidePreviewFragment actionRateCommentFragmentToRidePreviewFragment(
      long historyRideId) {
    return new ActionRateCommentFragmentToRidePreviewFragment(historyRideId);
  }

  /**
   * Action holding one ride id; it can only be made through the factory above because its
   * constructor is private.
   */
  public static class ActionRateCommentFragmentToInDriveNavigation implements NavDirections {
    /**
     * Argument name to boxed Long, with "ride_id" as the only key.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionRateCommentFragmentToInDriveNavigation(long rideId) {
      this.arguments.put("ride_id", rideId);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionRateCommentFragmentToInDriveNavigation setRideId(long rideId) {
      // Replaces the stored id and returns this same object, so the change is visible to every
      // holder of the reference.
      this.arguments.put("ride_id", rideId);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // The factory always sets the key, so the id is always copied into the new Bundle as a long.
      if (arguments.containsKey("ride_id")) {
        long rideId = (long) arguments.get("ride_id");
        __result.putLong("ride_id", rideId);
      }
      return __result;
    }

    @Override
    @SuppressWarnings("unchecked")
    public int getActionId() {
      // Resource id that the navigation graph maps to a destination; it is constant for every
      // instance of this class.
      return R.id.action_rateCommentFragment_to_inDriveNavigation;
    }

    @SuppressWarnings("unchecked")
    public long getRideId() {
      // Unboxes the stored Long; the key is set in the constructor, so this never unboxes null.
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
      ActionRateCommentFragmentToInDriveNavigation that = (ActionRateCommentFragmentToInDriveNavigation) object;
      // Both sides always have the key, so equality comes down to the id and the action id.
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
    @SuppressWarnings("unchecked")
    public int hashCode() {
      int result = 1;
      // XOR of the high and low 32 bits of the id, as Long.hashCode computes it; e.g. id 7 gives
      // 31 + 7 = 38, then 31 * 38 plus the action id.
      result = 31 * result + (int)(getRideId() ^ (getRideId() >>> 32));
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    @SuppressWarnings("unchecked")
    public String toString() {
      // Prints the action id and the ride id, e.g. for logging which action was sent.
      return "ActionRateCommentFragmentToInDriveNavigation(actionId=" + getActionId() + "){"
          + "rideId=" + getRideId()
          + "}";
    }
  }

  /**
   * Action holding one long under "historyRideId"; it is built only through
   * actionRateCommentFragmentToRidePreviewFragment.
   */
  public static class ActionRateCommentFragmentToRidePreviewFragment implements NavDirections {
    /**
     * Argument name to boxed Long; "historyRideId" is the only key.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionRateCommentFragmentToRidePreviewFragment(long historyRideId) {
      this.arguments.put("historyRideId", historyRideId);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionRateCommentFragmentToRidePreviewFragment setHistoryRideId(long historyRideId) {
      // Overwrites the id in place; the object is returned to allow chaining.
      this.arguments.put("historyRideId", historyRideId);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // Writes the value under "historyRideId", the same key it is stored under here.
      if (arguments.containsKey("historyRideId")) {
        long historyRideId = (long) arguments.get("historyRideId");
        __result.putLong("historyRideId", historyRideId);
      }
      return __result;
    }

    @Override
    @SuppressWarnings("unchecked")
    public int getActionId() {
      // Fixed resource action id for this class, which equals and hashCode both include.
      return R.id.action_rateCommentFragment_to_ridePreviewFragment;
    }

    @SuppressWarnings("unchecked")
    public long getHistoryRideId() {
      // The constructor always puts the key, so this cast never meets null.
      return (long) arguments.get("historyRideId");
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
      ActionRateCommentFragmentToRidePreviewFragment that = (ActionRateCommentFragmentToRidePreviewFragment) object;
      // Rejects the pair if only one side has the key; after that the long values and action ids
      // must match.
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
    @SuppressWarnings("unchecked")
    public int hashCode() {
      int result = 1;
      // The same fold of the 64-bit value into an int, followed by mixing in the action id with a
      // factor of 31.
      result = 31 * result + (int)(getHistoryRideId() ^ (getHistoryRideId() >>> 32));
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    @SuppressWarnings("unchecked")
    public String toString() {
      // Shows the action id and "historyRideId" value in one line.
      return "ActionRateCommentFragmentToRidePreviewFragment(actionId=" + getActionId() + "){"
          + "historyRideId=" + getHistoryRideId()
          + "}";
    }
  }
}
