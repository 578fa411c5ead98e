/*
 * Declares the typed view-holder for the add-contacts dialog layout. It exposes two nested
 * bindings for the included item layouts, a close image and a title text view. The static inflate
 * and bind methods create or attach the binding for that one layout resource. The concrete
 * subclass supplies the view lookup and the rebind logic.
 */
package com.torsavio.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torsavio.user.R;

public abstract class DialogFragmentAddContactsBinding extends ViewDataBinding {
  /**
   * Binding of one included item layout. It is filled from slot 2 of the view array, not slot 1.
   */
  @NonNull
  public final ItemAddNewContactsBinding addFromContacts;

  /**
   * Binding of the other included item layout, filled from slot 1 of the view array.
   */
  @NonNull
  public final ItemAddNewContactsBinding addManuelContacts;

  @NonNull
  public final AppCompatImageView btnClose;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * _localFieldCount sets how many observable fields the base class tracks. The subclass passes 2,
   * one for each included binding.
   */
  protected DialogFragmentAddContactsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ItemAddNewContactsBinding addFromContacts,
      ItemAddNewContactsBinding addManuelContacts, AppCompatImageView btnClose,
      AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addFromContacts = addFromContacts;
    this.addManuelContacts = addManuelContacts;
    this.btnClose = btnClose;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogFragmentAddContactsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component, so callers do not pass one themselves.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFragmentAddContactsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true, the inflated tree is added to root. If it is false, root only
    // supplies layout parameters.
    return ViewDataBinding.<DialogFragmentAddContactsBinding>inflateInternal(inflater, R.layout.dialog_fragment_add_contacts, root, attachToRoot, component);
  }

  @NonNull
  public static DialogFragmentAddContactsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFragmentAddContactsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the returned root view is detached until
    // the caller adds it.
    return ViewDataBinding.<DialogFragmentAddContactsBinding>inflateInternal(inflater, R.layout.dialog_fragment_add_contacts, null, false, component);
  }

  public static DialogFragmentAddContactsBinding bind(@NonNull View view) {
    // The view must be the root of a dialog_fragment_add_contacts layout. Otherwise the cast in
    // the overload below cannot succeed.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogFragmentAddContactsBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (DialogFragmentAddContactsBinding)bind(component, view, R.layout.dialog_fragment_add_contacts);
  }
}
