/*
 * Holds typed references to the views of the cart_order_payment layout, so callers can reach them
 * without doing their own id lookups. A binding is made in one of two ways. The inflate methods
 * build the layout and then pass its root to bind, or a caller passes an already built view
 * straight to bind. bind looks up all twenty-eight child ids in a fixed order under the root and
 * passes them, with the root, to the private constructor, so a returned binding never holds a null
 * view. The first id that cannot be found stops the lookups and is named in a
 * NullPointerException.
 */
package com.torsavio.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torsavio.user.R;

/**
 * Instances do not change after construction: every view field is final and set once by the
 * constructor, and bind is the only caller of that constructor.
 */
public final class CartOrderPaymentBinding implements ViewBinding {
  /**
   * The layout's root, kept private and exposed through getRoot; bind casts the given view to
   * ConstraintLayout, so any other root class fails there with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout cardBlock;

  @NonNull
  public final AppCompatImageView cardBodyImage;

  @NonNull
  public final AppCompatTextView cardBodyText;

  /**
   * Typed as plain View, so bind accepts any view class that carries this id; the same holds for
   * divider below.
   */
  @NonNull
  public final View cardDivider;

  @NonNull
  public final AppCompatImageView cardImage;

  @NonNull
  public final AppCompatTextView deliveryCost;

  @NonNull
  public final AppCompatTextView deliveryDiscount;

  @NonNull
  public final View divider;

  /**
   * A ConstraintLayout guideline positions its siblings and draws nothing, yet its id is still
   * required, so bind fails if the layout drops it.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final AppCompatTextView itemSubtotal;

  @NonNull
  public final AppCompatTextView itemsDiscount;

  @NonNull
  public final AppCompatTextView lblDelivery;

  @NonNull
  public final AppCompatTextView lblItemSubtotal;

  @NonNull
  public final AppCompatTextView lblOrderPayment;

  @NonNull
  public final AppCompatTextView lblTotal;

  @NonNull
  public final AppCompatTextView orderPaymentSubtitle;

  @NonNull
  public final AppCompatTextView orderPaymentTitle;

  @NonNull
  public final ConstraintLayout promoBody;

  @NonNull
  public final AppCompatImageView promoBodyImage;

  @NonNull
  public final AppCompatTextView promoBodyText;

  @NonNull
  public final ConstraintLayout promoCodeBlock;

  @NonNull
  public final AppCompatButton promoCodeButton;

  @NonNull
  public final AppCompatTextView promoTitle;

  /**
   * The two radio buttons and their group rgCardCash are separate required fields, so bind fails
   * if any one of the three ids is missing.
   */
  @NonNull
  public final RadioButton radioCard;

  @NonNull
  public final RadioButton radioCash;

  @NonNull
  public final RadioGroup rgCardCash;

  @NonNull
  public final AppCompatTextView total;

  @NonNull
  public final AppCompatTextView totalDiscount;

  private CartOrderPaymentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cardBlock, @NonNull AppCompatImageView cardBodyImage,
      @NonNull AppCompatTextView cardBodyText, @NonNull View cardDivider,
      @NonNull AppCompatImageView cardImage, @NonNull AppCompatTextView deliveryCost,
      @NonNull AppCompatTextView deliveryDiscount, @NonNull View divider,
      @NonNull Guideline guideline, @NonNull AppCompatTextView itemSubtotal,
      @NonNull AppCompatTextView itemsDiscount, @NonNull AppCompatTextView lblDelivery,
      @NonNull AppCompatTextView lblItemSubtotal, @NonNull AppCompatTextView lblOrderPayment,
      @NonNull AppCompatTextView lblTotal, @NonNull AppCompatTextView orderPaymentSubtitle,
      @NonNull AppCompatTextView orderPaymentTitle, @NonNull ConstraintLayout promoBody,
      @NonNull AppCompatImageView promoBodyImage, @NonNull AppCompatTextView promoBodyText,
      @NonNull ConstraintLayout promoCodeBlock, @NonNull AppCompatButton promoCodeButton,
      @NonNull AppCompatTextView promoTitle, @NonNull RadioButton radioCard,
      @NonNull RadioButton radioCash, @NonNull RadioGroup rgCardCash,
      @NonNull AppCompatTextView total, @NonNull AppCompatTextView totalDiscount) {
    this.rootView = rootView;
    this.cardBlock = cardBlock;
    this.cardBodyImage = cardBodyImage;
    this.cardBodyText = cardBodyText;
    this.cardDivider = cardDivider;
    this.cardImage = cardImage;
    this.deliveryCost = deliveryCost;
    this.deliveryDiscount = deliveryDiscount;
    this.divider = divider;
    this.guideline = guideline;
    this.itemSubtotal = itemSubtotal;
    this.itemsDiscount = itemsDiscount;
    this.lblDelivery = lblDelivery;
    this.lblItemSubtotal = lblItemSubtotal;
    this.lblOrderPayment = lblOrderPayment;
    this.lblTotal = lblTotal;
    this.orderPaymentSubtitle = orderPaymentSubtitle;
    this.orderPaymentTitle = orderPaymentTitle;
    this.promoBody = promoBody;
    this.promoBodyImage = promoBodyImage;
    this.promoBodyText = promoBodyText;
    this.promoCodeBlock = promoCodeBlock;
    this.promoCodeButton = promoCodeButton;
    this.promoTitle = promoTitle;
    this.radioCard = radioCard;
    this.radioCash = radioCash;
    this.rgCardCash = rgCardCash;
    this.total = total;
    this.totalDiscount = totalDiscount;
  }

  /**
   * Returns the same root view that bind was given; every child field lies inside this view, so
   * this is the view to place on screen.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so layout attributes that need a parent are not turned into
   * LayoutParams here; the caller must add the returned root itself.
   */
  @NonNull
  public static CartOrderPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; with true and a null parent, the addView
   * call throws a NullPointerException.
   */
  @NonNull
  public static CartOrderPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes attachToRoot false, so the inflater returns the layout's own root rather than
    // the parent; a non-null parent still supplies matching LayoutParams, and attaching is done by
    // hand below.
    View root = inflater.inflate(R.layout.cart_order_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if an id is missing the exception is thrown after the view
    // has already been added to parent.
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout that holds every listed id somewhere below it, as a view
   * built from cart_order_payment does.
   */
  @NonNull
  public static CartOrderPaymentBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up, so after a break it still names the view that was
    // missing.
    int id;
    // The labeled block gives failures a single exit: each lookup that returns null breaks out,
    // skips the return, and falls through to the exception after the block.
    missingId: {
      id = R.id.cardBlock;
      // findChildViewById searches below rootView and returns null when no view has this id; the
      // result is assigned to the declared type, so a view of a different class at this id fails
      // with a ClassCastException rather than a null.
      ConstraintLayout cardBlock = ViewBindings.findChildViewById(rootView, id);
      if (cardBlock == null) {
        break missingId;
      }

      id = R.id.cardBodyImage;
      AppCompatImageView cardBodyImage = ViewBindings.findChildViewById(rootView, id);
      if (cardBodyImage == null) {
        break missingId;
      }

      id = R.id.cardBodyText;
      AppCompatTextView cardBodyText = ViewBindings.findChildViewById(rootView, id);
      if (cardBodyText == null) {
        break missingId;
      }

      // Lookups run in field order and stop at the first miss; for example, if cardDivider were
      // absent, the block would be left here with id equal to R.id.cardDivider, and the later ids
      // would never be checked.
      id = R.id.cardDivider;
      View cardDivider = ViewBindings.findChildViewById(rootView, id);
      if (cardDivider == null) {
        break missingId;
      }

      id = R.id.cardImage;
      AppCompatImageView cardImage = ViewBindings.findChildViewById(rootView, id);
      if (cardImage == null) {
        break missingId;
      }

      id = R.id.deliveryCost;
      AppCompatTextView deliveryCost = ViewBindings.findChildViewById(rootView, id);
      if (deliveryCost == null) {
        break missingId;
      }

      id = R.id.deliveryDiscount;
      AppCompatTextView deliveryDiscount = ViewBindings.findChildViewById(rootView, id);
      if (deliveryDiscount == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.itemSubtotal;
      AppCompatTextView itemSubtotal = ViewBindings.findChildViewById(rootView, id);
      if (itemSubtotal == null) {
        break missingId;
      }

      id = R.id.itemsDiscount;
      AppCompatTextView itemsDiscount = ViewBindings.findChildViewById(rootView, id);
      if (itemsDiscount == null) {
        break missingId;
      }

      id = R.id.lblDelivery;
      AppCompatTextView lblDelivery = ViewBindings.findChildViewById(rootView, id);
      if (lblDelivery == null) {
        break missingId;
      }

      id = R.id.lblItemSubtotal;
      AppCompatTextView lblItemSubtotal = ViewBindings.findChildViewById(rootView, id);
      if (lblItemSubtotal == null) {
        break missingId;
      }

      id = R.id.lblOrderPayment;
      AppCompatTextView lblOrderPayment = ViewBindings.findChildViewById(rootView, id);
      if (lblOrderPayment == null) {
        break missingId;
      }

      id = R.id.lblTotal;
      AppCompatTextView lblTotal = ViewBindings.findChildViewById(rootView, id);
      if (lblTotal == null) {
        break missingId;
      }

      id = R.id.orderPaymentSubtitle;
      AppCompatTextView orderPaymentSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (orderPaymentSubtitle == null) {
        break missingId;
      }

      id = R.id.orderPaymentTitle;
      AppCompatTextView orderPaymentTitle = ViewBindings.findChildViewById(rootView, id);
      if (orderPaymentTitle == null) {
        break missingId;
      }

      id = R.id.promoBody;
      ConstraintLayout promoBody = ViewBindings.findChildViewById(rootView, id);
      if (promoBody == null) {
        break missingId;
      }

      id = R.id.promoBodyImage;
      AppCompatImageView promoBodyImage = ViewBindings.findChildViewById(rootView, id);
      if (promoBodyImage == null) {
        break missingId;
      }

      id = R.id.promoBodyText;
      AppCompatTextView promoBodyText = ViewBindings.findChildViewById(rootView, id);
      if (promoBodyText == null) {
        break missingId;
      }

      id = R.id.promoCodeBlock;
      ConstraintLayout promoCodeBlock = ViewBindings.findChildViewById(rootView, id);
      if (promoCodeBlock == null) {
        break missingId;
      }

      id = R.id.promoCodeButton;
      AppCompatButton promoCodeButton = ViewBindings.findChildViewById(rootView, id);
      if (promoCodeButton == null) {
        break missingId;
      }

      id = R.id.promoTitle;
      AppCompatTextView promoTitle = ViewBindings.findChildViewById(rootView, id);
      if (promoTitle == null) {
        break missingId;
      }

      id = R.id.radioCard;
      RadioButton radioCard = ViewBindings.findChildViewById(rootView, id);
      if (radioCard == null) {
        break missingId;
      }

      id = R.id.radioCash;
      RadioButton radioCash = ViewBindings.findChildViewById(rootView, id);
      if (radioCash == null) {
        break missingId;
      }

      id = R.id.rgCardCash;
      RadioGroup rgCardCash = ViewBindings.findChildViewById(rootView, id);
      if (rgCardCash == null) {
        break missingId;
      }

      id = R.id.total;
      AppCompatTextView total = ViewBindings.findChildViewById(rootView, id);
      if (total == null) {
        break missingId;
      }

      id = R.id.totalDiscount;
      AppCompatTextView totalDiscount = ViewBindings.findChildViewById(rootView, id);
      if (totalDiscount == null) {
        break missingId;
      }

      // Reached only when all twenty-eight lookups have found a view; the cast additionally
      // requires the root itself to be a ConstraintLayout.
      return new CartOrderPaymentBinding((ConstraintLayout) rootView, cardBlock, cardBodyImage,
          cardBodyText, cardDivider, cardImage, deliveryCost, deliveryDiscount, divider, guideline,
          itemSubtotal, itemsDiscount, lblDelivery, lblItemSubtotal, lblOrderPayment, lblTotal,
          orderPaymentSubtitle, orderPaymentTitle, promoBody, promoBodyImage, promoBodyText,
          promoCodeBlock, promoCodeButton, promoTitle, radioCard, radioCash, rgCardCash, total,
          totalDiscount);
    }
    // getResourceName turns the numeric id into its full package, type and entry name, so the
    // message names the absent view rather than showing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means no partly filled binding can escape, and only the first missing id is
    // reported even when several are absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
