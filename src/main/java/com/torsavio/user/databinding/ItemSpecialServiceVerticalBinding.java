/*
 * Abstract binding for item_special_service_vertical: it exposes only the check box and a bindable
 * CarSpecialService, while the title and description views stay inside the concrete subclass. The
 * inflate overloads and bind call ViewDataBinding.inflateInternal or bind with that layout id,
 * using DataBindingUtil's default component when none is given.
 */
package com.torsavio.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torsavio.restapi.beans.drive.CarSpecialService;
import com.torsavio.user.R;

public abstract class ItemSpecialServiceVerticalBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatCheckBox specialServiceBox;

  /**
   * Written only through the subclass setter and returned by getSpecialService; may be null.
   */
  @Bindable
  protected CarSpecialService mSpecialService;

  protected ItemSpecialServiceVerticalBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatCheckBox specialServiceBox) {
    super(_bindingComponent, _root, _localFieldCount);
    this.specialServiceBox = specialServiceBox;
  }

  /**
   * The implementation stores the service, flags it dirty and schedules a rebind.
   */
  public abstract void setSpecialService(@Nullable CarSpecialService specialService);

  @Nullable
  public CarSpecialService getSpecialService() {
    return mSpecialService;
  }

  @NonNull
  public static ItemSpecialServiceVerticalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSpecialServiceVerticalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the view stays detached.
    return ViewDataBinding.<ItemSpecialServiceVerticalBinding>inflateInternal(inflater, R.layout.item_special_service_vertical, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSpecialServiceVerticalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSpecialServiceVerticalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must attach the returned root.
    return ViewDataBinding.<ItemSpecialServiceVerticalBinding>inflateInternal(inflater, R.layout.item_special_service_vertical, null, false, component);
  }

  public static ItemSpecialServiceVerticalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSpecialServiceVerticalBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from item_special_service_vertical.
    return (ItemSpecialServiceVerticalBinding)bind(component, view, R.layout.item_special_service_vertical);
  }
}
