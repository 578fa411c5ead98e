/*
 * Binds the option row layout: a ConstraintLayout with a divider, a check icon and three text
 * views for the name, price and discounted price. inflate builds the row without attaching, adds
 * it to the parent only on request, and passes the root to bind. bind resolves the five children
 * by id in a fixed order. It either returns a binding holding all of them or throws, naming the
 * first one that is missing.
 */
package com.torsavio.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torsavio.user.R;

public final class ItemOptionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Held as a plain View, so any view class with this id is accepted without a cast.
   */
  @NonNull
  public final View divider3;

  @NonNull
  public final AppCompatImageView ivChecked;

  @NonNull
  public final AppCompatTextView tvOptionName;

  @NonNull
  public final AppCompatTextView tvOptionPrice;

  @NonNull
  public final AppCompatTextView tvOptionPriceDiscounted;

  /**
   * Reached only from bind, so every argument has already been checked for null.
   */
  private ItemOptionBinding(@NonNull ConstraintLayout rootView, @NonNull View divider3,
      @NonNull AppCompatImageView ivChecked, @NonNull AppCompatTextView tvOptionName,
      @NonNull AppCompatTextView tvOptionPrice,
      @NonNull AppCompatTextView tvOptionPriceDiscounted) {
    this.rootView = rootView;
    this.divider3 = divider3;
    this.ivChecked = ivChecked;
    this.tvOptionName = tvOptionName;
    this.tvOptionPrice = tvOptionPrice;
    this.tvOptionPriceDiscounted = tvOptionPriceDiscounted;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching; the explicit addView below does it, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOptionBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up; it is read after the labeled block to name the
    // missing view.
    int id;
    missingId: {
      id = R.id.divider3;
      // Unlike the other lookups, this one has no cast, so it cannot fail on type.
      View divider3 = ViewBindings.findChildViewById(rootView, id);
      if (divider3 == null) {
        break missingId;
      }

      id = R.id.iv_checked;
      AppCompatImageView ivChecked = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivChecked == null) {
        break missingId;
      }

      id = R.id.tv_option_name;
      AppCompatTextView tvOptionName = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvOptionName == null) {
        break missingId;
      }

      id = R.id.tv_option_price;
      AppCompatTextView tvOptionPrice = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvOptionPrice == null) {
        break missingId;
      }

      id = R.id.tvOptionPriceDiscounted;
      // Each cast assumes the view with this id has the declared type; a different class raises
      // ClassCastException rather than the missing-view error.
      AppCompatTextView tvOptionPriceDiscounted = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvOptionPriceDiscounted == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here, after all children
      // were found.
      return new ItemOptionBinding((ConstraintLayout) rootView, divider3, ivChecked, tvOptionName,
          tvOptionPrice, tvOptionPriceDiscounted);
    }
    // Reached only by a break, that is, when one lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
