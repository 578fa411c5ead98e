/*
 * Declares typed references to the service info sheet's views and nested layouts, three bindable
 * values (ride info, payment and a click listener), and static entry points that inflate the
 * sheet's layout or bind to a view already inflated from it. Each setter is abstract and
 * implemented in a concrete subclass. The matching getter reads the protected field. Five nested
 * layout bindings, the receipt among them, are exposed as fields so callers can reach their views.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torsavio.restapi.beans.drive.RideInfo;
import com.torsavio.user.R;
import com.torsavio.user.ui.fragment.profile.history.RidePreviewClickListener;
import com.torsavio.user.ui.fragment.profile.payment.model.PaymentUIWrapper;

public abstract class BottomSheetServiceInfoBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout bottomSheetServiceInfoUpdate;

  @NonNull
  public final AppCompatImageView btnClose;

  @NonNull
  public final AppCompatButton btnContinue;

  /**
   * Typed as a plain View, so callers only get View methods on it.
   */
  @NonNull
  public final View dTop;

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
  public final AppCompatTextView tvTitle;

  /**
   * Ride info and payment are separate bindable values, each with its own setter.
   */
  @Bindable
  protected RideInfo mRideInfo;

  @Bindable
  protected PaymentUIWrapper mPayment;

  /**
   * Read back by getListener and null until setListener is called.
   */
  @Bindable
  protected RidePreviewClickListener mListener;

  /**
   * Receives views the subclass has already resolved, so each field is final for the life of the
   * binding; _localFieldCount tells the base class how many observed fields to track.
   */
  protected BottomSheetServiceInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout bottomSheetServiceInfoUpdate,
      AppCompatImageView btnClose, AppCompatButton btnContinue, View dTop,
      LayoutDriverInfoBinding lDriverInfo, LayoutPaymentBarBinding lPayment,
      LayoutPromoCodeBarBinding lPromoCode, LayoutRideInfoBinding lRideInfo,
      LayoutRideReceiptBinding lRideReceipt, AppCompatTextView tvNeedHelp,
      AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomSheetServiceInfoUpdate = bottomSheetServiceInfoUpdate;
    this.btnClose = btnClose;
    this.btnContinue = btnContinue;
    this.dTop = dTop;
    this.lDriverInfo = lDriverInfo;
    this.lPayment = lPayment;
    this.lPromoCode = lPromoCode;
    this.lRideInfo = lRideInfo;
    this.lRideReceipt = lRideReceipt;
    this.tvNeedHelp = tvNeedHelp;
    this.tvTitle = tvTitle;
  }

  public abstract void setRideInfo(@Nullable RideInfo RideInfo);

  @Nullable
  public RideInfo getRideInfo() {
    return mRideInfo;
  }

  public abstract void setPayment(@Nullable PaymentUIWrapper Payment);

  @Nullable
  public PaymentUIWrapper getPayment() {
    return mPayment;
  }

  public abstract void setListener(@Nullable RidePreviewClickListener Listener);

  @Nullable
  public RidePreviewClickListener getListener() {
    return mListener;
  }

  /**
   * Uses the default binding component; with attachToRoot false the parent only supplies layout
   * parameters, and the caller adds the root view.
   */
  @NonNull
  public static BottomSheetServiceInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetServiceInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, java.lang.Object component) {
    // inflateInternal inflates this sheet's layout and returns the binding created for it, typed
    // by the generic argument.
    return ViewDataBinding.<BottomSheetServiceInfoBinding>inflateInternal(inflater, R.layout.bottom_sheet_service_info, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters from a parent and is not
   * attached anywhere.
   */
  @NonNull
  public static BottomSheetServiceInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetServiceInfoBinding inflate(@NonNull LayoutInflater inflater,
      java.lang.Object component) {
    return ViewDataBinding.<BottomSheetServiceInfoBinding>inflateInternal(inflater, R.layout.bottom_sheet_service_info, null, false, component);
  }

  /**
   * Attaches to a view already inflated from this layout, using the default component.
   */
  @NonNull
  public static BottomSheetServiceInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetServiceInfoBinding bind(@NonNull View view,
      java.lang.Object component) {
    // The cast assumes the view was inflated from this sheet's layout.
    return (BottomSheetServiceInfoBinding)bind(component, view, R.layout.bottom_sheet_service_info);
  }
}
