/*
 * Declares the binding for the challenge achieved points layout. It exposes the objective icon and
 * value text views and holds the points variable. Its static inflate and bind helpers all resolve
 * to R.layout.item_challenge_achieved_points. The setter is abstract, so a subclass receives the
 * views through this constructor and writes them when points change.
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

import com.torsavio.restapi.beans.user.ChallengeAchievedPoints;
import com.torsavio.user.R;

public abstract class ItemChallengeAchievedPointsBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivChallengeObjectiveIcon;

  @NonNull
  public final AppCompatTextView tvTriviaValue;

  @Bindable
  protected ChallengeAchievedPoints mPoints;

  /**
   * _localFieldCount is passed straight to ViewDataBinding as the number of observable fields the
   * subclass tracks.
   */
  protected ItemChallengeAchievedPointsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView ivChallengeObjectiveIcon,
      AppCompatTextView tvTriviaValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivChallengeObjectiveIcon = ivChallengeObjectiveIcon;
    this.tvTriviaValue = tvTriviaValue;
  }

  public abstract void setPoints(@Nullable ChallengeAchievedPoints points);

  @Nullable
  public ChallengeAchievedPoints getPoints() {
    return mPoints;
  }

  /**
   * Delegates to the four-argument overload with the default component held by DataBindingUtil.
   */
  @NonNull
  public static ItemChallengeAchievedPointsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload that takes an explicit component. It inflates this layout and returns its
   * binding.
   */
  @NonNull
  @Deprecated
  public static ItemChallengeAchievedPointsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemChallengeAchievedPointsBinding>inflateInternal(inflater, R.layout.item_challenge_achieved_points, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the caller attaches the view and the root's layout params are not
   * applied.
   */
  @NonNull
  public static ItemChallengeAchievedPointsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChallengeAchievedPointsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemChallengeAchievedPointsBinding>inflateInternal(inflater, R.layout.item_challenge_achieved_points, null, false, component);
  }

  /**
   * Binds a view already inflated from this layout, using the default component.
   */
  @NonNull
  public static ItemChallengeAchievedPointsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemChallengeAchievedPointsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding for this layout id and casts it to this binding type.
    return (ItemChallengeAchievedPointsBinding)bind(component, view, R.layout.item_challenge_achieved_points);
  }
}
