/*
 * Exposes the arrow image and the circular progress indicator from layout_monthly_challenge as
 * public fields, and holds the bound Challenge for a subclass to render. The static inflate
 * overloads go through ViewDataBinding.inflateInternal with that layout, and the bind overloads
 * wrap a view already inflated from it. Each overload without a component argument falls back to
 * DataBindingUtil.getDefaultComponent().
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

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.torsavio.restapi.beans.user.Challenge;
import com.torsavio.user.R;

public abstract class LayoutMonthlyChallengeBinding extends ViewDataBinding {
  /**
   * Public and final, so it is assigned once in the constructor and can be reached directly by
   * callers.
   */
  @NonNull
  public final AppCompatImageView ivArrowFwd;

  @NonNull
  public final CircularProgressIndicator pbChallengeProgress;

  /**
   * Null until setChallenge runs; getChallenge returns whatever the subclass last stored.
   */
  @Bindable
  protected Challenge mChallenge;

  protected LayoutMonthlyChallengeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView ivArrowFwd,
      CircularProgressIndicator pbChallengeProgress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivArrowFwd = ivArrowFwd;
    this.pbChallengeProgress = pbChallengeProgress;
  }

  public abstract void setChallenge(@Nullable Challenge challenge);

  @Nullable
  public Challenge getChallenge() {
    return mChallenge;
  }

  @NonNull
  public static LayoutMonthlyChallengeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot follows LayoutInflater rules: when true the inflated tree is added to root, and
    // when false root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutMonthlyChallengeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutMonthlyChallengeBinding>inflateInternal(inflater, R.layout.layout_monthly_challenge, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutMonthlyChallengeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutMonthlyChallengeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false inflates the layout detached, so the caller has to add
    // binding.getRoot() to a parent itself.
    return ViewDataBinding.<LayoutMonthlyChallengeBinding>inflateInternal(inflater, R.layout.layout_monthly_challenge, null, false, component);
  }

  public static LayoutMonthlyChallengeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutMonthlyChallengeBinding bind(@NonNull View view, @Nullable Object component) {
    // Unlike the inflate methods, this carries no NonNull annotation; the cast assumes the view
    // came from layout_monthly_challenge.
    return (LayoutMonthlyChallengeBinding)bind(component, view, R.layout.layout_monthly_challenge);
  }
}
