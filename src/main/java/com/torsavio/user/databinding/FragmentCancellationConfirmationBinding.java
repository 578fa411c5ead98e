/*
 * Holds the views and three data variables of the fragment_cancellation_confirmation layout: a
 * cancellation reason, ride information and a contact. Four of its fields are nested bindings for
 * included layouts, so their inner views are reached through them. The setters are abstract: a
 * concrete subclass supplies them and decides which views update when each variable changes. The
 * getters here only return the last value stored. Instances come from the static inflate and bind
 * methods, which delegate to ViewDataBinding with this layout's ID.
 */
package com.torsavio.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torsavio.restapi.beans.drive.CancellationReason;
import com.torsavio.restapi.beans.drive.RideInfo;
import com.torsavio.restapi.beans.user.Contact;
import com.torsavio.user.R;

public abstract class FragmentCancellationConfirmationBinding extends ViewDataBinding {
  /**
   * Nested bindings for included layouts; their own fields give access to the views inside each
   * one.
   */
  @NonNull
  public final ItemCancellationReasonBinding lCancellationReason;

  @NonNull
  public final LayoutDriverInfoBinding lDriverInfo;

  @NonNull
  public final LayoutRideInfoBinding lLocationInfo;

  @NonNull
  public final LayoutYesNoButtonsBinding lYesNo;

  @NonNull
  public final AppCompatTextView tvDescription;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final View vDivider;

  @Bindable
  protected CancellationReason mReason;

  @Bindable
  protected RideInfo mRideInfo;

  @Bindable
  protected Contact mContact;

  /**
   * Stores the views as given; _localFieldCount is forwarded to ViewDataBinding, which sizes its
   * observable-field tracking by it.
   */
  protected FragmentCancellationConfirmationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ItemCancellationReasonBinding lCancellationReason,
      LayoutDriverInfoBinding lDriverInfo, LayoutRideInfoBinding lLocationInfo,
      LayoutYesNoButtonsBinding lYesNo, AppCompatTextView tvDescription,
      AppCompatTextView tvTitle, View vDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lCancellationReason = lCancellationReason;
    this.lDriverInfo = lDriverInfo;
    this.lLocationInfo = lLocationInfo;
    this.lYesNo = lYesNo;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
    this.vDivider = vDivider;
  }

  @Nullable
  public CancellationReason getReason() {
    return mReason;
  }

  /**
   * Abstract, like the other two setters; null is permitted by the annotation.
   */
  public abstract void setReason(@Nullable CancellationReason reason);

  @Nullable
  public RideInfo getRideInfo() {
    return mRideInfo;
  }

  public abstract void setRideInfo(@Nullable RideInfo rideInfo);

  @Nullable
  public Contact getContact() {
    return mContact;
  }

  public abstract void setContact(@Nullable Contact contact);

  @NonNull
  public static FragmentCancellationConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component, which is null when none has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCancellationConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCancellationConfirmationBinding>inflateInternal(inflater, R.layout.fragment_cancellation_confirmation, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCancellationConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCancellationConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root is not attached and gets no layout params from a container.
    return ViewDataBinding.<FragmentCancellationConfirmationBinding>inflateInternal(inflater, R.layout.fragment_cancellation_confirmation, null, false, component);
  }

  public static FragmentCancellationConfirmationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCancellationConfirmationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of this layout; the base bind result is cast to this type.
    return (FragmentCancellationConfirmationBinding)bind(component, view, R.layout.fragment_cancellation_confirmation);
  }
}
