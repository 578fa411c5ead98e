/*
 * Binds the driver profile sheet. mapBindings fills a 9-slot array: slots 1 and 2 hold the
 * included driver and car pane bindings, and slots 3 to 8 hold plain views found by id. The
 * constructor registers both panes as contained bindings, and this class forwards the lifecycle
 * owner, invalidation and pending-binding checks to them. executeBindings passes the current
 * Driver to both panes before running their own pending bindings. Dirty bits: 0x1 car pane, 0x2
 * driver pane, 0x4 driver, 0x8 full invalidation.
 */
package com.torsavio.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torsavio.user.R;

public class BottomSheetDriverProfileBindingImpl extends BottomSheetDriverProfileBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Nine slots match the array size given to mapBindings; the includes sit under slot 0, the
        // root, with the driver pane in slot 1 and the car pane in slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"layout_driver_profile_driver_pane", "layout_driver_profile_car_pane"},
            new int[] {1, 2},
            new int[] {R.layout.layout_driver_profile_driver_pane, R.layout.layout_driver_profile_car_pane});
        sViewsWithIds = new android.util.SparseIntArray();
        // These views have no binding expressions, so they are only located by id and
        // executeBindings never touches them.
        sViewsWithIds.put(R.id.ivHeader, 3);
        sViewsWithIds.put(R.id.btnClose, 4);
        sViewsWithIds.put(R.id.dDriverProfile, 5);
        sViewsWithIds.put(R.id.lblComplimentsTitle, 6);
        sViewsWithIds.put(R.id.rvCompliments, 7);
        sViewsWithIds.put(R.id.tvComplimentsListEmpty, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // mDirtyFlags
    private long mDirtyFlags = -1L;
    public BottomSheetDriverProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private BottomSheetDriverProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields, because the panes are watched as local field 0 (lCar) and local field
        // 1 (lDriverInfo), matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (android.view.View) bindings[5]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[3]
            , (com.torsavio.user.databinding.LayoutDriverProfileCarPaneBinding) bindings[2]
            , (com.torsavio.user.databinding.LayoutDriverProfileDriverPaneBinding) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.TextView) bindings[8]
            );
        // Registers each pane so its changes are reported through onFieldChange; lCar is
        // registered first and becomes local field 0.
        setContainedBinding(this.lCar);
        setContainedBinding(this.lDriverInfo);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the full-invalidation bit, then invalidates both panes so they rebind
                // everything as well.
                mDirtyFlags = 0x8L;
        }
        lDriverInfo.invalidateAll();
        lCar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checks its own bits first, then each pane in turn; pending work anywhere returns
            // true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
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
        // 19 is the id this binding accepts for the driver; any other id returns false.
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
        this.mDriver = Driver;
        synchronized(this) {
            // The flag is set under the lock because executeBindings reads and clears it under the
            // same lock.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Both panes get the same owner as this binding, so they observe with the same lifecycle.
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
    private boolean onChangeLCar(LayoutDriverProfileCarPaneBinding lCar, int fieldId) {
        switch (fieldId) {
            // fieldId 0 marks a change to the whole car pane; it sets 0x1 and returns true.
            // executeBindings does not test 0x1, but the bit keeps hasPendingBindings true until
            // the next pass.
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
                        // Same handling as the car pane, but it sets bit 0x2 for the driver pane.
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
            dirtyFlags = mDirtyFlags;
            // Snapshots and resets under the lock, so a change arriving during the pass sets bits
            // for the next one.
            mDirtyFlags = 0;
        }
        com.torsavio.restapi.beans.user.Driver driver = mDriver;

        // 0xc is 0x4 | 0x8, so the driver is pushed only when it changed or everything was
        // invalidated; a pane change alone sets 0x1, and 0x1 & 0xc is 0, so the panes are not
        // given the driver again.
        if ((dirtyFlags & 0xcL) != 0) {

            this.lCar.setDriver(driver);
            this.lDriverInfo.setDriver(driver);
        }
        // Runs each pane's pending bindings in this same pass, after they receive the driver, so a
        // new driver shows at once; this also runs when only a pane changed.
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
