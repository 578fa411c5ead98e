/*
 * Declares the typed view fields and the contact variable for the order-for-someone-else layout,
 * leaving setContact to a subclass that turns a contact into view state. The static factories
 * route to ViewDataBinding.inflateInternal or bind with this layout's resource id, so the data
 * binding framework picks the concrete binding class from that id. Overloads without a component
 * argument pass DataBindingUtil's default component.
 */
package com.torsavio.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torsavio.restapi.beans.user.Contact;
import com.torsavio.user.R;

public abstract class LayoutOrderForSomeoneElseBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout clEmptyOrderForSomeone;

    @NonNull
    public final ConstraintLayout clOrderForSomeoneContact;

    @NonNull
    public final AppCompatImageView ivAvatar;

    @NonNull
    public final AppCompatImageView ivForward;

    @NonNull
    public final AppCompatImageView ivRemoveContact;

    @NonNull
    public final AppCompatTextView tvAvatar;

    @NonNull
    public final AppCompatTextView tvContactName;

    @NonNull
    public final AppCompatTextView tvContactNumber;

    /**
     * Stored by the subclass's setContact; marked Bindable so changes can be announced through
     * notifyPropertyChanged.
     */
    @Bindable
    protected Contact mContact;

    /**
     * Views arrive already found and cast by the subclass; _localFieldCount tells the base class
     * how many observable fields to track.
     */
    protected LayoutOrderForSomeoneElseBinding(Object _bindingComponent, View _root,
            int _localFieldCount, ConstraintLayout clEmptyOrderForSomeone,
            ConstraintLayout clOrderForSomeoneContact, AppCompatImageView ivAvatar,
            AppCompatImageView ivForward, AppCompatImageView ivRemoveContact,
            AppCompatTextView tvAvatar, AppCompatTextView tvContactName,
            AppCompatTextView tvContactNumber) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clEmptyOrderForSomeone = clEmptyOrderForSomeone;
        this.clOrderForSomeoneContact = clOrderForSomeoneContact;
        this.ivAvatar = ivAvatar;
        this.ivForward = ivForward;
        this.ivRemoveContact = ivRemoveContact;
        this.tvAvatar = tvAvatar;
        this.tvContactName = tvContactName;
        this.tvContactNumber = tvContactNumber;
    }

    /**
     * Abstract so that the binding pass mapping a contact onto the views lives in the concrete
     * class.
     */
    public abstract void setContact(@Nullable Contact contact);

    @Nullable
    public Contact getContact() {
        // Returns the last value passed to setContact, or null before any call.
        return mContact;
    }

    @NonNull
    public static LayoutOrderForSomeoneElseBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the framework's default binding component, which is null unless one was set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutOrderForSomeoneElseBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates this layout and returns the binding attached to it; with
        // attachToRoot true the new view is also added to root.
        return ViewDataBinding.<LayoutOrderForSomeoneElseBinding>inflateInternal(inflater, R.layout.layout_order_for_someone_else, root, attachToRoot, component);
    }

    @NonNull
    public static LayoutOrderForSomeoneElseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutOrderForSomeoneElseBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<LayoutOrderForSomeoneElseBinding>inflateInternal(inflater, R.layout.layout_order_for_someone_else, null, false, component);
    }

    @NonNull
    public static LayoutOrderForSomeoneElseBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutOrderForSomeoneElseBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The cast assumes view was inflated from this layout, since the framework chooses the
        // binding class from the layout id.
        return (LayoutOrderForSomeoneElseBinding)bind(component, view, R.layout.layout_order_for_someone_else);
    }
}
