/*
 * Connects the scheduled-service sheet to a contact and a ride info object and forwards parts of
 * the ride info into four nested layouts held inside the container view. The setters record dirty
 * bits and schedule a rebind. executeBindings later derives the title, description, service id,
 * payment and the driver and coupon visibility from the ride info, pushes them to this binding's
 * own views and to the nested bindings, then runs each nested binding's pass. invalidateAll,
 * hasPendingBindings and setLifecycleOwner each reach into all four nested bindings, so the sheet
 * and its parts stay in step.
 */
package com.torsavio.user.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torsavio.user.R;

public class BottomSheetScheduledServiceInfoBindingImpl extends BottomSheetScheduledServiceInfoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Thirteen slots in total; the four nested layouts are declared inside the view at slot 1
        // and placed in slots 6 to 9 in the order of the names, so slot 6 holds the driver info
        // binding and slot 9 the promo code bar.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(1, 
            new String[] {"layout_driver_info", "layout_ride_info", "layout_payment_bar", "layout_promo_code_bar"},
            new int[] {6, 7, 8, 9},
            new int[] {R.layout.layout_driver_info,
                R.layout.layout_ride_info,
                R.layout.layout_payment_bar,
                R.layout.layout_promo_code_bar});
        // The ids fill slots 10 to 12, while slots 0 to 5 hold views found by layout tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btnClose, 10);
        sViewsWithIds.put(R.id.cancelRide, 11);
        sViewsWithIds.put(R.id.btnContinue, 12);
    }
    /**
     * Views the base class does not expose; the constructor clears their tags and the rebind pass
     * sets the service id text.
     */
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat containerLayout;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView serviceIdText;

    public BottomSheetScheduledServiceInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 13 slots and creates the nested bindings for slots 6 to 9 from
        // sIncludes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private BottomSheetScheduledServiceInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observed local fields, one per nested binding, matching the four
        // cases in onFieldChange.
        super(bindingComponent, root, 4
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (androidx.appcompat.widget.AppCompatButton) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (com.torsavio.user.databinding.LayoutDriverInfoBinding) bindings[6]
            , (com.torsavio.user.databinding.LayoutPaymentBarBinding) bindings[8]
            , (com.torsavio.user.databinding.LayoutPromoCodeBarBinding) bindings[9]
            , (com.torsavio.user.databinding.LayoutRideInfoBinding) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        this.bottomSheetServiceInfoUpdate.setTag(null);
        this.btnCallDriver.setTag(null);
        // Links each nested binding to this one as its containing binding before any pass runs.
        setContainedBinding(this.lDriverInfo);
        setContainedBinding(this.lPayment);
        setContainedBinding(this.lPromoCode);
        setContainedBinding(this.lRideInfo);
        // Assigned after super because the base class has no field for these views.
        this.containerLayout = (androidx.appcompat.widget.LinearLayoutCompat) bindings[1];
        this.containerLayout.setTag(null);
        this.serviceIdText = (androidx.appcompat.widget.AppCompatTextView) bindings[5];
        this.serviceIdText.setTag(null);
        this.tvText.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x40 alone drives every branch of executeBindings, since each mask there
                // includes it.
                mDirtyFlags = 0x40L;
        }
        // Nested bindings keep their own flags, so each is invalidated as well, or their values
        // would not be reapplied.
        lDriverInfo.invalidateAll();
        lRideInfo.invalidateAll();
        lPayment.invalidateAll();
        lPromoCode.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending if this binding or any nested one has work; the checks stop at the first that
        // does.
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
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The ids match the ones the setters pass to notifyPropertyChanged; an unknown id returns
        // false.
        if (16 == variableId) {
            setContact((com.torsavio.restapi.beans.user.Contact) variable);
        }
        else if (58 == variableId) {
            setRideInfo((com.torsavio.restapi.beans.drive.RideInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x10 makes the next pass forward the contact to the ride info layout, which is the only
     * use of it.
     */
    public void setContact(@Nullable com.torsavio.restapi.beans.user.Contact Contact) {
        this.mContact = Contact;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    /**
     * Bit 0x20 triggers the whole ride info branch: texts, payment, visibility and the ride data
     * of the nested bindings.
     */
    public void setRideInfo(@Nullable com.torsavio.restapi.beans.drive.RideInfo RideInfo) {
        this.mRideInfo = RideInfo;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        lDriverInfo.setLifecycleOwner(lifecycleOwner);
        lRideInfo.setLifecycleOwner(lifecycleOwner);
        lPayment.setLifecycleOwner(lifecycleOwner);
        lPromoCode.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids 0 to 3 map to the payment, promo code, ride info and driver info
        // bindings; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeLPayment((com.torsavio.user.databinding.LayoutPaymentBarBinding) object, fieldId);
            case 1 :
                return onChangeLPromoCode((com.torsavio.user.databinding.LayoutPromoCodeBarBinding) object, fieldId);
            case 2 :
                return onChangeLRideInfo((com.torsavio.user.databinding.LayoutRideInfoBinding) object, fieldId);
            case 3 :
                return onChangeLDriverInfo((com.torsavio.user.databinding.LayoutDriverInfoBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLPayment(com.torsavio.user.databinding.LayoutPaymentBarBinding LPayment, int fieldId) {
        // Only field id 0 counts as a change: it sets bit 0x1 and returns true so a rebind
        // follows, and other field ids return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule as onChangeLPayment, with bit 0x2.
     */
    private boolean onChangeLPromoCode(com.torsavio.user.databinding.LayoutPromoCodeBarBinding LPromoCode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule, with bit 0x4.
     */
    private boolean onChangeLRideInfo(com.torsavio.user.databinding.LayoutRideInfoBinding LRideInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule, with bit 0x8.
     */
    private boolean onChangeLDriverInfo(com.torsavio.user.databinding.LayoutDriverInfoBinding LDriverInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshot and clear under the lock, so changes made during this pass set new bits and get
        // another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.torsavio.restapi.beans.user.Contact contact = mContact;
        com.torsavio.restapi.beans.drive.RideInfo rideInfo = mRideInfo;
        java.lang.String scheduleInfoStatusTitle = null;
        java.lang.String rideInfoServiceId = null;
        java.lang.String scheduleInfoStatusDescription = null;
        com.torsavio.restapi.beans.drive.ScheduleInfo rideInfoScheduleInfo = null;
        com.torsavio.restapi.beans.drive.PromoCode rideInfoCoupon = null;
        boolean rideInfoCouponNotNull = false;
        com.torsavio.user.ui.fragment.profile.payment.model.PaymentUIWrapper paymentValue = null;
        com.torsavio.restapi.beans.user.Driver rideInfoDriver = null;
        boolean rideInfoDriverNotNull = false;
        int rideInfoCouponNotNullViewVISIBLEViewGONE = 0;
        int rideInfoDriverNotNullViewVISIBLEViewGONE = 0;

        // Mask 0x60 is ride info or full rebind; getPayment is called even when rideInfo is null
        // and then receives null.
        if ((dirtyFlags & 0x60L) != 0) {



                    // read payment of rideInfo
                    paymentValue = com.torsavio.user.ui.util.RideInfoUtilsKt.getPayment(getRoot().getContext(), rideInfo);
            // With a null rideInfo every derived value stays null, which clears the texts and
            // hides the driver and coupon parts below.
            if (rideInfo != null) {
                // read rideInfo.scheduleInfo
                rideInfoScheduleInfo = rideInfo.getScheduleInfo();
                // read rideInfo.coupon
                rideInfoCoupon = rideInfo.getCoupon();
                // read rideInfo.serviceId
                rideInfoServiceId = rideInfo.getServiceId();
                // read rideInfo.driver
                rideInfoDriver = rideInfo.getDriver();
            }
            // A ride without schedule info leaves title and description null, so both labels are
            // cleared.
            if (rideInfoScheduleInfo != null) {
                // read scheduleInfo.statusTitle
                scheduleInfoStatusTitle = rideInfoScheduleInfo.getStatusTitle();
                // read scheduleInfo.statusDescription
                scheduleInfoStatusDescription = rideInfoScheduleInfo.getStatusDescription();
            }
            // read (coupon) != (null)
            rideInfoCouponNotNull = (rideInfoCoupon) != (null);
            // read (driver) != (null)
            rideInfoDriverNotNull = (rideInfoDriver) != (null);
            if ((dirtyFlags & 0x60L) != 0) {
                if(rideInfoCouponNotNull) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            if ((dirtyFlags & 0x60L) != 0) {
                if(rideInfoDriverNotNull) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }

                // read coupon != null ? View.VISIBLE : View.GONE
                rideInfoCouponNotNullViewVISIBLEViewGONE = ((rideInfoCouponNotNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read driver != null ? View.VISIBLE : View.GONE
                rideInfoDriverNotNullViewVISIBLEViewGONE = ((rideInfoDriverNotNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Driver info and ride info get the whole rideInfo object and read their own parts of it,
        // while payment and promo code get only derived values.
        if ((dirtyFlags & 0x60L) != 0) {

            this.btnCallDriver.setVisibility(rideInfoDriverNotNullViewVISIBLEViewGONE);
            this.lDriverInfo.getRoot().setVisibility(rideInfoDriverNotNullViewVISIBLEViewGONE);
            this.lDriverInfo.setRideInfo(rideInfo);
            this.lPayment.setPayment(paymentValue);
            this.lPromoCode.getRoot().setVisibility(rideInfoCouponNotNullViewVISIBLEViewGONE);
            this.lPromoCode.setPromoCode(rideInfoCoupon);
            this.lRideInfo.setRideInfo(rideInfo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.serviceIdText, rideInfoServiceId);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvText, scheduleInfoStatusDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, scheduleInfoStatusTitle);
        }
        // Mask 0x50 is contact or full rebind. Example: after only setContact the flags are 0x10,
        // so the ride info branch is skipped and only the contact is forwarded.
        if ((dirtyFlags & 0x50L) != 0) {

            this.lRideInfo.setContact(contact);
        }
        // Runs only on a full rebind, that is the first pass after construction or after
        // invalidateAll; the value is constant, so nothing else has to reapply it.
        if ((dirtyFlags & 0x40L) != 0) {

            this.lRideInfo.setShowBubbles(true);
        }
        // Runs after the setters above, so each nested binding applies the values it was just
        // given in this same pass.
        executeBindingsOn(lDriverInfo);
        executeBindingsOn(lRideInfo);
        executeBindingsOn(lPayment);
        executeBindingsOn(lPromoCode);
    }
    // bits 0x1-0x8 included layouts, 0x10 contact, 0x20 rideInfo, 0x40 full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
