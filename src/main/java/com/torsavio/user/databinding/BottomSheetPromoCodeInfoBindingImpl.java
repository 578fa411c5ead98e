/*
 * Fills the promo code sheet's three text views from a PromoCode. setPromoCode stores the value,
 * sets bit 0x1 and schedules a rebind, while invalidateAll sets bit 0x2. executeBindings takes a
 * snapshot of the flags and clears them under the lock. When either bit was set, it reads name,
 * coupon value and validity text and writes all three views together. The close and continue
 * buttons are only located, never bound.
 */
package com.torsavio.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torsavio.user.R;

public class BottomSheetPromoCodeInfoBindingImpl extends BottomSheetPromoCodeInfoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the two buttons are listed by id. Slots 1 to 3, which hold the bound text views,
        // are filled by mapBindings without entries here, and slot 0 is the root.
        sViewsWithIds.put(R.id.btnClose, 4);
        sViewsWithIds.put(R.id.btnContinue, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public BottomSheetPromoCodeInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 slots: the root, three text views and two buttons.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private BottomSheetPromoCodeInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatButton) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the tags on the bound views so they no longer carry the markers used to find
        // them.
        this.tvPromoCodeName.setTag(null);
        this.tvPromoCodeValidTo.setTag(null);
        this.tvPromoCodeValue.setTag(null);
        setRootTag(root);
        // Sets bit 0x2, so the first pass fills the texts even if no PromoCode is ever set.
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
        // 51 is the same id setPromoCode passes to notifyPropertyChanged. Any other id returns
        // false.
        if (51 == variableId) {
            // A non-PromoCode object here throws ClassCastException.
            setPromoCode((com.torsavio.restapi.beans.drive.PromoCode) variable);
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
            // The bit is set under the lock that executeBindings uses to take its snapshot, so the
            // update is not lost.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(51);
        // Schedules the pass instead of running it, so several setter calls before a frame
        // collapse into one pass.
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
            // Clearing inside the lock means a setter call made during the pass sets a fresh bit
            // and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String promoCodeName = null;
        java.lang.String promoCodeCouponValue = null;
        java.lang.String promoCodeValidToGetRootContext = null;
        com.torsavio.restapi.beans.drive.PromoCode promoCode = mPromoCode;

        // 0x3 covers promoCode (0x1) and invalidate (0x2). After construction, 0x2 & 0x3 = 2, so
        // the texts are written. With a null promoCode they are written as null.
        if ((dirtyFlags & 0x3L) != 0) {



                // Name and coupon value stay null when promoCode is null.
                if (promoCode != null) {
                    // read promoCode.name
                    promoCodeName = promoCode.getName();
                    // read promoCode.couponValue
                    promoCodeCouponValue = promoCode.getCouponValue();
                }
                // read ExtensionsKt.validTo(promoCode, getRoot().getContext())
                promoCodeValidToGetRootContext = com.torsavio.user.ui.util.ExtensionsKt.validTo(promoCode, getRoot().getContext());
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPromoCodeName, promoCodeName);
            // All three texts are written in the same branch, so they always reflect one snapshot
            // of mPromoCode.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPromoCodeValidTo, promoCodeValidToGetRootContext);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPromoCodeValue, promoCodeCouponValue);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): promoCode
        flag 1 (0x2L): null
    flag mapping end*/
}
