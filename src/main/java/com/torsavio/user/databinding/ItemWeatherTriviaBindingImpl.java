/*
 * Binds weather, air quality, an availability flag and an is-last flag to a card whose views are
 * grouped by the input they show. The setters set bits 0x1 (last), 0x2 (available), 0x4 (weather)
 * and 0x8 (air quality), and invalidateAll sets 0x10, which every mask includes. executeBindings
 * snapshots the bits, works out display values with fallbacks for null inputs, then writes only
 * the view groups whose bits are set. The availability flag shows one of two views and hides the
 * other.
 */
package com.torsavio.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torsavio.user.R;

public class ItemWeatherTriviaBindingImpl extends ItemWeatherTriviaBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // llAirQuality is the one view found by its id, and it goes in slot 9. The other views are
        // mapped into slots 0 to 8.
        sViewsWithIds.put(R.id.llAirQuality, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView1;
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView2;

    public ItemWeatherTriviaBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemWeatherTriviaBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order is: 7 air quality icon, 3 weather icon, 9 llAirQuality, 6 aqi text, 8
        // description, 4 temperature, 5 status text.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            );
        // Every mapped view has its tag cleared except llAirQuality, the view found by id.
        this.ivAirQualityIcon.setTag(null);
        this.ivWeatherIcon.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[2];
        this.mboundView2.setTag(null);
        this.tvAirQuality.setTag(null);
        this.tvAirQualityDescription.setTag(null);
        this.tvTemperature.setTag(null);
        this.weatherStatusText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is part of each mask tested in executeBindings (0x11, 0x12, 0x14, 0x18), so
                // one pass refreshes every view.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each id here is the same one its setter sends to notifyPropertyChanged. An id that is
        // not listed returns false.
        if (32 == variableId) {
            setIsLastTrivia((java.lang.Boolean) variable);
        }
        else if (26 == variableId) {
            setIsAvailable((java.lang.Boolean) variable);
        }
        else if (74 == variableId) {
            setWeather((com.torsavio.restapi.beans.location.Weather) variable);
        }
        else if (3 == variableId) {
            setAirQuality((com.torsavio.restapi.beans.location.AirQuality) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setIsLastTrivia(boolean IsLastTrivia) {
        this.mIsLastTrivia = IsLastTrivia;
        synchronized(this) {
            // Bit 0x1 drives the end margin only.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }
    public void setIsAvailable(boolean IsAvailable) {
        this.mIsAvailable = IsAvailable;
        synchronized(this) {
            // Bit 0x2 drives the two visibility values.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }
    public void setWeather(@Nullable com.torsavio.restapi.beans.location.Weather Weather) {
        this.mWeather = Weather;
        synchronized(this) {
            // Bit 0x4 drives the weather icon, temperature and status text.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(74);
        super.requestRebind();
    }
    public void setAirQuality(@Nullable com.torsavio.restapi.beans.location.AirQuality AirQuality) {
        this.mAirQuality = AirQuality;
        synchronized(this) {
            // Bit 0x8 drives the air quality icon, aqi and description.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a field change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are taken and cleared atomically, so a setter that runs during this pass
            // schedules a new one instead of being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean isLastTrivia = mIsLastTrivia;
        boolean isAvailable = mIsAvailable;
        com.torsavio.restapi.beans.location.Weather weather = mWeather;
        com.torsavio.restapi.beans.location.AirQuality airQuality = mAirQuality;
        float isLastTriviaViewGetResourcesGetDimensionIsLastTriviaR0Dimen24Mresources0Dimen12 = 0f;
        int isAvailableVISIBLEGONE = 0;
        int isAvailableGONEVISIBLE = 0;
        boolean weatherNull = false;
        boolean airQualityNull = false;
        int airQualityStatus = 0;
        int airQualityIcon = 0;
        int weatherStatus = 0;
        int airQualityDescription = 0;
        java.lang.String weatherTemperature = null;
        int airQualityAqi = 0;
        int weatherIcon = 0;
        int weatherText = 0;
        java.lang.String airQualityAqiText = null;

        if ((dirtyFlags & 0x11L) != 0) {
                if((dirtyFlags & 0x11L) != 0) {
                    if(isLastTrivia) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


                // read (isLastTrivia) ? @dimen/dimen24 : @dimen/dimen12
                isLastTriviaViewGetResourcesGetDimensionIsLastTriviaR0Dimen24Mresources0Dimen12 = ((isLastTrivia) ? (mboundView0.getResources().getDimension(R.dimen.dimen24)) : (mboundView0.getResources().getDimension(R.dimen.dimen12)));
        }
        // Both visibility values come from the one flag, so the two views are always opposite.
        // When isAvailable is true, mboundView2 is VISIBLE and mboundView1 is GONE. When it is
        // false, the reverse holds.
        if ((dirtyFlags & 0x12L) != 0) {
            if((dirtyFlags & 0x12L) != 0) {
                if(isAvailable) {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x20000L;
                }
            }


                // read (isAvailable) ? View.VISIBLE : View.GONE
                isAvailableVISIBLEGONE = ((isAvailable) ? (View.VISIBLE) : (View.GONE));
                // read (isAvailable) ? View.GONE : View.VISIBLE
                isAvailableGONEVISIBLE = ((isAvailable) ? (View.GONE) : (View.VISIBLE));
        }
        // The null check picks sub-bits. A null weather sets 0x200 and 0x8000. A non-null weather
        // sets 0x400 and 0x10000, and those two bits gate the temperature and status reads below.
        if ((dirtyFlags & 0x14L) != 0) {


                // read weather == null
                weatherNull = (weather) == (null);
            if((dirtyFlags & 0x14L) != 0) {
                if(weatherNull) {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x10000L;
                }
            }
        }
        // A null air quality sets 0x800 and 0x2000. A non-null one sets 0x1000 and 0x4000, and
        // 0x1000 gates the aqi read.
        if ((dirtyFlags & 0x18L) != 0) {


                // read airQuality == null
                airQualityNull = (airQuality) == (null);
            if((dirtyFlags & 0x18L) != 0) {
                if(airQualityNull) {
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x4000L;
                }
            }


                // airQualityStatus stays 0 when airQuality is null.
                if (airQuality != null) {
                    // read airQuality.status
                    airQualityStatus = airQuality.getStatus();
                }


                // the icon uses status 0 when there is no air quality
                airQualityIcon = com.torsavio.user.ui.util.AirQualityUtilsKt.getIcon(airQualityStatus);
        }
        // 0x10000 is set only when weather was non-null in this pass.
        if ((dirtyFlags & 0x10000L) != 0) {
            if (weather != null) {
                // read weather.status
                weatherStatus = weather.getStatus();
            }
        }
        // An air quality with status 3 gives getStatus(3) here and getIcon(3) above.
        if ((dirtyFlags & 0x18L) != 0) {
                // the description falls back to status 1 when there is no air quality
                airQualityDescription = com.torsavio.user.ui.util.AirQualityUtilsKt.getStatus(airQualityNull ? 1 : airQualityStatus);
        }
        // 0x400 means a non-null weather, so the temperature is read only from a real object.
        if ((dirtyFlags & 0x400L) != 0) {
            if (weather != null) {
                // read weather.temperature
                weatherTemperature = weather.getTemperature();
            }
        }
        if ((dirtyFlags & 0x1000L) != 0) {
            if (airQuality != null) {
                // read airQuality.aqi
                airQualityAqi = airQuality.getAqi();
            }
        }
        // This runs after the gated reads. When weather is null those reads were skipped, so the
        // fallback values fill temperature and status before the icon and text are looked up. For
        // example, a weather with status 2 gives getWeatherIcon(2) and getWeatherText(2).
        if ((dirtyFlags & 0x14L) != 0) {
                // without weather, show 42 and status 1
                if (weatherNull) {
                    weatherTemperature = java.lang.String.valueOf(42);
                    weatherStatus = 1;
                }
                weatherIcon = com.torsavio.user.ui.util.WeatherUtilsKt.getWeatherIcon(weatherStatus);
                weatherText = com.torsavio.user.ui.util.WeatherUtilsKt.getWeatherText(weatherStatus);
        }
        else {
                // A null temperature here is never shown, because the temperature view is written
                // only inside the 0x14 block.
                weatherTemperature = null;
        }
        if ((dirtyFlags & 0x18L) != 0) {
                // without air quality, the aqi shows as 1
                airQualityAqiText = java.lang.Integer.toString(airQualityNull ? 1 : airQualityAqi);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            com.torsavio.user.ui.util.BindingAdaptersKt.setImageResource(this.ivAirQualityIcon, airQualityIcon);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAirQuality, airQualityAqiText);
            // The description is an int sent to TextView.setText(int), which reads it as a string
            // resource id, not as text to display.
            this.tvAirQualityDescription.setText(airQualityDescription);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            com.torsavio.user.ui.util.BindingAdaptersKt.setImageResource(this.ivWeatherIcon, weatherIcon);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTemperature, weatherTemperature);
            // weatherText also goes through setText(int), so it is a string resource id.
            this.weatherStatusText.setText(weatherText);
        }
        if ((dirtyFlags & 0x11L) != 0) {

            // The margin is dimen24 in pixels for the last item, otherwise dimen12.
            com.torsavio.user.ui.util.BindingAdaptersKt.setConditionalMarginEnd(this.mboundView0, isLastTriviaViewGetResourcesGetDimensionIsLastTriviaR0Dimen24Mresources0Dimen12);
        }
        if ((dirtyFlags & 0x12L) != 0) {

            // mboundView1 is shown only when the data is not available, and mboundView2 only when
            // it is.
            this.mboundView1.setVisibility(isAvailableGONEVISIBLE);
            this.mboundView2.setVisibility(isAvailableVISIBLEGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
