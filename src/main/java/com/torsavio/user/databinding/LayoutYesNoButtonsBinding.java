/*
 * Holds typed references to the views of the yes/no buttons layout: a root ConstraintLayout with
 * two ConstraintLayout children, one for each choice, and a divider view. Both inflate overloads
 * end in bind. bind looks each child up under the root in a fixed order and throws a
 * NullPointerException naming the first id it cannot find.
 */
package com.torsavio.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torsavio.user.R;

public final class LayoutYesNoButtonsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clNo;

  @NonNull
  public final ConstraintLayout clYes;

  @NonNull
  public final View div;

  private LayoutYesNoButtonsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clNo, @NonNull ConstraintLayout clYes, @NonNull View div) {
    this.rootView = rootView;
    this.clNo = clNo;
    this.clYes = clYes;
    this.div = div;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutYesNoButtonsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutYesNoButtonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, and adds the view by hand below, so
    // bind always receives the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.layout_yes_no_buttons, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutYesNoButtonsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.clNo;
      // findChildViewById searches only the root's descendants, so the root itself cannot satisfy
      // these ids.
      ConstraintLayout clNo = ViewBindings.findChildViewById(rootView, id);
      if (clNo == null) {
        break missingId;
      }

      id = R.id.clYes;
      ConstraintLayout clYes = ViewBindings.findChildViewById(rootView, id);
      if (clYes == null) {
        break missingId;
      }

      id = R.id.div;
      View div = ViewBindings.findChildViewById(rootView, id);
      if (div == null) {
        break missingId;
      }

      // The cast needs the root to be a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new LayoutYesNoButtonsBinding((ConstraintLayout) rootView, clNo, clYes, div);
    }
    // id still holds the last lookup tried, which is the one that failed. getResourceName turns it
    // into the full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
