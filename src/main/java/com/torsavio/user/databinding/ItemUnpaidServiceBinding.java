/*
 * Looks up the one child view of the item_unpaid_service layout by id and wraps it together with
 * the root ConstraintLayout. There are no observable variables and no rebind pass. Inflation
 * always happens unattached, and bind then searches the tree, failing fast with a
 * NullPointerException that names the missing id.
 */
package com.torsavio.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torsavio.user.R;

public final class ItemUnpaidServiceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView tvServiceId;

  private ItemUnpaidServiceBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView tvServiceId) {
    this.rootView = rootView;
    this.tvServiceId = tvServiceId;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUnpaidServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUnpaidServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and adding afterwards means bind always receives the layout's own root.
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_unpaid_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUnpaidServiceBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of the labeled block skips the return and falls through to the error path, with
    // id still holding the id that was not found.
    missingId: {
      id = R.id.tvServiceId;
      AppCompatTextView tvServiceId = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceId == null) {
        break missingId;
      }

      // The cast expects the root of item_unpaid_service to be a ConstraintLayout.
      return new ItemUnpaidServiceBinding((ConstraintLayout) rootView, tvServiceId);
    }
    // getResourceName turns the numeric id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
