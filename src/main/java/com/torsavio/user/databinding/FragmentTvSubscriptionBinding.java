/*
 * Declares the typed view holder for the subscription fragment layout: twelve public final view
 * references, each set once through the constructor. Static factories inflate or bind the
 * fragment_tv_subscription layout. Every factory ends in either ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with that layout id. When the caller gives no component, DataBindingUtil's
 * default component is filled in. A subclass resolves the views and passes them up through the
 * protected constructor.
 */
package com.torsavio.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torsavio.user.R;
import com.ncorti.slidetoact.SlideToActView;

public abstract class FragmentTvSubscriptionBinding extends ViewDataBinding {

  @NonNull
  public final AppCompatImageView appCompatImageView4;

  @NonNull
  public final AppCompatImageView coverImage;

  @NonNull
  public final CardView cvBack;

  @NonNull
  public final View divider;

  @NonNull
  public final View firstBullet;

  @NonNull
  public final Guideline guideline14;

  @NonNull
  public final AppCompatTextView packageDescription;

  @NonNull
  public final AppCompatTextView packageTitle;

  @NonNull
  public final View secondBullet;

  @NonNull
  public final SlideToActView sliderBuySubscription;

  @NonNull
  public final AppCompatTextView subscriptionPrice;

  @NonNull
  public final View view2;

  /**
   * Receives each view already resolved by a subclass, in this parameter order. The superclass
   * keeps the component and root, and _localFieldCount sets how many observable fields it tracks.
   */
  protected FragmentTvSubscriptionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView appCompatImageView4, AppCompatImageView coverImage,
      CardView cvBack, View divider, View firstBullet, Guideline guideline14,
      AppCompatTextView packageDescription, AppCompatTextView packageTitle, View secondBullet,
      SlideToActView sliderBuySubscription, AppCompatTextView subscriptionPrice, View view2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appCompatImageView4 = appCompatImageView4;
    this.coverImage = coverImage;
    this.cvBack = cvBack;
    this.divider = divider;
    this.firstBullet = firstBullet;
    this.guideline14 = guideline14;
    this.packageDescription = packageDescription;
    this.packageTitle = packageTitle;
    this.secondBullet = secondBullet;
    this.sliderBuySubscription = sliderBuySubscription;
    this.subscriptionPrice = subscriptionPrice;
    this.view2 = view2;
  }

  @NonNull
  public static FragmentTvSubscriptionBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the two-argument form, with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentTvSubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent and false attach flag leave the returned root detached, so the caller must
    // add it to a container.
    return ViewDataBinding.<FragmentTvSubscriptionBinding>inflateInternal(inflater, R.layout.fragment_tv_subscription, null, false, component);
  }

  @NonNull
  public static FragmentTvSubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeps the caller's parent and attach choice, and adds only the default component.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentTvSubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The layout id passed here fixes which layout is inflated. The result is typed by the
    // explicit type argument.
    return ViewDataBinding.<FragmentTvSubscriptionBinding>inflateInternal(inflater, R.layout.fragment_tv_subscription, parent, attachToParent, component);
  }

  public static FragmentTvSubscriptionBinding bind(@NonNull View view) {
    // For a view that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentTvSubscriptionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view's tree came from fragment_tv_subscription. The layout id tells the
    // superclass's bind which layout the view belongs to.
    return (FragmentTvSubscriptionBinding)bind(component, view, R.layout.fragment_tv_subscription);
  }
}
