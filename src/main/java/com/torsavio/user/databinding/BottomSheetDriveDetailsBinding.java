/*
 * A typed holder for the bottom_sheet_drive_details layout, built by plain id lookups and not by
 * data binding. bind resolves each required child by id, wraps the three included layouts in their
 * own binding classes, and constructs the holder only when every lookup succeeds. inflate always
 * inflates detached and then adds the root to the parent itself when asked, before handing the
 * root to bind. The root must be a CoordinatorLayout, which getRoot returns.
 */
package com.torsavio.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torsavio.user.R;

public final class BottomSheetDriveDetailsBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ConstraintLayout bottomSheetDriveDetails;

  @NonNull
  public final AppCompatImageView btnBack;

  @NonNull
  public final Button btnLetsGo;

  @NonNull
  public final View fadeContainer;

  @NonNull
  public final LayoutOrderForSomeoneElseBinding layoutContact;

  @NonNull
  public final LayoutPaymentBinding layoutPayment;

  @NonNull
  public final LayoutCarSpecialServiceBinding layoutSpecialService;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final RecyclerView rvCarClasses;

  @NonNull
  public final AppCompatImageView topLine;

  /**
   * Private, so instances come only from bind, after every view has been found non-null.
   */
  private BottomSheetDriveDetailsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ConstraintLayout bottomSheetDriveDetails, @NonNull AppCompatImageView btnBack,
      @NonNull Button btnLetsGo, @NonNull View fadeContainer,
      @NonNull LayoutOrderForSomeoneElseBinding layoutContact,
      @NonNull LayoutPaymentBinding layoutPayment,
      @NonNull LayoutCarSpecialServiceBinding layoutSpecialService,
      @NonNull NestedScrollView nestedScrollView, @NonNull RecyclerView rvCarClasses,
      @NonNull AppCompatImageView topLine) {
    this.rootView = rootView;
    this.bottomSheetDriveDetails = bottomSheetDriveDetails;
    this.btnBack = btnBack;
    this.btnLetsGo = btnLetsGo;
    this.fadeContainer = fadeContainer;
    this.layoutContact = layoutContact;
    this.layoutPayment = layoutPayment;
    this.layoutSpecialService = layoutSpecialService;
    this.nestedScrollView = nestedScrollView;
    this.rvCarClasses = rvCarClasses;
    this.topLine = topLine;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetDriveDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attach, the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetDriveDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, because inflate with true would return
    // the parent; adding the view by hand keeps root as the layout's own root view.
    View root = inflater.inflate(R.layout.bottom_sheet_drive_details, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetDriveDetailsBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup, so that after a failed lookup it names the view that is
    // missing.
    int id;
    // A failed lookup breaks out of this labelled block, which skips the return and falls through
    // to the throw.
    missingId: {
      id = R.id.bottom_sheet_drive_details;
      // findChildViewById searches the descendants of rootView for the given id.
      ConstraintLayout bottomSheetDriveDetails = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetDriveDetails == null) {
        break missingId;
      }

      id = R.id.btnBack;
      AppCompatImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnLetsGo;
      Button btnLetsGo = ViewBindings.findChildViewById(rootView, id);
      if (btnLetsGo == null) {
        break missingId;
      }

      id = R.id.fade_container;
      View fadeContainer = ViewBindings.findChildViewById(rootView, id);
      if (fadeContainer == null) {
        break missingId;
      }

      id = R.id.layout_contact;
      View layoutContact = ViewBindings.findChildViewById(rootView, id);
      if (layoutContact == null) {
        break missingId;
      }
      // The include's root view goes to that layout's own bind, which returns a binding for the
      // nested views.
      LayoutOrderForSomeoneElseBinding binding_layoutContact = LayoutOrderForSomeoneElseBinding.bind(layoutContact);

      id = R.id.layout_payment;
      View layoutPayment = ViewBindings.findChildViewById(rootView, id);
      if (layoutPayment == null) {
        break missingId;
      }
      LayoutPaymentBinding binding_layoutPayment = LayoutPaymentBinding.bind(layoutPayment);

      id = R.id.layout_special_service;
      View layoutSpecialService = ViewBindings.findChildViewById(rootView, id);
      if (layoutSpecialService == null) {
        break missingId;
      }
      LayoutCarSpecialServiceBinding binding_layoutSpecialService = LayoutCarSpecialServiceBinding.bind(layoutSpecialService);

      // Lookups run in a fixed order, so when several views are missing only the first one is
      // reported.
      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.rvCarClasses;
      RecyclerView rvCarClasses = ViewBindings.findChildViewById(rootView, id);
      if (rvCarClasses == null) {
        break missingId;
      }

      id = R.id.topLine;
      AppCompatImageView topLine = ViewBindings.findChildViewById(rootView, id);
      if (topLine == null) {
        break missingId;
      }

      // Casts the root, so a root that is not a CoordinatorLayout throws ClassCastException here
      // instead of reaching getRoot.
      return new BottomSheetDriveDetailsBinding((CoordinatorLayout) rootView,
          bottomSheetDriveDetails, btnBack, btnLetsGo, fadeContainer, binding_layoutContact,
          binding_layoutPayment, binding_layoutSpecialService, nestedScrollView, rvCarClasses,
          topLine);
    }
    // getResourceName turns the numeric id into its resource name; for example, if only btnLetsGo
    // is missing, id still holds R.id.btnLetsGo and the message names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
