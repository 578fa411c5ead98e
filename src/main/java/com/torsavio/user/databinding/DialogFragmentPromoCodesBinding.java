/*
 * Exposes the promo-codes list dialog's views through the data binding library rather than plain
 * view lookups: its add and confirm buttons, the close icon, the title and the RecyclerView of
 * codes. The static inflate and bind methods pass the dialog_fragment_promo_codes layout id to
 * ViewDataBinding, which returns the concrete binding for that layout. Unlike the estimate
 * binding, this class declares no bindable variable, so its fields are only view references set
 * once in the constructor.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torsavio.user.R;

public abstract class DialogFragmentPromoCodesBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatButton btnAddPromoCode;

    @NonNull
    public final AppCompatImageView btnClose;

    @NonNull
    public final AppCompatButton btnConfirm;

    @NonNull
    public final RecyclerView rvPromoCodes;

    @NonNull
    public final AppCompatTextView tvTitle;

    /**
     * The views arrive already resolved from the subclass. _localFieldCount goes to
     * ViewDataBinding for its observable-field tracking.
     */
    protected DialogFragmentPromoCodesBinding(Object _bindingComponent, View _root,int _localFieldCount
        , AppCompatButton btnAddPromoCode
        , AppCompatImageView btnClose
        , AppCompatButton btnConfirm
        , RecyclerView rvPromoCodes
        , AppCompatTextView tvTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnAddPromoCode = btnAddPromoCode;
        this.btnClose = btnClose;
        this.btnConfirm = btnConfirm;
        this.rvPromoCodes = rvPromoCodes;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static DialogFragmentPromoCodesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the DataBindingComponent registered as the default on DataBindingUtil, which is
        // null if none was set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogFragmentPromoCodesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Attaches to root only when attachToRoot is true. The cast relies on the library mapping
        // this layout id to a DialogFragmentPromoCodesBinding subclass.
        return (DialogFragmentPromoCodesBinding)ViewDataBinding.<DialogFragmentPromoCodesBinding>inflateInternal(inflater, R.layout.dialog_fragment_promo_codes, root, attachToRoot, component);
    }

    @NonNull
    public static DialogFragmentPromoCodesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogFragmentPromoCodesBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflated without a parent and left detached, so the caller adds the root view itself.
        return (DialogFragmentPromoCodesBinding)ViewDataBinding.<DialogFragmentPromoCodesBinding>inflateInternal(inflater, R.layout.dialog_fragment_promo_codes, null, false, component);
    }

    /**
     * Binds a view that was already inflated from dialog_fragment_promo_codes, using the default
     * component.
     */
    public static DialogFragmentPromoCodesBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogFragmentPromoCodesBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id passed here selects the binding class, so the view must come from this
        // layout for the cast to hold.
        return (DialogFragmentPromoCodesBinding)bind(component, view, R.layout.dialog_fragment_promo_codes);
    }
}
