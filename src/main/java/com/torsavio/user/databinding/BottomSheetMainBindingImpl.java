/*
 * Binds the main bottom sheet to three variables: whether service is available, the current
 * weather and the air quality. Each setter stores its value, sets one dirty bit and asks for a
 * rebind. executeBindings later takes and clears the bits under the object's lock and updates only
 * the views whose inputs changed. Bit 0x1 is availability, 0x2 weather, 0x4 air quality and 0x8 a
 * full refresh, so the masks 0x9, 0xa and 0xc each mean "this input changed or everything must be
 * redrawn". Views are found once in the constructor from a 27-slot array and are not looked up
 * again.
 */
package com.torsavio.user.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torsavio.user.R;
import com.torsavio.user.ui.util.AirQualityUtilsKt;
import com.torsavio.user.ui.util.WeatherUtilsKt;

public class BottomSheetMainBindingImpl extends BottomSheetMainBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array. Slots 10 to 26 hold views found by id,
        // slots 1 to 9 come from binding tags in the layout, and slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fade_container, 10);
        sViewsWithIds.put(R.id.menuButton, 11);
        sViewsWithIds.put(R.id.tvGreeting, 12);
        sViewsWithIds.put(R.id.tvUserName, 13);
        sViewsWithIds.put(R.id.rvActiveRides, 14);
        sViewsWithIds.put(R.id.pickupOverlayPin, 15);
        sViewsWithIds.put(R.id.bottom_sheet_main, 16);
        sViewsWithIds.put(R.id.topLine, 17);
        sViewsWithIds.put(R.id.carGoServiceImage, 18);
        sViewsWithIds.put(R.id.pickupAddress, 19);
        sViewsWithIds.put(R.id.carGoServiceTitle, 20);
        sViewsWithIds.put(R.id.appCompatImageView3, 21);
        sViewsWithIds.put(R.id.tvCityServicesTitle, 22);
        sViewsWithIds.put(R.id.rvCityServices, 23);
        sViewsWithIds.put(R.id.vPeekHeight, 24);
        sViewsWithIds.put(R.id.vBottomSpace, 25);
        sViewsWithIds.put(R.id.resetToMyLocation, 26);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    // variables
    private long mDirtyFlags = -1L;

    public BottomSheetMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills an array of 27 views, one per slot index
        // used below. The public constructor then hands that array to the private one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }

    private BottomSheetMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 tells the base class there are no observable fields to watch, which is why
        // onFieldChange can return false. Each slot is cast to the type its base-class field
        // expects, so a layout with a different view type in a slot fails here with
        // ClassCastException.
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatImageView) bindings[21]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[18]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
                , (android.view.View) bindings[10]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
                , (com.google.android.material.imageview.ShapeableImageView) bindings[11]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[26]
                , (androidx.recyclerview.widget.RecyclerView) bindings[14]
                , (androidx.recyclerview.widget.RecyclerView) bindings[23]
                , (androidx.recyclerview.widget.RecyclerView) bindings[7]
                , (androidx.recyclerview.widget.RecyclerView) bindings[5]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[17]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
                , (android.view.View) bindings[25]
                , (android.view.View) bindings[24]
        );
        // Clearing the tags drops the markers the layout used to locate these views, which leaves
        // each view's tag free for other code.
        this.btnScanQrCode.setTag(null);
        this.btnScheduleRide.setTag(null);
        this.ivAirQualityIcon.setTag(null);
        this.ivWeatherIcon.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.orderRideCard.setTag(null);
        this.rvOtherServices.setTag(null);
        this.rvPopularAddressList.setTag(null);
        this.tvOtherServicesTitle.setTag(null);
        this.tvWeatherTemperature.setTag(null);
        // Stores this binding on the root view so it can later be fetched from that view.
        setRootTag(root);
        // mDirtyFlags starts at -1, with all bits set. This call replaces it with just the
        // full-refresh bit 0x8 and schedules the first bind, so every view is written once even if
        // no setter is ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, so any earlier per-variable bits are dropped. 0x8
            // alone satisfies all three masks in executeBindings.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reading under the lock pairs with the setters and executeBindings, which change the
            // flags under the same lock.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // These ids match the ones each setter passes to notifyPropertyChanged. Any other id
        // returns false, so the caller knows this layout has no such variable. The casts throw
        // ClassCastException if a value of the wrong type arrives with a known id.
        if (39 == variableId) {
            setIsServiceAvailable((Boolean) variable);
        } else if (74 == variableId) {
            setWeather((com.torsavio.restapi.beans.location.Weather) variable);
        } else if (3 == variableId) {
            setAirQuality((com.torsavio.restapi.beans.location.AirQuality) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setIsServiceAvailable(@Nullable Boolean IsServiceAvailable) {
        // The field is written before the dirty bit is set, so a bind pass that sees the bit also
        // sees the new value.
        this.mIsServiceAvailable = IsServiceAvailable;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(39);
        // requestRebind only schedules a pass. Setters called close together are folded into one
        // executeBindings call with their bits ORed.
        super.requestRebind();
    }

    @Override
    public void setWeather(@Nullable com.torsavio.restapi.beans.location.Weather Weather) {
        this.mWeather = Weather;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(74);
        super.requestRebind();
    }

    @Override
    public void setAirQuality(@Nullable com.torsavio.restapi.beans.location.AirQuality AirQuality) {
        this.mAirQuality = AirQuality;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and zeroing in one locked step means a setter called while views are being
            // updated sets a fresh bit and gets its own later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each field is read once into a local, so the whole pass works from one consistent set of
        // values.
        java.lang.Boolean isServiceAvailable = mIsServiceAvailable;
        com.torsavio.restapi.beans.location.Weather weather = mWeather;
        com.torsavio.restapi.beans.location.AirQuality airQuality = mAirQuality;

        int isServiceAvailableViewVISIBLEViewINVISIBLE = 0;
        boolean isServiceAvailableBoolean = false;
        java.lang.String weatherTemperature = null;
        int isServiceAvailableViewVISIBLEViewGONE = 0;
        int airQualityStatus = 0;
        int weatherWeatherStatus = 0;
        int airQualityStatusInt10Int4 = 0;
        boolean airQualityEqualsNullBoolean = false;
        boolean weatherEqualsNullBoolean = false;

        // Runs when availability changed or on a full refresh (0x9 = 0x1 | 0x8). safeUnbox turns a
        // null Boolean into false, so an unset availability hides the views: orderRideCard becomes
        // INVISIBLE and keeps its space, while the other five become GONE.
        if ((dirtyFlags & 0x9L) != 0) {

            // read isServiceAvailable
            isServiceAvailableBoolean = ViewDataBinding.safeUnbox(isServiceAvailable);
            // Bits 0x100 to 0x800 are set only on the local copy to record which branch was taken.
            // They are not written back to mDirtyFlags.
            if((dirtyFlags & 0x9L) != 0) {
                if(!isServiceAvailableBoolean) {
                    dirtyFlags |= 0x100L;
                    dirtyFlags |= 0x400L;
                }
                else {
                    dirtyFlags |= 0x200L;
                    dirtyFlags |= 0x800L;
                }
            }
            // read isServiceAvailable ? View.VISIBLE : View.INVISIBLE
            isServiceAvailableViewVISIBLEViewINVISIBLE = isServiceAvailableBoolean ? View.VISIBLE : View.INVISIBLE;
            // read isServiceAvailable ? View.VISIBLE : View.GONE
            isServiceAvailableViewVISIBLEViewGONE = isServiceAvailableBoolean ? View.VISIBLE : View.GONE;
        }

        int weatherTemperatureViewGONEViewVISIBLE = 0;
        int weatherIcon = 0;

        // Runs when the weather changed or on a full refresh (0xa = 0x2 | 0x8). A null weather
        // gives status 0 and a null temperature; the icon is still looked up for status 0, but
        // both the icon and the temperature text get GONE.
        if ((dirtyFlags & 0xaL) != 0) {

            // read weather.status
            weatherWeatherStatus = (weather) == null ? 0 : weather.getStatus();
            // read weather.temperature
            weatherTemperature = (weather) == null ? null : weather.getTemperature();
            // read weather == null
            weatherEqualsNullBoolean = (weather) == (null);
            if((dirtyFlags & 0xaL) != 0) {
                if(weatherEqualsNullBoolean) {
                    dirtyFlags |= 0x20L;
                }
                else {
                    dirtyFlags |= 0x10L;
                }
            }

                // read WeatherUtilsKt.getWeatherIcon(weather.status)
                weatherIcon = WeatherUtilsKt.getWeatherIcon(weatherWeatherStatus);

                // read weather == null ? View.GONE : View.VISIBLE
                weatherTemperatureViewGONEViewVISIBLE = ((weatherEqualsNullBoolean) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }

        int airQualityIcon = 0;

        // Runs when air quality changed or on a full refresh (0xc = 0x4 | 0x8). The 8 and 0 below
        // are View.GONE and View.VISIBLE. For example, a null air quality hides the icon, and its
        // status falls back to 0 for the icon lookup.
        if ((dirtyFlags & 0xcL) != 0) {

            // read airQuality == null
            airQualityEqualsNullBoolean = (airQuality) == (null);
            if((dirtyFlags & 0xcL) != 0) {
                if(airQualityEqualsNullBoolean) {
                    dirtyFlags |= 0x80L;
                }
                else {
                    dirtyFlags |= 0x40L;
                }
            }

            // read airQuality.status
            airQualityStatus = (airQuality) == null ? 0 : airQuality.getStatus();

                // read airQuality == null ? 8 : 0
                airQualityStatusInt10Int4 = (airQualityEqualsNullBoolean) ? (8) : (0);

                // read AirQualityUtilsKt.getIcon(airQuality.status)
                airQualityIcon = AirQualityUtilsKt.getIcon(airQualityStatus);
        }

        // View writes happen only after every value is computed. Each write block uses the same
        // mask as its compute block, so a view is touched only when its own input or a full
        // refresh is pending.
        if ((dirtyFlags & 0x9L) != 0) {
            this.btnScanQrCode.setVisibility(isServiceAvailableViewVISIBLEViewGONE);
            this.btnScheduleRide.setVisibility(isServiceAvailableViewVISIBLEViewGONE);
            this.orderRideCard.setVisibility(isServiceAvailableViewVISIBLEViewINVISIBLE);
            this.rvOtherServices.setVisibility(isServiceAvailableViewVISIBLEViewGONE);
            this.rvPopularAddressList.setVisibility(isServiceAvailableViewVISIBLEViewGONE);
            this.tvOtherServicesTitle.setVisibility(isServiceAvailableViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            this.ivAirQualityIcon.setVisibility(airQualityStatusInt10Int4);
            com.torsavio.user.ui.util.BindingAdaptersKt.setImageResource(this.ivAirQualityIcon, airQualityIcon);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // The weather icon and the temperature text share one visibility value, so they always
            // show or hide together.
            this.ivWeatherIcon.setVisibility(weatherTemperatureViewGONEViewVISIBLE);
            com.torsavio.user.ui.util.BindingAdaptersKt.setImageResource(this.ivWeatherIcon, weatherIcon);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvWeatherTemperature, weatherTemperature);
            this.tvWeatherTemperature.setVisibility(weatherTemperatureViewGONEViewVISIBLE);
        }
    }

    /**
     * No observable fields were registered (the base constructor got 0), so no field change can
     * arrive to react to.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
