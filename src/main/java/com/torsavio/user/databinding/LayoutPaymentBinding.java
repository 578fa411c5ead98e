/*
 * Declares the abstract data-binding contract for the payment panel layout. It exposes public
 * handles to its views and to two included child bindings, five bindable values with getters, and
 * static factories that inflate or bind R.layout.layout_payment. LayoutPaymentBindingImpl
 * implements the setters: each stores its value into the matching protected field and schedules a
 * view update, while the getters only read those fields. The factory overloads without a component
 * argument pass DataBindingUtil.getDefaultComponent() to the deprecated overloads that take one.
 */
package com.torsavio.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torsavio.restapi.beans.drive.PromoCode;
import com.torsavio.user.R;

public abstract class LayoutPaymentBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView arrowMore;

  @NonNull
  public final AppCompatButton btnEstimatePrice;

  @NonNull
  public final View centerView;

  @NonNull
  public final ConstraintLayout clAvatar;

  @NonNull
  public final AppCompatImageView ivAvatar;

  /**
   * These are bindings of included layouts, not views. The implementation shows or hides their
   * root views and forwards values into them.
   */
  @NonNull
  public final LayoutCompanyInvoiceBinding layoutCompanyInvoice;

  @NonNull
  public final LayoutPromoCodeBinding layoutPromoCode;

  @NonNull
  public final AppCompatImageView paymentIcon;

  @NonNull
  public final RelativeLayout rlEstimatedPriceAndPromo;

  @NonNull
  public final RelativeLayout rlPayment;

  @NonNull
  public final AppCompatTextView tvAvatar;

  @NonNull
  public final AppCompatTextView tvPaymentDescription;

  @NonNull
  public final AppCompatTextView tvPaymentTitle;

  /**
   * Bindable state returned by the getters. It is written by the subclass setters, each of which
   * also marks the binding dirty.
   */
  @Bindable
  protected String mCompanyInvoice;

  /**
   * Being a primitive, it defaults to false, so the invoice block is GONE on the first pass unless
   * it is set before then.
   */
  @Bindable
  protected boolean mShowCompanyInvoice;

  @Bindable
  protected boolean mShowPromoCode;

  @Bindable
  protected PromoCode mPromoCode;

  @Bindable
  protected String mNumberOfPromoCodes;

  /**
   * _localFieldCount tells the base class how many observed fields to track; the implementation
   * passes 2, one for each included binding. Each view argument is stored unchanged in its final
   * field.
   */
  protected LayoutPaymentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView arrowMore, AppCompatButton btnEstimatePrice, View centerView,
      ConstraintLayout clAvatar, AppCompatImageView ivAvatar,
      LayoutCompanyInvoiceBinding layoutCompanyInvoice, LayoutPromoCodeBinding layoutPromoCode,
      AppCompatImageView paymentIcon, RelativeLayout rlEstimatedPriceAndPromo,
      RelativeLayout rlPayment, AppCompatTextView tvAvatar, AppCompatTextView tvPaymentDescription,
      AppCompatTextView tvPaymentTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrowMore = arrowMore;
    this.btnEstimatePrice = btnEstimatePrice;
    this.centerView = centerView;
    this.clAvatar = clAvatar;
    this.ivAvatar = ivAvatar;
    this.layoutCompanyInvoice = layoutCompanyInvoice;
    this.layoutPromoCode = layoutPromoCode;
    this.paymentIcon = paymentIcon;
    this.rlEstimatedPriceAndPromo = rlEstimatedPriceAndPromo;
    this.rlPayment = rlPayment;
    this.tvAvatar = tvAvatar;
    this.tvPaymentDescription = tvPaymentDescription;
    this.tvPaymentTitle = tvPaymentTitle;
  }

  public abstract void setCompanyInvoice(@Nullable String companyInvoice);

  @Nullable
  public String getCompanyInvoice() {
    return mCompanyInvoice;
  }

  public abstract void setShowCompanyInvoice(boolean showCompanyInvoice);

  public boolean getShowCompanyInvoice() {
    return mShowCompanyInvoice;
  }

  public abstract void setShowPromoCode(boolean showPromoCode);

  public boolean getShowPromoCode() {
    return mShowPromoCode;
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

  /**
   * Inflates the layout under root, attaching it only when attachToRoot is true, with the default
   * binding component.
   */
  @NonNull
  public static LayoutPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout resource and returns its binding, typed here as
    // LayoutPaymentBinding.
    return ViewDataBinding.<LayoutPaymentBinding>inflateInternal(inflater, R.layout.layout_payment, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view receives no layout params from a parent.
   */
  @NonNull
  public static LayoutPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutPaymentBinding>inflateInternal(inflater, R.layout.layout_payment, null, false, component);
  }

  /**
   * Binds a view that is already inflated from this layout, using the default component.
   */
  public static LayoutPaymentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutPaymentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects the view to come from R.layout.layout_payment, the layout id handed to the
    // base bind.
    return (LayoutPaymentBinding)bind(component, view, R.layout.layout_payment);
  }
}
