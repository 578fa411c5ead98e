/*
 * Declares the typed holder for an active-ride list item layout: one named view, the car image,
 * plus three bindable variables, the ride, the contact and whether selection is shown. Instances
 * come from the static inflate or bind methods, all resolved against R.layout.item_active_ride
 * through ViewDataBinding. Variables are set through abstract setters that a subclass implements,
 * and the getters return whatever was last stored.
 */
package com.torsavio.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torsavio.restapi.beans.drive.RideInfo;
import com.torsavio.restapi.beans.user.Contact;
import com.torsavio.user.R;
import com.google.android.material.imageview.ShapeableImageView;

public abstract class ItemActiveRideBinding extends ViewDataBinding {
  @NonNull
  public final ShapeableImageView ivCar;

  @Bindable
  protected RideInfo mRide;

  @Bindable
  protected Contact mContact;

  /**
   * A boxed Boolean, so null is a third state beside true and false, and getShowSelection returns
   * null until a value is set.
   */
  @Bindable
  protected Boolean mShowSelection;

  protected ItemActiveRideBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeableImageView ivCar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCar = ivCar;
  }

  public abstract void setRide(@Nullable RideInfo Ride);

  @Nullable
  public RideInfo getRide() {
    return mRide;
  }

  public abstract void setContact(@Nullable Contact Contact);

  @Nullable
  public Contact getContact() {
    return mContact;
  }

  public abstract void setShowSelection(@Nullable Boolean ShowSelection);

  @Nullable
  public Boolean getShowSelection() {
    return mShowSelection;
  }

  @NonNull
  public static ItemActiveRideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the process-wide default binding component and delegates to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemActiveRideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemActiveRideBinding>inflateInternal(inflater, R.layout.item_active_ride, root, attachToRoot, component);
  }

  @NonNull
  public static ItemActiveRideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemActiveRideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach, so the caller must add the returned root view
    // to its container itself.
    return ViewDataBinding.<ItemActiveRideBinding>inflateInternal(inflater, R.layout.item_active_ride, null, false, component);
  }

  @NonNull
  public static ItemActiveRideBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemActiveRideBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of a view inflated from item_active_ride.
    return (ItemActiveRideBinding)bind(component, view, R.layout.item_active_ride);
  }
}
