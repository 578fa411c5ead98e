/*
 * Abstract binding for layout item_city_location that exposes a card and two text views as public
 * final fields. It holds two bindable variables: a CityService and a
 * CityServicesAdapter.CityServiceClickListener. Static inflate and bind overloads create
 * instances, while the subclass implements the setters and the click wiring.
 */
package com.torsavio.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torsavio.restapi.beans.location.CityService;
import com.torsavio.user.R;
import com.torsavio.user.ui.fragment.drive.city_services.CityServicesAdapter;

public abstract class ItemCityLocationBinding extends ViewDataBinding {
  /**
   * The view fields are assigned once in the constructor and stay fixed.
   */
  @NonNull
  public final ConstraintLayout cityCard;

  @NonNull
  public final AppCompatTextView cityDescription;

  @NonNull
  public final AppCompatTextView cityName;

  /**
   * The city service for this row, written only through setCityService.
   */
  @Bindable
  protected CityService mCityService;

  /**
   * The listener to tell about clicks on this row, written only through setCallback.
   */
  @Bindable
  protected CityServicesAdapter.CityServiceClickListener mCallback;

  /**
   * The constructor expects the views in the order card, description, name, so subclasses must
   * pass their mapped views in that order.
   */
  protected ItemCityLocationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout cityCard, AppCompatTextView cityDescription, AppCompatTextView cityName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cityCard = cityCard;
    this.cityDescription = cityDescription;
    this.cityName = cityName;
  }

  public CityService getCityService() {
    return mCityService;
  }

  public CityServicesAdapter.CityServiceClickListener getCallback() {
    return mCallback;
  }

  /**
   * Implementations store the value and request a rebind.
   */
  public abstract void setCityService(CityService cityService);

  /**
   * Implementations store the listener for use when the card is clicked.
   */
  public abstract void setCallback(CityServicesAdapter.CityServiceClickListener callback);

  @NonNull
  public static ItemCityLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Overloads without a component use DataBindingUtil.getDefaultComponent().
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCityLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the new card is also added to root.
    return ViewDataBinding.<ItemCityLocationBinding>inflateInternal(inflater, R.layout.item_city_location, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCityLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCityLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the returned root must be added by the caller.
    return ViewDataBinding.<ItemCityLocationBinding>inflateInternal(inflater, R.layout.item_city_location, null, false, component);
  }

  public static ItemCityLocationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCityLocationBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding returned for item_city_location is this type.
    return (ItemCityLocationBinding)bind(component, view, R.layout.item_city_location);
  }
}
