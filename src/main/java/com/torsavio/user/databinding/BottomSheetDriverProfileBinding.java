/*
 * Declares the views of the bottom_sheet_driver_profile layout, including two nested pane
 * bindings, and the Driver value the sheet shows. Each static factory hands this layout's id to
 * ViewDataBinding, which builds the concrete subclass. setDriver is left abstract; the subclass
 * stores the driver and passes it on to both panes during its binding pass.
 */
package com.torsavio.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torsavio.restapi.beans.user.Driver;
import com.torsavio.user.R;
import com.google.android.material.imageview.ShapeableImageView;

public abstract class BottomSheetDriverProfileBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView btnClose;

  @NonNull
  public final View dDriverProfile;

  @NonNull
  public final ShapeableImageView ivHeader;

  /**
   * lCar and lDriverInfo are bindings for included layouts, so the panes' own views are reached
   * through them and not through fields here.
   */
  @NonNull
  public final LayoutDriverProfileCarPaneBinding lCar;

  @NonNull
  public final LayoutDriverProfileDriverPaneBinding lDriverInfo;

  @NonNull
  public final AppCompatTextView lblComplimentsTitle;

  @NonNull
  public final RecyclerView rvCompliments;

  @NonNull
  public final TextView tvComplimentsListEmpty;

  /**
   * Written by the subclass setter; may stay null, and the subclass still passes the null driver
   * to both panes.
   */
  @Bindable
  protected Driver mDriver;

  /**
   * Receives views and pane bindings that are already located; the subclass passes 2 local fields,
   * one for each pane binding it watches.
   */
  protected BottomSheetDriverProfileBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView btnClose, View dDriverProfile,
      ShapeableImageView ivHeader, LayoutDriverProfileCarPaneBinding lCar,
      LayoutDriverProfileDriverPaneBinding lDriverInfo, AppCompatTextView lblComplimentsTitle,
      RecyclerView rvCompliments, TextView tvComplimentsListEmpty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.dDriverProfile = dDriverProfile;
    this.ivHeader = ivHeader;
    this.lCar = lCar;
    this.lDriverInfo = lDriverInfo;
    this.lblComplimentsTitle = lblComplimentsTitle;
    this.rvCompliments = rvCompliments;
    this.tvComplimentsListEmpty = tvComplimentsListEmpty;
  }

  /**
   * Implementations store the driver, mark it dirty and request a rebind; the panes receive it on
   * the next binding pass.
   */
  public abstract void setDriver(@Nullable Driver driver);

  @Nullable
  public Driver getDriver() {
    // Returns the driver last stored, or null before any is set.
    return mDriver;
  }

  @NonNull
  public static BottomSheetDriverProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, so a component installed globally also applies
    // here.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetDriverProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.bottom_sheet_driver_profile and returns its binding, typed
    // through the explicit type argument.
    return ViewDataBinding.<BottomSheetDriverProfileBinding>inflateInternal(inflater, R.layout.bottom_sheet_driver_profile, root, attachToRoot, component);
  }

  @NonNull
  public static BottomSheetDriverProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetDriverProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false inflates the view detached from any parent.
    return ViewDataBinding.<BottomSheetDriverProfileBinding>inflateInternal(inflater, R.layout.bottom_sheet_driver_profile, null, false, component);
  }

  @NonNull
  public static BottomSheetDriverProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetDriverProfileBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the binding looked up for this view and layout id is this class.
    return (BottomSheetDriverProfileBinding)bind(component, view, R.layout.bottom_sheet_driver_profile);
  }
}
