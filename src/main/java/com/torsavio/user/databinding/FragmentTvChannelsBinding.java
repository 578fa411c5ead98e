/*
 * Declares the data-binding form of the fragment_tv_channels layout as an abstract
 * ViewDataBinding. Its fields hold a nested CastLayoutBinding, a CardView, two RadioButtons, a
 * RadioGroup and a RecyclerView. Creation goes through ViewDataBinding.inflateInternal or its
 * static bind helper with this layout id. The non-deprecated overloads use DataBindingUtil's
 * default component, and the deprecated overloads accept an explicit one.
 */
package com.torsavio.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torsavio.user.R;

public abstract class FragmentTvChannelsBinding extends ViewDataBinding {
  @NonNull
  public final CastLayoutBinding castLayout;

  @NonNull
  public final CardView cvBack;

  @NonNull
  public final RadioButton radioChannelList;

  @NonNull
  public final RadioButton radioFavorites;

  @NonNull
  public final RadioGroup rgChListFavList;

  @NonNull
  public final RecyclerView rvChannelList;

  /**
   * Hands the binding component, root view and local field count to ViewDataBinding, then stores
   * the child references it is given without checking them.
   */
  protected FragmentTvChannelsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CastLayoutBinding castLayout, CardView cvBack, RadioButton radioChannelList,
      RadioButton radioFavorites, RadioGroup rgChListFavList, RecyclerView rvChannelList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.castLayout = castLayout;
    this.cvBack = cvBack;
    this.radioChannelList = radioChannelList;
    this.radioFavorites = radioFavorites;
    this.rgChListFavList = rgChListFavList;
    this.rvChannelList = rvChannelList;
  }

  @NonNull
  public static FragmentTvChannelsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTvChannelsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTvChannelsBinding>inflateInternal(inflater, R.layout.fragment_tv_channels, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTvChannelsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same default component, routed to the no-parent overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTvChannelsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Matches the four-argument form with no parent and no attach, so the root comes back
    // unattached.
    return ViewDataBinding.<FragmentTvChannelsBinding>inflateInternal(inflater, R.layout.fragment_tv_channels, null, false, component);
  }

  @NonNull
  public static FragmentTvChannelsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTvChannelsBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to ViewDataBinding's static bind with this layout id, then casts the result to
    // this type.
    return (FragmentTvChannelsBinding)bind(component, view, R.layout.fragment_tv_channels);
  }
}
