/*
 * Builds the navigation directions for the three actions that leave the butler main screen. Two of
 * them carry no arguments and are returned as ActionOnlyNavDirections. The place-details action is
 * a mutable builder that stores a required Place and an optional placeId in a map. It turns them
 * into a Bundle only when getArguments is called, and its equality and hashing depend on those
 * values and the action id.
 */
package com.torsavio.user.ui.fragment.butler;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.torsavio.restapi.beans.butler.Place;
import com.torsavio.user.R;

import java.io.Serializable;
import java.util.HashMap;

public class ButlerMainFragmentDirections {
  private ButlerMainFragmentDirections() {
  }

  @NonNull
  public static ActionButlerMainFragmentToNavigationPlaceDetails actionButlerMainFragmentToNavigationPlaceDetails(@NonNull Place place) {
    return new ActionButlerMainFragmentToNavigationPlaceDetails(place);
  }

  @NonNull
  public static NavDirections actionButlerMainFragmentToOutOfOrder() {
    return new ActionOnlyNavDirections(R.id.action_butlerMainFragment_to_out_of_order);
  }

  @NonNull
  public static NavDirections actionButlerMainFragmentToAddressesFragment() {
    return new ActionOnlyNavDirections(R.id.action_butlerMainFragment_to_addressesFragment);
  }

  public static class ActionButlerMainFragmentToNavigationPlaceDetails implements NavDirections {
    /**
     * Argument values keyed by name. Whether a key is present, and not only its value, is what
     * getArguments and equals check.
     */
    private final HashMap arguments = new HashMap();

    private ActionButlerMainFragmentToNavigationPlaceDetails(@NonNull Place place) {
      // Nullness annotations are not enforced at runtime, so a null place is rejected here with an
      // IllegalArgumentException.
      if (place == null) {
        throw new IllegalArgumentException("Argument \"place\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("place", place);
    }

    @NonNull
    public ActionButlerMainFragmentToNavigationPlaceDetails setPlace(@NonNull Place place) {
      if (place == null) {
        throw new IllegalArgumentException("Argument \"place\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("place", place);
      return this;
    }

    /**
     * A null placeId is still stored, so afterwards the key is present with a null value.
     */
    @NonNull
    public ActionButlerMainFragmentToNavigationPlaceDetails setPlaceId(@Nullable String placeId) {
      this.arguments.put("placeId", placeId);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __outBundle = new Bundle();
      if (arguments.containsKey("place")) {
        Place place = (Place) arguments.get("place");
        // Place is written as a Parcelable when its class implements Parcelable, and otherwise as
        // a Serializable. A null value also takes the Parcelable branch, since casting null never
        // fails. A class that implements neither makes this throw.
        if (Parcelable.class.isAssignableFrom(Place.class) || place == null) {
          __outBundle.putParcelable("place", (Parcelable) Parcelable.class.cast(place));
        } else if (Serializable.class.isAssignableFrom(Place.class)) {
          __outBundle.putSerializable("place", (Serializable) Serializable.class.cast(place));
        } else {
          throw new UnsupportedOperationException(Place.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      // placeId is always put into the bundle, as null when it was never set, so the receiving
      // side finds the key.
      if (arguments.containsKey("placeId")) {
        __outBundle.putString("placeId", (String) arguments.get("placeId"));
      } else {
        __outBundle.putString("placeId", null);
      }
      return __outBundle;
    }

    @NonNull
    public Place getPlace() {
      return (Place) arguments.get("place");
    }

    @Nullable
    public String getPlaceId() {
      return (String) arguments.get("placeId");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }

      ActionButlerMainFragmentToNavigationPlaceDetails that = (ActionButlerMainFragmentToNavigationPlaceDetails) object;

      if (arguments.containsKey("place") != that.arguments.containsKey("place")) {
        return false;
      }
      // Values are compared with equals, and two nulls count as equal.
      if (getPlace() != null ? !getPlace().equals(that.getPlace()) : that.getPlace() != null) {
        return false;
      }
      if (arguments.containsKey("placeId") != that.arguments.containsKey("placeId")) {
        return false;
      }
      if (getPlaceId() != null ? !getPlaceId().equals(that.getPlaceId()) : that.getPlaceId() != null) {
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
      // A null value contributes 0. For example, with both values null the result is 31*1=31, then
      // 31*31=961, then 961*31 plus the action id, which is 29791 plus the action id.
      result = 31 * result + (getPlace() != null ? getPlace().hashCode() : 0);
      result = 31 * result + (getPlaceId() != null ? getPlaceId().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionButlerMainFragmentToNavigationPlaceDetails(actionId=" + getActionId() + "){"
          + "place=" + getPlace()
          + ", placeId=" + getPlaceId()
          + "}";
    }

    @Override
    public int getActionId() {
      // The same fixed action id is used by equals, hashCode and toString.
      return R.id.action_butlerMainFragment_to_navigation_place_details;
    }
  }
}
