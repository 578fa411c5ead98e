/*
 * Abstract data-binding contract for the promo code bar layout. It exposes the bar container and
 * its name text view, holds one bindable PromoCode returned by getPromoCode, and provides static
 * factories that inflate or bind R.layout.layout_promo_code_bar. The non-deprecated factories pass
 * DataBindingUtil.getDefaultComponent() on to the deprecated overloads that take a component.
 */
package com.torsavio.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torsavio.restapi.beans.drive.PromoCode;
import com.torsavio.user.R;

public abstract class LayoutPromoCodeBarBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout rlPromoCodeBar;

  @NonNull
  public final AppCompatTextView tvPromoCodeName;

  /**
   * Written by the subclass's setPromoCode, and may be null.
   */
  @Bindable
  protected PromoCode mPromoCode;

  /**
   * Sets up the base class with the component, root and count of observed fields, then stores both
   * views unchanged.
   */
  protected LayoutPromoCodeBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout rlPromoCodeBar, AppCompatTextView tvPromoCodeName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlPromoCodeBar = rlPromoCodeBar;
    this.tvPromoCodeName = tvPromoCodeName;
  }

  public abstract void setPromoCode(@Nullable PromoCode promoCode);

  @Nullable
  public PromoCode getPromoCode() {
    return mPromoCode;
  }

  @NonNull
  public static LayoutPromoCodeBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates under root, attaching only when attachToRoot is true, with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutPromoCodeBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutPromoCodeBarBinding>inflateInternal(inflater, R.layout.layout_promo_code_bar, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching.
   */
  @NonNull
  public static LayoutPromoCodeBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutPromoCodeBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutPromoCodeBarBinding>inflateInternal(inflater, R.layout.layout_promo_code_bar, null, false, component);
  }

  public static LayoutPromoCodeBarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutPromoCodeBarBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from R.layout.layout_promo_code_bar.
    return (LayoutPromoCodeBarBinding)bind(component, view, R.layout.layout_promo_code_bar);
  }
}
