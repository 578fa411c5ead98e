/*
 * Declares the typed view fields for the add-payment layout: an app bar include, a RecyclerView
 * and a WebView. It routes all creation through ViewDataBinding's machinery. The inflate and bind
 * overloads without a component fall back to DataBindingUtil's default component. The overloads
 * that take a component pass the layout id to the library, which chooses and builds the concrete
 * subclass.
 */
package com.torsavio.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torsavio.user.R;

public abstract class FragmentAddNewPaymentBinding extends ViewDataBinding {
  @NonNull
  public final AppBarProfileBinding appBar;

  @NonNull
  public final RecyclerView rvPaymentOptions;

  @NonNull
  public final WebView wvPayment;

  /**
   * The local field count goes to ViewDataBinding, which sizes its tracking of observable fields
   * from it.
   */
  protected FragmentAddNewPaymentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarProfileBinding appBar, RecyclerView rvPaymentOptions, WebView wvPayment) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.rvPaymentOptions = rvPaymentOptions;
    this.wvPayment = wvPayment;
  }

  @NonNull
  public static FragmentAddNewPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component, so only the component-taking overload actually inflates.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddNewPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding the library maps to this layout
    // id, cast to this type.
    return ViewDataBinding.<FragmentAddNewPaymentBinding>inflateInternal(inflater, R.layout.fragment_add_new_payment, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAddNewPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddNewPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the overload above, but with no parent and no attach.
    return ViewDataBinding.<FragmentAddNewPaymentBinding>inflateInternal(inflater, R.layout.fragment_add_new_payment, null, false, component);
  }

  public static FragmentAddNewPaymentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAddNewPaymentBinding bind(@NonNull View view, @Nullable Object component) {
    // Calls the library's static bind with this layout id. It yields the matching binding, and the
    // result is cast down to this type.
    return (FragmentAddNewPaymentBinding)bind(component, view, R.layout.fragment_add_new_payment);
  }
}
