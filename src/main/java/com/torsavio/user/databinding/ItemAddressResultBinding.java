/*
 * Binds the item_address_result layout to three variables: a geocode result, an is-last-item flag
 * and a click listener. It also exposes the three views in the layout that the binding locates:
 * the container, dAddress and the pin image. The setters are abstract, so a concrete subclass
 * decides how storing a value leads to a view update. Every static inflate and bind overload ends
 * in ViewDataBinding.inflateInternal or bind with R.layout.item_address_result. Overloads given no
 * component use DataBindingUtil's default component.
 */
package com.torsavio.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torsavio.restapi.beans.location.GeocodeResult;
import com.torsavio.user.R;
import com.torsavio.user.ui.adapter.AddressSearchResultClickListener;

public abstract class ItemAddressResultBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clGeolocation;

  @NonNull
  public final View dAddress;

  @NonNull
  public final AppCompatImageView ivPin;

  @Bindable
  protected GeocodeResult mGeolocation;

  @Bindable
  protected Boolean mIsLastItem;

  @Bindable
  protected AddressSearchResultClickListener mListener;

  /**
   * The local field count goes straight to ViewDataBinding. The three views arrive already
   * resolved from the layout, so these fields are final and never reassigned.
   */
  protected ItemAddressResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clGeolocation, View dAddress, AppCompatImageView ivPin) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clGeolocation = clGeolocation;
    this.dAddress = dAddress;
    this.ivPin = ivPin;
  }

  public abstract void setGeolocation(@Nullable GeocodeResult geolocation);

  @Nullable
  public GeocodeResult getGeolocation() {
    return mGeolocation;
  }

  public abstract void setListener(@Nullable AddressSearchResultClickListener listener);

  @Nullable
  public AddressSearchResultClickListener getListener() {
    return mListener;
  }

  public abstract void setIsLastItem(@Nullable Boolean isLastItem);

  @Nullable
  public Boolean getIsLastItem() {
    return mIsLastItem;
  }

  @NonNull
  public static ItemAddressResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed through unchanged. When it is false, the caller must add the
    // returned root to a parent itself.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAddressResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ItemAddressResultBinding>inflateInternal(inflater, R.layout.item_address_result, parent, attachToParent, component);
  }

  @NonNull
  public static ItemAddressResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and false for attachToParent, so the returned root is always detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAddressResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemAddressResultBinding>inflateInternal(inflater, R.layout.item_address_result, null, false, component);
  }

  @NonNull
  public static ItemAddressResultBinding bind(@NonNull View view) {
    // The view must come from item_address_result; the result of the base bind is cast to this
    // type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAddressResultBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemAddressResultBinding)bind(component, view, R.layout.item_address_result);
  }
}
