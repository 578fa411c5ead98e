/*
 * Declares the data-binding contract for the item_car_class_option_horizontal layout. It exposes
 * seven views, among them a RadioButton, two images and three text views, plus one bindable
 * CarClass variable. setCarClass is left to a subclass, which must store the value in mCarClass
 * for getCarClass to return it. The inflate overloads and bind delegate to ViewDataBinding with
 * DataBindingUtil's default component or a supplied one.
 */
package com.torsavio.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torsavio.restapi.beans.location.CarClass;
import com.torsavio.user.R;

public abstract class ItemCarClassOptionHorizontalBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout itemParent;

  @NonNull
  public final AppCompatImageView ivCarClassBackground;

  @NonNull
  public final AppCompatImageView ivCarClassIcon;

  @NonNull
  public final RadioButton rbSelected;

  @NonNull
  public final AppCompatTextView tvCarClassName;

  @NonNull
  public final AppCompatTextView tvEta;

  @NonNull
  public final AppCompatTextView tvPriceEstimation;

  /**
   * getCarClass returns null until a CarClass has been set, so callers must handle that case.
   */
  @Bindable
  protected CarClass mCarClass;

  /**
   * Views arrive already resolved from the subclass, and _localFieldCount tells the base class how
   * many observable fields it will track.
   */
  protected ItemCarClassOptionHorizontalBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout itemParent, AppCompatImageView ivCarClassBackground,
      AppCompatImageView ivCarClassIcon, RadioButton rbSelected,
      AppCompatTextView tvCarClassName, AppCompatTextView tvEta,
      AppCompatTextView tvPriceEstimation) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemParent = itemParent;
    this.ivCarClassBackground = ivCarClassBackground;
    this.ivCarClassIcon = ivCarClassIcon;
    this.rbSelected = rbSelected;
    this.tvCarClassName = tvCarClassName;
    this.tvEta = tvEta;
    this.tvPriceEstimation = tvPriceEstimation;
  }

  public abstract void setCarClass(@Nullable CarClass value);

  @Nullable
  public CarClass getCarClass() {
    return mCarClass;
  }

  @NonNull
  public static ItemCarClassOptionHorizontalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component, so both paths inflate
    // the same layout the same way.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCarClassOptionHorizontalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCarClassOptionHorizontalBinding>inflateInternal(inflater, R.layout.item_car_class_option_horizontal, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCarClassOptionHorizontalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCarClassOptionHorizontalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false attach mean the root is returned unattached and without layout
    // params from a container.
    return ViewDataBinding.<ItemCarClassOptionHorizontalBinding>inflateInternal(inflater, R.layout.item_car_class_option_horizontal, null, false, component);
  }

  @NonNull
  public static ItemCarClassOptionHorizontalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCarClassOptionHorizontalBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout ID passed here selects the binding class, so the view must have been inflated
    // from item_car_class_option_horizontal.
    return (ItemCarClassOptionHorizontalBinding)bind(component, view, R.layout.item_car_class_option_horizontal);
  }
}
