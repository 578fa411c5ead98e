/*
 * Carries one required boolean argument, "openLinksOnly", for a navigation destination, and keeps
 * it in a raw map keyed by argument name. The two static factories read the flag from a Bundle or
 * a SavedStateHandle and throw if the key is absent. toBundle and toSavedStateHandle write it back
 * under the same key, so a value survives a round trip unchanged. The nested Builder starts from
 * an existing instance or an explicit flag, lets the flag be replaced, and passes its map to the
 * private constructor, which copies the entries into the new instance.
 */
package com.torsavio.user.ui.fragment.drive.city_services;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class CityServicesFragmentArgs implements NavArgs {
  /**
   * Argument name to boxed value; the only key ever stored is "openLinksOnly", held as a Boolean.
   */
  private final HashMap arguments = new HashMap();

  /**
   * Leaves the map empty; only the factories call it, and they fill the map themselves.
   */
  private CityServicesFragmentArgs() {
  }

  private CityServicesFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  public static CityServicesFragmentArgs fromBundle(Bundle bundle) {
    CityServicesFragmentArgs __result = new CityServicesFragmentArgs();
    // Gives the Bundle this class's loader before any value is read from it.
    bundle.setClassLoader(CityServicesFragmentArgs.class.getClassLoader());
    // The argument has no default, so a missing key is rejected here instead of silently reading
    // as false.
    if (bundle.containsKey("openLinksOnly")) {
      boolean openLinksOnly = bundle.getBoolean("openLinksOnly");
      __result.arguments.put("openLinksOnly", openLinksOnly);
    } else {
      throw new IllegalArgumentException("Required argument \"openLinksOnly\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public static CityServicesFragmentArgs fromSavedStateHandle(SavedStateHandle savedStateHandle) {
    CityServicesFragmentArgs __result = new CityServicesFragmentArgs();
    if (savedStateHandle.contains("openLinksOnly")) {
      // The boxed result is unboxed on assignment, so a key that is present but mapped to null
      // throws NullPointerException here.
      boolean openLinksOnly = savedStateHandle.get("openLinksOnly");
      __result.arguments.put("openLinksOnly", openLinksOnly);
    } else {
      throw new IllegalArgumentException("Required argument \"openLinksOnly\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public boolean getOpenLinksOnly() {
    // Every way of building an instance puts the key, so this unboxing does not meet a missing
    // value.
    return (boolean) arguments.get("openLinksOnly");
  }

  @SuppressWarnings("unchecked")
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // With the key always present, the result always carries the flag; otherwise the Bundle would
    // come back empty.
    if (arguments.containsKey("openLinksOnly")) {
      boolean openLinksOnly = (boolean) arguments.get("openLinksOnly");
      __result.putBoolean("openLinksOnly", openLinksOnly);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("openLinksOnly")) {
      boolean openLinksOnly = (boolean) arguments.get("openLinksOnly");
      __result.set("openLinksOnly", openLinksOnly);
    }
    return __result;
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
    CityServicesFragmentArgs that = (CityServicesFragmentArgs) object;
    // Both sides always hold the key, so in practice equality rests on the flag alone.
    if (arguments.containsKey("openLinksOnly") != that.arguments.containsKey("openLinksOnly")) {
      return false;
    }
    if (getOpenLinksOnly() != that.getOpenLinksOnly()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Gives 32 for true (31 + 1) and 31 for false, which agrees with equals comparing only the
    // flag.
    result = 31 * result + (getOpenLinksOnly() ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "CityServicesFragmentArgs{"
        + "openLinksOnly=" + getOpenLinksOnly()
        + "}";
  }

  /**
   * Each build call creates a new instance with its own copy of these entries, so one Builder can
   * produce several independent results.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    /**
     * Copies the entries of an existing instance, so the flag can be changed without touching the
     * original.
     */
    public Builder(CityServicesFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    public Builder(boolean openLinksOnly) {
      this.arguments.put("openLinksOnly", openLinksOnly);
    }

    @NonNull
    public CityServicesFragmentArgs build() {
      CityServicesFragmentArgs result = new CityServicesFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setOpenLinksOnly(boolean openLinksOnly) {
      this.arguments.put("openLinksOnly", openLinksOnly);
      return this;
    }

    @SuppressWarnings("unchecked")
    public boolean getOpenLinksOnly() {
      return (boolean) arguments.get("openLinksOnly");
    }
  }
}
