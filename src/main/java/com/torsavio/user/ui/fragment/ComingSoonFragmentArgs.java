/*
 * Typed wrapper for the ComingSoonFragment navigation argument: a required, non-null service name
 * stored under KEY_CITY_SERVICE_NAME. Instances are read from a Bundle or a SavedStateHandle, or
 * built with the Builder, and can convert back to either form. Every entry point rejects a missing
 * or null name with IllegalArgumentException. Values live in a raw HashMap keyed by the argument
 * name, which equals, hashCode and toString read through the getter.
 */
package com.torsavio.user.ui.fragment;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class ComingSoonFragmentArgs implements NavArgs {
    /**
     * Raw map from argument name to value. It holds at most this one key, and only this class and
     * its Builder write to it.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ComingSoonFragmentArgs() {
    }

    @SuppressWarnings("unchecked")
    private ComingSoonFragmentArgs(HashMap argumentsMap) {
        // Copies the Builder's entries, so later Builder changes do not reach instances already
        // built.
        this.arguments.putAll(argumentsMap);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public static ComingSoonFragmentArgs fromBundle(@NonNull Bundle bundle) {
        ComingSoonFragmentArgs __result = new ComingSoonFragmentArgs();
        // Setting this class's loader before reading lets the bundle unparcel any app-defined
        // classes it holds.
        bundle.setClassLoader(ComingSoonFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("KEY_CITY_SERVICE_NAME")) {
            String KEY_CITY_SERVICE_NAME;
            KEY_CITY_SERVICE_NAME = bundle.getString("KEY_CITY_SERVICE_NAME");
            // A key that is present but mapped to null is rejected just like a missing key, which
            // keeps the getter's @NonNull promise.
            if (KEY_CITY_SERVICE_NAME == null) {
                throw new IllegalArgumentException("Argument \"KEY_CITY_SERVICE_NAME\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("KEY_CITY_SERVICE_NAME", KEY_CITY_SERVICE_NAME);
        } else {
            throw new IllegalArgumentException("Required argument \"KEY_CITY_SERVICE_NAME\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public static ComingSoonFragmentArgs fromSavedStateHandle(
            @NonNull SavedStateHandle savedStateHandle) {
        ComingSoonFragmentArgs __result = new ComingSoonFragmentArgs();
        if (savedStateHandle.contains("KEY_CITY_SERVICE_NAME")) {
            String KEY_CITY_SERVICE_NAME;
            KEY_CITY_SERVICE_NAME = savedStateHandle.get("KEY_CITY_SERVICE_NAME");
            if (KEY_CITY_SERVICE_NAME == null) {
                throw new IllegalArgumentException("Argument \"KEY_CITY_SERVICE_NAME\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("KEY_CITY_SERVICE_NAME", KEY_CITY_SERVICE_NAME);
        } else {
            throw new IllegalArgumentException("Required argument \"KEY_CITY_SERVICE_NAME\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    /**
     * Returns whatever is stored. Instances from fromBundle, fromSavedStateHandle or a Builder
     * always hold a non-null name here.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    public String getKEYCITYSERVICENAME() {
        return (String) arguments.get("KEY_CITY_SERVICE_NAME");
    }

    /**
     * Produces a Bundle with the same key that ComingSoonFragment reads through requireArguments,
     * so it can serve as that fragment's arguments.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle toBundle() {
        Bundle __result = new Bundle();
        if (arguments.containsKey("KEY_CITY_SERVICE_NAME")) {
            String KEY_CITY_SERVICE_NAME = (String) arguments.get("KEY_CITY_SERVICE_NAME");
            __result.putString("KEY_CITY_SERVICE_NAME", KEY_CITY_SERVICE_NAME);
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public SavedStateHandle toSavedStateHandle() {
        SavedStateHandle __result = new SavedStateHandle();
        if (arguments.containsKey("KEY_CITY_SERVICE_NAME")) {
            String KEY_CITY_SERVICE_NAME = (String) arguments.get("KEY_CITY_SERVICE_NAME");
            __result.set("KEY_CITY_SERVICE_NAME", KEY_CITY_SERVICE_NAME);
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    @Override
    public boolean equals(@Nullable Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        ComingSoonFragmentArgs that = (ComingSoonFragmentArgs) object;
        // Presence is compared first, so an instance holding the key and one lacking it never
        // compare equal.
        if (arguments.containsKey("KEY_CITY_SERVICE_NAME") != that.arguments.containsKey("KEY_CITY_SERVICE_NAME")) {
            return false;
        }
        if (getKEYCITYSERVICENAME() != null ? !getKEYCITYSERVICENAME().equals(that.getKEYCITYSERVICENAME()) : that.getKEYCITYSERVICENAME() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // With result starting at 1, a name of "tv" gives 31 + 3714 = 3745, where 3714 is
        // "tv".hashCode(). A null name gives 31.
        result = 31 * result + (getKEYCITYSERVICENAME() != null ? getKEYCITYSERVICENAME().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "ComingSoonFragmentArgs{"
                + "KEYCITYSERVICENAME=" + getKEYCITYSERVICENAME()
                + "}";
    }

    /**
     * Mutable counterpart for building or changing arguments. build hands its map to a new
     * instance, which copies it.
     */
    public static final class Builder {
        private final HashMap arguments = new HashMap();

        @SuppressWarnings("unchecked")
        public Builder(@NonNull ComingSoonFragmentArgs original) {
            this.arguments.putAll(original.arguments);
        }

        @SuppressWarnings("unchecked")
        public Builder(@NonNull String KEY_CITY_SERVICE_NAME) {
            if (KEY_CITY_SERVICE_NAME == null) {
                throw new IllegalArgumentException("Argument \"KEY_CITY_SERVICE_NAME\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("KEY_CITY_SERVICE_NAME", KEY_CITY_SERVICE_NAME);
        }

        @NonNull
        @SuppressWarnings("unchecked")
        public ComingSoonFragmentArgs build() {
            ComingSoonFragmentArgs result = new ComingSoonFragmentArgs(arguments);
            return result;
        }

        @NonNull
        @SuppressWarnings("unchecked")
        public Builder setKEYCITYSERVICENAME(@NonNull String KEY_CITY_SERVICE_NAME) {
            // Rejects null at runtime too, because @NonNull is only an annotation and does not
            // stop a null from being passed.
            if (KEY_CITY_SERVICE_NAME == null) {
                throw new IllegalArgumentException("Argument \"KEY_CITY_SERVICE_NAME\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("KEY_CITY_SERVICE_NAME", KEY_CITY_SERVICE_NAME);
            return this;
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public String getKEYCITYSERVICENAME() {
            return (String) arguments.get("KEY_CITY_SERVICE_NAME");
        }
    }
}
