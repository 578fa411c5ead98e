/*
 * Abstract binding for layout_driver_profile_bubbles. It holds the special-services RecyclerView,
 * the car-class text view and a bindable Driver. Each inflate and bind overload resolves
 * R.layout.layout_driver_profile_bubbles, and the overloads without a component argument pass
 * DataBindingUtil's default component. The implementing class supplies setDriver.
 */
package com.torsavio.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torsavio.restapi.beans.user.Driver;
import com.torsavio.user.R;

public abstract class LayoutDriverProfileBubblesBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvSpecialServices;

  @NonNull
  public final AppCompatTextView tvCarClass;

  @Bindable
  protected Driver mDriver;

  protected LayoutDriverProfileBubblesBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rvSpecialServices, AppCompatTextView tvCarClass) {
    // rvSpecialServices is only stored here, and no binding expression fills it, so its contents
    // are left to whoever holds the binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.rvSpecialServices = rvSpecialServices;
    this.tvCarClass = tvCarClass;
  }

  public abstract void setDriver(@Nullable Driver driver);

  @Nullable
  public Driver getDriver() {
    return mDriver;
  }

  @NonNull
  public static LayoutDriverProfileBubblesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutDriverProfileBubblesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated view is added to root or only takes layout
    // parameters from it.
    return ViewDataBinding.<LayoutDriverProfileBubblesBinding>inflateInternal(inflater, R.layout.layout_driver_profile_bubbles, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutDriverProfileBubblesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutDriverProfileBubblesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated without a parent, so the result is detached.
    return ViewDataBinding.<LayoutDriverProfileBubblesBinding>inflateInternal(inflater, R.layout.layout_driver_profile_bubbles, null, false, component);
  }

  public static LayoutDriverProfileBubblesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutDriverProfileBubblesBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from layout_driver_profile_bubbles.
    return (LayoutDriverProfileBubblesBinding)bind(component, view, R.layout.layout_driver_profile_bubbles);
  }
}
