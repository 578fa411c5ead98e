/*
 * Concrete binding for the address-form layout. The static table gives each view id a slot number.
 * The public constructor has mapBindings walk the inflated tree once and fill an 18-slot array,
 * slot 0 for the root CoordinatorLayout and 1 to 17 for the views in the table. The private
 * constructor hands those slots to the parent class's typed fields. With no bound variables or
 * observed fields, the dirty-flag cycle of invalidateAll, requestRebind and executeBindings only
 * sets and clears a flag.
 */
package com.torsavio.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torsavio.user.R;

public class FragmentAddressFormBindingImpl extends FragmentAddressFormBinding {

    /**
     * No included layouts are registered for tracking; the app bar is bound by hand in the
     * constructor instead.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its index in the bindings array that mapBindings fills; the indexes run
     * 1 to 17 with no gaps.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.appBar, 1);
        sViewsWithIds.put(R.id.fade_container, 2);
        sViewsWithIds.put(R.id.ivPin, 3);
        sViewsWithIds.put(R.id.resetToMyLocation, 4);
        sViewsWithIds.put(R.id.clForm, 5);
        sViewsWithIds.put(R.id.topLine, 6);
        sViewsWithIds.put(R.id.tvEnterStreet, 7);
        sViewsWithIds.put(R.id.cvEnterStreet, 8);
        sViewsWithIds.put(R.id.etStreet, 9);
        sViewsWithIds.put(R.id.ivClear, 10);
        sViewsWithIds.put(R.id.tvChoseIcon, 11);
        sViewsWithIds.put(R.id.cvChooseName, 12);
        sViewsWithIds.put(R.id.etNickname, 13);
        sViewsWithIds.put(R.id.rvAddressType, 14);
        sViewsWithIds.put(R.id.peekGuideline, 15);
        sViewsWithIds.put(R.id.rvAddressSearchResult, 16);
        sViewsWithIds.put(R.id.btnSaveAddress, 17);
    }
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    /**
     * 18 is the array size: slot 0 for the root plus the 17 table entries.
     */
    public FragmentAddressFormBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private FragmentAddressFormBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The app bar is wrapped in its own binding only if mapBindings found a view for slot 1;
        // otherwise the field is null. Zero observed fields are passed up.
        super(bindingComponent, root, 0
            , bindings[1] != null ? com.torsavio.user.databinding.AppBarProfileBinding.bind((View) bindings[1]) : null
            , (androidx.appcompat.widget.AppCompatButton) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.cardview.widget.CardView) bindings[12]
            , (androidx.cardview.widget.CardView) bindings[8]
            , (com.google.android.material.textfield.TextInputEditText) bindings[13]
            , (com.google.android.material.textfield.TextInputEditText) bindings[9]
            , (android.view.View) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (android.view.View) bindings[15]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            );
        // Slot 0 is the root, so the layout must start with a CoordinatorLayout for this cast to
        // succeed.
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // Clears the root's tag once mapping is done with it.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so the library can find it from the view later.
        setRootTag(root);
        // Sets the pending flag and schedules a first pass, after all fields are assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags with the one full-refresh bit; this runs from the
                // constructor, after the field initializer.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the same lock as every write, so a flag set on another thread is seen.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
            return true;
    }

    @Override
    protected void executeBindings() {
        // The pass has nothing to push to views; it only marks the binding clean, so
        // hasPendingBindings turns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * All bits start set, and invalidateAll in the constructor replaces them.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
