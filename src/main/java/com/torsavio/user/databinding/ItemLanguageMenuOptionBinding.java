/*
 * Declares the typed holder for the item_language_menu_option layout: the language spinner, the
 * option-name text view, and two bindable variables, a MenuOption and its click listener.
 * Subclasses implement both setters, and the getters return the stored fields unchanged. Every
 * inflate and bind overload ends in ViewDataBinding's inflateInternal or bind with this layout id,
 * using DataBindingUtil's default component unless the caller supplies one.
 */
package com.torsavio.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torsavio.user.R;
import com.torsavio.user.ui.fragment.profile.adapter.MenuOptionsAdapter;
import com.torsavio.user.ui.fragment.profile.model.MenuOption;

public abstract class ItemLanguageMenuOptionBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatSpinner sLanguages;

  @NonNull
  public final AppCompatTextView tvOptionName;

  /**
   * Holds the last option passed to setOption; it stays null until then, and the binding pass
   * reads it to fill the name text.
   */
  @Bindable
  protected MenuOption mOption;

  /**
   * Holds the last listener passed to setListener; null until set.
   */
  @Bindable
  protected MenuOptionsAdapter.MenuOptionsClickListener mListener;

  /**
   * Receives views already resolved from the layout; _localFieldCount passes through to
   * ViewDataBinding unchanged.
   */
  protected ItemLanguageMenuOptionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatSpinner sLanguages, AppCompatTextView tvOptionName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.sLanguages = sLanguages;
    this.tvOptionName = tvOptionName;
  }

  /**
   * Implementations decide whether the change schedules a rebind; the base class only stores
   * nothing itself.
   */
  public abstract void setOption(@Nullable MenuOption option);

  @Nullable
  public MenuOption getOption() {
    return mOption;
  }

  public abstract void setListener(@Nullable MenuOptionsAdapter.MenuOptionsClickListener listener);

  @Nullable
  public MenuOptionsAdapter.MenuOptionsClickListener getListener() {
    return mListener;
  }

  @NonNull
  public static ItemLanguageMenuOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Routes to the component overload with the default component so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLanguageMenuOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot is forwarded, so when it is true the root group must be supplied for the view
    // to be added.
    return ViewDataBinding.<ItemLanguageMenuOptionBinding>inflateInternal(inflater, R.layout.item_language_menu_option, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLanguageMenuOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLanguageMenuOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Always inflates detached from any parent, so the caller is responsible for adding the root
    // to a view group.
    return ViewDataBinding.<ItemLanguageMenuOptionBinding>inflateInternal(inflater, R.layout.item_language_menu_option, null, false, component);
  }

  @NonNull
  public static ItemLanguageMenuOptionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLanguageMenuOptionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on this layout id resolving to a binding of this class.
    return (ItemLanguageMenuOptionBinding)bind(component, view, R.layout.item_language_menu_option);
  }
}
