/*
 * Implements the dialog_cargo binding. The constructor maps the inflated tree into slots, fills
 * the view fields and requests a first full bind. setNeutralButtons stores the new value, sets a
 * dirty bit and requests a rebind. When executeBindings later runs, it reads and clears the dirty
 * bits under the lock and, if any bit in the mask 0x3 is set, styles btnPrimary from the flag. The
 * lock on this guards only mDirtyFlags, so a bit set while a bind pass is running is kept for the
 * next pass.
 */
package com.torsavio.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.torsavio.user.R;

public class DialogCargoBindingImpl extends DialogCargoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to binding slots 2 to 6; slot 0 is the root and slot 1 is btnPrimary,
        // which the constructor reads without an entry in this map.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvTitle, 2);
        sViewsWithIds.put(R.id.tvBody, 3);
        sViewsWithIds.put(R.id.glCenter, 4);
        sViewsWithIds.put(R.id.btnOnly, 5);
        sViewsWithIds.put(R.id.btnSecondary, 6);
    }
    @NonNull
    private final android.widget.RelativeLayout boundRootView;

    public DialogCargoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of seven slots, and each slot is read once in the private
        // constructor below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private DialogCargoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppCompatButton) bindings[5]
            , (AppCompatButton) bindings[1]
            , (AppCompatButton) bindings[6]
            , (Guideline) bindings[4]
            , (AppCompatTextView) bindings[3]
            , (AppCompatTextView) bindings[2]
            );
        // Clears the tags on btnPrimary and the root once mapping has read them.
        this.btnPrimary.setTag(null);
        this.boundRootView = (android.widget.RelativeLayout) bindings[0];
        this.boundRootView.setTag(null);
        // setRootTag links the root view back to this binding, so DataBindingUtil.getBinding on
        // that view returns this instance.
        setRootTag(root);
        // Sets the full-rebind bit so the first pass styles btnPrimary even if setNeutralButtons
        // is never called; this replaces the all-ones start value of mDirtyFlags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so 0x2 replaces any bits still pending; because
                // executeBindings tests the mask 0x3, this still triggers a full pass.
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
        // Accepts only id 43, the same id that setNeutralButtons passes to notifyPropertyChanged;
        // any other id returns false so callers can tell this layout has no such variable, and a
        // value that is not a Boolean throws ClassCastException at the cast.
        if (43 == variableId) {
            setNeutralButtons((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setNeutralButtons(@Nullable java.lang.Boolean NeutralButtons) {
        this.mNeutralButtons = NeutralButtons;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Property listeners are notified before the rebind is requested, so they learn of the
        // change before btnPrimary is restyled.
        notifyPropertyChanged(43);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The super call passed 0 local fields, so nothing is observed here and no field change
        // can dirty this binding.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and resets the flags under the lock, so a setter called during this pass sets a
        // bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean neutralButtons = mNeutralButtons;
        boolean neutralButtonsIsTrue = false;
        com.torsavio.user.ui.util.StyleType bindingAdaptersKtStyleTypePrimaryButtonAndroidStringNeutralTrueStyleNeutral = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // safeUnbox turns a null Boolean into false, so an unset flag picks the black
                // style: null or false gives SMALL_BLACK_BUTTON, and true gives
                // SMALL_WHITE_BUTTON.
                neutralButtonsIsTrue = androidx.databinding.ViewDataBinding.safeUnbox(neutralButtons);
            if((dirtyFlags & 0x3L) != 0) {
                if(neutralButtonsIsTrue) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                bindingAdaptersKtStyleTypePrimaryButtonAndroidStringNeutralTrueStyleNeutral = ((neutralButtonsIsTrue) ? (com.torsavio.user.ui.util.StyleType.SMALL_WHITE_BUTTON) : (com.torsavio.user.ui.util.StyleType.SMALL_BLACK_BUTTON));
        }
        // Either bit triggers the restyle; right after construction dirtyFlags is 0x2, and 0x2 &
        // 0x3 is 2, so the style is applied on the first pass.
        if ((dirtyFlags & 0x3L) != 0) {

            com.torsavio.user.ui.util.BindingAdaptersKt.setCustomStyle(this.btnPrimary, bindingAdaptersKtStyleTypePrimaryButtonAndroidStringNeutralTrueStyleNeutral);
        }
    }
    // 0x1: neutralButtons changed, 0x2: full rebind requested
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
