/*
 * Binds one active-ride list item. It holds a ride, a contact and a show-selection flag, and
 * records which of them changed in a dirty-bit mask. A rebind pass turns them into the car image,
 * the pickup-time text and the visibility of four views. Each setter stores its value, sets one
 * bit and requests a rebind. executeBindings then takes and clears the mask under the lock,
 * derives values only for the bits that are set, writes the views, and finally runs the two
 * included layout bindings. This binding also invalidates those includes, checks them for pending
 * work and passes them its lifecycle owner.
 */
package com.torsavio.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torsavio.user.R;

public class ItemActiveRideBindingImpl extends ItemActiveRideBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six binding slots: the root at 0, the car image at 1, the image view at 2, the linear
        // layout at 3, and the two included layouts at 4 and 5. The include entry places both
        // includes under slot 0 and maps them to the estimate-time and small-contact layouts.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"layout_active_ride_estimate_time", "layout_contact_small"},
            new int[] {4, 5},
            new int[] {R.layout.layout_active_ride_estimate_time,
                R.layout.layout_contact_small});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final com.torsavio.user.databinding.LayoutActiveRideEstimateTimeBinding mboundView01;
    @NonNull
    private final com.torsavio.user.databinding.LayoutContactSmallBinding mboundView02;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView2;
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView3;

    public ItemActiveRideBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and returns the six-slot array that the private
        // constructor unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemActiveRideBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
            );
        // Each bound view's tag is cleared once its slot has been taken, and setRootTag then links
        // the root to this binding.
        this.ivCar.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (com.torsavio.user.databinding.LayoutActiveRideEstimateTimeBinding) bindings[4];
        // setContainedBinding registers each include as a child of this binding.
        setContainedBinding(this.mboundView01);
        this.mboundView02 = (com.torsavio.user.databinding.LayoutContactSmallBinding) bindings[5];
        setContainedBinding(this.mboundView02);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Schedules the first full pass, so the views show the initial null values before any
        // setter runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-refresh bit, and each guard in executeBindings (0xb, 0xa, 0xc)
                // contains it, so every view is recomputed. Assigning rather than OR-ing drops
                // pending single-variable bits, because the full pass covers them.
                mDirtyFlags = 0x8L;
        }
        // The includes are invalidated separately, because this binding's mask does not cover
        // their own views.
        mboundView01.invalidateAll();
        mboundView02.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work exists if this mask is non-zero or if either include still has bindings
            // to run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        if (mboundView02.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Routes a variable id to its typed setter, and returns false for any id other than 64, 57
        // or 16. A value of the wrong type fails the cast with ClassCastException.
        boolean variableSet = true;
        if (64 == variableId) {
            setShowSelection((Boolean) variable);
        }
        else if (57 == variableId) {
            setRide((com.torsavio.restapi.beans.drive.RideInfo) variable);
        }
        else if (16 == variableId) {
            setContact((com.torsavio.restapi.beans.user.Contact) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setShowSelection(@Nullable Boolean ShowSelection) {
        this.mShowSelection = ShowSelection;
        synchronized(this) {
            // Bit 0x1 marks showSelection, which reaches a view only through the 0xb group
            // together with ride.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(64);
        super.requestRebind();
    }
    @Override
    public void setRide(@Nullable com.torsavio.restapi.beans.drive.RideInfo Ride) {
        this.mRide = Ride;
        synchronized(this) {
            // Bit 0x2 marks ride, which feeds both the 0xb and the 0xa groups.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(57);
        super.requestRebind();
    }
    @Override
    public void setContact(@Nullable com.torsavio.restapi.beans.user.Contact Contact) {
        this.mContact = Contact;
        synchronized(this) {
            // Bit 0x4 marks contact, which only the 0xc group reads.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The owner is forwarded to both includes so that they observe the same lifecycle as this
        // binding.
        mboundView01.setLifecycleOwner(lifecycleOwner);
        mboundView02.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor registers no observable fields (local field count 0), so a field change
        // never triggers a rebind here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is copied and reset under the lock, so a setter called during this pass sets
        // fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean showSelection = mShowSelection;
        boolean showSelectionMobj = false;
        com.torsavio.restapi.beans.user.Driver driver = null;
        java.lang.String ridePickupTime = null;
        com.torsavio.restapi.enums.RideStatuses rideRideStatus = null;
        int mboundView1Visibility = 0;
        com.torsavio.restapi.beans.drive.RideInfo ride = mRide;
        boolean rideIsInFuture = false;
        int mboundView3Visibility = 0;
        java.lang.String adapterCarImage = null;
        com.torsavio.restapi.beans.user.Car driverCar = null;
        boolean rideIsSelected = false;
        com.torsavio.restapi.beans.user.Contact contact = mContact;
        boolean contactIsNotNull = false;
        boolean rideStatusIsWaitingDriver = false;
        int mboundView1Visibility2 = 0;
        int mboundView2Visibility = 0;

        // 0xb is ride (0x2), showSelection (0x1) and full refresh (0x8), so the selection state is
        // recomputed whenever either input changes.
        if ((dirtyFlags & 0xbL) != 0) {

                if (ride != null) {
                    // read ride.isSelected
                    rideIsSelected = ride.isSelected();
                }
            if((dirtyFlags & 0xbL) != 0) {
                if(rideIsSelected) {
                        // 0x800 in the local copy records that the ride is selected, and it is the
                        // only case in which showSelection is unboxed further down.
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
        }
        // 0xa is ride plus full refresh, and every ride-derived value is recomputed here. With a
        // null ride they stay null or false: the pickup time is null, the car image is null and
        // both visibilities below become GONE.
        if ((dirtyFlags & 0xaL) != 0) {

                if (ride != null) {
                    // read ride.pickupTime
                    ridePickupTime = ride.getPickupTime();
                    // read ride.driver
                    driver = ride.getDriver();
                    // read ride.rideStatus
                    rideRideStatus = ride.getRideStatus();
                    // read ride.isInFuture
                    rideIsInFuture = ride.isInFuture();
                }
            if((dirtyFlags & 0xaL) != 0) {
                if(rideIsInFuture) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
                // Walks from ride to driver to car and stops at the first null, so a missing
                // driver or car leaves the car image null.
                if (driver != null) {
                    // read ride.driver.car
                    driverCar = driver.getCar();
                }


                // read ride.rideStatus == com.torsavio.restapi.enums.RideStatuses.WAITING_DRIVER
                rideStatusIsWaitingDriver = (rideRideStatus) == (com.torsavio.restapi.enums.RideStatuses.WAITING_DRIVER);
            // The estimate-time include is VISIBLE only while the ride status equals
            // WAITING_DRIVER. A null status compares unequal, so it gives GONE.
            if((dirtyFlags & 0xaL) != 0) {
                if(rideStatusIsWaitingDriver) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }


                // read ride.isInFuture ? View.VISIBLE : View.GONE
                mboundView3Visibility = ((rideIsInFuture) ? (android.view.View.VISIBLE) : (android.view.View.GONE));


                // read ride.rideStatus == com.torsavio.restapi.enums.RideStatuses.WAITING_DRIVER ? View.VISIBLE : View.GONE
                mboundView1Visibility2 = ((rideStatusIsWaitingDriver) ? (android.view.View.VISIBLE) : (android.view.View.GONE));


                // The car image string comes from the car only. It stays null when any link in the
                // chain is null, and it is passed to the adapter as is.
                if (driverCar != null) {
                    // read ride.driver.car.carImage
                    adapterCarImage = driverCar.getCarImage();
                }
        }
        // safeUnbox turns a null showSelection into false, so an unset flag hides the selection
        // image.
        if ((dirtyFlags & 0x800L) != 0) {

                // read showSelection
                showSelectionMobj = androidx.databinding.ViewDataBinding.safeUnbox(showSelection);
        }
        // 0xc is contact plus full refresh. The small-contact include is VISIBLE for any non-null
        // contact and GONE for null.
        if ((dirtyFlags & 0xcL) != 0) {

                // read contact != null
                contactIsNotNull = (contact) != (null);
            if((dirtyFlags & 0xcL) != 0) {
                if(contactIsNotNull) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read contact != null ? View.VISIBLE : View.GONE
                mboundView1Visibility = ((contactIsNotNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Example: a selected ride with showSelection TRUE makes the selection image VISIBLE. An
        // unselected ride gives GONE whatever showSelection holds, because the value is forced to
        // false here.
        if ((dirtyFlags & 0xbL) != 0) {

                // read ride.isSelected ? showSelection : false
                showSelectionMobj = ((rideIsSelected) ? (showSelectionMobj) : (false));
            if((dirtyFlags & 0xbL) != 0) {
                if (showSelectionMobj) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


                // read (ride.isSelected && showSelection) ? View.VISIBLE : View.GONE
                mboundView2Visibility = ((showSelectionMobj) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0xaL) != 0) {

            // Views are written only for the groups whose bits were set, so a contact-only change
            // (mask 0x4) leaves the car image, the time and the layout visibility untouched.
            com.torsavio.user.ui.util.BindingAdaptersKt.bindImageViewCarAvatar(this.ivCar, adapterCarImage);
            this.mboundView01.getRoot().setVisibility(mboundView1Visibility2);
            this.mboundView01.setEstimatedTime(ridePickupTime);
            this.mboundView3.setVisibility(mboundView3Visibility);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // The contact include's visibility and its contact value are always written together,
            // from the same 0xc group.
            this.mboundView02.getRoot().setVisibility(mboundView1Visibility);
            this.mboundView02.setContact(contact);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            this.mboundView2.setVisibility(mboundView2Visibility);
        }
        // The includes run their own pending passes last, after setEstimatedTime and setContact
        // have marked them dirty.
        executeBindingsOn(mboundView01);
        executeBindingsOn(mboundView02);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
