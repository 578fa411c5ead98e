/*
 * Gives typed access to the five views of the delivery_app_bar layout: a CardView, three image
 * views and a title text view, all under a ConstraintLayout root. There is one path to a binding:
 * inflate builds the view tree and passes its root to bind. bind resolves the ids in order and
 * calls the private constructor only after all of them are found, so every field of a returned
 * binding is non-null.
 */
package com.torsavio.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torsavio.user.R;

public final class DeliveryAppBarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cvBack;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivRightAction;

  @NonNull
  public final AppCompatImageView logoText;

  @NonNull
  public final AppCompatTextView tvTitle;

  private DeliveryAppBarBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cvBack,
      @NonNull AppCompatImageView ivBack, @NonNull AppCompatImageView ivRightAction,
      @NonNull AppCompatImageView logoText, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.cvBack = cvBack;
    this.ivBack = ivBack;
    this.ivRightAction = ivRightAction;
    this.logoText = logoText;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeliveryAppBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeliveryAppBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes attachToRoot false so the returned view is the layout root that bind expects; a
    // parent, if given, only supplies LayoutParams until the addView below.
    View root = inflater.inflate(R.layout.delivery_app_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeliveryAppBarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cvBack;
      CardView cvBack = ViewBindings.findChildViewById(rootView, id);
      if (cvBack == null) {
        break missingId;
      }

      // The fields ivBack and logoText map to the resource ids iv_back and logo_text, while the
      // other fields use ids spelled like the field; renaming either id in the layout must be
      // matched here.
      id = R.id.iv_back;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivRightAction;
      AppCompatImageView ivRightAction = ViewBindings.findChildViewById(rootView, id);
      if (ivRightAction == null) {
        break missingId;
      }

      id = R.id.logo_text;
      AppCompatImageView logoText = ViewBindings.findChildViewById(rootView, id);
      if (logoText == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout, whatever the classes of its
      // children.
      return new DeliveryAppBarBinding((ConstraintLayout) rootView, cvBack, ivBack, ivRightAction,
          logoText, tvTitle);
    }
    // Only the first missing id is reported, even when several are absent, because the lookups
    // stop at the first miss.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
