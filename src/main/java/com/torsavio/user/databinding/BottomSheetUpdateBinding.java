/*
 * Holds direct references to the views of the update bottom sheet using plain view binding, with
 * no variables or dirty tracking. inflate creates the layout and passes its root to bind. bind
 * looks up each required child by id and throws a NullPointerException naming the first one it
 * cannot find.
 */
package com.torsavio.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torsavio.user.R;

public final class BottomSheetUpdateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout bottomSheetRegularUpdate;

  @NonNull
  public final AppCompatImageView btnClose;

  @NonNull
  public final AppCompatButton btnRegularUpdate;

  @NonNull
  public final AppCompatImageView ivRegularUpdate;

  @NonNull
  public final TextView tvDescRegularUpdate;

  @NonNull
  public final TextView tvRegularUpdate;

  /**
   * Private, so instances come from bind, which has already checked that every view is present.
   */
  private BottomSheetUpdateBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bottomSheetRegularUpdate, @NonNull AppCompatImageView btnClose,
      @NonNull AppCompatButton btnRegularUpdate, @NonNull AppCompatImageView ivRegularUpdate,
      @NonNull TextView tvDescRegularUpdate, @NonNull TextView tvRegularUpdate) {
    this.rootView = rootView;
    this.bottomSheetRegularUpdate = bottomSheetRegularUpdate;
    this.btnClose = btnClose;
    this.btnRegularUpdate = btnRegularUpdate;
    this.ivRegularUpdate = ivRegularUpdate;
    this.tvDescRegularUpdate = tvDescRegularUpdate;
    this.tvRegularUpdate = tvRegularUpdate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and then adds the root by hand when asked. With attachToParent
    // true, a null parent makes addView throw a NullPointerException.
    View root = inflater.inflate(R.layout.bottom_sheet_update, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetUpdateBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root itself serves as bottomSheetRegularUpdate, so root must be a ConstraintLayout or
      // the cast throws a ClassCastException.
      ConstraintLayout bottomSheetRegularUpdate = (ConstraintLayout) rootView;

      // Each lookup stores its id first, so after a break, id still names the view that was not
      // found.
      id = R.id.btnClose;
      AppCompatImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btnRegularUpdate;
      AppCompatButton btnRegularUpdate = ViewBindings.findChildViewById(rootView, id);
      if (btnRegularUpdate == null) {
        break missingId;
      }

      id = R.id.ivRegularUpdate;
      AppCompatImageView ivRegularUpdate = ViewBindings.findChildViewById(rootView, id);
      if (ivRegularUpdate == null) {
        break missingId;
      }

      id = R.id.tvDescRegularUpdate;
      TextView tvDescRegularUpdate = ViewBindings.findChildViewById(rootView, id);
      if (tvDescRegularUpdate == null) {
        break missingId;
      }

      id = R.id.tvRegularUpdate;
      TextView tvRegularUpdate = ViewBindings.findChildViewById(rootView, id);
      if (tvRegularUpdate == null) {
        break missingId;
      }

      // Reached only when all five children were found.
      return new BottomSheetUpdateBinding((ConstraintLayout) rootView, bottomSheetRegularUpdate,
          btnClose, btnRegularUpdate, ivRegularUpdate, tvDescRegularUpdate, tvRegularUpdate);
    }
    // For example, if tvDescRegularUpdate is absent, id holds R.id.tvDescRegularUpdate here and
    // the message gives that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
