/*
 * Entry points for the item_spacing_trivia layout: the inflate overloads and bind call
 * ViewDataBinding.inflateInternal or bind with that layout id, using DataBindingUtil's default
 * component when none is given. The layout has no variables or typed views, so this abstract type
 * only carries the root.
 */
package com.torsavio.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torsavio.user.R;

public abstract class ItemSpacingTriviaBinding extends ViewDataBinding {
  protected ItemSpacingTriviaBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemSpacingTriviaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSpacingTriviaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<ItemSpacingTriviaBinding>inflateInternal(inflater, R.layout.item_spacing_trivia, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSpacingTriviaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSpacingTriviaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root view itself.
    return ViewDataBinding.<ItemSpacingTriviaBinding>inflateInternal(inflater, R.layout.item_spacing_trivia, null, false, component);
  }

  public static ItemSpacingTriviaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSpacingTriviaBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from item_spacing_trivia.
    return (ItemSpacingTriviaBinding)bind(component, view, R.layout.item_spacing_trivia);
  }
}
