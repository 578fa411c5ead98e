/*
 * Declares the view holder for the item_city_service_big layout. It exposes the serviceCard view
 * and two bindable values: a CityService and a CityServicesAdapter.CityServiceClickListener. Their
 * setters are abstract, so a subclass can flag each change and schedule a view update. Every
 * inflate and bind overload ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.item_city_service_big. The shorter forms supply DataBindingUtil.getDefaultComponent()
 * and delegate to the forms that take a component.
 */
package com.torsavio.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torsavio.restapi.beans.location.CityService;
import com.torsavio.user.R;
import com.torsavio.user.ui.fragment.drive.city_services.CityServicesAdapter;

public abstract class ItemCityServiceBigBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor; it must be the serviceCard view found in the same inflated
   * root.
   */
  @NonNull
  public final LinearLayoutCompat serviceCard;

  /**
   * Written only by the subclass setter, so getCityService returns null until setCityService has
   * been called.
   */
  @Bindable
  protected CityService mCityService;

  @Bindable
  protected CityServicesAdapter.CityServiceClickListener mCallback;

  /**
   * _localFieldCount is handed to ViewDataBinding unchanged; the view argument is stored as is.
   */
  protected ItemCityServiceBigBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayoutCompat serviceCard) {
    super(_bindingComponent, _root, _localFieldCount);
    this.serviceCard = serviceCard;
  }

  /**
   * Abstract because storing the value must also mark it dirty and request a rebind, which a plain
   * field write would not do.
   */
  public abstract void setCityService(@Nullable CityService cityService);

  @Nullable
  public CityService getCityService() {
    return mCityService;
  }

  public abstract void setCallback(
      @Nullable CityServicesAdapter.CityServiceClickListener callback);

  @Nullable
  public CityServicesAdapter.CityServiceClickListener getCallback() {
    return mCallback;
  }

  @NonNull
  public static ItemCityServiceBigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null; it and attachToRoot are passed through unchanged along with the default
    // component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCityServiceBigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCityServiceBigBinding>inflateInternal(inflater, R.layout.item_city_service_big, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCityServiceBigBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCityServiceBigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the returned binding's root view has no parent until the
    // caller adds it.
    return ViewDataBinding.<ItemCityServiceBigBinding>inflateInternal(inflater, R.layout.item_city_service_big, null, false, component);
  }

  public static ItemCityServiceBigBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCityServiceBigBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view having been inflated from item_city_service_big.
    return (ItemCityServiceBigBinding)bind(component, view, R.layout.item_city_service_big);
  }
}
