/*
 * Holds the three arguments of the card-edit screen, expiration, number and card_id, in one map.
 * It converts them to and from a Bundle or a SavedStateHandle under those same keys. Both readers
 * require every key and reject a null string with IllegalArgumentException, and both Builder
 * constructors set all three, so every instance holds all three values. The Builder creates or
 * copies a map and hands a copy to each instance it builds, and equals, hashCode and toString all
 * work on the three values.
 */
package com.torsavio.user.ui.fragment.payment;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class StripeCardsEditFragmentArgs implements NavArgs {
    /**
     * Raw map keyed by argument name. Values are Strings for expiration and number and a boxed
     * Long for card_id, which the getters cast back.
     */
    private final HashMap arguments = new HashMap();

    /**
     * Only the two readers use this empty form, and each fills every key or throws before
     * returning it.
     */
    private StripeCardsEditFragmentArgs() {
    }

    /**
     * Copies the Builder's map, so later setter calls on the same Builder do not change an
     * instance already built.
     */
    private StripeCardsEditFragmentArgs(HashMap argumentsMap) {
        this.arguments.putAll(argumentsMap);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public static StripeCardsEditFragmentArgs fromBundle(@NonNull Bundle bundle) {
        StripeCardsEditFragmentArgs __result = new StripeCardsEditFragmentArgs();
        bundle.setClassLoader(StripeCardsEditFragmentArgs.class.getClassLoader());
        // Checks run in the order expiration, number, card_id, so when several keys are missing
        // the exception names the first in that order.
        if (bundle.containsKey("expiration")) {
            String expiration;
            expiration = bundle.getString("expiration");
            if (expiration == null) {
                throw new IllegalArgumentException("Argument \"expiration\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("expiration", expiration);
        } else {
            throw new IllegalArgumentException("Required argument \"expiration\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("number")) {
            String number;
            number = bundle.getString("number");
            if (number == null) {
                throw new IllegalArgumentException("Argument \"number\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("number", number);
        } else {
            throw new IllegalArgumentException("Required argument \"number\" is missing and does not have an android:defaultValue");
        }
        // card_id has no null check because getLong returns a primitive; the key only has to be
        // present.
        if (bundle.containsKey("card_id")) {
            long cardId;
            cardId = bundle.getLong("card_id");
            __result.arguments.put("card_id", cardId);
        } else {
            throw new IllegalArgumentException("Required argument \"card_id\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public static StripeCardsEditFragmentArgs fromSavedStateHandle(
            @NonNull SavedStateHandle savedStateHandle) {
        StripeCardsEditFragmentArgs __result = new StripeCardsEditFragmentArgs();
        // Same presence and non-null rules as fromBundle, with values read from the handle by key.
        if (savedStateHandle.contains("expiration")) {
            String expiration;
            expiration = savedStateHandle.get("expiration");
            if (expiration == null) {
                throw new IllegalArgumentException("Argument \"expiration\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("expiration", expiration);
        } else {
            throw new IllegalArgumentException("Required argument \"expiration\" is missing and does not have an android:defaultValue");
        }
        if (savedStateHandle.contains("number")) {
            String number;
            number = savedStateHandle.get("number");
            if (number == null) {
                throw new IllegalArgumentException("Argument \"number\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("number", number);
        } else {
            throw new IllegalArgumentException("Required argument \"number\" is missing and does not have an android:defaultValue");
        }
        if (savedStateHandle.contains("card_id")) {
            long cardId;
            // The stored value is unboxed into a long, so the handle must hold a Long; a stored
            // null would throw NullPointerException, not the argument exception.
            cardId = savedStateHandle.get("card_id");
            __result.arguments.put("card_id", cardId);
        } else {
            throw new IllegalArgumentException("Required argument \"card_id\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getExpiration() {
        // Never null for instances made here, since every path that stores expiration rejects null
        // first.
        return (String) arguments.get("expiration");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getNumber() {
        return (String) arguments.get("number");
    }

    @SuppressWarnings("unchecked")
    public long getCardId() {
        // Unboxes the stored Long; every construction path stores card_id, so a value is always
        // there to unbox.
        return (long) arguments.get("card_id");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle toBundle() {
        // Writes back under the same keys the readers check, so fromBundle(toBundle()) yields an
        // equal instance.
        Bundle __result = new Bundle();
        if (arguments.containsKey("expiration")) {
            String expiration = (String) arguments.get("expiration");
            __result.putString("expiration", expiration);
        }
        if (arguments.containsKey("number")) {
            String number = (String) arguments.get("number");
            __result.putString("number", number);
        }
        if (arguments.containsKey("card_id")) {
            long cardId = (long) arguments.get("card_id");
            __result.putLong("card_id", cardId);
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public SavedStateHandle toSavedStateHandle() {
        // Counterpart of toBundle for a SavedStateHandle. card_id is set as a Long, which
        // fromSavedStateHandle needs when it unboxes.
        SavedStateHandle __result = new SavedStateHandle();
        if (arguments.containsKey("expiration")) {
            String expiration = (String) arguments.get("expiration");
            __result.set("expiration", expiration);
        }
        if (arguments.containsKey("number")) {
            String number = (String) arguments.get("number");
            __result.set("number", number);
        }
        if (arguments.containsKey("card_id")) {
            long cardId = (long) arguments.get("card_id");
            __result.set("card_id", cardId);
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        // Exact class match rather than instanceof, so only another StripeCardsEditFragmentArgs
        // can be equal.
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        StripeCardsEditFragmentArgs that = (StripeCardsEditFragmentArgs) object;
        // Key presence is compared before the values, so an instance lacking a key never matches
        // one that has it.
        if (arguments.containsKey("expiration") != that.arguments.containsKey("expiration")) {
            return false;
        }
        if (getExpiration() != null ? !getExpiration().equals(that.getExpiration()) : that.getExpiration() != null) {
            return false;
        }
        if (arguments.containsKey("number") != that.arguments.containsKey("number")) {
            return false;
        }
        if (getNumber() != null ? !getNumber().equals(that.getNumber()) : that.getNumber() != null) {
            return false;
        }
        if (arguments.containsKey("card_id") != that.arguments.containsKey("card_id")) {
            return false;
        }
        // card_id is compared as a primitive, after unboxing on both sides.
        if (getCardId() != that.getCardId()) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // Hash with multiplier 31 over the same three values that equals compares, so equal
        // instances hash alike.
        result = 31 * result + (getExpiration() != null ? getExpiration().hashCode() : 0);
        result = 31 * result + (getNumber() != null ? getNumber().hashCode() : 0);
        // Folds the 64-bit id into 32 bits by XOR of its high and low halves. cardId 5 gives 5;
        // 4294967296 (1L << 32) gives 4294967297, which the int cast turns into 1.
        result = 31 * result + (int) (getCardId() ^ (getCardId() >>> 32));
        return result;
    }

    @Override
    public String toString() {
        return "StripeCardsEditFragmentArgs{"
                + "expiration=" + getExpiration()
                + ", number=" + getNumber()
                + ", cardId=" + getCardId()
                + "}";
    }

    /**
     * Fills its own map; either constructor leaves all three keys set, so build always yields a
     * complete instance.
     */
    public static final class Builder {
        private final HashMap arguments = new HashMap();

        /**
         * Copy constructor: start from an existing instance and change chosen values with the
         * setters.
         */
        @SuppressWarnings("unchecked")
        public Builder(@NonNull StripeCardsEditFragmentArgs original) {
            this.arguments.putAll(original.arguments);
        }

        @SuppressWarnings("unchecked")
        public Builder(@NonNull String expiration, @NonNull String number, long cardId) {
            if (expiration == null) {
                throw new IllegalArgumentException("Argument \"expiration\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("expiration", expiration);
            if (number == null) {
                throw new IllegalArgumentException("Argument \"number\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("number", number);
            // card_id needs no null check because it is a primitive long.
            this.arguments.put("card_id", cardId);
        }

        @NonNull
        public StripeCardsEditFragmentArgs build() {
            // The new instance copies this map, so the Builder stays usable for further variants.
            StripeCardsEditFragmentArgs result = new StripeCardsEditFragmentArgs(arguments);
            return result;
        }

        @NonNull
        public Builder setExpiration(@NonNull String expiration) {
            if (expiration == null) {
                throw new IllegalArgumentException("Argument \"expiration\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("expiration", expiration);
            return this;
        }

        @NonNull
        public Builder setNumber(@NonNull String number) {
            if (number == null) {
                throw new IllegalArgumentException("Argument \"number\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("number", number);
            return this;
        }

        @NonNull
        public Builder setCardId(long cardId) {
            this.arguments.put("card_id", cardId);
            return this;
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public String getExpiration() {
            return (String) arguments.get("expiration");
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public String getNumber() {
            return (String) arguments.get("number");
        }

        @SuppressWarnings("unchecked")
        public long getCardId() {
            // The cast to long unboxes the stored value; both constructors store card_id, so it is
            // present.
            return (long) arguments.get("card_id");
        }
    }
}
