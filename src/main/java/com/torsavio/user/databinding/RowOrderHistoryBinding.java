/*
 * Wraps one inflated order-history row and exposes its card, image and four text views as fields,
 * so callers fill in the row without doing their own view lookups. Both inflate overloads inflate
 * the row layout and pass the root to bind. bind finds each child by id and builds the instance
 * through the private constructor. If the layout lacks any of the six ids, bind throws at that
 * point rather than leaving a null field.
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

public final class RowOrderHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cvPlace;

  @NonNull
  public final AppCompatImageView ivPlace;

  @NonNull
  public final AppCompatTextView tvDate;

  @NonNull
  public final AppCompatTextView tvPlaceName;

  @NonNull
  public final AppCompatTextView tvPrice;

  @NonNull
  public final AppCompatTextView tvTime;

  private RowOrderHistoryBinding(@NonNull LinearLayout rootView, @NonNull CardView cvPlace,
      @NonNull AppCompatImageView ivPlace, @NonNull AppCompatTextView tvDate,
      @NonNull AppCompatTextView tvPlaceName, @NonNull AppCompatTextView tvPrice,
      @NonNull AppCompatTextView tvTime) {
    this.rootView = rootView;
    this.cvPlace = cvPlace;
    this.ivPlace = ivPlace;
    this.tvDate = tvDate;
    this.tvPlaceName = tvPlaceName;
    this.tvPrice = tvPrice;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowOrderHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the row gets no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowOrderHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the row gets its layout params. Attaching is done by hand
    // below, so when attachToParent is true the parent must be non-null or addView fails.
    View root = inflater.inflate(R.layout.row_order_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowOrderHistoryBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup stores its id in id before searching, so a break leaves id naming the first
    // missing view. For example, if cvPlace and ivPlace are found but tvDate is absent, id is
    // R.id.tvDate and the message names that resource.
    missingId: {
      id = R.id.cvPlace;
      CardView cvPlace = ViewBindings.findChildViewById(rootView, id);
      if (cvPlace == null) {
        break missingId;
      }

      id = R.id.ivPlace;
      AppCompatImageView ivPlace = ViewBindings.findChildViewById(rootView, id);
      if (ivPlace == null) {
        break missingId;
      }

      id = R.id.tvDate;
      AppCompatTextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvPlaceName;
      AppCompatTextView tvPlaceName = ViewBindings.findChildViewById(rootView, id);
      if (tvPlaceName == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      AppCompatTextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvTime;
      AppCompatTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a layout with a different root type fails here with a
      // ClassCastException.
      return new RowOrderHistoryBinding((LinearLayout) rootView, cvPlace, ivPlace, tvDate,
          tvPlaceName, tvPrice, tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
