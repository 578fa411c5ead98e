/*
 * Holds ready references to the fourteen required child views of the item_place_small layout and
 * to its ConstraintLayout root, so callers read fields instead of searching the tree each time.
 * Both inflate overloads build the view tree from the layout resource and pass it to bind. bind
 * looks up every child by ID and checks that it is present and of the expected class, and only
 * then calls the private constructor. A binding therefore never exists with a missing view; a
 * failed lookup ends in an exception naming the absent ID.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torsavio.user.R;

public final class ItemPlaceSmallBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; bind casts the bound view to ConstraintLayout, so the layout's
   * top-level element must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cvPlace;

  @NonNull
  public final AppCompatTextView deliveryDiscount;

  @NonNull
  public final View divider5;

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

  /**
   * This class sets neither an adapter nor a layout manager on the nested list; whoever fills the
   * row has to supply both.
   */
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

  private ItemPlaceSmallBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cvPlace,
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
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): without a parent the inflater cannot create layout
   * params for the root, so the root's own layout_width and layout_height attributes are not
   * applied.
   */
  @NonNull
  public static ItemPlaceSmallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPlaceSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so the inflater returns the layout's root rather than parent;
    // parent is still passed so that the root receives layout params generated by it.
    View root = inflater.inflate(R.layout.item_place_small, parent, false);
    // Attaching is done by hand instead; asking to attach with a null parent throws a
    // NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so if a lookup fails the freshly inflated tree stays attached to
    // parent.
    return bind(root);
  }

  @NonNull
  public static ItemPlaceSmallBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block.
    int id;
    // id always holds the last ID tried, so after a break it names the absent view, and the lookup
    // order decides which one is reported: with both cv_place and tvRating absent, only cv_place
    // is named.
    missingId: {
      id = R.id.cv_place;
      // findChildViewById searches beneath rootView, and its result is cast to the local's class,
      // so a view with this ID but another class throws ClassCastException instead of yielding
      // null.
      CardView cvPlace = ViewBindings.findChildViewById(rootView, id);
      if (cvPlace == null) {
        break missingId;
      }

      id = R.id.deliveryDiscount;
      AppCompatTextView deliveryDiscount = ViewBindings.findChildViewById(rootView, id);
      if (deliveryDiscount == null) {
        break missingId;
      }

      id = R.id.divider5;
      View divider5 = ViewBindings.findChildViewById(rootView, id);
      if (divider5 == null) {
        break missingId;
      }

      id = R.id.guideline13;
      Guideline guideline13 = ViewBindings.findChildViewById(rootView, id);
      if (guideline13 == null) {
        break missingId;
      }

      id = R.id.imageView13;
      AppCompatImageView imageView13 = ViewBindings.findChildViewById(rootView, id);
      if (imageView13 == null) {
        break missingId;
      }

      id = R.id.iv_place;
      AppCompatImageView ivPlace = ViewBindings.findChildViewById(rootView, id);
      if (ivPlace == null) {
        break missingId;
      }

      id = R.id.lblDeliveryCost;
      AppCompatTextView lblDeliveryCost = ViewBindings.findChildViewById(rootView, id);
      if (lblDeliveryCost == null) {
        break missingId;
      }

      id = R.id.lblDeliveryTime;
      AppCompatTextView lblDeliveryTime = ViewBindings.findChildViewById(rootView, id);
      if (lblDeliveryTime == null) {
        break missingId;
      }

      id = R.id.lblRating;
      AppCompatTextView lblRating = ViewBindings.findChildViewById(rootView, id);
      if (lblRating == null) {
        break missingId;
      }

      id = R.id.rvCuisines;
      RecyclerView rvCuisines = ViewBindings.findChildViewById(rootView, id);
      if (rvCuisines == null) {
        break missingId;
      }

      id = R.id.tvDeliveryCost;
      AppCompatTextView tvDeliveryCost = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliveryCost == null) {
        break missingId;
      }

      id = R.id.tvDeliveryTime;
      AppCompatTextView tvDeliveryTime = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliveryTime == null) {
        break missingId;
      }

      id = R.id.tv_place_name;
      AppCompatTextView tvPlaceName = ViewBindings.findChildViewById(rootView, id);
      if (tvPlaceName == null) {
        break missingId;
      }

      id = R.id.tvRating;
      AppCompatTextView tvRating = ViewBindings.findChildViewById(rootView, id);
      if (tvRating == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeeded; a rootView that is not a
      // ConstraintLayout fails the cast here with ClassCastException.
      return new ItemPlaceSmallBinding((ConstraintLayout) rootView, cvPlace, deliveryDiscount,
          divider5, guideline13, imageView13, ivPlace, lblDeliveryCost, lblDeliveryTime, lblRating,
          rvCuisines, tvDeliveryCost, tvDeliveryTime, tvPlaceName, tvRating);
    }
    // getResourceName turns the numeric ID into its name in package:type/entry form, ending for
    // example in id/tvRating, so the message names the view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here, with the view's name, keeps a null from reaching a field and surfacing later
    // at its first use.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
