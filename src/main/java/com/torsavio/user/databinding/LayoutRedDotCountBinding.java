/*
 * Wraps layout_red_dot_count, which has no bindable variables and no public view fields, so the
 * class only supplies factories. The inflate overloads reach ViewDataBinding.inflateInternal with
 * that layout, and the bind overloads wrap a view already inflated from it.
 * DataBindingUtil.getDefaultComponent() is used when no component is given.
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

public abstract class LayoutRedDotCountBinding extends ViewDataBinding {
  /**
   * The subclass passes 0 here because it observes no fields.
   */
  protected LayoutRedDotCountBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static LayoutRedDotCountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutRedDotCountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutRedDotCountBinding>inflateInternal(inflater, R.layout.layout_red_dot_count, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutRedDotCountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutRedDotCountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with a null parent and false, so the caller adds the root view to a
    // parent.
    return ViewDataBinding.<LayoutRedDotCountBinding>inflateInternal(inflater, R.layout.layout_red_dot_count, null, false, component);
  }

  public static LayoutRedDotCountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutRedDotCountBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from layout_red_dot_count.
    return (LayoutRedDotCountBinding)bind(component, view, R.layout.layout_red_dot_count);
  }
}
