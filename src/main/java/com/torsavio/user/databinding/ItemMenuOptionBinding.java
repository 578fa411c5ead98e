/*
 * Declares the typed holder for the item_menu_option layout: an arrow image view, a company text
 * view, and two bindable variables, a MenuOption and its click listener. Subclasses implement both
 * setters, and the getters return the stored fields unchanged. Each inflate and bind overload ends
 * in ViewDataBinding's inflateInternal or bind with this layout id, using DataBindingUtil's
 * default component when the caller gives none.
 */
package com.torsavio.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torsavio.user.R;
import com.torsavio.user.ui.fragment.profile.adapter.MenuOptionsAdapter;
import com.torsavio.user.ui.fragment.profile.model.MenuOption;

public abstract class ItemMenuOptionBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivArrowForward;

  @NonNull
  public final AppCompatTextView tvCompanyName;

  /**
   * Holds the last option passed to setOption; null until set, and read both when binding texts
   * and when a row click is forwarded.
   */
  @Bindable
  protected MenuOption mOption;

  /**
   * Holds the listener that row clicks are forwarded to; null until set, in which case clicks do
   * nothing.
   */
  @Bindable
  protected MenuOptionsAdapter.MenuOptionsClickListener mListener;

  /**
   * Receives views already resolved from the layout; _localFieldCount passes through to
   * ViewDataBinding unchanged.
   */
  protected ItemMenuOptionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivArrowForward, AppCompatTextView tvCompanyName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivArrowForward = ivArrowForward;
    this.tvCompanyName = tvCompanyName;
  }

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
  public static ItemMenuOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Routes to the component overload with the default component so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMenuOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot is forwarded, so when it is true the root group must be supplied for the view
    // to be added.
    return ViewDataBinding.<ItemMenuOptionBinding>inflateInternal(inflater, R.layout.item_menu_option, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMenuOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMenuOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Always inflates detached from any parent, leaving the caller to add the root to a view
    // group.
    return ViewDataBinding.<ItemMenuOptionBinding>inflateInternal(inflater, R.layout.item_menu_option, null, false, component);
  }

  @NonNull
  public static ItemMenuOptionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMenuOptionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on this layout id resolving to a binding of this class.
    return (ItemMenuOptionBinding)bind(component, view, R.layout.item_menu_option);
  }
}
