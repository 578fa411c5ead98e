/*
 * Concrete rate-comment row binding. setIsSelected and setComment store their values, set bit 0x1
 * or 0x2 in mDirtyFlags and request a rebind. executeBindings reads and clears those bits and then
 * updates the checkbox, the text or both. Bit 0x4, set by invalidateAll, refreshes both views, and
 * this binding attaches no click listeners.
 */
package com.torsavio.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemRateCommentBindingImpl extends ItemRateCommentBinding {

    //region Properties
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView1;

    /**
     * Every bit stays set until the constructor's invalidateAll narrows the value to 0x4.
     */
    private long mDirtyFlags = -1L;
    //endregion

    //region Init
    public ItemRateCommentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps three tagged views: the root container at 0, the comment text at 1 and the checkbox
        // at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ItemRateCommentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (androidx.appcompat.widget.AppCompatCheckBox) bindings[2], (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]);
        this.cb.setTag(null);
        this.clCancellationReason.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // 0x4 matches both the 0x5 and the 0x6 masks in executeBindings, so both views
                // refresh.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 37 and 13 are the ones the setters pass to notifyPropertyChanged. Any other id
        // returns false, and a value of the wrong type throws ClassCastException.
        if (37 == variableId) {
            setIsSelected((java.lang.Boolean) variable);
        }
        else if (13 == variableId) {
            setComment((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsSelected(@Nullable java.lang.Boolean IsSelected) {
        this.mIsSelected = IsSelected;
        synchronized(this) {
            // Bit 0x1 is tested only by the 0x5 mask, so only the checkbox is refreshed.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }
    @Override
    public void setComment(@Nullable java.lang.String Comment) {
        this.mComment = Comment;
        synchronized(this) {
            // Bit 0x2 is tested only by the 0x6 mask, so only the comment text is refreshed.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing under the lock means a setter that runs during this pass sets its bit for
            // the next pass.
            mDirtyFlags = 0;
        }
        java.lang.Boolean iIsSelectedGet = mIsSelected;
        java.lang.String iCommentGet = mComment;
        boolean iIsSelectedBoolean = false;

        // For example, after setComment alone dirtyFlags is 0x2. Then 0x2 & 0x5 is 0, so the
        // checkbox keeps its state, while 0x2 & 0x6 is nonzero, so the text updates.
        if ((dirtyFlags & 0x5L) != 0) {

                    // A null isSelected leaves the default false, so the checkbox shows unchecked.
                    if (iIsSelectedGet != null) {
                        // read isSelected.booleanValue()
                        iIsSelectedBoolean = iIsSelectedGet.booleanValue();
                    }
        }

        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cb, iIsSelectedBoolean);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, iCommentGet);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Neither variable is an observed object, so field changes never trigger a rebind.
        return false;
    }
    //endregion
}
// flag mapping
//   flag 0 (0x1L): isSelected
//   flag 1 (0x2L): comment
//   flag 2 (0x4L): null
// -flag mapping end
//
