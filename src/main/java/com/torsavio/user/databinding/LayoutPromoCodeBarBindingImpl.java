/*
 * Shows or hides a promo code bar depending on whether a PromoCode is set, and writes the code's
 * name into its text view. The RelativeLayout root and the text view are mapped into the base
 * class's public fields. setPromoCode and invalidateAll set bits in mDirtyFlags, and
 * executeBindings reads and clears those bits under the lock before touching the views. A full
 * refresh is queued from the constructor, so the first pass applies whatever promo code is present
 * and hides the bar when there is none.
 */
package com.torsavio.user.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class LayoutPromoCodeBarBindingImpl extends LayoutPromoCodeBarBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views

    public LayoutPromoCodeBarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: 0 is the root RelativeLayout and 1 the name text view; sIncludes and
        // sViewsWithIds are null, so nothing else is collected.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private LayoutPromoCodeBarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        this.rlPromoCodeBar.setTag(null);
        this.tvPromoCodeName.setTag(null);
        setRootTag(root);
        // Sets the bits to the full-refresh value 0x2 alone and requests the first rebind.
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
        if (51 == variableId) {
            // Id 51 matches the id setPromoCode passes to notifyPropertyChanged; other ids leave
            // state untouched and return false.
            setPromoCode((com.torsavio.restapi.beans.drive.PromoCode) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPromoCode(@Nullable com.torsavio.restapi.beans.drive.PromoCode PromoCode) {
        this.mPromoCode = PromoCode;
        synchronized(this) {
            // Adds bit 0x1 without clearing a pending full refresh, so both reasons are handled in
            // the same pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(51);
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
        com.torsavio.restapi.beans.drive.PromoCode promoCode = mPromoCode;
        java.lang.String promoCodeName = null;
        boolean promoCodeJavaLangObjectNull = false;
        int promoCodeJavaLangObjectNullViewVISIBLEViewGONE = 0;

        // Runs when the promo code changed (0x1) or a full refresh is due (0x2).
        if ((dirtyFlags & 0x3L) != 0) {



                // read promoCode != null
                promoCodeJavaLangObjectNull = (promoCode) != (null);
                // A null promo code leaves the name null and yields View.GONE. For example,
                // setPromoCode(null) after a code was shown hides the bar and clears its text in
                // one pass.
                if (promoCode != null) {
                    // read promoCode.name
                    promoCodeName = promoCode.getName();
                }
                // read promoCode != null ? View.VISIBLE : View.GONE
                promoCodeJavaLangObjectNullViewVISIBLEViewGONE = ((promoCodeJavaLangObjectNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            this.rlPromoCodeBar.setVisibility(promoCodeJavaLangObjectNullViewVISIBLEViewGONE);
            // Visibility and text are written under the same mask, so after a pass they always
            // reflect the same promo code.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPromoCodeName, promoCodeName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): promoCode
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
