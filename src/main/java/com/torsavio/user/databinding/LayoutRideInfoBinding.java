/*
 * Declares the view references and the three bindable variables (contact, rideInfo, showBubbles)
 * of the ride info layout, plus static factories that inflate or bind layout_ride_info and return
 * this binding type. Subclasses receive every view through the constructor and implement the three
 * setters, which decide when views are refreshed; the getters only return the last stored value.
 * Callers obtain a binding through inflate or bind, then set the variables.
 */
package com.torsavio.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torsavio.restapi.beans.drive.RideInfo;
import com.torsavio.restapi.beans.user.Contact;
import com.torsavio.user.R;

public abstract class LayoutRideInfoBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clOrderForSomeoneContact;

  @NonNull
  public final AppCompatTextView destinationBodyText;

  @NonNull
  public final AppCompatImageView destinationImage;

  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatImageView ivAvatar;

  /**
   * Nested binding for an included layout rather than a plain view; its root view is reached
   * through getRoot().
   */
  @NonNull
  public final LayoutRideBubblesBinding lBubbles;

  /**
   * Also a nested binding for an included layout, driven by the same rideInfo as lBubbles.
   */
  @NonNull
  public final LayoutScheduleRideDateAndTimeBinding lScheduledRideDateAndTime;

  @NonNull
  public final AppCompatImageView lineImage;

  @NonNull
  public final ConstraintLayout locationViews;

  @NonNull
  public final AppCompatTextView pickupBodyText;

  @NonNull
  public final AppCompatImageView pickupImage;

  @NonNull
  public final AppCompatTextView tvAvatar;

  @NonNull
  public final AppCompatTextView tvContactName;

  @NonNull
  public final AppCompatTextView tvContactNumber;

  /**
   * Holds the value last passed to setContact; null is allowed and is what the field holds before
   * any call.
   */
  @Bindable
  protected Contact mContact;

  @Bindable
  protected RideInfo mRideInfo;

  /**
   * Boxed Boolean, so besides true and false it can be null, which callers reading it must handle.
   */
  @Bindable
  protected Boolean mShowBubbles;

  /**
   * _localFieldCount tells the base class how many observable fields to track. Each view argument
   * is stored unchanged in a final field, so the fields are fixed for the life of the binding.
   */
  protected LayoutRideInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clOrderForSomeoneContact, AppCompatTextView destinationBodyText,
      AppCompatImageView destinationImage, View divider, AppCompatImageView ivAvatar,
      LayoutRideBubblesBinding lBubbles,
      LayoutScheduleRideDateAndTimeBinding lScheduledRideDateAndTime,
      AppCompatImageView lineImage, ConstraintLayout locationViews,
      AppCompatTextView pickupBodyText, AppCompatImageView pickupImage,
      AppCompatTextView tvAvatar, AppCompatTextView tvContactName,
      AppCompatTextView tvContactNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clOrderForSomeoneContact = clOrderForSomeoneContact;
    this.destinationBodyText = destinationBodyText;
    this.destinationImage = destinationImage;
    this.divider = divider;
    this.ivAvatar = ivAvatar;
    this.lBubbles = lBubbles;
    this.lScheduledRideDateAndTime = lScheduledRideDateAndTime;
    this.lineImage = lineImage;
    this.locationViews = locationViews;
    this.pickupBodyText = pickupBodyText;
    this.pickupImage = pickupImage;
    this.tvAvatar = tvAvatar;
    this.tvContactName = tvContactName;
    this.tvContactNumber = tvContactNumber;
  }

  /**
   * Implementations store the contact and schedule a rebind; views change on that later pass, not
   * inside this call.
   */
  public abstract void setContact(@Nullable Contact contact);

  @Nullable
  public Contact getContact() {
    return mContact;
  }

  public abstract void setRideInfo(@Nullable RideInfo rideInfo);

  @Nullable
  public RideInfo getRideInfo() {
    return mRideInfo;
  }

  public abstract void setShowBubbles(@Nullable Boolean showBubbles);

  @Nullable
  public Boolean getShowBubbles() {
    return mShowBubbles;
  }

  /**
   * Uses DataBindingUtil's default component. When attachToRoot is false, the new view is not
   * added to root.
   */
  @NonNull
  public static LayoutRideInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutRideInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates layout_ride_info into root and returns the binding for it, typed as
    // LayoutRideInfoBinding.
    return ViewDataBinding.<LayoutRideInfoBinding>inflateInternal(inflater, R.layout.layout_ride_info, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutRideInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutRideInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root view to a
    // hierarchy itself.
    return ViewDataBinding.<LayoutRideInfoBinding>inflateInternal(inflater, R.layout.layout_ride_info, null, false, component);
  }

  /**
   * Binds a view that is already inflated, using the default component.
   */
  public static LayoutRideInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutRideInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from layout_ride_info, since that layout id is
    // passed along.
    return (LayoutRideInfoBinding)bind(component, view, R.layout.layout_ride_info);
  }
}
