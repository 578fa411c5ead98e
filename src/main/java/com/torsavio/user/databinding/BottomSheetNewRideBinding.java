/*
 * Declares the views and variables of the new-ride bottom sheet and the static ways to create it,
 * leaving to a subclass how changes reach the views. The three included layouts appear as nested
 * bindings rather than plain views. The two bindable variables are stored here but set only
 * through abstract setters. The inflate and bind overloads without a component pass
 * DataBindingUtil's default one, so every path ends in inflateInternal or bind on the same layout
 * resource.
 */
package com.torsavio.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torsavio.restapi.beans.drive.RideInfo;
import com.torsavio.user.R;

public abstract class BottomSheetNewRideBinding extends ViewDataBinding {

  @NonNull
  public final Button btnLetsGo;

  @NonNull
  public final LayoutFromLocationBinding clAddressPickup;

  @NonNull
  public final AppCompatImageView closeSheet;

  @NonNull
  public final LayoutDriverInfoBinding driverInfo;

  @NonNull
  public final LayoutPaymentBinding layoutPayment;

  @NonNull
  public final AppCompatTextView tvCarClass;

  @NonNull
  public final AppCompatTextView tvDescription;

  @NonNull
  public final AppCompatTextView tvNeedHelp;

  @NonNull
  public final AppCompatTextView tvOnSiteService;

  @NonNull
  public final View viewSeparator;

  /**
   * Holds the last value given to setLocation and is null until then; getLocation returns it as
   * is.
   */
  @Bindable
  protected String mLocation;

  /**
   * Holds the last value given to setRideInfo and is null until then.
   */
  @Bindable
  protected RideInfo mRideInfo;

  /**
   * _localFieldCount is the number of observed fields the subclass will register. The view
   * references are assigned once here and never change.
   */
  protected BottomSheetNewRideBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnLetsGo, LayoutFromLocationBinding clAddressPickup, AppCompatImageView closeSheet,
      LayoutDriverInfoBinding driverInfo, LayoutPaymentBinding layoutPayment,
      AppCompatTextView tvCarClass, AppCompatTextView tvDescription, AppCompatTextView tvNeedHelp,
      AppCompatTextView tvOnSiteService, View viewSeparator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLetsGo = btnLetsGo;
    this.clAddressPickup = clAddressPickup;
    this.closeSheet = closeSheet;
    this.driverInfo = driverInfo;
    this.layoutPayment = layoutPayment;
    this.tvCarClass = tvCarClass;
    this.tvDescription = tvDescription;
    this.tvNeedHelp = tvNeedHelp;
    this.tvOnSiteService = tvOnSiteService;
    this.viewSeparator = viewSeparator;
  }

  @Nullable
  public String getLocation() {
    return mLocation;
  }

  /**
   * Abstract so the subclass can store the value, set its own dirty bit and schedule a rebind in
   * one call.
   */
  public abstract void setLocation(@Nullable String location);

  @Nullable
  public RideInfo getRideInfo() {
    return mRideInfo;
  }

  public abstract void setRideInfo(@Nullable RideInfo rideInfo);

  @NonNull
  public static BottomSheetNewRideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component and delegates to the overload below, which does the inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetNewRideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BottomSheetNewRideBinding>inflateInternal(inflater, R.layout.bottom_sheet_new_ride, root, attachToRoot, component);
  }

  @NonNull
  public static BottomSheetNewRideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetNewRideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so layout params the root would take from a parent are not applied
    // until the view is added somewhere.
    return ViewDataBinding.<BottomSheetNewRideBinding>inflateInternal(inflater, R.layout.bottom_sheet_new_ride, null, false, component);
  }

  public static BottomSheetNewRideBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomSheetNewRideBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding found for this view and layout id is cast to this type before it is returned.
    return (BottomSheetNewRideBinding)bind(component, view, R.layout.bottom_sheet_new_ride);
  }
}
