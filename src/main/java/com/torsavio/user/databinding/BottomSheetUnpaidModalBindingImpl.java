/*
 * Concrete binding for the unpaid-services bottom sheet that only wires up views: it holds no
 * variables and observes no fields. Its dirty bit therefore only marks the first bind, which
 * executeBindings clears without touching any view.
 */
package com.torsavio.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class BottomSheetUnpaidModalBindingImpl extends BottomSheetUnpaidModalBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No layouts are included. The eight id'd views take slots 1 to 8 and the root takes slot
        // 0, which gives the nine slots passed to mapBindings.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.torsavio.user.R.id.ivUnpaidBanner, 1);
        sViewsWithIds.put(com.torsavio.user.R.id.btnClose, 2);
        sViewsWithIds.put(com.torsavio.user.R.id.tvTitle, 3);
        sViewsWithIds.put(com.torsavio.user.R.id.tvContent, 4);
        sViewsWithIds.put(com.torsavio.user.R.id.tvUnpaidServicesTitle, 5);
        sViewsWithIds.put(com.torsavio.user.R.id.rvUnpaidServices, 6);
        sViewsWithIds.put(com.torsavio.user.R.id.tvNeedHelp, 7);
        sViewsWithIds.put(com.torsavio.user.R.id.btnWantToPay, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Collects the root and the eight views into a nine-slot array for the private constructor.
     */
    public BottomSheetUnpaidModalBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private BottomSheetUnpaidModalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 as the local field count because nothing here is observed. The slot indices
        // must match the static map; for example, slot 2 is btnClose and slot 8 is btnWantToPay.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatButton) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            );
        // The root layout is kept in a field of this class, because the parent class has no field
        // for it. Its tag is cleared, and setRootTag then ties this binding to root.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets the single bit 0x1 and requests a rebind; hasPendingBindings reports true until
     * executeBindings clears it.
     */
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

    /**
     * Accepts every id and value without storing anything, as this class has no variable fields.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }



    /**
     * Only clears the dirty bits, since there are no expressions to apply to the views.
     */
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
