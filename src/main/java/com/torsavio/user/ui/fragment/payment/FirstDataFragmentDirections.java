/*
 * Creates the navigation request that opens the card edit screen with an expiration string, a card
 * number string and a long card id. The factory passes all three values to a private constructor,
 * which rejects null strings and stores the values in a per-instance map; the setters may replace
 * them before navigating. getArguments copies the map into a new Bundle under the keys
 * "expiration", "number" and "card_id". These are the keys FDCreditCardEditFragmentArgs.fromBundle
 * requires, so a request built here carries every argument that parser demands, none of them null.
 */
package com.torsavio.user.ui.fragment.payment;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.torsavio.user.R;

import java.util.HashMap;

public class FirstDataFragmentDirections {
  private FirstDataFragmentDirections() {
  }

  @NonNull
  public static ActionFirstdataFragmentToFDCreditCardEditFragment actionFirstdataFragmentToFDCreditCardEditFragment(
      @NonNull String expiration, @NonNull String number, long cardId) {
    // Throws IllegalArgumentException if either string is null, so a returned request always holds
    // all three values.
    return new ActionFirstdataFragmentToFDCreditCardEditFragment(expiration, number, cardId);
  }

  public static class ActionFirstdataFragmentToFDCreditCardEditFragment implements NavDirections {
    /**
     * Raw map from argument key to boxed value; the constructor puts all three keys and no method
     * removes them.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionFirstdataFragmentToFDCreditCardEditFragment(@NonNull String expiration,
        @NonNull String number, long cardId) {
      // Expiration is validated and stored before number is checked, so a null number throws after
      // expiration has gone into the map, and the object is not returned.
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
    @SuppressWarnings("unchecked")
    public ActionFirstdataFragmentToFDCreditCardEditFragment setExpiration(
        @NonNull String expiration) {
      // Rejecting null here keeps the map free of null strings, which getArguments and the
      // receiving parser's null checks depend on.
      if (expiration == null) {
        throw new IllegalArgumentException("Argument \"expiration\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("expiration", expiration);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionFirstdataFragmentToFDCreditCardEditFragment setNumber(@NonNull String number) {
      if (number == null) {
        throw new IllegalArgumentException("Argument \"number\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("number", number);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionFirstdataFragmentToFDCreditCardEditFragment setCardId(long cardId) {
      // Overwrites the card id given to the factory; returns this for chaining.
      this.arguments.put("card_id", cardId);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      // A fresh Bundle is built on each call, so later setter calls affect only bundles taken
      // afterwards.
      Bundle __outArguments = new Bundle();
      if (arguments.containsKey("expiration")) {
        String expiration = (String) arguments.get("expiration");
        __outArguments.putString("expiration", expiration);
      }
      if (arguments.containsKey("number")) {
        String number = (String) arguments.get("number");
        __outArguments.putString("number", number);
      }
      if (arguments.containsKey("card_id")) {
        long cardId = (long) arguments.get("card_id");
        __outArguments.putLong("card_id", cardId);
      }
      return __outArguments;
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
      return (long) arguments.get("card_id");
    }

    @Override
    public int getActionId() {
      // Action id from the app's navigation resources; the NavController resolves it to the card
      // edit destination.
      return R.id.action_firstdataFragment_to_FDCreditCardEditFragment;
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
      ActionFirstdataFragmentToFDCreditCardEditFragment that = (ActionFirstdataFragmentToFDCreditCardEditFragment) object;
      // Each key's presence is compared before its value, and the values themselves are then
      // compared in a null-aware way.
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
      if (getCardId() != that.getCardId()) {
        return false;
      }
      // The action id is compared last; it is the same constant for every instance of this class,
      // so it never separates two of them.
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getExpiration() != null ? getExpiration().hashCode() : 0);
      result = 31 * result + (getNumber() != null ? getNumber().hashCode() : 0);
      // For a card id of 0x100000001, the halves 1 and 1 XOR to 0, so it adds the same as a card
      // id of 0 would.
      result = 31 * result + (int) (getCardId() ^ (getCardId() >>> 32));
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionFirstdataFragmentToFDCreditCardEditFragment(actionId=" + getActionId() + "){"
          + "expiration=" + getExpiration()
          + ", number=" + getNumber()
          + ", cardId=" + getCardId()
          + "}";
    }
  }
}
