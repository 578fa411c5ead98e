/*
 * Wraps the cart_order_details layout, whose ConstraintLayout root nests several ConstraintLayout
 * containers along with images, texts, a CheckBox and a divider. bind resolves nineteen required
 * children by id and passes them to the private constructor in one call. Every lookup starts from
 * the same root, so nested views are found at any depth. inflate only creates the tree and defers
 * to bind. Any id absent from the layout stops bind with a NullPointerException naming it, so the
 * public fields are never null once a binding exists.
 */
package com.torsavio.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torsavio.user.R;

public final class CartOrderDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView addressBodyImage;

  @NonNull
  public final AppCompatTextView addressBodyText;

  @NonNull
  public final AppCompatImageView addressImage;

  @NonNull
  public final AppCompatTextView addressTitle;

  /**
   * Container blocks are bound alongside their children, so a whole section is reachable through
   * one reference as well as view by view.
   */
  @NonNull
  public final ConstraintLayout contactlessBlock;

  /**
   * Typed as the platform CheckBox, not an AppCompat class, so the view under this id must be a
   * CheckBox or a subclass of it.
   */
  @NonNull
  public final CheckBox contactlessBodyCheckBox;

  @NonNull
  public final AppCompatTextView contactlessBodyText;

  @NonNull
  public final AppCompatImageView contactlessImage;

  @NonNull
  public final AppCompatTextView contactlessTitle;

  @NonNull
  public final ConstraintLayout deliveryAddressBlock;

  @NonNull
  public final ConstraintLayout deliveryAddressInnerBlock;

  @NonNull
  public final AppCompatImageView deliveryBodyImage;

  @NonNull
  public final AppCompatTextView deliveryBodyText;

  @NonNull
  public final ConstraintLayout deliveryContactlessBlock;

  @NonNull
  public final AppCompatImageView deliveryImage;

  @NonNull
  public final ConstraintLayout deliveryInfoBlock;

  @NonNull
  public final AppCompatTextView deliveryTitle;

  /**
   * Plain View, so the lookup accepts any widget class under the divider id.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatTextView orderDetailsTitle;

  /**
   * Takes nineteen views plus the root, in the same order bind passes them. Many parameters share
   * a type, so a swapped pair would still compile.
   */
  private CartOrderDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView addressBodyImage, @NonNull AppCompatTextView addressBodyText,
      @NonNull AppCompatImageView addressImage, @NonNull AppCompatTextView addressTitle,
      @NonNull ConstraintLayout contactlessBlock, @NonNull CheckBox contactlessBodyCheckBox,
      @NonNull AppCompatTextView contactlessBodyText, @NonNull AppCompatImageView contactlessImage,
      @NonNull AppCompatTextView contactlessTitle, @NonNull ConstraintLayout deliveryAddressBlock,
      @NonNull ConstraintLayout deliveryAddressInnerBlock,
      @NonNull AppCompatImageView deliveryBodyImage, @NonNull AppCompatTextView deliveryBodyText,
      @NonNull ConstraintLayout deliveryContactlessBlock,
      @NonNull AppCompatImageView deliveryImage, @NonNull ConstraintLayout deliveryInfoBlock,
      @NonNull AppCompatTextView deliveryTitle, @NonNull View divider,
      @NonNull AppCompatTextView orderDetailsTitle) {
    this.rootView = rootView;
    this.addressBodyImage = addressBodyImage;
    this.addressBodyText = addressBodyText;
    this.addressImage = addressImage;
    this.addressTitle = addressTitle;
    this.contactlessBlock = contactlessBlock;
    this.contactlessBodyCheckBox = contactlessBodyCheckBox;
    this.contactlessBodyText = contactlessBodyText;
    this.contactlessImage = contactlessImage;
    this.contactlessTitle = contactlessTitle;
    this.deliveryAddressBlock = deliveryAddressBlock;
    this.deliveryAddressInnerBlock = deliveryAddressInnerBlock;
    this.deliveryBodyImage = deliveryBodyImage;
    this.deliveryBodyText = deliveryBodyText;
    this.deliveryContactlessBlock = deliveryContactlessBlock;
    this.deliveryImage = deliveryImage;
    this.deliveryInfoBlock = deliveryInfoBlock;
    this.deliveryTitle = deliveryTitle;
    this.divider = divider;
    this.orderDetailsTitle = orderDetailsTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CartOrderDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CartOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the layout's own root is returned. A given parent still
    // supplies layout parameters, and addView below attaches the root only when asked.
    View root = inflater.inflate(R.layout.cart_order_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CartOrderDetailsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The nineteen lookups run in alphabetical order of field name, and the first miss breaks out
    // with id set to that view's id. Example: if divider is absent, seventeen lookups succeed, id
    // becomes R.id.divider, orderDetailsTitle is never tried, and the message names divider.
    missingId: {
      id = R.id.addressBodyImage;
      // findChildViewById is generic, so the expected type comes from this assignment. A view of a
      // different class under the id fails with ClassCastException here rather than being reported
      // as missing.
      AppCompatImageView addressBodyImage = ViewBindings.findChildViewById(rootView, id);
      if (addressBodyImage == null) {
        break missingId;
      }

      id = R.id.addressBodyText;
      AppCompatTextView addressBodyText = ViewBindings.findChildViewById(rootView, id);
      if (addressBodyText == null) {
        break missingId;
      }

      id = R.id.addressImage;
      AppCompatImageView addressImage = ViewBindings.findChildViewById(rootView, id);
      if (addressImage == null) {
        break missingId;
      }

      id = R.id.addressTitle;
      AppCompatTextView addressTitle = ViewBindings.findChildViewById(rootView, id);
      if (addressTitle == null) {
        break missingId;
      }

      id = R.id.contactlessBlock;
      ConstraintLayout contactlessBlock = ViewBindings.findChildViewById(rootView, id);
      if (contactlessBlock == null) {
        break missingId;
      }

      id = R.id.contactlessBodyCheckBox;
      CheckBox contactlessBodyCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (contactlessBodyCheckBox == null) {
        break missingId;
      }

      id = R.id.contactlessBodyText;
      AppCompatTextView contactlessBodyText = ViewBindings.findChildViewById(rootView, id);
      if (contactlessBodyText == null) {
        break missingId;
      }

      id = R.id.contactlessImage;
      AppCompatImageView contactlessImage = ViewBindings.findChildViewById(rootView, id);
      if (contactlessImage == null) {
        break missingId;
      }

      id = R.id.contactlessTitle;
      AppCompatTextView contactlessTitle = ViewBindings.findChildViewById(rootView, id);
      if (contactlessTitle == null) {
        break missingId;
      }

      id = R.id.deliveryAddressBlock;
      ConstraintLayout deliveryAddressBlock = ViewBindings.findChildViewById(rootView, id);
      if (deliveryAddressBlock == null) {
        break missingId;
      }

      // The inner and outer address blocks have separate ids, and each must exist. Both are
      // searched from the root, not from each other.
      id = R.id.deliveryAddressInnerBlock;
      ConstraintLayout deliveryAddressInnerBlock = ViewBindings.findChildViewById(rootView, id);
      if (deliveryAddressInnerBlock == null) {
        break missingId;
      }

      id = R.id.deliveryBodyImage;
      AppCompatImageView deliveryBodyImage = ViewBindings.findChildViewById(rootView, id);
      if (deliveryBodyImage == null) {
        break missingId;
      }

      id = R.id.deliveryBodyText;
      AppCompatTextView deliveryBodyText = ViewBindings.findChildViewById(rootView, id);
      if (deliveryBodyText == null) {
        break missingId;
      }

      id = R.id.deliveryContactlessBlock;
      ConstraintLayout deliveryContactlessBlock = ViewBindings.findChildViewById(rootView, id);
      if (deliveryContactlessBlock == null) {
        break missingId;
      }

      id = R.id.deliveryImage;
      AppCompatImageView deliveryImage = ViewBindings.findChildViewById(rootView, id);
      if (deliveryImage == null) {
        break missingId;
      }

      id = R.id.deliveryInfoBlock;
      ConstraintLayout deliveryInfoBlock = ViewBindings.findChildViewById(rootView, id);
      if (deliveryInfoBlock == null) {
        break missingId;
      }

      id = R.id.deliveryTitle;
      AppCompatTextView deliveryTitle = ViewBindings.findChildViewById(rootView, id);
      if (deliveryTitle == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.orderDetailsTitle;
      AppCompatTextView orderDetailsTitle = ViewBindings.findChildViewById(rootView, id);
      if (orderDetailsTitle == null) {
        break missingId;
      }

      // Requires the layout's outer element to be a ConstraintLayout; any other root throws
      // ClassCastException.
      return new CartOrderDetailsBinding((ConstraintLayout) rootView, addressBodyImage,
          addressBodyText, addressImage, addressTitle, contactlessBlock, contactlessBodyCheckBox,
          contactlessBodyText, contactlessImage, contactlessTitle, deliveryAddressBlock,
          deliveryAddressInnerBlock, deliveryBodyImage, deliveryBodyText, deliveryContactlessBlock,
          deliveryImage, deliveryInfoBlock, deliveryTitle, divider, orderDetailsTitle);
    }
    // Only reached via break. getResourceName maps the int id to its package:type/entry name for
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
