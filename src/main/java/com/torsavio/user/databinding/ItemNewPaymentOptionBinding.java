/*
 * Declares the typed holder for the item_new_payment_option layout: a plus image, name and
 * description text views, and two bindable variables, a PaymentOption and its click listener.
 * Subclasses implement both setters, and the getters return the stored fields unchanged. Each
 * inflate and bind overload ends in ViewDataBinding's inflateInternal or bind with this layout id,
 * using DataBindingUtil's default component when none is given.
 */
package com.torsavio.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torsavio.restapi.beans.location.PaymentOption;
import com.torsavio.user.R;
import com.torsavio.user.ui.fragment.profile.payment.adapter.NewPaymentOptionsAdapter;

public abstract class ItemNewPaymentOptionBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView cvPlus;

  @NonNull
  public final AppCompatTextView tvPaymentOptionDescription;

  @NonNull
  public final AppCompatTextView tvPaymentOptionName;

  /**
   * Holds the last option passed to setPaymentOption; null until set, and used for the title,
   * description, content description and the click callback.
   */
  @Bindable
  protected PaymentOption mPaymentOption;

  /**
   * Holds the listener that row clicks are forwarded to; null until set, in which case clicks do
   * nothing.
   */
  @Bindable
  protected NewPaymentOptionsAdapter.NewPaymentOptionClickListener mListener;

  /**
   * Receives views already resolved from the layout; the two text views come in
   * description-then-name order, which callers must keep when passing them.
   */
  protected ItemNewPaymentOptionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView cvPlus, AppCompatTextView tvPaymentOptionDescription,
      AppCompatTextView tvPaymentOptionName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvPlus = cvPlus;
    this.tvPaymentOptionDescription = tvPaymentOptionDescription;
    this.tvPaymentOptionName = tvPaymentOptionName;
  }

  public abstract void setPaymentOption(@Nullable PaymentOption paymentOption);

  @Nullable
  public PaymentOption getPaymentOption() {
    return mPaymentOption;
  }

  public abstract void setListener(
      @Nullable NewPaymentOptionsAdapter.NewPaymentOptionClickListener listener);

  @Nullable
  public NewPaymentOptionsAdapter.NewPaymentOptionClickListener getListener() {
    return mListener;
  }

  @NonNull
  public static ItemNewPaymentOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Routes to the component overload with the default component so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNewPaymentOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot is forwarded, so when it is true the root group must be supplied for the view
    // to be added.
    return ViewDataBinding.<ItemNewPaymentOptionBinding>inflateInternal(inflater, R.layout.item_new_payment_option, root, attachToRoot, component);
  }

  @NonNull
  public static ItemNewPaymentOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNewPaymentOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Always inflates detached from any parent, leaving the caller to add the root to a view
    // group.
    return ViewDataBinding.<ItemNewPaymentOptionBinding>inflateInternal(inflater, R.layout.item_new_payment_option, null, false, component);
  }

  @NonNull
  public static ItemNewPaymentOptionBinding bind(@NonNull View view) {
    // Routes to the component overload with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNewPaymentOptionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on this layout id resolving to a binding of this class.
    return (ItemNewPaymentOptionBinding)bind(component, view, R.layout.item_new_payment_option);
  }
}
