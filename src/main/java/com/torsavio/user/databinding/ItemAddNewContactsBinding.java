/*
 * Declares the contacts-entry binding's public views and its three bindable values: subtitle,
 * title and selection mode. The setters are abstract, and the implementation class supplies the
 * code that stores the values and schedules rebinds. The static inflate and bind helpers pass
 * R.layout.item_add_new_contacts to the data binding library. The non-deprecated helpers fill in
 * the default binding component.
 */
package com.torsavio.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torsavio.user.R;

public abstract class ItemAddNewContactsBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView btnAddFromContacts;

  @NonNull
  public final ConstraintLayout clAddFromContacts;

  /**
   * These protected fields are written by the implementation's setters and read back by the
   * getters below.
   */
  @Bindable
  protected String mSubTitle;

  @Bindable
  protected String mTitle;

  @Bindable
  protected Boolean mIsSelectionMode;

  protected ItemAddNewContactsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView btnAddFromContacts, ConstraintLayout clAddFromContacts) {
    // The local field count is passed straight through, and the implementation class passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAddFromContacts = btnAddFromContacts;
    this.clAddFromContacts = clAddFromContacts;
  }

  public abstract void setSubTitle(@Nullable String subTitle);

  @Nullable
  public String getSubTitle() {
    return mSubTitle;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  public abstract void setIsSelectionMode(@Nullable Boolean isSelectionMode);

  @Nullable
  public Boolean getIsSelectionMode() {
    return mIsSelectionMode;
  }

  @NonNull
  public static ItemAddNewContactsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAddNewContactsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding created for it. It attaches the
    // view to root only when attachToRoot is true.
    return ViewDataBinding.<ItemAddNewContactsBinding>inflateInternal(inflater, R.layout.item_add_new_contacts, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAddNewContactsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAddNewContactsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same path with no parent and attachToRoot false, so the view is never attached anywhere.
    return ViewDataBinding.<ItemAddNewContactsBinding>inflateInternal(inflater, R.layout.item_add_new_contacts, null, false, component);
  }

  @NonNull
  public static ItemAddNewContactsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAddNewContactsBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view. The cast assumes the view was inflated from this layout.
    return (ItemAddNewContactsBinding)bind(component, view, R.layout.item_add_new_contacts);
  }
}
