/*
 * Exposes the views of the bottom_sheet_city_service layout as typed fields and holds the
 * CityService value that fills them. Every static inflate and bind factory passes this layout's id
 * to ViewDataBinding, which builds the concrete subclass and fills these fields. setCityService is
 * abstract so the subclass can mark its state dirty and schedule a rebind. getCityService only
 * returns the value last stored in mCityService.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torsavio.restapi.beans.location.CityService;
import com.torsavio.user.R;
import com.google.android.material.imageview.ShapeableImageView;

public abstract class BottomSheetCityServiceBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnAction;

  @NonNull
  public final AppCompatImageView btnClose;

  @NonNull
  public final ShapeableImageView ivCover;

  @NonNull
  public final AppCompatImageView serviceLogo;

  @NonNull
  public final AppCompatTextView tvContent;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Written by the subclass setter before it schedules a rebind; may stay null, and the subclass
   * then binds null text and image values and hides the logo.
   */
  @Bindable
  protected CityService mCityService;

  /**
   * Receives views that the caller has already located; _localFieldCount goes to ViewDataBinding,
   * and the subclass passes 0 because it observes no fields.
   */
  protected BottomSheetCityServiceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnAction, AppCompatImageView btnClose, ShapeableImageView ivCover,
      AppCompatImageView serviceLogo, AppCompatTextView tvContent, AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAction = btnAction;
    this.btnClose = btnClose;
    this.ivCover = ivCover;
    this.serviceLogo = serviceLogo;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  /**
   * Implementations store the value, mark it dirty and request a rebind, so the views change on
   * the next binding pass rather than during this call.
   */
  public abstract void setCityService(@Nullable CityService cityService);

  @Nullable
  public CityService getCityService() {
    return mCityService;
  }

  @NonNull
  public static BottomSheetCityServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, so a component installed globally also applies
    // here.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetCityServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.bottom_sheet_city_service and returns its binding, typed
    // through the explicit type argument.
    return ViewDataBinding.<BottomSheetCityServiceBinding>inflateInternal(inflater, R.layout.bottom_sheet_city_service, root, attachToRoot, component);
  }

  @NonNull
  public static BottomSheetCityServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetCityServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false inflates the view detached, so its root gets no layout
    // params from a parent.
    return ViewDataBinding.<BottomSheetCityServiceBinding>inflateInternal(inflater, R.layout.bottom_sheet_city_service, null, false, component);
  }

  @NonNull
  public static BottomSheetCityServiceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetCityServiceBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding looked up for this view and layout id is this class.
    return (BottomSheetCityServiceBinding)bind(component, view, R.layout.bottom_sheet_city_service);
  }
}
