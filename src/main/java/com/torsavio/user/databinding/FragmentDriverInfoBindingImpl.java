/*
 * Concrete binding for fragment_driver_info that keeps the root LinearLayout and the two included
 * panes in step with one Driver value. A dirty bit mask records what changed: setDriver and
 * invalidateAll set bits and request a rebind. executeBindings later takes and clears the mask,
 * pushes the driver into both panes and runs the panes' own pending bindings at once. The panes
 * are registered as contained bindings, so their change reports and the lifecycle owner pass
 * through this parent.
 */
package com.torsavio.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torsavio.user.R;

public class FragmentDriverInfoBindingImpl extends FragmentDriverInfoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Three mapped slots: slot 0 is the root, and the two layouts included under it fill slots
        // 1 and 2. The private constructor casts those slots to the driver pane and the car pane.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"layout_driver_profile_driver_pane", "layout_driver_profile_car_pane"},
            new int[] {1, 2},
            new int[] {R.layout.layout_driver_profile_driver_pane, R.layout.layout_driver_profile_car_pane});
        // Null because no plain views are looked up by id, so every view used here comes from the
        // include table or the root.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // mDirtyFlags
    private long mDirtyFlags = -1L;
    public FragmentDriverInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentDriverInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 2 reserves observer slots for the panes, and onFieldChange uses
        // the same ids: 0 for lCar and 1 for lDriverInfo.
        super(bindingComponent, root, 2
            , (com.torsavio.user.databinding.LayoutDriverProfileCarPaneBinding) bindings[2]
            , (com.torsavio.user.databinding.LayoutDriverProfileDriverPaneBinding) bindings[1]
            );
        // Registers each pane with this binding so that its changes are reported to onFieldChange.
        setContainedBinding(this.lCar);
        setContainedBinding(this.lDriverInfo);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the marker tag the layout used so that mapBindings could find the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-refresh bit and falls inside the 0xc mask in executeBindings.
                // Both panes therefore receive mDriver on the next pass, even if setDriver was
                // never called.
                mDirtyFlags = 0x8L;
        }
        // Invalidates the panes as well, because their views are not covered by this binding's own
        // mask.
        lDriverInfo.invalidateAll();
        lCar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either pane counts, so a caller that waits for bindings to settle also
        // waits for the panes.
        if (lDriverInfo.hasPendingBindings()) {
            return true;
        }
        if (lCar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 19 is the id this binding routes to setDriver. Any other id is left alone and reported
        // as false, so the caller can tell it was not handled.
        if (19 == variableId) {
            setDriver((com.torsavio.restapi.beans.user.Driver) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDriver(@Nullable com.torsavio.restapi.beans.user.Driver Driver) {
        // The field is written before the bit is set, so the pass the bit triggers reads the new
        // driver.
        this.mDriver = Driver;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        lDriverInfo.setLifecycleOwner(lifecycleOwner);
        lCar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLCar((com.torsavio.user.databinding.LayoutDriverProfileCarPaneBinding) object, fieldId);
            case 1 :
                return onChangeLDriverInfo((com.torsavio.user.databinding.LayoutDriverProfileDriverPaneBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 from the pane sets its bit and returns true; any other field id is ignored.
     */
    private boolean onChangeLCar(LayoutDriverProfileCarPaneBinding lCar, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeLDriverInfo(LayoutDriverProfileDriverPaneBinding lDriverInfo, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the mask under the lock, so a setDriver arriving during this pass
            // sets fresh bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.torsavio.restapi.beans.user.Driver driver = mDriver;

        // 0xc is the driver bit 0x4 plus the full-refresh bit 0x8. For example, after setDriver
        // alone the mask is 0x4, and 0x4 & 0xc is nonzero, so both panes get the driver. A mask of
        // only 0x1 or 0x2, from a pane change, skips this step.
        if ((dirtyFlags & 0xcL) != 0) {

            this.lCar.setDriver(driver);
            this.lDriverInfo.setDriver(driver);
        }
        // Runs each pane's pending bindings now, in this same pass, so the panes do not wait for
        // their own scheduled rebind.
        executeBindingsOn(lDriverInfo);
        executeBindingsOn(lCar);
    }
    /* flag mapping
        flag 0 (0x1L): lCar
        flag 1 (0x2L): lDriverInfo
        flag 2 (0x4L): driver
        flag 3 (0x8L): null
    flag mapping end*/
}
