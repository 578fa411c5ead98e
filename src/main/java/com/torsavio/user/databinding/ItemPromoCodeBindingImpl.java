/*
 * Concrete promo-code row binding. Each setter stores its value, sets one bit in mDirtyFlags,
 * announces the property id and requests a rebind. executeBindings later snapshots and clears
 * those bits and touches only the views they cover. The extra bit 0x20, set by invalidateAll,
 * refreshes every view and attaches the two click listeners. Clicks return through
 * _internalCallbackOnClick, with source 1 for the row and 2 for the copy button, and hand the
 * current promo code to the callback.
 */
package com.torsavio.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemPromoCodeBindingImpl extends ItemPromoCodeBinding implements com.torsavio.user.generated.callback.OnClickListener.Listener {

    //region Properties
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView1;

    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView2;

    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView3;

    /**
     * Starts with every bit set, so the binding counts as pending until the constructor's
     * invalidateAll narrows it to 0x20.
     */
    private long mDirtyFlags = -1L;
    //endregion

    //region Init
    public ItemPromoCodeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the six tagged views into an array indexed 0 to 5. No includes or
        // id-only views are declared, so both static tables are null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ItemPromoCodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Indexes 5 and 4 are the copy button and the radio button, which are handed to the base
        // class. Indexes 0 to 3 are the root and the three text views, which are kept privately
        // here.
        super(bindingComponent, root, 0, (androidx.appcompat.widget.AppCompatImageView) bindings[5], (android.widget.RadioButton) bindings[4]);
        this.btnCopy.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.rbSelected.setTag(null);
        // Links the root view to this binding, so a later bind on the same view finds the existing
        // binding.
        setRootTag(root);
        // listeners
        mCallback1 = new com.torsavio.user.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.torsavio.user.generated.callback.OnClickListener(this, 2);
        // Makes the first executeBindings attach the listeners and set every view.
        invalidateAll();
    }

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // This assigns 0x20 rather than ORing it in. That bit alone matches every mask
                // tested in executeBindings (0x21, 0x22, 0x28, 0x30 and 0x20), so a full refresh
                // follows.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Sends a value to the typed setter whose notifyPropertyChanged id matches variableId. An
     * unknown id returns false, and a value of the wrong type throws ClassCastException.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (37 == variableId) {
            setIsSelected((java.lang.Boolean) variable);
        }
        else if (51 == variableId) {
            setPromoCode((com.torsavio.restapi.beans.drive.PromoCode) variable);
        }
        else if (7 == variableId) {
            setCallback((com.torsavio.user.ui.fragment.profile.promo.adapter.PromoCodesAdapter.PromoCodesCallback) variable);
        }
        else if (8 == variableId) {
            setCanCopy((java.lang.Boolean) variable);
        }
        else if (38 == variableId) {
            setIsSelectionMode((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsSelected(@Nullable java.lang.Boolean IsSelected) {
        this.mIsSelected = IsSelected;
        synchronized(this) {
            // Bit 0x1 falls under the 0x21 masks, so only the radio button's checked state is
            // recomputed.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }
    @Override
    public void setPromoCode(@Nullable com.torsavio.restapi.beans.drive.PromoCode PromoCode) {
        this.mPromoCode = PromoCode;
        synchronized(this) {
            // Bit 0x2 falls under the 0x22 masks, which recompute all three text views together.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(51);
        super.requestRebind();
    }
    @Override
    public void setCallback(@Nullable com.torsavio.user.ui.fragment.profile.promo.adapter.PromoCodesAdapter.PromoCodesCallback Callback) {
        this.mCallback = Callback;
        synchronized(this) {
            // No mask in executeBindings tests bit 0x4, so no view changes. The click handlers
            // read mCallback when the click happens.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    @Override
    public void setCanCopy(@Nullable java.lang.Boolean CanCopy) {
        this.mCanCopy = CanCopy;
        synchronized(this) {
            // Bit 0x8 falls under the 0x28 masks and controls only the copy button's visibility.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    @Override
    public void setIsSelectionMode(@Nullable java.lang.Boolean IsSelectionMode) {
        this.mIsSelectionMode = IsSelectionMode;
        synchronized(this) {
            // Bit 0x10 falls under the 0x30 masks and controls only the radio button's visibility.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking a snapshot and clearing under the lock means a setter that runs during this
            // pass sets its bit again for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean iIsSelectedGet = mIsSelected;
        com.torsavio.restapi.beans.drive.PromoCode iPromoCodeGet = mPromoCode;
        com.torsavio.user.ui.fragment.profile.promo.adapter.PromoCodesAdapter.PromoCodesCallback iCallbackGet = mCallback;
        java.lang.Boolean iCanCopyGet = mCanCopy;
        boolean iIsSelectedBoolean = false;
        boolean iCanCopyBoolean = false;
        java.lang.Boolean iIsSelectionModeGet = mIsSelectionMode;
        boolean iIsSelectionModeBoolean = false;
        java.lang.String iPromoCodeName = null;
        java.lang.String iPromoCodeCouponValue = null;
        java.lang.String iPromoCodeValidTo = null;

        // Each value is computed only when its own bit or 0x20 is set. For example, after
        // setCanCopy alone dirtyFlags is 0x8, so only the 0x28 blocks run and the text views are
        // left alone.
        if ((dirtyFlags & 0x21L) != 0) {

                    // A null isSelected leaves the default false, so the radio button shows
                    // unchecked.
                    if (iIsSelectedGet != null) {
                        // read isSelected.booleanValue()
                        iIsSelectedBoolean = iIsSelectedGet.booleanValue();
                    }
        }
        if ((dirtyFlags & 0x22L) != 0) {

                    if (iPromoCodeGet != null) {
                        // read promoCode.getCouponValue()
                        iPromoCodeCouponValue = iPromoCodeGet.getCouponValue();
                        // read promoCode.getName()
                        iPromoCodeName = iPromoCodeGet.getName();
                    }
                    // validTo is called whenever this block runs, even when the promo code is
                    // null, so it receives the stored value as is.
                    iPromoCodeValidTo = com.torsavio.user.ui.util.ExtensionsKt.validTo(iPromoCodeGet, getRoot().getContext());
        }
        if ((dirtyFlags & 0x28L) != 0) {

                    if (iCanCopyGet != null) {
                        // read canCopy.booleanValue()
                        iCanCopyBoolean = iCanCopyGet.booleanValue();
                    }
        }
        if ((dirtyFlags & 0x30L) != 0) {

                    if (iIsSelectionModeGet != null) {
                        // read isSelectionMode.booleanValue()
                        iIsSelectionModeBoolean = iIsSelectionModeGet.booleanValue();
                    }
        }

        // Listeners are set only on a full refresh, because mCallback1 and mCallback2 are final
        // and never change.
        if ((dirtyFlags & 0x20L) != 0) {

            this.btnCopy.setOnClickListener(mCallback2);
            this.mboundView0.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x28L) != 0) {

            // The copy button is GONE unless canCopy is true, and null counts as false.
            this.btnCopy.setVisibility((iCanCopyBoolean) ? android.view.View.VISIBLE : android.view.View.GONE);
        }
        if ((dirtyFlags & 0x22L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, iPromoCodeName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, iPromoCodeCouponValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, iPromoCodeValidTo);
        }
        if ((dirtyFlags & 0x21L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.rbSelected, iIsSelectedBoolean);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            // The radio button takes no space unless isSelectionMode is true.
            this.rbSelected.setVisibility((iIsSelectionModeBoolean) ? android.view.View.VISIBLE : android.view.View.GONE);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // iCallback != null
        boolean iCallbackJavaLangObjectNull = false;
        // iPromoCode
        com.torsavio.restapi.beans.drive.PromoCode iPromoCode = null;
        // iCallback
        com.torsavio.user.ui.fragment.profile.promo.adapter.PromoCodesAdapter.PromoCodesCallback iCallback = null;



        // mPromoCode and mCallback are read at click time, so a click uses the latest values even
        // if no rebind has run since they were set. A null callback drops the click.
        switch(sourceId) {
            case 2: {
                // iPromoCode = mPromoCode
                iPromoCode = mPromoCode;
                // iCallback = mCallback
                iCallback = mCallback;

                iCallbackJavaLangObjectNull = (iCallback) != (null);
                if (iCallbackJavaLangObjectNull) {



                    iCallback.copyPromoCode(iPromoCode);
                }
                break;
            }
            case 1: {
                // iPromoCode = mPromoCode
                iPromoCode = mPromoCode;
                // iCallback = mCallback
                iCallback = mCallback;

                iCallbackJavaLangObjectNull = (iCallback) != (null);
                if (iCallbackJavaLangObjectNull) {



                    iCallback.onPromoCodeClicked(iPromoCode);
                }
                break;
            }
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No variable is registered as an observable object, so field changes never mark this
        // binding dirty.
        return false;
    }
    //endregion
}
// flag mapping
//   flag 0 (0x1L): isSelected
//   flag 1 (0x2L): promoCode
//   flag 2 (0x4L): callback
//   flag 3 (0x8L): canCopy
//   flag 4 (0x10L): isSelectionMode
//   flag 5 (0x20L): null
// -flag mapping end
//
