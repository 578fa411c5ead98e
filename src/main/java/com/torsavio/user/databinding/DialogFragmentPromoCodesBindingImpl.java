/*
 * Maps the promo-codes dialog's inflated view tree to typed fields and carries no bindable
 * variables. The constructor asks mapBindings for a six-slot array laid out by sViewsWithIds,
 * casts five slots into the superclass fields and tags the root. mDirtyFlags is the only state:
 * invalidateAll sets it and requests a rebind, executeBindings merely clears it, and
 * hasPendingBindings reports whether it is non-zero.
 */
package com.torsavio.user.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torsavio.user.R;

public class DialogFragmentPromoCodesBindingImpl extends DialogFragmentPromoCodesBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot 0 is the root, so the five ids fill slots 1 to 5, which is why mapBindings is asked for
     * 6 slots.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btnClose, 1);
        sViewsWithIds.put(R.id.tvTitle, 2);
        sViewsWithIds.put(R.id.rvPromoCodes, 3);
        sViewsWithIds.put(R.id.btnAddPromoCode, 4);
        sViewsWithIds.put(R.id.btnConfirm, 5);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public DialogFragmentPromoCodesBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private DialogFragmentPromoCodesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to the type of the view placed there, e.g. slot 1 holds btnClose and
        // becomes an AppCompatImageView; the argument order follows the superclass constructor,
        // not slot order.
        super(bindingComponent, root, 0
            , (AppCompatButton) bindings[4]
            , (AppCompatImageView) bindings[1]
            , (AppCompatButton) bindings[5]
            , (RecyclerView) bindings[3]
            , (AppCompatTextView) bindings[2]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
            // With no variables in this layout, every id is reported as set and nothing is stored.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
