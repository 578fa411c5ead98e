/*
 * Abstract data-binding holder for the app_bar_monthly_challenge layout. It exposes the back and
 * info image views and holds one bindable Challenge. Callers get instances only through the static
 * inflate or bind methods. Those methods pass the layout id to ViewDataBinding and cast the
 * result. The concrete subclass implements setChallenge and writes the Challenge's effect onto the
 * views during a rebind.
 */
package com.torsavio.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torsavio.restapi.beans.user.Challenge;
import com.torsavio.user.R;

public abstract class AppBarMonthlyChallengeBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView btnBack;

  @NonNull
  public final AppCompatImageView btnInfo;

  /**
   * Holds the last value passed to setChallenge, and stays null until then. getChallenge reads it,
   * and the subclass reads it again each time it rebinds.
   */
  @Bindable
  protected Challenge mChallenge;

  protected AppBarMonthlyChallengeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView btnBack, AppCompatImageView btnInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.btnInfo = btnInfo;
  }

  /**
   * The implementation stores the value, sets its dirty bit and schedules a rebind, so the views
   * change later rather than inside this call.
   */
  public abstract void setChallenge(@Nullable Challenge challenge);

  @Nullable
  public Challenge getChallenge() {
    return mChallenge;
  }

  @NonNull
  public static AppBarMonthlyChallengeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component. With attachToRoot true the inflated view is added
    // to root; with false, root only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AppBarMonthlyChallengeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AppBarMonthlyChallengeBinding>inflateInternal(inflater, R.layout.app_bar_monthly_challenge, root, attachToRoot, component);
  }

  @NonNull
  public static AppBarMonthlyChallengeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AppBarMonthlyChallengeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root gets no layout params from a container.
    return ViewDataBinding.<AppBarMonthlyChallengeBinding>inflateInternal(inflater, R.layout.app_bar_monthly_challenge, null, false, component);
  }

  public static AppBarMonthlyChallengeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppBarMonthlyChallengeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from app_bar_monthly_challenge. bind looks the
    // binding up by that layout id.
    return (AppBarMonthlyChallengeBinding)bind(component, view, R.layout.app_bar_monthly_challenge);
  }
}
