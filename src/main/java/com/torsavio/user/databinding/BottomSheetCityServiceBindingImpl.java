/*
 * Binds the city service sheet: it maps the inflated views onto the superclass fields, records
 * pending changes in a long bitmask, and copies the CityService's text, image and logo values into
 * the views when the binding framework calls executeBindings. setCityService and invalidateAll
 * only set bits and request a rebind. executeBindings reads and clears the mask under the object's
 * lock and then applies every value in a single pass. Bit 0x1 marks a new city service and bit 0x2
 * a full invalidation, and either one triggers the same full update.
 */
package com.torsavio.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torsavio.user.R;

public class BottomSheetCityServiceBindingImpl extends BottomSheetCityServiceBinding {

    /**
     * Null because this layout includes no other layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // btnClose is found by its id and stored in slot 6; the views in slots 0 to 5 are found
        // through tags, which the constructor later clears.
        sViewsWithIds.put(R.id.btnClose, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // mDirtyFlags
    private long mDirtyFlags = -1L;
    public BottomSheetCityServiceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's view tree and fills a 7-slot array, one slot for each index
        // used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private BottomSheetCityServiceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields because nothing is observed, which is why onFieldChange always
        // returns false.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        // Clears the tags that located these views during mapping; setRootTag then tags the root
        // so bind can find this binding again.
        this.btnAction.setTag(null);
        this.ivCover.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.serviceLogo.setTag(null);
        this.tvContent.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass binds every view, even before a city service is
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR: it replaces any pending bits with 0x2, which still
                // passes the 0x3 test in executeBindings, so all views are rebound.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, including the 0x2 left by the constructor before the
            // first pass.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 12 is the id this binding accepts for the city service; any other id returns false so
        // the caller knows this binding does not own it.
        if (12 == variableId) {
            setCityService((com.torsavio.restapi.beans.location.CityService) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCityService(@Nullable com.torsavio.restapi.beans.location.CityService CityService) {
        this.mCityService = CityService;
        synchronized(this) {
            // Only the flag update is synchronized, because executeBindings reads and clears the
            // same field under the lock.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of property 12 on this binding.
        notifyPropertyChanged(12);
        // Schedules executeBindings rather than running it now, so several setter calls fold into
        // one pass.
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
            // Snapshots and resets under the lock, so a change that arrives during the pass sets
            // fresh bits for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.torsavio.restapi.beans.location.CityService cityService = mCityService;
        java.lang.String cityServiceMessage = null;
        java.lang.String cityServiceCoverImage = null;
        java.lang.String cityServiceLogo = null;
        java.lang.String cityServiceTitle = null;
        boolean cityServiceLogoVisibilityTypeInt4Offline = false;
        java.lang.String cityServiceButtonText = null;
        int cityServiceLogoVisibilityTypeInt4 = 0;

        // The 0x3 mask means the city service changed or everything was invalidated; for example,
        // after setCityService alone dirtyFlags is 0x1, and 0x1 & 0x3 is nonzero, so the values
        // are read.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null city service every string stays null, so the texts and images are
                // bound to null and the logo flag below is false.
                if (cityService != null) {
                    // read cityService.message
                    cityServiceMessage = cityService.getMessage();
                    // read cityService.cover_image
                    cityServiceCoverImage = cityService.getCoverImage();
                    // read cityService.logo
                    cityServiceLogo = cityService.getLogo();
                    // read cityService.title
                    cityServiceTitle = cityService.getTitle();
                    // read cityService.button_text
                    cityServiceButtonText = cityService.getButtonText();
                }


                // read (cityService.logo != null)
                cityServiceLogoVisibilityTypeInt4Offline = cityServiceLogo != null;
            // Sets bit 0x8 or 0x4 only in the local copy, to record which visibility branch was
            // taken; no later line reads these bits.
            if((dirtyFlags & 0x3L) != 0) {
                if(cityServiceLogoVisibilityTypeInt4Offline) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

            // read (cityService.logo != null) ? VISIBLE : GONE
            cityServiceLogoVisibilityTypeInt4 = (cityServiceLogoVisibilityTypeInt4Offline) ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // AppCompatButton is a TextView, so the same setText adapter serves the button and
            // both text views.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnAction, cityServiceButtonText);
            com.torsavio.user.ui.util.BindingAdaptersKt.bindImageView(this.ivCover, cityServiceCoverImage);
            // Visibility is set before the image adapter runs on the same view.
            this.serviceLogo.setVisibility(cityServiceLogoVisibilityTypeInt4);
            com.torsavio.user.ui.util.BindingAdaptersKt.bindImageView(this.serviceLogo, cityServiceLogo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvContent, cityServiceMessage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, cityServiceTitle);
        }
    }
    /* flag mapping
        flag 0 (0x1L): cityService
        flag 1 (0x2L): null
        flag 2 (0x4L): cityService.logo != null ? VISIBLE : GONE
        flag 3 (0x8L): cityService.logo != null ? VISIBLE : GONE
    flag mapping end*/
}
