/*
 * Holds typed references to the views of the fragment_place_details layout, so callers reach them
 * without repeated id lookups. An instance comes either from inflate, which inflates the layout
 * and passes its root to bind, or from bind called directly on a view that is already inflated.
 * bind looks up fourteen child ids under the root in a fixed order and builds the binding only
 * when every one is found. Otherwise it throws and names the first missing id. getRoot returns the
 * same root view that was passed to bind.
 */
package com.torsavio.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torsavio.user.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public final class FragmentPlaceDetailsBinding implements ViewBinding {
  /**
   * This is the view given to bind, cast to ConstraintLayout. It is private and is exposed only
   * through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarDetail;

  @NonNull
  public final AppCompatButton checkoutButton;

  @NonNull
  public final CollapsingToolbarLayout collapseToolbarDetail;

  @NonNull
  public final CardView cvBack;

  @NonNull
  public final CoordinatorLayout htabMaincontent;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivPlace;

  @NonNull
  public final AppCompatImageView ivSearch;

  @NonNull
  public final ProgressBar pbLoading;

  /**
   * Built by passing the view with id place_info to ItemProductPlaceHeaderBinding.bind, so callers
   * get that nested binding instead of the raw view.
   */
  @NonNull
  public final ItemProductPlaceHeaderBinding placeInfo;

  @NonNull
  public final RecyclerView rvProducts;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatTextView tvNothingYet;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Private, so instances come only from bind, which has already checked that every view exists.
   * Each field is final and set once here.
   */
  private FragmentPlaceDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarDetail, @NonNull AppCompatButton checkoutButton,
      @NonNull CollapsingToolbarLayout collapseToolbarDetail, @NonNull CardView cvBack,
      @NonNull CoordinatorLayout htabMaincontent, @NonNull AppCompatImageView ivBack,
      @NonNull AppCompatImageView ivPlace, @NonNull AppCompatImageView ivSearch,
      @NonNull ProgressBar pbLoading, @NonNull ItemProductPlaceHeaderBinding placeInfo,
      @NonNull RecyclerView rvProducts, @NonNull Toolbar toolbar,
      @NonNull AppCompatTextView tvNothingYet, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.appBarDetail = appBarDetail;
    this.checkoutButton = checkoutButton;
    this.collapseToolbarDetail = collapseToolbarDetail;
    this.cvBack = cvBack;
    this.htabMaincontent = htabMaincontent;
    this.ivBack = ivBack;
    this.ivPlace = ivPlace;
    this.ivSearch = ivSearch;
    this.pbLoading = pbLoading;
    this.placeInfo = placeInfo;
    this.rvProducts = rvProducts;
    this.toolbar = toolbar;
    this.tvNothingYet = tvNothingYet;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Has no parent, so the inflated root gets no layout params from a container and is added to
   * none.
   */
  @NonNull
  public static FragmentPlaceDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPlaceDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets attach=false, because with attach=true it would return the parent
    // rather than the layout's own root, which bind needs. The parent is still passed so that the
    // root's layout params are generated from it. When attachToParent is true the parent must be
    // non-null, since addView is called on it.
    View root = inflater.inflate(R.layout.fragment_place_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPlaceDetailsBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    // The checks run in this order, so the first gap wins. For example, if both iv_back and
    // toolbar are absent, id still holds R.id.iv_back at the break and only that id is reported.
    missingId: {
      id = R.id.app_bar_detail;
      AppBarLayout appBarDetail = ViewBindings.findChildViewById(rootView, id);
      if (appBarDetail == null) {
        break missingId;
      }

      id = R.id.checkoutButton;
      AppCompatButton checkoutButton = ViewBindings.findChildViewById(rootView, id);
      if (checkoutButton == null) {
        break missingId;
      }

      id = R.id.collapse_toolbar_detail;
      CollapsingToolbarLayout collapseToolbarDetail = ViewBindings.findChildViewById(rootView, id);
      if (collapseToolbarDetail == null) {
        break missingId;
      }

      id = R.id.cvBack;
      CardView cvBack = ViewBindings.findChildViewById(rootView, id);
      if (cvBack == null) {
        break missingId;
      }

      id = R.id.htab_maincontent;
      CoordinatorLayout htabMaincontent = ViewBindings.findChildViewById(rootView, id);
      if (htabMaincontent == null) {
        break missingId;
      }

      id = R.id.iv_back;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_place;
      AppCompatImageView ivPlace = ViewBindings.findChildViewById(rootView, id);
      if (ivPlace == null) {
        break missingId;
      }

      id = R.id.iv_search;
      AppCompatImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.pb_loading;
      ProgressBar pbLoading = ViewBindings.findChildViewById(rootView, id);
      if (pbLoading == null) {
        break missingId;
      }

      id = R.id.place_info;
      // Fetched as a plain View because its children are wrapped by the nested binding class on
      // the next step.
      View placeInfo = ViewBindings.findChildViewById(rootView, id);
      if (placeInfo == null) {
        break missingId;
      }
      ItemProductPlaceHeaderBinding binding_placeInfo = ItemProductPlaceHeaderBinding.bind(placeInfo);

      id = R.id.rv_products;
      RecyclerView rvProducts = ViewBindings.findChildViewById(rootView, id);
      if (rvProducts == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_nothing_yet;
      AppCompatTextView tvNothingYet = ViewBindings.findChildViewById(rootView, id);
      if (tvNothingYet == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout. Any other root type throws
      // ClassCastException here, even after all fourteen children were found.
      return new FragmentPlaceDetailsBinding((ConstraintLayout) rootView, appBarDetail,
          checkoutButton, collapseToolbarDetail, cvBack, htabMaincontent, ivBack, ivPlace, ivSearch,
          pbLoading, binding_placeInfo, rvProducts, toolbar, tvNothingYet, tvTitle);
    }
    // getResourceName returns the full package:type/entry form, so the message ends with the full
    // id name, such as one ending in id/iv_back, rather than the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
