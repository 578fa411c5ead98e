/*
 * Wraps the tab-cancel layout, exposing btnClose, btnContinue, a TabLayout and a ViewPager2 over a
 * ConstraintLayout root. Instances come only through bind, called directly or via inflate. bind
 * creates a binding only after all four child ids resolve; a layout lacking one makes it throw,
 * naming that id.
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

public final class FragmentTabCancelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as AppCompatImageView, not a button, so button-specific calls do not compile against
   * this field.
   */
  @NonNull
  public final AppCompatImageView btnClose;

  @NonNull
  public final AppCompatButton btnContinue;

  /**
   * Nothing here links tlDots to vpCancel; the binding only holds both references.
   */
  @NonNull
  public final TabLayout tlDots;

  @NonNull
  public final ViewPager2 vpCancel;

  private FragmentTabCancelBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView btnClose, @NonNull AppCompatButton btnContinue,
      @NonNull TabLayout tlDots, @NonNull ViewPager2 vpCancel) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnContinue = btnContinue;
    this.tlDots = tlDots;
    this.vpCancel = vpCancel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTabCancelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTabCancelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so that attaching happens in the explicit addView step, which requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_tab_cancel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTabCancelBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups stop at the first null. For example, with tlDots absent, btnClose and btnContinue
    // pass, the break leaves id set to tlDots, and vpCancel is never looked up.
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

      id = R.id.vpCancel;
      ViewPager2 vpCancel = ViewBindings.findChildViewById(rootView, id);
      if (vpCancel == null) {
        break missingId;
      }

      return new FragmentTabCancelBinding((ConstraintLayout) rootView, btnClose, btnContinue,
          tlDots, vpCancel);
    }
    // The failing id's readable name goes into the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
