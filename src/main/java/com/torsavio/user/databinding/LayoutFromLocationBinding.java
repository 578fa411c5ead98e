/*
 * Holds one nullable location string for the layout_from_location view tree and offers static
 * factories that either inflate that layout or wrap a view already inflated from it. Every
 * overload ends in ViewDataBinding.inflateInternal or bind with the same layout resource. The
 * object returned is therefore a subclass that pushes the string into the views, and callers only
 * see this abstract type.
 */
package com.torsavio.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torsavio.user.R;

public abstract class LayoutFromLocationBinding extends ViewDataBinding {
    /**
     * Written only by the subclass's setLocation, and getLocation hands it back unchanged, so it
     * stays null until the first set.
     */
    @Bindable
    protected String mLocation;

    protected LayoutFromLocationBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setLocation(@Nullable String location);

    @Nullable
    public String getLocation() {
        return mLocation;
    }

    @NonNull
    public static LayoutFromLocationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Falls back to DataBindingUtil.getDefaultComponent(), so this behaves like the deprecated
        // four-argument overload given that component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutFromLocationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<LayoutFromLocationBinding>inflateInternal(inflater, R.layout.layout_from_location, root, attachToRoot, component);
    }

    @NonNull
    public static LayoutFromLocationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutFromLocationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<LayoutFromLocationBinding>inflateInternal(inflater, R.layout.layout_from_location, null, false, component);
    }

    @NonNull
    public static LayoutFromLocationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutFromLocationBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the view's tree having been inflated from layout_from_location.
        return (LayoutFromLocationBinding) bind(component, view, R.layout.layout_from_location);
    }
}
