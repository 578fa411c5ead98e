/*
 * Declares the data-binding contract for the other-services layout: the RecyclerView child and a
 * bindable MenuOption variable. Subclasses supply setOption and the binding logic; this class only
 * stores the option and offers factory methods. Every inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with the item_other_services layout. When no component
 * is passed, they use DataBindingUtil's default component.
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
import androidx.recyclerview.widget.RecyclerView;

import com.torsavio.user.R;
import com.torsavio.user.ui.fragment.profile.model.MenuOption;

public abstract class ItemOtherServicesBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvOtherServices;

  /**
   * Written by the subclass in setOption and read by getOption. It is marked bindable so
   * property-change notifications can refer to it.
   */
  @Bindable
  protected MenuOption mOption;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks; it is passed straight
   * to ViewDataBinding.
   */
  protected ItemOtherServicesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvOtherServices) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvOtherServices = rvOtherServices;
  }

  public abstract void setOption(@Nullable MenuOption option);

  @Nullable
  public MenuOption getOption() {
    return mOption;
  }

  @NonNull
  public static ItemOtherServicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Delegates to the four-argument form with the default component, so both paths share one
    // inflation route.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the DataBindingComponent instance as type Object.
   * @Deprecated Use DataBindingUtil.inflate
   */
  @NonNull
  @Deprecated
  public static ItemOtherServicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ItemOtherServicesBinding>inflateInternal(inflater, R.layout.item_other_services, parent, attachToParent, component);
  }

  @NonNull
  public static ItemOtherServicesBinding inflate(@NonNull LayoutInflater inflater) {
    // Same delegation for the parentless form; it ends in inflateInternal with a null parent and
    // no attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the DataBindingComponent instance as type Object.
   * @Deprecated Use DataBindingUtil.inflate
   */
  @NonNull
  @Deprecated
  public static ItemOtherServicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemOtherServicesBinding>inflateInternal(inflater, R.layout.item_other_services, null, false, component);
  }

  /**
   * Takes the DataBindingComponent instance as type Object.
   * @Deprecated Use DataBindingUtil.bind
   */
  @Deprecated
  public static ItemOtherServicesBinding bind(@NonNull View view, @Nullable Object component) {
    // The result of ViewDataBinding.bind for the item_other_services layout id is cast to this
    // type.
    return (ItemOtherServicesBinding)bind(component, view, R.layout.item_other_services);
  }

  public static ItemOtherServicesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
}
