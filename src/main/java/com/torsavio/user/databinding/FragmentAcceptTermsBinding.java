/*
 * Declares the binding contract for the accept-terms screen: public references to the included app
 * bar, the next button, three checkboxes with their containers, and the labels and link texts,
 * plus one bindable Boolean for the next button. Every inflate and bind factory goes through
 * ViewDataBinding with R.layout.fragment_accept_terms instead of constructing directly. Subclasses
 * implement setIsEnabledButton and the binding pass that turns the stored Boolean into the
 * button's text colour.
 */
package com.torsavio.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torsavio.user.R;

public abstract class FragmentAcceptTermsBinding extends ViewDataBinding {
  /**
   * Held as its own binding built from the included layout's root view rather than as a plain
   * view.
   */
  @NonNull
  public final AppBarNoButtonsBinding appBar;

  @NonNull
  public final AppCompatButton btnNext;

  @NonNull
  public final AppCompatCheckBox cbPrivacyPolicy;

  @NonNull
  public final AppCompatCheckBox cbPrivateData;

  @NonNull
  public final AppCompatCheckBox cbTerms;

  @NonNull
  public final ConstraintLayout clPersonalData;

  @NonNull
  public final ConstraintLayout clPrivacyPolicy;

  @NonNull
  public final ConstraintLayout clTermsAndConditions;

  @NonNull
  public final AppCompatTextView tvAgreeToAll;

  @NonNull
  public final AppCompatTextView tvDescription;

  @NonNull
  public final AppCompatTextView tvPersonalDataLabel;

  @NonNull
  public final AppCompatTextView tvPrivacyLabel;

  @NonNull
  public final AppCompatTextView tvPrivacyPolicyLink;

  @NonNull
  public final AppCompatTextView tvTermsAndConditionLink;

  @NonNull
  public final AppCompatTextView tvTermsLabel;

  @NonNull
  public final AppCompatTextView tvVerification;

  /**
   * Backs getIsEnabledButton; stays null until set, and the implementation unboxes it with
   * safeUnbox, which reads null as false.
   */
  @Bindable
  protected Boolean mIsEnabledButton;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks; the accept-terms
   * implementation passes 0.
   */
  protected FragmentAcceptTermsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarNoButtonsBinding appBar, AppCompatButton btnNext, AppCompatCheckBox cbPrivacyPolicy,
      AppCompatCheckBox cbPrivateData, AppCompatCheckBox cbTerms,
      ConstraintLayout clPersonalData, ConstraintLayout clPrivacyPolicy,
      ConstraintLayout clTermsAndConditions, AppCompatTextView tvAgreeToAll,
      AppCompatTextView tvDescription, AppCompatTextView tvPersonalDataLabel,
      AppCompatTextView tvPrivacyLabel, AppCompatTextView tvPrivacyPolicyLink,
      AppCompatTextView tvTermsAndConditionLink, AppCompatTextView tvTermsLabel,
      AppCompatTextView tvVerification) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.btnNext = btnNext;
    this.cbPrivacyPolicy = cbPrivacyPolicy;
    this.cbPrivateData = cbPrivateData;
    this.cbTerms = cbTerms;
    this.clPersonalData = clPersonalData;
    this.clPrivacyPolicy = clPrivacyPolicy;
    this.clTermsAndConditions = clTermsAndConditions;
    this.tvAgreeToAll = tvAgreeToAll;
    this.tvDescription = tvDescription;
    this.tvPersonalDataLabel = tvPersonalDataLabel;
    this.tvPrivacyLabel = tvPrivacyLabel;
    this.tvPrivacyPolicyLink = tvPrivacyPolicyLink;
    this.tvTermsAndConditionLink = tvTermsAndConditionLink;
    this.tvTermsLabel = tvTermsLabel;
    this.tvVerification = tvVerification;
  }

  /**
   * Implementations store the value, mark it dirty and schedule a rebind, so the change reaches
   * the views only on the next binding pass.
   */
  public abstract void setIsEnabledButton(@Nullable Boolean IsEnabledButton);

  @Nullable
  public Boolean getIsEnabledButton() {
    return mIsEnabledButton;
  }

  @NonNull
  public static FragmentAcceptTermsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent from DataBindingUtil, which is null unless the app has
    // set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAcceptTermsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Lets a caller pass an explicit component; inflateInternal inflates fragment_accept_terms
    // under root and returns the binding for it.
    return ViewDataBinding.<FragmentAcceptTermsBinding>inflateInternal(inflater, R.layout.fragment_accept_terms, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAcceptTermsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAcceptTermsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the root comes back detached.
    return ViewDataBinding.<FragmentAcceptTermsBinding>inflateInternal(inflater, R.layout.fragment_accept_terms, null, false, component);
  }

  public static FragmentAcceptTermsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAcceptTermsBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view; the layout id selects the binding, and the cast narrows the
    // general ViewDataBinding result.
    return (FragmentAcceptTermsBinding)bind(component, view, R.layout.fragment_accept_terms);
  }
}
