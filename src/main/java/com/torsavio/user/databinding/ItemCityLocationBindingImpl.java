/*
 * Wires a city card so that a click hands the current CityService to a CityServiceClickListener.
 * executeBindings writes no text and only attaches a fixed click listener to cityCard when
 * invalidate bit 0x4 is set. setCityService (0x1) and setCallback (0x2) store values and request a
 * rebind, but neither bit is tested in the bind pass. Both values therefore take effect only when
 * _internalCallbackOnClick reads them at click time. The name and description views are found by
 * id, while the card is found by binding tag.
 */
package com.torsavio.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torsavio.user.R;

public class ItemCityLocationBindingImpl extends ItemCityLocationBinding implements com.torsavio.user.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // This maps R.id.cityName to slot 1 and R.id.cityDescription to slot 2, so mapBindings
        // finds those views by id instead of by tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cityName, 1);
        sViewsWithIds.put(R.id.cityDescription, 2);
    }
    @Nullable
    private final android.view.View.OnClickListener mCallback5;

    public ItemCityLocationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 is cityCard (the root), 1 is cityName and 2 is cityDescription.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemCityLocationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        // Only cityCard was located by tag, so only its tag needs clearing.
        this.cityCard.setTag(null);
        setRootTag(root);
        // listeners
        mCallback5 = new com.torsavio.user.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the only bit executeBindings tests.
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
        // Id 12 is "cityService" and 7 is "callback"; other ids return false and leave state as
        // is.
        boolean variableSet = true;
        // 12: binding id of "cityService", 7: binding id of "callback"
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

    @Override
    public void setCityService(@Nullable com.torsavio.restapi.beans.location.CityService CityService) {
        this.mCityService = CityService;
        synchronized(this) {
            // Bit 0x1 matches no mask in executeBindings, so the new service shows up only in
            // later clicks.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    @Override
    public void setCallback(@Nullable com.torsavio.user.ui.fragment.drive.city_services.CityServicesAdapter.CityServiceClickListener Callback) {
        this.mCallback = Callback;
        synchronized(this) {
            // Bit 0x2 is likewise untested, and the click handler reads mCallback directly.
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
        // The flags are cleared under the lock so bits set during the pass are kept for the next
        // one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.torsavio.restapi.beans.location.CityService cityService = mCityService;
        com.torsavio.user.ui.fragment.drive.city_services.CityServicesAdapter.CityServiceClickListener callback = mCallback;

        // Example: setCityService on a bound row leaves flags 0x1, and 0x1 & 0x4 = 0, so nothing
        // is redone; only invalidateAll or the all-ones start attaches the listener.
        if ((dirtyFlags & 0x4L) != 0) {

            this.cityCard.setOnClickListener(mCallback5);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // callback != null
        boolean callbackJavaLangObjectNull = false;
        // callback
        com.torsavio.user.ui.fragment.drive.city_services.CityServicesAdapter.CityServiceClickListener callback = mCallback;
        // cityService
        com.torsavio.restapi.beans.location.CityService cityService = mCityService;



        // With no callback set, a click is ignored; a null cityService is still passed to
        // onServiceClicked.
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
