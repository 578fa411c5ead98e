/*
 * Implements the promo binding by recording which variables changed in a bit mask and writing only
 * the affected values into views when executeBindings runs. Each setter stores its value, sets its
 * bit under the instance lock, announces the property id and requests a rebind. executeBindings
 * takes and clears the mask, reads the ride and driver fields, and sets the title, description,
 * driver image and driver name. The driver card gets one click listener that forwards to whatever
 * callback is set at click time, so replacing the callback needs no view update.
 */
package com.torsavio.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torsavio.user.R;

public class FragmentPromoInfoBindingImpl extends FragmentPromoInfoBinding implements com.torsavio.user.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only ivArrowFwd is located by resource id, landing in slot 6 of the bindings array; the
        // other slots are filled from layout tags.
        sViewsWithIds.put(R.id.ivArrowFwd, 6);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView5;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;

    public FragmentPromoInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: 0 root, 1 title, 2 description, 3 card, 4 driver image, 5 driver name, 6
        // arrow, matching the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentPromoInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        // Clears each tagged view's tag once it has been mapped; ivArrowFwd is skipped because it
        // was found by id, not by tag.
        this.cvDriverInfo.setTag(null);
        this.ivDriver.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (androidx.appcompat.widget.AppCompatTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.tvDescription.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new com.torsavio.user.generated.callback.OnClickListener(this, 1);
        // Runs last so the first binding pass sees every field, including mCallback3, already
        // assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x8 alone overlaps both the 0x9 and 0xa masks, so every
                // text and image view is refreshed, and it also triggers the one-time listener
                // setup.
                mDirtyFlags = 0x8L;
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
        // These ids match the ones passed to notifyPropertyChanged in the setters. An unknown id
        // returns false, and a value of the wrong type throws ClassCastException.
        if (57 == variableId) {
            setRide((com.torsavio.restapi.beans.drive.RideInfo) variable);
        }
        else if (19 == variableId) {
            setDriver((com.torsavio.restapi.beans.user.Driver) variable);
        }
        else if (7 == variableId) {
            setCallback((com.torsavio.user.ui.fragment.drive.promo.PromoInfoFragment.PromoCallback) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRide(@Nullable com.torsavio.restapi.beans.drive.RideInfo Ride) {
        this.mRide = Ride;
        synchronized(this) {
            // OR keeps bits set by other setters that have not been bound yet; for example,
            // setRide then setDriver before a pass leaves 0x3.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(57);
        super.requestRebind();
    }
    @Override
    public void setDriver(@Nullable com.torsavio.restapi.beans.user.Driver Driver) {
        this.mDriver = Driver;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }
    @Override
    public void setCallback(@Nullable com.torsavio.user.ui.fragment.drive.promo.PromoInfoFragment.PromoCallback Callback) {
        this.mCallback = Callback;
        synchronized(this) {
            // No view depends on this bit, since executeBindings never tests 0x4 and the click
            // handler reads mCallback directly.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so there is nothing to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Takes and clears the mask under the lock. A setter that runs after this sets its bit
            // again and schedules another pass, so no change is lost.
            mDirtyFlags = 0;
        }
        java.lang.String ridePromoTitle = null;
        java.lang.String ridePromoDescription = null;
        com.torsavio.restapi.beans.user.Driver driver = mDriver;
        java.lang.String driverImage = null;
        com.torsavio.restapi.beans.drive.RideInfo ride = mRide;
        java.lang.String driverFullName = null;
        com.torsavio.user.ui.fragment.drive.promo.PromoInfoFragment.PromoCallback callback = mCallback;

            // 0x9 is the ride bit or the full-invalidation bit. After setDriver alone the mask is
            // 0x2, and 0x2 & 0x9 is 0, so title and description keep their current text.
            if ((dirtyFlags & 0x9L) != 0) {



                        // A null ride leaves both strings null, which clears the two text views
                        // below.
                        if (ride != null) {
                            // read ride.promoTitle
                            ridePromoTitle = ride.getPromoTitle();
                            // read ride.promoDescription
                            ridePromoDescription = ride.getPromoDescription();
                        }
            }
            if ((dirtyFlags & 0xaL) != 0) {



                        if (driver != null) {
                            // read driver.image
                            driverImage = driver.getImage();
                            // read driver.fullName
                            driverFullName = driver.getFullName();
                        }
            }
        // Set only on a full invalidation; the listener object never changes, so later passes skip
        // it.
        if ((dirtyFlags & 0x8L) != 0) {

            this.cvDriverInfo.setOnClickListener(mCallback3);
        }

        if ((dirtyFlags & 0xaL) != 0) {

            com.torsavio.user.ui.util.BindingAdaptersKt.bindImageView(this.ivDriver, driverImage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, driverFullName);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDescription, ridePromoDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, ridePromoTitle);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // callback != null
        boolean callbackJavaLangObjectNull = false;
        // callback
        com.torsavio.user.ui.fragment.drive.promo.PromoInfoFragment.PromoCallback callback = mCallback;



        // The callback is read into a local first, so a concurrent setCallback(null) between the
        // check and the call cannot cause a null dereference; with no callback the click is
        // ignored.
        callbackJavaLangObjectNull = (callback) != (null);
        if (callbackJavaLangObjectNull) {



            callback.onDriverBannerClicked();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): ride
        flag 1 (0x2L): driver
        flag 2 (0x4L): callback
        flag 3 (0x8L): null
    flag mapping end*/
}
