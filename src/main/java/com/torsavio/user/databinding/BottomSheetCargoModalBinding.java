/*
 * Abstract data-binding holder for bottom_sheet_cargo_modal: an action button, a close image, an
 * illustration image, and title and body texts. It has no bindable variables and only exposes
 * those views as final fields. The overloads without a component argument fill in
 * DataBindingUtil's default component and forward to the deprecated overloads. Those pass the
 * layout id to ViewDataBinding and cast the binding it returns.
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

import com.torsavio.user.R;

/**
 * Abstract holder for the views of bottom_sheet_cargo_modal; instances come only from the inflate
 * and bind methods below.
 */
public abstract class BottomSheetCargoModalBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnAction;

  @NonNull
  public final AppCompatImageView btnClose;

  @NonNull
  public final AppCompatImageView ivIllustration;

  @NonNull
  public final AppCompatTextView tvBody;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Stores the views handed in by the subclass. Two of them share the AppCompatImageView type, so
   * the argument order decides which is btnClose and which is ivIllustration.
   */
  protected BottomSheetCargoModalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnAction, AppCompatImageView btnClose, AppCompatImageView ivIllustration, AppCompatTextView tvBody, AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAction = btnAction;
    this.btnClose = btnClose;
    this.ivIllustration = ivIllustration;
    this.tvBody = tvBody;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static BottomSheetCargoModalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true the inflated root is added to parent. With false, parent only
    // supplies layout params.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static BottomSheetCargoModalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Inflates layout bottom_sheet_cargo_modal and returns its binding typed as this class.
    return ViewDataBinding.<BottomSheetCargoModalBinding>inflateInternal(inflater, R.layout.bottom_sheet_cargo_modal, parent, attachToParent, component);
  }

  @NonNull
  public static BottomSheetCargoModalBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with the default component and no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static BottomSheetCargoModalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the root is neither attached nor given a container's layout
    // params.
    return ViewDataBinding.<BottomSheetCargoModalBinding>inflateInternal(inflater, R.layout.bottom_sheet_cargo_modal, null, false, component);
  }

  public static BottomSheetCargoModalBinding bind(@NonNull View view) {
    // Uses the default component for the lookup.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static BottomSheetCargoModalBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from bottom_sheet_cargo_modal, because the lookup is
    // keyed on that layout id.
    return (BottomSheetCargoModalBinding)bind(component, view, R.layout.bottom_sheet_cargo_modal);
  }
}
