/*
 * Declares the view holder for fragment_payment. It exposes the included app bar binding, the
 * add-cards button, the payment options list and the web view, and holds one boolean,
 * mIsPaymentEmpty. A caller creates it through inflate or bind and then calls setIsPaymentEmpty.
 * The subclass records the value and shows or hides the empty-state text on its next binding pass.
 */
package com.torsavio.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torsavio.user.R;

public abstract class FragmentPaymentBinding extends ViewDataBinding {
  @NonNull
  public final AppBarProfileBinding appBar;

  @NonNull
  public final AppCompatButton btnAddNewCards;

  @NonNull
  public final RecyclerView rvPaymentOptions;

  @NonNull
  public final WebView wvPayment;

  @Bindable
  protected boolean mIsPaymentEmpty;

  /**
   * The views come in already looked up, so the public fields stay fixed for the life of the
   * binding.
   */
  protected FragmentPaymentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarProfileBinding appBar, AppCompatButton btnAddNewCards, RecyclerView rvPaymentOptions,
      WebView wvPayment) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.btnAddNewCards = btnAddNewCards;
    this.rvPaymentOptions = rvPaymentOptions;
    this.wvPayment = wvPayment;
  }

  public abstract void setIsPaymentEmpty(boolean isPaymentEmpty);

  public boolean getIsPaymentEmpty() {
    return mIsPaymentEmpty;
  }

  @NonNull
  public static FragmentPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component so that every inflate path ends in inflateInternal with the
    // same layout id.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPaymentBinding>inflateInternal(inflater, R.layout.fragment_payment, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the caller must add the returned root to a container.
    return ViewDataBinding.<FragmentPaymentBinding>inflateInternal(inflater, R.layout.fragment_payment, null, false, component);
  }

  public static FragmentPaymentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPaymentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_payment.
    return (FragmentPaymentBinding)bind(component, view, R.layout.fragment_payment);
  }
}
