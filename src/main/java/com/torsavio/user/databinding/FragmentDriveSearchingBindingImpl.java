/*
 * Passes a RideInfo and a Contact down to the included layout_ride_info binding and turns on its
 * bubbles. Bits: 0x1 is a change reported by the child binding, 0x2 is rideInfo, 0x4 is contact,
 * and 0x8 is invalidate. invalidateAll, hasPendingBindings and setLifecycleOwner all cascade to
 * the child. executeBindings pushes only the values whose bits are set, then runs the child's
 * pending bindings straight away.
 */
package com.torsavio.user.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torsavio.user.R;

public class FragmentDriveSearchingBindingImpl extends FragmentDriveSearchingBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 4 entries, one per slot. The include sits under the root (index 0), takes slot 1, and
        // uses layout_ride_info.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"layout_ride_info"},
            new int[] {1},
            new int[] {R.layout.layout_ride_info});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvInfoText, 2);
        sViewsWithIds.put(R.id.tvCancelRide, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentDriveSearchingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots: the root, the included binding and two text views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentDriveSearchingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local observable field: the child binding is watched as local field 0, which
        // onFieldChange routes to onChangeLRideInfo.
        super(bindingComponent, root, 1
            , (com.torsavio.user.databinding.LayoutRideInfoBinding) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        // Registers the child so it is treated as part of this binding, for example by sharing its
        // lifecycle and rebind handling.
        setContainedBinding(this.lRideInfo);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        // The child is also fully invalidated, so after this call both bindings refresh all their
        // views.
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
        // The whole screen counts as pending if the child still has work, even when this binding's
        // own flags are clear.
        if (lRideInfo.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 58 and 16 match the ids the two setters pass to notifyPropertyChanged. Any other id
        // returns false.
        if (58 == variableId) {
            setRideInfo((com.torsavio.restapi.beans.drive.RideInfo) variable);
        }
        else if (16 == variableId) {
            setContact((com.torsavio.restapi.beans.user.Contact) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setRideInfo(@Nullable com.torsavio.restapi.beans.drive.RideInfo RideInfo) {
        this.mRideInfo = RideInfo;
        synchronized(this) {
            // Only bit 0x2 is set, so a pass after this call forwards rideInfo but not contact.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
    }
    public void setContact(@Nullable com.torsavio.restapi.beans.user.Contact Contact) {
        this.mContact = Contact;
        synchronized(this) {
            // Only bit 0x4 is set, so contact is forwarded without resending rideInfo.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that live data inside the child observes the same owner as this binding.
        lRideInfo.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLRideInfo((com.torsavio.user.databinding.LayoutRideInfoBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 marks bit 0x1 and returns true. Other ids are ignored. No mask in
     * executeBindings tests 0x1, but the pass still ends with executeBindingsOn.
     */
    private boolean onChangeLRideInfo(com.torsavio.user.databinding.LayoutRideInfoBinding LRideInfo, int fieldId) {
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

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and clear under the lock, so a setter call during the pass schedules
            // another pass.
            mDirtyFlags = 0;
        }
        com.torsavio.restapi.beans.drive.RideInfo rideInfo = mRideInfo;
        // 0xa = rideInfo | invalidate, so the RideInfo is forwarded on the first pass even when it
        // is null.
        com.torsavio.restapi.beans.user.Contact contact = mContact;
        // batch finished
        if ((dirtyFlags & 0xaL) != 0) {
            // api target 1

            this.lRideInfo.setRideInfo(rideInfo);
        }
        // 0xc = contact | invalidate. For example, flags 0x4 & 0xc = 0x4, which is nonzero, so the
        // contact is forwarded.
        if ((dirtyFlags & 0xcL) != 0) {
            // api target 1

            this.lRideInfo.setContact(contact);
        }
        // Bubbles are switched on only in a full pass: the first one and any pass after
        // invalidateAll.
        if ((dirtyFlags & 0x8L) != 0) {
            // api target 1

            this.lRideInfo.setShowBubbles(true);
        }
        // Runs the child's pending updates now, so both layouts change in the same pass instead of
        // the child waiting for its own frame.
        executeBindingsOn(lRideInfo);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): lRideInfo
        flag 1 (0x2L): rideInfo
        flag 2 (0x4L): contact
        flag 3 (0x8L): null
    flag mapping end*/
    //end
}
