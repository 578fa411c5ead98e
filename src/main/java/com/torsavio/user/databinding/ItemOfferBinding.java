/*
 * Holds typed references to the views of the offer item layout: a card as root, one image and two
 * text views. Either inflate overload inflates the layout unattached, adds it to the parent only
 * when asked, and then hands the root to bind. bind looks up each child by id and throws if any is
 * absent. As a result, a built instance always has every field filled, and the card field and the
 * root are the same object.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torsavio.user.R;

public final class ItemOfferBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView cvOffer;

  @NonNull
  public final AppCompatImageView ivOffer;

  @NonNull
  public final AppCompatTextView tvOfferDescription;

  @NonNull
  public final AppCompatTextView tvOfferTitle;

  /**
   * Private, so instances come only from bind after each child view has been found.
   */
  private ItemOfferBinding(@NonNull CardView rootView, @NonNull CardView cvOffer,
      @NonNull AppCompatImageView ivOffer, @NonNull AppCompatTextView tvOfferDescription,
      @NonNull AppCompatTextView tvOfferTitle) {
    this.rootView = rootView;
    this.cvOffer = cvOffer;
    this.ivOffer = ivOffer;
    this.tvOfferDescription = tvOfferDescription;
    this.tvOfferTitle = tvOfferTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOfferBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater gets the parent only for layout parameters, with attach set to false. Attaching
   * is done separately by addView, so attachToParent true needs a non-null parent.
   */
  @NonNull
  public static ItemOfferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_offer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOfferBinding bind(@NonNull View rootView) {
    // The root itself is the card, so a root that is not a CardView fails here with a
    // ClassCastException.
    CardView cvOffer = (CardView) rootView;

    int id;
    // Each step writes id before its lookup, so after a break id holds the first missing view. For
    // example, if the description is absent, the block never reaches the title and the message
    // names the description id.
    missingId: {
      id = R.id.ivOffer;
      AppCompatImageView ivOffer = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivOffer == null) {
        break missingId;
      }

      id = R.id.tvOfferDescription;
      AppCompatTextView tvOfferDescription = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvOfferDescription == null) {
        break missingId;
      }

      id = R.id.tvOfferTitle;
      AppCompatTextView tvOfferTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvOfferTitle == null) {
        break missingId;
      }

      return new ItemOfferBinding((CardView) rootView, cvOffer, ivOffer, tvOfferDescription,
          tvOfferTitle);
    }
    // getResourceName turns the numeric id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
