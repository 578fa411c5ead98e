/*
 * Declares the view handles of the unpaid-services bottom sheet, namely a close button, a pay
 * button, a banner image, a services list and four text views. It also provides static entry
 * points that inflate or bind that layout through the data binding library and return this type.
 * Subclasses supply the field values through the protected constructor.
 */
package com.torsavio.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torsavio.user.R;

public abstract class BottomSheetUnpaidModalBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView btnClose;

  @NonNull
  public final AppCompatButton btnWantToPay;

  @NonNull
  public final AppCompatImageView ivUnpaidBanner;

  @NonNull
  public final RecyclerView rvUnpaidServices;

  @NonNull
  public final AppCompatTextView tvContent;

  @NonNull
  public final AppCompatTextView tvNeedHelp;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView tvUnpaidServicesTitle;

  /**
   * Stores each view handle once; since the fields are final, a binding's views cannot be swapped
   * later. The local field count is passed to the base class unchanged.
   */
  protected BottomSheetUnpaidModalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView btnClose, AppCompatButton btnWantToPay, AppCompatImageView ivUnpaidBanner,
      RecyclerView rvUnpaidServices, AppCompatTextView tvContent, AppCompatTextView tvNeedHelp,
      AppCompatTextView tvTitle, AppCompatTextView tvUnpaidServicesTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.btnWantToPay = btnWantToPay;
    this.ivUnpaidBanner = ivUnpaidBanner;
    this.rvUnpaidServices = rvUnpaidServices;
    this.tvContent = tvContent;
    this.tvNeedHelp = tvNeedHelp;
    this.tvTitle = tvTitle;
    this.tvUnpaidServicesTitle = tvUnpaidServicesTitle;
  }

  @NonNull
  public static BottomSheetUnpaidModalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The non-deprecated overloads supply DataBindingUtil's default component and delegate to the
    // deprecated ones.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static BottomSheetUnpaidModalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Inflates bottom_sheet_unpaid_modal into parent, attaching it if asked, with the given
    // component, and returns the binding typed as this class.
    return ViewDataBinding.<BottomSheetUnpaidModalBinding>inflateInternal(inflater, R.layout.bottom_sheet_unpaid_modal, parent, attachToParent, component);
  }

  @NonNull
  public static BottomSheetUnpaidModalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static BottomSheetUnpaidModalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root is not attached and gets no layout params from a
    // container.
    return ViewDataBinding.<BottomSheetUnpaidModalBinding>inflateInternal(inflater, R.layout.bottom_sheet_unpaid_modal, null, false, component);
  }

  /**
   * Binds to a view that was already inflated from this layout, using the default component.
   */
  public static BottomSheetUnpaidModalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static BottomSheetUnpaidModalBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for the view against the bottom_sheet_unpaid_modal layout id and casts
    // it to this type.
    return (BottomSheetUnpaidModalBinding)bind(component, view, R.layout.bottom_sheet_unpaid_modal);
  }
}
