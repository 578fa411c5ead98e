/*
 * Declares the typed view fields and the bindable user for the saved-address list layout, on top
 * of the data-binding library's ViewDataBinding. The class is abstract: setUser is left to
 * FragmentAddressListBindingImpl, which stores the value in mUser and triggers the rebind that
 * decides whether the empty-list panel shows. inflate and bind delegate to the library with
 * R.layout.fragment_address_list, using DataBindingUtil.getDefaultComponent() when no component is
 * given, and cast the result.
 */
package com.torsavio.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torsavio.restapi.beans.user.User;
import com.torsavio.user.R;

/**
 * Instances come from the static inflate and bind methods; the subclass fills the view fields.
 */
public abstract class FragmentAddressListBinding extends ViewDataBinding {
  @NonNull
  public final AppBarProfileBinding appBar;

  @NonNull
  public final AppCompatButton btnAddNewAddress;

  @NonNull
  public final ConstraintLayout clEmptyAddressList;

  @NonNull
  public final RecyclerView rvAddresses;

  @NonNull
  public final AppCompatTextView tvEmptyText;

  @NonNull
  public final AppCompatTextView tvEmptyTitle;

  /**
   * Protected and set only through setUser in the subclass; it may be null, which the subclass
   * treats the same as a user with no addresses.
   */
  @Bindable
  protected User mUser;

  protected FragmentAddressListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarProfileBinding appBar, AppCompatButton btnAddNewAddress,
      ConstraintLayout clEmptyAddressList, RecyclerView rvAddresses, AppCompatTextView tvEmptyText,
      AppCompatTextView tvEmptyTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.btnAddNewAddress = btnAddNewAddress;
    this.clEmptyAddressList = clEmptyAddressList;
    this.rvAddresses = rvAddresses;
    this.tvEmptyText = tvEmptyText;
    this.tvEmptyTitle = tvEmptyTitle;
  }

  /**
   * The subclass must store the value and schedule a rebind, or the views will not follow.
   */
  public abstract void setUser(@Nullable User user);

  @Nullable
  public User getUser() {
    return mUser;
  }

  @NonNull
  public static FragmentAddressListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddressListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the list layout into root, attaching only when attachToRoot is true.
    return ViewDataBinding.<FragmentAddressListBinding>inflateInternal(inflater, R.layout.fragment_address_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAddressListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddressListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false, so the view is never attached here.
    return ViewDataBinding.<FragmentAddressListBinding>inflateInternal(inflater, R.layout.fragment_address_list, null, false, component);
  }

  public static FragmentAddressListBinding bind(@NonNull View view) {
    // For a view already inflated from fragment_address_list.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAddressListBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the library's result to this type.
    return (FragmentAddressListBinding)bind(component, view, R.layout.fragment_address_list);
  }
}
