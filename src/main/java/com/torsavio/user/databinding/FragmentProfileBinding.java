/*
 * Declares the data-bound view holder for the profile screen: typed fields for its buttons, lists,
 * version label and two included layouts, plus a bindable Challenge and User. The setters are
 * abstract, and the subclass decides which views to refresh when one changes; the getters only
 * return the last stored value. Every inflate and bind overload ends in ViewDataBinding, which
 * inflates or maps fragment_profile and returns the matching concrete binding. The overloads
 * without a component pass DataBindingUtil's default one.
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
import androidx.recyclerview.widget.RecyclerView;

import com.torsavio.restapi.beans.user.Challenge;
import com.torsavio.restapi.beans.user.User;
import com.torsavio.user.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public abstract class FragmentProfileBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView btnBack;

  @NonNull
  public final AppCompatImageView btnEditProfile;

  @NonNull
  public final FloatingActionButton fabLiveSupport;

  /**
   * Binding of the included monthly-challenge layout, so its views are reached through that
   * binding instead of directly.
   */
  @NonNull
  public final LayoutMonthlyChallengeBinding lMonthlyChallenge;

  /**
   * Binding of the included user-info layout, which receives the User from this binding.
   */
  @NonNull
  public final LayoutUserInfoBinding lUserInfo;

  @NonNull
  public final RecyclerView rvMenu;

  @NonNull
  public final RecyclerView rvTrivia;

  @NonNull
  public final AppCompatTextView tvAppVersion;

  @Bindable
  protected Challenge mChallenge;

  @Bindable
  protected User mUser;

  protected FragmentProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView btnBack, AppCompatImageView btnEditProfile,
      FloatingActionButton fabLiveSupport, LayoutMonthlyChallengeBinding lMonthlyChallenge,
      LayoutUserInfoBinding lUserInfo, RecyclerView rvMenu, RecyclerView rvTrivia,
      AppCompatTextView tvAppVersion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.btnEditProfile = btnEditProfile;
    this.fabLiveSupport = fabLiveSupport;
    this.lMonthlyChallenge = lMonthlyChallenge;
    this.lUserInfo = lUserInfo;
    this.rvMenu = rvMenu;
    this.rvTrivia = rvTrivia;
    this.tvAppVersion = tvAppVersion;
  }

  /**
   * Implementations must store the value and schedule a rebind; null is accepted.
   */
  public abstract void setChallenge(@Nullable Challenge challenge);

  @Nullable
  public Challenge getChallenge() {
    // Returns whatever was last set, or null before any set.
    return mChallenge;
  }

  public abstract void setUser(@Nullable User user);

  @Nullable
  public User getUser() {
    return mUser;
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout into root, attaching it when attachToRoot is true, and
    // returns the binding mapped to it.
    return ViewDataBinding.<FragmentProfileBinding>inflateInternal(inflater, R.layout.fragment_profile, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and attachToRoot false, so the view is created detached.
    return ViewDataBinding.<FragmentProfileBinding>inflateInternal(inflater, R.layout.fragment_profile, null, false, component);
  }

  @NonNull
  public static FragmentProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProfileBinding bind(@NonNull View view, @Nullable Object component) {
    // Maps an already inflated view to its binding; the cast holds only when the view was inflated
    // from fragment_profile.
    return (FragmentProfileBinding)bind(component, view, R.layout.fragment_profile);
  }
}
