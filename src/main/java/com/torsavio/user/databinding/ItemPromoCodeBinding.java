/*
 * Declares the data-binding holder for the item_promo_code layout. It exposes the copy button and
 * the selection radio button as public views, plus five bindable variables: the selection flag,
 * the promo code, a callback, the copy permission and the selection mode. The setters are abstract
 * so the concrete subclass can record what changed and schedule a rebind, and the getters only
 * return the last stored value. Static inflate and bind overloads go through ViewDataBinding with
 * the default component.
 */
package com.torsavio.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torsavio.restapi.beans.drive.PromoCode;
import com.torsavio.user.R;
import com.torsavio.user.ui.fragment.profile.promo.adapter.PromoCodesAdapter;

public abstract class ItemPromoCodeBinding extends ViewDataBinding {

    //region Properties
    @NonNull
    public final AppCompatImageView btnCopy;

    @NonNull
    public final RadioButton rbSelected;

    /**
     * The boxed Booleans stay null until they are set, and ItemPromoCodeBindingImpl renders null
     * as false.
     */
    @Bindable
    protected Boolean mIsSelected;

    @Bindable
    protected PromoCode mPromoCode;

    /**
     * Receives both the copy-button click and the whole-row click. While it is null,
     * ItemPromoCodeBindingImpl drops both clicks.
     */
    @Bindable
    protected PromoCodesAdapter.PromoCodesCallback mCallback;

    @Bindable
    protected Boolean mCanCopy;

    @Bindable
    protected Boolean mIsSelectionMode;

    public abstract void setIsSelected(@Nullable Boolean isSelected);

    public abstract void setPromoCode(@Nullable PromoCode promoCode);

    public abstract void setCallback(@Nullable PromoCodesAdapter.PromoCodesCallback callback);

    public abstract void setCanCopy(@Nullable Boolean canCopy);

    public abstract void setIsSelectionMode(@Nullable Boolean isSelectionMode);

    @Nullable
    public PromoCode getPromoCode() {
        return mPromoCode;
    }

    @Nullable
    public Boolean getIsSelectionMode() {
        return mIsSelectionMode;
    }

    @Nullable
    public Boolean getIsSelected() {
        return mIsSelected;
    }

    @Nullable
    public Boolean getCanCopy() {
        return mCanCopy;
    }

    @Nullable
    public PromoCodesAdapter.PromoCodesCallback getCallback() {
        return mCallback;
    }
    //endregion

    //region Init
    protected ItemPromoCodeBinding(Object localDeclaredComponent, View root, int localFieldCount, AppCompatImageView btnCopy, RadioButton rbSelected) {
        // localFieldCount is the number of observable fields the base class tracks.
        // ItemPromoCodeBindingImpl passes 0, so none of these variables are watched for changes
        // made inside them.
        super(localDeclaredComponent, root, localFieldCount);
        this.btnCopy = btnCopy;
        this.rbSelected = rbSelected;
    }

    @NonNull
    public static ItemPromoCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemPromoCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates item_promo_code and returns the binding for it. root and
        // attachToRoot behave as they do in LayoutInflater.inflate.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_promo_code, root, attachToRoot, component);
    }

    @NonNull
    public static ItemPromoCodeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemPromoCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Always inflates detached with no parent, so the new root gets no parent-derived layout
        // params.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_promo_code, null, false, component);
    }

    public static ItemPromoCodeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemPromoCodeBinding bind(@NonNull View view, @Nullable Object component) {
        // Finds or creates the binding for a view that is already inflated. The cast holds only if
        // that view came from item_promo_code.
        return (ItemPromoCodeBinding) bind(component, view, R.layout.item_promo_code);
    }
    //endregion
}
