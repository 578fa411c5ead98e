/*
 * Wraps the card_front layout: a ConstraintLayout root holding three AppCompatTextViews and four
 * Guidelines, all of them required. inflate builds the tree and delegates to bind. bind finds
 * every child by id and calls the private constructor only after all seven are found, so the
 * public fields are always non-null. bind also accepts a root inflated elsewhere, and each call
 * returns a new binding over the same views.
 */
package com.torsavio.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torsavio.user.R;

public final class CardFrontBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The three text fields are public and final, so callers write to the views directly, but a
   * reference cannot be swapped after bind.
   */
  @NonNull
  public final AppCompatTextView cardExpireTW;

  @NonNull
  public final AppCompatTextView cardHolderTW;

  @NonNull
  public final AppCompatTextView cardIDTW;

  @NonNull
  public final Guideline qrGuidelineBottom;

  @NonNull
  public final Guideline qrGuidelineEnd;

  @NonNull
  public final Guideline qrGuidelineStart;

  @NonNull
  public final Guideline qrGuidelineTop;

  private CardFrontBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView cardExpireTW, @NonNull AppCompatTextView cardHolderTW,
      @NonNull AppCompatTextView cardIDTW, @NonNull Guideline qrGuidelineBottom,
      @NonNull Guideline qrGuidelineEnd, @NonNull Guideline qrGuidelineStart,
      @NonNull Guideline qrGuidelineTop) {
    this.rootView = rootView;
    this.cardExpireTW = cardExpireTW;
    this.cardHolderTW = cardHolderTW;
    this.cardIDTW = cardIDTW;
    this.qrGuidelineBottom = qrGuidelineBottom;
    this.qrGuidelineEnd = qrGuidelineEnd;
    this.qrGuidelineStart = qrGuidelineStart;
    this.qrGuidelineTop = qrGuidelineTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardFrontBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardFrontBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root comes back detached even when parent is given. parent only shapes its layout
    // parameters until the optional addView below.
    View root = inflater.inflate(R.layout.card_front, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardFrontBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups run in a fixed order, text views first and then guidelines, and the first miss
    // breaks out with its id. Example: if cardHolderTW is absent, only cardExpireTW has been
    // found, id equals R.id.cardHolderTW, and the remaining five are never looked up.
    missingId: {
      id = R.id.cardExpireTW;
      AppCompatTextView cardExpireTW = ViewBindings.findChildViewById(rootView, id);
      if (cardExpireTW == null) {
        break missingId;
      }

      id = R.id.cardHolderTW;
      AppCompatTextView cardHolderTW = ViewBindings.findChildViewById(rootView, id);
      if (cardHolderTW == null) {
        break missingId;
      }

      id = R.id.cardIDTW;
      AppCompatTextView cardIDTW = ViewBindings.findChildViewById(rootView, id);
      if (cardIDTW == null) {
        break missingId;
      }

      id = R.id.qrGuidelineBottom;
      Guideline qrGuidelineBottom = ViewBindings.findChildViewById(rootView, id);
      if (qrGuidelineBottom == null) {
        break missingId;
      }

      id = R.id.qrGuidelineEnd;
      Guideline qrGuidelineEnd = ViewBindings.findChildViewById(rootView, id);
      if (qrGuidelineEnd == null) {
        break missingId;
      }

      id = R.id.qrGuidelineStart;
      Guideline qrGuidelineStart = ViewBindings.findChildViewById(rootView, id);
      if (qrGuidelineStart == null) {
        break missingId;
      }

      id = R.id.qrGuidelineTop;
      Guideline qrGuidelineTop = ViewBindings.findChildViewById(rootView, id);
      if (qrGuidelineTop == null) {
        break missingId;
      }

      // Casting the root assumes card_front's outer element is a ConstraintLayout; any other root
      // type throws ClassCastException.
      return new CardFrontBinding((ConstraintLayout) rootView, cardExpireTW, cardHolderTW,
          cardIDTW, qrGuidelineBottom, qrGuidelineEnd, qrGuidelineStart, qrGuidelineTop);
    }
    // Reached only through a break. getResourceName turns the int id into its package:type/entry
    // form so the NullPointerException message names the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
