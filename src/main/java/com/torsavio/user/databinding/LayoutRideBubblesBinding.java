/*
 * Exposes a recycler view for special services and two text views for car class and priority from
 * layout_ride_bubbles, alongside a bindable RideInfo. A subclass implements setRideInfo and maps
 * the model onto these views. The recycler view is a public field, so its adapter can be supplied
 * from outside. The static inflate and bind overloads produce that subclass for the layout, and
 * each falls back to DataBindingUtil.getDefaultComponent() when no component is passed.
 */
package com.torsavio.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torsavio.restapi.beans.drive.RideInfo;
import com.torsavio.user.R;

public abstract class LayoutRideBubblesBinding extends ViewDataBinding {
    /**
     * Assigned once in the constructor from the view the subclass mapped, and never reassigned
     * because it is final.
     */
    @NonNull
    public final RecyclerView rvSpecialServices;

    @NonNull
    public final AppCompatTextView tvCarClass;

    @NonNull
    public final AppCompatTextView tvPriority;

    /**
     * Null until setRideInfo runs; getRideInfo returns the stored reference itself.
     */
    @Bindable
    protected RideInfo mRideInfo;

    /**
     * Stores the three views in the order received, so the subclass's arguments must follow this
     * parameter order.
     */
    protected LayoutRideBubblesBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                       RecyclerView rvSpecialServices, AppCompatTextView tvCarClass,
                                       AppCompatTextView tvPriority) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvSpecialServices = rvSpecialServices;
        this.tvCarClass = tvCarClass;
        this.tvPriority = tvPriority;
    }

    public abstract void setRideInfo(@Nullable RideInfo rideInfo);

    @Nullable
    public RideInfo getRideInfo() {
        return mRideInfo;
    }

    @NonNull
    public static LayoutRideBubblesBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutRideBubblesBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Every inflate path ends here or at the detached form below, always with
        // R.layout.layout_ride_bubbles, so the result is tied to that layout.
        return ViewDataBinding.<LayoutRideBubblesBinding>inflateInternal(inflater, R.layout.layout_ride_bubbles, root, attachToRoot, component);
    }

    @NonNull
    public static LayoutRideBubblesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutRideBubblesBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable Object component) {
        return ViewDataBinding.<LayoutRideBubblesBinding>inflateInternal(inflater, R.layout.layout_ride_bubbles, null, false, component);
    }

    @NonNull
    public static LayoutRideBubblesBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutRideBubblesBinding bind(@NonNull View view, @Nullable Object component) {
        // Both bind overloads carry NonNull; the cast relies on the view coming from
        // layout_ride_bubbles.
        return (LayoutRideBubblesBinding) bind(component, view, R.layout.layout_ride_bubbles);
    }
}
