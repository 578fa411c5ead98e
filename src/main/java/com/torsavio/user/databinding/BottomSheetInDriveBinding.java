/*
 * Holds typed references to every view of the in-drive bottom sheet layout, plus the ride and
 * contact values bound into it, so callers reach views as fields instead of looking them up by id.
 * The static inflate and bind methods build an instance either by inflating
 * R.layout.bottom_sheet_in_drive or by attaching to a view already inflated from it. Every
 * overload ends in ViewDataBinding.inflateInternal or the base bind with that layout id. Values
 * arrive through the abstract setRide and setContact, which BottomSheetInDriveBindingImpl
 * overrides to store them and schedule a rebind; the getters only read those fields back.
 */
package com.torsavio.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torsavio.restapi.beans.drive.RideInfo;
import com.torsavio.restapi.beans.user.Contact;
import com.torsavio.user.R;

/**
 * Abstract so that the subclass built for this layout supplies the rebinding logic; every view
 * field is final and assigned once in the constructor, so it cannot be re-pointed after binding.
 */
public abstract class BottomSheetInDriveBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout bottomSheetInDrive;

  @NonNull
  public final AppCompatImageView btnHome;

  @NonNull
  public final AppCompatImageView btnShareRide;

  @NonNull
  public final AppCompatImageView callImage;

  @NonNull
  public final AppCompatTextView cancelRide;

  @NonNull
  public final ConstraintLayout clEstimatedTime;

  @NonNull
  public final View collapsedBottomLine;

  @NonNull
  public final View divider1;

  @NonNull
  public final AppCompatTextView estimateTimeMin;

  @NonNull
  public final AppCompatTextView estimatedTime;

  @NonNull
  public final AppCompatTextView inDriveStatusTextView;

  @NonNull
  public final AppCompatTextView inDriveStatusTopTextView;

  /**
   * Included layouts are exposed as their own binding objects, so their inner views are reached
   * through them, for example lDriveInfo's fields, rather than as plain views here.
   */
  @NonNull
  public final LayoutDriverInfoBinding lDriveInfo;

  @NonNull
  public final LayoutOrderAnotherServiceBinding lOrderAnotherService;

  @NonNull
  public final LayoutRideInfoBinding lRideInfo;

  @NonNull
  public final AppCompatTextView needHelp;

  @NonNull
  public final RecyclerView rvActiveRides;

  @NonNull
  public final RecyclerView rvCityServices;

  @NonNull
  public final AppCompatImageView topLine;

  @NonNull
  public final AppCompatTextView tvCGRecommends;

  /**
   * Last ride passed to setRide; protected so the subclass can write it, and marked bindable so a
   * change can be announced through notifyPropertyChanged.
   */
  @Bindable
  protected RideInfo mRide;

  /**
   * Last contact passed to setContact; null is allowed and is forwarded as is.
   */
  @Bindable
  protected Contact mContact;

  /**
   * _localFieldCount tells the base class how many observable child objects it tracks; the view
   * arguments are positional, so a caller must pass them in exactly this order or fields get the
   * wrong views.
   */
  protected BottomSheetInDriveBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout bottomSheetInDrive, AppCompatImageView btnHome,
      AppCompatImageView btnShareRide, AppCompatImageView callImage, AppCompatTextView cancelRide,
      ConstraintLayout clEstimatedTime, View collapsedBottomLine, View divider1,
      AppCompatTextView estimateTimeMin, AppCompatTextView estimatedTime,
      AppCompatTextView inDriveStatusTextView, AppCompatTextView inDriveStatusTopTextView,
      LayoutDriverInfoBinding lDriveInfo, LayoutOrderAnotherServiceBinding lOrderAnotherService,
      LayoutRideInfoBinding lRideInfo, AppCompatTextView needHelp, RecyclerView rvActiveRides,
      RecyclerView rvCityServices, AppCompatImageView topLine, AppCompatTextView tvCGRecommends) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomSheetInDrive = bottomSheetInDrive;
    this.btnHome = btnHome;
    this.btnShareRide = btnShareRide;
    this.callImage = callImage;
    this.cancelRide = cancelRide;
    this.clEstimatedTime = clEstimatedTime;
    this.collapsedBottomLine = collapsedBottomLine;
    this.divider1 = divider1;
    this.estimateTimeMin = estimateTimeMin;
    this.estimatedTime = estimatedTime;
    this.inDriveStatusTextView = inDriveStatusTextView;
    this.inDriveStatusTopTextView = inDriveStatusTopTextView;
    this.lDriveInfo = lDriveInfo;
    this.lOrderAnotherService = lOrderAnotherService;
    this.lRideInfo = lRideInfo;
    this.needHelp = needHelp;
    this.rvActiveRides = rvActiveRides;
    this.rvCityServices = rvCityServices;
    this.topLine = topLine;
    this.tvCGRecommends = tvCGRecommends;
  }

  /**
   * Accepts null; getRide then returns null until another ride is set.
   */
  public abstract void setRide(@Nullable RideInfo ride);

  @Nullable
  public RideInfo getRide() {
    return mRide;
  }

  public abstract void setContact(@Nullable Contact contact);

  @Nullable
  public Contact getContact() {
    return mContact;
  }

  /**
   * Supplies the default component from DataBindingUtil and defers to the four-argument overload.
   */
  @NonNull
  public static BottomSheetInDriveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.bottom_sheet_in_drive, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static BottomSheetInDriveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates by layout resource id; with attachToRoot false the parent only supplies layout
    // parameters and the tree is not added to it.
    return ViewDataBinding.<BottomSheetInDriveBinding>inflateInternal(inflater, R.layout.bottom_sheet_in_drive, root, attachToRoot, component);
  }

  @NonNull
  public static BottomSheetInDriveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.bottom_sheet_in_drive, null, false, component)
   */
  @NonNull
  @Deprecated
  public static BottomSheetInDriveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false yields a standalone tree without parent layout
    // parameters.
    return ViewDataBinding.<BottomSheetInDriveBinding>inflateInternal(inflater, R.layout.bottom_sheet_in_drive, null, false, component);
  }

  /**
   * Attaches to a view already inflated from this layout instead of inflating a new one.
   */
  public static BottomSheetInDriveBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static BottomSheetInDriveBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind looks the binding up by layout id; the result is cast to this type.
    return (BottomSheetInDriveBinding)bind(component, view, R.layout.bottom_sheet_in_drive);
  }
}
