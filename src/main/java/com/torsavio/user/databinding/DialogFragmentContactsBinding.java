/*
 * Declares the typed view-holder for the contacts dialog layout: an add-contact button, a close
 * image, a confirm button, a contacts list and a title. There are no variables. The static inflate
 * and bind methods create the binding from the layout resource or attach it to an existing root
 * view.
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

public abstract class DialogFragmentContactsBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnAddNewContact;

  @NonNull
  public final AppCompatImageView btnClose;

  @NonNull
  public final AppCompatButton btnConfirm;

  /**
   * Only the list view is exposed here. Its adapter and layout manager must be set by the code
   * that uses the binding.
   */
  @NonNull
  public final RecyclerView rvContacts;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * The subclass passes 0 for _localFieldCount because nothing in this layout is observed.
   */
  protected DialogFragmentContactsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton btnAddNewContact, AppCompatImageView btnClose,
      AppCompatButton btnConfirm, RecyclerView rvContacts, AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAddNewContact = btnAddNewContact;
    this.btnClose = btnClose;
    this.btnConfirm = btnConfirm;
    this.rvContacts = rvContacts;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogFragmentContactsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFragmentContactsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true, the tree is added to root. Otherwise root only supplies layout
    // parameters.
    return ViewDataBinding.<DialogFragmentContactsBinding>inflateInternal(inflater, R.layout.dialog_fragment_contacts, root, attachToRoot, component);
  }

  @NonNull
  public static DialogFragmentContactsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFragmentContactsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the returned root view is detached.
    return ViewDataBinding.<DialogFragmentContactsBinding>inflateInternal(inflater, R.layout.dialog_fragment_contacts, null, false, component);
  }

  public static DialogFragmentContactsBinding bind(@NonNull View view) {
    // The view must be the root of a dialog_fragment_contacts layout for the cast below to hold.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogFragmentContactsBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (DialogFragmentContactsBinding)bind(component, view, R.layout.dialog_fragment_contacts);
  }
}
