/*
 * Gives typed access to the terms-of-service dialog: a continue button, a checkbox, a title and
 * the terms text inside a LinearLayout root. inflate builds the layout detached, attaches it to
 * the parent only when asked, and calls bind, which resolves the four children in a fixed order
 * and stops at the first missing one.
 */
package com.torsavio.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torsavio.user.R;

/**
 * The binding class for the layout/dialog_tos.xml.
 *
 */
public final class DialogTosBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton buttonContinue;

  @NonNull
  public final AppCompatCheckBox checkBox;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final AppCompatTextView tos;

  private DialogTosBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton buttonContinue, @NonNull AppCompatCheckBox checkBox,
      @NonNull AppCompatTextView title, @NonNull AppCompatTextView tos) {
    this.rootView = rootView;
    this.buttonContinue = buttonContinue;
    this.checkBox = checkBox;
    this.title = title;
    this.tos = tos;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTosBinding inflate(LayoutInflater inflater) {
    // Inflates with no parent, so the dialog's root is left for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTosBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_tos, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTosBinding bind(@NonNull View rootView) {
    // id holds the first view that could not be found
    int id;
    // Lookups run button, checkbox, title, tos; the first null breaks out with id left at that
    // view, so if both checkBox and tos were missing the exception names checkBox only.
    missingId: {
      id = R.id.button_continue;
      AppCompatButton buttonContinue = ViewBindings.findChildViewById(rootView, id);
      if (buttonContinue == null) {
        break missingId;
      }

      id = R.id.checkBox;
      AppCompatCheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tos;
      AppCompatTextView tos = ViewBindings.findChildViewById(rootView, id);
      if (tos == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed, so every public field is non-null; the cast
      // requires a LinearLayout root.
      return new DialogTosBinding((LinearLayout) rootView, buttonContinue, checkBox, title, tos);
    }
    // getResourceName converts the saved id into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
