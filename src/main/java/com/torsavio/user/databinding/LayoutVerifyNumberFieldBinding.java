/*
 * Declares a data-binding holder for the layout_verify_number_field layout. It keeps references to
 * a card view and a text input field, plus a bindable number string, and offers static inflate and
 * bind factories. Every factory either inflates the layout resource or binds an existing view, and
 * each one ends in the ViewDataBinding helpers, which return the concrete subclass. setNumber is
 * left abstract, so that subclass decides how the value is stored.
 */
package com.torsavio.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torsavio.user.R;
import com.google.android.material.textfield.TextInputEditText;

public abstract class LayoutVerifyNumberFieldBinding extends ViewDataBinding {
  @NonNull
  public final CardView cvVerify;

  @NonNull
  public final TextInputEditText etNumberField;

  /**
   * Backing value for the number variable. Subclasses write it in setNumber, and getNumber reads
   * it back unchanged.
   */
  @Bindable
  protected String mNumber;

  /**
   * Passes the component, the root and the count of observed fields to ViewDataBinding, then
   * stores the two child views so callers can reach them as fields.
   */
  protected LayoutVerifyNumberFieldBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cvVerify, TextInputEditText etNumberField) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvVerify = cvVerify;
    this.etNumberField = etNumberField;
  }

  public abstract void setNumber(@Nullable String number);

  @Nullable
  public String getNumber() {
    return mNumber;
  }

  @NonNull
  public static LayoutVerifyNumberFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component. When attachToRoot is false, the root only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutVerifyNumberFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutVerifyNumberFieldBinding>inflateInternal(inflater, R.layout.layout_verify_number_field, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutVerifyNumberFieldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutVerifyNumberFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the root view gets no layout parameters
    // from a parent.
    return ViewDataBinding.<LayoutVerifyNumberFieldBinding>inflateInternal(inflater, R.layout.layout_verify_number_field, null, false, component);
  }

  @NonNull
  public static LayoutVerifyNumberFieldBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutVerifyNumberFieldBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from layout_verify_number_field, because the
    // superclass bind looks the binding up by that layout id.
    return (LayoutVerifyNumberFieldBinding)bind(component, view, R.layout.layout_verify_number_field);
  }
}
