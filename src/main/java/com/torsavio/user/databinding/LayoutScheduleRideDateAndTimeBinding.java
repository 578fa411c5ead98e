/*
 * Holds the typed views of the schedule-ride date and time layout and the RideInfo bound to it.
 * The constructor sets the four view references once. Callers get an instance through the static
 * inflate and bind factories. The overloads without a component pass DataBindingUtil's default
 * component on to the deprecated overloads, which give this layout's id to ViewDataBinding. A
 * subclass supplies setRideInfo. The getter returns whatever that setter last stored, so it stays
 * null until something is set.
 */
package com.torsavio.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torsavio.restapi.beans.drive.RideInfo;
import com.torsavio.user.R;

public abstract class LayoutScheduleRideDateAndTimeBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clDate;

  @NonNull
  public final ConstraintLayout clTime;

  @NonNull
  public final AppCompatTextView tvDate;

  @NonNull
  public final AppCompatTextView tvTime;

  @Bindable
  protected RideInfo mRideInfo;

  protected LayoutScheduleRideDateAndTimeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clDate, ConstraintLayout clTime,
      AppCompatTextView tvDate, AppCompatTextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clDate = clDate;
    this.clTime = clTime;
    this.tvDate = tvDate;
    this.tvTime = tvTime;
  }

  /**
   * Implementations store the value and request a rebind, so the views change on the next binding
   * pass rather than during this call.
   */
  public abstract void setRideInfo(@Nullable RideInfo rideInfo);

  @Nullable
  public RideInfo getRideInfo() {
    return mRideInfo;
  }

  @NonNull
  public static LayoutScheduleRideDateAndTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Only adds the default component. The result is the same as the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutScheduleRideDateAndTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot false, the root's layout params are used but the new
    // view stays detached.
    return ViewDataBinding.<LayoutScheduleRideDateAndTimeBinding>inflateInternal(inflater, R.layout.layout_schedule_ride_date_and_time, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutScheduleRideDateAndTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutScheduleRideDateAndTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the returned root view has no parent until
    // the caller adds it.
    return ViewDataBinding.<LayoutScheduleRideDateAndTimeBinding>inflateInternal(inflater, R.layout.layout_schedule_ride_date_and_time, null, false, component);
  }

  public static LayoutScheduleRideDateAndTimeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutScheduleRideDateAndTimeBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that already exists instead of inflating one. The cast assumes the view came
    // from this same layout id.
    return (LayoutScheduleRideDateAndTimeBinding)bind(component, view, R.layout.layout_schedule_ride_date_and_time);
  }
}
