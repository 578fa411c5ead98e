/*
 * Holds the rating bar and three text views of the ride receipt layout, along with two bindable
 * variables, rideInfo and isRated, and offers static factories that inflate or bind
 * layout_ride_receipt. Subclasses receive the views through the constructor and implement both
 * setters; the getters return only the last stored values.
 */
package com.torsavio.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torsavio.restapi.beans.drive.RideInfo;
import com.torsavio.user.R;

public abstract class LayoutRideReceiptBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatRatingBar rbRateStars;

  @NonNull
  public final AppCompatTextView tvOriginalPrice;

  @NonNull
  public final AppCompatTextView tvPrice;

  @NonNull
  public final AppCompatTextView tvRateService;

  @Bindable
  protected RideInfo mRideInfo;

  /**
   * Boxed Boolean, so null is possible besides true and false.
   */
  @Bindable
  protected Boolean mIsRated;

  /**
   * _localFieldCount goes to the base class; the four views are stored unchanged in final fields.
   */
  protected LayoutRideReceiptBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatRatingBar rbRateStars, AppCompatTextView tvOriginalPrice,
      AppCompatTextView tvPrice, AppCompatTextView tvRateService) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rbRateStars = rbRateStars;
    this.tvOriginalPrice = tvOriginalPrice;
    this.tvPrice = tvPrice;
    this.tvRateService = tvRateService;
  }

  public abstract void setRideInfo(@Nullable RideInfo rideInfo);

  @Nullable
  public RideInfo getRideInfo() {
    return mRideInfo;
  }

  /**
   * Implementations store the flag and schedule a rebind; the views are not changed inside the
   * call.
   */
  public abstract void setIsRated(@Nullable Boolean isRated);

  @Nullable
  public Boolean getIsRated() {
    return mIsRated;
  }

  @NonNull
  public static LayoutRideReceiptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutRideReceiptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates layout_ride_receipt into root and returns its binding typed as
    // LayoutRideReceiptBinding.
    return ViewDataBinding.<LayoutRideReceiptBinding>inflateInternal(inflater, R.layout.layout_ride_receipt, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutRideReceiptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutRideReceiptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching; the caller adds the root view to a hierarchy.
    return ViewDataBinding.<LayoutRideReceiptBinding>inflateInternal(inflater, R.layout.layout_ride_receipt, null, false, component);
  }

  public static LayoutRideReceiptBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutRideReceiptBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from layout_ride_receipt, the layout id
    // passed here.
    return (LayoutRideReceiptBinding)bind(component, view, R.layout.layout_ride_receipt);
  }
}
