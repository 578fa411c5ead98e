/*
 * Declares the typed view handles and the three bindable variables (coupon, dialog listener and
 * promo code callback) for the bottom_sheet_challenge_coupon layout. It also provides static
 * factories that inflate that layout or attach to a view already inflated from it. A subclass
 * locates the views, passes them to the constructor and implements the setters. The getters return
 * whatever the setters last stored.
 */
package com.torsavio.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torsavio.restapi.beans.user.ChallengeCoupon;
import com.torsavio.user.R;
import com.torsavio.user.ui.fragment.profile.challenge.ChallengeCouponDialogListener;
import com.torsavio.user.ui.fragment.profile.promo.adapter.PromoCodesAdapter;

public abstract class BottomSheetChallengeCouponBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView btnClose;

  @NonNull
  public final AppCompatButton btnUsePromoCode;

  @NonNull
  public final AppCompatImageView ivBanner;

  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final AppCompatTextView tvDescription;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Protected so that the implementing subclass can write these. Each one is null until its setter
   * is called.
   */
  @Bindable
  protected PromoCodesAdapter.PromoCodesCallback mPromoCodeCallback;

  @Bindable
  protected ChallengeCouponDialogListener mCallback;

  @Bindable
  protected ChallengeCoupon mCoupon;

  /**
   * The views arrive already located by the subclass. _localFieldCount is the number of observable
   * fields that binding will track.
   */
  protected BottomSheetChallengeCouponBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView btnClose, AppCompatButton btnUsePromoCode, AppCompatImageView ivBanner,
      AppCompatImageView ivIcon, AppCompatTextView tvDescription, AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.btnUsePromoCode = btnUsePromoCode;
    this.ivBanner = ivBanner;
    this.ivIcon = ivIcon;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
  }

  /**
   * Implementations store the value and schedule a rebind. Null is allowed.
   */
  public abstract void setPromoCodeCallback(@Nullable PromoCodesAdapter.PromoCodesCallback promoCodeCallback);

  public abstract void setCallback(@Nullable ChallengeCouponDialogListener callback);

  public abstract void setCoupon(@Nullable ChallengeCoupon coupon);

  /**
   * Returns the stored coupon, or null if setCoupon has not been called.
   */
  @Nullable
  public ChallengeCoupon getCoupon() {
    return mCoupon;
  }

  @Nullable
  public PromoCodesAdapter.PromoCodesCallback getPromoCodeCallback() {
    return mPromoCodeCallback;
  }

  @Nullable
  public ChallengeCouponDialogListener getCallback() {
    return mCallback;
  }

  /**
   * Uses the default binding component. attachToRoot decides whether the inflated view is added to
   * root or only uses it for layout parameters.
   */
  @NonNull
  public static BottomSheetChallengeCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetChallengeCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout id and returns the binding for it, cast to this type.
    return ViewDataBinding.<BottomSheetChallengeCouponBinding>inflateInternal(inflater, R.layout.bottom_sheet_challenge_coupon, root, attachToRoot, component);
  }

  @NonNull
  public static BottomSheetChallengeCouponBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the result is not attached to anything.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetChallengeCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BottomSheetChallengeCouponBinding>inflateInternal(inflater, R.layout.bottom_sheet_challenge_coupon, null, false, component);
  }

  @NonNull
  public static BottomSheetChallengeCouponBinding bind(@NonNull View view) {
    // For a view already inflated from this layout. It wraps that view instead of inflating a new
    // one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetChallengeCouponBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind looks up the binding by layout id. The cast succeeds only when the view
    // came from bottom_sheet_challenge_coupon.
    return (BottomSheetChallengeCouponBinding)bind(component, view, R.layout.bottom_sheet_challenge_coupon);
  }
}
