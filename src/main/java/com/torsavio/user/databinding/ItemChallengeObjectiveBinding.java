/*
 * Abstract binding for layout item_challenge_objective that holds one bindable ChallengeObjective,
 * with static inflate and bind overloads that create an instance from a LayoutInflater or from an
 * existing view. The subclass's setObjective turns a new objective into view updates.
 */
package com.torsavio.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torsavio.restapi.beans.user.ChallengeObjective;
import com.torsavio.user.R;

public abstract class ItemChallengeObjectiveBinding extends ViewDataBinding {
  @Bindable
  protected ChallengeObjective mObjective;

  /**
   * _localFieldCount is the number of observable fields watched, passed unchanged to
   * ViewDataBinding.
   */
  protected ItemChallengeObjectiveBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public ChallengeObjective getObjective() {
    return mObjective;
  }

  /**
   * Implementations store the value and schedule a rebind rather than updating views at once.
   */
  public abstract void setObjective(ChallengeObjective objective);

  @NonNull
  public static ItemChallengeObjectiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Overloads without a component pass DataBindingUtil.getDefaultComponent() to the deprecated
    // form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChallengeObjectiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated layout is added to root as well as bound.
    return ViewDataBinding.<ItemChallengeObjectiveBinding>inflateInternal(inflater, R.layout.item_challenge_objective, root, attachToRoot, component);
  }

  @NonNull
  public static ItemChallengeObjectiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChallengeObjectiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and attach is false, so the view is created detached and the caller must
    // add it.
    return ViewDataBinding.<ItemChallengeObjectiveBinding>inflateInternal(inflater, R.layout.item_challenge_objective, null, false, component);
  }

  public static ItemChallengeObjectiveBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemChallengeObjectiveBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding for this layout id is an ItemChallengeObjectiveBinding.
    return (ItemChallengeObjectiveBinding)bind(component, view, R.layout.item_challenge_objective);
  }
}
