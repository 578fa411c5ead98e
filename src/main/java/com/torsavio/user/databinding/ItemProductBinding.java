/*
 * Holds ready references to the twenty-one required child views of the item_product layout and to
 * its ConstraintLayout root. Either inflate overload turns the layout resource into a fresh view
 * tree and hands it to bind; bind may also be called on a tree inflated elsewhere from the same
 * layout. bind finds each child by ID in a fixed order and throws with the name of the first
 * absent one. Otherwise it passes all of them to the private constructor, so every public field of
 * a returned binding refers to a view in that tree.
 */
package com.torsavio.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torsavio.user.R;

public final class ItemProductBinding implements ViewBinding {
  /**
   * Returned by getRoot; its ConstraintLayout type comes from the cast in bind, which fails for
   * any other top-level element.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout addACopy;

  @NonNull
  public final AppCompatButton btnAddOns;

  @NonNull
  public final AppCompatButton btnAddToCart;

  @NonNull
  public final AppCompatButton btnDecrease;

  @NonNull
  public final AppCompatButton btnIncrease;

  @NonNull
  public final AppCompatButton btnOption;

  /**
   * A ConstraintLayout nested in the root ConstraintLayout; only the ID tells the two apart, and
   * bind looks it up beneath the root.
   */
  @NonNull
  public final ConstraintLayout clProductOptionsExpended;

  @NonNull
  public final AppCompatImageView closeCellButton;

  @NonNull
  public final View divider10;

  @NonNull
  public final AppCompatImageView ivProduct;

  @NonNull
  public final AppCompatImageView ivProductImageLarge;

  @NonNull
  public final RelativeLayout largeImageLayout;

  @NonNull
  public final LinearLayout llAddons;

  @NonNull
  public final LinearLayout llCount;

  @NonNull
  public final LinearLayout llOption;

  @NonNull
  public final LinearLayout plusMinusLL;

  @NonNull
  public final AppCompatTextView tvCount;

  @NonNull
  public final AppCompatTextView tvDiscountedPrice;

  @NonNull
  public final AppCompatTextView tvProductDescription;

  @NonNull
  public final AppCompatTextView tvProductName;

  @NonNull
  public final AppCompatTextView tvProductPrice;

  /**
   * Parameters are positional and several share a class, such as the five AppCompatButton ones;
   * swapping two in the call at the end of bind would still compile but wire a field to the wrong
   * view.
   */
  private ItemProductBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout addACopy,
      @NonNull AppCompatButton btnAddOns, @NonNull AppCompatButton btnAddToCart,
      @NonNull AppCompatButton btnDecrease, @NonNull AppCompatButton btnIncrease,
      @NonNull AppCompatButton btnOption,
      @NonNull ConstraintLayout clProductOptionsExpended,
      @NonNull AppCompatImageView closeCellButton, @NonNull View divider10,
      @NonNull AppCompatImageView ivProduct, @NonNull AppCompatImageView ivProductImageLarge,
      @NonNull RelativeLayout largeImageLayout, @NonNull LinearLayout llAddons,
      @NonNull LinearLayout llCount, @NonNull LinearLayout llOption,
      @NonNull LinearLayout plusMinusLL, @NonNull AppCompatTextView tvCount,
      @NonNull AppCompatTextView tvDiscountedPrice,
      @NonNull AppCompatTextView tvProductDescription, @NonNull AppCompatTextView tvProductName,
      @NonNull AppCompatTextView tvProductPrice) {
    this.rootView = rootView;
    this.addACopy = addACopy;
    this.btnAddOns = btnAddOns;
    this.btnAddToCart = btnAddToCart;
    this.btnDecrease = btnDecrease;
    this.btnIncrease = btnIncrease;
    this.btnOption = btnOption;
    this.clProductOptionsExpended = clProductOptionsExpended;
    this.closeCellButton = closeCellButton;
    this.divider10 = divider10;
    this.ivProduct = ivProduct;
    this.ivProductImageLarge = ivProductImageLarge;
    this.largeImageLayout = largeImageLayout;
    this.llAddons = llAddons;
    this.llCount = llCount;
    this.llOption = llOption;
    this.plusMinusLL = plusMinusLL;
    this.tvCount = tvCount;
    this.tvDiscountedPrice = tvDiscountedPrice;
    this.tvProductDescription = tvProductDescription;
    this.tvProductName = tvProductName;
    this.tvProductPrice = tvProductPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with no parent and no attaching, so the root gets no layout params from a container
   * and its layout_width and layout_height attributes are not applied.
   */
  @NonNull
  public static ItemProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the item's own root, not parent; passing
    // parent lets the inflater build the root's layout params from it.
    View root = inflater.inflate(R.layout.item_product, parent, false);
    // Attaching is a separate addView call; it requires a non-null parent, else a
    // NullPointerException is thrown before any view is bound.
    if (attachToParent) {
      parent.addView(root);
    }
    // Lookup failures surface only after addView, so a parent may already hold the new tree when
    // bind throws.
    return bind(root);
  }

  @NonNull
  public static ItemProductBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block.
    int id;
    // After a break, id still holds the ID just tried, which makes it the first absent view in
    // this order; if addACopy and tvCount are both absent, addACopy is the one reported.
    missingId: {
      id = R.id.addACopy;
      // The generic lookup result is cast to LinearLayout on assignment, so a child with this ID
      // but another class throws ClassCastException rather than breaking out with a null.
      LinearLayout addACopy = ViewBindings.findChildViewById(rootView, id);
      if (addACopy == null) {
        break missingId;
      }

      id = R.id.btnAddOns;
      AppCompatButton btnAddOns = ViewBindings.findChildViewById(rootView, id);
      if (btnAddOns == null) {
        break missingId;
      }

      id = R.id.btnAddToCart;
      AppCompatButton btnAddToCart = ViewBindings.findChildViewById(rootView, id);
      if (btnAddToCart == null) {
        break missingId;
      }

      id = R.id.btnDecrease;
      AppCompatButton btnDecrease = ViewBindings.findChildViewById(rootView, id);
      if (btnDecrease == null) {
        break missingId;
      }

      id = R.id.btnIncrease;
      AppCompatButton btnIncrease = ViewBindings.findChildViewById(rootView, id);
      if (btnIncrease == null) {
        break missingId;
      }

      id = R.id.btnOption;
      AppCompatButton btnOption = ViewBindings.findChildViewById(rootView, id);
      if (btnOption == null) {
        break missingId;
      }

      id = R.id.clProductOptionsExpended;
      // findChildViewById starts below rootView, so the root ConstraintLayout can never be taken
      // for this nested one even if it carried the same ID.
      ConstraintLayout clProductOptionsExpended = ViewBindings.findChildViewById(rootView, id);
      if (clProductOptionsExpended == null) {
        break missingId;
      }

      id = R.id.closeCellButton;
      AppCompatImageView closeCellButton = ViewBindings.findChildViewById(rootView, id);
      if (closeCellButton == null) {
        break missingId;
      }

      id = R.id.divider10;
      View divider10 = ViewBindings.findChildViewById(rootView, id);
      if (divider10 == null) {
        break missingId;
      }

      // The resource ID is iv_product while the field is ivProduct; R.id.iv_product must exist in
      // the layout's resources for this line to compile.
      id = R.id.iv_product;
      AppCompatImageView ivProduct = ViewBindings.findChildViewById(rootView, id);
      if (ivProduct == null) {
        break missingId;
      }

      id = R.id.ivProductImageLarge;
      AppCompatImageView ivProductImageLarge = ViewBindings.findChildViewById(rootView, id);
      if (ivProductImageLarge == null) {
        break missingId;
      }

      id = R.id.largeImageLayout;
      RelativeLayout largeImageLayout = ViewBindings.findChildViewById(rootView, id);
      if (largeImageLayout == null) {
        break missingId;
      }

      id = R.id.llAddons;
      LinearLayout llAddons = ViewBindings.findChildViewById(rootView, id);
      if (llAddons == null) {
        break missingId;
      }

      id = R.id.llCount;
      LinearLayout llCount = ViewBindings.findChildViewById(rootView, id);
      if (llCount == null) {
        break missingId;
      }

      id = R.id.llOption;
      LinearLayout llOption = ViewBindings.findChildViewById(rootView, id);
      if (llOption == null) {
        break missingId;
      }

      id = R.id.plusMinusLL;
      LinearLayout plusMinusLL = ViewBindings.findChildViewById(rootView, id);
      if (plusMinusLL == null) {
        break missingId;
      }

      id = R.id.tvCount;
      AppCompatTextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tvDiscountedPrice;
      AppCompatTextView tvDiscountedPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountedPrice == null) {
        break missingId;
      }

      id = R.id.tv_product_description;
      AppCompatTextView tvProductDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvProductDescription == null) {
        break missingId;
      }

      id = R.id.tv_product_name;
      AppCompatTextView tvProductName = ViewBindings.findChildViewById(rootView, id);
      if (tvProductName == null) {
        break missingId;
      }

      id = R.id.tv_product_price;
      AppCompatTextView tvProductPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvProductPrice == null) {
        break missingId;
      }

      // Runs only once all twenty-one lookups succeeded; a root that is not a ConstraintLayout
      // throws ClassCastException at this cast.
      return new ItemProductBinding((ConstraintLayout) rootView, addACopy, btnAddOns, btnAddToCart,
          btnDecrease, btnIncrease, btnOption, clProductOptionsExpended, closeCellButton, divider10,
          ivProduct, ivProductImageLarge, largeImageLayout, llAddons, llCount, llOption,
          plusMinusLL, tvCount, tvDiscountedPrice, tvProductDescription, tvProductName,
          tvProductPrice);
    }
    // getResourceName maps the numeric ID to its package:type/entry name, ending for instance in
    // id/btnAddOns, so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Reported as a NullPointerException at bind time rather than leaving a null field to fail at
    // first use.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
