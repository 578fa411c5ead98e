/*
 * Holds direct references to the icon and name views of the Vienna car-class option layout.
 * inflate builds the view tree and hands it to bind. bind looks up both views by id and returns
 * the holder, or throws when either one is missing. The views are found once, so callers reach
 * them through the fields without further lookups.
 */
package com.torsavio.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torsavio.user.R;

public final class ItemCarClassOptionViennaBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivCarClassIcon;

  @NonNull
  public final AppCompatTextView tvCarClassName;

  private ItemCarClassOptionViennaBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivCarClassIcon, @NonNull AppCompatTextView tvCarClassName) {
    this.rootView = rootView;
    this.ivCarClassIcon = ivCarClassIcon;
    this.tvCarClassName = tvCarClassName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCarClassOptionViennaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false, so parent only supplies layout params, and adds the view
   * itself when attachToParent is true. In that case a null parent makes addView throw.
   */
  @NonNull
  public static ItemCarClassOptionViennaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_car_class_option_vienna, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCarClassOptionViennaBinding bind(@NonNull View rootView) {
    // id holds the view that was not found when the block is left early
    int id;
    // The labeled block lets every failed lookup jump to one shared error path.
    missingId: {
      id = R.id.ivCarClassIcon;
      AppCompatImageView ivCarClassIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivCarClassIcon == null) {
        break missingId;
      }

      id = R.id.tvCarClassName;
      AppCompatTextView tvCarClassName = ViewBindings.findChildViewById(rootView, id);
      if (tvCarClassName == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new ItemCarClassOptionViennaBinding((ConstraintLayout) rootView, ivCarClassIcon,
          tvCarClassName);
    }
    // Turns the numeric id into its resource name, in the form package:id/entry, so the message
    // names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
