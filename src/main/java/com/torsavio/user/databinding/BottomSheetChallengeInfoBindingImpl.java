/*
 * Binds a ChallengeInfo's title and text into two text views of a bottom sheet. setInfo stores the
 * value, sets bit 0x1 and requests a rebind, and executeBindings later takes and clears the flags
 * under the lock before writing both texts. The close button and the objectives list are only
 * located and handed to the superclass.
 */
package com.torsavio.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torsavio.user.R;

public class BottomSheetChallengeInfoBindingImpl extends BottomSheetChallengeInfoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // btnClose and rvObjectives are found by id in slots 3 and 4. The list's adapter and items
        // are not set here.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.btnClose, 3);
        sViewsWithIds.put(R.id.rvObjectives, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public BottomSheetChallengeInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are 5 slots, indices 0 to 4, matching the highest index used.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private BottomSheetChallengeInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvDescription.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass writes both texts, even while info is null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 falls inside the 0x3 mask, so both text views are rewritten.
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
        // Id 25 matches the one setInfo passes to notifyPropertyChanged. Any other id returns
        // false.
        if (25 == variableId) {
            setInfo((com.torsavio.restapi.beans.user.ChallengeInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setInfo(@Nullable com.torsavio.restapi.beans.user.ChallengeInfo Info) {
        this.mInfo = Info;
        synchronized(this) {
            // The OR keeps a full-refresh bit that is already pending.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Clearing under the lock means a setInfo during the pass sets its bit again and schedules
        // another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.torsavio.restapi.beans.user.ChallengeInfo info = mInfo;
        java.lang.String infoText = null;
        java.lang.String infoTitle = null;

        // 0x3 selects the info bit 0x1 or the full-refresh bit 0x2. A null info leaves both texts
        // null.
        if ((dirtyFlags & 0x3L) != 0) {
            // read info
            if (info != null) {
                // read info.text
                infoText = info.getText();
                // read info.title
                infoTitle = info.getTitle();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDescription, infoText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, infoTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): info
        flag 1 (0x2L): null
    flag mapping end*/
}
