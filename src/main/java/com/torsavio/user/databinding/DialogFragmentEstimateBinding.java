/*
 * Holds typed references to every view of the dialog_fragment_estimate layout, plus one bindable
 * FareEstimate, and offers static factories that inflate or bind that layout through the data
 * binding library. Callers get an instance from inflate or bind. Because this class is abstract,
 * what they receive is a concrete subclass such as DialogFragmentEstimateBindingImpl, which
 * implements setEstimate and writes the estimate's values into the views. The view fields are
 * fixed at construction. mEstimate is the only mutable state, and getEstimate reads it back.
 */
package com.torsavio.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torsavio.restapi.beans.drive.FareEstimate;
import com.torsavio.user.R;

public abstract class DialogFragmentEstimateBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView btnClose;

    @NonNull
    public final AppCompatButton btnContinue;

    @NonNull
    public final AppCompatTextView tvAdditionalFeeText;

    @NonNull
    public final AppCompatTextView tvAdditionalFeeValue;

    @NonNull
    public final AppCompatTextView tvCompensationText;

    @NonNull
    public final AppCompatTextView tvCompensationValue;

    @NonNull
    public final AppCompatTextView tvEstimateText;

    @NonNull
    public final AppCompatTextView tvEstimateTitle;

    @NonNull
    public final AppCompatTextView tvTimeText;

    @NonNull
    public final AppCompatTextView tvTimeValue;

    @NonNull
    public final View vHorizontalCenter;

    @NonNull
    public final View vSeparator;

    /**
     * Holds the last value passed to setEstimate. It is null until then and can be set back to
     * null. The subclass reads it on every rebind.
     */
    @Bindable
    protected FareEstimate mEstimate;

    /**
     * _localFieldCount is passed through to ViewDataBinding, which uses it to size its
     * observable-field tracking. The view arguments are stored in the order the subclass supplies
     * them, so swapping two arguments of the same type would wire the wrong view to a field
     * without any error.
     */
    protected DialogFragmentEstimateBinding(Object _bindingComponent, View _root,int _localFieldCount
        , AppCompatImageView btnClose
        , AppCompatButton btnContinue
        , AppCompatTextView tvAdditionalFeeText
        , AppCompatTextView tvAdditionalFeeValue
        , AppCompatTextView tvCompensationText
        , AppCompatTextView tvCompensationValue
        , AppCompatTextView tvEstimateText
        , AppCompatTextView tvEstimateTitle
        , AppCompatTextView tvTimeText
        , AppCompatTextView tvTimeValue
        , View vHorizontalCenter
        , View vSeparator
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnClose = btnClose;
        this.btnContinue = btnContinue;
        this.tvAdditionalFeeText = tvAdditionalFeeText;
        this.tvAdditionalFeeValue = tvAdditionalFeeValue;
        this.tvCompensationText = tvCompensationText;
        this.tvCompensationValue = tvCompensationValue;
        this.tvEstimateText = tvEstimateText;
        this.tvEstimateTitle = tvEstimateTitle;
        this.tvTimeText = tvTimeText;
        this.tvTimeValue = tvTimeValue;
        this.vHorizontalCenter = vHorizontalCenter;
        this.vSeparator = vSeparator;
    }

    /**
     * In DialogFragmentEstimateBindingImpl a null estimate is accepted: the four bound text views
     * are then cleared and the additional-fee views are hidden.
     */
    public abstract void setEstimate(@Nullable FareEstimate estimate);

    @Nullable
    public FareEstimate getEstimate() {
        return mEstimate;
    }

    /**
     * Uses the default DataBindingComponent set on DataBindingUtil, which is null unless one was
     * registered.
     */
    @NonNull
    public static DialogFragmentEstimateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogFragmentEstimateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout into root, attaching it only when attachToRoot is
        // true, and returns the binding the library maps to this layout id. The cast relies on
        // that mapping yielding this type.
        return (DialogFragmentEstimateBinding)ViewDataBinding.<DialogFragmentEstimateBinding>inflateInternal(inflater, R.layout.dialog_fragment_estimate, root, attachToRoot, component);
    }

    @NonNull
    public static DialogFragmentEstimateBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root view is left detached for the caller to add.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogFragmentEstimateBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (DialogFragmentEstimateBinding)ViewDataBinding.<DialogFragmentEstimateBinding>inflateInternal(inflater, R.layout.dialog_fragment_estimate, null, false, component);
    }

    /**
     * The view should be the root of a dialog_fragment_estimate layout, because the layout id
     * passed below selects which binding class is built.
     */
    public static DialogFragmentEstimateBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogFragmentEstimateBinding bind(@NonNull View view, @Nullable Object component) {
        return (DialogFragmentEstimateBinding)bind(component, view, R.layout.dialog_fragment_estimate);
    }
}
