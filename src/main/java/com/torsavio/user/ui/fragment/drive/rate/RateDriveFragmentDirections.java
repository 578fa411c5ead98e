/*
 * Creates the six navigation actions that leave this fragment. One takes no argument and is a
 * plain ActionOnlyNavDirections. Three carry a long under "ride_id", and the two whose action ids
 * carry the fromHistory prefix carry a long under "historyRideId" instead. Each argument class
 * stores its value in a raw map set by its private constructor, lets a chained setter overwrite
 * it, and copies it as a long into a new Bundle in getArguments. Equality needs the same class,
 * value and resource action id, and the hash folds the 64-bit value into an int before mixing in
 * that id.
 */
package com.torsavio.user.ui.fragment.drive.rate;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.torsavio.user.R;

import java.util.HashMap;

public class RateDriveFragmentDirections {
  private RateDriveFragmentDirections() {
  }

  @NonNull
  public static ActionRateDriveFragmentToRateCommentFragment actionRateDriveFragmentToRateCommentFragment(
      long rideId) {
    return new ActionRateDriveFragmentToRateCommentFragment(rideId);
  }

  @NonNull
  public static ActionRateDriveFragmentToTipsFragment actionRateDriveFragmentToTipsFragment(
      long rideId) {
    return new ActionRateDriveFragmentToTipsFragment(rideId);
  }

  @NonNull
  public static NavDirections actionRateDriveFragmentToDriveNavigation() {
    return new ActionOnlyNavDirections(R.id.action_rateDriveFragment_to_driveNavigation);
  }

  @NonNull
  public static ActionRateDriveFragmentToInDriveNavigation actionRateDriveFragmentToInDriveNavigation(
      long rideId) {
    return new ActionRateDriveFragmentToInDriveNavigation(rideId);
  }

  @NonNull
  public static ActionFromHistoryRateDriveFragmentToRateCommentFragment actionFromHistoryRateDriveFragmentToRateCommentFragment(
      long historyRideId) {
    return new ActionFromHistoryRateDriveFragmentToRateCommentFragment(historyRideId);
  }

  @NonNull
  public static ActionFromHistoryRateDriveFragmentToTipsFragment actionFromHistoryRateDriveFragmentToTipsFragment(
      long historyRideId) {
    return new ActionFromHistoryRateDriveFragmentToTipsFragment(historyRideId);
  }

  /**
   * Holds one ride id; only actionRateDriveFragmentToTipsFragment can create it, because the
   * constructor is private.
   */
  public static class ActionRateDriveFragmentToTipsFragment implements NavDirections {
    /**
     * Argument name to boxed Long; "ride_id" is the only key.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionRateDriveFragmentToTipsFragment(long rideId) {
      this.arguments.put("ride_id", rideId);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionRateDriveFragmentToTipsFragment setRideId(long rideId) {
      // Overwrites the id and returns this object so the call can be chained before navigating.
      this.arguments.put("ride_id", rideId);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // The constructor always sets the key, so the Bundle always carries the id; a new Bundle is
      // made on each call.
      if (arguments.containsKey("ride_id")) {
        long rideId = (long) arguments.get("ride_id");
        __result.putLong("ride_id", rideId);
      }
      return __result;
    }

    @Override
    @SuppressWarnings("unchecked")
    public int getActionId() {
      // Constant resource action id, included in equals, hashCode and toString.
      return R.id.action_rateDriveFragment_to_tipsFragment;
    }

    @SuppressWarnings("unchecked")
    public long getRideId() {
      // Unboxes the stored Long; the key is always present, so the cast never sees null.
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
      ActionRateDriveFragmentToTipsFragment that = (ActionRateDriveFragmentToTipsFragment) object;
      // Both objects always hold the key, so equality rests on the id and the action id.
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
      // Folds the high 32 bits of the id into the low 32 bits; an id of 4294967296 (1 << 32) and
      // an id of 1 both fold to 1 before the action id is mixed in.
      result = 31 * result + (int)(getRideId() ^ (getRideId() >>> 32));
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    @SuppressWarnings("unchecked")
    public String toString() {
      return "ActionRateDriveFragmentToTipsFragment(actionId=" + getActionId() + "){"
          + "rideId=" + getRideId()
          + "}";
    }
  }

  /**
   * Holds one ride id under "ride_id"; like its siblings it can only be created through its
   * factory.
   */
  public static class ActionRateDriveFragmentToRateCommentFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionRateDriveFragmentToRateCommentFragment(long rideId) {
      this.arguments.put("ride_id", rideId);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionRateDriveFragmentToRateCommentFragment setRideId(long rideId) {
      // Replaces the stored id; the object is returned for chaining.
      this.arguments.put("ride_id", rideId);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // Copies the id into a fresh Bundle as a long under the key it is stored under.
      if (arguments.containsKey("ride_id")) {
        long rideId = (long) arguments.get("ride_id");
        __result.putLong("ride_id", rideId);
      }
      return __result;
    }

    @Override
    @SuppressWarnings("unchecked")
    public int getActionId() {
      // Resource id of this action, different from the fromHistory comment action even though both
      // carry one long.
      return R.id.action_rateDriveFragment_to_rateCommentFragment;
    }

    @SuppressWarnings("unchecked")
    public long getRideId() {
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
      ActionRateDriveFragmentToRateCommentFragment that = (ActionRateDriveFragmentToRateCommentFragment) object;
      // Rejects the pair if only one side has the key, then compares the long values and the
      // action ids.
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
      // The same 64-to-32-bit fold, then 31 times the running result plus the action id.
      result = 31 * result + (int)(getRideId() ^ (getRideId() >>> 32));
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    @SuppressWarnings("unchecked")
    public String toString() {
      return "ActionRateDriveFragmentToRateCommentFragment(actionId=" + getActionId() + "){"
          + "rideId=" + getRideId()
          + "}";
    }
  }

  /**
   * Holds one ride id for the action with the inDriveNavigation action id.
   */
  public static class ActionRateDriveFragmentToInDriveNavigation implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionRateDriveFragmentToInDriveNavigation(long rideId) {
      this.arguments.put("ride_id", rideId);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionRateDriveFragmentToInDriveNavigation setRideId(long rideId) {
      // Overwrites the id in place and returns this object.
      this.arguments.put("ride_id", rideId);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // Always finds the key, since the constructor sets it, and writes it as a long.
      if (arguments.containsKey("ride_id")) {
        long rideId = (long) arguments.get("ride_id");
        __result.putLong("ride_id", rideId);
      }
      return __result;
    }

    @Override
    @SuppressWarnings("unchecked")
    public int getActionId() {
      // Constant for the class; two instances differ only by their ride id.
      return R.id.action_rateDriveFragment_to_inDriveNavigation;
    }

    @SuppressWarnings("unchecked")
    public long getRideId() {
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
      ActionRateDriveFragmentToInDriveNavigation that = (ActionRateDriveFragmentToInDriveNavigation) object;
      // Both sides have the key, so only the ids and action ids decide the result.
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
      // For id 3, result becomes 31 + 3 = 34, then 31 * 34 plus the action id.
      result = 31 * result + (int)(getRideId() ^ (getRideId() >>> 32));
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    @SuppressWarnings("unchecked")
    public String toString() {
      return "ActionRateDriveFragmentToInDriveNavigation(actionId=" + getActionId() + "){"
          + "rideId=" + getRideId()
          + "}";
    }
  }

  /**
   * Holds one long under "historyRideId", not "ride_id", for the fromHistory tips action.
   */
  public static class ActionFromHistoryRateDriveFragmentToTipsFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionFromHistoryRateDriveFragmentToTipsFragment(long historyRideId) {
      // The value is stored under "historyRideId", the key getArguments writes.
      this.arguments.put("historyRideId", historyRideId);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionFromHistoryRateDriveFragmentToTipsFragment setHistoryRideId(long historyRideId) {
      // Overwrites the value and returns this object for chaining.
      this.arguments.put("historyRideId", historyRideId);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // Always true for factory-built objects, so the value always reaches the Bundle.
      if (arguments.containsKey("historyRideId")) {
        long historyRideId = (long) arguments.get("historyRideId");
        __result.putLong("historyRideId", historyRideId);
      }
      return __result;
    }

    @Override
    @SuppressWarnings("unchecked")
    public int getActionId() {
      // Resource id of the fromHistory tips action, distinct from the one used by
      // ActionRateDriveFragmentToTipsFragment.
      return R.id.action_fromHistory_rateDriveFragment_to_tipsFragment;
    }

    @SuppressWarnings("unchecked")
    public long getHistoryRideId() {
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
      ActionFromHistoryRateDriveFragmentToTipsFragment that = (ActionFromHistoryRateDriveFragmentToTipsFragment) object;
      // Checks key presence first, then the long values, then the action ids.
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
      // Folds the 64-bit value into an int the way Long.hashCode does, then mixes in the action
      // id.
      result = 31 * result + (int)(getHistoryRideId() ^ (getHistoryRideId() >>> 32));
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    @SuppressWarnings("unchecked")
    public String toString() {
      // Labels the value historyRideId, matching its Bundle key.
      return "ActionFromHistoryRateDriveFragmentToTipsFragment(actionId=" + getActionId() + "){"
          + "historyRideId=" + getHistoryRideId()
          + "}";
    }
  }

  /**
   * Holds one long under "historyRideId" for the fromHistory comment action.
   */
  public static class ActionFromHistoryRateDriveFragmentToRateCommentFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionFromHistoryRateDriveFragmentToRateCommentFragment(long historyRideId) {
      // The value goes into the map under the same key getArguments later writes.
      this.arguments.put("historyRideId", historyRideId);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionFromHistoryRateDriveFragmentToRateCommentFragment setHistoryRideId(
        long historyRideId) {
      // Replaces the stored value and returns the same object.
      this.arguments.put("historyRideId", historyRideId);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // Writes the value as a long into a new Bundle on each call.
      if (arguments.containsKey("historyRideId")) {
        long historyRideId = (long) arguments.get("historyRideId");
        __result.putLong("historyRideId", historyRideId);
      }
      return __result;
    }

    @Override
    @SuppressWarnings("unchecked")
    public int getActionId() {
      // Resource id distinct from the one used by ActionRateDriveFragmentToRateCommentFragment, so
      // equals tells the two apart.
      return R.id.action_fromHistory_rateDriveFragment_to_rateCommentFragment;
    }

    @SuppressWarnings("unchecked")
    public long getHistoryRideId() {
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
      ActionFromHistoryRateDriveFragmentToRateCommentFragment that = (ActionFromHistoryRateDriveFragmentToRateCommentFragment) object;
      // Both objects always hold the key, so equality depends on the value and the action id.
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
      // The same fold of the 64-bit value, then 31 times the result plus the action id.
      result = 31 * result + (int)(getHistoryRideId() ^ (getHistoryRideId() >>> 32));
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    @SuppressWarnings("unchecked")
    public String toString() {
      // Prints the action id and the historyRideId value together.
      return "ActionFromHistoryRateDriveFragmentToRateCommentFragment(actionId=" + getActionId() + "){"
          + "historyRideId=" + getHistoryRideId()
          + "}";
    }
  }
}
