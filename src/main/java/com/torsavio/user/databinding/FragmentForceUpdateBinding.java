/*
 * Binds the force-update layout's root and its four child views by id, with no data variables.
 * Both inflate overloads inflate without attaching and then add the root to the parent by hand
 * when asked. Every path ends in bind, which either returns a complete binding or throws, naming
 * the first id it could not find.
 */
package com.torsavio.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torsavio.user.R;

public final class FragmentForceUpdateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnForceUpdate;

  @NonNull
  public final ImageView ivForceUpdate;

  @NonNull
  public final TextView tvDescForceUpdate;

  @NonNull
  public final TextView tvForceUpdate;

  private FragmentForceUpdateBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnForceUpdate, @NonNull ImageView ivForceUpdate,
      @NonNull TextView tvDescForceUpdate, @NonNull TextView tvForceUpdate) {
    this.rootView = rootView;
    this.btnForceUpdate = btnForceUpdate;
    this.ivForceUpdate = ivForceUpdate;
    this.tvDescForceUpdate = tvDescForceUpdate;
    this.tvForceUpdate = tvForceUpdate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentForceUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentForceUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false still lets the inflater build layout parameters
    // from it; attaching happens below instead.
    View root = inflater.inflate(R.layout.fragment_force_update, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentForceUpdateBinding bind(@NonNull View rootView) {
    // The first missing view leaves the block and its id is reported below.
    int id;
    // Lookups run in a fixed order, so if both tvDescForceUpdate and tvForceUpdate are absent,
    // only tvDescForceUpdate is named.
    missingId: {
      id = R.id.btnForceUpdate;
      AppCompatButton btnForceUpdate = ViewBindings.findChildViewById(rootView, id);
      if (btnForceUpdate == null) {
        break missingId;
      }

      id = R.id.ivForceUpdate;
      ImageView ivForceUpdate = ViewBindings.findChildViewById(rootView, id);
      if (ivForceUpdate == null) {
        break missingId;
      }

      id = R.id.tvDescForceUpdate;
      TextView tvDescForceUpdate = ViewBindings.findChildViewById(rootView, id);
      if (tvDescForceUpdate == null) {
        break missingId;
      }

      id = R.id.tvForceUpdate;
      TextView tvForceUpdate = ViewBindings.findChildViewById(rootView, id);
      if (tvForceUpdate == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; otherwise this cast throws ClassCastException.
      return new FragmentForceUpdateBinding((ConstraintLayout) rootView, btnForceUpdate,
          ivForceUpdate, tvDescForceUpdate, tvForceUpdate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partial binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
