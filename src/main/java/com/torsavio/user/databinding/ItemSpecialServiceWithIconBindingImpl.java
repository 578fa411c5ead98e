/*
 * Concrete binding that shows a SpecialService as an icon in an AppCompatImageView and a text in
 * an AppCompatTextView inside a LinearLayoutCompat. setService records the value, raises dirty bit
 * 0x1 and asks for a rebind. executeBindings later copies and clears mDirtyFlags under the object
 * lock. If bit 0x1 or the full-refresh bit 0x2 is set, it reads the icon and the context-dependent
 * text and pushes both to the views. All flag reads and writes go through synchronized(this), so a
 * setter on one thread and the rebind pass on another do not lose bits.
 */
package com.torsavio.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemSpecialServiceWithIconBindingImpl extends ItemSpecialServiceWithIconBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView1;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView2;

    public ItemSpecialServiceWithIconBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree into a three-slot array: index 0 is the root layout,
        // 1 the image and 2 the text, which the private constructor casts in that order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemSpecialServiceWithIconBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // The first full invalidation makes the views get filled even if setService is never
        // called, with icon 0 and null text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR replaces any pending bits with 0x2 alone; every check
                // in executeBindings uses the mask 0x3, so this still refreshes both views.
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
        // Any other id returns false so the caller can tell the variable was not taken; a value of
        // the wrong type throws ClassCastException at the cast.
        if (59 == variableId) {
            setService((com.torsavio.user.ui.fragment.drive.model.SpecialService) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setService(@Nullable com.torsavio.user.ui.fragment.drive.model.SpecialService Service) {
        this.mService = Service;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Reports the change under the same id, 59, that setVariable routes here.
        notifyPropertyChanged(59);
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
            // Copying then zeroing inside the lock means a setService that arrives during the pass
            // sets a fresh bit and schedules another rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int serviceIcon = 0;
        java.lang.String serviceGetTextGetRootContext = null;
        com.torsavio.user.ui.fragment.drive.model.SpecialService service = mService;

        // Mask 0x3 combines the service bit and the full-refresh bit; after only setService the
        // flags are 0x1, and 0x1 & 0x3 = 0x1, so the block runs.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null service the defaults stay in place, so the image gets resource 0 and
                // the text view null.
                if (service != null) {
                    // read service.icon
                    serviceIcon = service.getIcon();
                    // read service.getText(getRoot().getContext())
                    serviceGetTextGetRootContext = service.getText(getRoot().getContext());
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            com.torsavio.user.ui.util.BindingAdaptersKt.setImageResource(this.mboundView1, serviceIcon);
            // The text was computed with the root view's context, so it is resolved against the
            // current resources on each pass.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, serviceGetTextGetRootContext);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): service
        flag 1 (0x2L): null
    flag mapping end*/
}
