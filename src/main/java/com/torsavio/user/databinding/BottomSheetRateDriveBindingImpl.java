/*
 * Implements the rating sheet binding with a dirty bit mask, so only the parts of the layout
 * affected by a change are re-applied. setRate and setRideInfo store the value, set a bit, notify
 * listeners and request a rebind. executeBindings then swaps the mask to zero, recolours the rate
 * button and forwards the ride data into the two included layouts. Last, it flushes those layouts'
 * own bindings. Bits: 0x1 and 0x2 mark changes reported by lLocationInfo and lDriverInfo, 0x4 the
 * rate, 0x8 the ride info and 0x10 a full invalidation; mDirtyFlags is read and written only while
 * synchronized on this.
 */
package com.torsavio.user.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torsavio.user.R;

public class BottomSheetRateDriveBindingImpl extends BottomSheetRateDriveBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Fifteen binding slots; view slot 1, the bottomSheetRateDrive container, holds the two
        // included layouts, which land in slots 4 and 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(1, 
            new String[] {"layout_driver_info", "layout_ride_info"},
            new int[] {4, 5},
            new int[] {R.layout.layout_driver_info,
                R.layout.layout_ride_info});
        // Maps view ids to slot indexes so mapBindings can place views found by id; slots 0, 1 and
        // 2 are the views whose tags the constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appBarRate, 3);
        sViewsWithIds.put(R.id.topLine, 6);
        sViewsWithIds.put(R.id.tvRateDriveTitle, 7);
        sViewsWithIds.put(R.id.tvRateDriveDescription, 8);
        sViewsWithIds.put(R.id.rbRateStars, 9);
        sViewsWithIds.put(R.id.tvComplimentsLabel, 10);
        sViewsWithIds.put(R.id.rvCompliments, 11);
        sViewsWithIds.put(R.id.btnServiceInfo, 12);
        sViewsWithIds.put(R.id.peekGuideline, 13);
        sViewsWithIds.put(R.id.clSwipeButtons, 14);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    /**
     * Walks the root view once through mapBindings, filling a 15-element array indexed as declared
     * above, and hands it to the private constructor.
     */
    public BottomSheetRateDriveBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    /**
     * Local field count 2 matches the two cases handled in onFieldChange, one per included
     * binding.
     */
    private BottomSheetRateDriveBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // appBarRate is bound only if its view was found, otherwise null is passed; every other
        // slot is cast directly in the parent constructor's parameter order.
        super(bindingComponent, root, 2
            , (bindings[3] != null) ? com.torsavio.user.databinding.AppBarRateBinding.bind((android.view.View) bindings[3]) : null
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.appcompat.widget.AppCompatButton) bindings[2]
            , (com.torsavio.user.databinding.LayoutDriverInfoBinding) bindings[4]
            , (com.torsavio.user.databinding.LayoutRideInfoBinding) bindings[5]
            , (android.view.View) bindings[13]
            , (androidx.appcompat.widget.AppCompatRatingBar) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            );
        // Tags on the tagged views are cleared once slot mapping has finished.
        this.bottomSheetRateDrive.setTag(null);
        this.driveRateButton.setTag(null);
        // Makes this binding the container of each included binding, so a rebind either one
        // requests is routed through this binding.
        setContainedBinding(this.lDriverInfo);
        setContainedBinding(this.lLocationInfo);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts with a full invalidation so the first executeBindings writes every bound value.
        invalidateAll();
    }

    /**
     * Replaces the mask rather than OR-ing into it, overwriting the all-ones initial value with
     * 0x10, which matches both the 0x14 and 0x18 checks in executeBindings; the included layouts
     * are invalidated as well.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        lDriverInfo.invalidateAll();
        lLocationInfo.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if this mask is non-zero or either included binding still has unflushed
     * changes; the lock is released before the children are queried.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (lDriverInfo.hasPendingBindings()) {
            return true;
        }
        if (lLocationInfo.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Routes generic variable ids to the typed setters: 53 to setRate, 58 to setRideInfo; any
     * other id returns false and changes nothing, and a value of the wrong type fails the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (53 == variableId) {
            setRate((java.lang.Integer) variable);
        }
        else if (58 == variableId) {
            setRideInfo((com.torsavio.restapi.beans.drive.RideInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the value before marking bit 0x4, so the coming pass reads the new rate; observers
     * are notified with the same id setVariable maps to this setter.
     */
    @Override
    public void setRate(@Nullable java.lang.Integer Rate) {
        this.mRate = Rate;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(53);
        super.requestRebind();
    }
    /**
     * Same pattern with bit 0x8; a null RideInfo is accepted and clears contact and ride info in
     * both included layouts on the next pass.
     */
    @Override
    public void setRideInfo(@Nullable com.torsavio.restapi.beans.drive.RideInfo RideInfo) {
        this.mRideInfo = RideInfo;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
    }

    /**
     * Forwards the owner to both included bindings so they use the same lifecycle as this one.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        lDriverInfo.setLifecycleOwner(lifecycleOwner);
        lLocationInfo.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * localFieldId 0 is lLocationInfo and 1 is lDriverInfo; returning true tells the base class a
     * rebind is needed, false means the change is ignored.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLLocationInfo((com.torsavio.user.databinding.LayoutRideInfoBinding) object, fieldId);
            case 1 :
                return onChangeLDriverInfo((com.torsavio.user.databinding.LayoutDriverInfoBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 sets bit 0x1; every other property id returns false and causes no rebind.
     */
    private boolean onChangeLLocationInfo(com.torsavio.user.databinding.LayoutRideInfoBinding LLocationInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLDriverInfo(com.torsavio.user.databinding.LayoutDriverInfoBinding LDriverInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Snapshots and clears the mask under the lock, so a setter called during the pass sets fresh
     * bits for the next pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer rate = mRate;
        int driveRateButtonTextColor = 0;
        com.torsavio.restapi.beans.drive.RideInfo rideInfo = mRideInfo;
        com.torsavio.restapi.beans.user.Contact rideInfoContact = null;

        // Runs for a rate change or a full invalidation. Example: setRate(3) leaves 0x4, 0x4 &
        // 0x14 is non-zero, and 3 > 0 selects enabled_button; setRate(null) unboxes to 0 and
        // selects disabled_button_50.
        if ((dirtyFlags & 0x14L) != 0) {



                // read ViewDataBinding.safeUnbox(rate) > 0
                boolean rateIntGt0 = androidx.databinding.ViewDataBinding.safeUnbox(rate) > 0;
            if((dirtyFlags & 0x14L) != 0) {
                if(rateIntGt0) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // read ViewDataBinding.safeUnbox(rate) > 0 ? @color/enabled_button : @color/disabled_button_50
                driveRateButtonTextColor = ((rateIntGt0) ? (getColorFromResource(driveRateButton, R.color.enabled_button)) : (getColorFromResource(driveRateButton, R.color.disabled_button_50)));
        }
        // Runs for a ride info change or a full invalidation; a null rideInfo yields a null
        // contact instead of throwing.
        if ((dirtyFlags & 0x18L) != 0) {



                // read rideInfo.getContact()
                rideInfoContact = (((rideInfo) != null) ? (rideInfo.getContact()) : (null));
        }
        if ((dirtyFlags & 0x14L) != 0) {

            this.driveRateButton.setTextColor(driveRateButtonTextColor);
        }
        // Values are computed first and applied afterwards; lLocationInfo gets the contact taken
        // from the same rideInfo passed to both layouts.
        if ((dirtyFlags & 0x18L) != 0) {

            this.lDriverInfo.setRideInfo(rideInfo);
            this.lLocationInfo.setContact(rideInfoContact);
            this.lLocationInfo.setRideInfo(rideInfo);
        }
        // Only a full invalidation, such as the one in the constructor, reaches this, so bubbles
        // are turned off once per invalidateAll and not on each ride update.
        if ((dirtyFlags & 0x10L) != 0) {

            this.lLocationInfo.setShowBubbles(false);
        }
        // Flushes the included layouts at once so their views are current when this pass returns.
        executeBindingsOn(lDriverInfo);
        executeBindingsOn(lLocationInfo);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
