/*
 * Holds the typed views of the user info layout, an avatar image and two texts, along with the
 * User bound to them. The constructor fixes the three view references. Instances come from the
 * static factories, which inflate the layout or wrap an existing view. The factories without a
 * component forward DataBindingUtil's default component to the deprecated overloads. The User goes
 * in through a setter that a subclass supplies and comes back out unchanged through getUser.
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

import com.torsavio.restapi.beans.user.User;
import com.torsavio.user.R;
import com.google.android.material.imageview.ShapeableImageView;

public abstract class LayoutUserInfoBinding extends ViewDataBinding {
    @NonNull
    public final ShapeableImageView ivUser;

    @NonNull
    public final AppCompatTextView tvId;

    @NonNull
    public final AppCompatTextView tvName;

    @Bindable
    protected User mUser;

    protected LayoutUserInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                    ShapeableImageView ivUser, AppCompatTextView tvId, AppCompatTextView tvName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivUser = ivUser;
        this.tvId = tvId;
        this.tvName = tvName;
    }

    /**
     * Implementations record the User and schedule a rebind, so the views update later, not within
     * this call.
     */
    public abstract void setUser(@Nullable User user);

    @Nullable
    public User getUser() {
        return mUser;
    }

    @NonNull
    public static LayoutUserInfoBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards with the default component, which gives the same result as the four-argument
        // form.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutUserInfoBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates layout_user_info. If attachToRoot is true, the new view is added to root.
        return ViewDataBinding.<LayoutUserInfoBinding>inflateInternal(inflater, R.layout.layout_user_info, root, attachToRoot, component);
    }

    @NonNull
    public static LayoutUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutUserInfoBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable Object component) {
        // No parent and no attaching, so the caller decides where the returned root view goes.
        return ViewDataBinding.<LayoutUserInfoBinding>inflateInternal(inflater, R.layout.layout_user_info, null, false, component);
    }

    @NonNull
    public static LayoutUserInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutUserInfoBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view that has already been inflated. The cast holds only for a view from
        // layout_user_info.
        return (LayoutUserInfoBinding) bind(component, view, R.layout.layout_user_info);
    }
}
