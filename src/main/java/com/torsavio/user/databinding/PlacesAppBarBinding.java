/*
 * Holds typed references to the places app bar: a back card and icon, a SearchView under the id
 * ivRightAction, a logo image and a title text, all children of a root ConstraintLayout. The
 * inflate overloads produce the root and pass it to bind. bind resolves the five children one
 * after another and throws a NullPointerException naming the first id not found.
 */
package com.torsavio.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SearchView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torsavio.user.R;

public final class PlacesAppBarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cvBack;

  @NonNull
  public final AppCompatImageView ivBack;

  /**
   * Typed as SearchView. A view of another class under this id makes bind throw
   * ClassCastException.
   */
  @NonNull
  public final SearchView ivRightAction;

  @NonNull
  public final AppCompatImageView logoText;

  @NonNull
  public final AppCompatTextView tvTitle;

  private PlacesAppBarBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cvBack,
      @NonNull AppCompatImageView ivBack, @NonNull SearchView ivRightAction,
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
  public static PlacesAppBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlacesAppBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given, it only supplies layout parameters here; attaching happens below.
    View root = inflater.inflate(R.layout.places_app_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlacesAppBarBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.cvBack;
      // The lookups run in a fixed order, so when several views are missing only the first one is
      // reported, with cvBack checked before iv_back and so on.
      CardView cvBack = ViewBindings.findChildViewById(rootView, id);
      if (cvBack == null) {
        break missingId;
      }

      id = R.id.iv_back;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivRightAction;
      // The generic result of findChildViewById is cast to SearchView at this assignment, so a
      // view of another class with this id throws ClassCastException here.
      SearchView ivRightAction = ViewBindings.findChildViewById(rootView, id);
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

      // The root must be a ConstraintLayout. Unlike the children, it is cast only after every
      // lookup has succeeded.
      return new PlacesAppBarBinding((ConstraintLayout) rootView, cvBack, ivBack, ivRightAction,
          logoText, tvTitle);
    }
    // Reached only through a break, with id naming the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
