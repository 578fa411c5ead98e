/*
 * Holds the new-ride sheet's two navigation arguments, an int "driver_id" and a non-null String
 * "token", in a map keyed by those names. fromBundle and fromSavedStateHandle read both and throw
 * IllegalArgumentException when either key is missing or the token is null. toBundle and
 * toSavedStateHandle write back only the keys present. Builder creates or copies argument sets
 * with the same token check, and equality and hash code depend on both values.
 */
package com.torsavio.user.ui.fragment.drive;

import android.os.Build;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class NewRideDialogFragmentArgs implements NavArgs {
  /**
   * Keyed by the same names used in the Bundle. Each public way of creating an instance fills both
   * keys or throws, so the getters' casts always find a value.
   */
  private final HashMap arguments = new HashMap();

  private NewRideDialogFragmentArgs() {
  }

  private NewRideDialogFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static NewRideDialogFragmentArgs fromBundle(@NonNull Bundle bundle) {
    NewRideDialogFragmentArgs __result = new NewRideDialogFragmentArgs();
    // Sets the class loader before reading, so any parcelled values resolve with this class's
    // loader.
    bundle.setClassLoader(NewRideDialogFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("driver_id")) {
      int driverId;
      driverId = bundle.getInt("driver_id");
      __result.arguments.put("driver_id", driverId);
    } else {
      throw new IllegalArgumentException("Required argument \"driver_id\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("token")) {
      String token;
      token = bundle.getString("token");
      // A present key with a null value is rejected. For example, putString("token", null) passes
      // containsKey but throws here.
      if (token == null) {
        throw new IllegalArgumentException("Argument \"token\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("token", token);
    } else {
      throw new IllegalArgumentException("Required argument \"token\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
  @SuppressWarnings("unchecked")
  public static NewRideDialogFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    NewRideDialogFragmentArgs __result = new NewRideDialogFragmentArgs();
    if (savedStateHandle.contains("driver_id")) {
      int driverId;
      // The value is unboxed to int, so it must have been stored as an Integer under this key.
      driverId = savedStateHandle.get("driver_id");
      __result.arguments.put("driver_id", driverId);
    } else {
      throw new IllegalArgumentException("Required argument \"driver_id\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("token")) {
      String token;
      token = savedStateHandle.get("token");
      if (token == null) {
        throw new IllegalArgumentException("Argument \"token\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("token", token);
    } else {
      throw new IllegalArgumentException("Required argument \"token\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public int getDriverId() {
    return (int) arguments.get("driver_id");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getToken() {
    return (String) arguments.get("token");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // Writes only the keys that are present, and for instances from this class both always are.
    if (arguments.containsKey("driver_id")) {
      int driverId = (int) arguments.get("driver_id");
      __result.putInt("driver_id", driverId);
    }
    if (arguments.containsKey("token")) {
      String token = (String) arguments.get("token");
      __result.putString("token", token);
    }
    return __result;
  }

  @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("driver_id")) {
      int driverId = (int) arguments.get("driver_id");
      __result.set("driver_id", driverId);
    }
    if (arguments.containsKey("token")) {
      String token = (String) arguments.get("token");
      __result.set("token", token);
    }
    return __result;
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    NewRideDialogFragmentArgs that = (NewRideDialogFragmentArgs) object;
    // Key presence is compared before the values, so an instance that lacks a key never equals one
    // that has it.
    if (arguments.containsKey("driver_id") != that.arguments.containsKey("driver_id")) {
      return false;
    }
    if (getDriverId() != that.getDriverId()) {
      return false;
    }
    if (arguments.containsKey("token") != that.arguments.containsKey("token")) {
      return false;
    }
    if (getToken() != null ? !getToken().equals(that.getToken()) : that.getToken() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // For example, driverId 5 and token "a" give (31*1+5)*31 + 97 = 1213, since "a".hashCode() is
    // 97.
    result = 31 * result + getDriverId();
    result = 31 * result + (getToken() != null ? getToken().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "NewRideDialogFragmentArgs{"
        + "driverId=" + getDriverId()
        + ", token=" + getToken()
        + "}";
  }

  /**
   * A mutable set of arguments. build hands the map to the private constructor, which copies it,
   * so later setter calls do not change instances already built.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(NewRideDialogFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    /**
     * driver_id is stored before the token check, but when the check throws the builder is never
     * returned.
     */
    public Builder(int driverId, @NonNull String token) {
      this.arguments.put("driver_id", driverId);
      if (token == null) {
        throw new IllegalArgumentException("Argument \"token\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("token", token);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public NewRideDialogFragmentArgs build() {
      NewRideDialogFragmentArgs result = new NewRideDialogFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setDriverId(int driverId) {
      this.arguments.put("driver_id", driverId);
      return this;
    }

    @NonNull
    public Builder setToken(@NonNull String token) {
      if (token == null) {
        throw new IllegalArgumentException("Argument \"token\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("token", token);
      return this;
    }

    @SuppressWarnings("unchecked")
    public int getDriverId() {
      return (int) arguments.get("driver_id");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getToken() {
      return (String) arguments.get("token");
    }
  }
}
