/*
 * Base type for the card-info data binding. It holds the payment icon, a ConstraintLayout, the
 * default badge and the title, plus a bindable CreditCard that subclasses render into them. Every
 * static inflate and bind overload ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind
 * with R.layout.layout_card_info. Overloads without a component fill in DataBindingUtil's default
 * component. The result is cast to this type, so callers work with the abstract fields and
 * setCreditCard.
 */
package com.torsavio.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torsavio.restapi.beans.user.CreditCard;
import com.torsavio.user.R;

public abstract class LayoutCardInfoBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivPaymentIcon;

  @NonNull
  public final ConstraintLayout rlPayment;

  @NonNull
  public final AppCompatTextView tvDefault;

  @NonNull
  public final AppCompatTextView tvPaymentTitle;

  /**
   * Only a subclass setter writes this and schedules the view update; getCreditCard just reads it
   * back.
   */
  @Bindable
  protected CreditCard mCreditCard;

  protected LayoutCardInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivPaymentIcon, ConstraintLayout rlPayment, AppCompatTextView tvDefault,
      AppCompatTextView tvPaymentTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPaymentIcon = ivPaymentIcon;
    this.rlPayment = rlPayment;
    this.tvDefault = tvDefault;
    this.tvPaymentTitle = tvPaymentTitle;
  }

  /**
   * Implementations must store the card and request a rebind, since nothing here updates the
   * views.
   */
  public abstract void setCreditCard(@Nullable CreditCard creditCard);

  @Nullable
  public CreditCard getCreditCard() {
    return mCreditCard;
  }

  @NonNull
  public static LayoutCardInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the deprecated overload, using the global default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCardInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot is passed through to the library inflater, so the parent both supplies layout
    // params and, if the flag is set, receives the view.
    return ViewDataBinding.<LayoutCardInfoBinding>inflateInternal(inflater, R.layout.layout_card_info, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutCardInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCardInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the view is inflated standalone and not attached.
    return ViewDataBinding.<LayoutCardInfoBinding>inflateInternal(inflater, R.layout.layout_card_info, null, false, component);
  }

  @NonNull
  public static LayoutCardInfoBinding bind(@NonNull View view) {
    // Attaches a binding to a view that already exists, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutCardInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The library's bind returns a general ViewDataBinding, which is narrowed here to this
    // layout's type.
    return (LayoutCardInfoBinding)bind(component, view, R.layout.layout_card_info);
  }
}
