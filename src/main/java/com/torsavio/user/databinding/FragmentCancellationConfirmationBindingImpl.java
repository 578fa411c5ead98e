/*
 * Binds the cancellation confirmation screen by wiring three included layouts as child bindings
 * and pushing the reason, contact and ride info values into them. Each setter stores its value,
 * sets one dirty bit and requests a rebind. Later, executeBindings takes and clears the bits under
 * the lock, forwards only the values whose bits are set, and then runs each child's pending
 * bindings. invalidateAll and the child change callbacks feed the same flag word, and
 * hasPendingBindings reads that word along with each child's own state.
 */
package com.torsavio.user.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torsavio.user.R;

public class FragmentCancellationConfirmationBindingImpl extends FragmentCancellationConfirmationBinding  {

    /**
     * Tells mapBindings that slot 0, the root, holds three included layouts whose bindings go into
     * slots 2, 3 and 4.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the plain views with ids to their binding slots; slot 1 is the yes/no view, which the
     * private constructor binds on its own.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eight slots in all: the root at 0, the yes/no view at 1, the three includes at 2 to 4,
        // and the title, description and divider at 5 to 7.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"item_cancellation_reason", "layout_driver_info", "layout_ride_info"},
            new int[] {2, 3, 4},
            new int[] {R.layout.item_cancellation_reason, R.layout.layout_driver_info, R.layout.layout_ride_info});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.lYesNo, 1);
        sViewsWithIds.put(R.id.tvTitle, 5);
        sViewsWithIds.put(R.id.tvDescription, 6);
        sViewsWithIds.put(R.id.vDivider, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentCancellationConfirmationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 8 must match the slots used in sIncludes and sViewsWithIds, so every index
        // placed there fits the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentCancellationConfirmationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local fields are observed, one per included binding, with ids 0, 1 and 2 matching
        // the cases in onFieldChange. The yes/no view is wrapped with its own bind only when it
        // was found, so a missing view gives null rather than a failed bind.
        super(bindingComponent, root, 3
            , (com.torsavio.user.databinding.ItemCancellationReasonBinding) bindings[2]
            , (com.torsavio.user.databinding.LayoutDriverInfoBinding) bindings[3]
            , (com.torsavio.user.databinding.LayoutRideInfoBinding) bindings[4]
            , (bindings[1] != null) ? com.torsavio.user.databinding.LayoutYesNoButtonsBinding.bind((android.view.View) bindings[1]) : null
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (android.view.View) bindings[7]
            );
        // Registers each included binding as contained in this one, so their rebinds are driven
        // through this binding.
        setContainedBinding(this.lCancellationReason);
        setContainedBinding(this.lDriverInfo);
        setContainedBinding(this.lLocationInfo);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's tag is cleared before setRootTag attaches this binding to the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marking everything dirty here makes the first binding pass push all values, including
        // the fixed showBubbles value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x40 instead of OR-ing it in is enough, because every mask tested in
                // executeBindings (0x48, 0x60, 0x50, 0x40) contains 0x40, so all branches run on
                // the next pass. The children are invalidated too, so their own views refresh.
                mDirtyFlags = 0x40L;
        }
        lCancellationReason.invalidateAll();
        lDriverInfo.invalidateAll();
        lLocationInfo.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Own flags are checked under the same lock the setters use; the children are asked only
        // when this binding has nothing pending.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (lCancellationReason.hasPendingBindings()) {
            return true;
        }
        if (lDriverInfo.hasPendingBindings()) {
            return true;
        }
        if (lLocationInfo.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Each id matches the one its setter passes to notifyPropertyChanged; any other id changes
        // nothing and makes the method return false.
        boolean variableSet = true;
        if (55 == variableId) {
            setReason((com.torsavio.restapi.beans.drive.CancellationReason) variable);
        }
        else if (16 == variableId) {
            setContact((com.torsavio.restapi.beans.user.Contact) variable);
        }
        else if (58 == variableId) {
            setRideInfo((com.torsavio.restapi.beans.drive.RideInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setReason(@Nullable com.torsavio.restapi.beans.drive.CancellationReason Reason) {
        this.mReason = Reason;
        synchronized(this) {
            // The bit is set under the lock because executeBindings reads and clears the whole
            // word in one locked step, so a bit set during a pass is kept for the next one.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }
    /**
     * Same pattern as setReason with bit 0x10, which executeBindings tests through the 0x50 mask
     * that feeds lLocationInfo.setContact.
     */
    public void setContact(@Nullable com.torsavio.restapi.beans.user.Contact Contact) {
        this.mContact = Contact;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    /**
     * Same pattern with bit 0x20; the 0x60 mask sends the new value to both lDriverInfo and
     * lLocationInfo.
     */
    public void setRideInfo(@Nullable com.torsavio.restapi.beans.drive.RideInfo RideInfo) {
        this.mRideInfo = RideInfo;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The owner is passed down so the included layouts observe with the same lifecycle as this
        // binding.
        super.setLifecycleOwner(lifecycleOwner);
        lCancellationReason.setLifecycleOwner(lifecycleOwner);
        lDriverInfo.setLifecycleOwner(lifecycleOwner);
        lLocationInfo.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId says which included binding changed, in the order 0, 1, 2 given to super;
        // any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeLCancellationReason((com.torsavio.user.databinding.ItemCancellationReasonBinding) object, fieldId);
            case 1 :
                return onChangeLDriverInfo((com.torsavio.user.databinding.LayoutDriverInfoBinding) object, fieldId);
            case 2 :
                return onChangeLLocationInfo((com.torsavio.user.databinding.LayoutRideInfoBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLCancellationReason(com.torsavio.user.databinding.ItemCancellationReasonBinding LCancellationReason, int fieldId) {
        // Only fieldId 0 sets this binding's bit, and the two handlers below follow the same rule
        // with bits 0x2 and 0x4; any other field id returns false and leaves the flags alone.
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
    private boolean onChangeLDriverInfo(com.torsavio.user.databinding.LayoutDriverInfoBinding LDriverInfo, int fieldId) {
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
    private boolean onChangeLLocationInfo(com.torsavio.user.databinding.LayoutRideInfoBinding LLocationInfo, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing under the lock means a setter running during this pass sets a fresh
        // bit for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.torsavio.restapi.beans.drive.CancellationReason reason = mReason;
        com.torsavio.restapi.beans.user.Contact contact = mContact;
        com.torsavio.restapi.beans.drive.RideInfo rideInfo = mRideInfo;

        // For example, after only setRideInfo the word is 0x20: the 0x48 and 0x50 masks miss and
        // 0x60 matches, so both ride info children get the new value and nothing else is pushed.
        if ((dirtyFlags & 0x48L) != 0) {
            this.lCancellationReason.setReason(reason);
        }
        if ((dirtyFlags & 0x60L) != 0) {
            this.lDriverInfo.setRideInfo(rideInfo);
            this.lLocationInfo.setRideInfo(rideInfo);
        }
        if ((dirtyFlags & 0x50L) != 0) {
            this.lLocationInfo.setContact(contact);
        }
        // showBubbles is a constant, so it is pushed only after invalidateAll has set 0x40.
        if ((dirtyFlags & 0x40L) != 0) {
            this.lLocationInfo.setShowBubbles(true);
        }
        // Children run their own bindings on every pass, whatever this binding's flags were, so
        // the values pushed above are applied in this same call.
        executeBindingsOn(lCancellationReason);
        executeBindingsOn(lDriverInfo);
        executeBindingsOn(lLocationInfo);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): LCancellationReason
        flag 1 (0x2L): LDriverInfo
        flag 2 (0x4L): LLocationInfo
        flag 3 (0x8L): reason
        flag 4 (0x10L): contact
        flag 5 (0x20L): rideInfo
        flag 6 (0x40L): null
    flag mapping end*/
}
