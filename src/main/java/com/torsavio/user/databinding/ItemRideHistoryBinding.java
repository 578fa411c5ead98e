/*
 * Declares the data-binding holder for item_ride_history. It gives public references to the car,
 * driver and map images, the contact avatar image and text, the date, price and status labels, two
 * plain views, and an included bubbles layout that has its own binding. Three bindable variables
 * (the ride, the contact and a click listener) have abstract setters, and their getters return the
 * stored values. Static inflate and bind overloads resolve item_ride_history through
 * ViewDataBinding with the default component.
 */
package com.torsavio.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torsavio.restapi.beans.drive.RideInfo;
import com.torsavio.restapi.beans.user.Contact;
import com.torsavio.user.R;
import com.torsavio.user.ui.fragment.profile.history.adapter.RidesHistoryAdapter;
import com.google.android.material.imageview.ShapeableImageView;

public abstract class ItemRideHistoryBinding extends ViewDataBinding {

    //region Properties
    @NonNull
    public final ShapeableImageView ivCar;

    @NonNull
    public final AppCompatImageView ivContactAvatar;

    @NonNull
    public final ShapeableImageView ivDriver;

    @NonNull
    public final ShapeableImageView ivMapImage;

    /**
     * The included layout's views are reached through this nested binding rather than through
     * fields of this class.
     */
    @NonNull
    public final LayoutRideBubblesBinding lBubbles;

    @NonNull
    public final AppCompatTextView lblDate;

    @NonNull
    public final AppCompatTextView lblPrice;

    @NonNull
    public final AppCompatTextView tvAvatar;

    @NonNull
    public final AppCompatTextView tvStatus;

    @NonNull
    public final View vHalfScreen;

    @NonNull
    public final View vHistoryFadeContainer;

    /**
     * Each bindable field stays null until its setter is called, and the getters return it
     * unchanged.
     */
    @Bindable
    protected RideInfo mRide;

    @Bindable
    protected Contact mContact;

    @Bindable
    protected RidesHistoryAdapter.RidesHistoryClickListener mListener;

    public abstract void setRide(@Nullable RideInfo ride);

    public abstract void setContact(@Nullable Contact contact);

    public abstract void setListener(@Nullable RidesHistoryAdapter.RidesHistoryClickListener listener);

    @Nullable
    public RideInfo getRide() {
        return mRide;
    }

    @Nullable
    public Contact getContact() {
        return mContact;
    }

    @Nullable
    public RidesHistoryAdapter.RidesHistoryClickListener getListener() {
        return mListener;
    }
    //endregion

    //region Init
    protected ItemRideHistoryBinding(Object localDeclaredComponent, View root, int localFieldCount, ShapeableImageView ivCar, AppCompatImageView ivContactAvatar, ShapeableImageView ivDriver, ShapeableImageView ivMapImage, LayoutRideBubblesBinding lBubbles, AppCompatTextView lblDate, AppCompatTextView lblPrice, AppCompatTextView tvAvatar, AppCompatTextView tvStatus, View vHalfScreen, View vHistoryFadeContainer) {
        // Passes the tracked observable-field count to the base class, then stores each view that
        // was located during mapping.
        super(localDeclaredComponent, root, localFieldCount);
        this.ivCar = ivCar;
        this.ivContactAvatar = ivContactAvatar;
        this.ivDriver = ivDriver;
        this.ivMapImage = ivMapImage;
        this.lBubbles = lBubbles;
        this.lblDate = lblDate;
        this.lblPrice = lblPrice;
        this.tvAvatar = tvAvatar;
        this.tvStatus = tvStatus;
        this.vHalfScreen = vHalfScreen;
        this.vHistoryFadeContainer = vHistoryFadeContainer;
    }

    @NonNull
    public static ItemRideHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemRideHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates item_ride_history, with root and attachToRoot behaving as they do in
        // LayoutInflater.inflate.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_ride_history, root, attachToRoot, component);
    }

    @NonNull
    public static ItemRideHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemRideHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Always inflates detached with no parent, so the new root gets no parent-derived layout
        // params.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_ride_history, null, false, component);
    }

    public static ItemRideHistoryBinding bind(@NonNull View view) {
        // Uses the default component that DataBindingUtil holds.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemRideHistoryBinding bind(@NonNull View view, @Nullable Object component) {
        // Finds or creates the binding for a view that is already inflated. The cast holds only if
        // that view came from item_ride_history.
        return (ItemRideHistoryBinding) bind(component, view, R.layout.item_ride_history);
    }
    //endregion
}
