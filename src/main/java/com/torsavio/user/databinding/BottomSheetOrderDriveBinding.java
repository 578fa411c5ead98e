/*
 * Gives typed access to the views of the bottom_sheet_order_drive layout: pickup and destination
 * address fields, back, swap and confirm buttons, two lists for saved addresses and search
 * results, and a no-results label. It declares no bindable variables, so callers fill and read
 * these views directly instead of setting data on the binding. An instance comes from inflate,
 * which builds a new view tree, or from bind, which wraps an existing one. Both delegate to
 * ViewDataBinding.
 */
package com.torsavio.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torsavio.user.R;

public abstract class BottomSheetOrderDriveBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView btnBack;

  @NonNull
  public final AppCompatButton btnConfirm;

  @NonNull
  public final AppCompatImageView btnSwapAddresses;

  @NonNull
  public final AppCompatEditText etDestinationAddress;

  @NonNull
  public final AppCompatEditText etPickupAddress;

  @NonNull
  public final RecyclerView rvSavedAddresses;

  @NonNull
  public final RecyclerView rvSearchResults;

  @NonNull
  public final AppCompatTextView tvNoResults;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Takes the views the subclass found in the tree and stores them in public final fields.
   * _localFieldCount is passed through for the base class to size its observer slots.
   */
  protected BottomSheetOrderDriveBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView btnBack, AppCompatButton btnConfirm,
      AppCompatImageView btnSwapAddresses, AppCompatEditText etDestinationAddress,
      AppCompatEditText etPickupAddress, RecyclerView rvSavedAddresses,
      RecyclerView rvSearchResults, AppCompatTextView tvNoResults, AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.btnConfirm = btnConfirm;
    this.btnSwapAddresses = btnSwapAddresses;
    this.etDestinationAddress = etDestinationAddress;
    this.etPickupAddress = etPickupAddress;
    this.rvSavedAddresses = rvSavedAddresses;
    this.rvSearchResults = rvSearchResults;
    this.tvNoResults = tvNoResults;
    this.tvTitle = tvTitle;
  }

  /**
   * Uses the default component. attachToRoot decides whether the new tree is added to root or root
   * only lends its layout params.
   */
  @NonNull
  public static BottomSheetOrderDriveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetOrderDriveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the fixed layout resource. The cast holds because the layout is mapped to this
    // binding type.
    return ViewDataBinding.<BottomSheetOrderDriveBinding>inflateInternal(inflater, R.layout.bottom_sheet_order_drive, root, attachToRoot, component);
  }

  @NonNull
  public static BottomSheetOrderDriveBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller must attach getRoot() to its container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetOrderDriveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with false attach leaves the view detached and without parent layout params.
    return ViewDataBinding.<BottomSheetOrderDriveBinding>inflateInternal(inflater, R.layout.bottom_sheet_order_drive, null, false, component);
  }

  /**
   * Wraps an already inflated view, which must be the root of bottom_sheet_order_drive.
   */
  public static BottomSheetOrderDriveBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomSheetOrderDriveBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for this layout id on the given view.
    return (BottomSheetOrderDriveBinding)bind(component, view, R.layout.bottom_sheet_order_drive);
  }
}
