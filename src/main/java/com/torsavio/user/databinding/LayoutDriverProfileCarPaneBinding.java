/*
 * Abstract binding for layout_driver_profile_car_pane. It exposes the car image and the car-name
 * label, plus lBubbles, a nested LayoutDriverProfileBubblesBinding for the bubbles part of the
 * pane. It also holds a bindable Driver. The static inflate and bind overloads resolve
 * R.layout.layout_driver_profile_car_pane, and the overloads without a component argument use
 * DataBindingUtil's default. The implementing class supplies setDriver.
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

import com.torsavio.restapi.beans.user.Driver;
import com.torsavio.user.R;
import com.google.android.material.imageview.ShapeableImageView;

public abstract class LayoutDriverProfileCarPaneBinding extends ViewDataBinding {
  @NonNull
  public final ShapeableImageView ivCar;

  @NonNull
  public final LayoutDriverProfileBubblesBinding lBubbles;

  @NonNull
  public final AppCompatTextView lblCarName;

  @Bindable
  protected Driver mDriver;

  protected LayoutDriverProfileCarPaneBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ShapeableImageView ivCar, LayoutDriverProfileBubblesBinding lBubbles,
      AppCompatTextView lblCarName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCar = ivCar;
    this.lBubbles = lBubbles;
    this.lblCarName = lblCarName;
  }

  public abstract void setDriver(@Nullable Driver driver);

  @Nullable
  public Driver getDriver() {
    return mDriver;
  }

  @NonNull
  public static LayoutDriverProfileCarPaneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil's default component; attachToRoot decides whether root receives the
    // inflated view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutDriverProfileCarPaneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutDriverProfileCarPaneBinding>inflateInternal(inflater, R.layout.layout_driver_profile_car_pane, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutDriverProfileCarPaneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutDriverProfileCarPaneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so the pane is inflated detached.
    return ViewDataBinding.<LayoutDriverProfileCarPaneBinding>inflateInternal(inflater, R.layout.layout_driver_profile_car_pane, null, false, component);
  }

  public static LayoutDriverProfileCarPaneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutDriverProfileCarPaneBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from layout_driver_profile_car_pane.
    return (LayoutDriverProfileCarPaneBinding)bind(component, view, R.layout.layout_driver_profile_car_pane);
  }
}
