/*
 * Holds typed references to the loading dialog's ConstraintLayout root, its progress bar and its
 * text view. Both inflate overloads inflate the layout detached, add it to the parent only when
 * asked, and hand it to bind, which looks each child up by id and either builds the binding or
 * throws naming the first missing view.
 */
package com.torsavio.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torsavio.user.R;

/**
 * The binding class for the layout/dialog_loading.xml.
 *
 */
public final class DialogLoadingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar progressBar2;

  @NonNull
  public final AppCompatTextView tvLoading;

  private DialogLoadingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar progressBar2, @NonNull AppCompatTextView tvLoading) {
    this.rootView = rootView;
    this.progressBar2 = progressBar2;
    this.tvLoading = tvLoading;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLoadingBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLoadingBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false so the layout's own root comes back for bind; with attachToParent true
    // the parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.dialog_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLoadingBinding bind(@NonNull View rootView) {
    // id holds the first view that could not be found
    int id;
    // Each failed lookup breaks out with id still naming that view, e.g. if only progressBar2 is
    // found the message names tv_loading.
    missingId: {
      id = R.id.progressBar2;
      ProgressBar progressBar2 = ViewBindings.findChildViewById(rootView, id);
      if (progressBar2 == null) {
        break missingId;
      }

      id = R.id.tv_loading;
      AppCompatTextView tvLoading = ViewBindings.findChildViewById(rootView, id);
      if (tvLoading == null) {
        break missingId;
      }

      return new DialogLoadingBinding((ConstraintLayout) rootView, progressBar2, tvLoading);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
