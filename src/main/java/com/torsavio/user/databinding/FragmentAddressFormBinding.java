/*
 * Declares the typed view fields for the address-form layout and the static ways to obtain them,
 * on top of the data-binding library's ViewDataBinding. The class is abstract: inflate and bind
 * delegate to ViewDataBinding's inflateInternal or bind with R.layout.fragment_address_form and
 * cast the result, and FragmentAddressFormBindingImpl supplies the concrete instance and the
 * actual view lookup. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(), so both paths end in the same library call.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torsavio.user.R;
import com.google.android.material.textfield.TextInputEditText;

/**
 * Holds no bound variables, only views; the app bar is kept as a nested AppBarProfileBinding.
 */
public abstract class FragmentAddressFormBinding extends ViewDataBinding {
  @NonNull
  public final AppBarProfileBinding appBar;

  @NonNull
  public final AppCompatButton btnSaveAddress;

  @NonNull
  public final ConstraintLayout clForm;

  @NonNull
  public final CardView cvChooseName;

  @NonNull
  public final CardView cvEnterStreet;

  @NonNull
  public final TextInputEditText etNickname;

  @NonNull
  public final TextInputEditText etStreet;

  @NonNull
  public final View fadeContainer;

  @NonNull
  public final AppCompatImageView ivClear;

  @NonNull
  public final AppCompatImageView ivPin;

  @NonNull
  public final View peekGuideline;

  @NonNull
  public final AppCompatImageView resetToMyLocation;

  @NonNull
  public final RecyclerView rvAddressSearchResult;

  @NonNull
  public final RecyclerView rvAddressType;

  @NonNull
  public final AppCompatImageView topLine;

  @NonNull
  public final AppCompatTextView tvChoseIcon;

  @NonNull
  public final AppCompatTextView tvEnterStreet;

  /**
   * Protected so only a subclass can build it; the first three arguments go straight to
   * ViewDataBinding, and _localFieldCount is how many observable fields the subclass will track.
   */
  protected FragmentAddressFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarProfileBinding appBar, AppCompatButton btnSaveAddress, ConstraintLayout clForm,
      CardView cvChooseName, CardView cvEnterStreet, TextInputEditText etNickname,
      TextInputEditText etStreet, View fadeContainer, AppCompatImageView ivClear,
      AppCompatImageView ivPin, View peekGuideline, AppCompatImageView resetToMyLocation,
      RecyclerView rvAddressSearchResult, RecyclerView rvAddressType, AppCompatImageView topLine,
      AppCompatTextView tvChoseIcon, AppCompatTextView tvEnterStreet) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.btnSaveAddress = btnSaveAddress;
    this.clForm = clForm;
    this.cvChooseName = cvChooseName;
    this.cvEnterStreet = cvEnterStreet;
    this.etNickname = etNickname;
    this.etStreet = etStreet;
    this.fadeContainer = fadeContainer;
    this.ivClear = ivClear;
    this.ivPin = ivPin;
    this.peekGuideline = peekGuideline;
    this.resetToMyLocation = resetToMyLocation;
    this.rvAddressSearchResult = rvAddressSearchResult;
    this.rvAddressType = rvAddressType;
    this.topLine = topLine;
    this.tvChoseIcon = tvChoseIcon;
    this.tvEnterStreet = tvEnterStreet;
  }

  /**
   * Same as the four-argument overload with the default binding component.
   */
  @NonNull
  public static FragmentAddressFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddressFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout into root, attaching it only when attachToRoot is true,
    // and returns the binding cast to this type.
    return ViewDataBinding.<FragmentAddressFormBinding>inflateInternal(inflater, R.layout.fragment_address_form, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and does not attach.
   */
  @NonNull
  public static FragmentAddressFormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddressFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the view is never attached here.
    return ViewDataBinding.<FragmentAddressFormBinding>inflateInternal(inflater, R.layout.fragment_address_form, null, false, component);
  }

  /**
   * Binds to a view already inflated from fragment_address_form, using the default component.
   */
  public static FragmentAddressFormBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAddressFormBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the library's result; it is meant for views inflated from this layout only.
    return (FragmentAddressFormBinding)bind(component, view, R.layout.fragment_address_form);
  }
}
