/*
 * View binding for the item_car_class_option layout. inflate builds the layout without attaching
 * it, adds it to the parent only when asked, and then calls bind. bind looks up the four required
 * child views by id in a fixed order. The first one that is missing stops the lookup and causes a
 * NullPointerException that names its resource. The root ConstraintLayout is exposed both as
 * getRoot() and as itemParent.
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

public final class ItemCarClassOptionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout itemParent;

  @NonNull
  public final AppCompatImageView ivCarClassBackgroundIcon;

  @NonNull
  public final AppCompatImageView ivCarClassIcon;

  @NonNull
  public final AppCompatTextView tvCarClassName;

  @NonNull
  public final AppCompatTextView tvEta;

  private ItemCarClassOptionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout itemParent, @NonNull AppCompatImageView ivCarClassBackgroundIcon,
      @NonNull AppCompatImageView ivCarClassIcon, @NonNull AppCompatTextView tvCarClassName,
      @NonNull AppCompatTextView tvEta) {
    this.rootView = rootView;
    this.itemParent = itemParent;
    this.ivCarClassBackgroundIcon = ivCarClassBackgroundIcon;
    this.ivCarClassIcon = ivCarClassIcon;
    this.tvCarClassName = tvCarClassName;
    this.tvEta = tvEta;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCarClassOptionBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout params are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCarClassOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false; with true LayoutInflater would return the parent
    // instead of the item root, and bind would then search the wrong view.
    View root = inflater.inflate(R.layout.item_car_class_option, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCarClassOptionBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so after a break the code below the block can name the view
    // that was missing.
    int id;
    missingId: {
      // The root itself is cast, so itemParent and rootView are the same object; a root of any
      // other type throws ClassCastException.
      ConstraintLayout itemParent = (ConstraintLayout) rootView;

      id = R.id.ivCarClassBackgroundIcon;
      // findChildViewById searches the views below rootView and returns null when the id is not
      // found.
      AppCompatImageView ivCarClassBackgroundIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivCarClassBackgroundIcon == null) {
        // Leaves the labelled block, skipping the constructor call and reaching the exception
        // below.
        break missingId;
      }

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

      id = R.id.tvEta;
      AppCompatTextView tvEta = ViewBindings.findChildViewById(rootView, id);
      if (tvEta == null) {
        break missingId;
      }

      return new ItemCarClassOptionBinding((ConstraintLayout) rootView, itemParent,
          ivCarClassBackgroundIcon, ivCarClassIcon, tvCarClassName, tvEta);
    }
    // getResourceName gives the full "package:id/entry" form; for example, a missing tvEta
    // produces "Missing required view with ID: <package>:id/tvEta".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
