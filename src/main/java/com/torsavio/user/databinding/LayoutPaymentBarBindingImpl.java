/*
 * Maps a Boolean selection flag and a PaymentUIWrapper onto the views of a payment row. It sets
 * the arrow's visibility, the payment icon's visibility and image, the avatar container's
 * visibility, three texts, and the visibility of the root row. Each setter stores its value, ORs
 * its bit into mDirtyFlags under the instance lock, notifies listeners and requests a rebind.
 * executeBindings then takes and clears those bits in one locked step, recomputes only the groups
 * whose bits are set, and writes the results to the views. The constructor must end with
 * invalidateAll so that the first pass fills every view.
 */
package com.torsavio.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torsavio.user.R;

public class LayoutPaymentBarBindingImpl extends LayoutPaymentBarBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // ivAvatar is found by its id and stored at index 7 of the bindings array, which the
        // constructor sizes to 8 entries.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivAvatar, 7);
    }
    /**
     * This is the container inside the row whose visibility follows whether the payment has avatar
     * initials. The base class exposes no field for it, so it is kept here.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView2;

    public LayoutPaymentBarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and returns 8 entries indexed by binding position,
        // which the private constructor then unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private LayoutPaymentBarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because no observable is tracked, which is why onFieldChange
        // always returns false. Array entries are cast in the order the superclass constructor
        // takes them, so index 0 becomes rlPayment, the root.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            );
        // Each bound view's tag is cleared after mapping, because mapBindings located the view
        // through that tag.
        this.arrowMore.setTag(null);
        this.ivPaymentIcon.setTag(null);
        this.mboundView2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.rlPayment.setTag(null);
        this.tvAvatar.setTag(null);
        this.tvPaymentSubtitle.setTag(null);
        this.tvPaymentTitle.setTag(null);
        setRootTag(root);
        // Sets the full-rebind bit so the first executeBindings fills every view, even before any
        // setter is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwriting instead of ORing is enough here, because 0x4 on its own satisfies
                // both the 0x5 and 0x6 masks in executeBindings.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Stays true from any setter or invalidateAll until executeBindings zeroes the flags.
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
        // 9 and 48 are the same ids the setters pass to notifyPropertyChanged. A value of the
        // wrong type throws ClassCastException. An unknown id returns false so the caller can tell
        // it was not taken.
        if (9 == variableId) {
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
    public void setCanSelect(@Nullable java.lang.Boolean CanSelect) {
        this.mCanSelect = CanSelect;
        synchronized(this) {
            // Bit 0x1 selects only the arrow group in executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Override
    public void setPayment(@Nullable com.torsavio.user.ui.fragment.profile.payment.model.PaymentUIWrapper Payment) {
        this.mPayment = Payment;
        synchronized(this) {
            // Bit 0x2 selects only the payment group. For example, flags 0x2 give 0x2 & 0x5 = 0,
            // so the arrow's visibility is left untouched.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change can arrive here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing under the lock means a setter racing with this pass sets a fresh bit
        // and schedules another rebind, so its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are read after the lock is released, so a concurrent setter may already show
        // its new value here; its dirty bit still triggers a further pass.
        java.lang.Boolean canSelect = mCanSelect;
        com.torsavio.user.ui.fragment.profile.payment.model.PaymentUIWrapper payment = mPayment;
        boolean safeUnboxCanSelect = false;
        int canSelectViewVISIBLEViewINVISIBLE = 0;
        java.lang.String paymentTitle = null;
        java.lang.Integer paymentIcon = null;
        java.lang.String avatarInitials = null;
        java.lang.String paymentSubTitle = null;
        boolean paymentNull = false;
        boolean paymentIconNull = false;
        boolean avatarInitialsNotNull = false;
        int safeUnboxPaymentIcon = 0;
        int paymentNullViewGONEViewVISIBLE = 0;
        int paymentIconNullViewINVISIBLEViewVISIBLE = 0;
        int avatarInitialsNotNullViewVISIBLEViewGONE = 0;

        // Mask 0x5 means canSelect changed or a full rebind is due. safeUnbox turns a null Boolean
        // into false, so a null canSelect makes the arrow INVISIBLE, which keeps its space.
        if ((dirtyFlags & 0x5L) != 0) {
            // read ViewDataBinding.safeUnbox(canSelect)
            safeUnboxCanSelect = ViewDataBinding.safeUnbox(canSelect);
            if((dirtyFlags & 0x5L) != 0) {
                if(safeUnboxCanSelect) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            // read canSelect ? View.VISIBLE : View.INVISIBLE
            canSelectViewVISIBLEViewINVISIBLE = ((safeUnboxCanSelect) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
        }

        // Mask 0x6 means payment changed or a full rebind is due. With a null payment every read
        // stays null, so the texts receive null, the icon resource unboxes to 0 and is made
        // INVISIBLE, the avatar container is GONE, and the whole row is GONE.
        if ((dirtyFlags & 0x6L) != 0) {
                if (payment != null) {
                    // read payment.title
                    paymentTitle = payment.getTitle();
                    // read payment.icon
                    paymentIcon = payment.getIcon();
                    // read payment.avatarInitials
                    avatarInitials = payment.getAvatarInitials();
                    // read payment.subTitle
                    paymentSubTitle = payment.getSubTitle();
                }

                // read payment == null
                paymentNull = (payment) == (null);
            if((dirtyFlags & 0x6L) != 0) {
                if(paymentNull) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
                // read ViewDataBinding.safeUnbox(payment.icon)
                safeUnboxPaymentIcon = ViewDataBinding.safeUnbox(paymentIcon);
                // read payment.icon == null
                paymentIconNull = (paymentIcon) == (null);
                // read (payment.avatarInitials) != (null)
                avatarInitialsNotNull = ((avatarInitials) != (null));
                // read payment == null ? View.GONE : View.VISIBLE
                paymentNullViewGONEViewVISIBLE = (paymentNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE);
            if((dirtyFlags & 0x6L) != 0) {
                if(paymentIconNull) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(avatarInitialsNotNull) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            // read payment.icon == null ? View.INVISIBLE : View.VISIBLE
            paymentIconNullViewINVISIBLEViewVISIBLE = (paymentIconNull) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE);
            // read (payment.avatarInitials) != (null) ? View.VISIBLE : View.GONE
            avatarInitialsNotNullViewVISIBLEViewGONE = (avatarInitialsNotNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            this.arrowMore.setVisibility(canSelectViewVISIBLEViewINVISIBLE);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // Both the icon's visibility and its image are applied on every payment pass,
            // including when the icon is null and 0 is passed to setImageResource.
            this.ivPaymentIcon.setVisibility(paymentIconNullViewINVISIBLEViewVISIBLE);
            com.torsavio.user.ui.util.BindingAdaptersKt.setImageResource(this.ivPaymentIcon, safeUnboxPaymentIcon);
            this.mboundView2.setVisibility(avatarInitialsNotNullViewVISIBLEViewGONE);
            // rlPayment is the root view, so a null payment hides the entire bar.
            this.rlPayment.setVisibility(paymentNullViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAvatar, avatarInitials);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPaymentSubtitle, paymentSubTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPaymentTitle, paymentTitle);
        }
    }
    // dirty flag: 0x1 canSelect, 0x2 payment, 0x4 rebind everything
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
