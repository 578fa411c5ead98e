/*
 * Builds the navigation actions that leave the main drive screen. Actions without arguments come
 * back as ActionOnlyNavDirections, which hold only an action id. The four actions with arguments
 * return their own NavDirections classes. Each of these stores its values in a private map under
 * the argument names and copies them into a new Bundle in getArguments. A caller gets one from a
 * static factory, may change it through the chained setters, and then hands it to navigation,
 * which reads getActionId and getArguments. Equality and hashing cover the stored values plus the
 * action id.
 */
package com.torsavio.user.ui.fragment.drive;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.torsavio.user.R;

import java.util.HashMap;

public class DriveMainFragmentDirections {
  /**
   * The class is never instantiated; the static factories are its only entry points.
   */
  private DriveMainFragmentDirections() {
  }

  /**
   * Returns the concrete type rather than NavDirections, so the caller can still reach setRideId
   * and getRideId before navigating.
   */
  public static ActionDriveMainFragmentToDrive actionDriveMainFragmentToDrive(long rideId) {
    return new ActionDriveMainFragmentToDrive(rideId);
  }

  /**
   * The constructor rejects a null notification with IllegalArgumentException, so no returned
   * instance ever holds null.
   */
  public static ActionDriveMainFragmentToDriveFragmentWithNotification actionDriveMainFragmentToDriveFragmentWithNotification(
      @NonNull String notification) {
    return new ActionDriveMainFragmentToDriveFragmentWithNotification(notification);
  }

  public static NavDirections actionDriveMainFragmentToProfileNavigation() {
    return new ActionOnlyNavDirections(R.id.action_driveMainFragment_to_profile_navigation);
  }

  public static NavDirections actionDriveMainFragmentToMedicalFragment() {
    return new ActionOnlyNavDirections(R.id.action_driveMainFragment_to_medicalFragment);
  }

  public static NavDirections actionDriveMainFragmentToOrderDriveFragment() {
    return new ActionOnlyNavDirections(R.id.action_driveMainFragment_to_orderDriveFragment);
  }

  /**
   * Both arguments are required. A null token throws IllegalArgumentException before any object is
   * returned.
   */
  public static ActionDriveMainFragmentToNewRideDialogFragment actionDriveMainFragmentToNewRideDialogFragment(
      int driverId, @NonNull String token) {
    return new ActionDriveMainFragmentToNewRideDialogFragment(driverId, token);
  }

  public static NavDirections actionDriveMainFragmentToDriveDetailsFragment() {
    return new ActionOnlyNavDirections(R.id.action_driveMainFragment_to_driveDetailsFragment);
  }

  public static NavDirections actionDriveMainFragmentToUnpaidServicesFragment() {
    return new ActionOnlyNavDirections(R.id.action_driveMainFragment_to_unpaidServicesFragment);
  }

  public static NavDirections actionDriveMainFragmentToSchedule() {
    return new ActionOnlyNavDirections(R.id.action_driveMainFragment_to_schedule);
  }

  /**
   * openLinksOnly is always stored, so the Bundle always carries a boolean under that key, whether
   * true or false.
   */
  public static ActionDriveMainFragmentToCityServicesFragment actionDriveMainFragmentToCityServicesFragment(
      boolean openLinksOnly) {
    return new ActionDriveMainFragmentToCityServicesFragment(openLinksOnly);
  }

  public static class ActionDriveMainFragmentToNewRideDialogFragment implements NavDirections {
    /**
     * A raw map from argument name to boxed value. The same strings become the Bundle keys, so
     * whoever reads the Bundle must use "driver_id" and "token".
     */
    private final HashMap arguments = new HashMap();

    private ActionDriveMainFragmentToNewRideDialogFragment(int driverId, @NonNull String token) {
      // driver_id is stored before the token check. If that check throws, the half-filled object
      // is never returned.
      arguments.put("driver_id", driverId);
      if (token == null) {
        throw new IllegalArgumentException("Argument \"token\" is marked as non-null but was passed a null value.");
      }
      arguments.put("token", token);
    }

    /**
     * Overwrites the stored id and returns this so setters can be chained. For example, factory(1,
     * t).setDriverId(2) navigates with 2.
     */
    public ActionDriveMainFragmentToNewRideDialogFragment setDriverId(int driverId) {
      arguments.put("driver_id", driverId);
      return this;
    }

    public ActionDriveMainFragmentToNewRideDialogFragment setToken(@NonNull String token) {
      if (token == null) {
        throw new IllegalArgumentException("Argument \"token\" is marked as non-null but was passed a null value.");
      }
      arguments.put("token", token);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      // A new Bundle is built on each call, so edits to the returned Bundle never reach this
      // object. Keys missing from the map are left out rather than written as defaults.
      Bundle __result = new Bundle();
      if (arguments.containsKey("driver_id")) {
        // The cast unboxes the stored Integer. Only int values are ever put under this key, so the
        // cast cannot throw ClassCastException.
        int driverId = (int) arguments.get("driver_id");
        __result.putInt("driver_id", driverId);
      }
      if (arguments.containsKey("token")) {
        String token = (String) arguments.get("token");
        __result.putString("token", token);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_driveMainFragment_to_newRideDialogFragment;
    }

    public int getDriverId() {
      // Unboxes without a containsKey check. The constructor always stores driver_id, so a value
      // is present.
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
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionDriveMainFragmentToNewRideDialogFragment that = (ActionDriveMainFragmentToNewRideDialogFragment) object;
      // Key presence is compared before the values. Every instance carries both keys, so in
      // practice this comes down to comparing driver id and token.
      if (arguments.containsKey("driver_id") != that.arguments.containsKey("driver_id")) {
        return false;
      }
      if (getDriverId() != that.getDriverId()) {
        return false;
      }
      if (arguments.containsKey("token") != that.arguments.containsKey("token")) {
        return false;
      }
      // The token comparison is null-aware, even though the constructor and setToken keep the
      // token non-null.
      if (getToken() != null ? !getToken().equals(that.getToken()) : that.getToken() != null) {
        return false;
      }
      // The action id is a constant of this class, so after the class check it never differs.
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // Uses the usual 31-multiplier mix in int arithmetic, which wraps on overflow. For example,
      // with driverId 5 and token hash h the result is 31*(31*(31+5)+h)+actionId = 34596 + 31h +
      // actionId.
      result = 31 * result + getDriverId();
      result = 31 * result + (getToken() != null ? getToken().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // The output looks like
      // ActionDriveMainFragmentToNewRideDialogFragment(actionId=<id>){driverId=5, token=abc}.
      return "ActionDriveMainFragmentToNewRideDialogFragment(actionId=" + getActionId() + "){"
          + "driverId=" + getDriverId()
          + ", token=" + getToken()
          + "}";
    }
  }

  /**
   * Carries one required String stored under "notification", using the same map-to-Bundle scheme
   * as the new-ride action.
   */
  public static class ActionDriveMainFragmentToDriveFragmentWithNotification implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionDriveMainFragmentToDriveFragmentWithNotification(@NonNull String notification) {
      if (notification == null) {
        throw new IllegalArgumentException("Argument \"notification\" is marked as non-null but was passed a null value.");
      }
      arguments.put("notification", notification);
    }

    /**
     * The null check runs before the put, so a rejected call leaves the previous notification in
     * place.
     */
    public ActionDriveMainFragmentToDriveFragmentWithNotification setNotification(
        @NonNull String notification) {
      if (notification == null) {
        throw new IllegalArgumentException("Argument \"notification\" is marked as non-null but was passed a null value.");
      }
      arguments.put("notification", notification);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("notification")) {
        String notification = (String) arguments.get("notification");
        __result.putString("notification", notification);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_driveMainFragment_to_driveFragment_withNotification;
    }

    @NonNull
    public String getNotification() {
      // The cast is always to a String, and the value is never null because both writers reject
      // null.
      return (String) arguments.get("notification");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionDriveMainFragmentToDriveFragmentWithNotification that = (ActionDriveMainFragmentToDriveFragmentWithNotification) object;
      if (arguments.containsKey("notification") != that.arguments.containsKey("notification")) {
        return false;
      }
      if (getNotification() != null ? !getNotification().equals(that.getNotification()) : that.getNotification() != null) {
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
      // With notification hash h the result is 31*(31+h)+actionId.
      result = 31 * result + (getNotification() != null ? getNotification().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionDriveMainFragmentToDriveFragmentWithNotification(actionId=" + getActionId() + "){"
          + "notification=" + getNotification()
          + "}";
    }
  }

  /**
   * Navigates with a single long, ride_id, which getArguments writes with putLong.
   */
  public static class ActionDriveMainFragmentToDrive implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionDriveMainFragmentToDrive(long rideId) {
      // The value is autoboxed to Long. The (long) casts in getArguments and getRideId rely on
      // every writer storing a long; an Integer here would make them throw ClassCastException.
      arguments.put("ride_id", rideId);
    }

    public ActionDriveMainFragmentToDrive setRideId(long rideId) {
      arguments.put("ride_id", rideId);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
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
      return R.id.action_driveMainFragment_to_drive;
    }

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
      ActionDriveMainFragmentToDrive that = (ActionDriveMainFragmentToDrive) object;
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
      // Folds the 64-bit id into an int the same way Long.hashCode does. For rideId (1L<<32)|3,
      // rideId>>>32 is 1, the XOR is (1L<<32)|2, and the int cast keeps 2.
      result = 31 * result + (int)(getRideId() ^ (getRideId() >>> 32));
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionDriveMainFragmentToDrive(actionId=" + getActionId() + "){"
          + "rideId=" + getRideId()
          + "}";
    }
  }

  /**
   * Carries one boolean. Unlike the other keys here, this one is camel-case, so the Bundle key is
   * exactly "openLinksOnly".
   */
  public static class ActionDriveMainFragmentToCityServicesFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionDriveMainFragmentToCityServicesFragment(boolean openLinksOnly) {
      arguments.put("openLinksOnly", openLinksOnly);
    }

    public ActionDriveMainFragmentToCityServicesFragment setOpenLinksOnly(boolean openLinksOnly) {
      arguments.put("openLinksOnly", openLinksOnly);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("openLinksOnly")) {
        boolean openLinksOnly = (boolean) arguments.get("openLinksOnly");
        __result.putBoolean("openLinksOnly", openLinksOnly);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_driveMainFragment_to_cityServicesFragment;
    }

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
      ActionDriveMainFragmentToCityServicesFragment that = (ActionDriveMainFragmentToCityServicesFragment) object;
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
      // true contributes 1 and false contributes 0. The two flag values therefore hash to 992 +
      // actionId and 961 + actionId.
      result = 31 * result + (getOpenLinksOnly() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionDriveMainFragmentToCityServicesFragment(actionId=" + getActionId() + "){"
          + "openLinksOnly=" + getOpenLinksOnly()
          + "}";
    }
  }
}
