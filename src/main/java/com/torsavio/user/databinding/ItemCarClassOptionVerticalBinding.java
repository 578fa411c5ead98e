/*
 * Declares the binding for the vertical car-class option layout. It exposes the icon and radio
 * button views and holds the carClass and isSelected variables. Its static inflate and bind
 * helpers all resolve to R.layout.item_car_class_option_vertical. The setters are abstract: a
 * subclass receives the views through this constructor and turns each variable change into view
 * updates.
 */
package com.torsavio.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torsavio.restapi.beans.location.CarClass;
import com.torsavio.user.R;

public abstract class ItemCarClassOptionVerticalBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivCarClassIcon;

  @NonNull
  public final RadioButton rbSelected;

  @Bindable
  protected CarClass mCarClass;

  /**
   * A boxed Boolean, so null is allowed; the implementation binds null as an unchecked radio
   * button.
   */
  @Bindable
  protected Boolean mIsSelected;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks; it goes straight to
   * ViewDataBinding.
   */
  protected ItemCarClassOptionVerticalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivCarClassIcon, RadioButton rbSelected) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCarClassIcon = ivCarClassIcon;
    this.rbSelected = rbSelected;
  }

  public abstract void setIsSelected(@Nullable Boolean isSelected);

  @Nullable
  public Boolean getIsSelected() {
    return mIsSelected;
  }

  public abstract void setCarClass(@Nullable CarClass carClass);

  @Nullable
  public CarClass getCarClass() {
    return mCarClass;
  }

  /**
   * Delegates to the four-argument overload, using the default component held by DataBindingUtil.
   */
  @NonNull
  public static ItemCarClassOptionVerticalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload that takes an explicit component. It inflates the vertical layout and
   * returns its binding.
   */
  @NonNull
  @Deprecated
  public static ItemCarClassOptionVerticalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCarClassOptionVerticalBinding>inflateInternal(inflater, R.layout.item_car_class_option_vertical, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root's layout params are not applied and the caller must
   * attach the view itself.
   */
  @NonNull
  public static ItemCarClassOptionVerticalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCarClassOptionVerticalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemCarClassOptionVerticalBinding>inflateInternal(inflater, R.layout.item_car_class_option_vertical, null, false, component);
  }

  /**
   * Binds a view that was already inflated from the vertical layout, using the default component.
   */
  @NonNull
  public static ItemCarClassOptionVerticalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCarClassOptionVerticalBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding for this layout id and casts it to the vertical binding type.
    return (ItemCarClassOptionVerticalBinding) bind(component, view, R.layout.item_car_class_option_vertical);
  }
}
