/*
 * Shows a ChallengeCoupon on a card and forwards card clicks to a listener. setCoupon, setCallback
 * and invalidateAll set dirty bits 0x2, 0x1 and 0x4 respectively, and executeBindings clears them
 * under the lock. Coupon fields are pushed when 0x6 matches, and the click listener is attached to
 * serviceCard only when 0x4 matches. The attached listener is one fixed object that calls
 * _internalCallbackOnClick, which reads mCallback and mCoupon at click time. As a result, swapping
 * the callback needs no view work.
 */
package com.torsavio.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemChallengeRewardBindingImpl extends ItemChallengeRewardBinding implements com.torsavio.user.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * This is a single click listener built once with source id 1 that routes every click on
     * serviceCard back to this object.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback18;

    public ItemChallengeRewardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 is serviceCard (also the root), 1 is the icon, 2 is the title and 3 is the
        // teaser text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemChallengeRewardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        // The tags were used only to find these views in mapBindings and are cleared now that
        // fields hold them.
        this.ivCouponIcon.setTag(null);
        this.serviceCard.setTag(null);
        this.tvCouponText.setTag(null);
        this.tvCouponTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback18 = new com.torsavio.user.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 passes both the 0x6 coupon mask and the 0x4 listener mask, so one full pass
                // refreshes text and listener.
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
        // Id 7 is "callback" and 17 is "coupon"; any other id returns false.
        boolean variableSet = true;
        // 7: binding id of "callback", 17: binding id of "coupon"
        if (7 == variableId) {
            setCallback((com.torsavio.user.ui.fragment.profile.challenge.adapter.ChallengeRewardsAdapter.ChallengeRewardsClickListener) variable);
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
    public void setCallback(@Nullable com.torsavio.user.ui.fragment.profile.challenge.adapter.ChallengeRewardsAdapter.ChallengeRewardsClickListener Callback) {
        this.mCallback = Callback;
        synchronized(this) {
            // No mask in executeBindings tests 0x1, so a new callback alone triggers a pass that
            // changes no view.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    @Override
    public void setCoupon(@Nullable com.torsavio.restapi.beans.user.ChallengeCoupon Coupon) {
        this.mCoupon = Coupon;
        synchronized(this) {
            // Bit 0x2 lies inside the 0x6 mask, so a new coupon refreshes the icon and both texts.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are swapped for zero under the lock, so bits set during the pass survive for
        // the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.torsavio.user.ui.fragment.profile.challenge.adapter.ChallengeRewardsAdapter.ChallengeRewardsClickListener callback = mCallback;
        com.torsavio.restapi.beans.user.ChallengeCoupon coupon = mCoupon;
        java.lang.String couponValue = null;
        java.lang.String couponIcon = null;
        java.lang.String couponTeaserText = null;

        if ((dirtyFlags & 0x6L) != 0) {



                // A null coupon leaves all three values null, which clears the texts and passes
                // null to bindImageView.
                if (coupon != null) {
                    // read coupon.value
                    couponValue = coupon.getValue();
                    // read coupon.icon
                    couponIcon = coupon.getIcon();
                    // read coupon.teaserText
                    couponTeaserText = coupon.getTeaserText();
                }
        }
        // Example: setCoupon on a bound card gives flags 0x2, and 0x2 & 0x6 = 2 updates the views,
        // while 0x2 & 0x4 = 0 leaves the listener alone.
        if ((dirtyFlags & 0x6L) != 0) {

            com.torsavio.user.ui.util.BindingAdaptersKt.bindImageView(this.ivCouponIcon, couponIcon);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCouponText, couponTeaserText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCouponTitle, couponValue);
        }
        // The listener is set only on invalidateAll or the initial all-ones flags, since it never
        // changes.
        if ((dirtyFlags & 0x4L) != 0) {

            this.serviceCard.setOnClickListener(mCallback18);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // callback != null
        boolean callbackJavaLangObjectNull = false;
        // callback
        com.torsavio.user.ui.fragment.profile.challenge.adapter.ChallengeRewardsAdapter.ChallengeRewardsClickListener callback = mCallback;
        // coupon
        com.torsavio.restapi.beans.user.ChallengeCoupon coupon = mCoupon;



        // With no callback set, a click does nothing, while a null coupon is passed through as is.
        callbackJavaLangObjectNull = (callback) != (null);
        if (callbackJavaLangObjectNull) {




            callback.onChallengeRewardClicked(coupon);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): callback
        flag 1 (0x2L): coupon
        flag 2 (0x4L): null
    flag mapping end*/
}
