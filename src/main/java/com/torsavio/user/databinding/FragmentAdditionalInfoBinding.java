/*
 * Abstract data binding for the additional-info form. It holds typed references to its views and
 * two bindable variables: an AuthResponse and a social-login flag. The setters are abstract, so
 * the concrete class decides how each change marks state dirty and schedules a rebind. The getters
 * read the protected fields the concrete class writes. The inflate and bind overloads fill in the
 * default component where none is given and pass the layout id to ViewDataBinding, which builds
 * the concrete subclass.
 */
package com.torsavio.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torsavio.restapi.beans.auth.AuthResponse;
import com.torsavio.user.R;
import com.google.android.material.textfield.TextInputEditText;

public abstract class FragmentAdditionalInfoBinding extends ViewDataBinding {
  @NonNull
  public final AppBarAuthBinding appBar;

  @NonNull
  public final AppCompatButton btnNext;

  @NonNull
  public final ConstraintLayout clPhoneNumber;

  @NonNull
  public final CardView cvEmail;

  @NonNull
  public final CardView cvLastname;

  @NonNull
  public final CardView cvName;

  @NonNull
  public final TextInputEditText etEmail;

  @NonNull
  public final TextInputEditText etFirstName;

  @NonNull
  public final TextInputEditText etLastname;

  @NonNull
  public final AppCompatTextView lblEmail;

  @NonNull
  public final LayoutAuthPhoneBinding phoneInfo;

  @NonNull
  public final AppCompatTextView tvAllFieldsRequirement;

  @NonNull
  public final AppCompatTextView tvEnterYourEmail;

  @NonNull
  public final AppCompatTextView tvEnterYourName;

  @NonNull
  public final AppCompatTextView tvMailExplanation;

  /**
   * The concrete subclass's setters write these fields. Its binding step reads them to fill the
   * name and email fields and to set the phone section's visibility.
   */
  @Bindable
  protected AuthResponse mAuthResponse;

  @Bindable
  protected boolean mIsSocialLogin;

  /**
   * Stores the view references once. They are final, so later rebinds change view state, not which
   * views are held.
   */
  protected FragmentAdditionalInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarAuthBinding appBar, AppCompatButton btnNext,
      ConstraintLayout clPhoneNumber, CardView cvEmail, CardView cvLastname, CardView cvName,
      TextInputEditText etEmail, TextInputEditText etFirstName, TextInputEditText etLastname,
      AppCompatTextView lblEmail, LayoutAuthPhoneBinding phoneInfo,
      AppCompatTextView tvAllFieldsRequirement, AppCompatTextView tvEnterYourEmail,
      AppCompatTextView tvEnterYourName, AppCompatTextView tvMailExplanation) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.btnNext = btnNext;
    this.clPhoneNumber = clPhoneNumber;
    this.cvEmail = cvEmail;
    this.cvLastname = cvLastname;
    this.cvName = cvName;
    this.etEmail = etEmail;
    this.etFirstName = etFirstName;
    this.etLastname = etLastname;
    this.lblEmail = lblEmail;
    this.phoneInfo = phoneInfo;
    this.tvAllFieldsRequirement = tvAllFieldsRequirement;
    this.tvEnterYourEmail = tvEnterYourEmail;
    this.tvEnterYourName = tvEnterYourName;
    this.tvMailExplanation = tvMailExplanation;
  }

  /**
   * The implementing setter stores the value and marks it dirty. A null value is allowed.
   */
  public abstract void setAuthResponse(@Nullable AuthResponse authResponse);

  /**
   * Returns the last value passed to the setter, which is null before any has been set.
   */
  @Nullable
  public AuthResponse getAuthResponse() {
    return mAuthResponse;
  }

  /**
   * The flag decides whether the phone-number section is shown after the next rebind.
   */
  public abstract void setIsSocialLogin(boolean isSocialLogin);

  /**
   * Reads the stored flag, which is false until set.
   */
  public boolean getIsSocialLogin() {
    return mIsSocialLogin;
  }

  @NonNull
  public static FragmentAdditionalInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component to the deprecated overload, which does the inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAdditionalInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The library inflates this layout id and returns its registered binding class, typed as this
    // abstract class.
    return ViewDataBinding.<FragmentAdditionalInfoBinding>inflateInternal(inflater, R.layout.fragment_additional_info, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAdditionalInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAdditionalInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as above, with no parent and no attaching.
    return ViewDataBinding.<FragmentAdditionalInfoBinding>inflateInternal(inflater, R.layout.fragment_additional_info, null, false, component);
  }

  /**
   * Binds an already inflated view, using the default component.
   */
  public static FragmentAdditionalInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAdditionalInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for this layout id via the library's static bind, and casts the result
    // down.
    return (FragmentAdditionalInfoBinding)bind(component, view, R.layout.fragment_additional_info);
  }
}
