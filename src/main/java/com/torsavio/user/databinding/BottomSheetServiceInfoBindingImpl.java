/*
 * Binds the service-info bottom sheet: it holds a payment wrapper, a ride record and a listener,
 * and pushes the first two into five included sub-bindings (driver info, ride info, payment bar,
 * promo code bar, ride receipt). Setters record a bit in mDirtyFlags and ask for a rebind.
 * executeBindings later takes and clears those bits under the lock, runs only the blocks whose
 * masks they hit, and then lets each included binding run its own bindings. Changes reported by
 * the included bindings arrive through onFieldChange and set their own bits, while invalidateAll
 * marks a full rebind and cascades it to every include.
 */
package com.torsavio.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class BottomSheetServiceInfoBindingImpl extends BottomSheetServiceInfoBinding {

    /**
     * Describes the five layouts included under the root view at slot 0, placing their bindings at
     * slots 1 through 5 of the bindings array.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 6 through 10 so mapBindings places the plain views after the included
     * bindings; with the root at slot 0 this makes up the 11 slots used below.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, 
            new String[] {"layout_driver_info", "layout_ride_info", "layout_payment_bar", "layout_promo_code_bar", "layout_ride_receipt"},
            new int[] {1, 2, 3, 4, 5},
            new int[] {com.torsavio.user.R.layout.layout_driver_info, com.torsavio.user.R.layout.layout_ride_info, com.torsavio.user.R.layout.layout_payment_bar,
                com.torsavio.user.R.layout.layout_promo_code_bar, com.torsavio.user.R.layout.layout_ride_receipt});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.torsavio.user.R.id.btnClose, 6);
        sViewsWithIds.put(com.torsavio.user.R.id.tvTitle, 7);
        sViewsWithIds.put(com.torsavio.user.R.id.dTop, 8);
        sViewsWithIds.put(com.torsavio.user.R.id.tvNeedHelp, 9);
        sViewsWithIds.put(com.torsavio.user.R.id.btnContinue, 10);
    }

    /**
     * Collects the root, the included bindings and the id'd views into an 11-slot array, then
     * hands it to the private constructor.
     */
    public BottomSheetServiceInfoBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private BottomSheetServiceInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 passed as the local field count lets the base class observe the five included
        // bindings as local fields 0 to 4; each cast here must match the slot number set up in the
        // static block.
        super(bindingComponent, root, 5
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatButton) bindings[10]
            , (android.view.View) bindings[8]
            , (com.torsavio.user.databinding.LayoutDriverInfoBinding) bindings[1]
            , (com.torsavio.user.databinding.LayoutPaymentBarBinding) bindings[3]
            , (com.torsavio.user.databinding.LayoutPromoCodeBarBinding) bindings[4]
            , (com.torsavio.user.databinding.LayoutRideInfoBinding) bindings[2]
            , (com.torsavio.user.databinding.LayoutRideReceiptBinding) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            );
        // The root view's tag is cleared here, and setRootTag then attaches this binding to root.
        this.bottomSheetServiceInfoUpdate.setTag(null);
        // Registers each included binding with this one as its containing binding before the first
        // invalidateAll cascades into them.
        setContainedBinding(this.lDriverInfo);
        setContainedBinding(this.lPayment);
        setContainedBinding(this.lPromoCode);
        setContainedBinding(this.lRideInfo);
        setContainedBinding(this.lRideReceipt);
        setRootTag(root);
        // Queues the first full bind, so the data blocks and the constant settings in
        // executeBindings run once even before any setter is called.
        invalidateAll();
    }

    /**
     * Replaces the flags rather than ORing them, setting the full-rebind bit 0x100. Both the
     * payment mask 0x140 and the ride mask 0x180 contain that bit, so every block in
     * executeBindings runs. Each included binding is invalidated too, and then one rebind is
     * requested.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x100L;
        }
        lDriverInfo.invalidateAll();
        lRideInfo.invalidateAll();
        lPayment.invalidateAll();
        lPromoCode.invalidateAll();
        lRideReceipt.invalidateAll();
        requestRebind();
    }

    /**
     * Reports true if this binding has any dirty bit or any included binding has pending work. The
     * includes are checked in declaration order and the check stops at the first hit; the lock
     * covers only the read of mDirtyFlags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (lDriverInfo.hasPendingBindings()) {
            return true;
        }
        if (lRideInfo.hasPendingBindings()) {
            return true;
        }
        if (lPayment.hasPendingBindings()) {
            return true;
        }
        if (lPromoCode.hasPendingBindings()) {
            return true;
        }
        if (lRideReceipt.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Routes a variable id to its typed setter: 41 to setListener, 48 to setPayment and 58 to
     * setRideInfo, while any other id returns false. A value of the wrong type for its id fails
     * the cast with a ClassCastException, and null is passed through.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (41 == variableId) {
            setListener((com.torsavio.user.ui.fragment.profile.history.RidePreviewClickListener) variable);
        }
        else if (48 == variableId) {
            setPayment((com.torsavio.user.ui.fragment.profile.payment.model.PaymentUIWrapper) variable);
        }
        else if (58 == variableId) {
            setRideInfo((com.torsavio.restapi.beans.drive.RideInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setListener(@Nullable com.torsavio.user.ui.fragment.profile.history.RidePreviewClickListener Listener) {
        this.mListener = Listener;
    }
    /**
     * Marks bit 0x40 and requests a rebind. For example, flags of 0x40 hit the mask 0x140 but not
     * 0x180, so only the payment block runs and the ride and constant blocks are skipped.
     */
    @Override
    public void setPayment(@Nullable com.torsavio.user.ui.fragment.profile.payment.model.PaymentUIWrapper Payment) {
        this.mPayment = Payment;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }
    /**
     * Marks bit 0x80, which hits only the ride mask 0x180, so the next pass refreshes the driver,
     * ride info, promo code and receipt sections but not the payment bar.
     */
    @Override
    public void setRideInfo(@Nullable com.torsavio.restapi.beans.drive.RideInfo RideInfo) {
        this.mRideInfo = RideInfo;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
    }

    /**
     * Passes the lifecycle owner to all five included bindings as well as to this one, so they
     * share it.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        lDriverInfo.setLifecycleOwner(lifecycleOwner);
        lRideInfo.setLifecycleOwner(lifecycleOwner);
        lPayment.setLifecycleOwner(lifecycleOwner);
        lPromoCode.setLifecycleOwner(lifecycleOwner);
        lRideReceipt.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * The local field ids follow the order shown here: 0 receipt, 1 payment bar, 2 promo code, 3
     * ride info, 4 driver info. Any other id returns false, meaning the change is not acted on.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLRideReceipt((com.torsavio.user.databinding.LayoutRideReceiptBinding) object, fieldId);
            case 1 :
                return onChangeLPayment((com.torsavio.user.databinding.LayoutPaymentBarBinding) object, fieldId);
            case 2 :
                return onChangeLPromoCode((com.torsavio.user.databinding.LayoutPromoCodeBarBinding) object, fieldId);
            case 3 :
                return onChangeLRideInfo((com.torsavio.user.databinding.LayoutRideInfoBinding) object, fieldId);
            case 4 :
                return onChangeLDriverInfo((com.torsavio.user.databinding.LayoutDriverInfoBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Reacts only to field id 0 from the receipt binding, setting bit 0x1 and returning true;
     * other field ids are ignored. The same pattern repeats below with bits 0x2, 0x4, 0x8 and 0x10
     * for the other includes.
     */
    private boolean onChangeLRideReceipt(com.torsavio.user.databinding.LayoutRideReceiptBinding LRideReceipt, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLPayment(com.torsavio.user.databinding.LayoutPaymentBarBinding LPayment, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLPromoCode(com.torsavio.user.databinding.LayoutPromoCodeBarBinding LPromoCode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLRideInfo(com.torsavio.user.databinding.LayoutRideInfoBinding LRideInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLDriverInfo(com.torsavio.user.databinding.LayoutDriverInfoBinding LDriverInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots the dirty bits and clears them under the lock, so a setter that runs during
        // this pass leaves fresh bits for a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int lpaymentPaymentVisible = 0;
        com.torsavio.user.ui.fragment.profile.payment.model.PaymentUIWrapper payment = mPayment;
        int lpromoCodeViewVisible = 0;
        com.torsavio.restapi.beans.drive.RideInfo rideInfo = mRideInfo;
        com.torsavio.restapi.beans.drive.PromoCode rideInfoCoupon = null;
        com.torsavio.restapi.beans.user.Contact rideInfoContact = null;
        boolean paymentNotNull = false;
        boolean rideInfoCouponNotNull = false;

        // Payment visibility is computed when the payment changed (0x40) or on a full rebind
        // (0x100): a null wrapper gives GONE and any other value gives VISIBLE.
        if ((dirtyFlags & 0x140L) != 0) {

                // read payment != null
                paymentNotNull = payment != null;
            if((dirtyFlags & 0x140L) != 0) {
                if(paymentNotNull) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }


                // read payment != null ? View.VISIBLE : View.GONE
                lpaymentPaymentVisible = ((paymentNotNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // When rideInfo changed or on a full rebind, the coupon and contact are read from it, and
        // a null rideInfo leaves both null. For example, a ride with no coupon gives
        // rideInfoCouponNotNull false and lpromoCodeViewVisible GONE, which hides the promo code
        // bar.
        if ((dirtyFlags & 0x180L) != 0) {



                if (rideInfo != null) {
                    // read rideInfo.coupon
                    rideInfoCoupon = rideInfo.getCoupon();
                    // read rideInfo.contact
                    rideInfoContact = rideInfo.getContact();
                }


                // read rideInfo.coupon != null
                rideInfoCouponNotNull = (rideInfoCoupon) != (null);
            if((dirtyFlags & 0x180L) != 0) {
                if(rideInfoCouponNotNull) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }


                // read rideInfo.coupon != null ? View.VISIBLE : View.GONE
                lpromoCodeViewVisible = ((rideInfoCouponNotNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        // The payment bar's root visibility and its payment value are set together, so a null
        // payment both hides the bar and hands it null data.
        if ((dirtyFlags & 0x140L) != 0) {

            this.lPayment.getRoot().setVisibility(lpaymentPaymentVisible);
            this.lPayment.setPayment(payment);
        }
        // These constant settings run only on a full rebind, since no setter sets bit 0x100:
        // bubbles are shown in the ride info section and the receipt is marked as not rated.
        if ((dirtyFlags & 0x100L) != 0) {

            this.lRideInfo.setShowBubbles(true);
            this.lRideReceipt.setIsRated(false);
        }
        // One ride record feeds the driver, ride info and receipt sections. The promo code bar
        // gets only the coupon, and the ride info section also gets the contact; all of them are
        // set on any ride change.
        if ((dirtyFlags & 0x180L) != 0) {

            this.lDriverInfo.setRideInfo(rideInfo);
            this.lPromoCode.getRoot().setVisibility(lpromoCodeViewVisible);
            this.lPromoCode.setPromoCode(rideInfoCoupon);
            this.lRideInfo.setContact(rideInfoContact);
            this.lRideInfo.setRideInfo(rideInfo);
            this.lRideReceipt.setRideInfo(rideInfo);
        }
        // Each included binding then runs its pending bindings right away in this order, so the
        // values set above take effect in this same pass. This also happens after changes reported
        // through bits 0x1 to 0x10, which no block above tests.
        executeBindingsOn(lDriverInfo);
        executeBindingsOn(lRideInfo);
        executeBindingsOn(lPayment);
        executeBindingsOn(lPromoCode);
        executeBindingsOn(lRideReceipt);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): lRideReceipt
        flag 1 (0x2L): lPayment
        flag 2 (0x4L): lPromoCode
        flag 3 (0x8L): lRideInfo
        flag 4 (0x10L): lDriverInfo
        flag 6 (0x40L): payment
        flag 7 (0x80L): rideInfo
        flag 8 (0x100L): null
        flag 9 (0x200L): payment != null ? View.VISIBLE : View.GONE
        flag 10 (0x400L): payment != null ? View.VISIBLE : View.GONE
        flag 11 (0x800L): rideInfo.coupon != null ? View.VISIBLE : View.GONE
        flag 12 (0x1000L): rideInfo.coupon != null ? View.VISIBLE : View.GONE
    flag mapping end*/
}
