/*
 * Abstract binding for layout_driver_info. It exposes nine views: the car name and plate texts,
 * the car and driver images, the star and ride-count icons, and the driver name, rating and
 * ride-count texts. It also holds one bindable RideInfo. Each static inflate and bind overload
 * resolves R.layout.layout_driver_info, and the overloads without a component argument pass
 * DataBindingUtil's default. The implementing class supplies setRideInfo, and getRideInfo returns
 * the last stored value.
 */
package com.torsavio.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torsavio.restapi.beans.drive.RideInfo;
import com.torsavio.user.R;
import com.google.android.material.imageview.ShapeableImageView;

public abstract class LayoutDriverInfoBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView carName;

  @NonNull
  public final AppCompatTextView carPlate;

  @NonNull
  public final ShapeableImageView ivCar;

  @NonNull
  public final ShapeableImageView ivDriver;

  @NonNull
  public final AppCompatImageView ivNumberOfRidesIcon;

  @NonNull
  public final AppCompatImageView ivStarIcon;

  @NonNull
  public final AppCompatTextView tvDriverName;

  @NonNull
  public final AppCompatTextView tvDriverRating;

  @NonNull
  public final AppCompatTextView tvNumberOfRides;

  @Bindable
  protected RideInfo mRideInfo;

  protected LayoutDriverInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView carName, AppCompatTextView carPlate, ShapeableImageView ivCar,
      ShapeableImageView ivDriver, AppCompatImageView ivNumberOfRidesIcon,
      AppCompatImageView ivStarIcon, AppCompatTextView tvDriverName, AppCompatTextView tvDriverRating,
      AppCompatTextView tvNumberOfRides) {
    // Each view reference is final and assigned once here, so it stays tied to the view mapped
    // when the binding was built.
    super(_bindingComponent, _root, _localFieldCount);
    this.carName = carName;
    this.carPlate = carPlate;
    this.ivCar = ivCar;
    this.ivDriver = ivDriver;
    this.ivNumberOfRidesIcon = ivNumberOfRidesIcon;
    this.ivStarIcon = ivStarIcon;
    this.tvDriverName = tvDriverName;
    this.tvDriverRating = tvDriverRating;
    this.tvNumberOfRides = tvNumberOfRides;
  }

  public abstract void setRideInfo(@Nullable RideInfo rideInfo);

  @Nullable
  public RideInfo getRideInfo() {
    return mRideInfo;
  }

  @NonNull
  public static LayoutDriverInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated view to root; false uses root only for layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutDriverInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutDriverInfoBinding>inflateInternal(inflater, R.layout.layout_driver_info, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutDriverInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutDriverInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the result is detached.
    return ViewDataBinding.<LayoutDriverInfoBinding>inflateInternal(inflater, R.layout.layout_driver_info, null, false, component);
  }

  public static LayoutDriverInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutDriverInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from layout_driver_info.
    return (LayoutDriverInfoBinding)bind(component, view, R.layout.layout_driver_info);
  }
}
