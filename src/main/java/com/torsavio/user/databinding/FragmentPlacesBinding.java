/*
 * Wraps the fragment_places layout so callers reach its app bar, loading spinner, place list and
 * info label through typed fields. Both inflate overloads build the view tree and pass it to bind,
 * which resolves every required child once and returns a holder whose fields never change; getRoot
 * hands back the top ConstraintLayout for the fragment to display.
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

public final class FragmentPlacesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds a binding for the nested app bar, built by PlacesAppBarBinding.bind from the view found
   * under R.id.app_bar rather than the raw view.
   */
  @NonNull
  public final PlacesAppBarBinding appBar;

  @NonNull
  public final ProgressBar pbLoading;

  @NonNull
  public final RecyclerView rvPlaces;

  @NonNull
  public final AppCompatTextView tvInfoLbl;

  private FragmentPlacesBinding(@NonNull ConstraintLayout rootView,
      @NonNull PlacesAppBarBinding appBar, @NonNull ProgressBar pbLoading,
      @NonNull RecyclerView rvPlaces, @NonNull AppCompatTextView tvInfoLbl) {
    this.rootView = rootView;
    this.appBar = appBar;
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
  public static FragmentPlacesBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root receives no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPlacesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and adding the view by hand makes inflate return the
    // layout's own top view, which bind needs; attachToParent true with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_places, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPlacesBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching, so breaking out leaves id naming the first missing
    // view: if pb_loading is absent, the search stops there and rv_places and tv_info_lbl are
    // never checked.
    missingId: {
      id = R.id.app_bar;
      View appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }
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

      id = R.id.tv_info_lbl;
      AppCompatTextView tvInfoLbl = ViewBindings.findChildViewById(rootView, id);
      if (tvInfoLbl == null) {
        break missingId;
      }

      // The cast requires the layout's top view to be a ConstraintLayout; any other root type
      // throws ClassCastException.
      return new FragmentPlacesBinding((ConstraintLayout) rootView, binding_appBar, pbLoading,
          rvPlaces, tvInfoLbl);
    }
    // Turns the saved id into its full resource name so the exception says which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
