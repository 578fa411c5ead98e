/*
 * Binds a driver's car to a pane holding a car image, a car name and an included
 * layout_driver_profile_bubbles binding stored as lBubbles. setDriver marks bit 0x2. When 0x2 or
 * the full-refresh bit 0x4 is set, executeBindings reads driver.car, pushes its image and name to
 * the views, and passes the whole driver down to lBubbles. The child binding is tied into every
 * step: invalidateAll, hasPendingBindings, setLifecycleOwner and the final executeBindingsOn all
 * forward to it, keeping the pane and its bubbles in step.
 */
package com.torsavio.user.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torsavio.user.R;

public class LayoutDriverProfileCarPaneBindingImpl extends LayoutDriverProfileCarPaneBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Four binding slots in total; slot 3 is filled by the bubbles layout included under the
        // root at index 0.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"layout_driver_profile_bubbles"},
            new int[] {3},
            new int[] {R.layout.layout_driver_profile_bubbles});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public LayoutDriverProfileCarPaneBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings yields the root at 0, the car image at 1, the car name at 2 and the included
        // binding at 3, matching the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LayoutDriverProfileCarPaneBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is declared, the included lBubbles, which onFieldChange handles as local
        // field id 0.
        super(bindingComponent, root, 1
            , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
            , (com.torsavio.user.databinding.LayoutDriverProfileBubblesBinding) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        this.ivCar.setTag(null);
        // Marks this binding as the container of lBubbles.
        setContainedBinding(this.lBubbles);
        this.lblCarName.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // The included binding is invalidated too, so a full refresh reaches both layers.
        lBubbles.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child counts as pending for this pane.
        if (lBubbles.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The id 19 is the same one setDriver reports through notifyPropertyChanged.
        if (19 == variableId) {
            setDriver((com.torsavio.restapi.beans.user.Driver) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the driver and raises bit 0x2; the car fields are read only later, during
     * executeBindings.
     */
    public void setDriver(@Nullable com.torsavio.restapi.beans.user.Driver Driver) {
        this.mDriver = Driver;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The child gets the same owner, so both bindings follow one lifecycle.
        lBubbles.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLBubbles((com.torsavio.user.databinding.LayoutDriverProfileBubblesBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLBubbles(com.torsavio.user.databinding.LayoutDriverProfileBubblesBinding LBubbles, int fieldId) {
        switch (fieldId) {
            // Field id 0 from lBubbles raises bit 0x1 and returns true; other ids return false and
            // leave the flags unchanged.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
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
            mDirtyFlags = 0;
        }
        com.torsavio.restapi.beans.user.Driver driver = mDriver;
        com.torsavio.restapi.beans.user.Car driverCar = null;
        java.lang.String driverCarCarImage = null;
        java.lang.String driverCarCarName = null;

        // Mask 0x6 covers the driver bit and the full-refresh bit but not the lBubbles bit 0x1.
        // Flags of 0x1 alone skip this block and only reach executeBindingsOn below.
        if ((dirtyFlags & 0x6L) != 0) {



                // A null driver or a null car leaves image and name null, and those nulls are
                // still pushed to the views.
                if (driver != null) {
                    // read driver.car
                    driverCar = driver.getCar();
                }


                if (driverCar != null) {
                    // read driver.car.carImage
                    driverCarCarImage = driverCar.getCarImage();
                    // read driver.car.carName
                    driverCarCarName = driverCar.getCarName();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {
            // api target 1

            com.torsavio.user.ui.util.BindingAdaptersKt.bindImageViewCarAvatar(this.ivCar, driverCarCarImage);
            // The driver object itself, possibly null, is handed to the included binding.
            this.lBubbles.setDriver(driver);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.lblCarName, driverCarCarName);
        }
        // Runs the child's pending bindings on every pass, whatever the flags were, so lBubbles is
        // brought up to date right after this pane.
        executeBindingsOn(lBubbles);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): lBubbles
        flag 1 (0x2L): driver
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
