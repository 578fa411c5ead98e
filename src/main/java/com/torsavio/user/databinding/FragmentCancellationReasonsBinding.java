/*
 * Declares the typed binding for the cancellation reasons layout. It exposes the title text and
 * the reasons list, and its static inflate and bind entry points all resolve to the
 * fragment_cancellation_reasons layout.
 */
package com.torsavio.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torsavio.user.R;

public abstract class FragmentCancellationReasonsBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView rvReasons;

    @NonNull
    public final AppCompatTextView tvTitle;

    /**
     * The views arrive already located by the subclass; this constructor only stores them and
     * passes the observed field count up.
     */
    protected FragmentCancellationReasonsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView rvReasons
        , AppCompatTextView tvTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvReasons = rvReasons;
        this.tvTitle = tvTitle;
    }

    /**
     * parent supplies the layout params, and attachToParent decides whether the inflated root is
     * added to it.
     */
    @NonNull
    public static FragmentCancellationReasonsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentCancellationReasonsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        // The explicit component overload is deprecated, but every public inflate path ends here
        // or in the parentless variant below.
        return ViewDataBinding.<FragmentCancellationReasonsBinding>inflateInternal(inflater,
            R.layout.fragment_cancellation_reasons, parent, attachToParent, component);
    }

    /**
     * With no parent, the root gets no layout params and is never attached, so the caller has to
     * add it.
     */
    @NonNull
    public static FragmentCancellationReasonsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentCancellationReasonsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<FragmentCancellationReasonsBinding>inflateInternal(inflater,
            R.layout.fragment_cancellation_reasons, null, false, component);
    }

    /**
     * view is expected to be the root of a fragment_cancellation_reasons layout; the cast relies
     * on bind returning that binding type.
     */
    public static FragmentCancellationReasonsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentCancellationReasonsBinding bind(@NonNull View view,
        @Nullable Object component) {
        return (FragmentCancellationReasonsBinding)bind(component, view, R.layout.fragment_cancellation_reasons);
    }
}
