/*
 * Holds typed references to the promo code screen, all under a RelativeLayout root. They cover an
 * included app bar wrapped in its own AppBarBinding, a code entry field with an icon and a check
 * button, a QR scan button, two containers and two separators. The inflate overloads create the
 * root and defer to bind. bind resolves each child in a fixed order, binds the app bar include as
 * soon as it is found, and throws a NullPointerException naming the first absent id. Because of
 * the nested binding, AppBarBinding's work runs before any later lookup.
 */
package com.torsavio.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torsavio.user.R;

public final class PromoCodeActivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Holds the binding of the included app bar rather than a plain view, and the app bar's children
   * are reached through this object.
   */
  @NonNull
  public final AppBarBinding appBar;

  @NonNull
  public final AppCompatButton checkPromoCodeBtn;

  @NonNull
  public final RelativeLayout promoCodeContainer;

  @NonNull
  public final AppCompatEditText promoCodeEdit;

  @NonNull
  public final AppCompatImageView promoCodeIcon;

  @NonNull
  public final RelativeLayout promoQrCodeContainer;

  @NonNull
  public final AppCompatButton qrScanButton;

  @NonNull
  public final View separator1;

  @NonNull
  public final View separator2;

  private PromoCodeActivityBinding(@NonNull RelativeLayout rootView, @NonNull AppBarBinding appBar,
      @NonNull AppCompatButton checkPromoCodeBtn, @NonNull RelativeLayout promoCodeContainer,
      @NonNull AppCompatEditText promoCodeEdit, @NonNull AppCompatImageView promoCodeIcon,
      @NonNull RelativeLayout promoQrCodeContainer, @NonNull AppCompatButton qrScanButton,
      @NonNull View separator1, @NonNull View separator2) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.checkPromoCodeBtn = checkPromoCodeBtn;
    this.promoCodeContainer = promoCodeContainer;
    this.promoCodeEdit = promoCodeEdit;
    this.promoCodeIcon = promoCodeIcon;
    this.promoQrCodeContainer = promoQrCodeContainer;
    this.qrScanButton = qrScanButton;
    this.separator1 = separator1;
    this.separator2 = separator2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PromoCodeActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PromoCodeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated without attaching, so the value handed to bind is the RelativeLayout root.
    View root = inflater.inflate(R.layout.promo_code_activity, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PromoCodeActivityBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.app_bar;
      // The include is first found as a plain View by its include id, then wrapped by
      // AppBarBinding.bind.
      View appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }
      // Binding the include here, before the remaining lookups, means any failure raised by
      // AppBarBinding.bind surfaces ahead of the checks on this layout's own views.
      AppBarBinding binding_appBar = AppBarBinding.bind(appBar);

      id = R.id.check_promo_code_btn;
      AppCompatButton checkPromoCodeBtn = ViewBindings.findChildViewById(rootView, id);
      if (checkPromoCodeBtn == null) {
        break missingId;
      }

      id = R.id.promo_code_container;
      RelativeLayout promoCodeContainer = ViewBindings.findChildViewById(rootView, id);
      if (promoCodeContainer == null) {
        break missingId;
      }

      id = R.id.promo_code_edit;
      AppCompatEditText promoCodeEdit = ViewBindings.findChildViewById(rootView, id);
      if (promoCodeEdit == null) {
        break missingId;
      }

      id = R.id.promo_code_icon;
      AppCompatImageView promoCodeIcon = ViewBindings.findChildViewById(rootView, id);
      if (promoCodeIcon == null) {
        break missingId;
      }

      id = R.id.promo_qr_code_container;
      RelativeLayout promoQrCodeContainer = ViewBindings.findChildViewById(rootView, id);
      if (promoQrCodeContainer == null) {
        break missingId;
      }

      id = R.id.qr_scan_button;
      AppCompatButton qrScanButton = ViewBindings.findChildViewById(rootView, id);
      if (qrScanButton == null) {
        break missingId;
      }

      id = R.id.separator_1;
      // The separators are plain Views, so any view class under these ids is accepted.
      View separator1 = ViewBindings.findChildViewById(rootView, id);
      if (separator1 == null) {
        break missingId;
      }

      id = R.id.separator_2;
      View separator2 = ViewBindings.findChildViewById(rootView, id);
      if (separator2 == null) {
        break missingId;
      }

      // The root cast needs a RelativeLayout; any other root type throws ClassCastException after
      // all children were found.
      return new PromoCodeActivityBinding((RelativeLayout) rootView, binding_appBar,
          checkPromoCodeBtn, promoCodeContainer, promoCodeEdit, promoCodeIcon, promoQrCodeContainer,
          qrScanButton, separator1, separator2);
    }
    // Example: if promo_code_edit is absent, the checks stop there, the later ids are never tried,
    // and the message names promo_code_edit.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
