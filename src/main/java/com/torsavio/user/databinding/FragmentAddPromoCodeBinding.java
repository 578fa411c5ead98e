/*
 * Wraps one inflated promo-code layout and exposes typed fields for its app bar, submit button,
 * input card, code field, scan icon and two labels. The inflate overloads build the tree and then
 * call bind. bind looks up each required child by id, in a fixed order, and either builds the
 * final holder or throws for the first id it cannot find. The app bar is an included layout and is
 * wrapped as its own nested binding.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torsavio.user.R;
import com.google.android.material.textfield.TextInputEditText;

/**
 * All view fields are final and non-null, set once by the private constructor after every lookup
 * has passed.
 */
public final class FragmentAddPromoCodeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarProfileBinding appBar;

  @NonNull
  public final AppCompatButton btnSubmit;

  @NonNull
  public final CardView cvPromoCode;

  @NonNull
  public final TextInputEditText etPromoCode;

  @NonNull
  public final AppCompatImageView ivScanQR;

  @NonNull
  public final AppCompatTextView tvLabel;

  @NonNull
  public final AppCompatTextView tvPromoCodeExplanation;

  private FragmentAddPromoCodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarProfileBinding appBar, @NonNull AppCompatButton btnSubmit,
      @NonNull CardView cvPromoCode, @NonNull TextInputEditText etPromoCode,
      @NonNull AppCompatImageView ivScanQR, @NonNull AppCompatTextView tvLabel,
      @NonNull AppCompatTextView tvPromoCodeExplanation) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.btnSubmit = btnSubmit;
    this.cvPromoCode = cvPromoCode;
    this.etPromoCode = etPromoCode;
    this.ivScanQR = ivScanQR;
    this.tvLabel = tvLabel;
    this.tvPromoCodeExplanation = tvPromoCodeExplanation;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddPromoCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attach, the caller gets a detached root it must add itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddPromoCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params. attachToRoot is false here, because attaching
    // is done explicitly just below.
    View root = inflater.inflate(R.layout.fragment_add_promo_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddPromoCodeBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the exception.
    int id;
    // A null result at any step breaks out to the code after this block. Only a full pass reaches
    // the return inside it.
    missingId: {
      id = R.id.appBar;
      View appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }
      // The include's root view becomes a separate binding, which resolves that layout's own
      // children.
      AppBarProfileBinding binding_appBar = AppBarProfileBinding.bind(appBar);

      id = R.id.btnSubmit;
      AppCompatButton btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.cvPromoCode;
      CardView cvPromoCode = ViewBindings.findChildViewById(rootView, id);
      if (cvPromoCode == null) {
        break missingId;
      }

      id = R.id.etPromoCode;
      TextInputEditText etPromoCode = ViewBindings.findChildViewById(rootView, id);
      if (etPromoCode == null) {
        break missingId;
      }

      id = R.id.ivScanQR;
      AppCompatImageView ivScanQR = ViewBindings.findChildViewById(rootView, id);
      if (ivScanQR == null) {
        break missingId;
      }

      id = R.id.tvLabel;
      AppCompatTextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.tvPromoCodeExplanation;
      AppCompatTextView tvPromoCodeExplanation = ViewBindings.findChildViewById(rootView, id);
      if (tvPromoCodeExplanation == null) {
        break missingId;
      }

      // The rootView cast assumes a ConstraintLayout at the top of the layout. Any other root type
      // fails with ClassCastException instead.
      return new FragmentAddPromoCodeBinding((ConstraintLayout) rootView, binding_appBar, btnSubmit,
          cvPromoCode, etPromoCode, ivScanQR, tvLabel, tvPromoCodeExplanation);
    }
    // The id still holds the value from the step that failed, so the resource name given is the
    // first missing view in lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
