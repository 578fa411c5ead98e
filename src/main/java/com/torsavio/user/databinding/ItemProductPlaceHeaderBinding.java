/*
 * Holds ready references to the sixteen required child views of the item_product_place_header
 * layout and to its ConstraintLayout root. Both inflate overloads create the tree from the layout
 * resource and delegate to bind. bind looks up each child by ID, stops at the first absent one
 * with an exception naming it, and otherwise hands all sixteen to the private constructor. Callers
 * then read the public final fields, which stay fixed for the binding's lifetime.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torsavio.user.R;

public final class ItemProductPlaceHeaderBinding implements ViewBinding {
  /**
   * Only getRoot exposes it; bind's cast to ConstraintLayout requires the layout's top-level
   * element to be of that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView arrowImage;

  @NonNull
  public final LinearLayout deliveryLL;

  @NonNull
  public final View divider2;

  @NonNull
  public final AppCompatImageView imageView7;

  @NonNull
  public final AppCompatImageView imageView8;

  @NonNull
  public final AppCompatImageView ivRate;

  @NonNull
  public final LinearLayout llEditDeliveryAddress;

  @NonNull
  public final ConstraintLayout llMoreInfo;

  @NonNull
  public final AppCompatTextView tvClosingTime;

  @NonNull
  public final AppCompatTextView tvDeliveryLocation;

  @NonNull
  public final AppCompatTextView tvDeliveryTime;

  @NonNull
  public final AppCompatTextView tvEstimatedTime;

  @NonNull
  public final AppCompatTextView tvPlaceDescription;

  @NonNull
  public final AppCompatTextView tvPlaceName;

  @NonNull
  public final AppCompatTextView tvPlaceRating;

  @NonNull
  public final AppCompatTextView tvPriceRange;

  /**
   * The eight AppCompatTextView parameters are interchangeable to the compiler, so misordering
   * them in bind's call would put text views in the wrong fields without any error.
   */
  private ItemProductPlaceHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView arrowImage, @NonNull LinearLayout deliveryLL,
      @NonNull View divider2, @NonNull AppCompatImageView imageView7,
      @NonNull AppCompatImageView imageView8, @NonNull AppCompatImageView ivRate,
      @NonNull LinearLayout llEditDeliveryAddress, @NonNull ConstraintLayout llMoreInfo,
      @NonNull AppCompatTextView tvClosingTime, @NonNull AppCompatTextView tvDeliveryLocation,
      @NonNull AppCompatTextView tvDeliveryTime, @NonNull AppCompatTextView tvEstimatedTime,
      @NonNull AppCompatTextView tvPlaceDescription, @NonNull AppCompatTextView tvPlaceName,
      @NonNull AppCompatTextView tvPlaceRating, @NonNull AppCompatTextView tvPriceRange) {
    this.rootView = rootView;
    this.arrowImage = arrowImage;
    this.deliveryLL = deliveryLL;
    this.divider2 = divider2;
    this.imageView7 = imageView7;
    this.imageView8 = imageView8;
    this.ivRate = ivRate;
    this.llEditDeliveryAddress = llEditDeliveryAddress;
    this.llMoreInfo = llMoreInfo;
    this.tvClosingTime = tvClosingTime;
    this.tvDeliveryLocation = tvDeliveryLocation;
    this.tvDeliveryTime = tvDeliveryTime;
    this.tvEstimatedTime = tvEstimatedTime;
    this.tvPlaceDescription = tvPlaceDescription;
    this.tvPlaceName = tvPlaceName;
    this.tvPlaceRating = tvPlaceRating;
    this.tvPriceRange = tvPriceRange;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the inflater has nothing to build layout params from and the root's
   * layout_width and layout_height attributes are not applied.
   */
  @NonNull
  public static ItemProductPlaceHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductPlaceHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so the inflater returns this layout's root instead of
    // parent, while parent still supplies the root's layout params.
    View root = inflater.inflate(R.layout.item_product_place_header, parent, false);
    // A true attachToParent with a null parent throws NullPointerException at addView, before bind
    // runs.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind comes after addView, so when a view is missing, parent is left holding the unbound
    // tree.
    return bind(root);
  }

  @NonNull
  public static ItemProductPlaceHeaderBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block.
    int id;
    // id records the last ID tried, so after a break it is the first absent view in lookup order;
    // with llMoreInfo and tvPriceRange both absent, the message names llMoreInfo.
    missingId: {
      id = R.id.arrowImage;
      // The lookup searches beneath rootView and the result is cast to the local's class on
      // assignment, so a wrong class throws ClassCastException instead of yielding null.
      AppCompatImageView arrowImage = ViewBindings.findChildViewById(rootView, id);
      if (arrowImage == null) {
        break missingId;
      }

      id = R.id.deliveryLL;
      LinearLayout deliveryLL = ViewBindings.findChildViewById(rootView, id);
      if (deliveryLL == null) {
        break missingId;
      }

      id = R.id.divider2;
      View divider2 = ViewBindings.findChildViewById(rootView, id);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.imageView7;
      AppCompatImageView imageView7 = ViewBindings.findChildViewById(rootView, id);
      if (imageView7 == null) {
        break missingId;
      }

      id = R.id.imageView8;
      AppCompatImageView imageView8 = ViewBindings.findChildViewById(rootView, id);
      if (imageView8 == null) {
        break missingId;
      }

      id = R.id.ivRate;
      AppCompatImageView ivRate = ViewBindings.findChildViewById(rootView, id);
      if (ivRate == null) {
        break missingId;
      }

      id = R.id.llEditDeliveryAddress;
      LinearLayout llEditDeliveryAddress = ViewBindings.findChildViewById(rootView, id);
      if (llEditDeliveryAddress == null) {
        break missingId;
      }

      id = R.id.llMoreInfo;
      ConstraintLayout llMoreInfo = ViewBindings.findChildViewById(rootView, id);
      if (llMoreInfo == null) {
        break missingId;
      }

      id = R.id.tvClosingTime;
      AppCompatTextView tvClosingTime = ViewBindings.findChildViewById(rootView, id);
      if (tvClosingTime == null) {
        break missingId;
      }

      id = R.id.tvDeliveryLocation;
      AppCompatTextView tvDeliveryLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliveryLocation == null) {
        break missingId;
      }

      id = R.id.tvDeliveryTime;
      AppCompatTextView tvDeliveryTime = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliveryTime == null) {
        break missingId;
      }

      id = R.id.tvEstimatedTime;
      AppCompatTextView tvEstimatedTime = ViewBindings.findChildViewById(rootView, id);
      if (tvEstimatedTime == null) {
        break missingId;
      }

      id = R.id.tv_place_description;
      AppCompatTextView tvPlaceDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvPlaceDescription == null) {
        break missingId;
      }

      // ItemPlaceSmallBinding also looks up tv_place_name; each bind searches only its own tree,
      // so sharing the ID between layouts causes no clash.
      id = R.id.tv_place_name;
      AppCompatTextView tvPlaceName = ViewBindings.findChildViewById(rootView, id);
      if (tvPlaceName == null) {
        break missingId;
      }

      id = R.id.tvPlaceRating;
      AppCompatTextView tvPlaceRating = ViewBindings.findChildViewById(rootView, id);
      if (tvPlaceRating == null) {
        break missingId;
      }

      id = R.id.tvPriceRange;
      AppCompatTextView tvPriceRange = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceRange == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups found a view; the root cast throws
      // ClassCastException for any other top-level class.
      return new ItemProductPlaceHeaderBinding((ConstraintLayout) rootView, arrowImage, deliveryLL,
          divider2, imageView7, imageView8, ivRate, llEditDeliveryAddress, llMoreInfo, tvClosingTime,
          tvDeliveryLocation, tvDeliveryTime, tvEstimatedTime, tvPlaceDescription, tvPlaceName,
          tvPlaceRating, tvPriceRange);
    }
    // getResourceName turns the int ID into its package:type/entry name, for example one ending in
    // id/ivRate.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here names the absent view at bind time instead of leaving a null field to fail
    // later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
