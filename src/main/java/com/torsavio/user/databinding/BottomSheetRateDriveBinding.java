/*
 * Exposes the views of the bottom_sheet_rate_drive layout as final fields and holds two bindable
 * variables, a RideInfo and an Integer rate, for the rating sheet. Callers get an instance from
 * the static inflate or bind methods, which pass the layout id to ViewDataBinding. Callers then
 * supply data through setRideInfo and setRate. Those setters are abstract; the concrete subclass
 * stores each value in the protected field its getter reads back, then schedules a view update.
 * Included layouts appear as nested binding objects (appBarRate, lDriverInfo, lLocationInfo)
 * rather than as raw views.
 */
package com.torsavio.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torsavio.restapi.beans.drive.RideInfo;
import com.torsavio.user.R;

public abstract class BottomSheetRateDriveBinding extends ViewDataBinding {
  @NonNull
  public final AppBarRateBinding appBarRate;

  @NonNull
  public final ConstraintLayout bottomSheetRateDrive;

  @NonNull
  public final ConstraintLayout btnServiceInfo;

  @NonNull
  public final ConstraintLayout clSwipeButtons;

  @NonNull
  public final AppCompatButton driveRateButton;

  @NonNull
  public final LayoutDriverInfoBinding lDriverInfo;

  @NonNull
  public final LayoutRideInfoBinding lLocationInfo;

  @NonNull
  public final View peekGuideline;

  @NonNull
  public final AppCompatRatingBar rbRateStars;

  @NonNull
  public final RecyclerView rvCompliments;

  @NonNull
  public final AppCompatImageView topLine;

  @NonNull
  public final AppCompatTextView tvComplimentsLabel;

  @NonNull
  public final AppCompatTextView tvRateDriveDescription;

  @NonNull
  public final AppCompatTextView tvRateDriveTitle;

  /**
   * Last RideInfo given to setRideInfo; may be null, and getRideInfo returns it as stored.
   */
  @Bindable
  protected RideInfo mRideInfo;

  /**
   * Boxed rate from setRate; may be null, which the subclass treats like 0 when it picks the rate
   * button colour.
   */
  @Bindable
  protected Integer mRate;

  /**
   * Receives every view already located by the subclass; _localFieldCount tells ViewDataBinding
   * how many observable slots to track for change callbacks.
   */
  protected BottomSheetRateDriveBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarRateBinding appBarRate, ConstraintLayout bottomSheetRateDrive,
      ConstraintLayout btnServiceInfo, ConstraintLayout clSwipeButtons,
      AppCompatButton driveRateButton, LayoutDriverInfoBinding lDriverInfo,
      LayoutRideInfoBinding lLocationInfo, View peekGuideline, AppCompatRatingBar rbRateStars,
      RecyclerView rvCompliments, AppCompatImageView topLine,
      AppCompatTextView tvComplimentsLabel, AppCompatTextView tvRateDriveDescription,
      AppCompatTextView tvRateDriveTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarRate = appBarRate;
    this.bottomSheetRateDrive = bottomSheetRateDrive;
    this.btnServiceInfo = btnServiceInfo;
    this.clSwipeButtons = clSwipeButtons;
    this.driveRateButton = driveRateButton;
    this.lDriverInfo = lDriverInfo;
    this.lLocationInfo = lLocationInfo;
    this.peekGuideline = peekGuideline;
    this.rbRateStars = rbRateStars;
    this.rvCompliments = rvCompliments;
    this.topLine = topLine;
    this.tvComplimentsLabel = tvComplimentsLabel;
    this.tvRateDriveDescription = tvRateDriveDescription;
    this.tvRateDriveTitle = tvRateDriveTitle;
  }

  /**
   * Implementations store the value in mRideInfo so getRideInfo stays consistent, then schedule a
   * rebind.
   */
  public abstract void setRideInfo(@Nullable RideInfo rideInfo);

  @Nullable
  public RideInfo getRideInfo() {
    return mRideInfo;
  }

  public abstract void setRate(@Nullable Integer rate);

  @Nullable
  public Integer getRate() {
    return mRate;
  }

  /**
   * Uses the app-wide default DataBindingComponent; with attachToRoot true the inflated hierarchy
   * is added to root.
   */
  @NonNull
  public static BottomSheetRateDriveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated variant that lets the caller supply the binding component; inflateInternal inflates
   * R.layout.bottom_sheet_rate_drive and builds the binding for it.
   */
  @Deprecated
  @NonNull
  public static BottomSheetRateDriveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BottomSheetRateDriveBinding>inflateInternal(inflater, R.layout.bottom_sheet_rate_drive, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, so the caller attaches the returned root view
   * itself.
   */
  @NonNull
  public static BottomSheetRateDriveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BottomSheetRateDriveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BottomSheetRateDriveBinding>inflateInternal(inflater, R.layout.bottom_sheet_rate_drive, null, false, component);
  }

  /**
   * Wraps an already inflated view of this layout instead of inflating a new one.
   */
  @NonNull
  public static BottomSheetRateDriveBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The result of the inherited bind is cast to this type, keyed on
   * R.layout.bottom_sheet_rate_drive.
   */
  @Deprecated
  @NonNull
  public static BottomSheetRateDriveBinding bind(@NonNull View view, @Nullable Object component) {
    return (BottomSheetRateDriveBinding)bind(component, view, R.layout.bottom_sheet_rate_drive);
  }
}
