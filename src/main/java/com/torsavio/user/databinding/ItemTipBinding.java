/*
 * Declares the binding contract for the item_tip layout, a tappable tip entry with four variables:
 * its label, a selected flag, the tip value and a TipsAdapter.TipClickListener. Each variable has
 * an abstract setter, which the concrete class implements, and a getter that simply returns the
 * stored field. The static inflate and bind overloads all resolve to
 * ViewDataBinding.inflateInternal or bind with R.layout.item_tip. The shorter overloads fill in
 * DataBindingUtil.getDefaultComponent().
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

import com.torsavio.user.R;
import com.torsavio.user.ui.fragment.drive.rate.adapter.TipsAdapter;

public abstract class ItemTipBinding extends ViewDataBinding {
  /**
   * The button label; a null value is passed to the view unchanged.
   */
  @Bindable
  protected String mText;

  /**
   * Boxed so it may be null; the concrete class unboxes it with null read as false.
   */
  @Bindable
  protected Boolean mIsSelected;

  /**
   * Not shown on screen; the concrete class reads it only when the button is clicked and hands it
   * to the callback, with null becoming 0.
   */
  @Bindable
  protected Integer mTipInt;

  /**
   * May be null, in which case the concrete class ignores clicks.
   */
  @Bindable
  protected TipsAdapter.TipClickListener mCallback;

  protected ItemTipBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setText(@Nullable String text);

  @Nullable
  public String getText() {
    return mText;
  }

  public abstract void setIsSelected(@Nullable Boolean isSelected);

  @Nullable
  public Boolean getIsSelected() {
    return mIsSelected;
  }

  public abstract void setTipInt(@Nullable Integer tipInt);

  @Nullable
  public Integer getTipInt() {
    return mTipInt;
  }

  public abstract void setCallback(@Nullable TipsAdapter.TipClickListener callback);

  @Nullable
  public TipsAdapter.TipClickListener getCallback() {
    return mCallback;
  }

  @NonNull
  public static ItemTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates under root, adding the result to it only when attachToRoot is true.
    return ViewDataBinding.<ItemTipBinding>inflateInternal(inflater, R.layout.item_tip, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemTipBinding>inflateInternal(inflater, R.layout.item_tip, null, false, component);
  }

  public static ItemTipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTipBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an item_tip layout.
    return (ItemTipBinding)bind(component, view, R.layout.item_tip);
  }
}
