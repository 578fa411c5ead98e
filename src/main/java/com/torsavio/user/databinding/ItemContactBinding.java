/*
 * Declares the view holder for one contact row in item_contact, exposing its image views, radio
 * button and text views. It has four inputs: the Contact shown, whether selection mode is on,
 * whether this row is selected, and a ContactsAdapter.ContactClickListener. A caller inflates or
 * binds a row and sets these inputs, and the subclass maps them onto the views. A row click goes
 * back to the listener along with the current contact.
 */
package com.torsavio.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torsavio.restapi.beans.user.Contact;
import com.torsavio.user.R;
import com.torsavio.user.ui.fragment.profile.contact.adapter.ContactsAdapter;

public abstract class ItemContactBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView btnOptions;

  @NonNull
  public final AppCompatImageView ivAvatar;

  @NonNull
  public final RadioButton rbSelected;

  @NonNull
  public final AppCompatTextView tvAvatar;

  @NonNull
  public final AppCompatTextView tvContactName;

  @NonNull
  public final AppCompatTextView tvContactNumber;

  @Bindable
  protected Contact mContact;

  /**
   * A boxed Boolean, so it can be null, and the subclass treats null as false when it picks
   * visibilities.
   */
  @Bindable
  protected Boolean mIsSelectionMode;

  /**
   * Also nullable, and the subclass treats null as unchecked.
   */
  @Bindable
  protected Boolean mIsSelected;

  /**
   * Not shown on any view. It is read when the row is clicked, so it can be set or replaced at any
   * time before a click.
   */
  @Bindable
  protected ContactsAdapter.ContactClickListener mListener;

  /**
   * Receives the views from the mapped array, and the parameter order must match the subclass's
   * super call.
   */
  protected ItemContactBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView btnOptions, AppCompatImageView ivAvatar, RadioButton rbSelected,
      AppCompatTextView tvAvatar, AppCompatTextView tvContactName,
      AppCompatTextView tvContactNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnOptions = btnOptions;
    this.ivAvatar = ivAvatar;
    this.rbSelected = rbSelected;
    this.tvAvatar = tvAvatar;
    this.tvContactName = tvContactName;
    this.tvContactNumber = tvContactNumber;
  }

  public abstract void setContact(@Nullable Contact contact);

  @Nullable
  public Contact getContact() {
    return mContact;
  }

  public abstract void setIsSelectionMode(@Nullable Boolean isSelectionMode);

  @Nullable
  public Boolean getIsSelectionMode() {
    return mIsSelectionMode;
  }

  public abstract void setIsSelected(@Nullable Boolean isSelected);

  @Nullable
  public Boolean getIsSelected() {
    return mIsSelected;
  }

  public abstract void setListener(@Nullable ContactsAdapter.ContactClickListener listener);

  @Nullable
  public ContactsAdapter.ContactClickListener getListener() {
    return mListener;
  }

  @NonNull
  public static ItemContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path reaches inflateInternal with item_contact; the deprecated overloads
    // differ only in taking an explicit component.
    return ViewDataBinding.<ItemContactBinding>inflateInternal(inflater, R.layout.item_contact, root, attachToRoot, component);
  }

  @NonNull
  public static ItemContactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent, so the caller must attach the returned root itself.
    return ViewDataBinding.<ItemContactBinding>inflateInternal(inflater, R.layout.item_contact, null, false, component);
  }

  public static ItemContactBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemContactBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from item_contact.
    return (ItemContactBinding)bind(component, view, R.layout.item_contact);
  }
}
