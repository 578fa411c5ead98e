/*
 * Binds a contact, a RideInfo and a showBubbles flag onto the ride info layout, and drives two
 * included layouts: a schedule date/time binding and a LayoutRideBubblesBinding. Each setter
 * stores its value, raises its own dirty bit (0x4 showBubbles, 0x8 contact, 0x10 rideInfo) and
 * requests a rebind. executeBindings takes and clears the bits, recomputes only the groups whose
 * bit or the full-invalidation bit 0x20 is set, passes rideInfo down to both children, then runs
 * the children's bindings. invalidateAll, hasPendingBindings and setLifecycleOwner also reach both
 * children, so the nested layouts track this one.
 */
package com.torsavio.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torsavio.user.R;

public class LayoutRideInfoBindingImpl extends LayoutRideInfoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 15 slots in all. The two includes hang off the root at index 0 and occupy slots 7
        // (schedule) and 8 (bubbles), the slots the constructor casts to the nested binding types.
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(0, 
            new String[] {"layout_schedule_ride_date_and_time", "layout_ride_bubbles"},
            new int[] {7, 8},
            new int[] {com.torsavio.user.R.layout.layout_schedule_ride_date_and_time,
                com.torsavio.user.R.layout.layout_ride_bubbles});
        // Slots 9 to 14 hold views that have ids but no expressions; they are only handed to the
        // base class as references.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.locationViews, 9);
        sViewsWithIds.put(R.id.pickupImage, 10);
        sViewsWithIds.put(R.id.lineImage, 11);
        sViewsWithIds.put(R.id.divider, 12);
        sViewsWithIds.put(R.id.destinationImage, 13);
        sViewsWithIds.put(R.id.ivAvatar, 14);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public LayoutRideInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the 15-slot array, creating the included bindings for slots 7 and 8
        // from sIncludes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private LayoutRideInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 2 covers the two included bindings, numbered 0 (schedule) and 1
        // (bubbles) in onFieldChange.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (android.view.View) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
            , (com.torsavio.user.databinding.LayoutRideBubblesBinding) bindings[8]
            , (com.torsavio.user.databinding.LayoutScheduleRideDateAndTimeBinding) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            );
        this.clOrderForSomeoneContact.setTag(null);
        this.destinationBodyText.setTag(null);
        // Registers each include as a binding contained in this one, linking the child to this
        // parent binding.
        setContainedBinding(this.lBubbles);
        setContainedBinding(this.lScheduledRideDateAndTime);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.pickupBodyText.setTag(null);
        this.tvAvatar.setTag(null);
        this.tvContactName.setTag(null);
        this.tvContactNumber.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the full-invalidation bit. The children keep their own flags, so they
                // are invalidated separately before the rebind is requested.
                mDirtyFlags = 0x20L;
        }
        lScheduledRideDateAndTime.invalidateAll();
        lBubbles.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending if this binding or either child has unapplied changes; the children are checked
        // only when this binding's flags are all clear.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (lScheduledRideDateAndTime.hasPendingBindings()) {
            return true;
        }
        if (lBubbles.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 60, 16 and 58 are the ids for showBubbles, contact and rideInfo, the same ids each
        // setter passes to notifyPropertyChanged. 58 is also the rideInfo id that
        // LayoutRideBubblesBindingImpl accepts.
        if (60 == variableId) {
            setShowBubbles((java.lang.Boolean) variable);
        }
        else if (16 == variableId) {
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

    public void setShowBubbles(@Nullable java.lang.Boolean ShowBubbles) {
        this.mShowBubbles = ShowBubbles;
        synchronized(this) {
            // Bit 0x4 selects the showBubbles group (mask 0x24) in executeBindings.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(60);
        super.requestRebind();
    }
    public void setContact(@Nullable com.torsavio.restapi.beans.user.Contact Contact) {
        this.mContact = Contact;
        synchronized(this) {
            // Bit 0x8 selects the contact group (mask 0x28).
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    public void setRideInfo(@Nullable com.torsavio.restapi.beans.drive.RideInfo RideInfo) {
        this.mRideInfo = RideInfo;
        synchronized(this) {
            // Bit 0x10 selects the rideInfo group (mask 0x30), which also pushes the new object
            // into both includes.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Both includes get the same owner, so lifecycle-aware expressions in them follow this
        // binding's owner.
        super.setLifecycleOwner(lifecycleOwner);
        lScheduledRideDateAndTime.setLifecycleOwner(lifecycleOwner);
        lBubbles.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        // Only fieldId 0 from either child raises a bit here (0x1 for the schedule include, 0x2
        // for bubbles); any other field id or local id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeLScheduledRideDateAndTime((com.torsavio.user.databinding.LayoutScheduleRideDateAndTimeBinding) object, fieldId);
            case 1 :
                return onChangeLBubbles((com.torsavio.user.databinding.LayoutRideBubblesBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLScheduledRideDateAndTime(com.torsavio.user.databinding.LayoutScheduleRideDateAndTimeBinding LScheduledRideDateAndTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLBubbles(com.torsavio.user.databinding.LayoutRideBubblesBinding LBubbles, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are taken and cleared under the lock, so a setter running during this pass
        // raises its bit for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The three variables are read once into locals so the whole pass works on one set of
        // values.
        java.lang.Boolean showBubbles = mShowBubbles;
        java.lang.String contactNameJavaLangStringContactNameOrderForSelf = null;
        java.lang.String contactJavaLangStringAvatarUrlImage = null;
        java.lang.String rideInfoJavaLangStringDestinationEmptyString = null;
        java.lang.String contactJavaLangStringPhoneOrderForSelfId = null;
        com.torsavio.restapi.beans.user.Contact contact = mContact;
        com.torsavio.restapi.beans.drive.RideInfo rideInfo = mRideInfo;
        java.lang.String rideInfoJavaLangStringLocationOrderForSelf = null;
        com.torsavio.restapi.beans.drive.ScheduleInfo rideInfoScheduleInfo = null;

        int lScheduledRideDateAndTimeRootViewBooleanShowBubblesViewGoneViewVISIBLE = 0;
        int lBubblesRootViewBooleanShowBubblesViewVISIBLEViewGONE = 0;
        int contactShowBubblesViewVISIBLEViewGONE = 0;
        boolean showBubblesBoolean = false;
        boolean contactNull = false;
        boolean rideInfoScheduleInfoNull = false;

        // 0x24 means showBubbles changed or full invalidation. safeUnbox turns null into false, so
        // a showBubbles of null or false gives GONE for the bubbles root and only true gives
        // VISIBLE.
        if ((dirtyFlags & 0x24L) != 0) {



                // read ShowBubbles
                showBubblesBoolean = androidx.databinding.ViewDataBinding.safeUnbox(showBubbles);
            if((dirtyFlags & 0x24L) != 0) {
                if(showBubblesBoolean) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }


                // read ShowBubbles ? View.VISIBLE : View.GONE
                lBubblesRootViewBooleanShowBubblesViewVISIBLEViewGONE = ((showBubblesBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // 0x28 means contact changed or full invalidation. For a null contact, name, avatar and
        // phone all stay null and the order-for-someone block becomes GONE.
        if ((dirtyFlags & 0x28L) != 0) {

                // name and phone are read from public fields, while avatar goes through
                // getAvatar(); the avatar string is later set as text on tvAvatar.
                if (contact != null) {
                    // read Contact.name
                    contactNameJavaLangStringContactNameOrderForSelf = contact.name;
                    // read Contact.avatar
                    contactJavaLangStringAvatarUrlImage = contact.getAvatar();
                    // read Contact.phone
                    contactJavaLangStringPhoneOrderForSelfId = contact.phone;
                }

                // read Contact != null
                contactNull = (contact) != (null);
            if((dirtyFlags & 0x28L) != 0) {
                if(contactNull) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }


                // read Contact != null ? View.VISIBLE : View.GONE
                contactShowBubblesViewVISIBLEViewGONE = ((contactNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // 0x30 means rideInfo changed or full invalidation. For a null rideInfo, location,
        // destination and scheduleInfo stay null, so both address texts are cleared and the
        // schedule include's root becomes GONE.
        if ((dirtyFlags & 0x30L) != 0) {



                if (rideInfo != null) {
                    // read rideInfo.location
                    rideInfoJavaLangStringLocationOrderForSelf = rideInfo.getLocation();
                    // read rideInfo.scheduleInfo
                    rideInfoScheduleInfo = rideInfo.getScheduleInfo();
                    // read rideInfo.destination
                    rideInfoJavaLangStringDestinationEmptyString = rideInfo.getDestination();
                }


                // read rideInfo.scheduleInfo != null
                rideInfoScheduleInfoNull = (rideInfoScheduleInfo) != (null);
            if((dirtyFlags & 0x30L) != 0) {
                if(rideInfoScheduleInfoNull) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }


                // read rideInfo.scheduleInfo != null ? View.VISIBLE : View.GONE
                lScheduledRideDateAndTimeRootViewBooleanShowBubblesViewGoneViewVISIBLE = ((rideInfoScheduleInfoNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Applies the contact group computed above; these writes run only when that group was
        // recomputed.
        if ((dirtyFlags & 0x28L) != 0) {

            this.clOrderForSomeoneContact.setVisibility(contactShowBubblesViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAvatar, contactJavaLangStringAvatarUrlImage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvContactName, contactNameJavaLangStringContactNameOrderForSelf);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvContactNumber, contactJavaLangStringPhoneOrderForSelfId);
        }
        // Both includes receive rideInfo even when it is null, so each clears its own views on its
        // next pass.
        if ((dirtyFlags & 0x30L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.destinationBodyText, rideInfoJavaLangStringDestinationEmptyString);
            // Hands the same RideInfo to the bubbles include, which marks itself dirty; its views
            // are written when executeBindingsOn runs at the end of this method.
            this.lBubbles.setRideInfo(rideInfo);
            this.lScheduledRideDateAndTime.getRoot().setVisibility(lScheduledRideDateAndTimeRootViewBooleanShowBubblesViewGoneViewVISIBLE);
            this.lScheduledRideDateAndTime.setRideInfo(rideInfo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.pickupBodyText, rideInfoJavaLangStringLocationOrderForSelf);
        }
        // The bubbles root's visibility depends only on showBubbles. For example, a non-null
        // rideInfo with showBubbles null still leaves that root GONE, although lBubbles has
        // received the rideInfo.
        if ((dirtyFlags & 0x24L) != 0) {

            this.lBubbles.getRoot().setVisibility(lBubblesRootViewBooleanShowBubblesViewVISIBLEViewGONE);
        }

        // The children run after all of this binding's writes, so the rideInfo passed to them
        // above is applied in this same pass.
        executeBindingsOn(lScheduledRideDateAndTime);
        executeBindingsOn(lBubbles);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): lScheduledRideDateAndTime
        flag 1 (0x2L): lBubbles
        flag 2 (0x4L): showBubbles
        flag 3 (0x8L): contact
        flag 4 (0x10L): rideInfo
        flag 5 (0x20L): null
        flag 6 (0x40L): contact == null ? View.GONE : View.VISIBLE
        flag 7 (0x80L): contact == null ? View.GONE : View.VISIBLE
        flag 8 (0x100L): rideInfo.scheduleInfo != null ? View.VISIBLE : View.GONE
        flag 9 (0x200L): rideInfo.scheduleInfo != null ? View.VISIBLE : View.GONE
        flag 10 (0x400L): showBubbles ? View.VISIBLE : View.GONE
        flag 11 (0x800L): showBubbles ? View.VISIBLE : View.GONE
      flag mapping end*/
}
