/*
 * Builds the navigation actions from the cart screen to order status, promo code, order comment,
 * addresses and credits. Each static method wraps one action id in an ActionOnlyNavDirections, so
 * none of them passes arguments.
 */
package com.torsavio.user.ui.fragment.butler.cart;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.torsavio.user.R;

public class CartFragmentDirections {

  /**
   * The private constructor keeps this a holder of static factories only.
   */
  private CartFragmentDirections() {}

  @NonNull
  public static NavDirections actionCartFragmentToOrderStatusFragment() {
    return new ActionOnlyNavDirections(R.id.action_cartFragment_to_orderStatusFragment);
  }

  /**
   * CartFragment opens the promo dialog by the raw action id with a bundle instead of through this
   * factory.
   */
  @NonNull
  public static NavDirections actionCartFragmentToPromoCodeDialogFragment() {
    return new ActionOnlyNavDirections(R.id.action_cartFragment_to_promoCodeDialogFragment);
  }

  @NonNull
  public static NavDirections actionCartFragmentToOrderCommentDialogFragment() {
    return new ActionOnlyNavDirections(R.id.action_cartFragment_to_orderCommentDialogFragment);
  }

  @NonNull
  public static NavDirections actionCartFragmentToAddressesFragment() {
    return new ActionOnlyNavDirections(R.id.action_cartFragment_to_addressesFragment);
  }

  @NonNull
  public static NavDirections actionCartFragmentToCredits() {
    return new ActionOnlyNavDirections(R.id.action_cartFragment_to_credits);
  }
}
