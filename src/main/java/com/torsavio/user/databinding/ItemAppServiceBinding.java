/*
 * Binds the item_app_service layout to a menu option and a click handler; the mCallback field
 * holds a MenuOptionsClickListener. The setters are abstract, so a concrete subclass decides how
 * changes reach the views. Every static inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.item_app_service. Overloads without a
 * component use DataBindingUtil's default one.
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

import com.torsavio.user.R;
import com.torsavio.user.ui.fragment.profile.adapter.MenuOptionsAdapter;
import com.torsavio.user.ui.fragment.profile.model.MenuOption;

public abstract class ItemAppServiceBinding extends ViewDataBinding {
  @Bindable
  protected MenuOptionsAdapter.MenuOptionsClickListener mCallback;

  @Bindable
  protected MenuOption mOption;

  /**
   * There are no view fields, so the subclass holds its own view references.
   */
  protected ItemAppServiceBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setOption(@Nullable MenuOption option);

  @Nullable
  public MenuOption getOption() {
    return mOption;
  }

  public abstract void setCallback(
      @Nullable MenuOptionsAdapter.MenuOptionsClickListener callback);

  @Nullable
  public MenuOptionsAdapter.MenuOptionsClickListener getCallback() {
    return mCallback;
  }

  @NonNull
  public static ItemAppServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed through unchanged. If it is false, the caller must add the returned
    // root to a parent.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAppServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ItemAppServiceBinding>inflateInternal(inflater, R.layout.item_app_service, parent, attachToParent, component);
  }

  @NonNull
  public static ItemAppServiceBinding inflate(@NonNull LayoutInflater inflater) {
    // Always inflates with no parent, so the root is detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAppServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemAppServiceBinding>inflateInternal(inflater, R.layout.item_app_service, null, false, component);
  }

  @NonNull
  public static ItemAppServiceBinding bind(@NonNull View view) {
    // Expects a view from item_app_service and casts the base result to this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAppServiceBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemAppServiceBinding)bind(component, view, R.layout.item_app_service);
  }
}
