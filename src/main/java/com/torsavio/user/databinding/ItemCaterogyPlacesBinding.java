/*
 * Holds direct references to the views of the item_caterogy_places layout: two plain views, a
 * show-all container, a category name and a RecyclerView. inflate builds the tree and hands it to
 * bind. bind finds each view by id in a fixed order and throws a NullPointerException naming the
 * first one missing. Once bind returns, every field is non-null.
 */
package com.torsavio.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torsavio.user.R;

public final class ItemCaterogyPlacesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imageView14;

  @NonNull
  public final LinearLayout llShowAll;

  /**
   * Only found here; this class sets neither its adapter nor its layout manager.
   */
  @NonNull
  public final RecyclerView rvCategoryPlaces;

  @NonNull
  public final AppCompatTextView textView16;

  @NonNull
  public final AppCompatTextView tvCategoryName;

  private ItemCaterogyPlacesBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imageView14, @NonNull LinearLayout llShowAll,
      @NonNull RecyclerView rvCategoryPlaces, @NonNull AppCompatTextView textView16,
      @NonNull AppCompatTextView tvCategoryName) {
    this.rootView = rootView;
    this.imageView14 = imageView14;
    this.llShowAll = llShowAll;
    this.rvCategoryPlaces = rvCategoryPlaces;
    this.textView16 = textView16;
    this.tvCategoryName = tvCategoryName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCaterogyPlacesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching, then adds the view to parent only when attachToParent is true; a
   * null parent in that case makes addView throw.
   */
  @NonNull
  public static ItemCaterogyPlacesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_caterogy_places, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCaterogyPlacesBinding bind(@NonNull View rootView) {
    // id holds the view that was not found when the block is left early
    int id;
    // Each lookup that returns null breaks out of this block, leaving id set to the view that was
    // not found.
    missingId: {
      // Lookups run in field order, so if imageView14 and llShowAll are both missing, only
      // imageView14 is reported.
      id = R.id.imageView14;
      AppCompatImageView imageView14 = ViewBindings.findChildViewById(rootView, id);
      if (imageView14 == null) {
        break missingId;
      }

      id = R.id.llShowAll;
      // The lookup is typed as LinearLayout, so the view with this id must be a LinearLayout or a
      // subclass of it.
      LinearLayout llShowAll = ViewBindings.findChildViewById(rootView, id);
      if (llShowAll == null) {
        break missingId;
      }

      id = R.id.rvCategoryPlaces;
      RecyclerView rvCategoryPlaces = ViewBindings.findChildViewById(rootView, id);
      if (rvCategoryPlaces == null) {
        break missingId;
      }

      id = R.id.textView16;
      AppCompatTextView textView16 = ViewBindings.findChildViewById(rootView, id);
      if (textView16 == null) {
        break missingId;
      }

      id = R.id.tvCategoryName;
      AppCompatTextView tvCategoryName = ViewBindings.findChildViewById(rootView, id);
      if (tvCategoryName == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout.
      return new ItemCaterogyPlacesBinding((ConstraintLayout) rootView, imageView14, llShowAll,
          rvCategoryPlaces, textView16, tvCategoryName);
    }
    // Builds the message from the resource name of the missing id rather than its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
