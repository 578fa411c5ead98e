/*
 * Reads, holds and writes the three arguments of the card edit screen: two required non-null
 * strings, expiration and number, and a required long card id. fromBundle and fromSavedStateHandle
 * check each key in turn and throw IllegalArgumentException at the first one that is missing or,
 * for a string, null, so a parsed instance holds all three values. toBundle and toSavedStateHandle
 * write back whatever keys the map holds under the same names, so a round trip keeps the values.
 * Builder keeps its own map and copies it into a new instance at build time, so later builder
 * calls leave built instances unchanged.
 */
package com.torsavio.user.ui.fragment.payment;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class FDCreditCardEditFragmentArgs implements NavArgs {
  /**
   * Map from argument key to boxed value, filled only by the parsers or by build; the class has no
   * setters, so an instance's values do not change after it is made.
   */
  private final HashMap arguments = new HashMap();

  /**
   * Used by the two parsers, which fill the map one key at a time.
   */
  private FDCreditCardEditFragmentArgs() {
  }

  private FDCreditCardEditFragmentArgs(HashMap argumentsMap) {
    // Copies the builder's entries into this object's own map, so the builder can still be changed
    // without affecting this instance.
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static FDCreditCardEditFragmentArgs fromBundle(@NonNull Bundle bundle) {
    FDCreditCardEditFragmentArgs __result = new FDCreditCardEditFragmentArgs();
    // The class loader is set before the first read, because Bundle uses it when unparcelling its
    // contents.
    bundle.setClassLoader(FDCreditCardEditFragmentArgs.class.getClassLoader());
    // Keys are checked in a fixed order, expiration, number, card_id, so a bundle that lacks both
    // expiration and number fails with the expiration message.
    if (bundle.containsKey("expiration")) {
      String expiration;
      expiration = bundle.getString("expiration");
      // A key that is present but holds null is rejected separately from a missing key, with its
      // own message.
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
    if (bundle.containsKey("card_id")) {
      long cardId;
      // No null check is possible here because getLong returns a primitive; a present key that
      // does not hold a long reads as 0.
      cardId = bundle.getLong("card_id");
      __result.arguments.put("card_id", cardId);
    } else {
      throw new IllegalArgumentException("Required argument \"card_id\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static FDCreditCardEditFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    FDCreditCardEditFragmentArgs __result = new FDCreditCardEditFragmentArgs();
    // Same checks and order as fromBundle, but reading from a SavedStateHandle, which needs no
    // class loader.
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
      // The value from get is unboxed into a long, so a null stored under card_id throws
      // NullPointerException here rather than IllegalArgumentException.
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
    return (String) arguments.get("expiration");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getNumber() {
    return (String) arguments.get("number");
  }

  @SuppressWarnings("unchecked")
  public long getCardId() {
    // Unboxes the stored Long; every way of building an instance puts card_id, so the key is
    // present.
    return (long) arguments.get("card_id");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // Each key is written only if present; because all three are always set, the bundle holds
    // exactly the keys fromBundle requires.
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
    // Mirrors toBundle for a fresh SavedStateHandle, which fromSavedStateHandle can read back.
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

  @Override
  @SuppressWarnings("unchecked")
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    FDCreditCardEditFragmentArgs that = (FDCreditCardEditFragmentArgs) object;
    // Key presence is compared before each value; with all three keys always set, the value
    // comparisons decide.
    if (arguments.containsKey("expiration") != that.arguments.containsKey("expiration")) {
      return false;
    }
    // Null-aware string comparison: two nulls count as equal, and otherwise String.equals decides.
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
    if (getCardId() != that.getCardId()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Starts from 1 and, for each field, multiplies by 31 and adds that field's hash, with a null
    // string adding 0.
    result = 31 * result + (getExpiration() != null ? getExpiration().hashCode() : 0);
    result = 31 * result + (getNumber() != null ? getNumber().hashCode() : 0);
    // The long is folded to an int by XORing its halves; card id 7 contributes 7.
    result = 31 * result + (int) (getCardId() ^ (getCardId() >>> 32));
    return result;
  }

  @Override
  public String toString() {
    return "FDCreditCardEditFragmentArgs{"
        + "expiration=" + getExpiration()
        + ", number=" + getNumber()
        + ", cardId=" + getCardId()
        + "}";
  }

  /**
   * Mutable counterpart used to create new arguments or to change a copy of existing ones; its map
   * is separate from any instance's map.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    public Builder(@SuppressWarnings("unused") @NonNull FDCreditCardEditFragmentArgs original) {
      // Copies the original's entries, so setter calls on this builder leave the original
      // unchanged.
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder(@NonNull String expiration, @NonNull String number, long cardId) {
      // @NonNull alone does not stop a null at run time, so each string is checked here;
      // expiration is checked and stored before number is checked.
      if (expiration == null) {
        throw new IllegalArgumentException("Argument \"expiration\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("expiration", expiration);
      if (number == null) {
        throw new IllegalArgumentException("Argument \"number\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("number", number);
      this.arguments.put("card_id", cardId);
    }

    @NonNull
    public FDCreditCardEditFragmentArgs build() {
      // Each call creates a new instance with its own copy of the current map, so repeated builds
      // give independent objects.
      FDCreditCardEditFragmentArgs result = new FDCreditCardEditFragmentArgs(arguments);
      return result;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setExpiration(@NonNull String expiration) {
      if (expiration == null) {
        throw new IllegalArgumentException("Argument \"expiration\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("expiration", expiration);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setNumber(@NonNull String number) {
      if (number == null) {
        throw new IllegalArgumentException("Argument \"number\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("number", number);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setCardId(long cardId) {
      this.arguments.put("card_id", cardId);
      return this;
    }

    @SuppressWarnings({"unchecked","GetterOnBuilder"})
    @NonNull
    public String getExpiration() {
      // Builder getters read the builder's current map, so they reflect the setter calls made so
      // far.
      return (String) arguments.get("expiration");
    }

    @SuppressWarnings({"unchecked","GetterOnBuilder"})
    @NonNull
    public String getNumber() {
      return (String) arguments.get("number");
    }

    @SuppressWarnings({"unchecked","GetterOnBuilder"})
    public long getCardId() {
      return (long) arguments.get("card_id");
    }
  }
}
