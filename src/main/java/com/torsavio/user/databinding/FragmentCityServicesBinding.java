/*
 * Holds typed references to the city services screen, an included app bar and a RecyclerView, over
 * a ConstraintLayout root. inflate builds fragment_city_services, and bind looks up both ids in
 * order, throwing NullPointerException with the missing resource name if either one is absent.
 */
package com.torsavio.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torsavio.user.R;

public final class FragmentCityServicesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarBinding appBar;

  @NonNull
  public final RecyclerView rvCityServices;

  private FragmentCityServicesBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarBinding appBar, @NonNull RecyclerView rvCityServices) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.rvCityServices = rvCityServices;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCityServicesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCityServicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached and added to parent only when attachToParent is true; a null parent with
    // a true flag fails in addView.
    View root = inflater.inflate(R.layout.fragment_city_services, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCityServicesBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This layout's app bar uses the id appBar, not app_bar as in the cart and places screens,
      // and is wrapped in AppBarBinding.
      id = R.id.appBar;
      View appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }
      AppBarBinding binding_appBar = AppBarBinding.bind(appBar);

      id = R.id.rvCityServices;
      RecyclerView rvCityServices = ViewBindings.findChildViewById(rootView, id);
      if (rvCityServices == null) {
        break missingId;
      }

      return new FragmentCityServicesBinding((ConstraintLayout) rootView, binding_appBar,
          rvCityServices);
    }
    // Reached only through a break, when id still holds the id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
