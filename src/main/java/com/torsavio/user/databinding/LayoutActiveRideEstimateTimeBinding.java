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

/**
 * Base binding for layout_active_ride_estimate_time, with a single bindable estimated-time string.
 * The subclass decides how it reaches the eta text view.
 */
public abstract class LayoutActiveRideEstimateTimeBinding extends ViewDataBinding {

    // variables
    @Bindable
    protected String mEstimatedTime;


    protected LayoutActiveRideEstimateTimeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatImageView bg
        , androidx.appcompat.widget.AppCompatTextView eta
        ) {
        // _localFieldCount is passed straight to the base class; this class declares no observable
        // fields of its own.
        super(_bindingComponent, _root, _localFieldCount);
        this.bg = bg;
        this.eta = eta;
    }

    /**
     * Abstract so the implementation can mark itself dirty and schedule a rebind. null is allowed,
     * and the getter returns the last value set.
     */
    public abstract void setEstimatedTime(@Nullable String EstimatedTime);
    @Nullable
    public String getEstimatedTime() {
        return mEstimatedTime;
    }

    // views
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView bg;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView eta;
    /**
     * Inflates the layout using the default binding component.
     * @param inflater The LayoutInflater used to inflate the view hierarchy
     * @param container Optional view to be the parent of the generated hierarchy (if attachToRoot is true),
     *                  or else simply an object that provides a set of LayoutParams values for
     *                  root of the returned hierarchy (if attachToRoot is false.)
     * @param attachToRoot Whether the inflated hierarchy should be attached to the
     *                                 root parameter?
     * @return The binding for the inflated hierarchy.
     */
    @NonNull
    public static LayoutActiveRideEstimateTimeBinding inflate(@Nullable LayoutInflater inflater, @Nullable ViewGroup container, boolean attachToRoot) {
        // Delegates with the default binding component; otherwise identical to the four-argument
        // form.
        return inflate(inflater, container, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates the layout using the given binding component.
     * @param inflater The LayoutInflater used to inflate the view hierarchy
     * @param container Optional view to be the parent of the generated hierarchy (if attachToRoot is true),
     *                  or else simply an object that provides a set of LayoutParams values for
     *                  root of the returned hierarchy (if attachToRoot is false.)
     * @param attachToRoot Whether the inflated hierarchy should be attached to the
     *                                 root parameter?
     * @param bindingComponent The binding component to be used.
     * @return The binding for the inflated hierarchy.
     * @deprecated Use {@link DataBindingUtil#getDefaultComponent()} as the binding component if none is required
     */
    @Deprecated
    @SuppressWarnings("unchecked")
    @NonNull
    public static LayoutActiveRideEstimateTimeBinding inflate(@Nullable LayoutInflater inflater, @Nullable ViewGroup container, boolean attachToRoot,
        @Nullable Object bindingComponent) {
        // The cast holds only while the layout id stays mapped to this binding type.
        return (LayoutActiveRideEstimateTimeBinding)ViewDataBinding.<LayoutActiveRideEstimateTimeBinding>inflateInternal(inflater, R.layout.layout_active_ride_estimate_time, container, attachToRoot, bindingComponent);
    }
    /**
     * Inflates the layout without a parent using the default binding component.
     * @param inflater The LayoutInflater used to inflate the view hierarchy
     * @return The binding for the inflated hierarchy.
     */
    @NonNull
    public static LayoutActiveRideEstimateTimeBinding inflate(@Nullable LayoutInflater inflater) {
        // Default component, no parent and not attached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates the layout without a parent using the given binding component.
     * @param inflater The LayoutInflater used to inflate the view hierarchy
     * @param bindingComponent The binding component to be used. may be null.
     * @return The binding for the inflated hierarchy.
     * @deprecated Use {@link DataBindingUtil#getDefaultComponent()} as the binding component if none is required
     */
    @Deprecated
    @SuppressWarnings("unchecked")
    @NonNull
    public static LayoutActiveRideEstimateTimeBinding inflate(@Nullable LayoutInflater inflater, @Nullable Object bindingComponent) {
        // A null container with false means root layout params are not resolved against any
        // parent.
        return (LayoutActiveRideEstimateTimeBinding)ViewDataBinding.<LayoutActiveRideEstimateTimeBinding>inflateInternal(inflater, R.layout.layout_active_ride_estimate_time, null, false, bindingComponent);
    }
    /**
     * Binds the given root using the default binding component.
     * @param root The root view hierarchy managed by the binding.
     * @return The binding associated with the root view.
     */
    @NonNull
    public static LayoutActiveRideEstimateTimeBinding bind(@NonNull View root) {
        // Binds an already inflated root of this layout with the default component.
        return bind(root, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Binds the given root using the given binding component.
     * @param root The root view hierarchy managed by the binding.
     * @param bindingComponent The binding component to be used.
     * @return The binding associated with the root view.
     * @deprecated Use {@link DataBindingUtil#getDefaultComponent()} as the binding component if none is required
     */
    @Deprecated
    @SuppressWarnings("unchecked")
    @NonNull
    public static LayoutActiveRideEstimateTimeBinding bind(@NonNull View root, @Nullable Object bindingComponent) {
        // Passes the layout id so the root's views are matched against this layout's binding.
        return (LayoutActiveRideEstimateTimeBinding)bind(bindingComponent, root, R.layout.layout_active_ride_estimate_time);
    }
}
