/*
 * Binds the unpaid-services layout: it shows the total price with a currency suffix and drives an
 * included payment bar. Each setter stores its value, sets a dirty bit and asks for a rebind.
 * executeBindings later reads the bits, updates only the views whose inputs changed, and finally
 * runs the bar's own bindings. The bar is registered as observed field 0, so a change inside it
 * also marks this binding dirty. invalidateAll, hasPendingBindings and setLifecycleOwner each
 * cover the bar as well as this binding.
 */
package com.torsavio.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torsavio.user.R;

public class FragmentUnpaidServicesBindingImpl extends FragmentUnpaidServicesBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eight slots match the count passed to mapBindings. The entry for index 0 says the root
        // holds one include, layout_payment_bar. Its binding goes into slot 3, which the
        // constructor reads as lPayment.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"layout_payment_bar"},
            new int[] {3},
            new int[] {R.layout.layout_payment_bar});
        // Only views with ids are listed here. Slots 0 (the root) and 1 (tvTotalPrice) have no id
        // entry, and the constructor clears the tags on those two views after mapping.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appBarRate, 2);
        sViewsWithIds.put(R.id.tvPayment, 4);
        sViewsWithIds.put(R.id.rvUnpaidServices, 5);
        sViewsWithIds.put(R.id.tvTotalPriceTitle, 6);
        sViewsWithIds.put(R.id.btnPayNow, 7);
    }
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentUnpaidServicesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentUnpaidServicesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves field 0 for the contained lPayment binding, which
        // onFieldChange handles.
        super(bindingComponent, root, 1
            , (bindings[2] != null) ? com.torsavio.user.databinding.AppBarRateBinding.bind((View) bindings[2]) : null
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatButton) bindings[7]
            , (com.torsavio.user.databinding.LayoutPaymentBarBinding) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            );
        this.bottomSheetRateDriveComment.setTag(null);
        // Registers lPayment as field 0, so its property changes reach onFieldChange.
        setContainedBinding(this.lPayment);
        this.tvTotalPrice.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 is part of every mask executeBindings tests (0x12, 0x14, 0x18), so the
                // next pass rewrites every view. The lower bits stand for lPayment changes (0x1),
                // totalPrice (0x2), canSelect (0x4) and payment (0x8).
                mDirtyFlags = 0x10L;
        }
        // The included bar is invalidated in full as well.
        lPayment.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included bar counts as pending here, because executeBindings ends by
        // running it.
        if (lPayment.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each id matches the one its setter passes to notifyPropertyChanged. A value of the wrong
        // type makes the cast throw ClassCastException. An unknown id returns false and changes
        // nothing.
        if (71 == variableId) {
            setTotalPrice((java.lang.String) variable);
        }
        else if (9 == variableId) {
            setCanSelect((java.lang.Boolean) variable);
        }
        else if (48 == variableId) {
            setPayment((com.torsavio.user.ui.fragment.profile.payment.model.PaymentUIWrapper) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTotalPrice(@Nullable java.lang.String TotalPrice) {
        this.mTotalPrice = TotalPrice;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies property listeners with the same id that setVariable matches, then asks for a
        // rebind. The view update waits for executeBindings.
        notifyPropertyChanged(71);
        super.requestRebind();
    }
    @Override
    public void setCanSelect(@Nullable java.lang.Boolean CanSelect) {
        this.mCanSelect = CanSelect;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Override
    public void setPayment(@Nullable com.torsavio.user.ui.fragment.profile.payment.model.PaymentUIWrapper Payment) {
        this.mPayment = Payment;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so that the included bar uses the same lifecycle owner as this
        // binding.
        lPayment.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Field 0 is lPayment, registered in the constructor through setContainedBinding.
                return onChangeLPayment((com.torsavio.user.databinding.LayoutPaymentBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLPayment(com.torsavio.user.databinding.LayoutPaymentBarBinding LPayment, int fieldId) {
        // Only fieldId 0 sets bit 0x1 and returns true to request a rebind. Other ids are ignored.
        // Bit 0x1 is in none of the masks executeBindings tests, so it only keeps
        // hasPendingBindings true until the next pass.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes the flags and clears them under the lock. A setter called while this pass runs
            // then sets fresh bits for the next pass and its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String totalPrice = mTotalPrice;
        java.lang.Boolean canSelect = mCanSelect;
        java.lang.String javaLangStringFormatTotalPriceRsd = null;
        com.torsavio.user.ui.fragment.profile.payment.model.PaymentUIWrapper payment = mPayment;
        int paymentNotNullViewVISIBLEViewGONE = 0;
        boolean paymentNotNull = false;

        // Mask 0x12 matches when totalPrice changed or after invalidateAll. Example: totalPrice
        // "1500" becomes "1500 RSD". A null price goes through %s as "null RSD".
        if ((dirtyFlags & 0x12L) != 0) {



                // read String.format("%s RSD", totalPrice)
                javaLangStringFormatTotalPriceRsd = java.lang.String.format("%s RSD", totalPrice);
        }
        // Mask 0x18 matches when payment changed or after invalidateAll.
        if ((dirtyFlags & 0x18L) != 0) {



                // read payment != null
                paymentNotNull = (payment) != (null);
            if((dirtyFlags & 0x18L) != 0) {
                if(paymentNotNull) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // A non-null payment gives View.VISIBLE, and null gives View.GONE.
                paymentNotNullViewVISIBLEViewGONE = paymentNotNull ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // The bar's visibility and its wrapper are set in the same step, so a null payment
            // both hides the bar and passes null to it.
            this.lPayment.getRoot().setVisibility(paymentNotNullViewVISIBLEViewGONE);
            this.lPayment.setPayment(payment);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            // Mask 0x14 matches when canSelect changed or after invalidateAll. The value is passed
            // through unchanged, null included.
            this.lPayment.setCanSelect(canSelect);
        }
        if ((dirtyFlags & 0x12L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTotalPrice, javaLangStringFormatTotalPriceRsd);
        }
        // Runs the included bar's pending bindings in this same pass, after its variables were set
        // above.
        executeBindingsOn(lPayment);
    }
}
