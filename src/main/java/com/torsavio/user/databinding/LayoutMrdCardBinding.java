/*
 * View binding for the layout_mrd_card layout. inflate builds the layout unattached, optionally
 * adds it to a parent, and passes the root to bind. bind checks three required children in order
 * (description, icon, name) and throws a NullPointerException naming the first missing id. The
 * root ConstraintLayout is returned by getRoot() and is also exposed as mrdCard.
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

public final class LayoutMrdCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout mrdCard;

  @NonNull
  public final AppCompatTextView serviceDescription;

  @NonNull
  public final AppCompatImageView serviceIcon;

  @NonNull
  public final AppCompatTextView serviceName;

  private LayoutMrdCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout mrdCard, @NonNull AppCompatTextView serviceDescription,
      @NonNull AppCompatImageView serviceIcon, @NonNull AppCompatTextView serviceName) {
    this.rootView = rootView;
    this.mrdCard = mrdCard;
    this.serviceDescription = serviceDescription;
    this.serviceIcon = serviceIcon;
    this.serviceName = serviceName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMrdCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attaching, so the result is a standalone view the caller must add
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMrdCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps root pointing at the card's ConstraintLayout rather
    // than the parent.
    View root = inflater.inflate(R.layout.layout_mrd_card, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMrdCardBinding bind(@NonNull View rootView) {
    // Records each id before its lookup so the code after the block knows which one failed.
    int id;
    missingId: {
      // mrdCard is the root view itself, not a child, so it needs no lookup and cannot be missing;
      // a non-ConstraintLayout root throws ClassCastException.
      ConstraintLayout mrdCard = (ConstraintLayout) rootView;

      id = R.id.serviceDescription;
      // A null result here means the layout lacks a serviceDescription view below its root.
      AppCompatTextView serviceDescription = ViewBindings.findChildViewById(rootView, id);
      if (serviceDescription == null) {
        break missingId;
      }

      id = R.id.serviceIcon;
      AppCompatImageView serviceIcon = ViewBindings.findChildViewById(rootView, id);
      if (serviceIcon == null) {
        break missingId;
      }

      id = R.id.serviceName;
      AppCompatTextView serviceName = ViewBindings.findChildViewById(rootView, id);
      if (serviceName == null) {
        break missingId;
      }

      // Reached only when all three lookups found a view.
      return new LayoutMrdCardBinding((ConstraintLayout) rootView, mrdCard, serviceDescription,
          serviceIcon, serviceName);
    }
    // For example, a missing serviceIcon produces "Missing required view with ID:
    // <package>:id/serviceIcon".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
