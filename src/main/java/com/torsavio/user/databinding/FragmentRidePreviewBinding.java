/*
 * Declares the data-binding contract for the ride preview screen: typed fields for its views and
 * included sub-layouts, plus three bindable variables for ride info, payment display and click
 * handling. Instances come only from the static inflate and bind methods, which route to
 * ViewDataBinding with the ride preview layout id so that the library returns the concrete
 * subclass for that layout. The setters are abstract, so storing a variable and reacting to it is
 * left to that subclass. The getters only return whatever was last stored.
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

import com.torsavio.restapi.beans.drive.RideInfo;
import com.torsavio.user.R;
import com.torsavio.user.ui.fragment.profile.history.RidePreviewClickListener;
import com.torsavio.user.ui.fragment.profile.payment.model.PaymentUIWrapper;
import com.google.android.material.imageview.ShapeableImageView;

public abstract class FragmentRidePreviewBinding extends ViewDataBinding {
  /**
   * Included layouts appear as their own binding objects, so their views are reached through these
   * fields, for example lDriverInfo, rather than directly.
   */
  @NonNull
  public final AppBarProfileBinding appBar;

  @NonNull
  public final AppCompatImageView btnDots;

  @NonNull
  public final ShapeableImageView ivMapImage;

  @NonNull
  public final LayoutDriverInfoBinding lDriverInfo;

  @NonNull
  public final LayoutPaymentBarBinding lPayment;

  @NonNull
  public final LayoutPromoCodeBarBinding lPromoCode;

  @NonNull
  public final LayoutRideInfoBinding lRideInfo;

  @NonNull
  public final LayoutRideReceiptBinding lRideReceipt;

  @NonNull
  public final AppCompatTextView tvNeedHelp;

  @NonNull
  public final AppCompatTextView tvStatus;

  @NonNull
  public final View vHistoryFadeContainer;

  /**
   * These three variables stay null until the subclass's matching setter stores a value, because
   * nothing in this class assigns them.
   */
  @Bindable
  protected RideInfo mRideInfo;

  @Bindable
  protected PaymentUIWrapper mPayment;

  @Bindable
  protected RidePreviewClickListener mListener;

  /**
   * _localFieldCount tells ViewDataBinding how many observable slots to track for this layout's
   * expressions. The subclass supplies that count along with the views it found.
   */
  protected FragmentRidePreviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarProfileBinding appBar, AppCompatImageView btnDots, ShapeableImageView ivMapImage,
      LayoutDriverInfoBinding lDriverInfo, LayoutPaymentBarBinding lPayment,
      LayoutPromoCodeBarBinding lPromoCode, LayoutRideInfoBinding lRideInfo,
      LayoutRideReceiptBinding lRideReceipt, AppCompatTextView tvNeedHelp,
      AppCompatTextView tvStatus, View vHistoryFadeContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.btnDots = btnDots;
    this.ivMapImage = ivMapImage;
    this.lDriverInfo = lDriverInfo;
    this.lPayment = lPayment;
    this.lPromoCode = lPromoCode;
    this.lRideInfo = lRideInfo;
    this.lRideReceipt = lRideReceipt;
    this.tvNeedHelp = tvNeedHelp;
    this.tvStatus = tvStatus;
    this.vHistoryFadeContainer = vHistoryFadeContainer;
  }

  public abstract void setRideInfo(@Nullable RideInfo rideInfo);

  @Nullable
  public RideInfo getRideInfo() {
    return mRideInfo;
  }

  public abstract void setPayment(@Nullable PaymentUIWrapper payment);

  @Nullable
  public PaymentUIWrapper getPayment() {
    return mPayment;
  }

  public abstract void setListener(@Nullable RidePreviewClickListener listener);

  @Nullable
  public RidePreviewClickListener getListener() {
    return mListener;
  }

  @NonNull
  public static FragmentRidePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the component set through DataBindingUtil, which is null when none was ever set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRidePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated view is added to root. The returned binding still
    // describes this layout, not root.
    return ViewDataBinding.<FragmentRidePreviewBinding>inflateInternal(inflater, R.layout.fragment_ride_preview, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRidePreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRidePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root's layout attributes take no effect until the view is added to a
    // container.
    return ViewDataBinding.<FragmentRidePreviewBinding>inflateInternal(inflater, R.layout.fragment_ride_preview, null, false, component);
  }

  @NonNull
  public static FragmentRidePreviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRidePreviewBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind resolves a binding for the given layout id, and the cast assumes the
    // view was inflated from the ride preview layout.
    return (FragmentRidePreviewBinding)bind(component, view, R.layout.fragment_ride_preview);
  }
}
