/*
 * Binds the video controls overlay: a ConstraintLayout root with a media-route cast button and a
 * back card, both exposed as fields. The inflate overloads pass the inflated root to bind, which
 * looks up the two children in order. The binding is built only when both exist; otherwise bind
 * throws with the missing id's resource name.
 */
package com.torsavio.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.mediarouter.app.MediaRouteButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torsavio.user.R;

public final class VideoControlsLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MediaRouteButton btnCast;

  @NonNull
  public final CardView cvBack;

  private VideoControlsLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull MediaRouteButton btnCast, @NonNull CardView cvBack) {
    this.rootView = rootView;
    this.btnCast = btnCast;
    this.cvBack = cvBack;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoControlsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoControlsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied after inflation through addView, so parent must be non-null
    // whenever it is true.
    View root = inflater.inflate(R.layout.video_controls_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoControlsLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // btnCast is checked before cvBack, so when both are missing the message names btnCast.
    missingId: {
      id = R.id.btnCast;
      MediaRouteButton btnCast = ViewBindings.findChildViewById(rootView, id);
      if (btnCast == null) {
        break missingId;
      }

      id = R.id.cvBack;
      CardView cvBack = ViewBindings.findChildViewById(rootView, id);
      if (cvBack == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so any other root type fails here with a
      // ClassCastException.
      return new VideoControlsLayoutBinding((ConstraintLayout) rootView, btnCast, cvBack);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
