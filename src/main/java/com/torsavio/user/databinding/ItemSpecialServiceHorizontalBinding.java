/*
 * Abstract binding for item_special_service_horizontal: it holds the check box and the name and
 * description text views and a bindable CarSpecialService. The inflate overloads and bind call
 * ViewDataBinding.inflateInternal or bind with that layout id, using DataBindingUtil's default
 * component when none is given. The concrete subclass implements setSpecialService and fills the
 * views from the stored service.
 */
package com.torsavio.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torsavio.restapi.beans.drive.CarSpecialService;
import com.torsavio.user.R;

public abstract class ItemSpecialServiceHorizontalBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatCheckBox specialServiceBox;

  @NonNull
  public final AppCompatTextView specialServiceDesc;

  @NonNull
  public final AppCompatTextView specialServiceName;

  /**
   * Set only through the subclass setter and returned by getSpecialService; may be null.
   */
  @Bindable
  protected CarSpecialService mSpecialService;

  protected ItemSpecialServiceHorizontalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatCheckBox specialServiceBox, AppCompatTextView specialServiceDesc, AppCompatTextView specialServiceName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.specialServiceBox = specialServiceBox;
    this.specialServiceDesc = specialServiceDesc;
    this.specialServiceName = specialServiceName;
  }

  /**
   * The implementation stores the service, flags it dirty and schedules a rebind instead of
   * updating the views at once.
   */
  public abstract void setSpecialService(@Nullable CarSpecialService specialService);

  @Nullable
  public CarSpecialService getSpecialService() {
    return mSpecialService;
  }

  @NonNull
  public static ItemSpecialServiceHorizontalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSpecialServiceHorizontalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the view stays detached.
    return ViewDataBinding.<ItemSpecialServiceHorizontalBinding>inflateInternal(inflater, R.layout.item_special_service_horizontal, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSpecialServiceHorizontalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSpecialServiceHorizontalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must attach the returned root.
    return ViewDataBinding.<ItemSpecialServiceHorizontalBinding>inflateInternal(inflater, R.layout.item_special_service_horizontal, null, false, component);
  }

  public static ItemSpecialServiceHorizontalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSpecialServiceHorizontalBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from item_special_service_horizontal.
    return (ItemSpecialServiceHorizontalBinding)bind(component, view, R.layout.item_special_service_horizontal);
  }
}
