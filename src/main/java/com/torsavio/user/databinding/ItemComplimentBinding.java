/*
 * Declares the view holder for the item_compliment layout. It exposes the ivCircle and ivIcon
 * image views and the tvTitle text view. It also holds three bindable values: a Compliment and two
 * Boolean flags, isSelected and isPreview. All three setters are abstract so a subclass can record
 * the change and schedule a rebind, and each getter returns its stored field as is. The inflate
 * and bind overloads resolve to inflateInternal or bind with R.layout.item_compliment, the shorter
 * forms supplying DataBindingUtil.getDefaultComponent().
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

import com.torsavio.restapi.beans.drive.Compliment;
import com.torsavio.user.R;

public abstract class ItemComplimentBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivCircle;

  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Null until setCompliment is called, and the setter accepts null.
   */
  @Bindable
  protected Compliment mCompliment;

  /**
   * A boxed Boolean, so it can be null as well as true or false, and it is null before
   * setIsSelected is called; a caller that unboxes it must handle that.
   */
  @Bindable
  protected Boolean mIsSelected;

  /**
   * Like mIsSelected, it stays null until set and accepts null.
   */
  @Bindable
  protected Boolean mIsPreview;

  /**
   * Views are passed as circle, icon, title and stay final for the binding's lifetime.
   */
  protected ItemComplimentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivCircle, AppCompatImageView ivIcon, AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCircle = ivCircle;
    this.ivIcon = ivIcon;
    this.tvTitle = tvTitle;
  }

  public abstract void setCompliment(@Nullable Compliment compliment);

  @Nullable
  public Compliment getCompliment() {
    return mCompliment;
  }

  public abstract void setIsSelected(@Nullable Boolean isSelected);

  @Nullable
  public Boolean getIsSelected() {
    return mIsSelected;
  }

  public abstract void setIsPreview(@Nullable Boolean isPreview);

  @Nullable
  public Boolean getIsPreview() {
    return mIsPreview;
  }

  @NonNull
  public static ItemComplimentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null; it and attachToRoot are passed on unchanged with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemComplimentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemComplimentBinding>inflateInternal(inflater, R.layout.item_compliment, root, attachToRoot, component);
  }

  @NonNull
  public static ItemComplimentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemComplimentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and attachToRoot false: the inflated view has no parent until the caller adds
    // it.
    return ViewDataBinding.<ItemComplimentBinding>inflateInternal(inflater, R.layout.item_compliment, null, false, component);
  }

  public static ItemComplimentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemComplimentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view having been inflated from item_compliment.
    return (ItemComplimentBinding)bind(component, view, R.layout.item_compliment);
  }
}
