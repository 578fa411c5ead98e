/*
 * Carries the single navigation argument placesType for the places screen. The value is held in a
 * map under the key "placesType" and defaults to PlacesType.RESTAURANT whenever the key is absent.
 * The fromBundle and fromSavedStateHandle factories read the value in and refuse a stored null.
 * toBundle and toSavedStateHandle write it back out under the same key. The nested Builder fills
 * the same kind of map and passes it to the private map constructor, and equals, hashCode and
 * toString all read the value through getPlacesType.
 */
package com.torsavio.user.ui.fragment.butler.explore.places;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.torsavio.restapi.enums.PlacesType;

import java.io.Serializable;
import java.util.HashMap;

public class PlacesFragmentArgs implements NavArgs {
  /**
   * Raw map keyed by argument name; only "placesType" is ever put, always as a PlacesType, which
   * is why every read casts without a check.
   */
  private final HashMap arguments = new HashMap();

  private PlacesFragmentArgs() {
  }

  /**
   * Copies the entries instead of keeping the caller's map, so later changes to a Builder do not
   * alter an instance it already built.
   */
  private PlacesFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  public static PlacesFragmentArgs fromBundle(Bundle bundle) {
    PlacesFragmentArgs __result = new PlacesFragmentArgs();
    // Set before any read so the bundle unmarshals PlacesType with the app's class loader.
    bundle.setClassLoader(PlacesFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("placesType")) {
      // A bundle can only have stored a Parcelable or Serializable type; any other type fails here
      // rather than at the cast.
      if (Parcelable.class.isAssignableFrom(PlacesType.class) || Serializable.class.isAssignableFrom(PlacesType.class)) {
        PlacesType placesType = (PlacesType) bundle.get("placesType");
        if (placesType == null) {
          throw new IllegalArgumentException("Argument \"placesType\" is marked as non-null but was passed a null value.");
        }
        __result.arguments.put("placesType", placesType);
      } else {
        throw new UnsupportedOperationException(PlacesType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      // A missing key is not an error: the screen falls back to RESTAURANT, the same default the
      // writers use.
      __result.arguments.put("placesType", PlacesType.RESTAURANT);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public static PlacesFragmentArgs fromSavedStateHandle(SavedStateHandle savedStateHandle) {
    PlacesFragmentArgs __result = new PlacesFragmentArgs();
    if (savedStateHandle.contains("placesType")) {
      PlacesType placesType = (PlacesType) savedStateHandle.get("placesType");
      if (placesType == null) {
        throw new IllegalArgumentException("Argument \"placesType\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("placesType", placesType);
    } else {
      __result.arguments.put("placesType", PlacesType.RESTAURANT);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public PlacesType getPlacesType() {
    // Returns null only when the map lacks the key, as for an instance built from an empty
    // Builder; both factories always put a value.
    return (PlacesType) arguments.get("placesType");
  }

  @SuppressWarnings("unchecked")
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("placesType")) {
      PlacesType placesType = (PlacesType) arguments.get("placesType");
      // Parcelable is tried first, and a null value also takes this branch because casting null
      // succeeds.
      if (Parcelable.class.isAssignableFrom(PlacesType.class) || placesType == null) {
        __result.putParcelable("placesType", (Parcelable) Parcelable.class.cast(placesType));
      } else if (Serializable.class.isAssignableFrom(PlacesType.class)) {
        __result.putSerializable("placesType", (Serializable) Serializable.class.cast(placesType));
      } else {
        throw new UnsupportedOperationException(PlacesType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      // With no stored value, RESTAURANT is written, so a reader gets the same default it would
      // pick on its own.
      __result.putSerializable("placesType", PlacesType.RESTAURANT);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("placesType")) {
      PlacesType placesType = (PlacesType) arguments.get("placesType");
      if (Parcelable.class.isAssignableFrom(PlacesType.class) || placesType == null) {
        __result.set("placesType", (Parcelable) Parcelable.class.cast(placesType));
      } else if (Serializable.class.isAssignableFrom(PlacesType.class)) {
        __result.set("placesType", (Serializable) Serializable.class.cast(placesType));
      } else {
        throw new UnsupportedOperationException(PlacesType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      __result.set("placesType", PlacesType.RESTAURANT);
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
    PlacesFragmentArgs that = (PlacesFragmentArgs) object;
    // Key presence is compared before the value, so two instances differ when only one holds the
    // key even if both values read as null.
    if (arguments.containsKey("placesType") != that.arguments.containsKey("placesType")) {
      return false;
    }
    if (getPlacesType() != null ? !getPlacesType().equals(that.getPlacesType()) : that.getPlacesType() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Example: with value v the hash is 31 * 1 + v.hashCode(); with no value it is 31.
    result = 31 * result + (getPlacesType() != null ? getPlacesType().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "PlacesFragmentArgs{"
        + "placesType=" + getPlacesType()
        + "}";
  }

  public static final class Builder {
    private final HashMap arguments = new HashMap();

    public Builder() {
    }

    /**
     * Starts from a copy of an existing instance's arguments, so one value can be changed without
     * touching the original.
     */
    public Builder(PlacesFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public PlacesFragmentArgs build() {
      PlacesFragmentArgs result = new PlacesFragmentArgs(arguments);
      return result;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setPlacesType(@NonNull PlacesType placesType) {
      // Rejects null at the call, matching the readers' rule that a stored placesType is never
      // null.
      if (placesType == null) {
        throw new IllegalArgumentException("Argument \"placesType\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("placesType", placesType);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public PlacesType getPlacesType() {
      return (PlacesType) arguments.get("placesType");
    }
  }
}
