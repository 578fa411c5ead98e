/*
 * Binds a ChallengeCoupon to a bottom sheet made of banner and icon images, a title, a
 * description, a button and an included promo code item. It also forwards a promo code callback to
 * that included item. Setters set bits in mDirtyFlags and request a rebind, and executeBindings
 * writes only the views whose bits are set. Refresh, pending checks, lifecycle owner and binding
 * execution are all passed on to the included item. A button click goes through an OnClickListener
 * wrapper into _internalCallbackOnClick, which hands the current coupon to the dialog listener.
 */
package com.torsavio.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torsavio.user.R;

public class BottomSheetChallengeCouponBindingImpl extends BottomSheetChallengeCouponBinding implements com.torsavio.user.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The array of 8 matches the slot count passed to mapBindings. The include hangs off the
        // root in slot 0 and places the item_promo_code binding in slot 6.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"item_promo_code"},
            new int[] {6},
            new int[] {R.layout.item_promo_code});
        sViewsWithIds = new android.util.SparseIntArray();
        // btnClose is found by id in slot 7 and is only passed to the superclass. No listener is
        // attached to it here.
        sViewsWithIds.put(R.id.btnClose, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final com.torsavio.user.databinding.ItemPromoCodeBinding promoCodeItem;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener firstCallback0;

    public BottomSheetChallengeCouponBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are 8 slots, indices 0 to 7, matching the highest index 7 used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private BottomSheetChallengeCouponBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must follow the superclass constructor's parameter order: btnClose,
        // btnUsePromoCode, ivBanner, ivIcon, tvDescription, tvTitle.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatButton) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        this.btnUsePromoCode.setTag(null);
        this.ivBanner.setTag(null);
        this.ivIcon.setTag(null);
        // Slot 6 holds a child binding, not a view. setContainedBinding registers it as a child of
        // this binding.
        this.promoCodeItem = (com.torsavio.user.databinding.ItemPromoCodeBinding) bindings[6];
        setContainedBinding(this.promoCodeItem);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvDescription.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // listeners
        firstCallback0 = new com.torsavio.user.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 falls inside every mask used in executeBindings (0xc, 0x8 and 0x9), so all
                // groups are rewritten. The child is invalidated too, so it also refreshes fully.
                mDirtyFlags = 0x8L;
        }
        promoCodeItem.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included item counts as pending for this binding as well.
        if (promoCodeItem.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The ids 52, 7 and 17 match those passed to notifyPropertyChanged in the three setters.
        // An unknown id returns false.
        if (52 == variableId) {
            setPromoCodeCallback((com.torsavio.user.ui.fragment.profile.promo.adapter.PromoCodesAdapter.PromoCodesCallback) variable);
        }
        else if (7 == variableId) {
            setCallback((com.torsavio.user.ui.fragment.profile.challenge.ChallengeCouponDialogListener) variable);
        }
        else if (17 == variableId) {
            setCoupon((com.torsavio.restapi.beans.user.ChallengeCoupon) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPromoCodeCallback(@Nullable com.torsavio.user.ui.fragment.profile.promo.adapter.PromoCodesAdapter.PromoCodesCallback PromoCodeCallback) {
        this.mPromoCodeCallback = PromoCodeCallback;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(52);
        super.requestRebind();
    }
    @Override
    public void setCallback(@Nullable com.torsavio.user.ui.fragment.profile.challenge.ChallengeCouponDialogListener Callback) {
        this.mCallback = Callback;
        synchronized(this) {
            // Bit 0x2 appears in none of the masks in executeBindings, so a new callback changes
            // no view. It is read only when a click happens.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    @Override
    public void setCoupon(@Nullable com.torsavio.restapi.beans.user.ChallengeCoupon Coupon) {
        this.mCoupon = Coupon;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the included item the same lifecycle owner as this binding.
        promoCodeItem.setLifecycleOwner(lifecycleOwner);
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
        com.torsavio.user.ui.fragment.profile.promo.adapter.PromoCodesAdapter.PromoCodesCallback promoCodeCallback = mPromoCodeCallback;
        boolean couponIsMisterD = false;
        com.torsavio.user.ui.fragment.profile.challenge.ChallengeCouponDialogListener callback = mCallback;
        java.lang.String couponBanner = null;
        com.torsavio.restapi.beans.user.ChallengeCoupon coupon = mCoupon;
        java.lang.String couponIcon = null;
        com.torsavio.restapi.beans.drive.PromoCode couponPromoCode = null;
        java.lang.String couponText = null;
        java.lang.String couponTitle = null;
        int couponPromoCodeViewVISIBLEViewGONE = 0;

        // 0xc selects the coupon bit 0x4 or 0x8. A null coupon leaves couponIsMisterD false and
        // every string and the promo code null, so the promo code item is hidden.
        if ((dirtyFlags & 0xcL) != 0) {
            // read coupon
            if (coupon != null) {
                // read coupon.misterD
                couponIsMisterD = coupon.isMisterD();
                // read coupon.banner
                couponBanner = coupon.getBanner();
                // read coupon.icon
                couponIcon = coupon.getIcon();
                // read coupon.text
                couponText = coupon.getText();
                // read coupon.title
                couponTitle = coupon.getTitle();
                // read coupon.promoCode
                couponPromoCode = coupon.getPromoCode();
            }
            // These bits are set only on the local copy and never cause another pass.
            if ((dirtyFlags & 0xcL) != 0) {
                if (couponPromoCode != null) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            // read coupon.promoCode != null ? View.VISIBLE : View.GONE
            couponPromoCodeViewVISIBLEViewGONE = ((couponPromoCode != null) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Runs only on a full refresh. It attaches the click listener and turns selection mode off
        // once, and later setter calls do not repeat it.
        if ((dirtyFlags & 0x8L) != 0) {
            this.btnUsePromoCode.setOnClickListener(this.firstCallback0);
            this.promoCodeItem.setIsSelectionMode(false);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // Both image views receive the coupon's strings as they are, including null when there
            // is no coupon.
            com.torsavio.user.ui.util.BindingAdaptersKt.bindImageView(this.ivBanner, couponBanner);
            com.torsavio.user.ui.util.BindingAdaptersKt.bindImageView(this.ivIcon, couponIcon);
            // For example, a coupon with a promo code shows the item (VISIBLE), and one without
            // hides it (GONE).
            this.promoCodeItem.getRoot().setVisibility(couponPromoCodeViewVISIBLEViewGONE);
            // Copying is allowed only when coupon.isMisterD() is true.
            this.promoCodeItem.setCanCopy(couponIsMisterD);
            this.promoCodeItem.setPromoCode(couponPromoCode);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDescription, couponText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, couponTitle);
        }
        // 0x9 selects the promoCodeCallback bit 0x1 or the full-refresh bit 0x8.
        if ((dirtyFlags & 0x9L) != 0) {
                this.promoCodeItem.setCallback(promoCodeCallback);
        }
        // Runs the child's pending bindings right after its variables were set, so it updates in
        // the same pass.
        executeBindingsOn(promoCodeItem);
    }
    /**
     * mCallback and mCoupon are read at click time, so the latest values are used. sourceId is not
     * checked because only one listener exists. A null callback makes the click do nothing, while
     * a null coupon is passed on as is.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // callback != null
        boolean callbackJavaLangObjectNull = false;
        // callback
        com.torsavio.user.ui.fragment.profile.challenge.ChallengeCouponDialogListener callback = mCallback;
        // coupon
        com.torsavio.restapi.beans.user.ChallengeCoupon coupon = mCoupon;

        callbackJavaLangObjectNull = (callback) != (null);
        if (callbackJavaLangObjectNull) {
            callback.onUseCodeClicked(coupon);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): promoCodeCallback
        flag 1 (0x2L): callback
        flag 2 (0x4L): coupon
        flag 3 (0x8L): null
        flag 4 (0x10L): android.view.View.GONE
        flag 5 (0x20L): android.view.View.VISIBLE
    flag mapping end*/
}
