/*
 * Wraps the inflated item_profile_menu_option layout in a holder with typed references to its
 * option label and its spinner, and fails at once if either child is absent. The inflate overloads
 * inflate the layout without attaching it, add it to the parent if asked, then pass the root to
 * bind. bind looks up both children and builds the holder from them.
 */
package com.torsavio.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torsavio.user.R;

public final class ItemProfileMenuOptionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView tvOptionName;

  @NonNull
  public final AppCompatSpinner tvSubOptionName;

  private ItemProfileMenuOptionBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView tvOptionName, @NonNull AppCompatSpinner tvSubOptionName) {
    this.rootView = rootView;
    this.tvOptionName = tvOptionName;
    this.tvSubOptionName = tvSubOptionName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProfileMenuOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProfileMenuOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false still takes layout params from the parent, and the
    // addView below decides attachment. When attachToParent is true, parent must be non-null
    // because addView is called on it.
    View root = inflater.inflate(R.layout.item_profile_menu_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProfileMenuOptionBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so the error can name the missing view
    int id;
    // Either failed lookup breaks out of this labeled block straight to the error path, with id
    // still holding the view that was not found. The constructor runs only when both views are
    // found. The cast requires the layout root to be a ConstraintLayout.
    missingId: {
      id = R.id.tvOptionName;
      AppCompatTextView tvOptionName = ViewBindings.findChildViewById(rootView, id);
      if (tvOptionName == null) {
        break missingId;
      }

      id = R.id.tvSubOptionName;
      AppCompatSpinner tvSubOptionName = ViewBindings.findChildViewById(rootView, id);
      if (tvSubOptionName == null) {
        break missingId;
      }

      return new ItemProfileMenuOptionBinding((ConstraintLayout) rootView, tvOptionName,
          tvSubOptionName);
    }
    // getResourceName turns the stored id into its resource name for the message. For example, if
    // the text view was found but the spinner was not, id is R.id.tvSubOptionName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
