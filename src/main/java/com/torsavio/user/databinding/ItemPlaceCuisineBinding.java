/*
 * Binds the cuisine item layout, a LinearLayout root holding a single text view for the cuisine
 * name. Inflation follows the usual route: inflate unattached, optionally add to the parent, then
 * bind. bind throws a NullPointerException naming tvCuisineName when that view is absent.
 */
package com.torsavio.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torsavio.user.R;

public final class ItemPlaceCuisineBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView tvCuisineName;

  private ItemPlaceCuisineBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView tvCuisineName) {
    this.rootView = rootView;
    this.tvCuisineName = tvCuisineName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPlaceCuisineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPlaceCuisineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the addView below, which requires a non-null parent when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.item_place_cuisine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPlaceCuisineBinding bind(@NonNull View rootView) {
    // With a single child there is no labeled block; a null result throws at once.
    AppCompatTextView tvCuisineName = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.tvCuisineName);
    if (tvCuisineName == null) {
      String missingId = rootView.getResources().getResourceName(R.id.tvCuisineName);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root must be a LinearLayout, or this cast throws ClassCastException after the child was
    // found.
    return new ItemPlaceCuisineBinding((LinearLayout) rootView, tvCuisineName);
  }
}
