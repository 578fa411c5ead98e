/*
 * Implements the accept-terms binding. The constructor maps the inflated tree into seventeen
 * slots, binds the included app bar and passes every view to the superclass. The single variable
 * isEnabledButton drives btnNext's text colour: setIsEnabledButton, reached directly or through
 * setVariable, stores it, sets dirty bit 0x1 and requests a rebind, and executeBindings later
 * takes and clears the flags under the lock and recolours the button when bit 0x1 or 0x2 is set.
 */
package com.torsavio.user.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torsavio.user.R;

public class FragmentAcceptTermsBindingImpl extends FragmentAcceptTermsBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot 0 is the root and btnNext holds slot 1 with no entry here, so it is located by its tag,
     * which the constructor then clears; the fifteen ids fill slots 2 to 16, giving 17 slots.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appBar, 2);
        sViewsWithIds.put(R.id.tvDescription, 3);
        sViewsWithIds.put(R.id.clTermsAndConditions, 4);
        sViewsWithIds.put(R.id.cbTerms, 5);
        sViewsWithIds.put(R.id.tvTermsLabel, 6);
        sViewsWithIds.put(R.id.tvTermsAndConditionLink, 7);
        sViewsWithIds.put(R.id.clPrivacyPolicy, 8);
        sViewsWithIds.put(R.id.cbPrivacyPolicy, 9);
        sViewsWithIds.put(R.id.tvPrivacyLabel, 10);
        sViewsWithIds.put(R.id.tvPrivacyPolicyLink, 11);
        sViewsWithIds.put(R.id.clPersonalData, 12);
        sViewsWithIds.put(R.id.cbPrivateData, 13);
        sViewsWithIds.put(R.id.tvPersonalDataLabel, 14);
        sViewsWithIds.put(R.id.tvAgreeToAll, 15);
        sViewsWithIds.put(R.id.tvVerification, 16);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public FragmentAcceptTermsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentAcceptTermsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 is the include's root: a found view is wrapped with AppBarNoButtonsBinding.bind,
        // an absent one becomes null.
        super(bindingComponent, root, 0
            , (bindings[2] != null) ? AppBarNoButtonsBinding.bind((View) bindings[2]) : null
            , (AppCompatButton) bindings[1]
            , (AppCompatCheckBox) bindings[9]
            , (AppCompatCheckBox) bindings[13]
            , (AppCompatCheckBox) bindings[5]
            , (ConstraintLayout) bindings[12]
            , (ConstraintLayout) bindings[8]
            , (ConstraintLayout) bindings[4]
            , (AppCompatTextView) bindings[15]
            , (AppCompatTextView) bindings[3]
            , (AppCompatTextView) bindings[14]
            , (AppCompatTextView) bindings[10]
            , (AppCompatTextView) bindings[11]
            , (AppCompatTextView) bindings[7]
            , (AppCompatTextView) bindings[6]
            , (AppCompatTextView) bindings[16]
            );
        this.btnNext.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // invalidateAll sets bit 0x2, so the first pass applies the button colour even if
        // setIsEnabledButton is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // 28 is the id of the isEnabledButton variable
        if (28 == variableId) {
            // A non-Boolean value throws ClassCastException here; null is accepted and later read
            // as false.
            setIsEnabledButton((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsEnabledButton(@Nullable Boolean IsEnabledButton) {
        this.mIsEnabledButton = IsEnabledButton;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of this binding that property 28 changed, then schedules
        // executeBindings.
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying then zeroing the flags inside the lock means a change arriving during this
            // pass sets fresh bits for another pass instead of being cleared.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Boolean isEnabledButton = mIsEnabledButton;
        int colorBtnBorderAndText = 0;

        // Mask 0x3 covers the variable bit and the invalidate-all bit, e.g.
        // setIsEnabledButton(true) sets 0x1, safeUnbox yields true and btnNext gets R.color.black,
        // while null or false gives R.color.black_50.
        if ((dirtyFlags & 0x3L) != 0) {



                // read safeUnbox(isEnabledButton)
                boolean isEnabledButtonJavaLangBooleanFalse = ViewDataBinding.safeUnbox(isEnabledButton);
            if((dirtyFlags & 0x3L) != 0) {
                if(isEnabledButtonJavaLangBooleanFalse) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read ViewDataBinding.safeUnbox(isEnabledButton) ? @color/black : @color/black_50
                colorBtnBorderAndText = ((isEnabledButtonJavaLangBooleanFalse) ? (getColorFromResource(btnNext, R.color.black)) : (getColorFromResource(btnNext, R.color.black_50)));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Only the text colour is bound here; this binding does not change whether btnNext is
            // enabled.
            this.btnNext.setTextColor(colorBtnBorderAndText);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable fields, no field change ever triggers a rebind.
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
