/*
 * Wraps the cart_order_items layout: a ConstraintLayout root containing a RecyclerView, a title, a
 * divider, a Guideline and a comment section. The comment section is made of two nested
 * ConstraintLayouts with an image, texts and a button. inflate creates the tree, and bind resolves
 * all ten required children by id before calling the private constructor, so a finished binding
 * holds no nulls. The binding only looks views up; it sets no adapter, layout manager or listener,
 * leaving all wiring to callers.
 */
package com.torsavio.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torsavio.user.R;

public final class CartOrderItemsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout commentBlock;

  @NonNull
  public final ConstraintLayout commentBody;

  @NonNull
  public final AppCompatImageView commentBodyImage;

  @NonNull
  public final AppCompatTextView commentBodyText;

  @NonNull
  public final AppCompatButton commentButton;

  @NonNull
  public final AppCompatTextView commentTitle;

  @NonNull
  public final View divider;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final AppCompatTextView orderItemsTitle;

  /**
   * Handed over with no adapter or layout manager attached by this class, so callers must
   * configure it before it can show any items.
   */
  @NonNull
  public final RecyclerView rvCartItems;

  private CartOrderItemsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout commentBlock, @NonNull ConstraintLayout commentBody,
      @NonNull AppCompatImageView commentBodyImage, @NonNull AppCompatTextView commentBodyText,
      @NonNull AppCompatButton commentButton, @NonNull AppCompatTextView commentTitle,
      @NonNull View divider, @NonNull Guideline guideline,
      @NonNull AppCompatTextView orderItemsTitle, @NonNull RecyclerView rvCartItems) {
    this.rootView = rootView;
    this.commentBlock = commentBlock;
    this.commentBody = commentBody;
    this.commentBodyImage = commentBodyImage;
    this.commentBodyText = commentBodyText;
    this.commentButton = commentButton;
    this.commentTitle = commentTitle;
    this.divider = divider;
    this.guideline = guideline;
    this.orderItemsTitle = orderItemsTitle;
    this.rvCartItems = rvCartItems;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CartOrderItemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CartOrderItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false, so the returned view is this layout's root; the optional
    // addView below then attaches it.
    View root = inflater.inflate(R.layout.cart_order_items, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CartOrderItemsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Ten lookups, and the first miss wins: id keeps the failing view's id when the block is left
    // by break. Example: if guideline is absent, the six comment views and the divider resolve, id
    // becomes R.id.guideline, and orderItemsTitle and rvCartItems are skipped.
    missingId: {
      id = R.id.commentBlock;
      ConstraintLayout commentBlock = ViewBindings.findChildViewById(rootView, id);
      if (commentBlock == null) {
        break missingId;
      }

      id = R.id.commentBody;
      ConstraintLayout commentBody = ViewBindings.findChildViewById(rootView, id);
      if (commentBody == null) {
        break missingId;
      }

      id = R.id.commentBodyImage;
      AppCompatImageView commentBodyImage = ViewBindings.findChildViewById(rootView, id);
      if (commentBodyImage == null) {
        break missingId;
      }

      id = R.id.commentBodyText;
      AppCompatTextView commentBodyText = ViewBindings.findChildViewById(rootView, id);
      if (commentBodyText == null) {
        break missingId;
      }

      id = R.id.commentButton;
      AppCompatButton commentButton = ViewBindings.findChildViewById(rootView, id);
      if (commentButton == null) {
        break missingId;
      }

      id = R.id.commentTitle;
      AppCompatTextView commentTitle = ViewBindings.findChildViewById(rootView, id);
      if (commentTitle == null) {
        break missingId;
      }

      id = R.id.divider;
      // Declared as plain View, so any widget class under the divider id satisfies this lookup.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.orderItemsTitle;
      AppCompatTextView orderItemsTitle = ViewBindings.findChildViewById(rootView, id);
      if (orderItemsTitle == null) {
        break missingId;
      }

      id = R.id.rvCartItems;
      RecyclerView rvCartItems = ViewBindings.findChildViewById(rootView, id);
      if (rvCartItems == null) {
        break missingId;
      }

      // The root cast needs a ConstraintLayout at the top of cart_order_items; any other root type
      // throws ClassCastException.
      return new CartOrderItemsBinding((ConstraintLayout) rootView, commentBlock, commentBody,
          commentBodyImage, commentBodyText, commentButton, commentTitle, divider, guideline,
          orderItemsTitle, rvCartItems);
    }
    // getResourceName turns the numeric id into a package:type/entry string, so the
    // NullPointerException message names the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
