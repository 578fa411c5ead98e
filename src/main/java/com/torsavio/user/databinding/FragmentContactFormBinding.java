/*
 * Declares the view references and two bindable variables, a Contact and a button label, for the
 * contact form layout, and leaves their setters abstract for a concrete subclass. The static
 * inflate and bind methods create or attach fragment_contact_form through ViewDataBinding, using
 * either the default component from DataBindingUtil or one the caller passes. Each one returns the
 * library's binding cast to this type. The getters return the protected fields that the subclass
 * setters write.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torsavio.restapi.beans.user.Contact;
import com.torsavio.user.R;
import com.google.android.material.textfield.TextInputEditText;
import com.hbb20.CountryCodePicker;

public abstract class FragmentContactFormBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnCreate;

  @NonNull
  public final CountryCodePicker countryPicker;

  @NonNull
  public final CardView cvName;

  @NonNull
  public final CardView cvPhoneNumber;

  @NonNull
  public final TextInputEditText etFriendName;

  @NonNull
  public final TextInputEditText etPhoneNumber;

  @NonNull
  public final AppBarProfileBinding profileAppBar;

  @NonNull
  public final AppCompatTextView tvAllFieldsRequired;

  @NonNull
  public final AppCompatTextView tvContactName;

  @NonNull
  public final AppCompatTextView tvNameExplanation;

  @NonNull
  public final AppCompatTextView tvPhoneExplanation;

  @Bindable
  protected Contact mContact;

  @Bindable
  protected String mButtonText;

  /**
   * Hands the binding component, the root view and the count of observed local fields to
   * ViewDataBinding, then keeps the views that the subclass has already looked up.
   */
  protected FragmentContactFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnCreate, CountryCodePicker countryPicker, CardView cvName,
      CardView cvPhoneNumber, TextInputEditText etFriendName, TextInputEditText etPhoneNumber,
      AppBarProfileBinding profileAppBar, AppCompatTextView tvAllFieldsRequired,
      AppCompatTextView tvContactName, AppCompatTextView tvNameExplanation,
      AppCompatTextView tvPhoneExplanation) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCreate = btnCreate;
    this.countryPicker = countryPicker;
    this.cvName = cvName;
    this.cvPhoneNumber = cvPhoneNumber;
    this.etFriendName = etFriendName;
    this.etPhoneNumber = etPhoneNumber;
    this.profileAppBar = profileAppBar;
    this.tvAllFieldsRequired = tvAllFieldsRequired;
    this.tvContactName = tvContactName;
    this.tvNameExplanation = tvNameExplanation;
    this.tvPhoneExplanation = tvPhoneExplanation;
  }

  public abstract void setContact(@Nullable Contact contact);

  @Nullable
  public Contact getContact() {
    return mContact;
  }

  public abstract void setButtonText(@Nullable String buttonText);

  @Nullable
  public String getButtonText() {
    return mButtonText;
  }

  @NonNull
  public static FragmentContactFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses whatever component DataBindingUtil holds as the default, and passes it to the
    // deprecated overload below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentContactFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Delegates inflation and binding to ViewDataBinding with this layout's id. The non-deprecated
    // overload forwards here, so this path carries every inflate call that has a parent.
    return ViewDataBinding.<FragmentContactFormBinding>inflateInternal(inflater, R.layout.fragment_contact_form, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentContactFormBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentContactFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the parent-taking overload, with a null parent and attachToRoot false.
    return ViewDataBinding.<FragmentContactFormBinding>inflateInternal(inflater, R.layout.fragment_contact_form, null, false, component);
  }

  @NonNull
  public static FragmentContactFormBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentContactFormBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding the library returns is cast to this type, so a binding of any other class throws
    // ClassCastException.
    return (FragmentContactFormBinding)bind(component, view, R.layout.fragment_contact_form);
  }
}
