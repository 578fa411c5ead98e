/*
 * Declares the view holder for the fragment_driver_info layout. It exposes the two included pane
 * bindings, lCar and lDriverInfo, and keeps one Driver value. A caller gets an instance through
 * inflate or bind and then calls setDriver. The concrete subclass stores the driver and passes it
 * to both panes on its next binding pass.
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

public abstract class FragmentDriverInfoBinding extends ViewDataBinding {
  @NonNull
  public final LayoutDriverProfileCarPaneBinding lCar;

  @NonNull
  public final LayoutDriverProfileDriverPaneBinding lDriverInfo;

  @Bindable
  protected Driver mDriver;

  /**
   * The pane bindings arrive already built from the mapped view array, so both fields stay fixed
   * for the life of the binding.
   */
  protected FragmentDriverInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutDriverProfileCarPaneBinding lCar, LayoutDriverProfileDriverPaneBinding lDriverInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lCar = lCar;
    this.lDriverInfo = lDriverInfo;
  }

  public abstract void setDriver(@Nullable Driver driver);

  @Nullable
  public Driver getDriver() {
    return mDriver;
  }

  @NonNull
  public static FragmentDriverInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, and root and attachToRoot keep their usual
    // LayoutInflater meaning.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDriverInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDriverInfoBinding>inflateInternal(inflater, R.layout.fragment_driver_info, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDriverInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDriverInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and never attaches, so the caller must add the returned root view to
    // a hierarchy itself.
    return ViewDataBinding.<FragmentDriverInfoBinding>inflateInternal(inflater, R.layout.fragment_driver_info, null, false, component);
  }

  public static FragmentDriverInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDriverInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to a view that is already inflated, and the cast assumes that view came from
    // fragment_driver_info.
    return (FragmentDriverInfoBinding)bind(component, view, R.layout.fragment_driver_info);
  }
}
