/*
 * Exposes the views of a saved address row as typed fields, holds the bound Address and click
 * listener, and supplies static factories for R.layout.item_user_address. The setters are abstract
 * so the concrete subclass can decide which changes mark views dirty and schedule a rebind. The
 * getters just return the stored fields. Inflate overloads without a component pass
 * DataBindingUtil's default, and all of them end in inflateInternal.
 */
package com.torsavio.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torsavio.restapi.beans.location.Address;
import com.torsavio.user.R;
import com.torsavio.user.ui.fragment.profile.address.adapter.AddressListAdapter;

public abstract class ItemUserAddressBinding extends ViewDataBinding {
  @NonNull
  public final CardView cvAddressMoreOptions;

  @NonNull
  public final AppCompatImageView ivAddressIcon;

  @NonNull
  public final AppCompatImageView ivDots;

  @NonNull
  public final AppCompatTextView tvAddress;

  @NonNull
  public final AppCompatTextView tvAddressType;

  /**
   * Read by the subclass when it refreshes the icon and text views. If it is null, null icon, name
   * and nickname are sent on.
   */
  @Bindable
  protected Address mAddress;

  /**
   * Stored for the binding; getListener hands back this same reference.
   */
  @Bindable
  protected AddressListAdapter.AddressClickListener mListener;

  /**
   * The views arrive already looked up from the inflated layout. Bindable variables are not passed
   * here and start null until their setters run.
   */
  protected ItemUserAddressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cvAddressMoreOptions, AppCompatImageView ivAddressIcon, AppCompatImageView ivDots,
      AppCompatTextView tvAddress, AppCompatTextView tvAddressType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvAddressMoreOptions = cvAddressMoreOptions;
    this.ivAddressIcon = ivAddressIcon;
    this.ivDots = ivDots;
    this.tvAddress = tvAddress;
    this.tvAddressType = tvAddressType;
  }

  /**
   * Abstract so the subclass decides whether a change marks the views for rebinding.
   */
  public abstract void setAddress(@Nullable Address address);

  @Nullable
  public Address getAddress() {
    return mAddress;
  }

  public abstract void setListener(@Nullable AddressListAdapter.AddressClickListener listener);

  @Nullable
  public AddressListAdapter.AddressClickListener getListener() {
    return mListener;
  }

  @NonNull
  public static ItemUserAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemUserAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the row is added to root at once. Otherwise root only supplies
    // layout params.
    return ViewDataBinding.<ItemUserAddressBinding>inflateInternal(inflater, R.layout.item_user_address, root, attachToRoot, component);
  }

  @NonNull
  public static ItemUserAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemUserAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the top view's XML layout params are not resolved, and the caller must add
    // the view itself.
    return ViewDataBinding.<ItemUserAddressBinding>inflateInternal(inflater, R.layout.item_user_address, null, false, component);
  }

  public static ItemUserAddressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemUserAddressBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_user_address.
    return (ItemUserAddressBinding)bind(component, view, R.layout.item_user_address);
  }
}
