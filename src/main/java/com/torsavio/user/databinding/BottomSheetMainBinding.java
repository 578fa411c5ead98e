/*
 * Typed handle on the main bottom sheet layout: each view in R.layout.bottom_sheet_main is exposed
 * as a final field set once by the constructor, alongside three bindable values for air quality,
 * weather and service availability. Instances come from the static inflate overloads, which
 * inflate the layout, or from bind, which attaches to an existing view. The shorter overloads pass
 * DataBindingUtil's default component and delegate to the deprecated ones. The setters are
 * abstract, so a concrete subclass decides how a new value is stored and when views refresh; the
 * getters only return the protected fields.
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
import androidx.recyclerview.widget.RecyclerView;

import com.torsavio.restapi.beans.location.AirQuality;
import com.torsavio.restapi.beans.location.Weather;
import com.torsavio.user.R;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * Abstract; only view references and bindable values live here, and no rebinding logic.
 */
public abstract class BottomSheetMainBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView appCompatImageView3;

  @NonNull
  public final ConstraintLayout bottomSheetMain;

  @NonNull
  public final AppCompatImageView btnScanQrCode;

  @NonNull
  public final AppCompatImageView btnScheduleRide;

  @NonNull
  public final AppCompatImageView carGoServiceImage;

  @NonNull
  public final AppCompatTextView carGoServiceTitle;

  /**
   * Typed as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View fadeContainer;

  @NonNull
  public final AppCompatImageView ivAirQualityIcon;

  @NonNull
  public final AppCompatImageView ivWeatherIcon;

  /**
   * Typed as ShapeableImageView rather than an AppCompat image view, so the layout must declare
   * that class for this field to match.
   */
  @NonNull
  public final ShapeableImageView menuButton;

  @NonNull
  public final ConstraintLayout orderRideCard;

  @NonNull
  public final AppCompatTextView pickupAddress;

  @NonNull
  public final AppCompatImageView pickupOverlayPin;

  @NonNull
  public final AppCompatImageView resetToMyLocation;

  @NonNull
  public final RecyclerView rvActiveRides;

  @NonNull
  public final RecyclerView rvCityServices;

  @NonNull
  public final RecyclerView rvOtherServices;

  @NonNull
  public final RecyclerView rvPopularAddressList;

  @NonNull
  public final AppCompatImageView topLine;

  @NonNull
  public final AppCompatTextView tvCityServicesTitle;

  @NonNull
  public final AppCompatTextView tvGreeting;

  @NonNull
  public final AppCompatTextView tvOtherServicesTitle;

  @NonNull
  public final AppCompatTextView tvUserName;

  @NonNull
  public final AppCompatTextView tvWeatherTemperature;

  @NonNull
  public final View vBottomSpace;

  @NonNull
  public final View vPeekHeight;

  /**
   * Last air quality passed to setAirQuality; protected so a subclass can write it.
   */
  @Bindable
  protected AirQuality mAirQuality;

  /**
   * Last weather passed to setWeather; null is allowed.
   */
  @Bindable
  protected Weather mWeather;

  /**
   * Boxed Boolean, so it can hold null when nothing has been set; code that unboxes it without a
   * null check throws NullPointerException.
   */
  @Bindable
  protected Boolean mIsServiceAvailable;

  /**
   * _localFieldCount is handed to the base class unchanged; the view arguments are positional and
   * must follow exactly this order or fields get the wrong views.
   */
  protected BottomSheetMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView appCompatImageView3, ConstraintLayout bottomSheetMain,
      AppCompatImageView btnScanQrCode, AppCompatImageView btnScheduleRide,
      AppCompatImageView carGoServiceImage, AppCompatTextView carGoServiceTitle, View fadeContainer,
      AppCompatImageView ivAirQualityIcon, AppCompatImageView ivWeatherIcon,
      ShapeableImageView menuButton, ConstraintLayout orderRideCard, AppCompatTextView pickupAddress,
      AppCompatImageView pickupOverlayPin, AppCompatImageView resetToMyLocation,
      RecyclerView rvActiveRides, RecyclerView rvCityServices, RecyclerView rvOtherServices,
      RecyclerView rvPopularAddressList, AppCompatImageView topLine,
      AppCompatTextView tvCityServicesTitle, AppCompatTextView tvGreeting,
      AppCompatTextView tvOtherServicesTitle, AppCompatTextView tvUserName,
      AppCompatTextView tvWeatherTemperature, View vBottomSpace, View vPeekHeight) {
    // The base class must be initialised before the view fields are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.appCompatImageView3 = appCompatImageView3;
    this.bottomSheetMain = bottomSheetMain;
    this.btnScanQrCode = btnScanQrCode;
    this.btnScheduleRide = btnScheduleRide;
    this.carGoServiceImage = carGoServiceImage;
    this.carGoServiceTitle = carGoServiceTitle;
    this.fadeContainer = fadeContainer;
    this.ivAirQualityIcon = ivAirQualityIcon;
    this.ivWeatherIcon = ivWeatherIcon;
    this.menuButton = menuButton;
    this.orderRideCard = orderRideCard;
    this.pickupAddress = pickupAddress;
    this.pickupOverlayPin = pickupOverlayPin;
    this.resetToMyLocation = resetToMyLocation;
    this.rvActiveRides = rvActiveRides;
    this.rvCityServices = rvCityServices;
    this.rvOtherServices = rvOtherServices;
    this.rvPopularAddressList = rvPopularAddressList;
    this.topLine = topLine;
    this.tvCityServicesTitle = tvCityServicesTitle;
    this.tvGreeting = tvGreeting;
    this.tvOtherServicesTitle = tvOtherServicesTitle;
    this.tvUserName = tvUserName;
    this.tvWeatherTemperature = tvWeatherTemperature;
    this.vBottomSpace = vBottomSpace;
    this.vPeekHeight = vPeekHeight;
  }

  /**
   * Abstract, so storing the value and scheduling a refresh happen in the subclass.
   */
  public abstract void setAirQuality(@Nullable AirQuality airQuality);

  @Nullable
  public AirQuality getAirQuality() {
    return mAirQuality;
  }

  /**
   * Accepts null; getWeather then returns null.
   */
  public abstract void setWeather(@Nullable Weather weather);

  @Nullable
  public Weather getWeather() {
    return mWeather;
  }

  /**
   * Takes the boxed type, so callers may pass null as well as true or false.
   */
  public abstract void setIsServiceAvailable(@Nullable Boolean isServiceAvailable);

  /**
   * Returns null, not false, when no value has been set.
   */
  @Nullable
  public Boolean getIsServiceAvailable() {
    return mIsServiceAvailable;
  }

  @NonNull
  public static BottomSheetMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component and defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.bottom_sheet_main, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static BottomSheetMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates by layout id; with attachToRoot false the parent only supplies layout parameters.
    return ViewDataBinding.<BottomSheetMainBinding>inflateInternal(inflater, R.layout.bottom_sheet_main, root, attachToRoot, component);
  }

  @NonNull
  public static BottomSheetMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, via the two-argument overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.bottom_sheet_main, null, false, component)
   */
  @NonNull
  @Deprecated
  public static BottomSheetMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false gives a standalone tree without parent layout
    // parameters.
    return ViewDataBinding.<BottomSheetMainBinding>inflateInternal(inflater, R.layout.bottom_sheet_main, null, false, component);
  }

  public static BottomSheetMainBinding bind(@NonNull View view) {
    // Attaches to a view already inflated from this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static BottomSheetMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind looks the binding up by layout id; the result is cast to this type.
    return (BottomSheetMainBinding)bind(component, view, R.layout.bottom_sheet_main);
  }
}
