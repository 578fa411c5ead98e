/*
 * Holds typed references to the nearby layout's app bar binding, map view, loading indicator,
 * places list and info label. inflate builds the view tree and calls bind, which finds the five
 * required children by id in a fixed order. bind throws a NullPointerException naming the first
 * child that is absent. Fields are final and assigned only in the private constructor.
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

import com.torsavio.map.MapView;
import com.torsavio.user.R;

public final class FragmentNearbyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final NearbyAppBarBinding appBar;

  /**
   * Reference to the map view found under R.id.mvNearBy; this holder does not configure it.
   */
  @NonNull
  public final MapView mvNearBy;

  @NonNull
  public final ProgressBar pbLoading;

  @NonNull
  public final RecyclerView rvPlaces;

  @NonNull
  public final AppCompatTextView tvInfoLbl;

  private FragmentNearbyBinding(@NonNull ConstraintLayout rootView,
      @NonNull NearbyAppBarBinding appBar, @NonNull MapView mvNearBy, @NonNull ProgressBar pbLoading,
      @NonNull RecyclerView rvPlaces, @NonNull AppCompatTextView tvInfoLbl) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.mvNearBy = mvNearBy;
    this.pbLoading = pbLoading;
    this.rvPlaces = rvPlaces;
    this.tvInfoLbl = tvInfoLbl;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNearbyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNearbyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the layout root is returned, then attaches it only on request. parent
    // must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_nearby, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNearbyBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    // Each step assigns id before the lookup, so breaking out leaves id at the failing view. For
    // example, a missing rvPlaces yields a message naming the rvPlaces resource.
    missingId: {
      id = R.id.app_bar;
      View appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }
      // The app bar is bound from its found view before the remaining lookups run.
      NearbyAppBarBinding binding_appBar = NearbyAppBarBinding.bind(appBar);

      id = R.id.mvNearBy;
      MapView mvNearBy = ViewBindings.findChildViewById(rootView, id);
      if (mvNearBy == null) {
        break missingId;
      }

      id = R.id.pb_loading;
      ProgressBar pbLoading = ViewBindings.findChildViewById(rootView, id);
      if (pbLoading == null) {
        break missingId;
      }

      id = R.id.rvPlaces;
      RecyclerView rvPlaces = ViewBindings.findChildViewById(rootView, id);
      if (rvPlaces == null) {
        break missingId;
      }

      id = R.id.tv_info_lbl;
      AppCompatTextView tvInfoLbl = ViewBindings.findChildViewById(rootView, id);
      if (tvInfoLbl == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout.
      return new FragmentNearbyBinding((ConstraintLayout) rootView, binding_appBar, mvNearBy,
          pbLoading, rvPlaces, tvInfoLbl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
