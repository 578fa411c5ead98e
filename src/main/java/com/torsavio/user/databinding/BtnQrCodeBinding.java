/*
 * Declares the data binding for the QR code button layout, whose single view handle is the scan
 * image, along with static inflate and bind helpers that create or attach a binding of this type.
 */
package com.torsavio.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torsavio.user.R;

public abstract class BtnQrCodeBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivScanQrCode;

  /**
   * Passes the local field count through to the base class and keeps the single image view.
   */
  protected BtnQrCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivScanQrCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivScanQrCode = ivScanQrCode;
  }

  @NonNull
  public static BtnQrCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The non-deprecated overloads supply DataBindingUtil's default component and delegate to the
    // deprecated ones.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static BtnQrCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Inflates btn_qr_code into parent, attaching it if requested, and returns the binding typed
    // as this class.
    return ViewDataBinding.<BtnQrCodeBinding>inflateInternal(inflater, R.layout.btn_qr_code, parent, attachToParent, component);
  }

  @NonNull
  public static BtnQrCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static BtnQrCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root is not attached anywhere.
    return ViewDataBinding.<BtnQrCodeBinding>inflateInternal(inflater, R.layout.btn_qr_code, null, false, component);
  }

  public static BtnQrCodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static BtnQrCodeBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding of an existing view against the btn_qr_code layout id and casts it to
    // this type.
    return (BtnQrCodeBinding)bind(component, view, R.layout.btn_qr_code);
  }
}
