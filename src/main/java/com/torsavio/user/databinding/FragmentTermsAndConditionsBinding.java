/*
 * Wraps the terms-and-conditions layout: a nested AppBarProfileBinding found under id app_bar and
 * a WebView, over a ConstraintLayout root. bind checks the two ids in that order and throws on the
 * first absent one, so both children of a returned binding were found.
 */
package com.torsavio.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torsavio.user.R;

public final class FragmentTermsAndConditionsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the nested binding; the raw app_bar view it wraps is not kept.
   */
  @NonNull
  public final AppBarProfileBinding appBar;

  @NonNull
  public final WebView webview;

  private FragmentTermsAndConditionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarProfileBinding appBar, @NonNull WebView webview) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.webview = webview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTermsAndConditionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTermsAndConditionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent must be non-null, because addView is called on it directly.
    View root = inflater.inflate(R.layout.fragment_terms_and_conditions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTermsAndConditionsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.app_bar;
      View appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }
      AppBarProfileBinding binding_appBar = AppBarProfileBinding.bind(appBar);

      // Reached only after the app bar view was found and wrapped, so a layout with no app_bar
      // never gets its webview checked.
      id = R.id.webview;
      WebView webview = ViewBindings.findChildViewById(rootView, id);
      if (webview == null) {
        break missingId;
      }

      return new FragmentTermsAndConditionsBinding((ConstraintLayout) rootView, binding_appBar,
          webview);
    }
    // Converts the id left by the failed step into a resource name for the NullPointerException
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
