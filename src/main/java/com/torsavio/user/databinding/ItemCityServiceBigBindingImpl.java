/*
 * Completes the item_city_service_big binding by resolving six views from the inflated tree and
 * recording input changes as bits in mDirtyFlags. executeBindings copies the CityService's cover
 * image, logo, short title and short message into mboundView1 to mboundView4. Each setter stores
 * its value, sets its bit and requests a rebind. executeBindings takes and clears the bits under
 * the object lock, then updates only the views those bits affect. A click on mboundView0 goes
 * through mCallback7 to _internalCallbackOnClick, which reads the callback and CityService current
 * at click time.
 */
package com.torsavio.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torsavio.user.R;

public class ItemCityServiceBigBindingImpl extends ItemCityServiceBigBinding implements com.torsavio.user.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // serviceCard is found by id and stored in slot 5, after slots 0 to 4 that hold the bound
        // views, which is why mapBindings is asked for 6 slots.
        sViewsWithIds.put(R.id.serviceCard, 5);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView1;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView2;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView3;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView4;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback7;

    public ItemCityServiceBigBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The private constructor depends on this exact slot layout of the 6-element array
        // returned by mapBindings.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemCityServiceBigBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[5]
            );
        // Each bound view has its tag cleared right after it is captured from the array.
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (androidx.appcompat.widget.AppCompatTextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // listeners
        mCallback7 = new com.torsavio.user.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites instead of OR-ing; 0x4 alone passes both the 0x4 and 0x5 tests in
                // executeBindings, so the next pass refreshes every view and the click listener.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // mDirtyFlags starts with every bit set and the constructor replaces it with 0x4, so a
            // fresh binding reports pending work until its first executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 12 goes to setCityService and id 7 to setCallback; any other id changes nothing and
        // returns false.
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
            // Bit 0x1 lies inside the 0x5 mask, so the next pass reloads all four image and text
            // values.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    public void setCallback(@Nullable com.torsavio.user.ui.fragment.drive.city_services.CityServicesAdapter.CityServiceClickListener Callback) {
        this.mCallback = Callback;
        synchronized(this) {
            // Bit 0x2 is outside both masks, so a new callback updates no view; it takes effect
            // because the click handler reads mCallback.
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
        // Copying and clearing the flags under the lock means a setter that runs during this pass
        // sets a fresh bit for the next pass rather than being lost.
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
        java.lang.String cityServiceCoverImage = null;

        // Example: after only setCityService the flags are 0x1; 0x1 & 0x5 is 1, so the values are
        // read, while 0x1 & 0x4 is 0, so the listener is not reattached.
        if ((dirtyFlags & 0x5L) != 0) {



                // With a null CityService all four strings stay null and are still pushed to the
                // views below.
                if (cityService != null) {
                    // read cityService.shortTitle
                    cityServiceShortTitle = cityService.getShortTitle();
                    // read cityService.logo
                    cityServiceLogo = cityService.getLogo();
                    // read cityService.shortMessage
                    cityServiceShortMessage = cityService.getShortMessage();
                    // read cityService.coverImage
                    cityServiceCoverImage = cityService.getCoverImage();
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Done only on a full invalidation, since mCallback7 never changes after construction.
            this.mboundView0.setOnClickListener(mCallback7);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            com.torsavio.user.ui.util.BindingAdaptersKt.bindImageView(this.mboundView1, cityServiceCoverImage);
            com.torsavio.user.ui.util.BindingAdaptersKt.bindImageView(this.mboundView2, cityServiceLogo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, cityServiceShortTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, cityServiceShortMessage);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        boolean callbackJavaLangObjectNull = false;
        com.torsavio.user.ui.fragment.drive.city_services.CityServicesAdapter.CityServiceClickListener callback = mCallback;
        com.torsavio.restapi.beans.location.CityService cityService = mCityService;



        // With no callback the click is dropped; the CityService is not checked and may be passed
        // on as null.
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
