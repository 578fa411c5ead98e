/*
 * Wraps the offers layout, a RelativeLayout holding one RecyclerView, and exposes that list once
 * bind has found it by id. Inflation follows the same route as the other item bindings: inflate
 * unattached, optionally add to the parent, then bind.
 */
package com.torsavio.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torsavio.user.R;

public final class ItemOffersBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView rvOffers;

  private ItemOffersBinding(@NonNull RelativeLayout rootView, @NonNull RecyclerView rvOffers) {
    this.rootView = rootView;
    this.rvOffers = rvOffers;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOffersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOffersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent, because addView is called on it directly.
    View root = inflater.inflate(R.layout.item_offers, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOffersBinding bind(@NonNull View rootView) {
    // With only one required view, no labeled block is needed; a null lookup throws at once with
    // the resource name of rv_offers.
    RecyclerView rvOffers = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.rv_offers);
    if (rvOffers == null) {
      String missingId = rootView.getResources().getResourceName(R.id.rv_offers);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // A root that is not a RelativeLayout throws ClassCastException here, after the list was
    // found.
    return new ItemOffersBinding((RelativeLayout) rootView, rvOffers);
  }
}
