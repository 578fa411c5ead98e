/*
 * Defines the two routes out of the payment screen. One goes to adding a new payment method with
 * no arguments. The other goes to the card info screen carrying a required CreditCard. The card
 * action rejects null both at construction and in setCard. It then writes the card into the
 * navigation bundle under "card", the same key CardInfoFragmentArgs.fromBundle reads.
 */
package com.torsavio.user.ui.fragment.profile.payment;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.torsavio.restapi.beans.user.CreditCard;
import com.torsavio.user.R;

import java.io.Serializable;
import java.util.HashMap;

public class PaymentFragmentDirections {
  private PaymentFragmentDirections() {
  }

  public static NavDirections actionPaymentFragmentToAddNewPaymentFragment() {
    return new ActionOnlyNavDirections(R.id.action_paymentFragment_to_addNewPaymentFragment);
  }

  public static ActionPaymentFragmentToCardInfoFragment actionPaymentFragmentToCardInfoFragment(
      CreditCard card) {
    return new ActionPaymentFragmentToCardInfoFragment(card);
  }

  public static class ActionPaymentFragmentToCardInfoFragment implements NavDirections {
    /**
     * The map holds the card under its bundle key. Construction and setCard both guarantee that
     * the value is non-null.
     */
    private final HashMap arguments = new HashMap();

    private ActionPaymentFragmentToCardInfoFragment(CreditCard card) {
      // Rejecting null here means getArguments never has to write an empty card.
      if (card == null) {
        throw new IllegalArgumentException("Argument \"card\" is marked as non-null but was passed a null value.");
      }
      arguments.put("card", card);
    }

    public ActionPaymentFragmentToCardInfoFragment setCard(CreditCard card) {
      if (card == null) {
        throw new IllegalArgumentException("Argument \"card\" is marked as non-null but was passed a null value.");
      }
      arguments.put("card", card);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("card")) {
        CreditCard card = (CreditCard) arguments.get("card");
        // Parcelable storage is tried first, based on CreditCard's declared type. The null test
        // matches CardInfoFragmentArgs.toBundle, though the guards above keep the card non-null.
        if (Parcelable.class.isAssignableFrom(CreditCard.class) || card == null) {
          __result.putParcelable("card", (Parcelable) Parcelable.class.cast(card));
        } else if (Serializable.class.isAssignableFrom(CreditCard.class)) {
          // This is reached only when CreditCard is Serializable but not Parcelable.
          __result.putSerializable("card", (Serializable) Serializable.class.cast(card));
        } else {
          // This fails at navigation time if CreditCard supports neither form, even though the
          // action itself was built.
          throw new UnsupportedOperationException(CreditCard.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_paymentFragment_to_cardInfoFragment;
    }

    @SuppressWarnings("unchecked")
    public CreditCard getCard() {
      return (CreditCard) arguments.get("card");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
        return true;
      }
      if (object == null || getClass() != object.getClass()) {
        return false;
      }
      ActionPaymentFragmentToCardInfoFragment that = (ActionPaymentFragmentToCardInfoFragment) object;
      if (arguments.containsKey("card") != that.arguments.containsKey("card")) {
        return false;
      }
      // Equality defers to CreditCard.equals, so distinct card objects that are equal make equal
      // actions.
      if (getCard() != null ? !getCard().equals(that.getCard()) : that.getCard() != null) {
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
      // For example, a card with hashCode 7 gives 38 here, and then 31 * 38 + action id.
      result = 31 * result + (getCard() != null ? getCard().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionPaymentFragmentToCardInfoFragment(actionId=" + getActionId() + "){"
          + "card=" + getCard()
          + "}";
    }
  }
}
