/*
 * Wraps one inflated add-address screen layout and hands out typed references to its child views.
 * The inflate overloads produce the view tree, and bind then looks up each required child by id.
 * If all of them are found, bind builds the immutable holder, and getRoot returns the top
 * ConstraintLayout. The app bar child is an included layout, so it is exposed as a nested binding
 * rather than as a raw view.
 */
package com.torsavio.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torsavio.user.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Every view field is final and set once in the private constructor, so a holder only exists after
 * all ten lookups have succeeded.
 */
public final class FragmentAddNewAddressesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatAutoCompleteTextView actvStreetName;

  @NonNull
  public final DeliveryAppBarBinding appBar;

  @NonNull
  public final AppCompatButton btnNext;

  @NonNull
  public final View divider7;

  @NonNull
  public final TextInputEditText edAddressDetails;

  @NonNull
  public final AppCompatImageView imageView10;

  @NonNull
  public final AppCompatTextView lblHeadline;

  @NonNull
  public final LinearLayout llAddressDetails;

  @NonNull
  public final TextInputLayout tilAddressDetails;

  @NonNull
  public final TextInputLayout tilStreetName;

  private FragmentAddNewAddressesBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatAutoCompleteTextView actvStreetName, @NonNull DeliveryAppBarBinding appBar,
      @NonNull AppCompatButton btnNext, @NonNull View divider7,
      @NonNull TextInputEditText edAddressDetails, @NonNull AppCompatImageView imageView10,
      @NonNull AppCompatTextView lblHeadline, @NonNull LinearLayout llAddressDetails,
      @NonNull TextInputLayout tilAddressDetails, @NonNull TextInputLayout tilStreetName) {
    this.rootView = rootView;
    this.actvStreetName = actvStreetName;
    this.appBar = appBar;
    this.btnNext = btnNext;
    this.divider7 = divider7;
    this.edAddressDetails = edAddressDetails;
    this.imageView10 = imageView10;
    this.lblHeadline = lblHeadline;
    this.llAddressDetails = llAddressDetails;
    this.tilAddressDetails = tilAddressDetails;
    this.tilStreetName = tilStreetName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddNewAddressesBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the returned root has no parent until the caller
    // adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddNewAddressesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when a parent is given. The parent only supplies
    // layout params here, and the explicit addView below does the attaching.
    View root = inflater.inflate(R.layout.fragment_add_new_addresses, parent, false);
    if (attachToParent) {
      // Attaching happens before bind, so the lookups run against a root that may already sit in
      // the parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddNewAddressesBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the exception.
    int id;
    // Each failed lookup breaks out of this labeled block to the throw below. The only normal exit
    // is the return at the end of the block.
    missingId: {
      id = R.id.actvStreetName;
      AppCompatAutoCompleteTextView actvStreetName = ViewBindings.findChildViewById(rootView, id);
      if (actvStreetName == null) {
        break missingId;
      }

      // The included app bar is fetched as a plain View first, so a missing include is caught by
      // the same null check as any other child.
      id = R.id.app_bar;
      View appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }
      // Wraps the include's root in its own binding, which resolves that layout's children in
      // turn.
      DeliveryAppBarBinding binding_appBar = DeliveryAppBarBinding.bind(appBar);

      id = R.id.btnNext;
      AppCompatButton btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.divider7;
      View divider7 = ViewBindings.findChildViewById(rootView, id);
      if (divider7 == null) {
        break missingId;
      }

      id = R.id.edAddressDetails;
      TextInputEditText edAddressDetails = ViewBindings.findChildViewById(rootView, id);
      if (edAddressDetails == null) {
        break missingId;
      }

      id = R.id.imageView10;
      AppCompatImageView imageView10 = ViewBindings.findChildViewById(rootView, id);
      if (imageView10 == null) {
        break missingId;
      }

      id = R.id.lblHeadline;
      AppCompatTextView lblHeadline = ViewBindings.findChildViewById(rootView, id);
      if (lblHeadline == null) {
        break missingId;
      }

      id = R.id.llAddressDetails;
      LinearLayout llAddressDetails = ViewBindings.findChildViewById(rootView, id);
      if (llAddressDetails == null) {
        break missingId;
      }

      id = R.id.tilAddressDetails;
      TextInputLayout tilAddressDetails = ViewBindings.findChildViewById(rootView, id);
      if (tilAddressDetails == null) {
        break missingId;
      }

      id = R.id.tilStreetName;
      TextInputLayout tilStreetName = ViewBindings.findChildViewById(rootView, id);
      if (tilStreetName == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a ConstraintLayout. Any other root type
      // throws ClassCastException here instead of the missing-view error.
      return new FragmentAddNewAddressesBinding((ConstraintLayout) rootView, actvStreetName,
          binding_appBar, btnNext, divider7, edAddressDetails, imageView10, lblHeadline,
          llAddressDetails, tilAddressDetails, tilStreetName);
    }
    // Converts the numeric id left by the failed step into its resource name, so the message shows
    // a readable name instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
