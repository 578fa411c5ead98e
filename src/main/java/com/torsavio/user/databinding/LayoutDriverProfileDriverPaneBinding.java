/*
 * Declares the binding contract for layout_driver_profile_driver_pane, whose single variable is a
 * Driver. The concrete class implements setDriver so that getDriver returns the stored mDriver and
 * the views follow it. Every static factory funnels into ViewDataBinding.inflateInternal or bind
 * with R.layout.layout_driver_profile_driver_pane. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.torsavio.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torsavio.restapi.beans.user.Driver;
import com.torsavio.user.R;

public abstract class LayoutDriverProfileDriverPaneBinding extends ViewDataBinding {
  /**
   * The last driver given to setDriver, possibly null. The concrete binding reads its image, name,
   * rating and ride count from it.
   */
  @Bindable
  protected Driver mDriver;

  protected LayoutDriverProfileDriverPaneBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setDriver(@Nullable Driver driver);

  @Nullable
  public Driver getDriver() {
    return mDriver;
  }

  @NonNull
  public static LayoutDriverProfileDriverPaneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates under root, adding the result to it only if attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutDriverProfileDriverPaneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutDriverProfileDriverPaneBinding>inflateInternal(inflater, R.layout.layout_driver_profile_driver_pane, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutDriverProfileDriverPaneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutDriverProfileDriverPaneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false the caller gets a detached tree to place itself.
    return ViewDataBinding.<LayoutDriverProfileDriverPaneBinding>inflateInternal(inflater, R.layout.layout_driver_profile_driver_pane, null, false, component);
  }

  /**
   * The view must be the root of layout_driver_profile_driver_pane for the cast below to succeed.
   */
  public static LayoutDriverProfileDriverPaneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutDriverProfileDriverPaneBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutDriverProfileDriverPaneBinding)bind(component, view, R.layout.layout_driver_profile_driver_pane);
  }
}
