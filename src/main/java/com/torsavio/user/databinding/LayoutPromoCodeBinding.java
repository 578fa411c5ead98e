/*
 * Describes the promo code panel from layout_promo_code. Six public view fields cover the remove
 * button, the filled and empty states, the bar, the count text and the name text. Two bindable
 * values hold the current PromoCode and a preformatted count string. A subclass implements the two
 * setters and decides which state is visible. The static inflate and bind overloads create that
 * subclass for the layout, using DataBindingUtil.getDefaultComponent() when no component is
 * passed.
 */
package com.torsavio.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torsavio.restapi.beans.drive.PromoCode;
import com.torsavio.user.R;

public abstract class LayoutPromoCodeBinding extends ViewDataBinding {
  /**
   * Exposed as it is; nothing in this class attaches a listener or behaviour to it.
   */
  @NonNull
  public final AppCompatImageView btnRemovePromoCode;

  @NonNull
  public final RelativeLayout rlPromoCode;

  @NonNull
  public final RelativeLayout rlPromoCodeBar;

  /**
   * LayoutPromoCodeBindingImpl makes this VISIBLE exactly when no promo code is set, in place of
   * rlPromoCode.
   */
  @NonNull
  public final RelativeLayout rlPromoCodeEmpty;

  @NonNull
  public final AppCompatTextView tvNumberOfPromoCodes;

  @NonNull
  public final AppCompatTextView tvPromoCodeName;

  /**
   * Null means no promo code is applied, which the subclass renders as the empty state.
   */
  @Bindable
  protected PromoCode mPromoCode;

  /**
   * Kept as a String, so any number formatting has to happen before setNumberOfPromoCodes is
   * called.
   */
  @Bindable
  protected String mNumberOfPromoCodes;

  /**
   * Views arrive in this parameter order and are stored once; the subclass must pass its mapped
   * views in the same order.
   */
  protected LayoutPromoCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView btnRemovePromoCode, RelativeLayout rlPromoCode,
      RelativeLayout rlPromoCodeBar, RelativeLayout rlPromoCodeEmpty,
      AppCompatTextView tvNumberOfPromoCodes, AppCompatTextView tvPromoCodeName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnRemovePromoCode = btnRemovePromoCode;
    this.rlPromoCode = rlPromoCode;
    this.rlPromoCodeBar = rlPromoCodeBar;
    this.rlPromoCodeEmpty = rlPromoCodeEmpty;
    this.tvNumberOfPromoCodes = tvNumberOfPromoCodes;
    this.tvPromoCodeName = tvPromoCodeName;
  }

  public abstract void setPromoCode(@Nullable PromoCode promoCode);

  @Nullable
  public PromoCode getPromoCode() {
    return mPromoCode;
  }

  public abstract void setNumberOfPromoCodes(@Nullable String numberOfPromoCodes);

  @Nullable
  public String getNumberOfPromoCodes() {
    return mNumberOfPromoCodes;
  }

  @NonNull
  public static LayoutPromoCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so every overload reaches inflateInternal with
    // R.layout.layout_promo_code.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutPromoCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutPromoCodeBinding>inflateInternal(inflater, R.layout.layout_promo_code, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutPromoCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutPromoCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutPromoCodeBinding>inflateInternal(inflater, R.layout.layout_promo_code, null, false, component);
  }

  public static LayoutPromoCodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutPromoCodeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view's tree was inflated from layout_promo_code.
    return (LayoutPromoCodeBinding)bind(component, view, R.layout.layout_promo_code);
  }
}
