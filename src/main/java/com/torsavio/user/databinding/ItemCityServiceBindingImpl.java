/*
 * Completes the item_city_service binding with four views taken straight from the inflated tree.
 * Changes to the CityService and callback are recorded as bits in mDirtyFlags. executeBindings
 * writes the service's logo, short title and short message into serviceIcon, serviceName and
 * serviceDescription. Setters set a bit and request a rebind; executeBindings copies and clears
 * the bits under the lock and touches only the views they affect. A click on serviceCard is routed
 * through mCallback22 to _internalCallbackOnClick, which hands the current CityService to the
 * current callback.
 */
package com.torsavio.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemCityServiceBindingImpl extends ItemCityServiceBinding implements com.torsavio.user.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * With no views resolved by id alone, every slot of the bindings array comes from the tagged
     * views.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback22;

    public ItemCityServiceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks for 4 slots, one for each view the private constructor passes to the superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemCityServiceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from parameter order: slot 0 is the card, 1 the icon, 2 the name and
        // 3 the description, and each cast must match its slot.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        this.serviceCard.setTag(null);
        this.serviceDescription.setTag(null);
        this.serviceIcon.setTag(null);
        this.serviceName.setTag(null);
        setRootTag(root);
        // listeners
        mCallback22 = new com.torsavio.user.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 satisfies both the 0x4 and 0x5 masks, so a full invalidation rebinds the
                // texts, the image and the listener together.
                mDirtyFlags = 0x4L;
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
        if (12 == variableId) {
            setCityService((com.torsavio.restapi.beans.location.CityService) variable);
        }
        else if (7 == variableId) {
            setCallback((com.torsavio.user.ui.fragment.drive.city_services.CityServicesAdapter.CityServiceClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCityService(@Nullable com.torsavio.restapi.beans.location.CityService CityService) {
        this.mCityService = CityService;
        synchronized(this) {
            // Inside the 0x5 mask: the three strings are reloaded on the next pass, but the click
            // listener is left in place.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    public void setCallback(@Nullable com.torsavio.user.ui.fragment.drive.city_services.CityServicesAdapter.CityServiceClickListener Callback) {
        this.mCallback = Callback;
        synchronized(this) {
            // Outside every mask, so no view changes; the new callback applies from the next
            // click, when _internalCallbackOnClick reads mCallback.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.torsavio.restapi.beans.location.CityService cityService = mCityService;
        com.torsavio.user.ui.fragment.drive.city_services.CityServicesAdapter.CityServiceClickListener callback = mCallback;
        java.lang.String cityServiceShortTitle = null;
        java.lang.String cityServiceLogo = null;
        java.lang.String cityServiceShortMessage = null;

        // Example: after both setters the flags are 0x3; 0x3 & 0x5 is 1, so the strings are read,
        // and 0x3 & 0x4 is 0, so the listener step is skipped.
        if ((dirtyFlags & 0x5L) != 0) {



                // A null CityService leaves all three strings null, and they are still written
                // below.
                if (cityService != null) {
                    // read cityService.shortTitle
                    cityServiceShortTitle = cityService.getShortTitle();
                    // read cityService.logo
                    cityServiceLogo = cityService.getLogo();
                    // read cityService.shortMessage
                    cityServiceShortMessage = cityService.getShortMessage();
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {

            this.serviceCard.setOnClickListener(mCallback22);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.serviceDescription, cityServiceShortMessage);
            com.torsavio.user.ui.util.BindingAdaptersKt.bindImageView(this.serviceIcon, cityServiceLogo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.serviceName, cityServiceShortTitle);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        boolean callbackJavaLangObjectNull = false;
        com.torsavio.restapi.beans.location.CityService cityService = mCityService;
        com.torsavio.user.ui.fragment.drive.city_services.CityServicesAdapter.CityServiceClickListener callback = mCallback;



        // Clicks with no callback set are dropped; a null CityService is passed on unchanged.
        callbackJavaLangObjectNull = (callback) != (null);
        if (callbackJavaLangObjectNull) {




            callback.onServiceClicked(cityService);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): cityService
        flag 1 (0x2L): callback
        flag 2 (0x4L): null
    flag mapping end*/
}
