/*
 * Wraps a layout whose root is itself a single AppCompatTextView, so the binding exposes only
 * getRoot; inflate creates the view detached and optionally adds it to the parent before bind
 * wraps it.
 */
package com.torsavio.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.torsavio.user.R;

/**
 * The binding class for the layout/dropdown_layout.xml.
 *
 */
public final class DropdownLayoutBinding implements ViewBinding {
  @NonNull
  private final AppCompatTextView rootView;

  private DropdownLayoutBinding(@NonNull AppCompatTextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public AppCompatTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static DropdownLayoutBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DropdownLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.dropdown_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DropdownLayoutBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookups are needed; the cast throws ClassCastException if the view passed in is not
    // an AppCompatTextView.
    return new DropdownLayoutBinding((AppCompatTextView) rootView);
  }
}
