/*
 * Binds the item_butler_offer layout to public fields: a ConstraintLayout root holding two text
 * views, an image, a LinearLayout and a RecyclerView. inflate optionally attaches the view to a
 * parent and then calls bind. bind resolves the five children in declared order and builds the
 * binding only when all of them are present. The fields are final, so a binding refers to one view
 * tree for its whole life.
 */
package com.torsavio.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torsavio.user.R;

public final class ItemButlerOfferBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView areYouHungry;

  @NonNull
  public final AppCompatImageView imageView14;

  @NonNull
  public final LinearLayout llShowAll;

  @NonNull
  public final RecyclerView rvCategoryPlaces;

  @NonNull
  public final AppCompatTextView textView16;

  private ItemButlerOfferBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView areYouHungry, @NonNull AppCompatImageView imageView14,
      @NonNull LinearLayout llShowAll, @NonNull RecyclerView rvCategoryPlaces,
      @NonNull AppCompatTextView textView16) {
    this.rootView = rootView;
    this.areYouHungry = areYouHungry;
    this.imageView14 = imageView14;
    this.llShowAll = llShowAll;
    this.rvCategoryPlaces = rvCategoryPlaces;
    this.textView16 = textView16;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemButlerOfferBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemButlerOfferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView afterwards keeps the parent's layout params on the
    // root while leaving attachment to the caller; a null parent with attachToParent true fails at
    // addView.
    View root = inflater.inflate(R.layout.item_butler_offer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemButlerOfferBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its ID.
    int id;
    // The order of lookups decides which ID is reported: when several views are missing, only the
    // first in this order, starting with areYouHungry, appears in the exception.
    missingId: {
      id = R.id.areYouHungry;
      AppCompatTextView areYouHungry = ViewBindings.findChildViewById(rootView, id);
      if (areYouHungry == null) {
        break missingId;
      }

      id = R.id.imageView14;
      AppCompatImageView imageView14 = ViewBindings.findChildViewById(rootView, id);
      if (imageView14 == null) {
        break missingId;
      }

      id = R.id.llShowAll;
      LinearLayout llShowAll = ViewBindings.findChildViewById(rootView, id);
      if (llShowAll == null) {
        break missingId;
      }

      id = R.id.rvCategoryPlaces;
      RecyclerView rvCategoryPlaces = ViewBindings.findChildViewById(rootView, id);
      if (rvCategoryPlaces == null) {
        break missingId;
      }

      id = R.id.textView16;
      AppCompatTextView textView16 = ViewBindings.findChildViewById(rootView, id);
      if (textView16 == null) {
        break missingId;
      }

      return new ItemButlerOfferBinding((ConstraintLayout) rootView, areYouHungry, imageView14,
          llShowAll, rvCategoryPlaces, textView16);
    }
    // id still holds the ID of the lookup that broke out, so getResourceName turns it into the
    // package-qualified resource name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
