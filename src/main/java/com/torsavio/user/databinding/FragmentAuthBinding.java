/*
 * Declares the typed view fields and the isFcm variable for the fragment_auth layout, on top of
 * ViewDataBinding's rebinding machinery. Every static inflate and bind method funnels into
 * ViewDataBinding, passing R.layout.fragment_auth and a binding component. The overloads without a
 * component use DataBindingUtil's default one. FragmentAuthBindingImpl extends this class and
 * supplies setIsFcm, which decides how the views react to the variable.
 */
package com.torsavio.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torsavio.user.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public abstract class FragmentAuthBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnContinue;

  @NonNull
  public final ConstraintLayout clAdditionalOptions;

  @NonNull
  public final CardView cvContinueWithFacebook;

  @NonNull
  public final CardView cvContinueWithGoogle;

  @NonNull
  public final FloatingActionButton fabLiveSupport;

  @NonNull
  public final AppCompatImageButton ivFacebookLogo;

  @NonNull
  public final AppCompatImageButton ivGoogleLogo;

  /**
   * Nested binding for the included phone layout; its own fields reach the views inside it.
   */
  @NonNull
  public final LayoutAuthPhoneBinding phoneInfo;

  @NonNull
  public final AppCompatTextView tvLoginOrContinueWith;

  @NonNull
  public final AppCompatTextView tvLoginTitle;

  @Bindable
  protected boolean mIsFcm;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks; the view arguments
   * are stored as given.
   */
  protected FragmentAuthBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnContinue, ConstraintLayout clAdditionalOptions, CardView cvContinueWithFacebook,
      CardView cvContinueWithGoogle, FloatingActionButton fabLiveSupport,
      AppCompatImageButton ivFacebookLogo, AppCompatImageButton ivGoogleLogo,
      LayoutAuthPhoneBinding phoneInfo, AppCompatTextView tvLoginOrContinueWith,
      AppCompatTextView tvLoginTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnContinue = btnContinue;
    this.clAdditionalOptions = clAdditionalOptions;
    this.cvContinueWithFacebook = cvContinueWithFacebook;
    this.cvContinueWithGoogle = cvContinueWithGoogle;
    this.fabLiveSupport = fabLiveSupport;
    this.ivFacebookLogo = ivFacebookLogo;
    this.ivGoogleLogo = ivGoogleLogo;
    this.phoneInfo = phoneInfo;
    this.tvLoginOrContinueWith = tvLoginOrContinueWith;
    this.tvLoginTitle = tvLoginTitle;
  }

  public boolean getIsFcm() {
    return mIsFcm;
  }

  /**
   * Abstract so the subclass can store the value, mark its bindings dirty and schedule a rebind.
   */
  public abstract void setIsFcm(boolean isFcm);

  @NonNull
  public static FragmentAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding created for it; attachToRoot is
    // passed through to the inflater.
    return ViewDataBinding.<FragmentAuthBinding>inflateInternal(inflater, R.layout.fragment_auth, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAuthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with no parent and no attaching.
    return ViewDataBinding.<FragmentAuthBinding>inflateInternal(inflater, R.layout.fragment_auth, null, false, component);
  }

  public static FragmentAuthBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAuthBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind returns the base type, hence the cast; the view must be the root of a
    // fragment_auth layout.
    return (FragmentAuthBinding)bind(component, view, R.layout.fragment_auth);
  }
}
