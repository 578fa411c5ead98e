/*
 * Binds a RideInfo onto a horizontally scrolling strip of ride bubbles: a car class label, a
 * priority badge, and a schedule row with people count, baggage count and flight details.
 * setRideInfo stores the object, raises bit 0x1 of mDirtyFlags and asks for a rebind.
 * executeBindings later takes and clears the flags under the instance lock and, when bit 0x1 or
 * 0x2 is set, recomputes every text and visibility from the current RideInfo in one pass. The
 * constructor must capture all views before calling invalidateAll, which narrows the flags to 0x2
 * and schedules the first full pass.
 */
package com.torsavio.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torsavio.user.R;
import com.torsavio.user.ui.util.CarClassUtilsKt;

public class LayoutRideBubblesBindingImpl extends LayoutRideBubblesBinding  {

    /**
     * No included layouts, so mapBindings receives null for this argument.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that carry an id but no binding expression; only rvSpecialServices is listed, and it
     * lands in slot 8 of the bindings array.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 8 is the one the constructor hands to the base class as the RecyclerView, so the
        // number here and the cast there must agree.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rvSpecialServices, 8);
    }
    // views
    @NonNull
    private final android.widget.HorizontalScrollView mboundView0;
    /**
     * Row that is shown only when the ride has schedule info.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView4;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView5;
    /**
     * Icon whose visibility follows whether scheduleInfo.flightNumber is null.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView6;
    /**
     * Flight text view whose visibility follows scheduleInfo.flightNumber but whose text comes
     * from scheduleInfo.getFlightNum.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView7;

    public LayoutRideBubblesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills a 9-slot array: views that have
        // expressions at slots 0 to 7, and rvSpecialServices at slot 8 from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private LayoutRideBubblesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable objects are tracked, which is why
        // onFieldChange has nothing to handle. The RecyclerView at slot 8 and the text views at
        // slots 2 and 1 go to the base class.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        this.mboundView0 = (android.widget.HorizontalScrollView) bindings[0];
        // Once a view is held in a field its tag is cleared, so none of the bound views keeps a
        // tag after construction.
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (androidx.appcompat.widget.AppCompatTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (androidx.appcompat.widget.AppCompatTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (androidx.appcompat.widget.AppCompatImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (androidx.appcompat.widget.AppCompatTextView) bindings[7];
        this.mboundView7.setTag(null);
        this.tvCarClass.setTag(null);
        this.tvPriority.setTag(null);
        // Stores this binding on the root view so the binding can later be found from that view.
        setRootTag(root);
        // Called last, after every field is assigned, because the bind pass it schedules writes to
        // all of these views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flags are assigned rather than ORed, so the all-ones starting value becomes just
        // 0x2, the full-invalidation bit that executeBindings tests together with the rideInfo
        // bit.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones value the field starts with.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 58 is the rideInfo variable id, the same id setRideInfo passes to notifyPropertyChanged.
        // Any other id returns false so the caller knows the value was not taken. A non-null value
        // of another type fails the cast with ClassCastException.
        if (58 == variableId) {
            setRideInfo((com.torsavio.restapi.beans.drive.RideInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setRideInfo(@Nullable com.torsavio.restapi.beans.drive.RideInfo RideInfo) {
        // The field is written before the dirty bit is raised, so a pass that sees bit 0x1 after
        // taking the lock reads this object.
        this.mRideInfo = RideInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        // Always false, because no observable fields were registered.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock means a setter running during this pass
        // raises its bit for the next pass instead of having it wiped here.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String peopleNumJavaLangStringPeopleNum = null;
        java.lang.String flightNumJavaLangStringFlightNum = null;
        java.lang.String baggageNumJavaLangStringBaggageNum = null;
        int rideInfoIsPriorityViewGoneViewVISIBLE = 0;
        int rideInfoScheduleInfoViewGoneViewVISIBLE = 0;
        // rideInfo is read once into a local, so the whole pass uses one object even if
        // setRideInfo runs meanwhile.
        com.torsavio.restapi.beans.drive.RideInfo rideInfo = mRideInfo;
        java.lang.String flightNumberJavaLangStringFlightNumberAndroidStringEmptyFlightNumber = null;
        boolean rideInfoScheduleInfoFlightNumberNull = false;
        java.lang.String rideInfoJavaLangStringCarClassAndroidStringEmptyCarClass = null;
        int rideInfoScheduleInfoFlightNumberNullViewVISIBLEViewINVISIBLE = 0;
        boolean rideInfoIsPriority = false;
        com.torsavio.restapi.beans.drive.ScheduleInfo rideInfoScheduleInfo = null;
        boolean rideInfoScheduleInfoNull = false;

        // 0x3 is rideInfo changed (0x1) or full invalidation (0x2); every computation and every
        // view write in this method depends on one of these two bits.
        if ((dirtyFlags & 0x3L) != 0) {

                // read car class text for rideInfo
                rideInfoJavaLangStringCarClassAndroidStringEmptyCarClass = CarClassUtilsKt.getCarClassText(getRoot().getContext(), rideInfo);

                // With a null rideInfo, isPriority stays false and scheduleInfo stays null, so
                // both the priority badge and the schedule row end up GONE. getCarClassText is
                // still called, receiving null.
                if (rideInfo != null) {
                    // read rideInfo.isPriority
                    rideInfoIsPriority = rideInfo.isPriority();
                    // read rideInfo.scheduleInfo
                    rideInfoScheduleInfo = rideInfo.getScheduleInfo();
                }


                // read rideInfo.isPriority ? View.VISIBLE : View.GONE
                rideInfoIsPriorityViewGoneViewVISIBLE = ((rideInfoIsPriority) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // Bits 0x10 and 0x20 record which side of the isPriority choice was taken, matching
            // the flag mapping at the end of the class; only the local copy is changed.
            if((dirtyFlags & 0x3L) != 0) {
                if(rideInfoIsPriority) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read rideInfo.scheduleInfo != null
                rideInfoScheduleInfoNull = (rideInfoScheduleInfo) != (null);
            if((dirtyFlags & 0x3L) != 0) {
                if(rideInfoScheduleInfoNull) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read rideInfo.scheduleInfo != null ? View.VISIBLE : View.GONE
                rideInfoScheduleInfoViewGoneViewVISIBLE = ((rideInfoScheduleInfoNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // When scheduleInfo is null, all four schedule strings stay null. flightNumber then
            // counts as null too, so the flight icon and text become INVISIBLE inside a row that
            // is already GONE.
            if (rideInfoScheduleInfo != null) {
                // read rideInfo.scheduleInfo.flightNumber
                flightNumberJavaLangStringFlightNumberAndroidStringEmptyFlightNumber = rideInfoScheduleInfo.getFlightNumber();
                // read rideInfo.scheduleInfo.baggageNum
                baggageNumJavaLangStringBaggageNum = rideInfoScheduleInfo.getBaggageNum();
                // read rideInfo.scheduleInfo.peopleNum
                peopleNumJavaLangStringPeopleNum = rideInfoScheduleInfo.getPeopleNum();
                // read rideInfo.scheduleInfo.flightNum
                flightNumJavaLangStringFlightNum = rideInfoScheduleInfo.getFlightNum();
            }


                // read rideInfo.scheduleInfo.flightNumber == null
                rideInfoScheduleInfoFlightNumberNull = (flightNumberJavaLangStringFlightNumberAndroidStringEmptyFlightNumber) == (null);
            // Only null hides the flight views. For example, flightNumber "" gives false here, so
            // both views get VISIBLE, while a null flightNumber gives INVISIBLE, which keeps their
            // layout space.
            if((dirtyFlags & 0x3L) != 0) {
                if(rideInfoScheduleInfoFlightNumberNull) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }


                // read rideInfo.scheduleInfo.flightNumber == null ? View.INVISIBLE : View.VISIBLE
                rideInfoScheduleInfoFlightNumberNullViewVISIBLEViewINVISIBLE = ((rideInfoScheduleInfoFlightNumberNull) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
        }
        // All eight view writes sit under the same 0x3 test, so they always happen together. A
        // null string leaves its text view empty.
        if ((dirtyFlags & 0x3L) != 0) {

            this.mboundView3.setVisibility(rideInfoScheduleInfoViewGoneViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, peopleNumJavaLangStringPeopleNum);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, baggageNumJavaLangStringBaggageNum);
            this.mboundView6.setVisibility(rideInfoScheduleInfoFlightNumberNullViewVISIBLEViewINVISIBLE);
            this.mboundView7.setVisibility(rideInfoScheduleInfoFlightNumberNullViewVISIBLEViewINVISIBLE);
            // The text is read by getFlightNum, separately from the getFlightNumber value that
            // decides visibility just above.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, flightNumJavaLangStringFlightNum);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCarClass, rideInfoJavaLangStringCarClassAndroidStringEmptyCarClass);
            this.tvPriority.setVisibility(rideInfoIsPriorityViewGoneViewVISIBLE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): rideInfo
        flag 1 (0x2L): null
        flag 2 (0x4L): rideInfo.scheduleInfo != null ? View.VISIBLE : View.GONE
        flag 3 (0x8L): rideInfo.scheduleInfo != null ? View.VISIBLE : View.GONE
        flag 4 (0x10L): rideInfo.isPriority ? View.VISIBLE : View.GONE
        flag 5 (0x20L): rideInfo.isPriority ? View.VISIBLE : View.GONE
        flag 6 (0x40L): rideInfo.scheduleInfo.flightNumber == null ? View.INVISIBLE : View.VISIBLE
        flag 7 (0x80L): rideInfo.scheduleInfo.flightNumber == null ? View.INVISIBLE : View.VISIBLE
      flag mapping end*/
}
