/*
 * Binds a ride-preview screen: it maps the inflated view tree into typed fields and pushes three
 * variables (a click listener, a payment wrapper and a ride) into its own views and five nested
 * layout bindings. Each setter sets a bit in mDirtyFlags and requests a rebind. executeBindings
 * later copies and clears those bits under the lock, then writes only the views tied to the bits
 * that were set. Changes reported by the nested bindings arrive through onFieldChange, and the
 * help click is routed through _internalCallbackOnClick to the listener along with the current
 * ride.
 */
package com.torsavio.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Implements the callback Listener interface so the click callback built in the constructor calls
 * back into _internalCallbackOnClick on this object.
 */
public class FragmentRidePreviewBindingImpl extends FragmentRidePreviewBinding implements com.torsavio.user.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 13 is the number of slots mapBindings fills. Slot 0 is the root, and the driver-info
        // layout included inside it gets its binding in slot 6.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0, 
            new String[] {"layout_driver_info"},
            new int[] {6},
            new int[] {com.torsavio.user.R.layout.layout_driver_info});
        // The four layouts included inside the container at slot 3 land in slots 7 to 10. These
        // indices must match the casts in the constructor; for example, bindings[8] is read as the
        // payment bar binding.
        sIncludes.setIncludes(3, 
            new String[] {"layout_ride_info", "layout_payment_bar", "layout_promo_code_bar", "layout_ride_receipt"},
            new int[] {7, 8, 9, 10},
            new int[] {com.torsavio.user.R.layout.layout_ride_info,
                com.torsavio.user.R.layout.layout_payment_bar,
                com.torsavio.user.R.layout.layout_promo_code_bar,
                com.torsavio.user.R.layout.layout_ride_receipt});
        // Views that carry an id but no binding expression get fixed slots here (5, 11 and 12) so
        // the constructor can pick them out of the array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.torsavio.user.R.id.appBar, 5);
        sViewsWithIds.put(com.torsavio.user.R.id.btnDots, 11);
        sViewsWithIds.put(com.torsavio.user.R.id.vHistoryFadeContainer, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView3;
    // listeners
    private final android.view.View.OnClickListener mCallback11;

    public FragmentRidePreviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and fills a 13-entry array using the two index tables
        // above; the private constructor then reads that array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentRidePreviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the count of observed local fields, one per nested binding, matching cases 0 to
        // 4 in onFieldChange. The app bar is bound only when slot 5 holds a view and is passed as
        // null otherwise.
        super(bindingComponent, root, 5
            , (bindings[5] != null) ? com.torsavio.user.databinding.AppBarProfileBinding.bind((android.view.View) bindings[5]) : null
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
            , (com.torsavio.user.databinding.LayoutDriverInfoBinding) bindings[6]
            , (com.torsavio.user.databinding.LayoutPaymentBarBinding) bindings[8]
            , (com.torsavio.user.databinding.LayoutPromoCodeBarBinding) bindings[9]
            , (com.torsavio.user.databinding.LayoutRideInfoBinding) bindings[7]
            , (com.torsavio.user.databinding.LayoutRideReceiptBinding) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (android.view.View) bindings[12]
            );
        // Clears the tag that marked this view for mapping, now that the view is held in a field.
        this.ivMapImage.setTag(null);
        // Registers each nested binding so its changes reach onFieldChange here.
        setContainedBinding(this.lDriverInfo);
        setContainedBinding(this.lPayment);
        setContainedBinding(this.lPromoCode);
        setContainedBinding(this.lRideInfo);
        setContainedBinding(this.lRideReceipt);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.tvNeedHelp.setTag(null);
        this.tvStatus.setTag(null);
        // Stores this binding on the root view so a later bind of the same view can find it.
        setRootTag(root);
        // listeners
        mCallback11 = new com.torsavio.user.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x100 is the full-refresh bit. It is part of both masks in executeBindings
                // (0x140 and 0x180), so every group of views is rewritten, and it alone triggers
                // the block that sets constant values. The nested bindings are invalidated too, so
                // their views are refreshed as well.
                mDirtyFlags = 0x100L;
        }
        lDriverInfo.invalidateAll();
        lRideInfo.invalidateAll();
        lPayment.invalidateAll();
        lPromoCode.invalidateAll();
        lRideReceipt.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Checks its own bits first, then each nested binding; any pending work in one of them
        // means a pass is due.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Maps the numeric variable ids to their setters. The same ids are passed to
        // notifyPropertyChanged. An unknown id leaves everything unchanged and returns false.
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
        synchronized(this) {
            // Bit 0x20 is in neither mask in executeBindings, so changing the listener alone
            // rewrites no views; the click handler reads mListener at the moment of the click.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }
    @Override
    public void setPayment(@Nullable com.torsavio.user.ui.fragment.profile.payment.model.PaymentUIWrapper Payment) {
        this.mPayment = Payment;
        synchronized(this) {
            // Bit 0x40 together with the full-refresh bit forms mask 0x140, which drives the
            // payment bar.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }
    @Override
    public void setRideInfo(@Nullable com.torsavio.restapi.beans.drive.RideInfo RideInfo) {
        this.mRideInfo = RideInfo;
        synchronized(this) {
            // Bit 0x80 together with the full-refresh bit forms mask 0x180, which drives the map
            // image, status text and the ride-related nested bindings.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the same owner to each nested binding so that all of them follow one lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        lDriverInfo.setLifecycleOwner(lifecycleOwner);
        lRideInfo.setLifecycleOwner(lifecycleOwner);
        lPayment.setLifecycleOwner(lifecycleOwner);
        lPromoCode.setLifecycleOwner(lifecycleOwner);
        lRideReceipt.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids 0 to 4 stand for the receipt, payment, promo, ride-info and driver-info
        // bindings. Each sets its bit from 0x1 to 0x10, and returning true requests a rebind.
        // Those bits lie outside both masks, so they lead only to the nested executeBindingsOn
        // calls.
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
     * Only fieldId 0 marks the receipt as changed; any other field id is ignored and returns
     * false.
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
        synchronized(this) {
            // Copying and clearing under the lock means that a setter called during this pass
            // marks its bit for the next pass instead of having it erased.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String lRideInfoStatusFormatString = null;
        int lRideInfoTvStatusGetColor = 0;
        com.torsavio.user.ui.fragment.profile.history.RidePreviewClickListener listener = mListener;
        boolean payment1 = false;
        int lRideInfo1 = 0;
        int viewPaymentVisibility2 = 0;
        com.torsavio.user.ui.fragment.profile.payment.model.PaymentUIWrapper payment = mPayment;
        com.torsavio.restapi.beans.drive.RideInfo rideInfo = mRideInfo;
        boolean ins = false;
        int insRideInfoLRideInfoCouponLPromoCodeGetRoot = 0;
        com.torsavio.restapi.beans.drive.PromoCode rideInfoLRideInfoCoupon = null;
        com.torsavio.restapi.beans.user.Contact rideInfoLRideInfoContact = null;
        java.lang.String rideInfoLRideInfoMapImageURL = null;

        if ((dirtyFlags & 0x140L) != 0) {



                // When payment is null, payment1 stays false and the bar becomes GONE.
                if (payment != null) {
                    // read payment != null
                    payment1 = (payment) != (null);
                }
            if((dirtyFlags & 0x140L) != 0) {
                if(payment1) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }


                // read payment != null ? View.VISIBLE : View.GONE
                viewPaymentVisibility2 = ((payment1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x180L) != 0) {



                // With a null ride, the contact, coupon and map URL stay null, but
                // formatStatusText and getStatusColor are still called with null. The color value
                // returned is resolved to an actual color through ContextCompat using the root's
                // context.
                if (rideInfo != null) {
                    // read rideInfo.Contact
                    rideInfoLRideInfoContact = rideInfo.getContact();
                    // read rideInfo.Coupon
                    rideInfoLRideInfoCoupon = rideInfo.getCoupon();
                    // read rideInfo.getMapImageURL()
                    rideInfoLRideInfoMapImageURL = rideInfo.getMapImageURL();
                }


                // read RideInfoUtilsKt.formatStatusText(rideInfo)
                lRideInfoStatusFormatString = com.torsavio.user.ui.util.RideInfoUtilsKt.formatStatusText(rideInfo);
                // read RideInfoUtilsKt.getStatusColor(rideInfo)
                lRideInfo1 = com.torsavio.user.ui.util.RideInfoUtilsKt.getStatusColor(rideInfo);
                // read rideInfo.Coupon != null
                ins = (rideInfoLRideInfoCoupon) != (null);
                // read ContextCompat.getColor(getRoot().getContext(), RideInfoUtilsKt.getStatusColor(rideInfo))
                lRideInfoTvStatusGetColor = androidx.core.content.ContextCompat.getColor(getRoot().getContext(), lRideInfo1);
            if((dirtyFlags & 0x180L) != 0) {
                if(ins) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }


                // read rideInfo.Coupon != null ? View.VISIBLE : View.GONE
                insRideInfoLRideInfoCouponLPromoCodeGetRoot = ((ins) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Payment bar example: a non-null wrapper shows the bar and hands the wrapper over; a null
        // wrapper sets the bar to GONE and passes null.
        if ((dirtyFlags & 0x140L) != 0) {

            this.lPayment.getRoot().setVisibility(viewPaymentVisibility2);
            this.lPayment.setPayment(payment);
        }
        if ((dirtyFlags & 0x180L) != 0) {

            // Promo example: a ride with a coupon shows the promo bar and passes the coupon;
            // without one, the bar is GONE and setPromoCode receives null.
            com.torsavio.user.ui.util.BindingAdaptersKt.bindImageView(this.ivMapImage, rideInfoLRideInfoMapImageURL);
            this.lDriverInfo.setRideInfo(rideInfo);
            this.lPromoCode.getRoot().setVisibility(insRideInfoLRideInfoCouponLPromoCodeGetRoot);
            this.lPromoCode.setPromoCode(rideInfoLRideInfoCoupon);
            this.lRideInfo.setContact(rideInfoLRideInfoContact);
            this.lRideInfo.setRideInfo(rideInfo);
            this.lRideReceipt.setRideInfo(rideInfo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStatus, lRideInfoStatusFormatString);
            this.tvStatus.setTextColor(lRideInfoTvStatusGetColor);
        }
        // These constant values are written only on a full refresh: bubbles are shown, the receipt
        // is marked as rated, and the help click callback is attached.
        if ((dirtyFlags & 0x100L) != 0) {

            this.lRideInfo.setShowBubbles(true);
            this.lRideReceipt.setIsRated(true);
            this.tvNeedHelp.setOnClickListener(mCallback11);
        }
        // The nested passes run every time, even if no bit was set here, so values just handed to
        // them are applied in the same pass.
        executeBindingsOn(lDriverInfo);
        executeBindingsOn(lRideInfo);
        executeBindingsOn(lPayment);
        executeBindingsOn(lPromoCode);
        executeBindingsOn(lRideReceipt);
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // rideInfo
        com.torsavio.restapi.beans.drive.RideInfo rideInfo = mRideInfo;
        // listener
        com.torsavio.user.ui.fragment.profile.history.RidePreviewClickListener listener = mListener;
        // listener != null
        boolean listenerJavaLangObjectNull = false;



        // A click with no listener set does nothing. rideInfo is read at click time and may be
        // null.
        listenerJavaLangObjectNull = (listener) != (null);
        if (listenerJavaLangObjectNull) {


            listener.onNeedHelpClicked(rideInfo);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): lRideReceipt
        flag 1 (0x2L): lPayment
        flag 2 (0x4L): lPromoCode
        flag 3 (0x8L): lRideInfo
        flag 4 (0x10L): lDriverInfo
        flag 5 (0x20L): listener
        flag 6 (0x40L): payment
        flag 7 (0x80L): rideInfo
        flag 8 (0x100L): null
        flag 9 (0x200L): viewPaymentVisibility2
        flag 10 (0x400L): viewPaymentVisibility2
        flag 11 (0x800L): insRideInfoLRideInfoCouponLPromoCodeGetRoot
        flag 12 (0x1000L): insRideInfoLRideInfoCouponLPromoCodeGetRoot
    flag mapping end*/
}
