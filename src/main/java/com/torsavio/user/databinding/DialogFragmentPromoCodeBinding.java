/*
 * Gives typed access to the promo-code dialog's views: the close and submit buttons, the code
 * entry field, a loading ProgressBar, the title and subtitle, the rlScan RelativeLayout and an
 * error text view. inflate produces the view tree and hands its root to bind, which looks up all
 * eight children by id and builds the holder only when every one exists. Nothing here sets
 * visibility or text, so showing pbLoading or txtError is left to the code that uses the binding.
 */
package com.torsavio.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torsavio.user.R;

public final class DialogFragmentPromoCodeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView btnClose;

  @NonNull
  public final AppCompatButton btnSubmit;

  @NonNull
  public final AppCompatEditText etPromoCode;

  @NonNull
  public final ProgressBar pbLoading;

  @NonNull
  public final AppCompatTextView promoCodeSubtitle;

  @NonNull
  public final AppCompatTextView promoCodeTitle;

  @NonNull
  public final RelativeLayout rlScan;

  @NonNull
  public final AppCompatTextView txtError;

  /**
   * All eight references are final and set once. The root is private and reached only through
   * getRoot.
   */
  private DialogFragmentPromoCodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView btnClose, @NonNull AppCompatButton btnSubmit,
      @NonNull AppCompatEditText etPromoCode, @NonNull ProgressBar pbLoading,
      @NonNull AppCompatTextView promoCodeSubtitle, @NonNull AppCompatTextView promoCodeTitle,
      @NonNull RelativeLayout rlScan, @NonNull AppCompatTextView txtError) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnSubmit = btnSubmit;
    this.etPromoCode = etPromoCode;
    this.pbLoading = pbLoading;
    this.promoCodeSubtitle = promoCodeSubtitle;
    this.promoCodeTitle = promoCodeTitle;
    this.rlScan = rlScan;
    this.txtError = txtError;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the ConstraintLayout that bind received, a narrower type than the View that
    // ViewBinding requires.
    return rootView;
  }

  @NonNull
  public static DialogFragmentPromoCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root stays detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentPromoCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only supplies layout params here. The attaching happens below, so bind still
    // receives the inflated root.
    View root = inflater.inflate(R.layout.dialog_fragment_promo_code, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentPromoCodeBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Eight lookups in declaration order. After a break, id keeps the value of the lookup that
    // failed. For example, a layout without pbLoading exits with id equal to R.id.pbLoading after
    // the first three lookups succeed.
    missingId: {
      id = R.id.btnClose;
      AppCompatImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btnSubmit;
      AppCompatButton btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.etPromoCode;
      AppCompatEditText etPromoCode = ViewBindings.findChildViewById(rootView, id);
      if (etPromoCode == null) {
        break missingId;
      }

      id = R.id.pbLoading;
      ProgressBar pbLoading = ViewBindings.findChildViewById(rootView, id);
      if (pbLoading == null) {
        break missingId;
      }

      id = R.id.promoCodeSubtitle;
      AppCompatTextView promoCodeSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (promoCodeSubtitle == null) {
        break missingId;
      }

      id = R.id.promoCodeTitle;
      AppCompatTextView promoCodeTitle = ViewBindings.findChildViewById(rootView, id);
      if (promoCodeTitle == null) {
        break missingId;
      }

      // The rlScan container is required like every other child here. Its absence aborts the whole
      // bind.
      id = R.id.rlScan;
      RelativeLayout rlScan = ViewBindings.findChildViewById(rootView, id);
      if (rlScan == null) {
        break missingId;
      }

      id = R.id.txtError;
      AppCompatTextView txtError = ViewBindings.findChildViewById(rootView, id);
      if (txtError == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new DialogFragmentPromoCodeBinding((ConstraintLayout) rootView, btnClose, btnSubmit,
          etPromoCode, pbLoading, promoCodeSubtitle, promoCodeTitle, rlScan, txtError);
    }
    // Reached only through a break, so id is the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
