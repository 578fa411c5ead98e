/*
 * Holds typed references to the nearby app bar layout: a root ConstraintLayout, also exposed as
 * clAppBar, plus a back card, a back icon and a logo image. Inflation always goes through bind.
 * bind resolves the three children in order and throws a NullPointerException naming the first
 * missing id.
 */
package com.torsavio.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torsavio.user.R;

public final class NearbyAppBarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clAppBar;

  @NonNull
  public final CardView cvBack;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView logoText;

  private NearbyAppBarBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clAppBar, @NonNull CardView cvBack,
      @NonNull AppCompatImageView ivBack, @NonNull AppCompatImageView logoText) {
    this.rootView = rootView;
    this.clAppBar = clAppBar;
    this.cvBack = cvBack;
    this.ivBack = ivBack;
    this.logoText = logoText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NearbyAppBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NearbyAppBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the returned view is the layout root, which bind then
    // casts.
    View root = inflater.inflate(R.layout.nearby_app_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NearbyAppBarBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // clAppBar is the root view itself rather than a child lookup, so it can never be the
      // missing id. A root that is not a ConstraintLayout fails here with ClassCastException,
      // before any lookup.
      ConstraintLayout clAppBar = (ConstraintLayout) rootView;

      id = R.id.cvBack;
      // Only descendants of the root are searched, and the ids are checked in the order cvBack,
      // iv_back, logo_text.
      CardView cvBack = ViewBindings.findChildViewById(rootView, id);
      if (cvBack == null) {
        break missingId;
      }

      id = R.id.iv_back;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.logo_text;
      AppCompatImageView logoText = ViewBindings.findChildViewById(rootView, id);
      if (logoText == null) {
        break missingId;
      }

      // rootView and clAppBar are the same object, so getRoot and clAppBar both return one view.
      return new NearbyAppBarBinding((ConstraintLayout) rootView, clAppBar, cvBack, ivBack,
          logoText);
    }
    // Example: if iv_back is absent, id equals R.id.iv_back at the break, and the message ends
    // with that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
