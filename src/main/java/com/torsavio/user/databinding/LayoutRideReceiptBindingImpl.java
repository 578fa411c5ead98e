/*
 * Fills a ride receipt from a RideInfo and a nullable Boolean isRated. It shows the price and the
 * original price text, a star rating, and either the stars or the rate-service text. The two
 * setters and invalidateAll set bits in mDirtyFlags, and executeBindings takes and clears them
 * under the lock. It then computes values for each affected group before writing them to the views
 * in a second step. The price group depends only on rideInfo, while rating visibility depends on
 * both inputs, so the two groups use different masks.
 */
package com.torsavio.user.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class LayoutRideReceiptBindingImpl extends LayoutRideReceiptBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public LayoutRideReceiptBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: 0 is the ConstraintLayout root and 3 the rating bar; 1, 2 and 4 are the text
        // views handed to the base constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private LayoutRideReceiptBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from argument order, so each index must stay paired with its base
        // constructor parameter or the casts and fields go wrong.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatRatingBar) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rbRateStars.setTag(null);
        this.tvOriginalPrice.setTag(null);
        this.tvPrice.setTag(null);
        this.tvRateService.setTag(null);
        setRootTag(root);
        // The full-refresh bit 0x4 alone triggers both the 0x5 and 0x7 masks on the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        boolean variableSet = true;
        // 58 and 35 are the ids each setter passes to notifyPropertyChanged; a value of the wrong
        // type for either id fails its cast.
        if (58 == variableId) {
            setRideInfo((com.torsavio.restapi.beans.drive.RideInfo) variable);
        }
        else if (35 == variableId) {
            setIsRated((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setRideInfo(@Nullable com.torsavio.restapi.beans.drive.RideInfo RideInfo) {
        this.mRideInfo = RideInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
    }
    public void setIsRated(@Nullable java.lang.Boolean IsRated) {
        this.mIsRated = IsRated;
        synchronized(this) {
            // Bit 0x2 reaches only the 0x7 group, since the price mask 0x5 leaves it out, so
            // toggling isRated never rewrites prices.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(35);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.torsavio.restapi.beans.drive.RideInfo rideInfo = mRideInfo;
        java.lang.Boolean isRated = mIsRated;
        java.lang.String rideInfoFormattedPrice = null;
        java.lang.String rideInfoFormattedOriginalPrice = null;
        boolean rideInfoHasDiscount = false;
        int rideInfoHasDiscountViewVISIBLEViewGONE = 0;
        int rideInfoFormattedRating = 0;
        boolean isRatedSafeUnboxIsRated = false;
        boolean rideInfoCanBeRatedOnHistory = false;
        int rbRateStarsVisibility = 0;
        int tvRateServiceVisibility = 0;

        // Mask 0x5 is rideInfo (0x1) plus full refresh (0x4); a null rideInfo leaves both prices
        // null, the discount false and the rating 0.
        if ((dirtyFlags & 0x5L) != 0) {



                // Getters run only on a non-null model; when hasDiscount is false, the original
                // price text is set to GONE.
                if (rideInfo != null) {
                    // read rideInfo.formattedPrice
                    rideInfoFormattedPrice = rideInfo.getFormattedPrice();
                    // read rideInfo.formattedOriginalPrice
                    rideInfoFormattedOriginalPrice = rideInfo.getFormattedOriginalPrice();
                    // read rideInfo.hasDiscount()
                    rideInfoHasDiscount = rideInfo.hasDiscount();
                    // read rideInfo.formattedRating
                    rideInfoFormattedRating = rideInfo.getFormattedRating();
                }
                // read rideInfo.hasDiscount() ? View.VISIBLE : View.GONE
                rideInfoHasDiscountViewVISIBLEViewGONE = ((rideInfoHasDiscount) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Mask 0x7 covers all three bits because visibility needs both inputs, and rideInfo is
        // passed on even when null. safeUnbox turns a null isRated into false, which hides both
        // views. With isRated true, a canBeRatedOnHistory result of true shows tvRateService and
        // hides the stars, and a result of false shows the stars instead.
        if ((dirtyFlags & 0x7L) != 0) {



                // read ViewDataBinding.safeUnbox(isRated)
                isRatedSafeUnboxIsRated = androidx.databinding.ViewDataBinding.safeUnbox(isRated);
                // read RideInfoUtilsKt.canBeRatedOnHistory(rideInfo)
                rideInfoCanBeRatedOnHistory = com.torsavio.user.ui.util.RideInfoUtilsKt.canBeRatedOnHistory(rideInfo);
                // read isRated && !canBeRatedOnHistory(rideInfo) ? View.VISIBLE : View.GONE
                rbRateStarsVisibility = ((isRatedSafeUnboxIsRated && !rideInfoCanBeRatedOnHistory) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read isRated && canBeRatedOnHistory(rideInfo) ? View.VISIBLE : View.GONE
                tvRateServiceVisibility = ((isRatedSafeUnboxIsRated && rideInfoCanBeRatedOnHistory) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {
            // api target 1

            androidx.databinding.adapters.RatingBarBindingAdapter.setRating(this.rbRateStars, rideInfoFormattedRating);
            // Text is written even while the view is GONE, so both price fields always match the
            // current model.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOriginalPrice, rideInfoFormattedOriginalPrice);
            this.tvOriginalPrice.setVisibility(rideInfoHasDiscountViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPrice, rideInfoFormattedPrice);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // api target 1

            this.rbRateStars.setVisibility(rbRateStarsVisibility);
            // Both visibilities come from the same two booleans with opposite tests, so at most
            // one of rbRateStars and tvRateService is VISIBLE.
            this.tvRateService.setVisibility(tvRateServiceVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): rideInfo
        flag 1 (0x2L): isRated
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
