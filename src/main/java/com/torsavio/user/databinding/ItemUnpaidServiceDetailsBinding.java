/*
 * Exposes the views of the unpaid service row layout as typed fields, and supplies the static
 * factories that build a binding for that layout. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.item_unpaid_service_details. Both bind overloads
 * end in the library's bind for a view that already exists. The concrete subclass fills the four
 * view fields once, in its constructor, and they never change after that.
 */
package com.torsavio.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torsavio.user.R;

public abstract class ItemUnpaidServiceDetailsBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatCheckBox cbUnpaidService;

  @NonNull
  public final ConstraintLayout clUnpaidServiceDetails;

  @NonNull
  public final AppCompatTextView tvUnpaidServiceId;

  @NonNull
  public final AppCompatTextView tvUnpaidServicePrice;

  /**
   * The views arrive already looked up from the inflated layout. _localFieldCount tells the base
   * class how many observable local fields it must track.
   */
  protected ItemUnpaidServiceDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatCheckBox cbUnpaidService,
      ConstraintLayout clUnpaidServiceDetails, AppCompatTextView tvUnpaidServiceId,
      AppCompatTextView tvUnpaidServicePrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbUnpaidService = cbUnpaidService;
    this.clUnpaidServiceDetails = clUnpaidServiceDetails;
    this.tvUnpaidServiceId = tvUnpaidServiceId;
    this.tvUnpaidServicePrice = tvUnpaidServicePrice;
  }

  @NonNull
  public static ItemUnpaidServiceDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide component set through DataBindingUtil, which is null unless one was
    // registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemUnpaidServiceDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated row is added to root at once. Otherwise root only
    // supplies layout params for the row's top view.
    return ViewDataBinding.<ItemUnpaidServiceDetailsBinding>inflateInternal(inflater, R.layout.item_unpaid_service_details, root, attachToRoot, component);
  }

  @NonNull
  public static ItemUnpaidServiceDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemUnpaidServiceDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the top view's layout params from the XML are not resolved, and the caller
    // must add the view to a container itself.
    return ViewDataBinding.<ItemUnpaidServiceDetailsBinding>inflateInternal(inflater, R.layout.item_unpaid_service_details, null, false, component);
  }

  public static ItemUnpaidServiceDetailsBinding bind(@NonNull View view) {
    // Returns the binding for a view already inflated from this layout, using the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemUnpaidServiceDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view's binding was made for item_unpaid_service_details.
    return (ItemUnpaidServiceDetailsBinding)bind(component, view, R.layout.item_unpaid_service_details);
  }
}
