/*
 * Declares the view holder for the item_city_service layout. It exposes four views (the
 * serviceCard container, serviceIcon, serviceName and serviceDescription) and two bindable values:
 * a CityService and a click listener. The bindable setters are abstract, so a subclass can mark
 * them dirty and schedule a rebind. The getters return the stored fields directly. All inflate and
 * bind overloads lead to inflateInternal or bind with R.layout.item_city_service, the shorter ones
 * filling in DataBindingUtil.getDefaultComponent().
 */
package com.torsavio.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torsavio.restapi.beans.location.CityService;
import com.torsavio.user.R;
import com.torsavio.user.ui.fragment.drive.city_services.CityServicesAdapter;

public abstract class ItemCityServiceBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout serviceCard;

  @NonNull
  public final AppCompatTextView serviceDescription;

  @NonNull
  public final AppCompatImageView serviceIcon;

  @NonNull
  public final AppCompatTextView serviceName;

  @Bindable
  protected CityService mCityService;

  @Bindable
  protected CityServicesAdapter.CityServiceClickListener mCallback;

  /**
   * Views arrive in the order card, description, icon, name. A subclass must pass each one from
   * the same inflated root. They are final, so they stay fixed for the life of the binding.
   */
  protected ItemCityServiceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout serviceCard, AppCompatTextView serviceDescription,
      AppCompatImageView serviceIcon, AppCompatTextView serviceName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.serviceCard = serviceCard;
    this.serviceDescription = serviceDescription;
    this.serviceIcon = serviceIcon;
    this.serviceName = serviceName;
  }

  /**
   * A null argument is accepted; implementations store it and request a rebind.
   */
  public abstract void setCityService(@Nullable CityService cityService);

  @Nullable
  public CityService getCityService() {
    return mCityService;
  }

  /**
   * The callback is not attached to any view here; only the stored field is exposed through
   * getCallback.
   */
  public abstract void setCallback(
      @Nullable CityServicesAdapter.CityServiceClickListener callback);

  @Nullable
  public CityServicesAdapter.CityServiceClickListener getCallback() {
    return mCallback;
  }

  @NonNull
  public static ItemCityServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null; it and attachToRoot are passed through unchanged with the default
    // component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCityServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCityServiceBinding>inflateInternal(inflater, R.layout.item_city_service, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCityServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCityServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root and attachToRoot false leave the inflated view without a parent.
    return ViewDataBinding.<ItemCityServiceBinding>inflateInternal(inflater, R.layout.item_city_service, null, false, component);
  }

  public static ItemCityServiceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCityServiceBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view having been inflated from item_city_service.
    return (ItemCityServiceBinding)bind(component, view, R.layout.item_city_service);
  }
}
