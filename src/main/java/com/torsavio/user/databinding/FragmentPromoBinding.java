/*
 * Wraps the fragment_promo layout, giving typed access to its close button, continue button, dot
 * tabs and page swiper. Both inflate overloads create the view tree and pass it to bind, which
 * looks up each required child once and returns a holder whose fields never change; getRoot
 * returns the top ConstraintLayout for the caller to show.
 */
package com.torsavio.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.torsavio.user.R;
import com.google.android.material.tabs.TabLayout;

public final class FragmentPromoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView btnClose;

  @NonNull
  public final AppCompatButton btnContinue;

  @NonNull
  public final TabLayout tlDots;

  @NonNull
  public final ViewPager2 vpPromo;

  private FragmentPromoBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView btnClose, @NonNull AppCompatButton btnContinue,
      @NonNull TabLayout tlDots, @NonNull ViewPager2 vpPromo) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnContinue = btnContinue;
    this.tlDots = tlDots;
    this.vpPromo = vpPromo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPromoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPromoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching and then adding the view by hand keeps the returned view equal
    // to the layout's top view, which bind casts; attachToParent true with a null parent throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.fragment_promo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPromoBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each search, so a break leaves it holding the first missing view: if tlDots
    // is absent, vpPromo is never looked up and the message names tlDots.
    missingId: {
      id = R.id.btnClose;
      AppCompatImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btnContinue;
      AppCompatButton btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.tlDots;
      TabLayout tlDots = ViewBindings.findChildViewById(rootView, id);
      if (tlDots == null) {
        break missingId;
      }

      id = R.id.vpPromo;
      ViewPager2 vpPromo = ViewBindings.findChildViewById(rootView, id);
      if (vpPromo == null) {
        break missingId;
      }

      // The layout's top view must be a ConstraintLayout, or this cast throws ClassCastException.
      return new FragmentPromoBinding((ConstraintLayout) rootView, btnClose, btnContinue, tlDots,
          vpPromo);
    }
    // getResourceName turns the saved id into a readable name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
