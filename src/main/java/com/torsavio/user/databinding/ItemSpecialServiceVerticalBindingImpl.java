/*
 * Fills a vertical special-service card from a CarSpecialService: title, description and the check
 * box state. setSpecialService sets bit 0x1 and requests a rebind; invalidateAll sets 0x2.
 * executeBindings takes and clears both bits under the lock, then rewrites all three views when
 * either bit was set. Unlike the horizontal row, no id is put on the check box.
 */
package com.torsavio.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemSpecialServiceVerticalBindingImpl extends ItemSpecialServiceVerticalBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView1;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView2;

    public ItemSpecialServiceVerticalBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 is the card root, 1 the title, 2 the description and 3 the check box.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemSpecialServiceVerticalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observable local fields, so onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[3]
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.specialServiceBox.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks a full bind and is part of the 0x3 mask tested in executeBindings.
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
        // Only id 65 is accepted; the cast throws ClassCastException for a wrong type, and other
        // ids return false.
        if (65 == variableId) {
            setSpecialService((com.torsavio.restapi.beans.drive.CarSpecialService) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSpecialService(@Nullable com.torsavio.restapi.beans.drive.CarSpecialService SpecialService) {
        // Assigned before the flag, so the next pass reads this value.
        this.mSpecialService = SpecialService;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(65);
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
            mDirtyFlags = 0;
        }
        java.lang.String specialServiceTitle = null;
        java.lang.String specialServiceDescription = null;
        boolean specialServiceIsSelected = false;
        com.torsavio.restapi.beans.drive.CarSpecialService specialService = mSpecialService;

        // 0x3 covers both the service bit and the full-invalidate bit.
        if ((dirtyFlags & 0x3L) != 0) {

                // A null service leaves both texts null and the box unchecked, clearing the card.
                if (specialService != null) {
                    // read specialService.title
                    specialServiceTitle = specialService.getTitle();
                    // read specialService.description
                    specialServiceDescription = specialService.getDescription();
                    // read specialService.isSelected()
                    specialServiceIsSelected = specialService.isSelected();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Title goes to slot 1 and description to slot 2, matching the mapping order above.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, specialServiceTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, specialServiceDescription);
            // setChecked skips the update when the box already has that state.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.specialServiceBox, specialServiceIsSelected);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): specialService
        flag 1 (0x2L): null
    flag mapping end*/
}
