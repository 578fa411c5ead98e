/*
 * Looks up the user profile screen's views by id and holds them as typed final fields, with no
 * data binding or observed values. Both inflate paths inflate the layout detached, attach it by
 * hand if asked, then hand the root to bind. bind checks each required view in turn. It either
 * builds the holder or throws with the name of the first id it cannot find.
 */
package com.torsavio.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torsavio.user.R;

public final class FragmentUserProfileBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Nested binding for the included app bar, built by AppBarBinding.bind from the view with id
   * app_bar.
   */
  @NonNull
  public final AppBarBinding appBar;

  @NonNull
  public final AppCompatImageView ivProfilePicture;

  @NonNull
  public final ConstraintLayout llUserNameAndPhoto;

  @NonNull
  public final ListView lvProfileMenu;

  @NonNull
  public final AppCompatTextView tvName;

  private FragmentUserProfileBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarBinding appBar, @NonNull AppCompatImageView ivProfilePicture,
      @NonNull ConstraintLayout llUserNameAndPhoto, @NonNull ListView lvProfileMenu,
      @NonNull AppCompatTextView tvName) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.ivProfilePicture = ivProfilePicture;
    this.llUserNameAndPhoto = llUserNameAndPhoto;
    this.lvProfileMenu = lvProfileMenu;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUserProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives a detached root, which the caller adds to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUserProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still lets a non-null parent supply layout params, and the
    // view is attached only below. parent must not be null when attachToParent is true, because
    // addView is called on it.
    View root = inflater.inflate(R.layout.fragment_user_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUserProfileBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id in id before searching. After a break, id therefore names the view
    // that was not found. A run that finds every view returns from inside the block and never
    // reaches the throw.
    missingId: {
      id = R.id.app_bar;
      View appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }
      // The included layout is bound as soon as it is found, before the later views are checked.
      AppBarBinding binding_appBar = AppBarBinding.bind(appBar);

      id = R.id.ivProfilePicture;
      AppCompatImageView ivProfilePicture = ViewBindings.findChildViewById(rootView, id);
      if (ivProfilePicture == null) {
        break missingId;
      }

      id = R.id.llUserNameAndPhoto;
      ConstraintLayout llUserNameAndPhoto = ViewBindings.findChildViewById(rootView, id);
      if (llUserNameAndPhoto == null) {
        break missingId;
      }

      id = R.id.lvProfileMenu;
      ListView lvProfileMenu = ViewBindings.findChildViewById(rootView, id);
      if (lvProfileMenu == null) {
        break missingId;
      }

      id = R.id.tvName;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout. Any other type throws
      // ClassCastException.
      return new FragmentUserProfileBinding((ConstraintLayout) rootView, binding_appBar,
          ivProfilePicture, llUserNameAndPhoto, lvProfileMenu, tvName);
    }
    // getResourceName gives the full name, for example "com.torsavio.user:id/tvName".
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is the failure signal whenever any required view is absent from the
    // layout.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
