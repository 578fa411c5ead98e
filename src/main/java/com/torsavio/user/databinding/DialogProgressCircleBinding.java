/*
 * Wraps the progress-circle dialog layout, which exposes no child views, only its LinearLayout
 * root; inflate and bind create or wrap it the same way as the dialog bindings that do look up
 * children.
 */
package com.torsavio.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.torsavio.user.R;

/**
 * The binding class for the layout/dialog_progress_circle.xml.
 *
 */
public final class DialogProgressCircleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private DialogProgressCircleBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogProgressCircleBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogProgressCircleBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_progress_circle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogProgressCircleBinding bind(@NonNull View rootView) {
    // With no children to find, the null root is the only check, and it fails here with the
    // parameter name as the message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new DialogProgressCircleBinding((LinearLayout) rootView);
  }
}
