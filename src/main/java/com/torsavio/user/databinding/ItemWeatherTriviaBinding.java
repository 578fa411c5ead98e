package com.torsavio.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torsavio.restapi.beans.location.AirQuality;
import com.torsavio.restapi.beans.location.Weather;
import com.torsavio.user.R;

/**
 * Base binding for item_weather_trivia. It holds four bindable variables: air quality, weather,
 * the is-last flag and availability. The subclass maps them to views.
 */
public abstract class ItemWeatherTriviaBinding extends ViewDataBinding {

    // variables
    @Bindable
    protected AirQuality mAirQuality;
    @Bindable
    protected Weather mWeather;
    @Bindable
    protected boolean mIsLastTrivia;
    @Bindable
    protected boolean mIsAvailable;


    protected ItemWeatherTriviaBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatImageView ivAirQualityIcon
        , androidx.appcompat.widget.AppCompatImageView ivWeatherIcon
        , androidx.appcompat.widget.LinearLayoutCompat llAirQuality
        , androidx.appcompat.widget.AppCompatTextView tvAirQuality
        , androidx.appcompat.widget.AppCompatTextView tvAirQualityDescription
        , androidx.appcompat.widget.AppCompatTextView tvTemperature
        , androidx.appcompat.widget.AppCompatTextView weatherStatusText
        ) {
        // _localFieldCount is the number of observable fields the subclass tracks; it is passed
        // straight to the base class.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivAirQualityIcon = ivAirQualityIcon;
        this.ivWeatherIcon = ivWeatherIcon;
        this.llAirQuality = llAirQuality;
        this.tvAirQuality = tvAirQuality;
        this.tvAirQualityDescription = tvAirQualityDescription;
        this.tvTemperature = tvTemperature;
        this.weatherStatusText = weatherStatusText;
    }

    /**
     * Setters are abstract so the implementation can mark its dirty bits and request a rebind.
     * Each getter returns the last value set, which may be null.
     */
    public abstract void setAirQuality(@Nullable AirQuality AirQuality);
    @Nullable
    public AirQuality getAirQuality() {
        return mAirQuality;
    }
    public abstract void setWeather(@Nullable Weather Weather);
    @Nullable
    public Weather getWeather() {
        return mWeather;
    }
    /**
     * Primitive flag; before any set call the getter returns false.
     */
    public abstract void setIsLastTrivia(boolean IsLastTrivia);
    public boolean getIsLastTrivia() {
        return mIsLastTrivia;
    }
    public abstract void setIsAvailable(boolean IsAvailable);
    public boolean getIsAvailable() {
        return mIsAvailable;
    }

    // views
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivAirQualityIcon;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivWeatherIcon;
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat llAirQuality;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvAirQuality;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvAirQualityDescription;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvTemperature;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView weatherStatusText;
    /**
     * Inflates the layout using the default binding component.
     * @param inflater The LayoutInflater used to inflate the view hierarchy
     * @param container Optional view to be the parent of the generated hierarchy (if attachToRoot is true),
     *                  or else simply an object that provides a set of LayoutParams values for
     *                  root of the returned hierarchy (if attachToRoot is false.)
     * @param attachToRoot Whether the inflated hierarchy should be attached to the
     *                                 root parameter?
     * @return The binding for the inflated hierarchy.
     */
    @NonNull
    public static ItemWeatherTriviaBinding inflate(@Nullable LayoutInflater inflater, @Nullable ViewGroup container, boolean attachToRoot) {
        // Uses the default binding component; otherwise the same as the four-argument form.
        return inflate(inflater, container, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates the layout using the given binding component.
     * @param inflater The LayoutInflater used to inflate the view hierarchy
     * @param container Optional view to be the parent of the generated hierarchy (if attachToRoot is true),
     *                  or else simply an object that provides a set of LayoutParams values for
     *                  root of the returned hierarchy (if attachToRoot is false.)
     * @param attachToRoot Whether the inflated hierarchy should be attached to the
     *                                 root parameter?
     * @param bindingComponent The binding component to be used.
     * @return The binding for the inflated hierarchy.
     * @deprecated Use {@link DataBindingUtil#getDefaultComponent()} as the binding component if none is required
     */
    @Deprecated
    @SuppressWarnings("unchecked")
    @NonNull
    public static ItemWeatherTriviaBinding inflate(@Nullable LayoutInflater inflater, @Nullable ViewGroup container, boolean attachToRoot,
        @Nullable Object bindingComponent) {
        // The cast holds only while R.layout.item_weather_trivia is mapped to this binding type.
        return (ItemWeatherTriviaBinding)androidx.databinding.ViewDataBinding.<ItemWeatherTriviaBinding>inflateInternal(inflater, R.layout.item_weather_trivia, container, attachToRoot, bindingComponent);
    }
    /**
     * Inflates the layout without a parent using the default binding component.
     * @param inflater The LayoutInflater used to inflate the view hierarchy
     * @return The binding for the inflated hierarchy.
     */
    @NonNull
    public static ItemWeatherTriviaBinding inflate(@Nullable LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates the layout without a parent using the given binding component.
     * @param inflater The LayoutInflater used to inflate the view hierarchy
     * @param bindingComponent The binding component to be used. may be null.
     * @return The binding for the inflated hierarchy.
     * @deprecated Use {@link DataBindingUtil#getDefaultComponent()} as the binding component if none is required
     */
    @Deprecated
    @SuppressWarnings("unchecked")
    @NonNull
    public static ItemWeatherTriviaBinding inflate(@Nullable LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and without attaching, so root layout params are not taken from
        // any container.
        return (ItemWeatherTriviaBinding)androidx.databinding.ViewDataBinding.<ItemWeatherTriviaBinding>inflateInternal(inflater, R.layout.item_weather_trivia, null, false, bindingComponent);
    }
    /**
     * Binds the given root using the default binding component.
     * @param root The root view hierarchy managed by the binding.
     * @return The binding associated with the root view.
     */
    @NonNull
    public static ItemWeatherTriviaBinding bind(@NonNull View root) {
        return bind(root, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Binds the given root using the given binding component.
     * @param root The root view hierarchy managed by the binding.
     * @param bindingComponent The binding component to be used.
     * @return The binding associated with the root view.
     * @deprecated Use {@link DataBindingUtil#getDefaultComponent()} as the binding component if none is required
     */
    @Deprecated
    @SuppressWarnings("unchecked")
    @NonNull
    public static ItemWeatherTriviaBinding bind(@NonNull View root, @Nullable Object bindingComponent) {
        // Returns the binding for a root already inflated from item_weather_trivia.
        return (ItemWeatherTriviaBinding)bind(bindingComponent, root, R.layout.item_weather_trivia);
    }
}
