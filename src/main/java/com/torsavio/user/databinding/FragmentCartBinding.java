/*
 * Holds typed references to the cart screen's views: an app bar, a slide-to-order control, a cart
 * container, a disabled button, a map and three nested order sections. inflate builds the
 * fragment_cart layout and hands its root to bind. bind looks up each child id in turn and wraps
 * the included sections in their own binding classes. The first id that is not found stops the
 * lookup and makes bind throw NullPointerException naming that resource, so a returned binding
 * never has a null field.
 */
package com.torsavio.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torsavio.map.MapView;
import com.torsavio.user.R;
import com.ncorti.slidetoact.SlideToActView;

public final class FragmentCartBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Included sections are exposed as binding objects rather than raw views; bind builds each one
   * from its child view.
   */
  @NonNull
  public final DeliveryAppBarBinding appBar;

  @NonNull
  public final SlideToActView btnOrder;

  @NonNull
  public final RelativeLayout cart;

  @NonNull
  public final AppCompatButton disabledButton;

  @NonNull
  public final MapView mapView;

  @NonNull
  public final CartOrderDetailsBinding orderDetails;

  @NonNull
  public final CartOrderItemsBinding orderItems;

  @NonNull
  public final CartOrderPaymentBinding orderPayment;

  private FragmentCartBinding(@NonNull ConstraintLayout rootView, @NonNull DeliveryAppBarBinding appBar,
      @NonNull SlideToActView btnOrder, @NonNull RelativeLayout cart,
      @NonNull AppCompatButton disabledButton, @NonNull MapView mapView,
      @NonNull CartOrderDetailsBinding orderDetails, @NonNull CartOrderItemsBinding orderItems,
      @NonNull CartOrderPaymentBinding orderPayment) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.btnOrder = btnOrder;
    this.cart = cart;
    this.disabledButton = disabledButton;
    this.mapView = mapView;
    this.orderDetails = orderDetails;
    this.orderItems = orderItems;
    this.orderPayment = orderPayment;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCartBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is left detached and no parent's layout params apply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false and adds the root afterwards only when asked, so
    // bind receives the layout root rather than the parent. Passing attachToParent true with a
    // null parent calls addView on null and throws.
    View root = inflater.inflate(R.layout.fragment_cart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCartBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching, so breaking out of this labelled block leaves id
    // naming the missing view. For example, if mapView is absent, the message names R.id.mapView.
    missingId: {
      id = R.id.app_bar;
      View appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }
      // Each included layout is wrapped as soon as it is found, before the later ids are checked.
      DeliveryAppBarBinding binding_appBar = DeliveryAppBarBinding.bind(appBar);

      id = R.id.btnOrder;
      SlideToActView btnOrder = ViewBindings.findChildViewById(rootView, id);
      if (btnOrder == null) {
        break missingId;
      }

      id = R.id.cart;
      RelativeLayout cart = ViewBindings.findChildViewById(rootView, id);
      if (cart == null) {
        break missingId;
      }

      id = R.id.disabledButton;
      AppCompatButton disabledButton = ViewBindings.findChildViewById(rootView, id);
      if (disabledButton == null) {
        break missingId;
      }

      id = R.id.mapView;
      MapView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.orderDetails;
      View orderDetails = ViewBindings.findChildViewById(rootView, id);
      if (orderDetails == null) {
        break missingId;
      }
      CartOrderDetailsBinding binding_orderDetails = CartOrderDetailsBinding.bind(orderDetails);

      id = R.id.orderItems;
      View orderItems = ViewBindings.findChildViewById(rootView, id);
      if (orderItems == null) {
        break missingId;
      }
      CartOrderItemsBinding binding_orderItems = CartOrderItemsBinding.bind(orderItems);

      id = R.id.orderPayment;
      View orderPayment = ViewBindings.findChildViewById(rootView, id);
      if (orderPayment == null) {
        break missingId;
      }
      CartOrderPaymentBinding binding_orderPayment = CartOrderPaymentBinding.bind(orderPayment);

      // The cast requires the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new FragmentCartBinding((ConstraintLayout) rootView, binding_appBar, btnOrder, cart,
          disabledButton, mapView, binding_orderDetails, binding_orderItems, binding_orderPayment);
    }
    // Reached only through a break. getResourceName turns the missing id into its full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
