/*
 * Binds one nullable string, the estimated time, into the eta text view of a layout whose root is
 * a ConstraintLayout. The constructor collects three views through mapBindings and then calls
 * invalidateAll, so the first rebind writes the text even if no value was ever set.
 * setEstimatedTime, and setVariable which forwards to it, store the value, set dirty bit 0x1 and
 * request a rebind. executeBindings later takes and clears the flags under the object lock and
 * writes the text when bit 0x1 or 0x2 is set.
 */
package com.torsavio.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torsavio.user.R;

public class LayoutActiveRideEstimateTimeBindingImpl extends LayoutActiveRideEstimateTimeBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // bg has no binding expression, so it gets a fixed slot here by id: index 2 of the
        // bindings array, which the constructor casts to the image view.
        sViewsWithIds.put(R.id.bg, 2);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public LayoutActiveRideEstimateTimeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 3 is the size of the bindings array: slot 0 is the root, slot 1 is eta and slot 2 is
        // bg.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private LayoutActiveRideEstimateTimeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        this.eta.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with only 0x2, the invalidate-all bit; executeBindings
                // tests the mask 0x3, so this bit alone is enough to rewrite the text.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value, including the all-ones starting value, means a binding pass is
            // still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 21 is the variable id of estimatedTime
        if (21 == variableId) {
            setEstimatedTime((java.lang.String) variable);
        }
        else {
            // Any other id leaves the binding unchanged and reports false to the caller.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEstimatedTime(@Nullable java.lang.String EstimatedTime) {
        this.mEstimatedTime = EstimatedTime;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners are notified with the same id that setVariable accepts.
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags under the lock means a setter that runs during this
            // pass sets a fresh bit and schedules another pass, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String estimatedTime = mEstimatedTime;
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.eta, estimatedTime);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll then narrows it to 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): estimatedTime
        flag 1 (0x2L): null
    flag mapping end*/
}
