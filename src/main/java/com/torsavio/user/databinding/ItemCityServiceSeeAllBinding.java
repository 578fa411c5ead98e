/*
 * Declares the view holder for the item_city_service_see_all layout. It exposes the title and
 * description text views and one bindable click listener, with no data object. setCallback is
 * abstract, so a subclass can flag the change and request a rebind. Each inflate and bind overload
 * resolves to inflateInternal or bind with R.layout.item_city_service_see_all, the shorter ones
 * supplying DataBindingUtil.getDefaultComponent().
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

import com.torsavio.user.R;
import com.torsavio.user.ui.fragment.drive.city_services.CityServicesAdapter;

public abstract class ItemCityServiceSeeAllBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView description;

  @NonNull
  public final AppCompatTextView title;

  @Bindable
  protected CityServicesAdapter.CityServiceClickListener mCallback;

  /**
   * description comes before title in the parameter list; a subclass must pass each view in that
   * position.
   */
  protected ItemCityServiceSeeAllBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView description, AppCompatTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.description = description;
    this.title = title;
  }

  public abstract void setCallback(
      @Nullable CityServicesAdapter.CityServiceClickListener callback);

  /**
   * Returns null until setCallback has been called.
   */
  @Nullable
  public CityServicesAdapter.CityServiceClickListener getCallback() {
    return mCallback;
  }

  @NonNull
  public static ItemCityServiceSeeAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null; it and attachToRoot are passed on unchanged with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCityServiceSeeAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCityServiceSeeAllBinding>inflateInternal(inflater, R.layout.item_city_service_see_all, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCityServiceSeeAllBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCityServiceSeeAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and attachToRoot false leave the inflated view without a parent.
    return ViewDataBinding.<ItemCityServiceSeeAllBinding>inflateInternal(inflater, R.layout.item_city_service_see_all, null, false, component);
  }

  public static ItemCityServiceSeeAllBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCityServiceSeeAllBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view having been inflated from item_city_service_see_all.
    return (ItemCityServiceSeeAllBinding)bind(component, view, R.layout.item_city_service_see_all);
  }
}
