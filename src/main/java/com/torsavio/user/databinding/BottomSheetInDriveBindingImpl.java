/*
 * Concrete binding for the in-drive bottom sheet: the constructor maps the inflated tree into a
 * 21-slot array, hands each slot to the parent constructor, and registers the driver-info and
 * ride-info includes as contained bindings. Setters store a value, set a bit in mDirtyFlags and
 * request a rebind; executeBindings later reads and clears those bits and pushes only the affected
 * values into views and into the two contained bindings. Bits 0x4 and 0x8 mark ride and contact,
 * 0x10 marks a full rebind, and 0x1 and 0x2 record changes reported by lRideInfo and lDriveInfo.
 * Setters, invalidateAll, hasPendingBindings and executeBindings touch mDirtyFlags only inside
 * synchronized(this).
 */
package com.torsavio.user.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.torsavio.restapi.beans.drive.RideInfo;
import com.torsavio.restapi.beans.user.Contact;
import com.torsavio.restapi.enums.RideStatuses;
import com.torsavio.user.R;
import com.torsavio.user.ui.util.RideInfoUtilsKt;

public class BottomSheetInDriveBindingImpl extends BottomSheetInDriveBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized 21 to match the bindings array that mapBindings fills; slot 1, the
        // bottomSheetInDrive ConstraintLayout, holds two includes whose bindings land in slots 8
        // and 9.
        sIncludes = new ViewDataBinding.IncludedLayouts(21);
        sIncludes.setIncludes(1, 
            new String[] {"layout_driver_info", "layout_ride_info"},
            new int[] {8, 9},
            new int[] {R.layout.layout_driver_info,
                R.layout.layout_ride_info});
        // Maps view ids to their slots for views found by id alone; slot 7 and slots 10 to 20 are
        // filled this way.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.lOrderAnotherService, 7);
        sViewsWithIds.put(R.id.btnHome, 10);
        sViewsWithIds.put(R.id.btnShareRide, 11);
        sViewsWithIds.put(R.id.topLine, 12);
        sViewsWithIds.put(R.id.estimateTimeMin, 13);
        sViewsWithIds.put(R.id.divider1, 14);
        sViewsWithIds.put(R.id.needHelp, 15);
        sViewsWithIds.put(R.id.callImage, 16);
        sViewsWithIds.put(R.id.collapsedBottomLine, 17);
        sViewsWithIds.put(R.id.tvCGRecommends, 18);
        sViewsWithIds.put(R.id.rvCityServices, 19);
        sViewsWithIds.put(R.id.rvActiveRides, 20);
    }
    /**
     * Root CoordinatorLayout taken from slot 0; kept so its tag can be cleared.
     */
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    public BottomSheetInDriveBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and returns the slot array that the private constructor
        // unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private BottomSheetInDriveBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the local field count: observable slot 0 is lRideInfo and slot 1 is lDriveInfo,
        // matching onFieldChange. Each argument is cast from its slot in the parent's parameter
        // order, for example bindings[20] becomes rvActiveRides and bindings[19] becomes
        // rvCityServices.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.view.View) bindings[17]
            , (android.view.View) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (com.torsavio.user.databinding.LayoutDriverInfoBinding) bindings[8]
            , (bindings[7] != null) ? com.torsavio.user.databinding.LayoutOrderAnotherServiceBinding.bind((android.view.View) bindings[7]) : null
            , (com.torsavio.user.databinding.LayoutRideInfoBinding) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[20]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            );
        // Views that carry bound values have their tags cleared once they have been mapped into
        // slots.
        this.bottomSheetInDrive.setTag(null);
        this.cancelRide.setTag(null);
        this.clEstimatedTime.setTag(null);
        this.estimatedTime.setTag(null);
        this.inDriveStatusTextView.setTag(null);
        this.inDriveStatusTopTextView.setTag(null);
        // Registering the includes lets this binding invalidate, query and execute them together
        // with itself; lOrderAnotherService comes from its own bind call and is not registered, so
        // none of the methods below reach it.
        setContainedBinding(this.lDriveInfo);
        setContainedBinding(this.lRideInfo);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the full-rebind bit so the first executeBindings fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than OR-ed because 0x10 alone already selects every branch of
                // executeBindings.
                mDirtyFlags = 0x10L;
        }
        // The includes keep their own dirty state, so they are invalidated separately.
        lDriveInfo.invalidateAll();
        lRideInfo.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Own bits are checked under the lock first; the includes are asked only after it is
        // released.
        if (lDriveInfo.hasPendingBindings()) {
            return true;
        }
        if (lRideInfo.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    // Variable ids: 57 is ride, 16 is contact
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (57 == variableId) {
            setRide((com.torsavio.restapi.beans.drive.RideInfo) variable);
        }
        else if (16 == variableId) {
            setContact((com.torsavio.restapi.beans.user.Contact) variable);
        }
        else {
            // An unknown id returns false so the caller can tell the variable does not belong to
            // this layout.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRide(@Nullable RideInfo Ride) {
        this.mRide = Ride;
        synchronized(this) {
            // Only the ride bit is set, so the next pass skips the contact update unless 0x8 or
            // 0x10 is also pending.
            mDirtyFlags |= 0x4L;
        }
        // Observers of property 57 are told first, then a rebind is scheduled to apply the value.
        notifyPropertyChanged(57);
        super.requestRebind();
    }
    @Override
    public void setContact(@Nullable com.torsavio.restapi.beans.user.Contact Contact) {
        this.mContact = Contact;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on to both includes so they observe against the same owner as this binding.
        lDriveInfo.setLifecycleOwner(lifecycleOwner);
        lRideInfo.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLRideInfo((com.torsavio.user.databinding.LayoutRideInfoBinding) object, fieldId);
            case 1 :
                return onChangeLDriveInfo((com.torsavio.user.databinding.LayoutDriverInfoBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLRideInfo(com.torsavio.user.databinding.LayoutRideInfoBinding LRideInfo, int fieldId) {
        // Only fieldId 0 marks lRideInfo dirty; returning true lets the base class schedule a
        // rebind, while any other id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLDriveInfo(com.torsavio.user.databinding.LayoutDriverInfoBinding LDriveInfo, int fieldId) {
        // Same rule for lDriveInfo, recorded under bit 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and cleared under the lock, so a setter called during this pass marks
        // work for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        RideStatuses rideStatus = null;
        String ridePickupTime = null;
        RideInfo ride = mRide;
        boolean rideDriverArriving = false;
        boolean rideInRide = false;
        int cancelRideVisibility = 0;
        int estimatedTimeVisibility = 0;
        int rideStatusDescription = 0;
        int rideStatusTitle = 0;
        Contact contact = mContact;

        // 0x14: ride changed or full rebind
        if ((dirtyFlags & 0x14L) != 0) {
            rideStatusDescription = RideInfoUtilsKt.getRideStatusDescription(ride);
            rideStatusTitle = RideInfoUtilsKt.getRideStatusTitle(ride);
            if(ride != null) {
                ridePickupTime = ride.getPickupTime();
                rideStatus = ride.getRideStatus();
                rideDriverArriving = ride.isDriverArriving();
            }
            if((dirtyFlags & 0x14L) != 0) {
                if(rideDriverArriving) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }

            // Enum constants compare by reference; a null status yields false.
            rideInRide = (rideStatus) == (RideStatuses.IN_RIDE);
            // Example: driverArriving true shows the estimated-time block; false, including a null
            // ride, hides it with GONE.
            estimatedTimeVisibility = ((rideDriverArriving) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            if((dirtyFlags & 0x14L) != 0) {
                if(rideInRide) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }

            // Example: status IN_RIDE hides cancelRide; any other status, including null from a
            // missing ride, leaves it VISIBLE.
            cancelRideVisibility = ((rideInRide) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x14L) != 0) {
            this.cancelRide.setVisibility(cancelRideVisibility);
            this.clEstimatedTime.setVisibility(estimatedTimeVisibility);
            // Pickup time is null whenever ride is null.
            TextViewBindingAdapter.setText(this.estimatedTime, ridePickupTime);
            // The status values are int, so TextView treats them as string resource ids.
            this.inDriveStatusTextView.setText(rideStatusDescription);
            this.inDriveStatusTopTextView.setText(rideStatusTitle);
            this.lDriveInfo.setRideInfo(ride);
            this.lRideInfo.setRideInfo(ride);
        }
        // Contact is pushed on a contact change or a full rebind, never on a ride change alone.
        if ((dirtyFlags & 0x18L) != 0) {
            this.lRideInfo.setContact(contact);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // The constant true is sent only on a full rebind, since nothing else changes it.
            this.lRideInfo.setShowBubbles(true);
        }
        // Includes run last so they render the ride and contact just handed to them in this same
        // pass.
        executeBindingsOn(lDriveInfo);
        executeBindingsOn(lRideInfo);
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces it with 0x10 before the
     * first pass.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
