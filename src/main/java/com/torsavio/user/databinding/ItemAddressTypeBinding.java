/*
 * Binds the item_address_type layout to an address type, a selection flag and a click listener. It
 * exposes no view fields, so the concrete subclass keeps its own view references. The setters are
 * abstract and decide how a stored value reaches the views. Every static inflate and bind overload
 * ends in ViewDataBinding.inflateInternal or bind with R.layout.item_address_type, using
 * DataBindingUtil's default component when none is given.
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
import com.torsavio.user.ui.fragment.profile.address.adapter.AddressTypeAdapter;
import com.torsavio.user.ui.fragment.profile.address.model.AddressType;

public abstract class ItemAddressTypeBinding extends ViewDataBinding {
  @Bindable
  protected AddressType mAddressType;

  /**
   * A primitive, so it defaults to false and, unlike the other two variables, can never be null.
   */
  @Bindable
  protected boolean mIsSelected;

  @Bindable
  protected AddressTypeAdapter.AddressTypeClickListener mListener;

  protected ItemAddressTypeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setAddressType(@Nullable AddressType addressType);

  @Nullable
  public AddressType getAddressType() {
    return mAddressType;
  }

  public abstract void setIsSelected(boolean isSelected);

  public boolean getIsSelected() {
    return mIsSelected;
  }

  public abstract void setListener(
      @Nullable AddressTypeAdapter.AddressTypeClickListener listener);

  @Nullable
  public AddressTypeAdapter.AddressTypeClickListener getListener() {
    return mListener;
  }

  @NonNull
  public static ItemAddressTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed through unchanged, so a false value leaves attaching to the caller.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAddressTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ItemAddressTypeBinding>inflateInternal(inflater, R.layout.item_address_type, parent, attachToParent, component);
  }

  @NonNull
  public static ItemAddressTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Always returns a root with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAddressTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemAddressTypeBinding>inflateInternal(inflater, R.layout.item_address_type, null, false, component);
  }

  @NonNull
  public static ItemAddressTypeBinding bind(@NonNull View view) {
    // The view must come from item_address_type, or the cast of the base result fails.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAddressTypeBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemAddressTypeBinding)bind(component, view, R.layout.item_address_type);
  }
}
