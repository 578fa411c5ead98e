/*
 * Navigation directions for the order status screen: one static factory returning an argument-free
 * action to the delivery rating screen.
 */
package com.torsavio.user.ui.fragment.butler.cart;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.torsavio.user.R;

public class OrderStatusFragmentDirections {
  private OrderStatusFragmentDirections() {
  }

  public static NavDirections actionOrderStatusFragmentToRateDeliveryFragment() {
    return new ActionOnlyNavDirections(R.id.action_orderStatusFragment_to_rateDeliveryFragment);
  }
}
