/*
 * Declares the typed view holder for the verification-code screen layout: one final field per
 * named view or included layout, plus two bindable variables, the explanation text and whether
 * resending is enabled. Callers get an instance through the static inflate or bind methods, which
 * all resolve against R.layout.fragment_verification through ViewDataBinding. Variables change
 * only through the abstract setters, which FragmentVerificationBindingImpl implements by storing
 * the value, marking it dirty and scheduling a rebind, while the getters just return the stored
 * field.
 */
package com.torsavio.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torsavio.user.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public abstract class FragmentVerificationBinding extends ViewDataBinding {
  @NonNull
  public final AppBarAuthBinding appBar;

  @NonNull
  public final AppCompatButton btnNext;

  @NonNull
  public final FloatingActionButton fabLiveSupport;

  @NonNull
  public final LinearLayoutCompat llVerificationCode;

  @NonNull
  public final AppCompatTextView tvCodeLabel;

  @NonNull
  public final AppCompatTextView tvResendCode;

  @NonNull
  public final AppCompatTextView tvVerificationExplanation;

  /**
   * The six verifyNumber fields each hold a separate binding of the same included field layout, so
   * state set on one field does not reach the other five.
   */
  @NonNull
  public final LayoutVerifyNumberFieldBinding verifyNumber1;

  @NonNull
  public final LayoutVerifyNumberFieldBinding verifyNumber2;

  @NonNull
  public final LayoutVerifyNumberFieldBinding verifyNumber3;

  @NonNull
  public final LayoutVerifyNumberFieldBinding verifyNumber4;

  @NonNull
  public final LayoutVerifyNumberFieldBinding verifyNumber5;

  @NonNull
  public final LayoutVerifyNumberFieldBinding verifyNumber6;

  /**
   * The subclass setter writes this together with a dirty bit; assigning the field directly would
   * leave the explanation view showing old text until some other change triggers a rebind.
   */
  @Bindable
  protected String mExplanation;

  /**
   * Primitive, so it reads false until setResendCodeEnabled is first called, and
   * getResendCodeEnabled reports false before any binding pass.
   */
  @Bindable
  protected boolean mResendCodeEnabled;

  protected FragmentVerificationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarAuthBinding appBar, AppCompatButton btnNext, FloatingActionButton fabLiveSupport,
      LinearLayoutCompat llVerificationCode, AppCompatTextView tvCodeLabel,
      AppCompatTextView tvResendCode, AppCompatTextView tvVerificationExplanation,
      LayoutVerifyNumberFieldBinding verifyNumber1, LayoutVerifyNumberFieldBinding verifyNumber2,
      LayoutVerifyNumberFieldBinding verifyNumber3, LayoutVerifyNumberFieldBinding verifyNumber4,
      LayoutVerifyNumberFieldBinding verifyNumber5, LayoutVerifyNumberFieldBinding verifyNumber6) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.btnNext = btnNext;
    this.fabLiveSupport = fabLiveSupport;
    this.llVerificationCode = llVerificationCode;
    this.tvCodeLabel = tvCodeLabel;
    this.tvResendCode = tvResendCode;
    this.tvVerificationExplanation = tvVerificationExplanation;
    this.verifyNumber1 = verifyNumber1;
    this.verifyNumber2 = verifyNumber2;
    this.verifyNumber3 = verifyNumber3;
    this.verifyNumber4 = verifyNumber4;
    this.verifyNumber5 = verifyNumber5;
    this.verifyNumber6 = verifyNumber6;
  }

  /**
   * Null is accepted and handed to the explanation text view on the next binding pass.
   */
  public abstract void setExplanation(@Nullable String explanation);

  @Nullable
  public String getExplanation() {
    return mExplanation;
  }

  public abstract void setResendCodeEnabled(boolean resendCodeEnabled);

  public boolean getResendCodeEnabled() {
    return mResendCodeEnabled;
  }

  @NonNull
  public static FragmentVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the process-wide default binding component and delegates to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root, when given, lets the inflater build layout params for the new view, and attachToRoot
    // decides whether the view is also added to root.
    return ViewDataBinding.<FragmentVerificationBinding>inflateInternal(inflater, R.layout.fragment_verification, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentVerificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and never attaches, so the caller must add the returned root view to
    // a container itself.
    return ViewDataBinding.<FragmentVerificationBinding>inflateInternal(inflater, R.layout.fragment_verification, null, false, component);
  }

  @NonNull
  public static FragmentVerificationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVerificationBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of a view inflated from fragment_verification.
    return (FragmentVerificationBinding)bind(component, view, R.layout.fragment_verification);
  }
}
