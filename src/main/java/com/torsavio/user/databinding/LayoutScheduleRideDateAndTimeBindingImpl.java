/*
 * Fills the schedule layout's date and time texts from RideInfo's scheduleInfo. setRideInfo and
 * invalidateAll set bits in mDirtyFlags and request a rebind. executeBindings later takes and
 * clears those bits under the object's lock, reads scheduleInfo's date and time, and writes both
 * texts. A null RideInfo or a null scheduleInfo leaves both strings null, and both text views are
 * still set. mapBindings fills a five-slot array: the root in slot 0, the two texts in slots 1 and
 * 2, and the two ConstraintLayouts in slots 3 and 4.
 */
package com.torsavio.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torsavio.user.R;

public class LayoutScheduleRideDateAndTimeBindingImpl extends LayoutScheduleRideDateAndTimeBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the two ConstraintLayouts are found by id, in slots 3 and 4. The root and the text
        // views fill slots 0 to 2 without this table.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.clDate, 3);
        sViewsWithIds.put(R.id.clTime, 4);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;

    public LayoutScheduleRideDateAndTimeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the length of the bindings array, slots 0 through 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private LayoutScheduleRideDateAndTimeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means no observable field is watched, which is why onFieldChange
        // always returns false.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        // Clears the tags these views carried in the layout once the bindings array has been
        // filled.
        this.mboundView0.setTag(null);
        this.tvDate.setTag(null);
        this.tvTime.setTag(null);
        // Stores this binding on the root view, so a later bind on that view can find it.
        setRootTag(root);
        // Runs last, so the first binding pass writes both texts even if no RideInfo is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites instead of OR-ing. Bit 0x2 is the invalidate-everything bit, and
                // executeBindings tests 0x3, so the full pass runs.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from any set or invalidate until the next executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 58 is the same id that setRideInfo passes to notifyPropertyChanged. A non-RideInfo value
        // with this id fails the cast with ClassCastException.
        if (58 == variableId) {
            setRideInfo((com.torsavio.restapi.beans.drive.RideInfo) variable);
        }
        else {
            // A false return tells the caller that this layout has no variable with that id.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRideInfo(@Nullable com.torsavio.restapi.beans.drive.RideInfo RideInfo) {
        // The field is written before the flag is set, so the pass scheduled below reads the new
        // value.
        this.mRideInfo = RideInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(58);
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
            dirtyFlags = mDirtyFlags;
            // The snapshot and the reset happen under the same lock the setters use. A set that
            // lands after this point therefore sets a fresh bit and schedules another pass.
            mDirtyFlags = 0;
        }
        com.torsavio.restapi.beans.drive.ScheduleInfo rideInfoScheduleInfo = null;
        java.lang.String rideInfoScheduleInfoDate = null;
        java.lang.String rideInfoScheduleInfoTime = null;
        com.torsavio.restapi.beans.drive.RideInfo rideInfo = mRideInfo;

        // 0x3 covers both the rideInfo bit and the invalidate bit. For example, after setRideInfo
        // alone the flags are 0x1, and 0x1 & 0x3 = 1, so the reads run.
        if ((dirtyFlags & 0x3L) != 0) {

                if (rideInfo != null) {
                    // read rideInfo.scheduleInfo
                    rideInfoScheduleInfo = rideInfo.getScheduleInfo();
                }


                // For example, a RideInfo whose scheduleInfo is null leaves date and time null
                // here.
                if (rideInfoScheduleInfo != null) {
                    // read rideInfo.scheduleInfo.date
                    rideInfoScheduleInfoDate = rideInfoScheduleInfo.getDate();
                    // read rideInfo.scheduleInfo.time
                    rideInfoScheduleInfoTime = rideInfoScheduleInfo.getTime();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Both texts are written together because a single flag mask covers them.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDate, rideInfoScheduleInfoDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, rideInfoScheduleInfoTime);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): rideInfo
        flag 1 (0x2L): null
    flag mapping end*/
}
