/*
 * Wraps the card_back layout: a ConstraintLayout root with five required Guideline children and
 * one required AppCompatImageView. Both inflate overloads build the view tree and then hand the
 * root to bind. bind is the only caller of the private constructor, so every instance has passed
 * the full lookup. If any of the six ids is absent, bind throws a NullPointerException naming that
 * id instead of returning a binding with a null field.
 */
package com.torsavio.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torsavio.user.R;

public final class CardBackBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline bottomGuideline;

  @NonNull
  public final Guideline qrGuidelineBottom;

  @NonNull
  public final Guideline qrGuidelineEnd;

  @NonNull
  public final Guideline qrGuidelineStart;

  @NonNull
  public final Guideline qrGuidelineTop;

  @NonNull
  public final AppCompatImageView qrImageView;

  /**
   * Only bind calls this, and only after all six lookups returned non-null views, so none of these
   * fields is ever null.
   */
  private CardBackBinding(@NonNull ConstraintLayout rootView, @NonNull Guideline bottomGuideline,
      @NonNull Guideline qrGuidelineBottom, @NonNull Guideline qrGuidelineEnd,
      @NonNull Guideline qrGuidelineStart, @NonNull Guideline qrGuidelineTop,
      @NonNull AppCompatImageView qrImageView) {
    this.rootView = rootView;
    this.bottomGuideline = bottomGuideline;
    this.qrGuidelineBottom = qrGuidelineBottom;
    this.qrGuidelineEnd = qrGuidelineEnd;
    this.qrGuidelineStart = qrGuidelineStart;
    this.qrGuidelineTop = qrGuidelineTop;
    this.qrImageView = qrImageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardBackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root rather than the parent, so bind
    // always gets the card root. A non-null parent still supplies layout parameters, and the view
    // is attached by hand afterwards.
    View root = inflater.inflate(R.layout.card_back, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardBackBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The first null lookup breaks out with id still holding that view's id. Example: with
    // qrGuidelineStart absent, three lookups succeed, id becomes R.id.qrGuidelineStart, and the
    // last two are never tried.
    missingId: {
      id = R.id.bottomGuideline;
      Guideline bottomGuideline = ViewBindings.findChildViewById(rootView, id);
      if (bottomGuideline == null) {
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

      id = R.id.qrImageView;
      AppCompatImageView qrImageView = ViewBindings.findChildViewById(rootView, id);
      if (qrImageView == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root element is not a ConstraintLayout.
      return new CardBackBinding((ConstraintLayout) rootView, bottomGuideline, qrGuidelineBottom,
          qrGuidelineEnd, qrGuidelineStart, qrGuidelineTop, qrImageView);
    }
    // getResourceName turns the int id into its package:type/entry name for the message; the label
    // and this local share a name, which Java allows because labels have their own namespace.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
