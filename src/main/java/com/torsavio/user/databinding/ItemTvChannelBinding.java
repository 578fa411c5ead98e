/*
 * Declares the binding for the item_tv_channel layout. It has no variables and only exposes the
 * channel image and name views as public final fields for callers to fill directly. The
 * constructor receives those views from the concrete class, already located in the inflated tree.
 * The static inflate and bind overloads all go through ViewDataBinding with
 * R.layout.item_tv_channel, and those without a component argument use
 * DataBindingUtil.getDefaultComponent().
 */
package com.torsavio.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torsavio.user.R;

public abstract class ItemTvChannelBinding extends ViewDataBinding {
  /**
   * Nothing in the binding writes to this view, so callers set its image themselves.
   */
  @NonNull
  public final AppCompatImageView channelImage;

  /**
   * Likewise left for callers to fill with the channel name.
   */
  @NonNull
  public final AppCompatTextView tvChannelName;

  /**
   * The two views are assigned once here and never replaced for the life of the binding.
   */
  protected ItemTvChannelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView channelImage, AppCompatTextView tvChannelName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.channelImage = channelImage;
    this.tvChannelName = tvChannelName;
  }

  @NonNull
  public static ItemTvChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTvChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Adds the inflated tree to root only when attachToRoot is true.
    return ViewDataBinding.<ItemTvChannelBinding>inflateInternal(inflater, R.layout.item_tv_channel, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTvChannelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTvChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemTvChannelBinding>inflateInternal(inflater, R.layout.item_tv_channel, null, false, component);
  }

  /**
   * The view must be the root of an item_tv_channel layout or the cast in the overload below
   * fails.
   */
  public static ItemTvChannelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTvChannelBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemTvChannelBinding)bind(component, view, R.layout.item_tv_channel);
  }
}
