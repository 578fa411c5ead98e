/*
 * Implements the rides-history binding with a single variable, isEmptyHistory, which shows or
 * hides the empty-list container. The setter sets bit 0x1, invalidateAll sets bit 0x2, and each
 * requests a rebind. executeBindings copies and clears those bits under the lock and writes the
 * visibility when either bit is set. No fields are observed, so onFieldChange always returns
 * false.
 */
package com.torsavio.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentRidesHistoryBindingImpl extends FragmentRidesHistoryBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The layout includes no other layouts, so no include table is needed.
        sIncludes = null;
        // Slots 2 to 7 hold views that carry an id but no expression. Slot 1 (the empty-list
        // container) and slot 0 (the root) are mapped through their binding tags instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.torsavio.user.R.id.appBar, 2);
        sViewsWithIds.put(com.torsavio.user.R.id.tvEmptyTitle, 3);
        sViewsWithIds.put(com.torsavio.user.R.id.tvEmptyText, 4);
        sViewsWithIds.put(com.torsavio.user.R.id.rvRideHistory, 5);
        sViewsWithIds.put(com.torsavio.user.R.id.vHistoryFadeContainer, 6);
        sViewsWithIds.put(com.torsavio.user.R.id.btnOrderService, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentRidesHistoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots cover indices 0 to 7 of the tables above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentRidesHistoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields. The app bar is null when slot 2 holds no view.
        super(bindingComponent, root, 0
            , (bindings[2] != null) ? com.torsavio.user.databinding.AppBarProfileBinding.bind((android.view.View) bindings[2]) : null
            , (androidx.appcompat.widget.AppCompatButton) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (android.view.View) bindings[6]
            );
        this.clEmptyAddressList.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the full-refresh bit; replacing all bits with it forces the
                // visibility to be written on the next pass.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Only its own bits matter, because this binding contains no nested bindings.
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
        // 27 is this variable's id. The value is unboxed to boolean, so a null Boolean throws
        // NullPointerException.
        if (27 == variableId) {
            setIsEmptyHistory((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsEmptyHistory(boolean IsEmptyHistory) {
        this.mIsEmptyHistory = IsEmptyHistory;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so every field change is ignored.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewIsEmptyHistoryClClEmptyAddressListGetDefault = 0;
        boolean isEmptyHistory = mIsEmptyHistory;

        // Mask 0x3 covers the variable bit and the full-refresh bit. For example,
        // setIsEmptyHistory(true) sets 0x1, which yields VISIBLE; false yields GONE.
        if ((dirtyFlags & 0x3L) != 0) {



            if((dirtyFlags & 0x3L) != 0) {
                if(isEmptyHistory) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read isEmptyHistory ? View.VISIBLE : View.GONE
                viewIsEmptyHistoryClClEmptyAddressListGetDefault = ((isEmptyHistory) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The container is only shown or hidden here; the list view and its other views are
            // left unchanged.
            this.clEmptyAddressList.setVisibility(viewIsEmptyHistoryClClEmptyAddressListGetDefault);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isEmptyHistory
        flag 1 (0x2L): null
        flag 2 (0x4L): viewIsEmptyHistoryClClEmptyAddressListGetDefault
        flag 3 (0x8L): viewIsEmptyHistoryClClEmptyAddressListGetDefault
    flag mapping end*/
}
