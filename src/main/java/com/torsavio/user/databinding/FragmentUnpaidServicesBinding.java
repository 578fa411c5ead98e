/*
 * Holds the typed views of the unpaid-services layout together with three bindable values: the
 * total price text, a selection flag and a payment wrapper. The getters are concrete and read the
 * protected fields. The setters are abstract, so a subclass must store the value, mark it dirty
 * and schedule a rebind. appBarRate and lPayment are nested bindings for included layouts, not
 * plain views. The static factories route to ViewDataBinding.inflateInternal or bind with the
 * fragment_unpaid_services layout, and supply DataBindingUtil's default component when none is
 * given.
 */
package com.torsavio.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torsavio.user.R;
import com.torsavio.user.ui.fragment.profile.payment.model.PaymentUIWrapper;

public abstract class FragmentUnpaidServicesBinding extends ViewDataBinding {

  /**
   * Nested binding over the view with id appBarRate.
   */
  @NonNull
  public final AppBarRateBinding appBarRate;

  @NonNull
  public final ConstraintLayout bottomSheetRateDriveComment;

  @NonNull
  public final AppCompatButton btnPayNow;

  /**
   * Binding of the included payment bar. The subclass registers it as contained, so the bar's
   * pending work runs in the same pass as this binding's.
   */
  @NonNull
  public final LayoutPaymentBarBinding lPayment;

  @NonNull
  public final RecyclerView rvUnpaidServices;

  @NonNull
  public final AppCompatTextView tvPayment;

  @NonNull
  public final AppCompatTextView tvTotalPrice;

  @NonNull
  public final AppCompatTextView tvTotalPriceTitle;

  /**
   * Raw price text. The subclass shows it in tvTotalPrice with an RSD suffix.
   */
  @Bindable
  protected String mTotalPrice;

  /**
   * A Boolean object, not a boolean, so an unset value stays null and is passed to the payment bar
   * as it is.
   */
  @Bindable
  protected Boolean mCanSelect;

  /**
   * The subclass hides the payment bar while this is null, and shows the bar and passes the
   * wrapper down when it is set.
   */
  @Bindable
  protected PaymentUIWrapper mPayment;

  protected FragmentUnpaidServicesBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarRateBinding appBarRate,
      ConstraintLayout bottomSheetRateDriveComment, AppCompatButton btnPayNow,
      LayoutPaymentBarBinding lPayment, RecyclerView rvUnpaidServices, AppCompatTextView tvPayment,
      AppCompatTextView tvTotalPrice, AppCompatTextView tvTotalPriceTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarRate = appBarRate;
    this.bottomSheetRateDriveComment = bottomSheetRateDriveComment;
    this.btnPayNow = btnPayNow;
    this.lPayment = lPayment;
    this.rvUnpaidServices = rvUnpaidServices;
    this.tvPayment = tvPayment;
    this.tvTotalPrice = tvTotalPrice;
    this.tvTotalPriceTitle = tvTotalPriceTitle;
  }

  /**
   * An implementation must store the value in mTotalPrice, or getTotalPrice will not see it.
   */
  public abstract void setTotalPrice(@Nullable String totalPrice);

  @Nullable
  public String getTotalPrice() {
    return mTotalPrice;
  }

  /**
   * The stored value backs getCanSelect. The subclass also marks it dirty and requests a rebind.
   */
  public abstract void setCanSelect(@Nullable Boolean canSelect);

  @Nullable
  public Boolean getCanSelect() {
    return mCanSelect;
  }

  /**
   * The stored value backs getPayment and also controls whether the payment bar is visible.
   */
  public abstract void setPayment(@Nullable PaymentUIWrapper payment);

  @Nullable
  public PaymentUIWrapper getPayment() {
    return mPayment;
  }

  @NonNull
  public static FragmentUnpaidServicesBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the two-argument form, with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentUnpaidServicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller adds the returned root to a
    // container.
    return ViewDataBinding.<FragmentUnpaidServicesBinding>inflateInternal(inflater, R.layout.fragment_unpaid_services, null, false, component);
  }

  @NonNull
  public static FragmentUnpaidServicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeps the caller's parent and attach choice, and adds only the default component.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentUnpaidServicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<FragmentUnpaidServicesBinding>inflateInternal(inflater, R.layout.fragment_unpaid_services, parent, attachToParent, component);
  }

  public static FragmentUnpaidServicesBinding bind(@NonNull View view) {
    // For a view whose tree is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentUnpaidServicesBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view's tree came from fragment_unpaid_services. The layout id tells the
    // superclass's bind which layout to expect.
    return (FragmentUnpaidServicesBinding)bind(component, view, R.layout.fragment_unpaid_services);
  }
}
