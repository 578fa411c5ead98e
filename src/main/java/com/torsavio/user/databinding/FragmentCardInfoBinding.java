/*
 * Declares the typed binding for the card info screen. It holds the layout's views, two included
 * layout bindings, and four bindable values: the save button state, the company invoice flag and
 * text, and the credit card. The value setters are abstract, so a subclass handles storing and
 * rebinding, while the getters here just return the stored fields. The static inflate and bind
 * methods all resolve to the fragment_card_info layout.
 */
package com.torsavio.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torsavio.restapi.beans.user.CreditCard;
import com.torsavio.user.R;

public abstract class FragmentCardInfoBinding extends ViewDataBinding {

    /**
     * This is the binding of an included layout, not a plain view, so its own views and variables
     * are reached through it.
     */
    @NonNull
    public final AppBarProfileBinding appBar;

    @NonNull
    public final AppCompatButton btnSaveChangesCard;

    @NonNull
    public final SwitchCompat btnSwitchCompany;

    @NonNull
    public final SwitchCompat btnSwitchDefault;

    @NonNull
    public final ConstraintLayout clDeleteCard;

    @NonNull
    public final LinearLayout companyCard;

    @NonNull
    public final LinearLayout defaultCard;

    /**
     * Also an included layout's binding rather than a single view.
     */
    @NonNull
    public final LayoutCardInfoBinding itemUserPayment;

    @NonNull
    public final AppCompatImageView ivForwardDeleteCard;

    @NonNull
    public final LinearLayout llCardInformation;

    @NonNull
    public final LinearLayout llCardInformationTitles;

    @NonNull
    public final AppCompatImageView removeCompanyPib;

    @NonNull
    public final RelativeLayout rlCompanyPib;

    @NonNull
    public final AppCompatTextView tvCardNumberTitle;

    @NonNull
    public final AppCompatTextView tvCompanyCardTitle;

    @NonNull
    public final AppCompatTextView tvExpirationDate;

    @NonNull
    public final AppCompatTextView tvExpirationDateTitle;

    @NonNull
    public final AppCompatTextView tvInvoiceForCompany;

    @NonNull
    public final AppCompatTextView tvPibTitle;

    @NonNull
    public final AppCompatTextView tvSecurityCodeTitle;

    @NonNull
    public final AppCompatTextView tvSetAsDefaultTitle;

    /**
     * A primitive, so it reads false until a value is set.
     */
    @Bindable
    protected boolean mIsSaveChangesBtnEnabled;

    /**
     * Boxed, so unlike the button flag it can be null as well as true or false; code that unboxes
     * it has to handle null.
     */
    @Bindable
    protected Boolean mHasCompanyInvoice;

    @Bindable
    protected String mCompanyInvoice;

    /**
     * Can be null, since its setter accepts null.
     */
    @Bindable
    protected CreditCard mCreditCard;

    /**
     * Receives the views already located by the subclass, in this fixed parameter order. Several
     * parameters share a type, so passing them out of order would still compile but would assign
     * the wrong views.
     */
    protected FragmentCardInfoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppBarProfileBinding appBar
        , AppCompatButton btnSaveChangesCard
        , SwitchCompat btnSwitchCompany
        , SwitchCompat btnSwitchDefault
        , ConstraintLayout clDeleteCard
        , LinearLayout companyCard
        , LinearLayout defaultCard
        , LayoutCardInfoBinding itemUserPayment
        , AppCompatImageView ivForwardDeleteCard
        , LinearLayout llCardInformation
        , LinearLayout llCardInformationTitles
        , AppCompatImageView removeCompanyPib
        , RelativeLayout rlCompanyPib
        , AppCompatTextView tvCardNumberTitle
        , AppCompatTextView tvCompanyCardTitle
        , AppCompatTextView tvExpirationDate
        , AppCompatTextView tvExpirationDateTitle
        , AppCompatTextView tvInvoiceForCompany
        , AppCompatTextView tvPibTitle
        , AppCompatTextView tvSecurityCodeTitle
        , AppCompatTextView tvSetAsDefaultTitle
    ) {
        // _localFieldCount is the number of fields the subclass will observe for changes.
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.btnSaveChangesCard = btnSaveChangesCard;
        this.btnSwitchCompany = btnSwitchCompany;
        this.btnSwitchDefault = btnSwitchDefault;
        this.clDeleteCard = clDeleteCard;
        this.companyCard = companyCard;
        this.defaultCard = defaultCard;
        this.itemUserPayment = itemUserPayment;
        this.ivForwardDeleteCard = ivForwardDeleteCard;
        this.llCardInformation = llCardInformation;
        this.llCardInformationTitles = llCardInformationTitles;
        this.removeCompanyPib = removeCompanyPib;
        this.rlCompanyPib = rlCompanyPib;
        this.tvCardNumberTitle = tvCardNumberTitle;
        this.tvCompanyCardTitle = tvCompanyCardTitle;
        this.tvExpirationDate = tvExpirationDate;
        this.tvExpirationDateTitle = tvExpirationDateTitle;
        this.tvInvoiceForCompany = tvInvoiceForCompany;
        this.tvPibTitle = tvPibTitle;
        this.tvSecurityCodeTitle = tvSecurityCodeTitle;
        this.tvSetAsDefaultTitle = tvSetAsDefaultTitle;
    }

    /**
     * Abstract, so the subclass decides how storing the value marks the binding for a rebind.
     */
    public abstract void setIsSaveChangesBtnEnabled(boolean isSaveChangesBtnEnabled);

    public boolean getIsSaveChangesBtnEnabled() {
        return mIsSaveChangesBtnEnabled;
    }

    public abstract void setHasCompanyInvoice(@Nullable Boolean hasCompanyInvoice);

    /**
     * Returns the stored value, which stays null until a value is set.
     */
    public Boolean getHasCompanyInvoice() {
        return mHasCompanyInvoice;
    }

    public abstract void setCompanyInvoice(@Nullable String companyInvoice);

    public String getCompanyInvoice() {
        return mCompanyInvoice;
    }

    public abstract void setCreditCard(@Nullable CreditCard creditCard);

    public CreditCard getCreditCard() {
        return mCreditCard;
    }

    @NonNull
    public static FragmentCardInfoBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // Uses the default component set through DataBindingUtil, which is null when none has been
        // set.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentCardInfoBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        // parent supplies the layout params, and attachToParent decides whether the root is added
        // to it.
        return ViewDataBinding.<FragmentCardInfoBinding>inflateInternal(inflater,
            R.layout.fragment_card_info, parent, attachToParent, component);
    }

    @NonNull
    public static FragmentCardInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentCardInfoBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // With no parent, the root has no layout params and is not attached.
        return ViewDataBinding.<FragmentCardInfoBinding>inflateInternal(inflater,
            R.layout.fragment_card_info, null, false, component);
    }

    public static FragmentCardInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentCardInfoBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on view being the root of a fragment_card_info layout.
        return (FragmentCardInfoBinding)bind(component, view, R.layout.fragment_card_info);
    }
}
