/*
 * Holds typed references to one row layout, all under a LinearLayout root. They cover a map card
 * with its image and four text views for date and time, name, price and status. The inflate
 * overloads inflate the row resource and call bind. bind finds each child under the root in a
 * fixed order and throws a NullPointerException naming the first missing id. A binding only wraps
 * the views of a single inflation, so each inflated row needs its own instance.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torsavio.user.R;

public final class RowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cvMap;

  @NonNull
  public final AppCompatImageView imgMap;

  @NonNull
  public final AppCompatTextView txtDateTime;

  @NonNull
  public final AppCompatTextView txtName;

  @NonNull
  public final AppCompatTextView txtPrice;

  @NonNull
  public final AppCompatTextView txtStatus;

  private RowBinding(@NonNull LinearLayout rootView, @NonNull CardView cvMap,
      @NonNull AppCompatImageView imgMap, @NonNull AppCompatTextView txtDateTime,
      @NonNull AppCompatTextView txtName, @NonNull AppCompatTextView txtPrice,
      @NonNull AppCompatTextView txtStatus) {
    this.rootView = rootView;
    this.cvMap = cvMap;
    this.imgMap = imgMap;
    this.txtDateTime = txtDateTime;
    this.txtName = txtName;
    this.txtPrice = txtPrice;
    this.txtStatus = txtStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater builds no layout parameters for the root from its layout
    // attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false here even when attachToParent is true. The manual addView below keeps
    // the inflated row, not the parent, as the value that gets bound.
    View root = inflater.inflate(R.layout.row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.cvMap;
      // Each lookup searches only below the root, so a root carrying one of these ids does not
      // satisfy it.
      CardView cvMap = ViewBindings.findChildViewById(rootView, id);
      if (cvMap == null) {
        break missingId;
      }

      id = R.id.imgMap;
      AppCompatImageView imgMap = ViewBindings.findChildViewById(rootView, id);
      if (imgMap == null) {
        break missingId;
      }

      id = R.id.txtDateTime;
      // Reached only after cvMap and imgMap were found. Each step reassigns id first, so the
      // failure message matches the lookup that broke off.
      AppCompatTextView txtDateTime = ViewBindings.findChildViewById(rootView, id);
      if (txtDateTime == null) {
        break missingId;
      }

      id = R.id.txtName;
      AppCompatTextView txtName = ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      id = R.id.txtPrice;
      AppCompatTextView txtPrice = ViewBindings.findChildViewById(rootView, id);
      if (txtPrice == null) {
        break missingId;
      }

      id = R.id.txtStatus;
      AppCompatTextView txtStatus = ViewBindings.findChildViewById(rootView, id);
      if (txtStatus == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, after all six children
      // were found.
      return new RowBinding((LinearLayout) rootView, cvMap, imgMap, txtDateTime, txtName, txtPrice,
          txtStatus);
    }
    // Example: a row lacking txtPrice leaves id set to R.id.txtPrice, so txtStatus is never
    // checked and the message names txtPrice.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
