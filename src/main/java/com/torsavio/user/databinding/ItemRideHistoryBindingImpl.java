/*
 * Binds one ride-history row. A RideInfo fills the car, driver and map images, the date, the price
 * and the colored status, and is passed on to the included bubbles layout; a Contact shows or
 * hides the avatar views and fills them; a click anywhere on the row calls the listener with the
 * current ride. Each setter sets a bit in mDirtyFlags and requests a rebind, and executeBindings
 * later takes and clears those bits under the lock and updates only the view groups whose bits are
 * set. The included LayoutRideBubblesBinding is tracked as local field 0, and invalidation,
 * pending checks, the lifecycle owner and binding runs are all forwarded to it.
 */
package com.torsavio.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torsavio.user.R;

/**
 * Implements the callback OnClickListener.Listener so one OnClickListener instance built with an
 * id can route the row click into _internalCallbackOnClick.
 */
public class ItemRideHistoryBindingImpl extends ItemRideHistoryBinding implements com.torsavio.user.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Twelve slots: indexes 0 to 8 are tagged views, 9 holds the included bubbles layout
        // placed inside the root at index 0, and 10 and 11 are views found by id rather than by
        // tag.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, 
            new String[] {"layout_ride_bubbles"},
            new int[] {9},
            new int[] {R.layout.layout_ride_bubbles});
        // Maps the two view ids to slots 10 and 11; those views reach the parent constructor but
        // are never bound here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.vHalfScreen, 10);
        sViewsWithIds.put(R.id.vHistoryFadeContainer, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public ItemRideHistoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and fills a 12-entry Object[] that the private
        // constructor casts to the typed views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ItemRideHistoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observable local fields; its only entry, id 0, is lBubbles, which
        // onFieldChange handles.
        super(bindingComponent, root, 1
            , (com.google.android.material.imageview.ShapeableImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[2]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
            , (com.torsavio.user.databinding.LayoutRideBubblesBinding) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[11]
            );
        // Clearing the tags that located each view during mapping leaves the views without them.
        this.ivCar.setTag(null);
        this.ivContactAvatar.setTag(null);
        this.ivDriver.setTag(null);
        this.ivMapImage.setTag(null);
        // Registers lBubbles so its property changes reach onFieldChange as local field 0.
        setContainedBinding(this.lBubbles);
        this.lblDate.setTag(null);
        this.lblPrice.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvAvatar.setTag(null);
        this.tvStatus.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.torsavio.user.generated.callback.OnClickListener(this, 1);
        // Forces the first full bind so every view is filled before the row is shown.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 alone is enough for a full bind because executeBindings tests 0x12, 0x14
                // and 0x10, and each mask includes it (for example 0x10 & 0x12 = 0x10, which is
                // non-zero).
                mDirtyFlags = 0x10L;
        }
        // The included layout has its own flags, so it is invalidated as well; otherwise its views
        // would keep old values.
        lBubbles.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the lock because the setters change the flags inside the same lock.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work still pending in the included layout also counts as pending for this row.
        if (lBubbles.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each known id goes to its setter with a cast, so a value of the wrong type throws
        // ClassCastException; an unknown id changes nothing and returns false.
        if (57 == variableId) {
            setRide((com.torsavio.restapi.beans.drive.RideInfo) variable);
        }
        else if (16 == variableId) {
            setContact((com.torsavio.restapi.beans.user.Contact) variable);
        }
        else if (41 == variableId) {
            setListener((com.torsavio.user.ui.fragment.profile.history.adapter.RidesHistoryAdapter.RidesHistoryClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRide(@Nullable com.torsavio.restapi.beans.drive.RideInfo Ride) {
        // The field is assigned before the bit is set, so the next executeBindings, which reads
        // mRide after taking the flags, sees the new ride.
        this.mRide = Ride;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies observers of this binding, then schedules executeBindings instead of binding
        // right away.
        notifyPropertyChanged(57);
        super.requestRebind();
    }
    @Override
    public void setContact(@Nullable com.torsavio.restapi.beans.user.Contact Contact) {
        this.mContact = Contact;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    @Override
    public void setListener(@Nullable com.torsavio.user.ui.fragment.profile.history.adapter.RidesHistoryAdapter.RidesHistoryClickListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Gives the included layout the same lifecycle owner, so both bindings observe under the
        // same owner.
        super.setLifecycleOwner(lifecycleOwner);
        lBubbles.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 is registered, so a change from any other id is ignored and returns
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeLBubbles((com.torsavio.user.databinding.LayoutRideBubblesBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLBubbles(com.torsavio.user.databinding.LayoutRideBubblesBinding LBubbles, int fieldId) {
        // Field id 0 means every property of the included binding changed; returning true tells
        // the base class the change was handled.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed under the lock; a setter called during the pass sets
        // fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String rideMapImageURL = null;
        com.torsavio.restapi.beans.user.Driver rideDriver = null;
        java.lang.String rideDriverImage = null;
        com.torsavio.restapi.beans.user.Car rideCar = null;
        java.lang.String rideCarCarImage = null;
        java.lang.String rideFinishedAt = null;
        java.lang.String generalUtilGetLocalTimeFromUTCRideFinishedAt = null;
        java.lang.String rideFormattedPrice = null;
        java.lang.String rideFormatStatusText = null;
        int rideGetStatusColor = 0;
        int tvStatusGetColorRideGetStatusColor = 0;
        com.torsavio.restapi.beans.drive.RideInfo ride = mRide;
        java.lang.String contactAvatar = null;
        boolean contactNotNull = false;
        int contactNotNullViewVISIBLEViewGONE = 0;
        com.torsavio.restapi.beans.user.Contact contact = mContact;

        // 0x12 combines the ride bit 0x2 with the full-invalidate bit 0x10.
        if ((dirtyFlags & 0x12L) != 0) {



                // A null ride leaves the image URLs, date and price null, but formatStatusText and
                // getStatusColor still receive the null ride.
                if (ride != null) {
                    // read ride.mapImageURL
                    rideMapImageURL = ride.getMapImageURL();
                    // read ride.driver
                    rideDriver = ride.getDriver();
                    // read ride.car
                    rideCar = ride.getCar();
                    // read ride.finishedAt
                    rideFinishedAt = ride.getFinishedAt();
                    // read ride.formattedPrice
                    rideFormattedPrice = ride.getFormattedPrice();
                }


                // Driver and car are optional on a ride; without them their image values stay
                // null.
                if (rideDriver != null) {
                    // read ride.driver.image
                    rideDriverImage = rideDriver.getImage();
                }
                if (rideCar != null) {
                    // read ride.car.carImage
                    rideCarCarImage = rideCar.getCarImage();
                }
                // read GeneralUtil.getLocalTimeFromUTC(ride.finishedAt)
                generalUtilGetLocalTimeFromUTCRideFinishedAt = com.torsavio.user.utils.GeneralUtil.getLocalTimeFromUTC(rideFinishedAt);
                // read RideInfoUtilsKt.formatStatusText(ride)
                rideFormatStatusText = com.torsavio.user.ui.util.RideInfoUtilsKt.formatStatusText(ride);
                // read RideInfoUtilsKt.getStatusColor(ride)
                rideGetStatusColor = com.torsavio.user.ui.util.RideInfoUtilsKt.getStatusColor(ride);
                // read ContextCompat.getColor(getRoot().getContext(), RideInfoUtilsKt.getStatusColor(ride))
                tvStatusGetColorRideGetStatusColor = androidx.core.content.ContextCompat.getColor(getRoot().getContext(), rideGetStatusColor);
        }
        // 0x14 combines the contact bit 0x4 with the full-invalidate bit 0x10.
        if ((dirtyFlags & 0x14L) != 0) {



                // read contact != null
                contactNotNull = (contact) != (null);
            if((dirtyFlags & 0x14L) != 0) {
                if(contactNotNull) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
                if (contact != null) {
                    // read contact.avatar
                    contactAvatar = contact.getAvatar();
                }


                // read contact != null ? View.VISIBLE : View.GONE
                contactNotNullViewVISIBLEViewGONE = ((contactNotNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0x12L) != 0) {
            // api target 1

            com.torsavio.user.ui.util.BindingAdaptersKt.bindImageViewCarAvatar(this.ivCar, rideCarCarImage);
            com.torsavio.user.ui.util.BindingAdaptersKt.bindImageViewDriverAvatar(this.ivDriver, rideDriverImage);
            com.torsavio.user.ui.util.BindingAdaptersKt.bindImageView(this.ivMapImage, rideMapImageURL);
            // The same ride object is handed to the bubbles layout, which then has a pending bind
            // of its own.
            this.lBubbles.setRideInfo(ride);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.lblDate, generalUtilGetLocalTimeFromUTCRideFinishedAt);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.lblPrice, rideFormattedPrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStatus, rideFormatStatusText);
            // The color id from getStatusColor is resolved to a color value through the root
            // view's context.
            this.tvStatus.setTextColor(tvStatusGetColorRideGetStatusColor);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            // api target 1

            this.ivContactAvatar.setVisibility(contactNotNullViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAvatar, contactAvatar);
            this.tvAvatar.setVisibility(contactNotNullViewVISIBLEViewGONE);
        }
        // The click listener never changes, so it is attached only on a full invalidation.
        if ((dirtyFlags & 0x10L) != 0) {
            // api target 1

            this.mboundView0.setOnClickListener(mCallback1);
        }
        // Runs the included layout's pending bindings at the end of this pass, after
        // lBubbles.setRideInfo.
        executeBindingsOn(lBubbles);
    }
    // Listener Stub Implementations
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // ride
        com.torsavio.restapi.beans.drive.RideInfo ride = mRide;
        // listener
        com.torsavio.user.ui.fragment.profile.history.adapter.RidesHistoryAdapter.RidesHistoryClickListener listener = mListener;
        // listener != null
        boolean listenerJavaLangObjectNull = false;



        // Ride and listener are read once into locals; a null listener makes the click do nothing,
        // while a null ride is passed on as is.
        listenerJavaLangObjectNull = (listener) != (null);
        if (listenerJavaLangObjectNull) {



            listener.onRideClicked(ride);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): lBubbles
        flag 1 (0x2L): ride
        flag 2 (0x4L): contact
        flag 3 (0x8L): listener
        flag 4 (0x10L): null
        flag 5 (0x20L): contact != null ? View.VISIBLE : View.GONE
        flag 6 (0x40L): contact != null ? View.VISIBLE : View.GONE
    flag mapping end*/
}
