/*
 * Holds direct references to the views of the options-and-addons bottom sheet, found once by id
 * without any data binding. bind checks nine children in a fixed order and fails on the first one
 * that is absent. Both inflate overloads go through bind, so every instance has all its fields
 * non-null. getRoot returns the ConstraintLayout that was inflated or passed in.
 */
package com.torsavio.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.torsavio.user.R;
import com.google.android.material.tabs.TabLayout;

public final class BottomSheetOptionsAndAddonsBinding implements ViewBinding {
  /**
   * The view given to bind, cast to ConstraintLayout and exposed only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnNext;

  @NonNull
  public final View divider14;

  @NonNull
  public final View divider7;

  @NonNull
  public final Guideline guideline11;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final AppCompatImageView logoText;

  @NonNull
  public final AppCompatTextView productName;

  @NonNull
  public final TabLayout tlPageIndicator;

  @NonNull
  public final ViewPager2 vpOptionsAndAddons;

  private BottomSheetOptionsAndAddonsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnNext, @NonNull View divider14, @NonNull View divider7,
      @NonNull Guideline guideline11, @NonNull AppCompatImageView ivClose,
      @NonNull AppCompatImageView logoText, @NonNull AppCompatTextView productName,
      @NonNull TabLayout tlPageIndicator, @NonNull ViewPager2 vpOptionsAndAddons) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.divider14 = divider14;
    this.divider7 = divider7;
    this.guideline11 = guideline11;
    this.ivClose = ivClose;
    this.logoText = logoText;
    this.productName = productName;
    this.tlPageIndicator = tlPageIndicator;
    this.vpOptionsAndAddons = vpOptionsAndAddons;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetOptionsAndAddonsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout params from XML are not applied until it is
    // added to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetOptionsAndAddonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding the view by hand keeps root pointing at the inflated
    // layout, since LayoutInflater returns the parent when it attaches. parent must be non-null
    // when attachToParent is true, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.bottom_sheet_options_and_addons, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetOptionsAndAddonsBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the shared error path with the id of the first missing view.
    int id;
    missingId: {
      // The order decides which id is reported when several are absent: btnNext is checked first
      // and vpOptionsAndAddons last.
      id = R.id.btnNext;
      AppCompatButton btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.divider14;
      View divider14 = ViewBindings.findChildViewById(rootView, id);
      if (divider14 == null) {
        break missingId;
      }

      id = R.id.divider7;
      View divider7 = ViewBindings.findChildViewById(rootView, id);
      if (divider7 == null) {
        break missingId;
      }

      id = R.id.guideline11;
      Guideline guideline11 = ViewBindings.findChildViewById(rootView, id);
      if (guideline11 == null) {
        break missingId;
      }

      id = R.id.ivClose;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      // The field is logoText, but the id in the layout is logo_text.
      id = R.id.logo_text;
      AppCompatImageView logoText = ViewBindings.findChildViewById(rootView, id);
      if (logoText == null) {
        break missingId;
      }

      id = R.id.productName;
      AppCompatTextView productName = ViewBindings.findChildViewById(rootView, id);
      if (productName == null) {
        break missingId;
      }

      id = R.id.tlPageIndicator;
      TabLayout tlPageIndicator = ViewBindings.findChildViewById(rootView, id);
      if (tlPageIndicator == null) {
        break missingId;
      }

      id = R.id.vpOptionsAndAddons;
      ViewPager2 vpOptionsAndAddons = ViewBindings.findChildViewById(rootView, id);
      if (vpOptionsAndAddons == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a ConstraintLayout, even when
      // all nine children are found.
      return new BottomSheetOptionsAndAddonsBinding((ConstraintLayout) rootView, btnNext, divider14,
          divider7, guideline11, ivClose, logoText, productName, tlPageIndicator, vpOptionsAndAddons);
    }
    // getResourceName turns the numeric id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
