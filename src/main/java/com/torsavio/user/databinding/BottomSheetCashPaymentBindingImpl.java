/*
 * Concrete binding for the cash-payment bottom sheet: it shows the bound RideInfo's formatted
 * price in tvPrice. setRideInfo and invalidateAll set bits in mDirtyFlags under the object lock
 * and request a rebind. executeBindings then takes and clears those bits and, if any were set,
 * reads getFormattedPrice() and writes it through TextViewBindingAdapter. The root here is a
 * CoordinatorLayout, not a ConstraintLayout.
 */
package com.torsavio.user.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torsavio.user.R;

public class BottomSheetCashPaymentBindingImpl extends BottomSheetCashPaymentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.clCashRideInfoBottomSheet, 2);
        sViewsWithIds.put(R.id.tvTitle, 3);
        // Slot 0 is the root and slot 1 is tvPrice, and neither is listed here. Slots 2 to 4 are
        // clCashRideInfoBottomSheet, tvTitle and btnContinueToRate.
        sViewsWithIds.put(R.id.btnContinueToRate, 4);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    public BottomSheetCashPaymentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root, tvPrice and the three views mapped by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private BottomSheetCashPaymentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        // tvPrice and the root are slots not listed in sViewsWithIds, and their tags are reset to
        // null after mapping.
        this.tvPrice.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first rebind writes tvPrice even if setRideInfo is never
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-invalidation bit. It replaces any earlier flags, including the
                // all-ones initial value.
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
        // Accepts only id 58, the same id setRideInfo reports to notifyPropertyChanged. Other ids
        // return false. A value for id 58 that is not a RideInfo throws ClassCastException.
        if (58 == variableId) {
            setRideInfo((com.torsavio.restapi.beans.drive.RideInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Null is allowed and later clears the price passed to tvPrice.
     */
    public void setRideInfo(@Nullable com.torsavio.restapi.beans.drive.RideInfo RideInfo) {
        this.mRideInfo = RideInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners are notified first, and tvPrice is updated only when the requested rebind
        // runs.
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
            // Reading and resetting under the lock means a setRideInfo that races with this pass
            // is picked up by the next rebind rather than lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.torsavio.restapi.beans.drive.RideInfo rideInfo = mRideInfo;
        java.lang.String rideInfoFormattedPrice = null;

        // 0x3 covers the rideInfo bit and the invalidate bit. For example, after setRideInfo(null)
        // the flags are 0x1, the price stays null and tvPrice receives null. After setRideInfo
        // with a non-null ride, its formatted price string is passed instead.
        if ((dirtyFlags & 0x3L) != 0) {



                if (rideInfo != null) {
                    // read rideInfo.formattedPrice
                    rideInfoFormattedPrice = rideInfo.getFormattedPrice();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPrice, rideInfoFormattedPrice);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): rideInfo
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
