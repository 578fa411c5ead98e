/*
 * Wraps the address-details screen's views so callers can reach each one through a typed field
 * instead of searching by id. The public inflate overloads build the view tree and pass it to
 * bind, which finds every required child in a fixed order. It then hands them all to the private
 * constructor, or throws naming the first id it could not find. The app bar is kept as its own
 * DeliveryAppBarBinding, so its inner views are reached through that object. Nothing here changes
 * after construction: every field is final and set once.
 */
package com.torsavio.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torsavio.map.MapView;
import com.torsavio.user.R;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class FragmentAddressDetailsBinding implements ViewBinding {
  /**
   * Top of the bound tree; bind casts the view it is given to ConstraintLayout, so the layout's
   * root element must be one or bind fails with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested binding object rather than a View; the bar's own views are reached through its
   * fields.
   */
  @NonNull
  public final DeliveryAppBarBinding appBar;

  @NonNull
  public final AppCompatButton btnSave;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final View divider7;

  @NonNull
  public final TextInputEditText edAddressName;

  @NonNull
  public final TextInputEditText edInstructions;

  @NonNull
  public final TextInputEditText edPhoneNumber;

  @NonNull
  public final AppCompatTextView lblAddressType;

  @NonNull
  public final AppCompatTextView lblDeliveryInstructions;

  @NonNull
  public final AppCompatTextView lblFloorAndApartment;

  @NonNull
  public final AppCompatTextView lblStreetName;

  @NonNull
  public final MapView mapView;

  @NonNull
  public final ScrollView swAddressDetails;

  @NonNull
  public final TextInputLayout tilAddressName;

  @NonNull
  public final TextInputLayout tilInstructions;

  @NonNull
  public final TextInputLayout tilPhoneNumber;

  @NonNull
  public final TabLayout tlAddressType;

  @NonNull
  public final AppCompatTextView tvEditDeliveryLocation;

  @NonNull
  public final AppCompatTextView tvFloorAndAppartment;

  @NonNull
  public final AppCompatTextView tvStreetAddress;

  @NonNull
  public final View vCover;

  /**
   * Private so that only bind creates instances, and bind calls it only once every lookup has
   * succeeded, which is what lets every field be marked non-null.
   */
  private FragmentAddressDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull DeliveryAppBarBinding appBar, @NonNull AppCompatButton btnSave,
      @NonNull ConstraintLayout constraintLayout, @NonNull View divider7,
      @NonNull TextInputEditText edAddressName, @NonNull TextInputEditText edInstructions,
      @NonNull TextInputEditText edPhoneNumber, @NonNull AppCompatTextView lblAddressType,
      @NonNull AppCompatTextView lblDeliveryInstructions,
      @NonNull AppCompatTextView lblFloorAndApartment, @NonNull AppCompatTextView lblStreetName,
      @NonNull MapView mapView, @NonNull ScrollView swAddressDetails,
      @NonNull TextInputLayout tilAddressName, @NonNull TextInputLayout tilInstructions,
      @NonNull TextInputLayout tilPhoneNumber, @NonNull TabLayout tlAddressType,
      @NonNull AppCompatTextView tvEditDeliveryLocation,
      @NonNull AppCompatTextView tvFloorAndAppartment, @NonNull AppCompatTextView tvStreetAddress,
      @NonNull View vCover) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.btnSave = btnSave;
    this.constraintLayout = constraintLayout;
    this.divider7 = divider7;
    this.edAddressName = edAddressName;
    this.edInstructions = edInstructions;
    this.edPhoneNumber = edPhoneNumber;
    this.lblAddressType = lblAddressType;
    this.lblDeliveryInstructions = lblDeliveryInstructions;
    this.lblFloorAndApartment = lblFloorAndApartment;
    this.lblStreetName = lblStreetName;
    this.mapView = mapView;
    this.swAddressDetails = swAddressDetails;
    this.tilAddressName = tilAddressName;
    this.tilInstructions = tilInstructions;
    this.tilPhoneNumber = tilPhoneNumber;
    this.tlAddressType = tlAddressType;
    this.tvEditDeliveryLocation = tvEditDeliveryLocation;
    this.tvFloorAndAppartment = tvFloorAndAppartment;
    this.tvStreetAddress = tvStreetAddress;
    this.vCover = vCover;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and never attaches; the caller adds getRoot() to a container itself.
   */
  @NonNull
  public static FragmentAddressDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddressDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent lets it supply layout params for the root, while passing false
    // keeps the returned view as the layout's own root rather than the parent, which is what bind
    // expects.
    View root = inflater.inflate(R.layout.fragment_address_details, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts only a view already inflated from fragment_address_details. Each child is looked up
   * below rootView in a fixed order, so when several are absent only the earliest in this order is
   * reported.
   */
  @NonNull
  public static FragmentAddressDetailsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // The id is stored before each lookup so that, on a break, it still names the view that was
      // not found.
      id = R.id.app_bar;
      View appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }
      // Binds the included bar's views through its own binding class before the remaining lookups
      // run.
      DeliveryAppBarBinding binding_appBar = DeliveryAppBarBinding.bind(appBar);

      id = R.id.btnSave;
      // findChildViewById is generic, so assigning to a typed local adds a cast: a view with this
      // id but of another class throws ClassCastException here rather than returning null.
      AppCompatButton btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.divider7;
      View divider7 = ViewBindings.findChildViewById(rootView, id);
      if (divider7 == null) {
        break missingId;
      }

      id = R.id.edAddressName;
      TextInputEditText edAddressName = ViewBindings.findChildViewById(rootView, id);
      if (edAddressName == null) {
        break missingId;
      }

      id = R.id.edInstructions;
      TextInputEditText edInstructions = ViewBindings.findChildViewById(rootView, id);
      if (edInstructions == null) {
        break missingId;
      }

      id = R.id.edPhoneNumber;
      TextInputEditText edPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (edPhoneNumber == null) {
        break missingId;
      }

      id = R.id.lblAddressType;
      AppCompatTextView lblAddressType = ViewBindings.findChildViewById(rootView, id);
      if (lblAddressType == null) {
        break missingId;
      }

      id = R.id.lblDeliveryInstructions;
      AppCompatTextView lblDeliveryInstructions = ViewBindings.findChildViewById(rootView, id);
      if (lblDeliveryInstructions == null) {
        break missingId;
      }

      id = R.id.lblFloorAndApartment;
      AppCompatTextView lblFloorAndApartment = ViewBindings.findChildViewById(rootView, id);
      if (lblFloorAndApartment == null) {
        break missingId;
      }

      id = R.id.lblStreetName;
      AppCompatTextView lblStreetName = ViewBindings.findChildViewById(rootView, id);
      if (lblStreetName == null) {
        break missingId;
      }

      id = R.id.mapView;
      MapView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.swAddressDetails;
      ScrollView swAddressDetails = ViewBindings.findChildViewById(rootView, id);
      if (swAddressDetails == null) {
        break missingId;
      }

      id = R.id.tilAddressName;
      TextInputLayout tilAddressName = ViewBindings.findChildViewById(rootView, id);
      if (tilAddressName == null) {
        break missingId;
      }

      id = R.id.tilInstructions;
      TextInputLayout tilInstructions = ViewBindings.findChildViewById(rootView, id);
      if (tilInstructions == null) {
        break missingId;
      }

      id = R.id.tilPhoneNumber;
      TextInputLayout tilPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (tilPhoneNumber == null) {
        break missingId;
      }

      id = R.id.tlAddressType;
      TabLayout tlAddressType = ViewBindings.findChildViewById(rootView, id);
      if (tlAddressType == null) {
        break missingId;
      }

      id = R.id.tvEditDeliveryLocation;
      AppCompatTextView tvEditDeliveryLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvEditDeliveryLocation == null) {
        break missingId;
      }

      id = R.id.tvFloorAndAppartment;
      AppCompatTextView tvFloorAndAppartment = ViewBindings.findChildViewById(rootView, id);
      if (tvFloorAndAppartment == null) {
        break missingId;
      }

      id = R.id.tvStreetAddress;
      AppCompatTextView tvStreetAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvStreetAddress == null) {
        break missingId;
      }

      id = R.id.vCover;
      View vCover = ViewBindings.findChildViewById(rootView, id);
      if (vCover == null) {
        break missingId;
      }

      // Reached only when all lookups found a view, so every argument is non-null.
      return new FragmentAddressDetailsBinding((ConstraintLayout) rootView, binding_appBar, btnSave,
          constraintLayout, divider7, edAddressName, edInstructions, edPhoneNumber, lblAddressType,
          lblDeliveryInstructions, lblFloorAndApartment, lblStreetName, mapView, swAddressDetails,
          tilAddressName, tilInstructions, tilPhoneNumber, tlAddressType, tvEditDeliveryLocation,
          tvFloorAndAppartment, tvStreetAddress, vCover);
    }
    // Reached only through a break. If btnSave were absent, id would still hold R.id.btnSave, and
    // getResourceName would turn it into the full resource name ending in id/btnSave for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
