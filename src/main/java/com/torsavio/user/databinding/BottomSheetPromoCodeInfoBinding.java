/*
 * Gives typed access to the promo code info sheet: a close button, a continue button, and three
 * text views for the code's name, validity and value. It also holds the PromoCode the layout
 * reads. A caller gets an instance from inflate, which builds a new tree from the layout resource,
 * or from bind, which wraps an existing one. It then supplies data through setPromoCode.
 * getPromoCode returns only what was last stored.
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

import com.torsavio.restapi.beans.drive.PromoCode;
import com.torsavio.user.R;

public abstract class BottomSheetPromoCodeInfoBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView btnClose;

    @NonNull
    public final AppCompatButton btnContinue;

    @NonNull
    public final AppCompatTextView tvPromoCodeName;

    @NonNull
    public final AppCompatTextView tvPromoCodeValidTo;

    @NonNull
    public final AppCompatTextView tvPromoCodeValue;

    /**
     * Last value handed to setPromoCode. It is null until set, and null is allowed.
     */
    @Bindable
    protected PromoCode mPromoCode;

    /**
     * Stores views the subclass has already located, so every view field is final and non-null
     * afterwards.
     */
    protected BottomSheetPromoCodeInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatImageView btnClose,
            AppCompatButton btnContinue,
            AppCompatTextView tvPromoCodeName,
            AppCompatTextView tvPromoCodeValidTo,
            AppCompatTextView tvPromoCodeValue) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnClose = btnClose;
        this.btnContinue = btnContinue;
        this.tvPromoCodeName = tvPromoCodeName;
        this.tvPromoCodeValidTo = tvPromoCodeValidTo;
        this.tvPromoCodeValue = tvPromoCodeValue;
    }

    /**
     * Abstract so the implementing subclass decides how storing the value refreshes the text
     * views.
     */
    public abstract void setPromoCode(@Nullable PromoCode promoCode);

    @Nullable
    public PromoCode getPromoCode() {
        return mPromoCode;
    }

    /**
     * Uses the default component. root provides layout params and becomes the parent only when
     * attachToRoot is true.
     */
    @NonNull
    public static BottomSheetPromoCodeInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static BottomSheetPromoCodeInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast holds because this layout resource is mapped to this binding type.
        return ViewDataBinding.<BottomSheetPromoCodeInfoBinding>inflateInternal(inflater, R.layout.bottom_sheet_promo_code_info, root, attachToRoot, component);
    }

    @NonNull
    public static BottomSheetPromoCodeInfoBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the caller must attach getRoot().
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static BottomSheetPromoCodeInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // A null root and false attach leave the view detached.
        return ViewDataBinding.<BottomSheetPromoCodeInfoBinding>inflateInternal(inflater, R.layout.bottom_sheet_promo_code_info, null, false, component);
    }

    @NonNull
    public static BottomSheetPromoCodeInfoBinding bind(@NonNull View view) {
        // Wraps an already inflated view, which must be the root of bottom_sheet_promo_code_info.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static BottomSheetPromoCodeInfoBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks up or creates the binding for this layout id on the view.
        return (BottomSheetPromoCodeInfoBinding) bind(component, view, R.layout.bottom_sheet_promo_code_info);
    }
}
