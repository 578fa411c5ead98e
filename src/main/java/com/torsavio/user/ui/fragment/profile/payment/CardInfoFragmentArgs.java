/*
 * Holds the single required CreditCard argument for the card info screen and converts it to and
 * from a Bundle or a SavedStateHandle. An instance comes from fromBundle, fromSavedStateHandle or
 * the Builder. Each of those paths either stores a non-null card or throws
 * IllegalArgumentException, so getCard on an instance returns a card. toBundle and
 * toSavedStateHandle write the card back under the same "card" key, choosing Parcelable or
 * Serializable storage from CreditCard's type.
 */
package com.torsavio.user.ui.fragment.profile.payment;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.torsavio.restapi.beans.user.CreditCard;

import java.io.Serializable;
import java.util.HashMap;

public class CardInfoFragmentArgs implements NavArgs {
  /**
   * This backing map is keyed by argument name. The Builder fills its own map, and build copies it
   * into here.
   */
  private final HashMap arguments = new HashMap();

  /**
   * Only the static readers use this constructor, and they fill the map or throw before returning.
   */
  private CardInfoFragmentArgs() {
  }

  /**
   * putAll copies the mappings, so later Builder changes never reach an instance that was already
   * built.
   */
  private CardInfoFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  public static CardInfoFragmentArgs fromBundle(Bundle bundle) {
    CardInfoFragmentArgs __result = new CardInfoFragmentArgs();
    // Setting the class loader lets the Bundle rebuild a parcelled CreditCard with this app's
    // classes when the value is read.
    bundle.setClassLoader(CardInfoFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("card")) {
      CreditCard card;
      // The check is on the declared class, not on the stored value. If CreditCard is neither
      // Parcelable nor Serializable, reading fails here even when the key exists.
      if (Parcelable.class.isAssignableFrom(CreditCard.class) || Serializable.class.isAssignableFrom(CreditCard.class)) {
        card = (CreditCard) bundle.get("card");
      } else {
        throw new UnsupportedOperationException(CreditCard.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      // A present key with a null value is rejected just like a missing key, though the message
      // differs.
      if (card == null) {
        throw new IllegalArgumentException("Argument \"card\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("card", card);
    } else {
      throw new IllegalArgumentException("Required argument \"card\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public static CardInfoFragmentArgs fromSavedStateHandle(SavedStateHandle savedStateHandle) {
    CardInfoFragmentArgs __result = new CardInfoFragmentArgs();
    // Unlike fromBundle, this path sets no class loader and makes no type check. Only the cast
    // guards the stored value's type.
    if (savedStateHandle.contains("card")) {
      CreditCard card = (CreditCard) savedStateHandle.get("card");
      if (card == null) {
        throw new IllegalArgumentException("Argument \"card\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("card", card);
    } else {
      throw new IllegalArgumentException("Required argument \"card\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public CreditCard getCard() {
    return (CreditCard) arguments.get("card");
  }

  @SuppressWarnings("unchecked")
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("card")) {
      CreditCard card = (CreditCard) arguments.get("card");
      // Parcelable storage is preferred. A null card also goes through putParcelable, because
      // casting null succeeds and stores a null entry.
      if (Parcelable.class.isAssignableFrom(CreditCard.class) || card == null) {
        __result.putParcelable("card", (Parcelable) Parcelable.class.cast(card));
      } else if (Serializable.class.isAssignableFrom(CreditCard.class)) {
        __result.putSerializable("card", (Serializable) Serializable.class.cast(card));
      } else {
        throw new UnsupportedOperationException(CreditCard.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("card")) {
      CreditCard card = (CreditCard) arguments.get("card");
      if (Parcelable.class.isAssignableFrom(CreditCard.class) || card == null) {
        // The type choice is the same as in toBundle, so the handle this builds can be read back
        // by fromSavedStateHandle.
        __result.set("card", (Parcelable) Parcelable.class.cast(card));
      } else if (Serializable.class.isAssignableFrom(CreditCard.class)) {
        __result.set("card", (Serializable) Serializable.class.cast(card));
      } else {
        throw new UnsupportedOperationException(CreditCard.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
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
    CardInfoFragmentArgs that = (CardInfoFragmentArgs) object;
    if (arguments.containsKey("card") != that.arguments.containsKey("card")) {
      return false;
    }
    // Equality rests on CreditCard.equals, so two instances holding equal but distinct card
    // objects compare equal.
    if (getCard() != null ? !getCard().equals(that.getCard()) : that.getCard() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // For example, a card whose hashCode is 7 gives 31 * 1 + 7 = 38.
    result = 31 * result + (getCard() != null ? getCard().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "CardInfoFragmentArgs{"
        + "card=" + getCard()
        + "}";
  }

  /**
   * Creates an instance from a card or from an existing instance, and lets the card be replaced
   * before build.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(CreditCard card) {
      if (card == null) {
        throw new IllegalArgumentException("Argument \"card\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("card", card);
    }

    /**
     * This copies the original's map, so setCard on this builder leaves the original unchanged.
     */
    public Builder(CardInfoFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    /**
     * Each call creates a new instance with its own copy of the map, so build can be called again
     * after setCard.
     */
    public CardInfoFragmentArgs build() {
      CardInfoFragmentArgs result = new CardInfoFragmentArgs(arguments);
      return result;
    }

    public Builder setCard(CreditCard card) {
      if (card == null) {
        throw new IllegalArgumentException("Argument \"card\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("card", card);
      return this;
    }

    @SuppressWarnings("unchecked")
    public CreditCard getCard() {
      return (CreditCard) arguments.get("card");
    }
  }
}
