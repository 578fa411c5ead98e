/*
 * Declares the data-bound holder for the promo-code screen, with typed fields for the app bar, add
 * button, empty-state panel and texts, the code list, and a bindable User. setUser is abstract;
 * the subclass records the change and decides which views to refresh, while getUser only returns
 * the last stored value. Each inflate and bind overload goes through ViewDataBinding to inflate or
 * map fragment_promo_codes, and the overloads without a component pass DataBindingUtil's default
 * one.
 */
package com.torsavio.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torsavio.restapi.beans.user.User;
import com.torsavio.user.R;

public abstract class FragmentPromoCodesBinding extends ViewDataBinding {
  /**
   * Binding of the app bar section, so its views are reached through that binding.
   */
  @NonNull
  public final AppBarProfileBinding appBar;

  @NonNull
  public final AppCompatButton btnPromoCodeAddNew;

  /**
   * Panel shown in place of the list when the user has no promo codes.
   */
  @NonNull
  public final ConstraintLayout clEmptyPromoCodes;

  @NonNull
  public final RecyclerView rvPromoCodes;

  @NonNull
  public final AppCompatTextView tvEmptyText;

  @NonNull
  public final AppCompatTextView tvEmptyTitle;

  @Bindable
  protected User mUser;

  protected FragmentPromoCodesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarProfileBinding appBar, AppCompatButton btnPromoCodeAddNew,
      ConstraintLayout clEmptyPromoCodes, RecyclerView rvPromoCodes, AppCompatTextView tvEmptyText,
      AppCompatTextView tvEmptyTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.btnPromoCodeAddNew = btnPromoCodeAddNew;
    this.clEmptyPromoCodes = clEmptyPromoCodes;
    this.rvPromoCodes = rvPromoCodes;
    this.tvEmptyText = tvEmptyText;
    this.tvEmptyTitle = tvEmptyTitle;
  }

  /**
   * Implementations must store the user and schedule a rebind; null counts as a user with no
   * codes.
   */
  public abstract void setUser(@Nullable User user);

  @Nullable
  public User getUser() {
    return mUser;
  }

  @NonNull
  public static FragmentPromoCodesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPromoCodesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout into root, attaching it only when attachToRoot is true, and returns the
    // mapped binding.
    return ViewDataBinding.<FragmentPromoCodesBinding>inflateInternal(inflater, R.layout.fragment_promo_codes, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPromoCodesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPromoCodesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the view is created detached.
    return ViewDataBinding.<FragmentPromoCodesBinding>inflateInternal(inflater, R.layout.fragment_promo_codes, null, false, component);
  }

  @NonNull
  public static FragmentPromoCodesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPromoCodesBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from fragment_promo_codes.
    return (FragmentPromoCodesBinding)bind(component, view, R.layout.fragment_promo_codes);
  }
}
