/*
 * Gives typed access to the drive-searching screen: a nested LayoutRideInfoBinding for the
 * included ride-info block, an info text and a cancel-ride text. It also holds a RideInfo and a
 * Contact that the implementing subclass hands on to the nested binding. A caller gets an instance
 * from inflate or bind, then supplies data through setRideInfo and setContact.
 */
package com.torsavio.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torsavio.restapi.beans.drive.RideInfo;
import com.torsavio.restapi.beans.user.Contact;
import com.torsavio.user.R;

public abstract class FragmentDriveSearchingBinding extends ViewDataBinding {
  /**
   * Binding of the included ride-info layout. It is exposed so callers can reach its views or set
   * its variables directly.
   */
  @NonNull
  public final LayoutRideInfoBinding lRideInfo;

  @NonNull
  public final AppCompatTextView tvCancelRide;

  @NonNull
  public final AppCompatTextView tvInfoText;

  /**
   * Last value given to setRideInfo. It is null until set.
   */
  @Bindable
  protected RideInfo mRideInfo;

  /**
   * Last value given to setContact. It is null until set.
   */
  @Bindable
  protected Contact mContact;

  /**
   * Stores the nested binding and the two text views the subclass located.
   */
  protected FragmentDriveSearchingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutRideInfoBinding lRideInfo, AppCompatTextView tvCancelRide, AppCompatTextView tvInfoText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lRideInfo = lRideInfo;
    this.tvCancelRide = tvCancelRide;
    this.tvInfoText = tvInfoText;
  }

  public abstract void setRideInfo(@Nullable RideInfo rideInfo);

  @Nullable
  public RideInfo getRideInfo() {
    return mRideInfo;
  }

  public abstract void setContact(@Nullable Contact contact);

  @Nullable
  public Contact getContact() {
    return mContact;
  }

  /**
   * Uses the default component. root becomes the parent only when attachToRoot is true.
   */
  @NonNull
  public static FragmentDriveSearchingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDriveSearchingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds because fragment_drive_searching is mapped to this binding type.
    return ViewDataBinding.<FragmentDriveSearchingBinding>inflateInternal(inflater, R.layout.fragment_drive_searching, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDriveSearchingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must attach getRoot().
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDriveSearchingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false attach leave the view detached.
    return ViewDataBinding.<FragmentDriveSearchingBinding>inflateInternal(inflater, R.layout.fragment_drive_searching, null, false, component);
  }

  /**
   * Wraps an already inflated view, which must be the root of fragment_drive_searching.
   */
  public static FragmentDriveSearchingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDriveSearchingBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for this layout id on the view.
    return (FragmentDriveSearchingBinding)bind(component, view, R.layout.fragment_drive_searching);
  }
}
