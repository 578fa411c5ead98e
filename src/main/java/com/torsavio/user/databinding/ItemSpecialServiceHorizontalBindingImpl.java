/*
 * Fills a horizontal special-service row from a CarSpecialService: the check box gets the service
 * id as its tag and the selected state, and two text views get the title and description.
 * setSpecialService sets bit 0x1 and requests a rebind; invalidateAll sets 0x2. executeBindings
 * takes and clears both bits under the lock and rewrites all three views whenever either bit was
 * set.
 */
package com.torsavio.user.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemSpecialServiceHorizontalBindingImpl extends ItemSpecialServiceHorizontalBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemSpecialServiceHorizontalBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 is the root, 1 the check box, 2 the name text and 3 the description text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemSpecialServiceHorizontalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observable local fields, so onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.specialServiceBox.setTag(null);
        this.specialServiceDesc.setTag(null);
        this.specialServiceName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks a full bind; it is included in the 0x3 mask that executeBindings
                // tests.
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
        // Only id 65 is accepted; the cast throws ClassCastException for a wrong type, and any
        // other id returns false.
        if (65 == variableId) {
            setSpecialService((com.torsavio.restapi.beans.drive.CarSpecialService) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSpecialService(@Nullable com.torsavio.restapi.beans.drive.CarSpecialService SpecialService) {
        // Assigned before the flag, so the next pass reads the new service.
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
        int specialServiceId = 0;
        boolean specialServiceSelected = false;
        java.lang.String specialServiceTitle = null;
        java.lang.String specialServiceDescription = null;
        com.torsavio.restapi.beans.drive.CarSpecialService specialService = mSpecialService;

        // 0x3 covers both the service bit and the full-invalidate bit.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null service leaves id 0, unchecked and null texts, which clears the row.
                if (specialService != null) {
                    // read specialService.id
                    specialServiceId = specialService.getId();
                    // read specialService.selected
                    specialServiceSelected = specialService.isSelected();
                    // read specialService.title
                    specialServiceTitle = specialService.getTitle();
                    // read specialService.description
                    specialServiceDescription = specialService.getDescription();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            // the checked listener reads the service id from the tag, so the tag is set before the checked state
            this.specialServiceBox.setTag(specialServiceId);
            // setChecked leaves the box alone when it already has that state, so rebinding the
            // same service does not toggle it again.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.specialServiceBox, specialServiceSelected);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.specialServiceDesc, specialServiceDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.specialServiceName, specialServiceTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): specialService
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
