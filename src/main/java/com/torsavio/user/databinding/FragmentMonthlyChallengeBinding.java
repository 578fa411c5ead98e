/*
 * Base binding for the monthly-challenge layout. It keeps two bindable variables, a Challenge and
 * a Boolean fade flag, plus final references to nine views, one of them an included app-bar
 * binding. The setters are abstract, so a subclass decides how a new value is recorded and
 * rebound, while the getters return the last stored value, which is null until set. The static
 * inflate and bind overloads all end in ViewDataBinding.inflateInternal or bind with
 * R.layout.fragment_monthly_challenge. They use DataBindingUtil's default component when none is
 * given.
 */
package com.torsavio.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torsavio.restapi.beans.user.Challenge;
import com.torsavio.user.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.progressindicator.CircularProgressIndicator;

public abstract class FragmentMonthlyChallengeBinding extends ViewDataBinding {
  /**
   * Written by the subclass setter; read by getChallenge and by the subclass when rebinding.
   */
  @Bindable
  protected Challenge mChallenge;

  /**
   * Boxed so it can be null; the subclass unboxes it with safeUnbox, which turns null into false.
   */
  @Bindable
  protected Boolean mIsFadeOut;

  @NonNull
  public final AppBarMonthlyChallengeBinding appBar;

  @NonNull
  public final FloatingActionButton fabLiveSupport;

  @NonNull
  public final LinearLayout llAchievedPoints;

  @NonNull
  public final CircularProgressIndicator pbChallengeProgress;

  @NonNull
  public final RecyclerView rvAchievedPoints;

  @NonNull
  public final RecyclerView rvRewards;

  @NonNull
  public final AppCompatTextView tvFinished;

  @NonNull
  public final AppCompatTextView tvObjectives;

  @NonNull
  public final AppCompatTextView tvRewards;

  /**
   * _localFieldCount is the number of observable slots the superclass tracks;
   * FragmentMonthlyChallengeBindingImpl passes 1 for its app bar.
   */
  protected FragmentMonthlyChallengeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarMonthlyChallengeBinding appBar,
      FloatingActionButton fabLiveSupport, LinearLayout llAchievedPoints,
      CircularProgressIndicator pbChallengeProgress, RecyclerView rvAchievedPoints,
      RecyclerView rvRewards, AppCompatTextView tvFinished, AppCompatTextView tvObjectives,
      AppCompatTextView tvRewards) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.fabLiveSupport = fabLiveSupport;
    this.llAchievedPoints = llAchievedPoints;
    this.pbChallengeProgress = pbChallengeProgress;
    this.rvAchievedPoints = rvAchievedPoints;
    this.rvRewards = rvRewards;
    this.tvFinished = tvFinished;
    this.tvObjectives = tvObjectives;
    this.tvRewards = tvRewards;
  }

  public abstract void setChallenge(@Nullable Challenge challenge);

  @Nullable
  public Challenge getChallenge() {
    return mChallenge;
  }

  /**
   * Null is allowed and binds the same as false.
   */
  public abstract void setIsFadeOut(@Nullable Boolean boolean_);

  @Nullable
  public Boolean getIsFadeOut() {
    return mIsFadeOut;
  }

  @NonNull
  public static FragmentMonthlyChallengeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMonthlyChallengeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Inflates the layout by id and returns it typed as this binding. The deprecated overloads let
    // a caller pass a specific binding component.
    return ViewDataBinding.<FragmentMonthlyChallengeBinding>inflateInternal(inflater, R.layout.fragment_monthly_challenge, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentMonthlyChallengeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMonthlyChallengeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as above but never attaches, since parent is null.
    return ViewDataBinding.<FragmentMonthlyChallengeBinding>inflateInternal(inflater, R.layout.fragment_monthly_challenge, null, false, component);
  }

  public static FragmentMonthlyChallengeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMonthlyChallengeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an already-inflated view using this layout id and casts the result to this type.
    return (FragmentMonthlyChallengeBinding)bind(component, view, R.layout.fragment_monthly_challenge);
  }
}
