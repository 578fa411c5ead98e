/*
 * Declares typed view references and two bindable values, contact and ride info, for the
 * scheduled-service sheet, plus static entry points that either inflate its layout or attach to a
 * view already inflated from it. Callers get an instance from inflate or bind and then call
 * setContact and setRideInfo, whose bodies live in a concrete subclass. The getters only read back
 * the stored fields. The four nested layout bindings are exposed as fields, so callers can reach
 * the views inside them.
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
import com.torsavio.restapi.beans.user.Contact;
import com.torsavio.user.R;

public abstract class BottomSheetScheduledServiceInfoBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout bottomSheetServiceInfoUpdate;

  @NonNull
  public final AppCompatImageView btnCallDriver;

  @NonNull
  public final AppCompatImageView btnClose;

  @NonNull
  public final AppCompatButton btnContinue;

  @NonNull
  public final AppCompatTextView cancelRide;

  @NonNull
  public final LayoutDriverInfoBinding lDriverInfo;

  @NonNull
  public final LayoutPaymentBarBinding lPayment;

  @NonNull
  public final LayoutPromoCodeBarBinding lPromoCode;

  @NonNull
  public final LayoutRideInfoBinding lRideInfo;

  @NonNull
  public final AppCompatTextView tvText;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Set only through setContact in the subclass, and read back by getContact.
   */
  @Bindable
  protected Contact mContact;

  @Bindable
  protected RideInfo mRideInfo;

  /**
   * Receives views the subclass has already resolved, so each field is final and fixed for the
   * life of the binding; _localFieldCount tells the base class how many observed fields to track.
   */
  protected BottomSheetScheduledServiceInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout bottomSheetServiceInfoUpdate,
      AppCompatImageView btnCallDriver, AppCompatImageView btnClose, AppCompatButton btnContinue,
      AppCompatTextView cancelRide, LayoutDriverInfoBinding lDriverInfo,
      LayoutPaymentBarBinding lPayment, LayoutPromoCodeBarBinding lPromoCode,
      LayoutRideInfoBinding lRideInfo, AppCompatTextView tvText, AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomSheetServiceInfoUpdate = bottomSheetServiceInfoUpdate;
    this.btnCallDriver = btnCallDriver;
    this.btnClose = btnClose;
    this.btnContinue = btnContinue;
    this.cancelRide = cancelRide;
    this.lDriverInfo = lDriverInfo;
    this.lPayment = lPayment;
    this.lPromoCode = lPromoCode;
    this.lRideInfo = lRideInfo;
    this.tvText = tvText;
    this.tvTitle = tvTitle;
  }

  public abstract void setContact(@Nullable Contact Contact);

  @Nullable
  public Contact getContact() {
    return mContact;
  }

  public abstract void setRideInfo(@Nullable RideInfo RideInfo);

  @Nullable
  public RideInfo getRideInfo() {
    return mRideInfo;
  }

  /**
   * Uses the default binding component; with attachToRoot false the parent only supplies layout
   * parameters, and the caller adds the root view itself.
   */
  @NonNull
  public static BottomSheetScheduledServiceInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetScheduledServiceInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, java.lang.Object component) {
    // inflateInternal inflates this sheet's layout and returns the binding created for it, typed
    // by the generic argument.
    return ViewDataBinding.<BottomSheetScheduledServiceInfoBinding>inflateInternal(inflater, R.layout.bottom_sheet_scheduled_service_info, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view gets no layout parameters from a parent and is not
   * attached anywhere.
   */
  @NonNull
  public static BottomSheetScheduledServiceInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetScheduledServiceInfoBinding inflate(@NonNull LayoutInflater inflater,
      java.lang.Object component) {
    return ViewDataBinding.<BottomSheetScheduledServiceInfoBinding>inflateInternal(inflater, R.layout.bottom_sheet_scheduled_service_info, null, false, component);
  }

  @NonNull
  public static BottomSheetScheduledServiceInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetScheduledServiceInfoBinding bind(@NonNull View view,
      java.lang.Object component) {
    // Binds to a view already inflated from this layout; the cast assumes the view belongs to it.
    return (BottomSheetScheduledServiceInfoBinding)bind(component, view, R.layout.bottom_sheet_scheduled_service_info);
  }
}
