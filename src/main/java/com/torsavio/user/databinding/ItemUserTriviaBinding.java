/*
 * Exposes the icon and value views of a trivia row, and holds two bindable values: the UserTrivia
 * and the isLastTrivia boolean. The setters are abstract so the concrete subclass can mark changes
 * and schedule a rebind, while the getters return the stored fields. Static factories inflate
 * R.layout.item_user_trivia or bind an existing view. They pass DataBindingUtil's default
 * component when none is given.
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
import com.torsavio.user.ui.fragment.profile.model.UserTrivia;

public abstract class ItemUserTriviaBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivTriviaIcon;

  @NonNull
  public final AppCompatTextView tvTriviaValue;

  /**
   * Starts null until setTrivia runs, and getTrivia may return null.
   */
  @Bindable
  protected UserTrivia mTrivia;

  /**
   * A primitive, so it starts false and has no null state.
   */
  @Bindable
  protected boolean mIsLastTrivia;

  /**
   * Only the two views are passed in; both bindable values keep their defaults until the setters
   * run.
   */
  protected ItemUserTriviaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivTriviaIcon, AppCompatTextView tvTriviaValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivTriviaIcon = ivTriviaIcon;
    this.tvTriviaValue = tvTriviaValue;
  }

  /**
   * Abstract so the subclass decides whether a change marks the views for rebinding.
   */
  public abstract void setTrivia(@Nullable UserTrivia trivia);

  @Nullable
  public UserTrivia getTrivia() {
    return mTrivia;
  }

  public abstract void setIsLastTrivia(boolean isLastTrivia);

  public boolean getIsLastTrivia() {
    return mIsLastTrivia;
  }

  @NonNull
  public static ItemUserTriviaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemUserTriviaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the row is added to root at once. Otherwise root only supplies
    // layout params.
    return ViewDataBinding.<ItemUserTriviaBinding>inflateInternal(inflater, R.layout.item_user_trivia, root, attachToRoot, component);
  }

  @NonNull
  public static ItemUserTriviaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemUserTriviaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the top view's XML layout params are not resolved, and the caller must
    // attach the view.
    return ViewDataBinding.<ItemUserTriviaBinding>inflateInternal(inflater, R.layout.item_user_trivia, null, false, component);
  }

  public static ItemUserTriviaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemUserTriviaBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_user_trivia.
    return (ItemUserTriviaBinding)bind(component, view, R.layout.item_user_trivia);
  }
}
