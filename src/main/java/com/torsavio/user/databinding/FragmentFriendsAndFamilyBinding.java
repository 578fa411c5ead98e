/*
 * Holds references to the friends-and-family layout's views and a single bindable user, with the
 * concrete subclass supplying setUser. The inflate and bind factories hand
 * R.layout.fragment_friends_and_family to the data-binding runtime, which builds that subclass.
 * getUser returns whatever setUser last stored, or null before any call.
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

public abstract class FragmentFriendsAndFamilyBinding extends ViewDataBinding {
  /**
   * A nested binding for the included app bar, giving access to that layout's own views.
   */
  @NonNull
  public final AppBarProfileBinding appBar;

  @NonNull
  public final AppCompatButton btnFFAddNew;

  @NonNull
  public final ConstraintLayout clEmptyFriendsAndFamily;

  @NonNull
  public final RecyclerView rvContacts;

  @NonNull
  public final AppCompatTextView tvEmptyText;

  @NonNull
  public final AppCompatTextView tvEmptyTitle;

  /**
   * Null until setUser runs; only the subclass writes it.
   */
  @Bindable
  protected User mUser;

  protected FragmentFriendsAndFamilyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarProfileBinding appBar, AppCompatButton btnFFAddNew,
      ConstraintLayout clEmptyFriendsAndFamily, RecyclerView rvContacts,
      AppCompatTextView tvEmptyText, AppCompatTextView tvEmptyTitle) {
    // _localFieldCount tells the base class how many observable fields the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.btnFFAddNew = btnFFAddNew;
    this.clEmptyFriendsAndFamily = clEmptyFriendsAndFamily;
    this.rvContacts = rvContacts;
    this.tvEmptyText = tvEmptyText;
    this.tvEmptyTitle = tvEmptyTitle;
  }

  public abstract void setUser(@Nullable User user);

  @Nullable
  public User getUser() {
    return mUser;
  }

  @NonNull
  public static FragmentFriendsAndFamilyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component may be null when none has been registered with DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentFriendsAndFamilyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated root is added to root; the runtime returns the subclass
    // built for this layout.
    return ViewDataBinding.<FragmentFriendsAndFamilyBinding>inflateInternal(inflater, R.layout.fragment_friends_and_family, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFriendsAndFamilyBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root is unattached and has no layout parameters taken
    // from a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentFriendsAndFamilyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentFriendsAndFamilyBinding>inflateInternal(inflater, R.layout.fragment_friends_and_family, null, false, component);
  }

  @NonNull
  public static FragmentFriendsAndFamilyBinding bind(@NonNull View view) {
    // The view must already have been inflated from R.layout.fragment_friends_and_family.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentFriendsAndFamilyBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast narrows the generic ViewDataBinding that the base bind returns.
    return (FragmentFriendsAndFamilyBinding)bind(component, view, R.layout.fragment_friends_and_family);
  }
}
