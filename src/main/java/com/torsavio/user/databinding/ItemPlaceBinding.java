/*
 * Collects the views of the place card layout: the card root, a discount label, a divider, a
 * guideline, two images and a cuisines RecyclerView. It also holds the place name and paired label
 * and value text views for delivery cost, delivery time and rating. inflate creates the card
 * without attaching, adds it to the parent when asked, then calls bind. bind checks the thirteen
 * children one at a time in a fixed order and stops at the first null, throwing with that view's
 * resource name. Only when all thirteen are present does it build the binding.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torsavio.user.R;

public final class ItemPlaceBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Refers to the same object as rootView, since bind uses the root itself for it instead of a
   * lookup.
   */
  @NonNull
  public final CardView cvPlace;

  @NonNull
  public final AppCompatTextView deliveryDiscount;

  /**
   * Typed as a plain View, so the divider may be any view class.
   */
  @NonNull
  public final View divider5;

  /**
   * The guideline is looked up like any other child, so the layout must give it this id or bind
   * throws.
   */
  @NonNull
  public final Guideline guideline13;

  @NonNull
  public final AppCompatImageView imageView13;

  @NonNull
  public final AppCompatImageView ivPlace;

  @NonNull
  public final AppCompatTextView lblDeliveryCost;

  @NonNull
  public final AppCompatTextView lblDeliveryTime;

  @NonNull
  public final AppCompatTextView lblRating;

  @NonNull
  public final RecyclerView rvCuisines;

  @NonNull
  public final AppCompatTextView tvDeliveryCost;

  @NonNull
  public final AppCompatTextView tvDeliveryTime;

  @NonNull
  public final AppCompatTextView tvPlaceName;

  @NonNull
  public final AppCompatTextView tvRating;

  /**
   * Only bind calls this, and only after every child lookup has returned a view.
   */
  private ItemPlaceBinding(@NonNull CardView rootView, @NonNull CardView cvPlace,
      @NonNull AppCompatTextView deliveryDiscount, @NonNull View divider5,
      @NonNull Guideline guideline13, @NonNull AppCompatImageView imageView13,
      @NonNull AppCompatImageView ivPlace, @NonNull AppCompatTextView lblDeliveryCost,
      @NonNull AppCompatTextView lblDeliveryTime, @NonNull AppCompatTextView lblRating,
      @NonNull RecyclerView rvCuisines, @NonNull AppCompatTextView tvDeliveryCost,
      @NonNull AppCompatTextView tvDeliveryTime, @NonNull AppCompatTextView tvPlaceName,
      @NonNull AppCompatTextView tvRating) {
    this.rootView = rootView;
    this.cvPlace = cvPlace;
    this.deliveryDiscount = deliveryDiscount;
    this.divider5 = divider5;
    this.guideline13 = guideline13;
    this.imageView13 = imageView13;
    this.ivPlace = ivPlace;
    this.lblDeliveryCost = lblDeliveryCost;
    this.lblDeliveryTime = lblDeliveryTime;
    this.lblRating = lblRating;
    this.rvCuisines = rvCuisines;
    this.tvDeliveryCost = tvDeliveryCost;
    this.tvDeliveryTime = tvDeliveryTime;
    this.tvPlaceName = tvPlaceName;
    this.tvRating = tvRating;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPlaceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPlaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater only for layout parameters. Attaching happens through
    // addView below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_place, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPlaceBinding bind(@NonNull View rootView) {
    // Casting up front means a root that is not a CardView throws ClassCastException before any
    // child lookup.
    CardView cvPlace = (CardView) rootView;

    // Set before each lookup and read after the block, so it names the first missing view. For
    // example, if divider5 and tvRating are both absent, bind breaks at divider5 and the message
    // names divider5's resource, never reaching tvRating.
    int id;
    missingId: {
      id = R.id.deliveryDiscount;
      AppCompatTextView deliveryDiscount = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (deliveryDiscount == null) {
        break missingId;
      }

      id = R.id.divider5;
      View divider5 = ViewBindings.findChildViewById(rootView, id);
      if (divider5 == null) {
        break missingId;
      }

      id = R.id.guideline13;
      // Each cast assumes the view with this id has the declared type; a different class raises
      // ClassCastException rather than the missing-view error.
      Guideline guideline13 = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guideline13 == null) {
        break missingId;
      }

      id = R.id.imageView13;
      AppCompatImageView imageView13 = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView13 == null) {
        break missingId;
      }

      id = R.id.iv_place;
      AppCompatImageView ivPlace = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivPlace == null) {
        break missingId;
      }

      id = R.id.lblDeliveryCost;
      AppCompatTextView lblDeliveryCost = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (lblDeliveryCost == null) {
        break missingId;
      }

      id = R.id.lblDeliveryTime;
      AppCompatTextView lblDeliveryTime = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (lblDeliveryTime == null) {
        break missingId;
      }

      id = R.id.lblRating;
      AppCompatTextView lblRating = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (lblRating == null) {
        break missingId;
      }

      id = R.id.rvCuisines;
      // The cuisines list is required like the text views; bind throws if the layout lacks it.
      RecyclerView rvCuisines = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvCuisines == null) {
        break missingId;
      }

      id = R.id.tvDeliveryCost;
      AppCompatTextView tvDeliveryCost = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDeliveryCost == null) {
        break missingId;
      }

      id = R.id.tvDeliveryTime;
      AppCompatTextView tvDeliveryTime = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDeliveryTime == null) {
        break missingId;
      }

      id = R.id.tv_place_name;
      AppCompatTextView tvPlaceName = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPlaceName == null) {
        break missingId;
      }

      id = R.id.tvRating;
      AppCompatTextView tvRating = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRating == null) {
        break missingId;
      }

      // The root is cast again here; it is the same object already held as cvPlace.
      return new ItemPlaceBinding((CardView) rootView, cvPlace, deliveryDiscount, divider5,
          guideline13, imageView13, ivPlace, lblDeliveryCost, lblDeliveryTime, lblRating,
          rvCuisines, tvDeliveryCost, tvDeliveryTime, tvPlaceName, tvRating);
    }
    // getResourceName renders the id as its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
