/*
 * Holds typed references to the medical layout's views: an app bar binding, a slide-to-act order
 * control, four frame layouts and a text view. inflate builds the tree and hands it to bind, which
 * looks up seven required children in a fixed order. bind builds the holder only when all of them
 * are present. A missing child raises a NullPointerException naming its resource, and nothing is
 * kept beyond the final fields.
 */
package com.torsavio.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torsavio.user.R;
import com.ncorti.slidetoact.SlideToActView;

public final class FragmentMedicalBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Wraps the included app bar's own views; AppBarBinding.bind creates it from the view found
   * under R.id.app_bar.
   */
  @NonNull
  public final AppBarBinding appBar;

  @NonNull
  public final SlideToActView btnOrder;

  @NonNull
  public final FrameLayout cardBack;

  @NonNull
  public final FrameLayout cardFront;

  @NonNull
  public final FrameLayout cover;

  @NonNull
  public final FrameLayout rotationFrame;

  @NonNull
  public final AppCompatTextView textMedical;

  private FragmentMedicalBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarBinding appBar, @NonNull SlideToActView btnOrder,
      @NonNull FrameLayout cardBack, @NonNull FrameLayout cardFront, @NonNull FrameLayout cover,
      @NonNull FrameLayout rotationFrame, @NonNull AppCompatTextView textMedical) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.btnOrder = btnOrder;
    this.cardBack = cardBack;
    this.cardFront = cardFront;
    this.cover = cover;
    this.rotationFrame = rotationFrame;
    this.textMedical = textMedical;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMedicalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMedicalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the layout root comes back, then attaches it manually when asked.
    // parent must be non-null in that case.
    View root = inflater.inflate(R.layout.fragment_medical, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMedicalBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    // Lookups run in field order and stop at the first failure. If both the app bar and cover are
    // absent, the error names app_bar.
    missingId: {
      id = R.id.app_bar;
      View appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }
      // The nested binding is built before the other lookups, so a failure inside
      // AppBarBinding.bind surfaces before any later missing view is reported.
      AppBarBinding binding_appBar = AppBarBinding.bind(appBar);

      id = R.id.btnOrder;
      SlideToActView btnOrder = ViewBindings.findChildViewById(rootView, id);
      if (btnOrder == null) {
        break missingId;
      }

      id = R.id.card_back;
      FrameLayout cardBack = ViewBindings.findChildViewById(rootView, id);
      if (cardBack == null) {
        break missingId;
      }

      id = R.id.card_front;
      FrameLayout cardFront = ViewBindings.findChildViewById(rootView, id);
      if (cardFront == null) {
        break missingId;
      }

      id = R.id.cover;
      FrameLayout cover = ViewBindings.findChildViewById(rootView, id);
      if (cover == null) {
        break missingId;
      }

      id = R.id.rotationFrame;
      FrameLayout rotationFrame = ViewBindings.findChildViewById(rootView, id);
      if (rotationFrame == null) {
        break missingId;
      }

      id = R.id.textMedical;
      AppCompatTextView textMedical = ViewBindings.findChildViewById(rootView, id);
      if (textMedical == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a ConstraintLayout.
      return new FragmentMedicalBinding((ConstraintLayout) rootView, binding_appBar, btnOrder,
          cardBack, cardFront, cover, rotationFrame, textMedical);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
