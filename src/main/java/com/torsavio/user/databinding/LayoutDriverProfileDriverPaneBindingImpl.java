/*
 * Shows a Driver's avatar, full name, rating and ride count in a ShapeableImageView and three
 * AppCompatTextViews. setDriver stores the driver, raises bit 0x1 and requests a rebind.
 * executeBindings swaps the flags out under the lock. If the driver bit or the full-refresh bit
 * 0x2 is set, it reads all four values from the driver and writes them to the views together. No
 * child bindings or observable fields are involved, so the dirty flags alone decide whether any
 * work remains.
 */
package com.torsavio.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class LayoutDriverProfileDriverPaneBindingImpl extends LayoutDriverProfileDriverPaneBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final com.google.android.material.imageview.ShapeableImageView mboundView1;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView2;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView3;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView4;

    public LayoutDriverProfileDriverPaneBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root layout at 0, the avatar at 1 and the three text views at 2 to 4,
        // matching the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private LayoutDriverProfileDriverPaneBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.google.android.material.imageview.ShapeableImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (androidx.appcompat.widget.AppCompatTextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // Forces an initial full pass so the views are filled, with null values, even before a
        // driver is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The assignment drops any pending driver bit, yet 0x2 still passes the 0x3 mask,
                // so either case refreshes every view.
                mDirtyFlags = 0x2L;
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
        // Any other id returns false; a value that is not a Driver throws ClassCastException at
        // the cast.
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
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(19);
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
            // Copying then zeroing inside the lock means a setDriver that arrives during the pass
            // sets a fresh bit and triggers another rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String driverImage = null;
        java.lang.String driverFullName = null;
        java.lang.String driverRate = null;
        java.lang.String driverRideCount = null;
        com.torsavio.restapi.beans.user.Driver driver = mDriver;

        // Mask 0x3 joins the driver and full-refresh bits; with flags 0x1 after setDriver, 0x1 &
        // 0x3 = 0x1 and the block runs.
        if ((dirtyFlags & 0x3L) != 0) {

                // A null driver leaves all four values null, which the views then receive.
                if (driver != null) {
                    // read driver.image
                    driverImage = driver.getImage();
                    // read driver.fullName
                    driverFullName = driver.getFullName();
                    // read driver.rate
                    driverRate = driver.getRate();
                    // read driver.rideCount
                    driverRideCount = driver.getRideCount();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The image string, null included, goes to the project's avatar adapter, which decides
            // how to load it.
            com.torsavio.user.ui.util.BindingAdaptersKt.bindImageViewDriverAvatar(this.mboundView1, driverImage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, driverFullName);
            // Rating and ride count are already strings on Driver and are shown here without
            // further formatting.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, driverRate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, driverRideCount);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): driver
        flag 1 (0x2L): null
    flag mapping end*/
}
