/*
 * Holds the navigation arguments for the category places screen: a single placesType value kept in
 * a map under that key. fromBundle and fromSavedStateHandle read the value, default to RESTAURANT
 * when the key is absent, and reject a stored null. toBundle and toSavedStateHandle write it back
 * and also fall back to RESTAURANT. The Builder creates instances from scratch or from an existing
 * one. Equality and hashing depend only on the value and on whether the key is present.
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

public class CategoryPlacesFragmentArgs implements NavArgs
{
    /**
     * Raw map keyed by argument name; it is empty only for an instance built by a Builder whose
     * setPlacesType was never called.
     */
    private final HashMap arguments = new HashMap();

    private CategoryPlacesFragmentArgs ()
    {
    }

    private CategoryPlacesFragmentArgs (HashMap argumentsMap)
    {
        // Copies the entries, so later changes to the Builder's map do not alter an instance that
        // was already built.
        this.arguments.putAll(argumentsMap);
    }

    @NonNull
    public static CategoryPlacesFragmentArgs fromBundle (@NonNull Bundle bundle)
    {
        CategoryPlacesFragmentArgs __result = new CategoryPlacesFragmentArgs();
        // Points the bundle at this class's loader so that a PlacesType value can be resolved when
        // the bundle is unparceled.
        bundle.setClassLoader(CategoryPlacesFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("placesType"))
        {
            // The value is accepted only if PlacesType is Parcelable or Serializable; a key that
            // is present but holds null is rejected because the argument is non-null.
            if (Parcelable.class.isAssignableFrom(PlacesType.class) || Serializable.class.isAssignableFrom(
                    PlacesType.class))
            {
                PlacesType placesType = (PlacesType) bundle.get("placesType");
                if (placesType == null)
                {
                    throw new IllegalArgumentException("Argument \"placesType\" is marked as non-null but was passed a null value.");
                }
                __result.arguments.put("placesType", placesType);
            }
            else
            {
                throw new UnsupportedOperationException(PlacesType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        else
        {
            // A missing key is not an error: the screen defaults to RESTAURANT.
            __result.arguments.put("placesType", PlacesType.RESTAURANT);
        }
        return __result;
    }

    @NonNull
    public static CategoryPlacesFragmentArgs fromSavedStateHandle (
            @NonNull SavedStateHandle savedStateHandle)
    {
        CategoryPlacesFragmentArgs __result = new CategoryPlacesFragmentArgs();
        // Unlike fromBundle, this path makes no type check and casts the stored object directly,
        // so a value of another type fails with ClassCastException.
        if (savedStateHandle.contains("placesType"))
        {
            PlacesType placesType = (PlacesType) savedStateHandle.get("placesType");
            if (placesType == null)
            {
                throw new IllegalArgumentException("Argument \"placesType\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("placesType", placesType);
        }
        else
        {
            __result.arguments.put("placesType", PlacesType.RESTAURANT);
        }
        return __result;
    }

    @NonNull
    public PlacesType getPlacesType ()
    {
        return (PlacesType) arguments.get("placesType");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle toBundle ()
    {
        Bundle __result = new Bundle();
        // The key can be absent only for a Builder-made instance without setPlacesType; the bundle
        // still receives RESTAURANT in that case, so a round trip through fromBundle yields
        // RESTAURANT rather than null.
        if (arguments.containsKey("placesType"))
        {
            PlacesType placesType = (PlacesType) arguments.get("placesType");
            // Parcelable types and a null value are written with putParcelable; other Serializable
            // types are written with putSerializable.
            if (Parcelable.class.isAssignableFrom(PlacesType.class) || placesType == null)
            {
                __result.putParcelable("placesType", (Parcelable) Parcelable.class.cast(placesType));
            }
            else if (Serializable.class.isAssignableFrom(PlacesType.class))
            {
                __result.putSerializable("placesType", (Serializable) Serializable.class.cast(placesType));
            }
            else
            {
                throw new UnsupportedOperationException(PlacesType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        else
        {
            __result.putSerializable("placesType", PlacesType.RESTAURANT);
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public SavedStateHandle toSavedStateHandle ()
    {
        // Mirrors toBundle, storing the value in a new SavedStateHandle under the same Parcelable,
        // Serializable and default rules.
        SavedStateHandle __result = new SavedStateHandle();
        if (arguments.containsKey("placesType"))
        {
            PlacesType placesType = (PlacesType) arguments.get("placesType");
            if (Parcelable.class.isAssignableFrom(PlacesType.class) || placesType == null)
            {
                __result.set("placesType", (Parcelable) Parcelable.class.cast(placesType));
            }
            else if (Serializable.class.isAssignableFrom(PlacesType.class))
            {
                __result.set("placesType", (Serializable) Serializable.class.cast(placesType));
            }
            else
            {
                throw new UnsupportedOperationException(PlacesType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        else
        {
            __result.set("placesType", PlacesType.RESTAURANT);
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    @Override
    public boolean equals (Object object)
    {
        if (this == object)
        {
            return true;
        }
        if (object == null || getClass() != object.getClass())
        {
            return false;
        }
        CategoryPlacesFragmentArgs that = (CategoryPlacesFragmentArgs) object;
        // Two instances differ when only one of them holds the key, before any values are
        // compared.
        if (arguments.containsKey("placesType") != that.arguments.containsKey("placesType"))
        {
            return false;
        }
        if (getPlacesType() != null ? !getPlacesType().equals(that.getPlacesType()) : that.getPlacesType() != null)
        {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode ()
    {
        int result = 1;
        // Uses the 31-multiplier pattern over the single field: with no value the result is 31 * 1
        // + 0 = 31.
        result = 31 * result + (getPlacesType() != null ? getPlacesType().hashCode() : 0);
        return result;
    }

    @Override
    public String toString ()
    {
        return "CategoryPlacesFragmentArgs{" + "placesType=" + getPlacesType() + "}";
    }

    /**
     * Starts empty or from a copy of an existing instance's map; build copies the map again, so
     * one Builder can produce several independent instances.
     */
    public static final class Builder
    {
        private final HashMap arguments = new HashMap();

        public Builder ()
        {
        }

        @SuppressWarnings("unchecked")
        public Builder (CategoryPlacesFragmentArgs original)
        {
            this.arguments.putAll(original.arguments);
        }

        @NonNull
        public CategoryPlacesFragmentArgs build ()
        {
            CategoryPlacesFragmentArgs result = new CategoryPlacesFragmentArgs(arguments);
            return result;
        }

        @NonNull
        public CategoryPlacesFragmentArgs.Builder setPlacesType (@NonNull PlacesType placesType)
        {
            // Enforces the @NonNull contract at runtime, because the annotation alone does not
            // stop a caller from passing null.
            if (placesType == null)
            {
                throw new IllegalArgumentException("Argument \"placesType\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("placesType", placesType);
            return this;
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public PlacesType getPlacesType ()
        {
            return (PlacesType) arguments.get("placesType");
        }
    }
}
