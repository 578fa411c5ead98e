/*
 * Abstract data-binding holder for bottom_sheet_cash_payment. It exposes a continue button, an
 * inner ConstraintLayout, price and title texts, and one bindable RideInfo. The static inflate and
 * bind overloads without a component argument use DataBindingUtil's default component. They reach
 * ViewDataBinding with this layout id and cast the result. The concrete subclass implements
 * setRideInfo and copies the ride's formatted price into tvPrice when it rebinds.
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

import com.torsavio.restapi.beans.drive.RideInfo;
import com.torsavio.user.R;

public abstract class BottomSheetCashPaymentBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnContinueToRate;

  @NonNull
  public final ConstraintLayout clCashRideInfoBottomSheet;

  @NonNull
  public final AppCompatTextView tvPrice;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Holds the last value given to setRideInfo, and stays null until set. getRideInfo and the
   * subclass's rebind both read it.
   */
  @Bindable
  protected RideInfo mRideInfo;

  /**
   * Receives views already found by the subclass. _localFieldCount counts observable fields being
   * watched, and the subclass passes 0.
   */
  protected BottomSheetCashPaymentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnContinueToRate, ConstraintLayout clCashRideInfoBottomSheet, AppCompatTextView tvPrice, AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnContinueToRate = btnContinueToRate;
    this.clCashRideInfoBottomSheet = clCashRideInfoBottomSheet;
    this.tvPrice = tvPrice;
    this.tvTitle = tvTitle;
  }

  /**
   * The implementation stores the value, marks it dirty and schedules a rebind. tvPrice changes
   * only when that rebind runs.
   */
  public abstract void setRideInfo(@Nullable RideInfo rideInfo);

  @Nullable
  public RideInfo getRideInfo() {
    return mRideInfo;
  }

  @NonNull
  public static BottomSheetCashPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated root is added to root. With false, root only supplies
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetCashPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BottomSheetCashPaymentBinding>inflateInternal(inflater, R.layout.bottom_sheet_cash_payment, root, attachToRoot, component);
  }

  @NonNull
  public static BottomSheetCashPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetCashPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, the root is neither attached nor given a container's layout params.
    return ViewDataBinding.<BottomSheetCashPaymentBinding>inflateInternal(inflater, R.layout.bottom_sheet_cash_payment, null, false, component);
  }

  public static BottomSheetCashPaymentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomSheetCashPaymentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from bottom_sheet_cash_payment, because the lookup uses that
    // layout id.
    return (BottomSheetCashPaymentBinding)bind(component, view, R.layout.bottom_sheet_cash_payment);
  }
}
