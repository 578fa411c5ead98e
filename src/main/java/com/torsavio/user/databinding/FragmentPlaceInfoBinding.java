/*
 * Holds typed references to the views of the fragment_place_info layout, including a nested
 * binding for its app bar. inflate inflates the layout without attaching it through the inflater,
 * optionally adds the root to a parent, then delegates to bind. bind checks thirty-three ids under
 * the root one after another. Each view found is kept in a local, and the immutable binding is
 * built in one constructor call only after the last check passes. The first absent id stops the
 * sequence, and its resource name goes into a NullPointerException.
 */
package com.torsavio.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torsavio.map.MapView;
import com.torsavio.user.R;

public final class FragmentPlaceInfoBinding implements ViewBinding {
  /**
   * This is the view passed to bind. It must be a ConstraintLayout and is returned unchanged by
   * getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Not a raw view: bind wraps the view with id app_bar in DeliveryAppBarBinding, so callers go
   * through that object to reach the app bar's own children.
   */
  @NonNull
  public final DeliveryAppBarBinding appBar;

  @NonNull
  public final AppCompatTextView deliveryDiscount;

  @NonNull
  public final AppCompatTextView lblAddress;

  @NonNull
  public final AppCompatTextView lblContact;

  @NonNull
  public final AppCompatTextView lblDeliveryCost;

  @NonNull
  public final AppCompatTextView lblDeliveryInformation;

  @NonNull
  public final AppCompatTextView lblDeliveryTime;

  @NonNull
  public final AppCompatTextView lblDirections;

  @NonNull
  public final AppCompatTextView lblMinimumOrder;

  @NonNull
  public final AppCompatTextView lblPrivacyPolicy;

  @NonNull
  public final AppCompatTextView lblRestaurant;

  @NonNull
  public final AppCompatTextView lblTermsAndConditions;

  @NonNull
  public final AppCompatTextView lblWebsite;

  @NonNull
  public final LinearLayout llDeliveryCost;

  @NonNull
  public final LinearLayout llDeliveryTime;

  @NonNull
  public final LinearLayout llMinimumOrder;

  @NonNull
  public final LinearLayout llPhoneNumber;

  @NonNull
  public final LinearLayout llPrivacyPolicy;

  @NonNull
  public final LinearLayout llTermsAndConditions;

  @NonNull
  public final LinearLayout llWebsite;

  /**
   * Typed as the MapView class imported from com.torsavio.map. The lookup result is assigned to a
   * variable of this class in bind, so a view with id mapView of any other class fails there.
   */
  @NonNull
  public final MapView mapView;

  @NonNull
  public final RecyclerView rvWorkingHours;

  @NonNull
  public final AppCompatTextView tvAddress;

  /**
   * Bound to the id tv_address, which is a different id from the one behind tvAddress. The suffix
   * keeps the two field names apart, and both views must be present for bind to succeed.
   */
  @NonNull
  public final AppCompatTextView tvAddress1;

  @NonNull
  public final AppCompatTextView tvDeliveryCost;

  @NonNull
  public final AppCompatTextView tvDeliveryTime;

  @NonNull
  public final AppCompatTextView tvMinimumOrder;

  @NonNull
  public final AppCompatTextView tvPhoneNumber;

  @NonNull
  public final AppCompatTextView tvPlaceDescription;

  @NonNull
  public final AppCompatTextView tvPlaceName;

  @NonNull
  public final AppCompatTextView tvPrivacyPolicy;

  @NonNull
  public final AppCompatTextView tvTermsAndCondtitions;

  @NonNull
  public final AppCompatTextView tvWebsite;

  /**
   * Private, so instances come only from bind. Each of the thirty-three view arguments has already
   * passed its null check, and the order of the arguments must match the order bind passes them
   * in.
   */
  private FragmentPlaceInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull DeliveryAppBarBinding appBar, @NonNull AppCompatTextView deliveryDiscount,
      @NonNull AppCompatTextView lblAddress, @NonNull AppCompatTextView lblContact,
      @NonNull AppCompatTextView lblDeliveryCost,
      @NonNull AppCompatTextView lblDeliveryInformation,
      @NonNull AppCompatTextView lblDeliveryTime, @NonNull AppCompatTextView lblDirections,
      @NonNull AppCompatTextView lblMinimumOrder, @NonNull AppCompatTextView lblPrivacyPolicy,
      @NonNull AppCompatTextView lblRestaurant,
      @NonNull AppCompatTextView lblTermsAndConditions, @NonNull AppCompatTextView lblWebsite,
      @NonNull LinearLayout llDeliveryCost, @NonNull LinearLayout llDeliveryTime,
      @NonNull LinearLayout llMinimumOrder, @NonNull LinearLayout llPhoneNumber,
      @NonNull LinearLayout llPrivacyPolicy, @NonNull LinearLayout llTermsAndConditions,
      @NonNull LinearLayout llWebsite, @NonNull MapView mapView,
      @NonNull RecyclerView rvWorkingHours, @NonNull AppCompatTextView tvAddress,
      @NonNull AppCompatTextView tvAddress1, @NonNull AppCompatTextView tvDeliveryCost,
      @NonNull AppCompatTextView tvDeliveryTime, @NonNull AppCompatTextView tvMinimumOrder,
      @NonNull AppCompatTextView tvPhoneNumber, @NonNull AppCompatTextView tvPlaceDescription,
      @NonNull AppCompatTextView tvPlaceName, @NonNull AppCompatTextView tvPrivacyPolicy,
      @NonNull AppCompatTextView tvTermsAndCondtitions, @NonNull AppCompatTextView tvWebsite) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.deliveryDiscount = deliveryDiscount;
    this.lblAddress = lblAddress;
    this.lblContact = lblContact;
    this.lblDeliveryCost = lblDeliveryCost;
    this.lblDeliveryInformation = lblDeliveryInformation;
    this.lblDeliveryTime = lblDeliveryTime;
    this.lblDirections = lblDirections;
    this.lblMinimumOrder = lblMinimumOrder;
    this.lblPrivacyPolicy = lblPrivacyPolicy;
    this.lblRestaurant = lblRestaurant;
    this.lblTermsAndConditions = lblTermsAndConditions;
    this.lblWebsite = lblWebsite;
    this.llDeliveryCost = llDeliveryCost;
    this.llDeliveryTime = llDeliveryTime;
    this.llMinimumOrder = llMinimumOrder;
    this.llPhoneNumber = llPhoneNumber;
    this.llPrivacyPolicy = llPrivacyPolicy;
    this.llTermsAndConditions = llTermsAndConditions;
    this.llWebsite = llWebsite;
    this.mapView = mapView;
    this.rvWorkingHours = rvWorkingHours;
    this.tvAddress = tvAddress;
    this.tvAddress1 = tvAddress1;
    this.tvDeliveryCost = tvDeliveryCost;
    this.tvDeliveryTime = tvDeliveryTime;
    this.tvMinimumOrder = tvMinimumOrder;
    this.tvPhoneNumber = tvPhoneNumber;
    this.tvPlaceDescription = tvPlaceDescription;
    this.tvPlaceName = tvPlaceName;
    this.tvPrivacyPolicy = tvPrivacyPolicy;
    this.tvTermsAndCondtitions = tvTermsAndCondtitions;
    this.tvWebsite = tvWebsite;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not added
   * anywhere.
   */
  @NonNull
  public static FragmentPlaceInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPlaceInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach=false is passed even when attachToParent is true, because the inflater would
    // otherwise return the parent instead of this layout's root. The parent still supplies layout
    // params. If attachToParent is true, parent must be non-null, since addView is called on it.
    View root = inflater.inflate(R.layout.fragment_place_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPlaceInfoBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    // Checks follow the order below, so only the earliest missing id is ever reported. For
    // example, with both lblWebsite and tvWebsite absent, the break happens while id is
    // R.id.lblWebsite and tvWebsite is never looked up.
    missingId: {
      id = R.id.app_bar;
      // Looked up as a plain View because it is the root of a nested layout whose children are
      // bound separately on the step below.
      View appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }
      // The nested bind runs before the remaining thirty-two lookups. Anything it throws therefore
      // propagates before those ids are checked, and in that case this method's own missing-id
      // message is never built.
      DeliveryAppBarBinding binding_appBar = DeliveryAppBarBinding.bind(appBar);

      id = R.id.deliveryDiscount;
      AppCompatTextView deliveryDiscount = ViewBindings.findChildViewById(rootView, id);
      if (deliveryDiscount == null) {
        break missingId;
      }

      id = R.id.lblAddress;
      AppCompatTextView lblAddress = ViewBindings.findChildViewById(rootView, id);
      if (lblAddress == null) {
        break missingId;
      }

      id = R.id.lblContact;
      AppCompatTextView lblContact = ViewBindings.findChildViewById(rootView, id);
      if (lblContact == null) {
        break missingId;
      }

      id = R.id.lblDeliveryCost;
      AppCompatTextView lblDeliveryCost = ViewBindings.findChildViewById(rootView, id);
      if (lblDeliveryCost == null) {
        break missingId;
      }

      id = R.id.lblDeliveryInformation;
      AppCompatTextView lblDeliveryInformation = ViewBindings.findChildViewById(rootView, id);
      if (lblDeliveryInformation == null) {
        break missingId;
      }

      id = R.id.lblDeliveryTime;
      AppCompatTextView lblDeliveryTime = ViewBindings.findChildViewById(rootView, id);
      if (lblDeliveryTime == null) {
        break missingId;
      }

      id = R.id.lblDirections;
      AppCompatTextView lblDirections = ViewBindings.findChildViewById(rootView, id);
      if (lblDirections == null) {
        break missingId;
      }

      id = R.id.lblMinimumOrder;
      AppCompatTextView lblMinimumOrder = ViewBindings.findChildViewById(rootView, id);
      if (lblMinimumOrder == null) {
        break missingId;
      }

      id = R.id.lblPrivacyPolicy;
      AppCompatTextView lblPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (lblPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.lblRestaurant;
      AppCompatTextView lblRestaurant = ViewBindings.findChildViewById(rootView, id);
      if (lblRestaurant == null) {
        break missingId;
      }

      id = R.id.lblTermsAndConditions;
      AppCompatTextView lblTermsAndConditions = ViewBindings.findChildViewById(rootView, id);
      if (lblTermsAndConditions == null) {
        break missingId;
      }

      id = R.id.lblWebsite;
      AppCompatTextView lblWebsite = ViewBindings.findChildViewById(rootView, id);
      if (lblWebsite == null) {
        break missingId;
      }

      id = R.id.llDeliveryCost;
      LinearLayout llDeliveryCost = ViewBindings.findChildViewById(rootView, id);
      if (llDeliveryCost == null) {
        break missingId;
      }

      id = R.id.llDeliveryTime;
      LinearLayout llDeliveryTime = ViewBindings.findChildViewById(rootView, id);
      if (llDeliveryTime == null) {
        break missingId;
      }

      id = R.id.llMinimumOrder;
      LinearLayout llMinimumOrder = ViewBindings.findChildViewById(rootView, id);
      if (llMinimumOrder == null) {
        break missingId;
      }

      id = R.id.llPhoneNumber;
      LinearLayout llPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (llPhoneNumber == null) {
        break missingId;
      }

      id = R.id.llPrivacyPolicy;
      LinearLayout llPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (llPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.llTermsAndConditions;
      LinearLayout llTermsAndConditions = ViewBindings.findChildViewById(rootView, id);
      if (llTermsAndConditions == null) {
        break missingId;
      }

      id = R.id.llWebsite;
      LinearLayout llWebsite = ViewBindings.findChildViewById(rootView, id);
      if (llWebsite == null) {
        break missingId;
      }

      id = R.id.mapView;
      // findChildViewById is generic, so assigning its result to a MapView variable inserts a
      // cast. A view with this id whose class is not MapView throws ClassCastException here
      // instead of reaching the null check.
      MapView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.rv_working_hours;
      RecyclerView rvWorkingHours = ViewBindings.findChildViewById(rootView, id);
      if (rvWorkingHours == null) {
        break missingId;
      }

      id = R.id.tvAddress;
      AppCompatTextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      // This id differs from R.id.tvAddress checked just above, and each is checked on its own. A
      // layout that has only one of the two still fails at whichever comes second in order.
      id = R.id.tv_address;
      AppCompatTextView tvAddress1 = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress1 == null) {
        break missingId;
      }

      id = R.id.tvDeliveryCost;
      AppCompatTextView tvDeliveryCost = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliveryCost == null) {
        break missingId;
      }

      id = R.id.tvDeliveryTime;
      AppCompatTextView tvDeliveryTime = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliveryTime == null) {
        break missingId;
      }

      id = R.id.tvMinimumOrder;
      AppCompatTextView tvMinimumOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvMinimumOrder == null) {
        break missingId;
      }

      id = R.id.tvPhoneNumber;
      AppCompatTextView tvPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneNumber == null) {
        break missingId;
      }

      id = R.id.tvPlaceDescription;
      AppCompatTextView tvPlaceDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvPlaceDescription == null) {
        break missingId;
      }

      id = R.id.tv_place_name;
      AppCompatTextView tvPlaceName = ViewBindings.findChildViewById(rootView, id);
      if (tvPlaceName == null) {
        break missingId;
      }

      id = R.id.tvPrivacyPolicy;
      AppCompatTextView tvPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.tvTermsAndCondtitions;
      AppCompatTextView tvTermsAndCondtitions = ViewBindings.findChildViewById(rootView, id);
      if (tvTermsAndCondtitions == null) {
        break missingId;
      }

      id = R.id.tvWebsite;
      AppCompatTextView tvWebsite = ViewBindings.findChildViewById(rootView, id);
      if (tvWebsite == null) {
        break missingId;
      }

      // Reached only when all thirty-three lookups returned non-null. The cast then requires the
      // root itself to be a ConstraintLayout, and any other root type throws ClassCastException at
      // this point.
      return new FragmentPlaceInfoBinding((ConstraintLayout) rootView, binding_appBar,
          deliveryDiscount, lblAddress, lblContact, lblDeliveryCost, lblDeliveryInformation,
          lblDeliveryTime, lblDirections, lblMinimumOrder, lblPrivacyPolicy, lblRestaurant,
          lblTermsAndConditions, lblWebsite, llDeliveryCost, llDeliveryTime, llMinimumOrder,
          llPhoneNumber, llPrivacyPolicy, llTermsAndConditions, llWebsite, mapView, rvWorkingHours,
          tvAddress, tvAddress1, tvDeliveryCost, tvDeliveryTime, tvMinimumOrder, tvPhoneNumber,
          tvPlaceDescription, tvPlaceName, tvPrivacyPolicy, tvTermsAndCondtitions, tvWebsite);
    }
    // id still holds the value assigned just before the failed check. getResourceName turns it
    // into the package:type/entry form, so the message names the missing view in a readable form
    // instead of as an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
