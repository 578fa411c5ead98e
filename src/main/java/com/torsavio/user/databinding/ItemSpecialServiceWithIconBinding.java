/*
 * Declares the binding contract for the item_special_service_with_icon layout, whose one variable
 * is a SpecialService. Every static factory ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with that layout resource. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). A concrete subclass supplies setService, which stores
 * into mService so that getService returns the last value set and the views are refreshed from it.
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

import com.torsavio.user.ui.fragment.drive.model.SpecialService;
import com.torsavio.user.R;

public abstract class ItemSpecialServiceWithIconBinding extends ViewDataBinding {
    /**
     * Holds the last service passed to setService, possibly null; the concrete class binds a null
     * service as icon resource 0 and null text.
     */
    @Bindable
    protected SpecialService mService;

    protected ItemSpecialServiceWithIconBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setService(@Nullable SpecialService service);

    @Nullable
    public SpecialService getService() {
        return mService;
    }

    @NonNull
    public static ItemSpecialServiceWithIconBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component; the inflated tree is added to root only when attachToRoot is
        // true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemSpecialServiceWithIconBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemSpecialServiceWithIconBinding>inflateInternal(inflater, R.layout.item_special_service_with_icon, root, attachToRoot, component);
    }

    @NonNull
    public static ItemSpecialServiceWithIconBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemSpecialServiceWithIconBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // A null parent with attachToRoot false yields a detached view that the caller must add to
        // a hierarchy itself.
        return ViewDataBinding.<ItemSpecialServiceWithIconBinding>inflateInternal(inflater, R.layout.item_special_service_with_icon, null, false, component);
    }

    @NonNull
    public static ItemSpecialServiceWithIconBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemSpecialServiceWithIconBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when view is the root of an item_special_service_with_icon layout.
        return (ItemSpecialServiceWithIconBinding) bind(component, view, R.layout.item_special_service_with_icon);
    }
}
