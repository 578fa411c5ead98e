/*
 * Carries the navigation arguments of the place-details screen: a required Place under the key
 * "place" and an optional String under "placeId", both held in one untyped map. Instances come
 * from a Bundle, from a SavedStateHandle or from the nested Builder, and can be written back to
 * either container. Reading rejects a missing or null place with IllegalArgumentException, while a
 * missing placeId is stored as an explicit null. Equality checks which keys are present as well as
 * their values.
 */
package com.torsavio.user.ui.fragment.butler.explore.places.placeDetails;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.torsavio.restapi.beans.butler.Place;

import java.io.Serializable;
import java.util.HashMap;

public class PlaceDetailsFragmentArgs implements NavArgs {
    /**
     * Keys are the argument names and values are a Place or a String, so every getter casts on
     * read.
     */
    private final HashMap arguments = new HashMap();

    private PlaceDetailsFragmentArgs() {
    }

    @SuppressWarnings("unchecked")
    private PlaceDetailsFragmentArgs(HashMap argumentsMap) {
        // Copies the builder's entries, so later changes to that builder don't reach this
        // instance's map; the Place object itself is shared, not copied.
        arguments.putAll(argumentsMap);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public static PlaceDetailsFragmentArgs fromBundle(@NonNull Bundle bundle) {
        PlaceDetailsFragmentArgs __result = new PlaceDetailsFragmentArgs();
        // Sets the class loader before any read so that a parcelled Place can be rebuilt with the
        // loader that loaded this class.
        bundle.setClassLoader(PlaceDetailsFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("place")) {
            Place place;
            // The check is on the class, not the value, so it gives the same answer on every call;
            // if Place were neither Parcelable nor Serializable, every read would throw.
            if (Parcelable.class.isAssignableFrom(Place.class) || Serializable.class.isAssignableFrom(Place.class)) {
                place = (Place) bundle.get("place");
            } else {
                throw new UnsupportedOperationException(Place.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
            if (place == null) {
                throw new IllegalArgumentException("Argument \"place\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("place", place);
        } else {
            throw new IllegalArgumentException("Required argument \"place\" is missing and does not have an android:defaultValue");
        }
        // A missing placeId becomes an explicit null entry, so after this method both keys are
        // present and getPlaceId returns null rather than failing.
        if (bundle.containsKey("placeId")) {
            String placeId;
            placeId = bundle.getString("placeId");
            __result.arguments.put("placeId", placeId);
        } else {
            __result.arguments.put("placeId", null);
        }
        return __result;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public static PlaceDetailsFragmentArgs fromSavedStateHandle(@NonNull SavedStateHandle savedStateHandle) {
        PlaceDetailsFragmentArgs __result = new PlaceDetailsFragmentArgs();
        // Same rules as fromBundle, but it reads straight from the handle with no
        // Parcelable/Serializable check and no class-loader step.
        if (savedStateHandle.contains("place")) {
            Place place;
            place = (Place) savedStateHandle.get("place");
            if (place == null) {
                throw new IllegalArgumentException("Argument \"place\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("place", place);
        } else {
            throw new IllegalArgumentException("Required argument \"place\" is missing and does not have an android:defaultValue");
        }
        if (savedStateHandle.contains("placeId")) {
            String placeId;
            placeId = savedStateHandle.get("placeId");
            __result.arguments.put("placeId", placeId);
        } else {
            __result.arguments.put("placeId", null);
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Place getPlace() {
        return (Place) arguments.get("place");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getPlaceId() {
        return (String) arguments.get("placeId");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle toBundle() {
        Bundle __outBundle = new Bundle();
        if (arguments.containsKey("place")) {
            Place place = (Place) arguments.get("place");
            // A null place also goes to putParcelable, where casting null succeeds and null is
            // stored.
            if (Parcelable.class.isAssignableFrom(Place.class) || place == null) {
                __outBundle.putParcelable("place", (Parcelable) Parcelable.class.cast(place));
            } else if (Serializable.class.isAssignableFrom(Place.class)) {
                __outBundle.putSerializable("place", (Serializable) Serializable.class.cast(place));
            } else {
                throw new UnsupportedOperationException(Place.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        // placeId is written even when the key was absent (a Builder where setPlaceId was never
        // called), so a reader always finds the key, holding null in that case.
        if (arguments.containsKey("placeId")) {
            String placeId = (String) arguments.get("placeId");
            __outBundle.putString("placeId", placeId);
        } else {
            __outBundle.putString("placeId", null);
        }
        return __outBundle;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public SavedStateHandle toSavedStateHandle() {
        SavedStateHandle __outSavedStateHandle = new SavedStateHandle();
        // Chooses between Parcelable and Serializable storage the same way toBundle does.
        if (arguments.containsKey("place")) {
            Place place = (Place) arguments.get("place");
            if (Parcelable.class.isAssignableFrom(Place.class) || place == null) {
                __outSavedStateHandle.set("place", (Parcelable) Parcelable.class.cast(place));
            } else if (Serializable.class.isAssignableFrom(Place.class)) {
                __outSavedStateHandle.set("place", (Serializable) Serializable.class.cast(place));
            } else {
                throw new UnsupportedOperationException(Place.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        if (arguments.containsKey("placeId")) {
            String placeId = (String) arguments.get("placeId");
            __outSavedStateHandle.set("placeId", placeId);
        } else {
            __outSavedStateHandle.set("placeId", null);
        }
        return __outSavedStateHandle;
    }

    @SuppressWarnings("unchecked")
    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        PlaceDetailsFragmentArgs that = (PlaceDetailsFragmentArgs) object;
        // Presence counts as well as value: an instance built by Builder without setPlaceId lacks
        // the "placeId" key, so it is unequal to one from fromBundle where the key exists with
        // null, even though both return null from getPlaceId.
        if (arguments.containsKey("place") != that.arguments.containsKey("place")) {
            return false;
        }
        if (getPlace() != null ? !getPlace().equals(that.getPlace()) : that.getPlace() != null) {
            return false;
        }
        if (arguments.containsKey("placeId") != that.arguments.containsKey("placeId")) {
            return false;
        }
        if (getPlaceId() != null ? !getPlaceId().equals(that.getPlaceId()) : that.getPlaceId() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Combines the two values as 31*(31 + hash(place)) + hash(placeId), with null counted as
        // 0; key presence is ignored, which still agrees with equals because equal instances have
        // equal values.
        int result = 1;
        result = 31 * result + (getPlace() != null ? getPlace().hashCode() : 0);
        result = 31 * result + (getPlaceId() != null ? getPlaceId().hashCode() : 0);
        return result;
    }

    @SuppressWarnings("unchecked")
    @Override
    public String toString() {
        return "PlaceDetailsFragmentArgs{"
                + "place=" + getPlace()
                + ", placeId=" + getPlaceId()
                + "}";
    }

    @SuppressWarnings("unchecked")
    public static final class Builder {
        /**
         * Holds only "place" at first; "placeId" is added only by setPlaceId.
         */
        private final HashMap arguments = new HashMap();

        public Builder(@NonNull Place place) {
            if (place == null) {
                throw new IllegalArgumentException("Argument \"place\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("place", place);
        }

        public Builder(@NonNull PlaceDetailsFragmentArgs original) {
            // Copies every entry of an existing instance, including whether "placeId" was present,
            // so calling build() with no changes yields an equal instance.
            this.arguments.putAll(original.arguments);
        }

        @NonNull
        public PlaceDetailsFragmentArgs build() {
            // Each build copies the current map, so one Builder can produce several independent
            // instances.
            PlaceDetailsFragmentArgs result = new PlaceDetailsFragmentArgs(arguments);
            return result;
        }

        @NonNull
        public Builder setPlace(@NonNull Place place) {
            // The @NonNull annotation doesn't stop a null at runtime, so the check is repeated
            // here, as in the constructor.
            if (place == null) {
                throw new IllegalArgumentException("Argument \"place\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("place", place);
            return this;
        }

        @NonNull
        public Builder setPlaceId(@Nullable String placeId) {
            // Null is accepted and stored as a present key, so the result compares unequal to one
            // built without calling this method.
            this.arguments.put("placeId", placeId);
            return this;
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public Place getPlace() {
            return (Place) arguments.get("place");
        }

        @SuppressWarnings("unchecked")
        @Nullable
        public String getPlaceId() {
            return (String) arguments.get("placeId");
        }
    }
}
