/*
 * Binds a car class and a selection flag to the vertical option layout. Each setter stores its
 * value, sets its own dirty bit and requests a rebind. executeBindings then takes the bits and
 * updates only the views that depend on what changed. The car class drives the icon, name and
 * price label, the selection flag drives the radio button, and invalidateAll forces both groups.
 * Dirty flags are read and written under the instance lock.
 */
package com.torsavio.user.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemCarClassOptionVerticalBindingImpl extends ItemCarClassOptionVerticalBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view is mapped by id alone; all five are reached through their binding tags.
        sViewsWithIds = null;
    }
    /**
     * These views are bound but not exposed by the base class, so this class holds them itself.
     */
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView2;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView3;

    public ItemCarClassOptionVerticalBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: 0 is the root, 1 the icon, 2 and 3 the text views, 4 the radio button. The
        // private constructor reads them back at those indexes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemCarClassOptionVerticalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable local fields are tracked, which matches onFieldChange always returning
        // false.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.RadioButton) bindings[4]
            );
        this.ivCarClassIcon.setTag(null);
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.rbSelected.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 2 lies inside both masks used in executeBindings, 0x5 and 0x6, so on its
                // own it triggers both groups of updates.
                mDirtyFlags = 0x4L;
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
        // 37 is the id of the isSelected variable, 10 that of carClass
        if (37 == variableId) {
            // A non-Boolean value throws ClassCastException here.
            setIsSelected((java.lang.Boolean) variable);
        }
        else if (10 == variableId) {
            setCarClass((com.torsavio.restapi.beans.location.CarClass) variable);
        }
        else {
            // Any other id leaves both variables untouched and reports false.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsSelected(@Nullable java.lang.Boolean IsSelected) {
        // The field is stored before the flag is set, so a pass that sees bit 0 reads the new
        // value.
        this.mIsSelected = IsSelected;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }
    @Override
    public void setCarClass(@Nullable com.torsavio.restapi.beans.location.CarClass CarClass) {
        // Sets only bit 1, so a car class change never rewrites the radio button.
        this.mCarClass = CarClass;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are taken and cleared under the lock, so later setter calls schedule a new
            // pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isSelected = mIsSelected;
        com.torsavio.restapi.beans.location.CarClass carClass = mCarClass;
        int carClassResIcon = 0;
        java.lang.String carClassText = null;
        boolean isSelectedBoolean = false;
        java.lang.String carClassEstimatedPriceLabel = null;
        java.lang.Integer carClassCarType0 = null;

        // 0x5 means isSelected (bit 0) or invalidateAll (bit 2). If only setIsSelected ran,
        // dirtyFlags is 0x1: 0x1 & 0x5 is nonzero but 0x1 & 0x6 is zero, so only the radio button
        // changes.
        if ((dirtyFlags & 0x5L) != 0) {
            // A null isSelected stays false, which unchecks the button.
            if (isSelected != null) {
                // read isSelected
                isSelectedBoolean = isSelected;
            }
        }
        // 0x6 means carClass (bit 1) or invalidateAll (bit 2).
        if ((dirtyFlags & 0x6L) != 0) {

                // With a null car class, the type and price label stay null, and both util lookups
                // are still called with a null type.
                if (carClass != null) {
                    // read carClass.carType
                    carClassCarType0 = carClass.getCarType();
                    // read carClass.estimatedPriceLabel
                    carClassEstimatedPriceLabel = carClass.getEstimatedPriceLabel();
                }
                // read com.torsavio.user.ui.util.CarClassUtilsKt.getCarClassResIcon(carClassCarType0)
                carClassResIcon = com.torsavio.user.ui.util.CarClassUtilsKt.getCarClassResIcon(carClassCarType0);
                // read com.torsavio.user.ui.util.CarClassUtilsKt.getCarClassText(getRoot().getContext(), carClassCarType0)
                carClassText = com.torsavio.user.ui.util.CarClassUtilsKt.getCarClassText(getRoot().getContext(), carClassCarType0);


        }
        // mboundView2 receives the car class name and mboundView3 the estimated price label.
        if ((dirtyFlags & 0x6L) != 0) {

            com.torsavio.user.ui.util.BindingAdaptersKt.setImageResource(this.ivCarClassIcon, carClassResIcon);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, carClassText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, carClassEstimatedPriceLabel);
        }
        // Runs only when bit 0 or bit 2 is set, so a car class change leaves the checked state as
        // it was.
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.rbSelected, isSelectedBoolean);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so this never asks for a rebind.
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isSelected
        flag 1 (0x2L): carClass
        flag 2 (0x4L): null
    flag mapping end*/
}
