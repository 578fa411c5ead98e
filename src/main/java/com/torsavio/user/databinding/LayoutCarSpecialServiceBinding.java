/*
 * Wraps the car special service layout, a LinearLayout root holding one RecyclerView, and exposes
 * the list as a field. inflate builds the view without attaching it, adds it to the parent when
 * asked, and passes it to bind. bind finds the RecyclerView by id and throws a
 * NullPointerException carrying the resource name when it is absent.
 */
package com.torsavio.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torsavio.user.R;

public final class LayoutCarSpecialServiceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvCarSpecialService;

  private LayoutCarSpecialServiceBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvCarSpecialService) {
    this.rootView = rootView;
    this.rvCarSpecialService = rvCarSpecialService;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCarSpecialServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCarSpecialServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching happens next and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_car_special_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCarSpecialServiceBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rvCarSpecialService;
      RecyclerView rvCarSpecialService = ViewBindings.findChildViewById(rootView, id);
      // On a miss, id still holds R.id.rvCarSpecialService, which becomes the name in the
      // exception.
      if (rvCarSpecialService == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the inflated root is not a LinearLayout.
      return new LayoutCarSpecialServiceBinding((LinearLayout) rootView, rvCarSpecialService);
    }
    String missingResourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingResourceName));
  }
}
