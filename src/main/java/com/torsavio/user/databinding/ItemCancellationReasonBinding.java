/*
 * Declares the data-binding contract for the item_cancellation_reason layout: two view references
 * plus four bindable variables, a selection flag, a selection-mode flag, a CancellationReason and
 * a ReasonClickListener. Subclasses supply the setters, which must store each value in the
 * matching protected field so the getters here return it. The static inflate and bind methods
 * route through ViewDataBinding with a binding component, using DataBindingUtil's default
 * component unless one is given, and return the binding for this layout cast to this type.
 */
package com.torsavio.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torsavio.restapi.beans.drive.CancellationReason;
import com.torsavio.user.R;
import com.torsavio.user.ui.fragment.drive.cancel.adapter.CancellationReasonsAdapter;

public abstract class ItemCancellationReasonBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clCancellationReason;

  @NonNull
  public final AppCompatImageView ivForward;

  /**
   * getIsSelected can return null, so callers that unbox it directly risk a NullPointerException.
   */
  @Bindable
  protected Boolean mIsSelected;

  @Bindable
  protected Boolean mIsSelectionMode;

  @Bindable
  protected CancellationReason mReason;

  @Bindable
  protected CancellationReasonsAdapter.ReasonClickListener mListener;

  protected ItemCancellationReasonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clCancellationReason, AppCompatImageView ivForward) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clCancellationReason = clCancellationReason;
    this.ivForward = ivForward;
  }

  public abstract void setIsSelected(@Nullable Boolean value);

  @Nullable
  public Boolean getIsSelected() {
    return mIsSelected;
  }

  public abstract void setReason(@Nullable CancellationReason value);

  @Nullable
  public CancellationReason getReason() {
    return mReason;
  }

  public abstract void setListener(@Nullable CancellationReasonsAdapter.ReasonClickListener value);

  @Nullable
  public CancellationReasonsAdapter.ReasonClickListener getListener() {
    return mListener;
  }

  public abstract void setIsSelectionMode(@Nullable Boolean value);

  @Nullable
  public Boolean getIsSelectionMode() {
    return mIsSelectionMode;
  }

  @NonNull
  public static ItemCancellationReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which is null unless the app has set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCancellationReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and binds it in one step and honours attachToRoot, so
    // the returned binding already refers to the new views.
    return ViewDataBinding.<ItemCancellationReasonBinding>inflateInternal(inflater, R.layout.item_cancellation_reason, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCancellationReasonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCancellationReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemCancellationReasonBinding>inflateInternal(inflater, R.layout.item_cancellation_reason, null, false, component);
  }

  @NonNull
  public static ItemCancellationReasonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCancellationReasonBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout ID selects which binding class is built, so the view must have been inflated from
    // item_cancellation_reason for the cast to hold.
    return (ItemCancellationReasonBinding)bind(component, view, R.layout.item_cancellation_reason);
  }
}
