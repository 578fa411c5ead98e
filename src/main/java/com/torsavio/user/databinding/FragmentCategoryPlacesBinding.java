/*
 * Holds typed references to the category places screen: a places app bar, a loading ProgressBar, a
 * RecyclerView of places and two text views over a ConstraintLayout root. inflate builds
 * fragment_category_places and passes its root to bind. bind checks the ids in a fixed order and
 * throws NullPointerException naming the first one absent, so it never returns a binding with a
 * null field.
 */
package com.torsavio.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torsavio.user.R;

public final class FragmentCategoryPlacesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PlacesAppBarBinding appBar;

  @NonNull
  public final ProgressBar pbLoading;

  @NonNull
  public final RecyclerView rvPlaces;

  @NonNull
  public final AppCompatTextView tvCategoryName;

  @NonNull
  public final AppCompatTextView tvInfoLbl;

  private FragmentCategoryPlacesBinding(@NonNull ConstraintLayout rootView,
      @NonNull PlacesAppBarBinding appBar, @NonNull ProgressBar pbLoading,
      @NonNull RecyclerView rvPlaces, @NonNull AppCompatTextView tvCategoryName,
      @NonNull AppCompatTextView tvInfoLbl) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.pbLoading = pbLoading;
    this.rvPlaces = rvPlaces;
    this.tvCategoryName = tvCategoryName;
    this.tvInfoLbl = tvInfoLbl;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCategoryPlacesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCategoryPlacesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached and added to parent afterwards only when attachToParent is true. A true
    // flag with a null parent fails inside addView.
    View root = inflater.inflate(R.layout.fragment_category_places, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCategoryPlacesBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so after a break it names the view that was not found,
    // which the message below reports.
    missingId: {
      id = R.id.app_bar;
      View appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }
      // The app bar is wrapped in its own binding right after it is found, before the remaining
      // ids are checked.
      PlacesAppBarBinding binding_appBar = PlacesAppBarBinding.bind(appBar);

      id = R.id.pb_loading;
      ProgressBar pbLoading = ViewBindings.findChildViewById(rootView, id);
      if (pbLoading == null) {
        break missingId;
      }

      id = R.id.rv_places;
      RecyclerView rvPlaces = ViewBindings.findChildViewById(rootView, id);
      if (rvPlaces == null) {
        break missingId;
      }

      id = R.id.tvCategoryName;
      AppCompatTextView tvCategoryName = ViewBindings.findChildViewById(rootView, id);
      if (tvCategoryName == null) {
        break missingId;
      }

      id = R.id.tv_info_lbl;
      AppCompatTextView tvInfoLbl = ViewBindings.findChildViewById(rootView, id);
      if (tvInfoLbl == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new FragmentCategoryPlacesBinding((ConstraintLayout) rootView, binding_appBar,
          pbLoading, rvPlaces, tvCategoryName, tvInfoLbl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
