/*
 * Renders the promo code panel from two inputs. The PromoCode decides whether the filled panel or
 * the empty panel is visible and supplies the name text, and the count string fills its own text
 * view. Each setter marks a separate bit in mDirtyFlags, so executeBindings can refresh the
 * promo-code views and the count view independently. A third bit forces everything on the first
 * pass, and all bits are read and reset under the object lock before any view is touched.
 */
package com.torsavio.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class LayoutPromoCodeBindingImpl extends LayoutPromoCodeBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The remove button is found by its id rather than by a tag, and it is stored in slot 5,
        // after the tagged slots 0 to 4.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.torsavio.user.R.id.btnRemovePromoCode, 5);
    }

    public LayoutPromoCodeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: 0 the bar root, 1 the empty panel, 2 the filled panel, 3 the count text, 4
        // the name text, 5 the remove button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private LayoutPromoCodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, so slots are passed out of
        // numeric order; swapping two would put a view in the wrong field or fail its cast.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            );
        this.rlPromoCode.setTag(null);
        this.rlPromoCodeBar.setTag(null);
        this.rlPromoCodeEmpty.setTag(null);
        this.tvNumberOfPromoCodes.setTag(null);
        // btnRemovePromoCode gets no setTag call because it was located by id.
        this.tvPromoCodeName.setTag(null);
        setRootTag(root);
        // Sets only the full-refresh bit 0x4, which satisfies both the 0x5 and 0x6 masks, so every
        // view is rendered on the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (51 == variableId) {
            setPromoCode((com.torsavio.restapi.beans.drive.PromoCode) variable);
        }
        else if (45 == variableId) {
            // Id 45 is the id setNumberOfPromoCodes passes to notifyPropertyChanged, as 51 is for
            // setPromoCode.
            setNumberOfPromoCodes((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPromoCode(@Nullable com.torsavio.restapi.beans.drive.PromoCode PromoCode) {
        this.mPromoCode = PromoCode;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(51);
        super.requestRebind();
    }
    @Override
    public void setNumberOfPromoCodes(@Nullable java.lang.String NumberOfPromoCodes) {
        this.mNumberOfPromoCodes = NumberOfPromoCodes;
        synchronized(this) {
            // Bit 0x2 feeds only the 0x6 mask, so changing the count never recomputes promo code
            // visibility.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(45);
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
        boolean promoCodeNull = false;
        int rlPromoCodeEmptyVisibility = 0;
        int rlPromoCodeVisibility = 0;
        java.lang.String numberOfPromoCodes = mNumberOfPromoCodes;

        // Mask 0x5 is promo code (0x1) plus full refresh (0x4).
        if ((dirtyFlags & 0x5L) != 0) {
                // With a code present, rlPromoCode is VISIBLE and rlPromoCodeEmpty is GONE; with
                // null the two swap, so exactly one of them shows after every pass that covers bit
                // 0x1 or 0x4.
                if (promoCode != null) {
                    // read promoCode.name
                    promoCodeName = promoCode.getName();
                }
                // read promoCode == null
                promoCodeNull = (promoCode) == (null);
                // read promoCode == null ? View.VISIBLE : View.GONE
                rlPromoCodeEmptyVisibility = ((promoCodeNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read promoCode == null ? View.GONE : View.VISIBLE
                rlPromoCodeVisibility = ((promoCodeNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x5L) != 0) {
            this.rlPromoCode.setVisibility(rlPromoCodeVisibility);
            this.rlPromoCodeEmpty.setVisibility(rlPromoCodeEmptyVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPromoCodeName, promoCodeName);
        }
        // Mask 0x6 is count (0x2) plus full refresh. For example, flags of 0x2 after a single
        // setNumberOfPromoCodes skip the block above and rewrite only the count text.
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNumberOfPromoCodes, numberOfPromoCodes);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): promoCode
        flag 1 (0x2L): numberOfPromoCodes
        flag 2 (0x4L): null
    flag mapping end*/
}
