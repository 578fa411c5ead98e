/*
 * Wraps the payment-options dialog layout, giving typed access to its add-card, close and confirm
 * buttons, its title and the RecyclerView of payment methods. inflate creates the views and passes
 * the root to bind, which resolves each child by id in a fixed order and fails on the first one
 * that is absent. Instances hold only final view references, so the list adapter and all click
 * handling are set up by the code using the binding.
 */
package com.torsavio.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torsavio.user.R;

public final class DialogFragmentPaymentOptionsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnAddNewCard;

  @NonNull
  public final AppCompatImageView btnClose;

  @NonNull
  public final AppCompatButton btnConfirm;

  @NonNull
  public final AppCompatTextView paymentTitle;

  @NonNull
  public final RecyclerView rvPaymentMethods;

  /**
   * Reachable only from bind, after all five children have been confirmed non-null.
   */
  private DialogFragmentPaymentOptionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnAddNewCard, @NonNull AppCompatImageView btnClose,
      @NonNull AppCompatButton btnConfirm, @NonNull AppCompatTextView paymentTitle,
      @NonNull RecyclerView rvPaymentMethods) {
    this.rootView = rootView;
    this.btnAddNewCard = btnAddNewCard;
    this.btnClose = btnClose;
    this.btnConfirm = btnConfirm;
    this.paymentTitle = paymentTitle;
    this.rvPaymentMethods = rvPaymentMethods;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentPaymentOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root is left detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentPaymentOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent lets the inflater build layout params of the parent's type without adding
    // the view. The addView below does the attaching, and it needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_fragment_payment_options, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentPaymentOptionsBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Lookups run in the order below, and id is reassigned before each one so that after a break
    // it names the view that was not found. For example, a layout missing rvPaymentMethods passes
    // the first four checks and then fails with that id.
    missingId: {
      id = R.id.btnAddNewCard;
      AppCompatButton btnAddNewCard = ViewBindings.findChildViewById(rootView, id);
      if (btnAddNewCard == null) {
        break missingId;
      }

      id = R.id.btnClose;
      AppCompatImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btnConfirm;
      AppCompatButton btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.paymentTitle;
      AppCompatTextView paymentTitle = ViewBindings.findChildViewById(rootView, id);
      if (paymentTitle == null) {
        break missingId;
      }

      id = R.id.rvPaymentMethods;
      RecyclerView rvPaymentMethods = ViewBindings.findChildViewById(rootView, id);
      if (rvPaymentMethods == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new DialogFragmentPaymentOptionsBinding((ConstraintLayout) rootView, btnAddNewCard,
          btnClose, btnConfirm, paymentTitle, rvPaymentMethods);
    }
    // A missing view surfaces as a NullPointerException carrying its resource name, never as a
    // null return.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
