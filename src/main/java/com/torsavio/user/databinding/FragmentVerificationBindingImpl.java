/*
 * Implements the verification-screen binding: it finds the views and six included field bindings
 * in the inflated tree, tracks pending changes as bits in mDirtyFlags, and pushes the two
 * variables onto their views when executeBindings runs. Setters store a value, set its bit, notify
 * property observers and request a rebind; change callbacks from the included bindings arrive
 * through onFieldChange and set their own bits. executeBindings takes and clears the bits under
 * the instance lock, updates the resend-code view and the explanation text as the bits demand,
 * then runs each included binding. invalidateAll, hasPendingBindings and setLifecycleOwner each
 * fan out to all six included bindings.
 */
package com.torsavio.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torsavio.user.R;

public class FragmentVerificationBindingImpl extends FragmentVerificationBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized to the 14 slots passed to mapBindings; the six field layouts sit under the view in
        // slot 1 and fill slots 5 to 10, one per verifyNumber field in order.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(1, 
            new String[] {"layout_verify_number_field", "layout_verify_number_field", "layout_verify_number_field", "layout_verify_number_field", "layout_verify_number_field", "layout_verify_number_field"},
            new int[] {5, 6, 7, 8, 9, 10},
            new int[] {com.torsavio.user.R.layout.layout_verify_number_field, com.torsavio.user.R.layout.layout_verify_number_field, com.torsavio.user.R.layout.layout_verify_number_field, com.torsavio.user.R.layout.layout_verify_number_field, com.torsavio.user.R.layout.layout_verify_number_field, com.torsavio.user.R.layout.layout_verify_number_field});
        // Views found by resource id rather than by binding tag, each with the slot it lands in;
        // the view in slot 4 is wrapped as an AppBarAuthBinding in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.torsavio.user.R.id.appBar, 4);
        sViewsWithIds.put(com.torsavio.user.R.id.tvCodeLabel, 11);
        sViewsWithIds.put(com.torsavio.user.R.id.fabLiveSupport, 12);
        sViewsWithIds.put(com.torsavio.user.R.id.btnNext, 13);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentVerificationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view once and returns the 14-slot array that the private
        // constructor reads by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentVerificationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the local field count, one observer slot per included field binding, matching
        // the six cases in onFieldChange; appBar is bound only when its view was found, otherwise
        // null is passed.
        super(bindingComponent, root, 6
            , bindings[4] != null ? com.torsavio.user.databinding.AppBarAuthBinding.bind((android.view.View) bindings[4]) : null
            , (androidx.appcompat.widget.AppCompatButton) bindings[13]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[12]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (com.torsavio.user.databinding.LayoutVerifyNumberFieldBinding) bindings[5]
            , (com.torsavio.user.databinding.LayoutVerifyNumberFieldBinding) bindings[6]
            , (com.torsavio.user.databinding.LayoutVerifyNumberFieldBinding) bindings[7]
            , (com.torsavio.user.databinding.LayoutVerifyNumberFieldBinding) bindings[8]
            , (com.torsavio.user.databinding.LayoutVerifyNumberFieldBinding) bindings[9]
            , (com.torsavio.user.databinding.LayoutVerifyNumberFieldBinding) bindings[10]
            );
        // Clears the binding markers that mapBindings read from these views' tags.
        this.llVerificationCode.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvResendCode.setTag(null);
        this.tvVerificationExplanation.setTag(null);
        // Links each included binding to this one, so their rebind requests are routed through
        // this binding.
        setContainedBinding(this.verifyNumber1);
        setContainedBinding(this.verifyNumber2);
        setContainedBinding(this.verifyNumber3);
        setContainedBinding(this.verifyNumber4);
        setContainedBinding(this.verifyNumber5);
        setContainedBinding(this.verifyNumber6);
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // Runs after the mDirtyFlags initializer, so the first pass writes every bound value
        // instead of waiting for a setter.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x100 on its own is enough because it falls inside both
                // masks that executeBindings checks, 0x180 and 0x140 (0x100 & 0x180 and 0x100 &
                // 0x140 are both nonzero).
                mDirtyFlags = 0x100L;
        }
        // The included bindings are invalidated as well; executeBindings later runs them through
        // executeBindingsOn.
        verifyNumber1.invalidateAll();
        verifyNumber2.invalidateAll();
        verifyNumber3.invalidateAll();
        verifyNumber4.invalidateAll();
        verifyNumber5.invalidateAll();
        verifyNumber6.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work if this binding has any dirty bit or any included binding does,
        // stopping at the first one that answers yes.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (verifyNumber1.hasPendingBindings()) {
            return true;
        }
        if (verifyNumber2.hasPendingBindings()) {
            return true;
        }
        if (verifyNumber3.hasPendingBindings()) {
            return true;
        }
        if (verifyNumber4.hasPendingBindings()) {
            return true;
        }
        if (verifyNumber5.hasPendingBindings()) {
            return true;
        }
        if (verifyNumber6.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only ids 22 and 56 are recognized; any other id changes nothing and returns false, so
        // the caller can tell the variable does not belong to this layout.
        boolean variableSet = true;
        // 22: explanation, 56: resendCodeEnabled
        if (22 == variableId) {
            setExplanation((java.lang.String) variable);
        }
        else if (56 == variableId) {
            // The unboxing cast throws NullPointerException for a null value and
            // ClassCastException for anything that is not a Boolean.
            setResendCodeEnabled((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setExplanation(@Nullable java.lang.String Explanation) {
        // The field is written before the dirty bit is set, so any pass that sees 0x40 also reads
        // the new text.
        this.mExplanation = Explanation;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        // Observers of property 22 are notified before the rebind is requested.
        notifyPropertyChanged(22);
        super.requestRebind();
    }
    @Override
    public void setResendCodeEnabled(boolean ResendCodeEnabled) {
        this.mResendCodeEnabled = ResendCodeEnabled;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(56);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The owner is handed to each included binding as well, so all six fields follow the same
        // lifecycle as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        verifyNumber1.setLifecycleOwner(lifecycleOwner);
        verifyNumber2.setLifecycleOwner(lifecycleOwner);
        verifyNumber3.setLifecycleOwner(lifecycleOwner);
        verifyNumber4.setLifecycleOwner(lifecycleOwner);
        verifyNumber5.setLifecycleOwner(lifecycleOwner);
        verifyNumber6.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the observer slot, not the field number: slots 1 to 4 belong to
        // verifyNumber4, 5, 2 and 3, so each field's bit follows the flag mapping below rather
        // than field order.
        switch (localFieldId) {
            case 0 :
                return onChangeVerifyNumber1((com.torsavio.user.databinding.LayoutVerifyNumberFieldBinding) object, fieldId);
            case 1 :
                return onChangeVerifyNumber4((com.torsavio.user.databinding.LayoutVerifyNumberFieldBinding) object, fieldId);
            case 2 :
                return onChangeVerifyNumber5((com.torsavio.user.databinding.LayoutVerifyNumberFieldBinding) object, fieldId);
            case 3 :
                return onChangeVerifyNumber2((com.torsavio.user.databinding.LayoutVerifyNumberFieldBinding) object, fieldId);
            case 4 :
                return onChangeVerifyNumber3((com.torsavio.user.databinding.LayoutVerifyNumberFieldBinding) object, fieldId);
            case 5 :
                return onChangeVerifyNumber6((com.torsavio.user.databinding.LayoutVerifyNumberFieldBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVerifyNumber1(com.torsavio.user.databinding.LayoutVerifyNumberFieldBinding VerifyNumber1, int fieldId) {
        // Only fieldId 0 sets this field's bit and is reported as handled; any other id is ignored
        // and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVerifyNumber4(com.torsavio.user.databinding.LayoutVerifyNumberFieldBinding VerifyNumber4, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVerifyNumber5(com.torsavio.user.databinding.LayoutVerifyNumberFieldBinding VerifyNumber5, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVerifyNumber2(com.torsavio.user.databinding.LayoutVerifyNumberFieldBinding VerifyNumber2, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVerifyNumber3(com.torsavio.user.databinding.LayoutVerifyNumberFieldBinding VerifyNumber3, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVerifyNumber6(com.torsavio.user.databinding.LayoutVerifyNumberFieldBinding VerifyNumber6, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and cleared inside the lock, so a setter running during this pass sets
        // bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both variables are read once into locals, so every view updated in this pass sees the
        // same values.
        java.lang.String explanation = mExplanation;
        boolean resendCodeEnabled = mResendCodeEnabled;
        int tvResendCodeColor = 0;

        // 0x180 covers resendCodeEnabled (0x80) and the full-invalidate bit (0x100); for example
        // setResendCodeEnabled(false) sets 0x80, this branch runs and picks link_green_50, and the
        // block below disables the view and applies that color.
        if ((dirtyFlags & 0x180L) != 0) {



                if (resendCodeEnabled) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }

                // link color, dimmed while resending is disabled
                tvResendCodeColor = ((resendCodeEnabled) ? (getColorFromResource(tvResendCode, R.color.link_green)) : (getColorFromResource(tvResendCode, R.color.link_green_50)));
        }
        // Enabled state and color are written together, so the view cannot end up enabled with the
        // dimmed color or disabled with the full one.
        if ((dirtyFlags & 0x180L) != 0) {

            this.tvResendCode.setEnabled(resendCodeEnabled);
            this.tvResendCode.setTextColor(tvResendCodeColor);
        }
        // 0x140 covers explanation (0x40) and 0x100, so the text is written only after
        // setExplanation or invalidateAll, and a change to resendCodeEnabled alone leaves it
        // untouched.
        if ((dirtyFlags & 0x140L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvVerificationExplanation, explanation);
        }
        // Each included binding then runs its own pending work, whether or not any of this
        // binding's bits were set.
        executeBindingsOn(verifyNumber1);
        executeBindingsOn(verifyNumber2);
        executeBindingsOn(verifyNumber3);
        executeBindingsOn(verifyNumber4);
        executeBindingsOn(verifyNumber5);
        executeBindingsOn(verifyNumber6);
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): verifyNumber1
        flag 1 (0x2L): verifyNumber4
        flag 2 (0x4L): verifyNumber5
        flag 3 (0x8L): verifyNumber2
        flag 4 (0x10L): verifyNumber3
        flag 5 (0x20L): verifyNumber6
        flag 6 (0x40L): explanation
        flag 7 (0x80L): resendCodeEnabled
        flag 8 (0x100L): null
        flag 9 (0x200L): resendCodeEnabled ? @color/link_green : @color/link_green_50
        flag 10 (0x400L): resendCodeEnabled ? @color/link_green : @color/link_green_50
    flag mapping end*/
}
