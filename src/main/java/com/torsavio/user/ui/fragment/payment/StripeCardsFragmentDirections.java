/*
 * Provides the navigation action from the card list to the card-edit screen, together with its
 * three arguments. The static factory returns an action object that rejects null for expiration
 * and number and stores all three values in a map. getArguments writes them into a Bundle under
 * expiration, number and card_id, the keys StripeCardsEditFragmentArgs.fromBundle reads on the
 * receiving side. getActionId supplies the action resource that the navigation controller looks
 * up.
 */
package com.torsavio.user.ui.fragment.payment;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.torsavio.user.R;

import java.util.HashMap;

public class StripeCardsFragmentDirections {
  /**
   * Private constructor: the class offers only the static factory.
   */
  private StripeCardsFragmentDirections() {
  }

  /**
   * Both strings must be non-null; a null throws IllegalArgumentException when the action is
   * constructed.
   */
  @NonNull
  public static ActionStripeCardsFragmentToStripeCardsEditFragment actionStripeCardsFragmentToStripeCardsEditFragment(
      @NonNull String expiration, @NonNull String number, long cardId) {
    return new ActionStripeCardsFragmentToStripeCardsEditFragment(expiration, number, cardId);
  }

  public static class ActionStripeCardsFragmentToStripeCardsEditFragment implements NavDirections {
    /**
     * Same map layout as the args class: Strings for expiration and number, a boxed Long for
     * card_id.
     */
    private final HashMap arguments = new HashMap();

    private ActionStripeCardsFragmentToStripeCardsEditFragment(@NonNull String expiration,
        @NonNull String number, long cardId) {
      if (expiration == null) {
        throw new IllegalArgumentException("Argument \"expiration\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("expiration", expiration);
      if (number == null) {
        throw new IllegalArgumentException("Argument \"number\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("number", number);
      // The constructor sets all three keys, so the getters and getArguments always find a value.
      this.arguments.put("card_id", cardId);
    }

    /**
     * Each setter returns this, so values can be changed in a chain before the action is passed to
     * navigation.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    public ActionStripeCardsFragmentToStripeCardsEditFragment setExpiration(
        @NonNull String expiration) {
      if (expiration == null) {
        throw new IllegalArgumentException("Argument \"expiration\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("expiration", expiration);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionStripeCardsFragmentToStripeCardsEditFragment setNumber(@NonNull String number) {
      if (number == null) {
        throw new IllegalArgumentException("Argument \"number\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("number", number);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionStripeCardsFragmentToStripeCardsEditFragment setCardId(long cardId) {
      this.arguments.put("card_id", cardId);
      return this;
    }

    @SuppressWarnings("unchecked")
    @Override
    @NonNull
    public Bundle getArguments() {
      // Builds a new Bundle on each call, so changing the returned Bundle does not change this
      // action's stored values.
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
        // Written with putLong to match the getLong read in
        // StripeCardsEditFragmentArgs.fromBundle.
        __result.putLong("card_id", cardId);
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
      return (long) arguments.get("card_id");
    }

    /**
     * Constant for this class, yet still part of equals and hashCode.
     */
    @Override
    public int getActionId() {
      return R.id.action_stripeCardsFragment_to_stripeCardsEditFragment;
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
      ActionStripeCardsFragmentToStripeCardsEditFragment that = (ActionStripeCardsFragmentToStripeCardsEditFragment) object;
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
      result = 31 * result + (int) (getCardId() ^ (getCardId() >>> 32));
      // Adds the action id as a fourth term to the same 31-based mix the args class uses for its
      // three values.
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionStripeCardsFragmentToStripeCardsEditFragment(actionId=" + getActionId() + "){"
          + "expiration=" + getExpiration()
          + ", number=" + getNumber()
          + ", cardId=" + getCardId()
          + "}";
    }
  }
}
