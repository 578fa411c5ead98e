/*
 * Holds direct references to the seven views of a cart item row. inflate builds the tree from
 * R.layout.item_cart and hands it to bind. bind looks up each view by id in a fixed order and
 * stops at the first one missing, throwing a NullPointerException that names it. Once bind
 * returns, every field is non-null.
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

public final class ItemCartBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as a plain View, so any view type with this id in the layout passes the lookup.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatImageView ivTrash;

  @NonNull
  public final AppCompatTextView tvCartItemAddons;

  @NonNull
  public final AppCompatTextView tvCartItemCount;

  @NonNull
  public final AppCompatTextView tvCartItemName;

  @NonNull
  public final AppCompatTextView tvCartItemOption;

  @NonNull
  public final AppCompatTextView tvTotalItemAmount;

  private ItemCartBinding(@NonNull ConstraintLayout rootView, @NonNull View divider,
      @NonNull AppCompatImageView ivTrash, @NonNull AppCompatTextView tvCartItemAddons,
      @NonNull AppCompatTextView tvCartItemCount, @NonNull AppCompatTextView tvCartItemName,
      @NonNull AppCompatTextView tvCartItemOption, @NonNull AppCompatTextView tvTotalItemAmount) {
    this.rootView = rootView;
    this.divider = divider;
    this.ivTrash = ivTrash;
    this.tvCartItemAddons = tvCartItemAddons;
    this.tvCartItemCount = tvCartItemCount;
    this.tvCartItemName = tvCartItemName;
    this.tvCartItemOption = tvCartItemOption;
    this.tvTotalItemAmount = tvTotalItemAmount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching, then adds the view to parent only when attachToParent is true; a
   * null parent in that case makes addView throw.
   */
  @NonNull
  public static ItemCartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_cart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCartBinding bind(@NonNull View rootView) {
    // id holds the view that was not found when the block is left early
    int id;
    // Each failed lookup breaks out of this block with id still holding the view just searched
    // for.
    missingId: {
      // Lookups run in this order, so when several views are missing the error names the earliest.
      // For example, if both divider and iv_trash are absent, only divider is reported.
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // The resource id is iv_trash while the field is ivTrash, so renaming one in the layout does
      // not rename the other.
      id = R.id.iv_trash;
      AppCompatImageView ivTrash = ViewBindings.findChildViewById(rootView, id);
      if (ivTrash == null) {
        break missingId;
      }

      id = R.id.tvCartItemAddons;
      AppCompatTextView tvCartItemAddons = ViewBindings.findChildViewById(rootView, id);
      if (tvCartItemAddons == null) {
        break missingId;
      }

      id = R.id.tvCartItemCount;
      AppCompatTextView tvCartItemCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCartItemCount == null) {
        break missingId;
      }

      id = R.id.tvCartItemName;
      AppCompatTextView tvCartItemName = ViewBindings.findChildViewById(rootView, id);
      if (tvCartItemName == null) {
        break missingId;
      }

      id = R.id.tvCartItemOption;
      AppCompatTextView tvCartItemOption = ViewBindings.findChildViewById(rootView, id);
      if (tvCartItemOption == null) {
        break missingId;
      }

      // Here too the resource id uses underscores while the field is camelCase.
      id = R.id.tv_total_item_amount;
      AppCompatTextView tvTotalItemAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalItemAmount == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout.
      return new ItemCartBinding((ConstraintLayout) rootView, divider, ivTrash, tvCartItemAddons,
          tvCartItemCount, tvCartItemName, tvCartItemOption, tvTotalItemAmount);
    }
    // Uses the resource name of the last id tried, which is the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
