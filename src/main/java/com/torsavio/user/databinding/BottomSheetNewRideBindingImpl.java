/*
 * Implements the new-ride sheet binding. It pushes the location into the included address layout,
 * the ride into the driver layout and a car class label into its own text view. The three included
 * bindings are registered as contained and as observed fields 0 to 2. Invalidation, pending
 * checks, lifecycle owners and bind passes are passed on to them, so the sheet and its parts
 * refresh as one unit. Dirty bits are 0x1 driver info, 0x2 payment, 0x4 address pickup, 0x8
 * rideInfo, 0x10 location and 0x20 a full refresh.
 */
package com.torsavio.user.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.torsavio.user.ui.util.CarClassUtilsKt;

public class BottomSheetNewRideBindingImpl extends BottomSheetNewRideBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eleven slots. Slot 0, the root, holds three included layouts whose bindings go to slots
        // 2, 3 and 4, in the order of the name and layout arrays.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, 
            new String[] {"layout_driver_info", "layout_from_location", "layout_payment"},
            new int[] {2, 3, 4},
            new int[] {com.torsavio.user.R.layout.layout_driver_info, com.torsavio.user.R.layout.layout_from_location, com.torsavio.user.R.layout.layout_payment});
        // Slots 5 to 10 are views found by id. Slot 1 (tvCarClass) is located through its binding
        // tag instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.torsavio.user.R.id.closeSheet, 5);
        sViewsWithIds.put(com.torsavio.user.R.id.tvDescription, 6);
        sViewsWithIds.put(com.torsavio.user.R.id.viewSeparator, 7);
        sViewsWithIds.put(com.torsavio.user.R.id.tvOnSiteService, 8);
        sViewsWithIds.put(com.torsavio.user.R.id.tvNeedHelp, 9);
        sViewsWithIds.put(com.torsavio.user.R.id.btnLetsGo, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    private long mDirtyFlags = -1L;

    public BottomSheetNewRideBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private BottomSheetNewRideBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the count of observed fields, one per included binding, matching the three
        // cases in onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.Button) bindings[10]
            , (com.torsavio.user.databinding.LayoutFromLocationBinding) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (com.torsavio.user.databinding.LayoutDriverInfoBinding) bindings[2]
            , (com.torsavio.user.databinding.LayoutPaymentBinding) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (android.view.View) bindings[7]
            );
        // Makes each included binding route its rebind requests through this one, so they run
        // inside this binding's executeBindings pass.
        setContainedBinding(this.clAddressPickup);
        setContainedBinding(this.driverInfo);
        setContainedBinding(this.layoutPayment);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvCarClass.setTag(null);
        setRootTag(root);
        // Replaces the initial -1 with the full-refresh bit and schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is part of both masks, 0x28 and 0x30, so a full refresh recomputes the car
                // class text and resends both variables.
                mDirtyFlags = 0x20L;
        }
        // The includes are invalidated as well, so they redraw all their own views in the same
        // pass, not only what this binding passes them.
        driverInfo.invalidateAll();
        clAddressPickup.invalidateAll();
        layoutPayment.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The sheet is checked first, then each include; if any one has pending work, the whole
        // sheet reports pending.
        if (driverInfo.hasPendingBindings()) {
            return true;
        }
        if (clAddressPickup.hasPendingBindings()) {
            return true;
        }
        if (layoutPayment.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // These ids match the ones the setters pass to notifyPropertyChanged. Unknown ids return
        // false, and a wrong value type throws ClassCastException.
        if (58 == variableId) {
            setRideInfo((com.torsavio.restapi.beans.drive.RideInfo) variable);
        }
        else if (42 == variableId) {
            setLocation((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRideInfo(@Nullable com.torsavio.restapi.beans.drive.RideInfo RideInfo) {
        // The field is written before the dirty bit is set, so the next bind pass reads the new
        // ride.
        this.mRideInfo = RideInfo;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
    }
    @Override
    public void setLocation(@Nullable java.lang.String Location) {
        this.mLocation = Location;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Passing the owner down lets any LiveData in the included layouts follow the same
        // lifecycle as the sheet.
        super.setLifecycleOwner(lifecycleOwner);
        driverInfo.setLifecycleOwner(lifecycleOwner);
        clAddressPickup.setLifecycleOwner(lifecycleOwner);
        layoutPayment.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot the included binding was registered in: 0 for driver info, 1
        // for payment, 2 for address pickup. Any other slot is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeDriverInfo((com.torsavio.user.databinding.LayoutDriverInfoBinding) object, fieldId);
            case 1 :
                return onChangeLayoutPayment((com.torsavio.user.databinding.LayoutPaymentBinding) object, fieldId);
            case 2 :
                return onChangeClAddressPickup((com.torsavio.user.databinding.LayoutFromLocationBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDriverInfo(com.torsavio.user.databinding.LayoutDriverInfoBinding DriverInfo, int fieldId) {
        // fieldId 0 is the id meaning all properties. Only a whole-binding change sets the bit and
        // returns true to ask for a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutPayment(com.torsavio.user.databinding.LayoutPaymentBinding LayoutPayment, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeClAddressPickup(com.torsavio.user.databinding.LayoutFromLocationBinding ClAddressPickup, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags in one locked step means a setter called during this
            // pass sets a fresh bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.torsavio.restapi.beans.drive.RideInfo rideInfo = mRideInfo;
        java.lang.String location = mLocation;
        java.lang.String tvCarClassGetCarClassTextGetRootContextRideInfoGetCarGetCarType = null;
        java.lang.Integer rideInfoGetCarGetCarType = null;
        com.torsavio.restapi.beans.user.Car rideInfoGetCar = null;

        // Runs when rideInfo changed or on a full refresh. The two null checks let a missing ride
        // or car fall through: a RideInfo whose getCar() returns null makes getCarClassText
        // receive a null car type and the root's context.
        if ((dirtyFlags & 0x28L) != 0) {

                if (rideInfo != null) {
                    // read rideInfo.getCar()
                    rideInfoGetCar = rideInfo.getCar();
                }
                if (rideInfoGetCar != null) {
                    // read rideInfo.getCar().getCarType()
                    rideInfoGetCarGetCarType = rideInfoGetCar.getCarType();
                }
                    // read CarClassUtilsKt.getCarClassText(getRoot().getContext(), rideInfoGetCarGetCarType)
                    tvCarClassGetCarClassTextGetRootContextRideInfoGetCarGetCarType = CarClassUtilsKt.getCarClassText(getRoot().getContext(), rideInfoGetCarGetCarType);
        }
        // The location goes to the address include on its own bit or on a full refresh; a null
        // location is passed on unchanged.
        if ((dirtyFlags & 0x30L) != 0) {
            this.clAddressPickup.setLocation(location);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            // The same ride object is handed to the driver include whenever the label is
            // recomputed.
            this.driverInfo.setRideInfo(rideInfo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCarClass, tvCarClassGetCarClassTextGetRootContextRideInfoGetCarGetCarType);
        }
        // Each include's pending bindings run now, after its variables were set above, so it shows
        // the new values in this same pass. layoutPayment gets no variable from here and refreshes
        // only its own changes.
        executeBindingsOn(driverInfo);
        executeBindingsOn(clAddressPickup);
        executeBindingsOn(layoutPayment);
    }
}
