/*
 * Implements the payment panel binding by pushing five values into its two included child
 * bindings. The two show flags become VISIBLE or GONE on the children's root views; companyInvoice
 * goes to the invoice child, and numberOfPromoCodes and promoCode go to the promo child. Each
 * setter ORs its own bit (0x4 through 0x40) into mDirtyFlags, and 0x80 means rebind everything, so
 * executeBindings tests masks such as 0x84 that fire on either bit. The children are also observed
 * as local fields 0 and 1, and invalidateAll, hasPendingBindings, setLifecycleOwner and
 * executeBindings each extend to them.
 */
package com.torsavio.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torsavio.user.R;

public class LayoutPaymentBindingImpl extends LayoutPaymentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are fourteen binding slots. The two includes sit inside the view at index 0 and
        // fill slot 1 (promo code) and slot 2 (company invoice).
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(0, 
            new String[] {"layout_promo_code", "layout_company_invoice"},
            new int[] {1, 2},
            new int[] {com.torsavio.user.R.layout.layout_promo_code,
                com.torsavio.user.R.layout.layout_company_invoice});
        // Views found by id fill slots 3 to 13. executeBindings writes none of them; they are only
        // exposed as fields.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rlPayment, 3);
        sViewsWithIds.put(R.id.clAvatar, 4);
        sViewsWithIds.put(R.id.ivAvatar, 5);
        sViewsWithIds.put(R.id.tvAvatar, 6);
        sViewsWithIds.put(R.id.paymentIcon, 7);
        sViewsWithIds.put(R.id.tvPaymentTitle, 8);
        sViewsWithIds.put(R.id.tvPaymentDescription, 9);
        sViewsWithIds.put(R.id.arrowMore, 10);
        sViewsWithIds.put(R.id.rlEstimatedPriceAndPromo, 11);
        sViewsWithIds.put(R.id.btnEstimatePrice, 12);
        sViewsWithIds.put(R.id.centerView, 13);
    }
    /**
     * This is the root LinearLayout that holds the included layouts; it is kept here only so its
     * tag can be cleared.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public LayoutPaymentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns 14 entries, including the two child bindings it creates for the
        // includes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private LayoutPaymentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 2 reserves ids 0 and 1 for the child bindings, matching the cases
        // in onFieldChange.
        super(bindingComponent, root, 2
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (androidx.appcompat.widget.AppCompatButton) bindings[12]
            , (android.view.View) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (com.torsavio.user.databinding.LayoutCompanyInvoiceBinding) bindings[2]
            , (com.torsavio.user.databinding.LayoutPromoCodeBinding) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            );
        // Registers each child as contained by this binding, so the children's rebind requests are
        // routed through this one.
        setContainedBinding(this.layoutCompanyInvoice);
        setContainedBinding(this.layoutPromoCode);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 on its own satisfies every mask in executeBindings (0x84, 0x88, 0x90, 0xa0,
                // 0xc0), so the next pass rewrites every forwarded value and visibility.
                mDirtyFlags = 0x80L;
        }
        // The children are invalidated too, so their own views also rebind fully.
        layoutPromoCode.invalidateAll();
        layoutCompanyInvoice.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // This binding's own flags are checked first, then each child's, so an update pending in
        // either child keeps this binding pending.
        if (layoutPromoCode.hasPendingBindings()) {
            return true;
        }
        if (layoutCompanyInvoice.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 62, 61, 14, 45 and 51 are the ones the setters pass to notifyPropertyChanged. The
        // show flags are cast to primitive boolean, so a null value throws NullPointerException
        // when unboxed; any other wrong type throws ClassCastException.
        if (62 == variableId) {
            setShowPromoCode((boolean) variable);
        }
        else if (61 == variableId) {
            setShowCompanyInvoice((boolean) variable);
        }
        else if (14 == variableId) {
            setCompanyInvoice((java.lang.String) variable);
        }
        else if (45 == variableId) {
            setNumberOfPromoCodes((java.lang.String) variable);
        }
        else if (51 == variableId) {
            setPromoCode((com.torsavio.restapi.beans.drive.PromoCode) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setShowPromoCode(boolean ShowPromoCode) {
        this.mShowPromoCode = ShowPromoCode;
        synchronized(this) {
            // 0x4 matches only the 0x84 steps, which set the promo child's root visibility.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(62);
        super.requestRebind();
    }
    @Override
    public void setShowCompanyInvoice(boolean ShowCompanyInvoice) {
        this.mShowCompanyInvoice = ShowCompanyInvoice;
        synchronized(this) {
            // 0x8 matches only the 0x88 steps, which set the invoice child's root visibility.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(61);
        super.requestRebind();
    }
    @Override
    public void setCompanyInvoice(@Nullable java.lang.String CompanyInvoice) {
        this.mCompanyInvoice = CompanyInvoice;
        synchronized(this) {
            // For example, flags 0x10 match 0x90 (0x10 & 0x90 = 0x10) but none of 0x84, 0x88, 0xa0
            // or 0xc0, so only the invoice text is forwarded.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    @Override
    public void setNumberOfPromoCodes(@Nullable java.lang.String NumberOfPromoCodes) {
        this.mNumberOfPromoCodes = NumberOfPromoCodes;
        synchronized(this) {
            // 0x20 matches only 0xa0, which forwards the count to the promo child.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }
    @Override
    public void setPromoCode(@Nullable com.torsavio.restapi.beans.drive.PromoCode PromoCode) {
        this.mPromoCode = PromoCode;
        synchronized(this) {
            // 0x40 matches only 0xc0, which forwards the promo code to the promo child.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(51);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passing the owner down lets both included bindings observe with the same lifecycle as
        // this one.
        super.setLifecycleOwner(lifecycleOwner);
        layoutPromoCode.setLifecycleOwner(lifecycleOwner);
        layoutCompanyInvoice.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is handled as the invoice child and 1 as the promo child; any other id
        // reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutCompanyInvoice((com.torsavio.user.databinding.LayoutCompanyInvoiceBinding) object, fieldId);
            case 1 :
                return onChangeLayoutPromoCode((com.torsavio.user.databinding.LayoutPromoCodeBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutCompanyInvoice(com.torsavio.user.databinding.LayoutCompanyInvoiceBinding binding, int fieldId) {
        switch (fieldId) {
            // Only fieldId 0, the id the data binding library uses for a change to the whole
            // object, marks bit 0x1 and returns true.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeLayoutPromoCode(com.torsavio.user.databinding.LayoutPromoCodeBinding binding, int fieldId) {
        switch (fieldId) {
            // The same rule applies to the promo child with bit 0x2. Neither 0x1 nor 0x2 appears
            // in any executeBindings mask, so they only make this binding pending; the next pass
            // clears them and runs the children's bindings.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and reset under the lock; a setter racing with this pass adds a fresh bit that
        // the next pass picks up.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean showPromoCode = mShowPromoCode;
        boolean showCompanyInvoice = mShowCompanyInvoice;
        java.lang.String companyInvoice = mCompanyInvoice;
        java.lang.String numberOfPromoCodes = mNumberOfPromoCodes;
        com.torsavio.restapi.beans.drive.PromoCode promoCode = mPromoCode;
        int layoutPromoCodeRootAndroidVISIBLEViewGONE = 0;
        int layoutCompanyInvoiceRootAndroidVISIBLEViewGONE = 0;

        // Mask 0x84 means showPromoCode changed or a full rebind is due.
        if ((dirtyFlags & 0x84L) != 0) {
            if((dirtyFlags & 0x84L) != 0) {
                if(showPromoCode) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            // read (showPromoCode) ? (View.VISIBLE) : (View.GONE)
            layoutPromoCodeRootAndroidVISIBLEViewGONE = ((showPromoCode) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Mask 0x88 means showCompanyInvoice changed or a full rebind is due. False yields GONE,
        // so the hidden child takes no space.
        if ((dirtyFlags & 0x88L) != 0) {
            if((dirtyFlags & 0x88L) != 0) {
                if(showCompanyInvoice) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            // read (showCompanyInvoice) ? (View.VISIBLE) : (View.GONE)
            layoutCompanyInvoiceRootAndroidVISIBLEViewGONE = ((showCompanyInvoice) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Visibility is set directly on the child's root view, while values go through the child
        // binding's own setters.
        if ((dirtyFlags & 0x88L) != 0) {
            this.layoutCompanyInvoice.getRoot().setVisibility(layoutCompanyInvoiceRootAndroidVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x90L) != 0) {
            this.layoutCompanyInvoice.setCompanyInvoice(companyInvoice);
        }
        if ((dirtyFlags & 0x84L) != 0) {
            this.layoutPromoCode.getRoot().setVisibility(layoutPromoCodeRootAndroidVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xa0L) != 0) {
            this.layoutPromoCode.setNumberOfPromoCodes(numberOfPromoCodes);
        }
        // A null promoCode is forwarded unchanged.
        if ((dirtyFlags & 0xc0L) != 0) {
            this.layoutPromoCode.setPromoCode(promoCode);
        }
        // Runs the children's pending bindings after the new values have been handed to them, so
        // their updates land in this same pass, with the promo child first.
        executeBindingsOn(layoutPromoCode);
        executeBindingsOn(layoutCompanyInvoice);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
