/*
 * View binding for the item_special_service layout, whose root is a CardView. inflate builds the
 * layout unattached, adds it to the parent when asked, and hands the root to bind. bind looks up
 * the checkbox, the description text and the name text in that order, and the first missing one
 * leads to a NullPointerException naming its resource.
 */
package com.torsavio.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torsavio.user.R;

public final class ItemSpecialServiceBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatCheckBox specialServiceBox;

  @NonNull
  public final AppCompatTextView specialServiceDesc;

  @NonNull
  public final AppCompatTextView specialServiceName;

  private ItemSpecialServiceBinding(@NonNull CardView rootView,
      @NonNull AppCompatCheckBox specialServiceBox, @NonNull AppCompatTextView specialServiceDesc,
      @NonNull AppCompatTextView specialServiceName) {
    this.rootView = rootView;
    this.specialServiceBox = specialServiceBox;
    this.specialServiceDesc = specialServiceDesc;
    this.specialServiceName = specialServiceName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSpecialServiceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the card's own layout params are not applied against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSpecialServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that root is the card itself, which bind then searches;
    // attaching happens separately below.
    View root = inflater.inflate(R.layout.item_special_service, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSpecialServiceBinding bind(@NonNull View rootView) {
    // Keeps the id of the current lookup so the failure path can name it.
    int id;
    missingId: {
      // Lookups run in this order, so when several views are missing, the message names the
      // checkbox first.
      id = R.id.specialServiceBox;
      AppCompatCheckBox specialServiceBox = ViewBindings.findChildViewById(rootView, id);
      if (specialServiceBox == null) {
        break missingId;
      }

      id = R.id.specialServiceDesc;
      AppCompatTextView specialServiceDesc = ViewBindings.findChildViewById(rootView, id);
      if (specialServiceDesc == null) {
        break missingId;
      }

      id = R.id.specialServiceName;
      AppCompatTextView specialServiceName = ViewBindings.findChildViewById(rootView, id);
      if (specialServiceName == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a CardView; a different root type throws
      // ClassCastException.
      return new ItemSpecialServiceBinding((CardView) rootView, specialServiceBox,
          specialServiceDesc, specialServiceName);
    }
    // For example, a missing specialServiceName produces "Missing required view with ID:
    // <package>:id/specialServiceName".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
