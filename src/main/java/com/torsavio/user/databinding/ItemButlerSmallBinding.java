/*
 * Gives typed access to the item_butler_small layout, a ConstraintLayout root with a CardView, an
 * image view, a RecyclerView and a text view. bind looks the four children up by ID in the order
 * cv_place, iv_place, rvCuisines, tv_place_name. It either returns a binding holding all four or
 * throws naming the first one absent, and both inflate overloads end in bind.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torsavio.user.R;

public final class ItemButlerSmallBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cvPlace;

  @NonNull
  public final AppCompatImageView ivPlace;

  @NonNull
  public final RecyclerView rvCuisines;

  @NonNull
  public final AppCompatTextView tvPlaceName;

  private ItemButlerSmallBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cvPlace,
      @NonNull AppCompatImageView ivPlace, @NonNull RecyclerView rvCuisines,
      @NonNull AppCompatTextView tvPlaceName) {
    this.rootView = rootView;
    this.cvPlace = cvPlace;
    this.ivPlace = ivPlace;
    this.rvCuisines = rvCuisines;
    this.tvPlaceName = tvPlaceName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemButlerSmallBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root gets no layout params from the XML, and the caller must attach
    // the view itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemButlerSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_butler_small, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemButlerSmallBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its ID.
    int id;
    // Every lookup sets id before calling findChildViewById, so breaking out carries the failing
    // ID to the throw below; for example, if only rvCuisines is missing, the message names
    // rvCuisines.
    missingId: {
      id = R.id.cv_place;
      CardView cvPlace = ViewBindings.findChildViewById(rootView, id);
      if (cvPlace == null) {
        break missingId;
      }

      id = R.id.iv_place;
      AppCompatImageView ivPlace = ViewBindings.findChildViewById(rootView, id);
      if (ivPlace == null) {
        break missingId;
      }

      id = R.id.rvCuisines;
      RecyclerView rvCuisines = ViewBindings.findChildViewById(rootView, id);
      if (rvCuisines == null) {
        break missingId;
      }

      id = R.id.tv_place_name;
      AppCompatTextView tvPlaceName = ViewBindings.findChildViewById(rootView, id);
      if (tvPlaceName == null) {
        break missingId;
      }

      // The root is cast without a check; a root that is not a ConstraintLayout throws
      // ClassCastException instead of the missing-view error.
      return new ItemButlerSmallBinding((ConstraintLayout) rootView, cvPlace, ivPlace, rvCuisines,
          tvPlaceName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
