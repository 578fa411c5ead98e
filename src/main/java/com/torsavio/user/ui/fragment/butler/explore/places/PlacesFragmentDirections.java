/*
 * Describes the one navigation action from the places screen to the category places screen. A
 * static factory returns an action with no argument set, and setPlacesType optionally stores one.
 * The navigation component then reads getActionId and getArguments. When no value was set,
 * getArguments writes PlacesType.RESTAURANT, so the destination still receives a places type.
 */
package com.torsavio.user.ui.fragment.butler.explore.places;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.torsavio.restapi.enums.PlacesType;
import com.torsavio.user.R;

import java.io.Serializable;
import java.util.HashMap;

public class PlacesFragmentDirections {
  private PlacesFragmentDirections() {
  }

  @NonNull
  public static ActionPlacesFragmentToCategoryPlacesFragment actionPlacesFragmentToCategoryPlacesFragment(
      ) {
    // Each call returns a fresh action, so an argument set on one does not carry over to the next
    // navigation.
    return new ActionPlacesFragmentToCategoryPlacesFragment();
  }

  public static class ActionPlacesFragmentToCategoryPlacesFragment implements NavDirections {
    /**
     * Holds at most the key "placesType", always mapped to a non-null PlacesType because
     * setPlacesType rejects null.
     */
    private final HashMap arguments = new HashMap();

    private ActionPlacesFragmentToCategoryPlacesFragment() {
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionPlacesFragmentToCategoryPlacesFragment setPlacesType(
        @NonNull PlacesType placesType) {
      if (placesType == null) {
        throw new IllegalArgumentException("Argument \"placesType\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("placesType", placesType);
      // Returns this so the call can be chained onto the factory.
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @SuppressLint("RestrictedApi")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("placesType")) {
        PlacesType placesType = (PlacesType) arguments.get("placesType");
        // Parcelable is checked before Serializable; the put method used depends only on what
        // PlacesType implements.
        if (Parcelable.class.isAssignableFrom(PlacesType.class) || placesType == null) {
          __result.putParcelable("placesType", (Parcelable) Parcelable.class.cast(placesType));
        } else if (Serializable.class.isAssignableFrom(PlacesType.class)) {
          __result.putSerializable("placesType", (Serializable) Serializable.class.cast(placesType));
        } else {
          throw new UnsupportedOperationException(PlacesType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      } else {
        // Default written when setPlacesType was never called.
        __result.putSerializable("placesType", PlacesType.RESTAURANT);
      }
      return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public PlacesType getPlacesType() {
      // Returns null if setPlacesType was not called, since the default is applied only when
      // building the bundle.
      return (PlacesType) arguments.get("placesType");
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
      ActionPlacesFragmentToCategoryPlacesFragment that = (ActionPlacesFragmentToCategoryPlacesFragment) object;
      if (arguments.containsKey("placesType") != that.arguments.containsKey("placesType")) {
        return false;
      }
      if (getPlacesType() != null ? !getPlacesType().equals(that.getPlacesType()) : that.getPlacesType() != null) {
        return false;
      }
      // Two actions are equal only if they also share the destination id, not just the argument.
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getPlacesType() != null ? getPlacesType().hashCode() : 0);
      // Example: value v gives (31 * 1 + v.hashCode()) * 31 + actionId.
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionPlacesFragmentToCategoryPlacesFragment(actionId=" + getActionId() + "){"
          + "placesType=" + getPlacesType()
          + "}";
    }

    @Override
    public int getActionId() {
      return R.id.action_placesFragment_to_categoryPlacesFragment;
    }
  }
}
