/*
 * Exposes the eleven views of a payment option row as typed fields, and supplies static factories
 * for R.layout.item_user_payment_option. The class declares no bindable variables, so nothing in
 * it writes to the views; the fields give direct access to them. Inflate overloads without a
 * component pass DataBindingUtil's default, and every path reaches inflateInternal. The bind
 * overloads wrap a view that was already inflated from that layout.
 */
package com.torsavio.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torsavio.user.R;

public abstract class ItemUserPaymentOptionBinding extends ViewDataBinding {
  @NonNull
  public final CardView cvPaymentOptionMoreOptions;

  @NonNull
  public final AppCompatImageView ivAvatar;

  @NonNull
  public final AppCompatImageView ivDots;

  @NonNull
  public final AppCompatImageView ivExpiredOverlay;

  @NonNull
  public final RadioButton paymentCheckBox;

  @NonNull
  public final AppCompatImageView paymentIcon;

  @NonNull
  public final AppCompatTextView tvAvatar;

  @NonNull
  public final AppCompatTextView tvDefault;

  @NonNull
  public final AppCompatTextView tvExpired;

  @NonNull
  public final AppCompatTextView tvPaymentTitle;

  @NonNull
  public final AppCompatTextView tvPaymentType;

  /**
   * Parameters are in alphabetical order of field name, not layout order, so the subclass must
   * pass each view to its matching slot. _localFieldCount is the number of observable local fields
   * the base class tracks.
   */
  protected ItemUserPaymentOptionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cvPaymentOptionMoreOptions, AppCompatImageView ivAvatar,
      AppCompatImageView ivDots, AppCompatImageView ivExpiredOverlay,
      RadioButton paymentCheckBox, AppCompatImageView paymentIcon, AppCompatTextView tvAvatar,
      AppCompatTextView tvDefault, AppCompatTextView tvExpired, AppCompatTextView tvPaymentTitle,
      AppCompatTextView tvPaymentType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvPaymentOptionMoreOptions = cvPaymentOptionMoreOptions;
    this.ivAvatar = ivAvatar;
    this.ivDots = ivDots;
    this.ivExpiredOverlay = ivExpiredOverlay;
    this.paymentCheckBox = paymentCheckBox;
    this.paymentIcon = paymentIcon;
    this.tvAvatar = tvAvatar;
    this.tvDefault = tvDefault;
    this.tvExpired = tvExpired;
    this.tvPaymentTitle = tvPaymentTitle;
    this.tvPaymentType = tvPaymentType;
  }

  @NonNull
  public static ItemUserPaymentOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide component, which is null unless one was registered through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemUserPaymentOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the row is added to root at once. Otherwise root only supplies
    // layout params for the top view.
    return ViewDataBinding.<ItemUserPaymentOptionBinding>inflateInternal(inflater, R.layout.item_user_payment_option, root, attachToRoot, component);
  }

  @NonNull
  public static ItemUserPaymentOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemUserPaymentOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the top view's XML layout params are not resolved, and the caller must
    // attach the view itself.
    return ViewDataBinding.<ItemUserPaymentOptionBinding>inflateInternal(inflater, R.layout.item_user_payment_option, null, false, component);
  }

  public static ItemUserPaymentOptionBinding bind(@NonNull View view) {
    // Looks up the binding for an existing row view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemUserPaymentOptionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_user_payment_option.
    return (ItemUserPaymentOptionBinding)bind(component, view, R.layout.item_user_payment_option);
  }
}
