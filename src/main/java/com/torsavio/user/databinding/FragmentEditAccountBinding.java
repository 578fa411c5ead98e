/*
 * Holds references to every view of the edit-account layout, plus the two bindable variables that
 * fill it: a user and a click listener. The static inflate and bind factories all pass
 * R.layout.fragment_edit_account to the data-binding runtime, which builds the concrete subclass.
 * That subclass implements setUser and setListener, storing into mUser and mListener, and the
 * getters here read those fields back. The views show no user data until setUser stores a user and
 * schedules a rebind.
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
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torsavio.restapi.beans.user.User;
import com.torsavio.user.R;
import com.torsavio.user.ui.fragment.profile.EditAccountClickListener;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textfield.TextInputEditText;

/**
 * Abstract so that the layout-specific subclass can supply the setter logic and dirty tracking.
 * Every view field is final and is assigned once in the constructor.
 */
public abstract class FragmentEditAccountBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView btnChangePhoto;

  @NonNull
  public final AppCompatButton btnContinue;

  @NonNull
  public final CardView cvEmail;

  @NonNull
  public final CardView cvLastname;

  @NonNull
  public final CardView cvMembershipCard;

  @NonNull
  public final CardView cvName;

  @NonNull
  public final CardView cvPhoneNumber;

  @NonNull
  public final TextInputEditText etEmail;

  @NonNull
  public final TextInputEditText etLastname;

  @NonNull
  public final TextInputEditText etName;

  @NonNull
  public final TextInputEditText etPhoneNumber;

  @NonNull
  public final ShapeableImageView ivUser;

  /**
   * A nested binding for the included app-bar layout rather than a plain view, so that layout's
   * own child views are reached through this object.
   */
  @NonNull
  public final AppBarProfileBinding profileAppBar;

  @NonNull
  public final RecyclerView rvEditAccountMenu;

  @NonNull
  public final AppCompatTextView tvAssociation;

  @NonNull
  public final AppCompatTextView tvAssociationPresident;

  @NonNull
  public final AppCompatTextView tvAssociationPresidentValue;

  @NonNull
  public final AppCompatTextView tvMailExplanation;

  @NonNull
  public final AppCompatTextView tvMemberFrom;

  @NonNull
  public final AppCompatTextView tvMemberFromValue;

  @NonNull
  public final AppCompatTextView tvMemberNumber;

  @NonNull
  public final AppCompatTextView tvMemberNumberValue;

  @NonNull
  public final AppCompatTextView tvMembershipCard;

  /**
   * The user shown in the profile fields. Only the subclass setUser writes it, and it is null
   * until then.
   */
  @Bindable
  protected User mUser;

  /**
   * Receives the photo and save clicks. The subclass click callback ignores those clicks while
   * this is null.
   */
  @Bindable
  protected EditAccountClickListener mListener;

  protected FragmentEditAccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView btnChangePhoto, AppCompatButton btnContinue, CardView cvEmail,
      CardView cvLastname, CardView cvMembershipCard, CardView cvName, CardView cvPhoneNumber,
      TextInputEditText etEmail, TextInputEditText etLastname, TextInputEditText etName,
      TextInputEditText etPhoneNumber, ShapeableImageView ivUser, AppBarProfileBinding profileAppBar,
      RecyclerView rvEditAccountMenu, AppCompatTextView tvAssociation,
      AppCompatTextView tvAssociationPresident, AppCompatTextView tvAssociationPresidentValue,
      AppCompatTextView tvMailExplanation, AppCompatTextView tvMemberFrom,
      AppCompatTextView tvMemberFromValue, AppCompatTextView tvMemberNumber,
      AppCompatTextView tvMemberNumberValue, AppCompatTextView tvMembershipCard) {
    // _localFieldCount is the number of observable fields the subclass watches. The subclass
    // passes 0, so no field-change tracking takes place.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnChangePhoto = btnChangePhoto;
    this.btnContinue = btnContinue;
    this.cvEmail = cvEmail;
    this.cvLastname = cvLastname;
    this.cvMembershipCard = cvMembershipCard;
    this.cvName = cvName;
    this.cvPhoneNumber = cvPhoneNumber;
    this.etEmail = etEmail;
    this.etLastname = etLastname;
    this.etName = etName;
    this.etPhoneNumber = etPhoneNumber;
    this.ivUser = ivUser;
    this.profileAppBar = profileAppBar;
    this.rvEditAccountMenu = rvEditAccountMenu;
    this.tvAssociation = tvAssociation;
    this.tvAssociationPresident = tvAssociationPresident;
    this.tvAssociationPresidentValue = tvAssociationPresidentValue;
    this.tvMailExplanation = tvMailExplanation;
    this.tvMemberFrom = tvMemberFrom;
    this.tvMemberFromValue = tvMemberFromValue;
    this.tvMemberNumber = tvMemberNumber;
    this.tvMemberNumberValue = tvMemberNumberValue;
    this.tvMembershipCard = tvMembershipCard;
  }

  public abstract void setUser(@Nullable User user);

  /**
   * Returns the last value given to setUser, or null if none was given. It does not read back from
   * the views, so text typed into etName or the other inputs is not reflected here.
   */
  @Nullable
  public User getUser() {
    return mUser;
  }

  public abstract void setListener(@Nullable EditAccountClickListener listener);

  @Nullable
  public EditAccountClickListener getListener() {
    return mListener;
  }

  @NonNull
  public static FragmentEditAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component registered with DataBindingUtil, which may be null when none has
    // been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentEditAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_edit_account and returns the binding the runtime builds for it.
    // With attachToRoot true, the inflated root is added to root.
    return ViewDataBinding.<FragmentEditAccountBinding>inflateInternal(inflater, R.layout.fragment_edit_account, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentEditAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller must attach the returned root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentEditAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentEditAccountBinding>inflateInternal(inflater, R.layout.fragment_edit_account, null, false, component);
  }

  @NonNull
  public static FragmentEditAccountBinding bind(@NonNull View view) {
    // The view passed here must already have been inflated from R.layout.fragment_edit_account.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentEditAccountBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the base bind returns a generic ViewDataBinding.
    return (FragmentEditAccountBinding)bind(component, view, R.layout.fragment_edit_account);
  }
}
