/*
 * Renders a nullable CreditCard into the card-info row. setCreditCard, or setVariable with the
 * matching id, stores the card, sets dirty bit 0x1 and asks for a rebind, while invalidateAll sets
 * 0x2 instead. executeBindings takes and clears the flags under the lock. When either bit is set,
 * it reads the brand, card number and default flag once, derives three visibilities, an icon
 * resource and a masked title, and writes all four views in one block. The extra bits OR-ed into
 * the local flags during the pass only record which branch each condition took and do not change
 * what is written.
 */
package com.torsavio.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class LayoutCardInfoBindingImpl extends LayoutCardInfoBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Every view here is reached by binding index, so no static id table is needed.
        sViewsWithIds = null;
    }

    public LayoutCardInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots: 0 is rlPayment (the root), 1 is the icon, 2 is the title and 3 is the default
        // badge.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LayoutCardInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass parameter order, not the slot order: tvDefault comes
        // from slot 3 and tvPaymentTitle from slot 2.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        this.ivPaymentIcon.setTag(null);
        this.rlPayment.setTag(null);
        this.tvDefault.setTag(null);
        this.tvPaymentTitle.setTag(null);
        setRootTag(root);
        // Sets the invalidate-all bit, so the first pass hides the row even when no card has been
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites pending bits with 0x2; executeBindings treats 0x1 and 0x2 alike
                // through the mask 0x3.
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
        // 18 is the variable id of creditCard
        if (18 == variableId) {
            setCreditCard((com.torsavio.restapi.beans.user.CreditCard) variable);
        }
        else {
            // Unknown ids return false and leave the card unchanged.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCreditCard(@Nullable com.torsavio.restapi.beans.user.CreditCard CreditCard) {
        this.mCreditCard = CreditCard;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Fires change listeners with the same id that setVariable matches.
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing under the lock lets a concurrent setCreditCard set a new bit that
            // triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.torsavio.restapi.beans.user.CreditCard creditCard = mCreditCard;
        // These defaults stand when the card is null: null strings, false for isDefault, and 0 for
        // the computed ints until they are reassigned below.
        java.lang.String creditCardCardNumber = null;
        boolean creditCardDefault = false;
        java.lang.String creditCardBrand = null;
        boolean creditCardNull = false;
        boolean creditCardBrandNull = false;
        int ivPaymentIconVisibility = 0;
        int rlPaymentVisibility = 0;
        int tvDefaultVisibility = 0;
        int creditCardBrandResId = 0;
        java.lang.String tvPaymentTitleText = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // With a null card, brand and number stay null and creditCardDefault stays false,
                // so the badge ends up GONE.
                if (creditCard != null) {
                    // read creditCard.brand
                    creditCardBrand = creditCard.getBrand();
                    // read creditCard.cardNumber
                    creditCardCardNumber = creditCard.getCardNumber();
                    // read creditCard.isDefault
                    creditCardDefault = creditCard.isDefault();
                }
                if ((dirtyFlags & 0x3L) != 0) {
                    if (creditCardDefault) {
                            // Branch bits 0x80 and 0x40 live only in this local copy and are
                            // discarded when the method returns.
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }

                // read (creditCard == null)
                creditCardNull = (creditCard) == (null);
                if ((dirtyFlags & 0x3L) != 0) {
                    if (creditCardNull) {
                            // Bits 0x8 and 0x4 record whether the whole row will be hidden or
                            // shown.
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }

                // read (creditCard.brand == null)
                creditCardBrandNull = (creditCardBrand) == (null);
                // read getResIdForBrand(creditCard.brand)
                creditCardBrandResId = com.torsavio.user.ui.util.PaymentOptionsUtilsKt.getResIdForBrand(creditCardBrand);
                // The last digits are shown behind a fixed mask; for example, a card number of
                // 1234 gives "**** 1234". When the card is null, the row is GONE, so this text is
                // not visible.
                tvPaymentTitleText = java.lang.String.format("**** %s", creditCardCardNumber);
                // read creditCard.isDefault ? View.VISIBLE : View.GONE
                tvDefaultVisibility = ((creditCardDefault) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read (creditCard == null) ? View.GONE : View.VISIBLE
                rlPaymentVisibility = ((creditCardNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                if ((dirtyFlags & 0x3L) != 0) {
                    if (creditCardBrandNull) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
                // read (creditCard.brand == null) ? View.INVISIBLE : View.VISIBLE
                ivPaymentIconVisibility = ((creditCardBrandNull) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
        }
        // All four views are written under the same mask, so any change to the card rewrites every
        // view.
        if ((dirtyFlags & 0x3L) != 0) {

            this.ivPaymentIcon.setVisibility(ivPaymentIconVisibility);
            // The brand's resource id is applied even when the icon is INVISIBLE because the brand
            // is null.
            com.torsavio.user.ui.util.BindingAdaptersKt.setImageResource(this.ivPaymentIcon, creditCardBrandResId);
            this.rlPayment.setVisibility(rlPaymentVisibility);
            this.tvDefault.setVisibility(tvDefaultVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPaymentTitle, tvPaymentTitleText);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    /**
     * Starts with all bits set; the constructor's invalidateAll narrows it to 0x2 before any pass
     * runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): creditCard
        flag 1 (0x2L): null
        flag 2 (0x4L): (creditCard == null) ? View.GONE : View.VISIBLE
        flag 3 (0x8L): (creditCard == null) ? View.GONE : View.VISIBLE
        flag 4 (0x10L): (creditCard.brand == null) ? View.INVISIBLE : View.VISIBLE
        flag 5 (0x20L): (creditCard.brand == null) ? View.INVISIBLE : View.VISIBLE
        flag 6 (0x40L): creditCard.isDefault ? View.VISIBLE : View.GONE
        flag 7 (0x80L): creditCard.isDefault ? View.VISIBLE : View.GONE
    flag mapping end*/
}
