/*
 * Declares the typed surface of a data-bound promo layout: five view references, three bindable
 * variables (driver, ride, callback), and static factories that inflate or bind
 * R.layout.fragment_promo_info. The variable setters are abstract, so a concrete subclass writes
 * the protected fields and schedules the view refresh, while the getters here just read those
 * fields back. Callers get an instance through inflate or bind, then call the setters, and the
 * views change only once the pending rebind runs.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torsavio.restapi.beans.drive.RideInfo;
import com.torsavio.restapi.beans.user.Driver;
import com.torsavio.user.R;
import com.torsavio.user.ui.fragment.drive.promo.PromoInfoFragment;
import com.google.android.material.imageview.ShapeableImageView;

public abstract class FragmentPromoInfoBinding extends ViewDataBinding {
  @NonNull
  public final CardView cvDriverInfo;

  @NonNull
  public final AppCompatImageView ivArrowFwd;

  @NonNull
  public final ShapeableImageView ivDriver;

  @NonNull
  public final AppCompatTextView tvDescription;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Backing field for getDriver, assigned by the subclass implementation of setDriver and never
   * written here.
   */
  @Bindable
  protected Driver mDriver;

  @Bindable
  protected RideInfo mRide;

  /**
   * Kept as a field so the click handler can read whichever callback is current when the click
   * happens.
   */
  @Bindable
  protected PromoInfoFragment.PromoCallback mCallback;

  protected FragmentPromoInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cvDriverInfo, AppCompatImageView ivArrowFwd, ShapeableImageView ivDriver,
      AppCompatTextView tvDescription, AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvDriverInfo = cvDriverInfo;
    this.ivArrowFwd = ivArrowFwd;
    this.ivDriver = ivDriver;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
  }

  /**
   * Implementations store the value and request a rebind, so the view change comes later rather
   * than during this call.
   */
  public abstract void setDriver(@Nullable Driver driver);

  @Nullable
  public Driver getDriver() {
    return mDriver;
  }

  public abstract void setRide(@Nullable RideInfo ride);

  @Nullable
  public RideInfo getRide() {
    return mRide;
  }

  public abstract void setCallback(@Nullable PromoInfoFragment.PromoCallback callback);

  @Nullable
  public PromoInfoFragment.PromoCallback getCallback() {
    return mCallback;
  }

  @NonNull
  public static FragmentPromoInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default binding component, so adapters registered there apply to this
    // layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPromoInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the fixed layout id and returns the binding for its root; when
    // attachToRoot is true the new view is added to root.
    return ViewDataBinding.<FragmentPromoInfoBinding>inflateInternal(inflater, R.layout.fragment_promo_info, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPromoInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPromoInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the root's layout_ attributes are not applied
    // until a caller adds it to a container.
    return ViewDataBinding.<FragmentPromoInfoBinding>inflateInternal(inflater, R.layout.fragment_promo_info, null, false, component);
  }

  public static FragmentPromoInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPromoInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of fragment_promo_info, because the generic bind looks up the
    // binding by that layout id and the cast assumes the result matches.
    return (FragmentPromoInfoBinding)bind(component, view, R.layout.fragment_promo_info);
  }
}
