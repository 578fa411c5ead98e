/*
 * Wraps the search-places layout: a nested PlacesAppBarBinding, a CardView, an AppCompatEditText,
 * three AppCompatImageViews and a RecyclerView over a ConstraintLayout root. inflate or bind
 * yields an instance. bind finds each child by id under the root and builds the object only after
 * every lookup succeeds; otherwise it throws, naming the first absent id.
 */
package com.torsavio.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torsavio.user.R;

public final class FragmentSearchPlacesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PlacesAppBarBinding appBar;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final AppCompatEditText etSearchField;

  @NonNull
  public final AppCompatImageView imageView16;

  @NonNull
  public final AppCompatImageView ivClearSearch;

  @NonNull
  public final AppCompatImageView ivSearchGraphics;

  @NonNull
  public final RecyclerView rvSearchResults;

  private FragmentSearchPlacesBinding(@NonNull ConstraintLayout rootView,
      @NonNull PlacesAppBarBinding appBar, @NonNull CardView cardView,
      @NonNull AppCompatEditText etSearchField, @NonNull AppCompatImageView imageView16,
      @NonNull AppCompatImageView ivClearSearch, @NonNull AppCompatImageView ivSearchGraphics,
      @NonNull RecyclerView rvSearchResults) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.cardView = cardView;
    this.etSearchField = etSearchField;
    this.imageView16 = imageView16;
    this.ivClearSearch = ivClearSearch;
    this.ivSearchGraphics = ivSearchGraphics;
    this.rvSearchResults = rvSearchResults;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchPlacesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchPlacesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here the parent only shapes the root's layout params. Attaching happens on the next line
    // when requested, and that step needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_search_places, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchPlacesBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is reassigned before each lookup so that a break leaves it naming the failed one. For
    // example, a layout with no rvSearchResults passes the first six lookups and reports
    // rvSearchResults.
    missingId: {
      id = R.id.app_bar;
      View appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }
      // Only the nested binding is kept; the raw app_bar view is not stored.
      PlacesAppBarBinding binding_appBar = PlacesAppBarBinding.bind(appBar);

      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.etSearchField;
      AppCompatEditText etSearchField = ViewBindings.findChildViewById(rootView, id);
      if (etSearchField == null) {
        break missingId;
      }

      id = R.id.imageView16;
      AppCompatImageView imageView16 = ViewBindings.findChildViewById(rootView, id);
      if (imageView16 == null) {
        break missingId;
      }

      id = R.id.ivClearSearch;
      AppCompatImageView ivClearSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivClearSearch == null) {
        break missingId;
      }

      id = R.id.ivSearchGraphics;
      AppCompatImageView ivSearchGraphics = ViewBindings.findChildViewById(rootView, id);
      if (ivSearchGraphics == null) {
        break missingId;
      }

      id = R.id.rvSearchResults;
      RecyclerView rvSearchResults = ViewBindings.findChildViewById(rootView, id);
      if (rvSearchResults == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout, and it runs only after all seven
      // lookups succeed.
      return new FragmentSearchPlacesBinding((ConstraintLayout) rootView, binding_appBar, cardView,
          etSearchField, imageView16, ivClearSearch, ivSearchGraphics, rvSearchResults);
    }
    // Converts the failing id into its readable resource name for the NullPointerException
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
